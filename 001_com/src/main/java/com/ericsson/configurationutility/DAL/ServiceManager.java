/*
 * Static wrappers that list, read, create, delete and update services through DeviceManager, each
 * acting as the user UserValidator reports as logged in. Every method logs the request at info
 * level, fetches the manager with DeviceManager.getInstance for that user on each call, and runs
 * one remote operation. The two read methods turn each caught WS exception into an error log entry
 * and a null result. The three write methods instead return a MessageModel whose flag is false and
 * whose message is the exception text, or whose flag is true with a fixed success text. No state
 * is held besides the logger, so the methods can be called in any order.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ServiceManager 
{

	/**
	 * Shared by every method, so all info and error entries are written under this class's logger
	 * name.
	 */
	private static final Logger log = Logger
			.getLogger(ServiceManager.class);

	/**
	 * Gets the list of the services from the Pitcher.
	 */
	public static ArrayList<ServiceValues> getServiceList()
	{
		log.info(UserValidator.getLoggedInUser() + " getting service list");
		// Stays null unless getServices returns normally; callers must treat null as failure,
		// because each catch below only logs.
		ArrayList<ServiceValues> servicelist = null;
		
		try 
		{
			// Exceptions other than the four caught below, including unchecked ones, are not
			// caught here and reach the caller.
			servicelist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getServices();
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
		
		// Example: if the server is down, WSServerDownException is logged and this returns null
		// rather than a list.
		return servicelist;
	}
	
	/**
	 * Gets the details of the service from the Pitcher.
	 * 
	 * @param serviceId
	 */
	public static ServiceConfiguration getServiceDetails(final String serviceId)
	{
		log.info(UserValidator.getLoggedInUser() + " getting service details");
		ServiceConfiguration servicedetails = null;
		
		try 
		{
			// Catches two more exception types than getServiceList, for an invalid value and an
			// internal error; all six leave the result null.
			servicedetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getServiceDetails(serviceId);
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
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
		}
		catch (WSInternalErrorException e) 
		{
			log.error(e.getMessage());
		}
		
		// Null here means a caught failure or a null answer from the manager, and the two cannot
		// be told apart.
		return servicedetails;
	}
	
	/**
	 * Creates the service. If there is any error it returns the false, message and returns true
	 * if successfully created the service.
	 * 
	 * @param service
	 */
	public static MessageModel<Boolean, String> createService(final ServiceConfiguration service)
	{
		log.info(UserValidator.getLoggedInUser() + " creating service");
		// Left unassigned until one of the exits below; every path assigns it exactly once before
		// returning.
		MessageModel<Boolean, String> message;
		
		try 
		{
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).createService(service);
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
			// The exception text is both logged and returned, so the caller gets the same reason
			// that appears in the error log.
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSLicenseException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSInternalErrorException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		
		// Reached only when createService returned without throwing; the true flag is the caller's
		// sign of success.
		message = new MessageModel<Boolean, String>(true, "Service created successfully");
		
		return message;
	}
	
	/**
	 * Deletes the service. If there is any error it returns the false, message and returns true
	 * if successfully deleted the service.
	 * 
	 * @param serviceId
	 */
	public static MessageModel<Boolean, String> deleteService(final String serviceId)
	{
		log.info(UserValidator.getLoggedInUser() + " deleting service");
		MessageModel<Boolean, String> message;
		
		try 
		{
			// Catches WSPermissionException, which create and update do not, but not the license
			// or internal-error exceptions that they catch.
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).deleteService(serviceId);
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSPermissionException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		
		// The id is embedded in the text: serviceId "S1" yields "Successfully deleted the service
		// [S1]", and a null id prints as [null].
		message = new MessageModel<Boolean, String>(true, String.format("Successfully deleted the service [%s]", serviceId));
		
		return message;
	}
	
	/**
	 * Updates the service. If there is any error it returns the false, message and returns true
	 * if successfully updated the service.
	 * 
	 * @param service
	 */
	public static MessageModel<Boolean, String> updateService(final ServiceConfiguration service)
	{
		log.info(UserValidator.getLoggedInUser() + " updating service");
		MessageModel<Boolean, String> message;
		
		try 
		{
			// Same seven exception types as createService; any of them gives a false flag with
			// that exception's message.
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateService(service);
		}
		catch (WSInvalidLoginException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSServerDownException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSConnectException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSLicenseException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSDatabaseException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSInvalidValueException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		catch (WSInternalErrorException e) 
		{
			log.error(e.getMessage());
			message = new MessageModel<Boolean, String>(false, e.getMessage());
			return message;
		}
		
		// Only reached when updateService returned normally; the fixed text does not name the
		// service.
		message = new MessageModel<Boolean, String>(true, "Service updated successfully");
		
		return message;
	}
}
