// Stand-in for the workflow engine's connection types.
package com.tandbergtv.workflow.resourcemanager.entities;

public enum ConnectionType {
	HTTP;

	public String getDisplayName() { return name(); }
}
