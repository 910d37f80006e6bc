// Stand-in for the workflow engine's resource type: how its heartbeat connects.
package com.tandbergtv.workflow.resourcemanager.entities;

public class ResourceType {
	private final ConnectionType heartbeatConnectionType;

	public ResourceType(ConnectionType heartbeatConnectionType) { this.heartbeatConnectionType = heartbeatConnectionType; }

	public ConnectionType getHeartbeatConnectionType() { return heartbeatConnectionType; }
}
