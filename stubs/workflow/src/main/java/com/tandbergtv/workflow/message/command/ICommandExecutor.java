// Stand-in for the workflow engine's command executor, which passes a message's command (a task update) on.
package com.tandbergtv.workflow.message.command;

import com.tandbergtv.workflow.message.WorkflowMessage;

public interface ICommandExecutor {
	void execute(WorkflowMessage message);
}
