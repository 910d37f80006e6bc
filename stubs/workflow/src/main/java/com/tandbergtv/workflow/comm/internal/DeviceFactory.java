// Stand-in for the workflow engine's device factory: a device from a connection string.
package com.tandbergtv.workflow.comm.internal;

public class DeviceFactory {
	public static DeviceFactory newInstance() { return new DeviceFactory(); }

	public Device createDevice(String connectionString) { return new Device(connectionString); }
}
