package com.ericsson.cms.devices.ngmp.dispatcher;

import com.ericsson.cms.devices.ngmp.dispatcher.util.NGMPUtils;
import com.tandbergtv.workflow.adaptor.conf.IDispatcherConfiguration;
import com.tandbergtv.workflow.comm.IDestination;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Base of the NGMP dispatchers. It keeps the configuration and the destination (the sender) it is
 * built with; the host calls dispatch(), which runs performOperation.
 */
public abstract class NGMP_AbstractDispatcher extends NGMPUtils implements NGMP_Constants {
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
	 * The host's entry: runs the operation for the message and returns its response.
	 */
	public WorkflowMessage dispatch(WorkflowMessage workflowMessage) {
		return performOperation(workflowMessage);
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
