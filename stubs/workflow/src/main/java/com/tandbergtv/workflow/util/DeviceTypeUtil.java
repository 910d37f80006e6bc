// Stand-in for the workflow engine's device helper: the stand-in has one kind of device, so the type is not used.
package com.tandbergtv.workflow.util;

import com.tandbergtv.workflow.comm.internal.Device;

public class DeviceTypeUtil {
	public static Device createDevice(String connectionType, String connectionString) {
		return new Device(connectionString);
	}
}
