/*
 * Checks the credentials carried in a URL's user-info part against a remote validation call, and
 * turns a workflow response into an HTTP message holding its XML. validateUser first asks
 * getUserInfo to split "user:password" out of the URL, then passes both parts and the full URL
 * string to WSLocator.validateUser. Each checked exception from that call is logged and rethrown
 * as MediaPathAPIException. serializeResponse marshals the message to a DOM document, renders the
 * document as a string and wraps it in an HTTP payload and message.
 */
package com.ericsson.cms.devices.ngmp.dispatcher.util;

import com.ericsson.cms.devices.ngmp.dispatcher.MediaPathAPIException;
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

public class NGMPUtils {

    private static final Logger logger = Logger.getLogger(NGMPUtils.class);
    
    /**
     * Returns true only when the validation call returns a non-null value, and false when it
     * returns null. User info that does not split into exactly two parts is rejected in
     * getUserInfo before any remote call is made.
     */
    public static boolean validateUser(URL url) throws MediaPathAPIException {
        String[] usernamePassword = getUserInfo(url);
        String username = usernamePassword[0];
        String password = usernamePassword[1];
        boolean result = false;
        try {
            if (WSLocator.validateUser(username, password, url.toString()) != null) {
                result = true;
            }
            return result;
        } catch (MalformedURLException e) {
            logger.error("Error during the validation: " + e.getMessage());
            throw new MediaPathAPIException(e);
        } catch (ServiceException e) {
            logger.error("Error during the validation: " + e.getMessage());
            throw new MediaPathAPIException(e);
        } catch (WSInvalidLoginException e) {
            logger.error("Error during the validation: " + e.getMessage());
            throw new MediaPathAPIException(e);
        } catch (WSDatabaseException e) {
            logger.error("Error during the validation: " + e.getMessage());
            throw new MediaPathAPIException(e);
        } catch (WSConnectException e) {
            logger.error("Error during the validation: " + e.getMessage());
            throw new MediaPathAPIException(e);
        }
    }
    
    /**
     * Every failure while marshalling, converting or wrapping is rethrown as an unchecked
     * RuntimeException with the original as its cause, so callers do not have to declare it.
     */
    public static IMessage serializeResponse(WorkflowMessage response) {
        String responseValue;
        try {
            Document responseDocument = Marshaller.newMarshaller().marshal(response);
            responseValue = XMLDocumentUtility.convertToString(responseDocument);
            HTTPPayload httpPayload = new HTTPPayload(responseValue);
            HTTPMessage responseMsg = new HTTPMessage(httpPayload);
            return responseMsg;
        } catch (Exception e) {
            String errMsg = "Could not serialize the workflow message response to XML, error: "+e.getMessage();
            throw new RuntimeException(errMsg,e);
        }
        
    }
    
    public static String[] getUserInfo(URL url) throws MediaPathAPIException {
        String userInfo = url.getUserInfo();
        if (userInfo == null) {
            throw new MediaPathAPIException("User info missing on the URL");
        }
        // The split is on every colon. "u:p" gives two parts and passes. "u" gives one part and
        // "u:p:q" gives three, so both are rejected. "u:" also gives one part, because split drops
        // trailing empty strings.
        String[] usernamePassword = userInfo.split(":");
        if (usernamePassword.length != 2) {
            throw new MediaPathAPIException("User info missing on the URL");
        }
        return usernamePassword;
    }
}
