package com.ericsson.cms.devices.ngmp.dispatcher.util;

import com.ericsson.cms.devices.ngmp.dispatcher.MediaPathAPIException;
import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;
import com.tandbergtv.workflow.adaptor.util.XMLDocumentUtility;
import com.tandbergtv.workflow.message.HTTPMessage;
import com.tandbergtv.workflow.message.HTTPPayload;
import com.tandbergtv.workflow.message.IMessage;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.util.Marshaller;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.util.WSLocator;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * This class provides some utility methods used across all the
 * implementations and Workflow specific classes.
 */
public class NGMPUtils implements NGMP_Constants {
	private static final Logger logger = Logger.getLogger(NGMPUtils.class);

	/**
	 * Validates the username provided with the correct password
	 * 
	 * @param url
	 * @throws MediaPathAPIException
	 * @return true if the user was validated
	 */
	public static boolean validateUser(URL url) throws MediaPathAPIException
	{
		// Missing credentials fail here, before any remote call.
		String[] usernamePassword = getUserInfo(url);
		String username = usernamePassword[0];
		String password = usernamePassword[1];
		
		boolean result = false;
		
		try 
		{
			// The timeout is read from the configuration file on each call. A null result from the
			// service gives false rather than an exception.
			if ((WSLocator.validateUser(username, password, url.toString(),ConfigUtils.getZRAS_TIMEOUT())) != null)
				result = true;
			
			return result;
		} 
		catch (MalformedURLException e) 
		{
			logger.error("Error during the validation: " + e.getMessage());
			// Each checked failure is rethrown as MediaPathAPIException with the original as
			// cause. Exceptions not listed here pass through unwrapped.
			throw new MediaPathAPIException(e);
		} 
		catch (ServiceException e) 
		{
			logger.error("Error during the validation: " + e.getMessage());
			throw new MediaPathAPIException(e);
		} 
		catch (WSInvalidLoginException e) 
		{
			logger.error("Error during the validation: " + e.getMessage());
			throw new MediaPathAPIException(e);
		} 
		catch (WSDatabaseException e) 
		{
			logger.error("Error during the validation: " + e.getMessage());
			throw new MediaPathAPIException(e);
		} 
		catch (WSConnectException e) 
		{
			logger.error("Error during the validation: " + e.getMessage());
			throw new MediaPathAPIException(e);
		}
	}


	/**
	 * Serializes the given workflow message response to the corresponding XML
	 * payload and returns back the same embedded into a HTTP message
	 * 
	 * @param response
	 * @return The response as an IMessage
	 */
	public static IMessage serializeResponse(WorkflowMessage response)
	{
		try 
		{
			Document responseDocument = Marshaller.newMarshaller().marshal(response);
			String responseValue = XMLDocumentUtility.convertToString(responseDocument);
			HTTPPayload httpPayload = new HTTPPayload(responseValue);
			return new HTTPMessage(httpPayload);
		} 
		catch (Exception e) 
		{
			String errMsg = "Could not serialize the workflow message response to XML, error: " + e.getMessage();
			// Serialization failures surface as an unchecked exception carrying the cause.
			throw new RuntimeException(errMsg, e);
		}
	}

	/**
	 * Extracts the username and password from the user information available
	 * with the given URL expressed as [user]:[password]
	 * 
	 * @param url
	 * @return The user credentials as array [username, password]
	 * @throws MediaPathAPIException
	 */
	public static String[] getUserInfo(URL url) throws MediaPathAPIException
	{
		String userInfo = url.getUserInfo();
		
		if (userInfo == null)
			throw new MediaPathAPIException("User info missing on the URL");

		// Exactly one ':' is required. "user:" splits to one element and "a:b:c" to three, and
		// both are rejected.
		String[] usernamePassword = userInfo.split(":");
		
		if (usernamePassword.length != 2)
			throw new MediaPathAPIException("User info missing on the URL");

		return usernamePassword;
	}
}
