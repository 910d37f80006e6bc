package com.ericsson.cms.devices.ngmp;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Process-wide registry of pitch status monitors keyed by connection string. Stopping a monitor
 * does not remove its entry, so a later start reuses the same instance.
 */
public class PitchStatusManager {
	private static final Logger logger = Logger.getLogger(NGMP_HBS.class);
	private HashMap<String, PitchStatusMonitor> pitchStatusMonitorMap = new HashMap<String, PitchStatusMonitor>();

	private static final PitchStatusManager MANAGER = new PitchStatusManager();

	public static PitchStatusManager getInstance() {
		return MANAGER;
	}

	/**
	 * The arguments other than the connection string are used only when no monitor exists yet for
	 * that string. Otherwise the existing monitor is started unchanged. The map is used under this
	 * manager's lock, as heartbeats of several resources start and stop on their own threads.
	 */
	public synchronized void startPitchStatusMonitor(String resourceName,
			String connectionString, String connectionType,
			String pitchStartedNotificationMessageUID, String pollingFrequency) {
		PitchStatusMonitor pitchStatusMonitor = pitchStatusMonitorMap
				.get(connectionString);
		if (pitchStatusMonitor == null) {
            logger.debug("Creating pitch monitor for resource:" + resourceName);
			pitchStatusMonitor = new PitchStatusMonitor(resourceName,
					connectionString, connectionType,
					pitchStartedNotificationMessageUID, pollingFrequency);
			pitchStatusMonitorMap.put(connectionString, pitchStatusMonitor);
		}
		pitchStatusMonitor.startPitchStatusMonitor();
	}

	public synchronized void stopPitchStatusMonitor(String connectionString) {
		PitchStatusMonitor monitor = getPitchStatusMonitor(connectionString);
		if (monitor != null) {
			monitor.stopPitchStatusMonitor();
		}
	}
	
	public synchronized PitchStatusMonitor getPitchStatusMonitor(
			String connectionString) {
		return pitchStatusMonitorMap.get(connectionString);
	}
	

}
