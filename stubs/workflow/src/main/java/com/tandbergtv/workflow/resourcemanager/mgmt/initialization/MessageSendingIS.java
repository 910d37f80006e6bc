// Stand-in for the workflow engine's initialization service base: the host hands it the device's
// response and learns whether the device is ready.
package com.tandbergtv.workflow.resourcemanager.mgmt.initialization;

import com.tandbergtv.workflow.message.WorkflowMessage;

public abstract class MessageSendingIS {
	public boolean checkResponse(WorkflowMessage response) { return isInitializationComplete(response); }

	protected abstract boolean isInitializationComplete(WorkflowMessage response);
}
