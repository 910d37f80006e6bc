// Stand-in for the workflow engine's resource: a named device with its connection string and type.
package com.tandbergtv.workflow.resourcemanager.entities;

public class Resource {
	private final String name;
	private final String connectionString;
	private final ResourceType resourceType;

	public Resource(String name, String connectionString, ResourceType resourceType) {
		this.name = name;
		this.connectionString = connectionString;
		this.resourceType = resourceType;
	}

	public String getName() { return name; }
	public String getConnectionString() { return connectionString; }
	public ResourceType getResourceType() { return resourceType; }
}
