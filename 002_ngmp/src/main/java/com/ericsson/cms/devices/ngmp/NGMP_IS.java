/*
 * Treats device initialization as complete only when the response's "system" parameter reads OK,
 * ignoring case and surrounding whitespace.
 */
package com.ericsson.cms.devices.ngmp;

import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.resourcemanager.mgmt.initialization.MessageSendingIS;

import org.apache.log4j.Logger;

public class NGMP_IS extends MessageSendingIS implements NGMP_Constants {
	private static final Logger logger = Logger.getLogger(NGMP_IS.class);

	protected boolean isInitializationComplete(WorkflowMessage response) {
		logger.info("initializing...");
		boolean isReady = false;

		String responseVal = (String) response.getParameterValue("system");
		if (responseVal != null) {
			responseVal = responseVal.trim();
		}
		// For example, " ok " trims to "ok" and gives true. A missing parameter stays null and
		// gives false.
		if ("OK".equalsIgnoreCase(responseVal)) {
			isReady = true;
		}
		logger.info("return value = " + isReady);

		return isReady;
	}

}
