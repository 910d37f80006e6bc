// Stand-in for the workflow engine's transport message.
package com.tandbergtv.workflow.message;

public interface IMessage {
}
