package com.ericsson.cms.devices.ngmp.dispatcher;

import com.ericsson.cms.devices.ngmp.dispatcher.util.NGMPUtils;
import com.tandbergtv.workflow.adaptor.conf.IDispatcherConfiguration;
import com.tandbergtv.workflow.comm.IDestination;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Base of the NGMP dispatchers. It keeps the configuration and the destination (the sender) it is
 * built with; the host calls dispatch(), which runs performOperation.
 */
public abstract class NGMP_AbstractDispatcher extends NGMPUtils implements NGMP_Constants {
	private static final Logger logger = Logger.getLogger(NGMP_AbstractDispatcher.class);

	private IDispatcherConfiguration configuration;
	private IDestination destination;

	public NGMP_AbstractDispatcher() {
	}

	public NGMP_AbstractDispatcher(IDispatcherConfiguration conf, IDestination destination) {
		this.configuration = conf;
		this.destination = destination;
	}

	protected abstract WorkflowMessage performOperation(WorkflowMessage workflowMessage);

	/**
	 * Runs the operation for the message and returns its response. A failure becomes a nack
	 * carrying the failure's text.
	 */
	public WorkflowMessage dispatch(WorkflowMessage workflowMessage) {
		try {
			return performOperation(workflowMessage);
		} catch (RuntimeException e) {
			logger.error("Operation failed: " + e.getMessage(), e);
			WorkflowMessage nackMessage = WorkflowMessageFactory.createNackMessage(workflowMessage);
			generateNACKMessage(nackMessage, e);
			return nackMessage;
		}
	}

	public IDispatcherConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * The destination's connection string, "http://user:password@host:port", as a URL: the
	 * credentials are its user info.
	 */
	protected URL getConnectionUrl() throws MediaPathAPIException {
		try {
			return new URL(destination.getConnectionString());
		} catch (MalformedURLException e) {
			throw new MediaPathAPIException(e);
		}
	}

	/**
	 * Makes the message a nack whose "error-message" is the exception's message (its class name
	 * when it has none).
	 */
	protected void generateNACKMessage(WorkflowMessage message, Exception e) {
		message.setType(MessageType.nack);
		message.putValue("error-message", e.getMessage() != null ? e.getMessage() : e.getClass().getName());
	}
}
