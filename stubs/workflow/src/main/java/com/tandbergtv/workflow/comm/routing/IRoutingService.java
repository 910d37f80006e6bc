// Stand-in for the workflow engine's routing service, which delivers a message to the engine.
package com.tandbergtv.workflow.comm.routing;

import com.tandbergtv.workflow.message.IMessage;

public interface IRoutingService {
	void send(IMessage message);
}
