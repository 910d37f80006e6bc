// Stand-in for the workflow engine's message factory: an ack or nack answers a message under its UID.
package com.tandbergtv.workflow.message;

import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;

public class WorkflowMessageFactory {
	public static WorkflowMessage createControlMessage(String uid) {
		return new WorkflowMessage(uid, MessageType.control);
	}

	public static WorkflowMessage createAckMessage(WorkflowMessage message) {
		return new WorkflowMessage(message.getUID(), MessageType.ack);
	}

	public static WorkflowMessage createNackMessage(WorkflowMessage message) {
		return new WorkflowMessage(message.getUID(), MessageType.nack);
	}
}
