// Stand-in for the workflow engine's devices: one kind, known by its connection string.
package com.tandbergtv.workflow.comm.internal;

import com.tandbergtv.workflow.comm.IDestination;
import com.tandbergtv.workflow.comm.ISource;

public class Device implements IDestination, ISource {
	private final String connectionString;

	public Device(String connectionString) { this.connectionString = connectionString; }

	public String getConnectionString() { return connectionString; }

	/** The connection string without its credentials. */
	@Override
	public String toString() { return connectionString.replaceFirst("//[^/@]*@", "//"); }
}
