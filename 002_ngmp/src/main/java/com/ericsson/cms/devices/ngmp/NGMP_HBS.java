/*
 * Ties pitch status polling to a resource's heartbeat, so that starting or stopping the heartbeat
 * also starts or stops the pitch monitor for that resource's connection string. Monitors are kept
 * per connection string in the singleton manager. Start reuses an existing monitor or has the
 * manager build one from this heartbeat's configuration, and stop always goes through the manager.
 * Both methods are synchronized on this instance and call the superclass first.
 */
package com.ericsson.cms.devices.ngmp;

import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.mgmt.heartbeat.MessageSendingHBS;

import org.apache.log4j.Logger;

public class NGMP_HBS extends MessageSendingHBS implements NGMP_Constants {
	private static final Logger logger = Logger.getLogger(NGMP_HBS.class);

	private final static String PITCH_STATUS_POLLING_FREQUENCY = "_pitchStatusPollinqFrequency";
	private final static String PITCH_STARTED_NOTIFICATION = "_pitchStartedNotificationMessageUID";

	@Override
	public synchronized void startHeartBeatMonitor() {
		super.startHeartBeatMonitor();
		Resource resource = getResource();
		String connectionString = resource.getConnectionString();
		// This lookup and the later start are separate calls to the manager. The manager checks
		// its map again inside startPitchStatusMonitor, so a monitor created in between is reused
		// rather than replaced.
		PitchStatusMonitor monitor = PitchStatusManager.getInstance()
				.getPitchStatusMonitor(connectionString);
		if (monitor == null) {
			String resourceName = resource.getName();
			logger.info("Adding pitch status monitoring for:" + resourceName);
			String connectionType = resource.getResourceType()
					.getHeartbeatConnectionType().getDisplayName();
			// Either configuration value may be null. A null or blank frequency makes the monitor
			// poll every 60 seconds.
			String pollingFrequency = (String) this.getConfiguration().get(
					PITCH_STATUS_POLLING_FREQUENCY);
			String pitchStartedNotificationMessageUID = (String) this
					.getConfiguration().get(PITCH_STARTED_NOTIFICATION);

			PitchStatusManager.getInstance().startPitchStatusMonitor(
					resourceName, connectionString, connectionType,
					pitchStartedNotificationMessageUID, pollingFrequency);
		} else {
			// A monitor that is still scheduled logs a warning and ignores this call.
			monitor.startPitchStatusMonitor();
		}

	}

	@Override
	public synchronized void stopHeartBeatMonitor() {
		super.stopHeartBeatMonitor();
		Resource resource = getResource();
		logger.info("Stopping pitch status monitoring for:" + resource.getName());
		String connectionString = resource.getConnectionString();
		// The manager keeps the stopped monitor in its map, so a later start reuses it with the
		// settings it was created with.
		PitchStatusManager.getInstance().stopPitchStatusMonitor(connectionString);
	}


}
