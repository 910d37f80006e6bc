/*
 * Static wrappers over ConfigurationManager for the logged-in user's system settings. They list
 * setting sections, list the settings of a section, and set a setting either to a given value or
 * back to its default. Failures of the caught WS types never reach the caller as exceptions: lists
 * come back null and updates return false, with the reason only in the error log. The methods
 * share no state beyond the logger, and each one fetches the manager for the current user on every
 * call.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.UIL.SettingMenu;
import com.dormebex.manager.ConfigurationManager.ConfigurationManager;
import com.dormebex.manager.Setting.SettingValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class SettingManager 
{
	/**
	 * Entries are logged under SettingMenu's logger name rather than this class's, so log
	 * configuration for these messages has to target that name.
	 */
	private static final Logger log = Logger
			.getLogger(SettingMenu.class);

	/**
	 * Gets the list of the setting sections from the Pitcher.
	 */
	public static ArrayList<String> getSettingSectionList()
	{
		log.info(UserValidator.getLoggedInUser() + " getting section list");
		ArrayList<String> sectionlist = null;
		
		try 
		{
			// Only three exception types are caught here; this is the one method in the class that
			// does not catch WSDatabaseException.
			sectionlist = ConfigurationManager.getInstance(UserValidator.getLoggedInUser()).getAllSystemSettingSections();
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
		} 
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
		}
		
		return sectionlist;
	}
	
	/**
	 * Gets the list of the setting from the Pitcher.
	 * 
	 * @param sectionId
	 */
	public static ArrayList<SettingValues> getSettingList(final String sectionId)
	{
		log.info(UserValidator.getLoggedInUser() + " getting setting list for section : " + sectionId);
		// Null on any caught failure, which the caller cannot tell apart from a manager that
		// itself returned null.
		ArrayList<SettingValues> settinglist = null;
		
		try 
		{
			settinglist = ConfigurationManager.getInstance(UserValidator.getLoggedInUser()).getSystemSettings(sectionId);
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
		} 
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
		}
				
		return settinglist;
	}
	
	/**
	 * Updates the setting value on the Pitcher.
	 * 
	 * @param settingvalue
	 */
	public static boolean updateSettingValue(final SettingValues settingvalue)
	{
		// settingvalue is dereferenced here, outside the try, so a null argument raises
		// NullPointerException before any remote call.
		log.info(UserValidator.getLoggedInUser() + " updating setting : " + settingvalue.getName());
		
		try 
		{
			ConfigurationManager.getInstance(UserValidator.getLoggedInUser()).updateSystemSetting(settingvalue);
			// True means only that updateSystemSetting returned without throwing.
			return true;
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
		} 
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSPermissionException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
		}
		
		// Reached after any of the six caught exceptions; the boolean carries no reason, so the
		// cause is only in the log.
		return false;
	}
	
	/**
	 * Updates the setting value to the default one on the Pitcher.
	 * 
	 * @param settingId
	 * @param sectionId
	 */
	public static boolean updateSettingToDefaultValue(final String settingId, final String sectionId)
	{
		log.info(UserValidator.getLoggedInUser() + " updating setting : " + settingId + " to default");
		
		try 
		{
			// Arguments go in the order setting id, then section id, matching this method's own
			// parameters.
			ConfigurationManager.getInstance(UserValidator.getLoggedInUser()).updateSystemSettingToDefault(settingId, sectionId);
			return true;
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
		} 
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSPermissionException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
		}
		
		return false;
	}
}
