// Stand-in for the workflow engine's heartbeat service base: the host gives it the resource and
// its configuration, then starts and stops it. The stand-in sends no heartbeat of its own.
package com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat;

import com.tandbergtv.workflow.resourcemanager.entities.Resource;

import java.util.Map;

public abstract class MessageSendingHBS {
	private Resource resource;
	private Map<String, Object> configuration;

	public void setResource(Resource resource) { this.resource = resource; }
	public Resource getResource() { return resource; }
	public void setConfiguration(Map<String, Object> configuration) { this.configuration = configuration; }
	public Map<String, Object> getConfiguration() { return configuration; }

	public synchronized void startHeartBeatMonitor() {
	}

	public synchronized void stopHeartBeatMonitor() {
	}
}
