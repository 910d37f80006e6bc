// Stand-in for the workflow engine's routing: a routed message is printed, so a run shows it.
package com.tandbergtv.workflow.comm.routing;

import com.tandbergtv.workflow.message.IMessage;

public class RoutingServiceFactory {
	public static RoutingServiceFactory newInstance() { return new RoutingServiceFactory(); }

	public IRoutingService createRoutingService() {
		return new IRoutingService() {
			public void send(IMessage message) {
				System.out.println("routed: " + message);
			}
		};
	}
}
