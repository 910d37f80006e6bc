/*
 * Authenticates a user against the web service and keeps, in a static field, the name of the last
 * user who logged in as an administrator. PitcherManager and QueueManager read that name through
 * getLoggedInUser for each device call.
 */
package com.ericsson.configurationutility.BLL;

import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.Role;

import java.net.MalformedURLException;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class UserValidator {
    private static final Logger log = Logger.getLogger(UserValidator.class);
	private static final String AdminRole = "Administrator";
	private static final Integer ws_timeout = 60;
	
	/**
	 * Set only on a successful administrator login and never cleared here, so a later failed login
	 * leaves the earlier name in place; it is null until the first success.
	 */
	private static String loggedInUser;

	private static boolean isUserInAdminRole (PolicyUser puv) {
		// Matches the role name case-sensitively against "Administrator".
		for (Role role : puv.getRoles()) {
			if (role.getName().equals(AdminRole)) {
				return true;
			}
		}
		return false;
	}
	
    public static boolean validate (String username, String password, String wsurl) {
    	log.debug("Validating user "+username+" for "+wsurl);
    	if(wsurl == null || wsurl.isEmpty()) {
    		wsurl = "localhost:8080";
    	}
    	// Null or empty credentials return false without calling the service; every caught
    	// exception is logged and also ends in false.
    	if(username != null && password != null && !username.isEmpty() && !password.isEmpty()) {
    		try {
    			PolicyUser puv = WSLocator.validateUser(username, password, "http://"+wsurl, ws_timeout);
    			if(puv != null && isUserInAdminRole(puv)) {
    				loggedInUser = username;
    				log.debug("Login success");
    				return true;
    			}
    			log.debug("Login failed");
    		} catch (WSDatabaseException e) {
    			log.error(e.getMessage());
    		} catch (MalformedURLException e) {
    			log.error(e.getMessage());
    		} catch (WSConnectException e) {
    			log.error(e.getMessage());
    		} catch (WSInvalidLoginException e) {
    			log.error(e.getMessage());
    		} catch (ServiceException e) {
    			log.error(e.getMessage());
    		} catch (Exception e) {
    			log.error(e.getMessage());
    		}
    		
    	}
    	return false;
    }
    
    public static String getLoggedInUser() {
    	return loggedInUser;
    }
}
