// Stand-in for the workflow engine's message: only the members the NGMP plug-ins use.
package com.tandbergtv.workflow.message;

import com.tandbergtv.workflow.comm.ISource;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkflowMessage {
	public enum MessageType { control, ack, nack, notification }

	private final String uid;
	private MessageType type;
	private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();
	private WPCLCommand command;
	private ISource source;

	WorkflowMessage(String uid, MessageType type) {
		this.uid = uid;
		this.type = type;
	}

	public String getUID() { return uid; }
	public MessageType getType() { return type; }
	public void setType(MessageType type) { this.type = type; }
	public Object getParameterValue(String name) { return parameters.get(name); }
	public void putValue(String name, Object value) { parameters.put(name, value); }
	public Map<String, Object> getParameters() { return parameters; }
	public WPCLCommand getCommand() { return command; }
	public void setCommand(WPCLCommand command) { this.command = command; }
	public ISource getSource() { return source; }
	public void setSource(ISource source) { this.source = source; }

	@Override
	public String toString() {
		return type + " " + uid + " " + parameters + (command != null ? " " + command : "");
	}
}
