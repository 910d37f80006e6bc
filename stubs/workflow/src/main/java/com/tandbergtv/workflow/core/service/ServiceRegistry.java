// Stand-in for the workflow engine's service registry. It holds one service, a command executor
// that prints the message it is given, so a run shows each task update.
package com.tandbergtv.workflow.core.service;

import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.command.ICommandExecutor;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
	private static final ServiceRegistry DEFAULT = new ServiceRegistry();
	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

	private ServiceRegistry() {
		services.put(ICommandExecutor.class, new ICommandExecutor() {
			public void execute(WorkflowMessage message) {
				System.out.println("executed: " + message);
			}
		});
	}

	public static ServiceRegistry getDefault() { return DEFAULT; }

	public Object lookup(Class<?> type) { return services.get(type); }
}
