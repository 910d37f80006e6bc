/*
 * Polls a queue manager on one daemon thread for pitches in five statuses and sends a notification
 * when a pitch is first seen in a non-failed status or first seen as failed. Two id lists record
 * what has been reported, so a message goes out once per move between failed and non-failed. After
 * each pass, ids that the poll no longer returned are dropped from both lists.
 * startPitchStatusMonitor schedules the poll at a fixed rate starting at once.
 * stopPitchStatusMonitor cancels it and shuts the executor down, and a later start builds a new
 * executor.
 */
package com.ericsson.cms.devices.ngmp;

import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;
import com.ericsson.cms.devices.ngmp.dispatcher.util.NGMPUtils;
import com.tandbergtv.workflow.comm.IDestination;
import com.tandbergtv.workflow.comm.ISource;
import com.tandbergtv.workflow.comm.internal.DeviceFactory;
import com.tandbergtv.workflow.comm.routing.IRoutingService;
import com.tandbergtv.workflow.comm.routing.RoutingServiceFactory;
import com.tandbergtv.workflow.message.WPCLCommand;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;
import com.tandbergtv.workflow.util.DeviceTypeUtil;
import com.dormebex.manager.Pitch.PitchFilter;
import com.dormebex.manager.Pitch.PitchFilterByEnum;
import com.dormebex.manager.Pitch.PitchResult;
import com.dormebex.manager.Pitch.PitchStatusEnum;
import com.dormebex.manager.Pitch.PitchValues;
import com.dormebex.manager.QueueManager.QueueManager;
import com.dormebex.manager.util.FilterProperty;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class PitchStatusMonitor extends NGMPUtils implements NGMP_Constants {
	private static final Logger logger = Logger
			.getLogger(PitchStatusMonitor.class);
	/**
	 * Seconds between polls, used when pollingFrequency is null or blank.
	 */
	private static final long DEFAULT_FREQUENCY = 60;

	private String resourceName;
	private String connectionString;
	private String connectionType;
	private String pitchStartedNotificationMessageUID;
	private String pollingFrequency;

	private ScheduledExecutorService servicePitchStatusCheck = null;
	private ScheduledFuture<?> futurePitchStatusCheck = null;
	private PitchFilter pitchFilter;
	/**
	 * startedPitches holds ids reported in a non-failed status, and failedPitches holds ids
	 * reported as Failed. Every path that adds to one list removes from the other, so an id is in
	 * at most one list.
	 */
	private List<String> startedPitches;
	private List<String> failedPitches;

	public PitchStatusMonitor(String resourceName, String connectionString,
			String connectionType,
			String pitchStartedNotificationMessageUID, String pollingFrequency) {
		this.resourceName = resourceName;
		this.connectionString = connectionString;
		this.connectionType = connectionType;
		this.pitchStartedNotificationMessageUID = pitchStartedNotificationMessageUID;
		this.pollingFrequency = pollingFrequency;
		this.startedPitches = new ArrayList<String>();
		this.failedPitches = new ArrayList<String>();

		initializePitchFilter();
	}

	private void initializePitchFilter() {
		pitchFilter = new PitchFilter();
		pitchFilter.setLimit(-1L);// setting limit as -1 means getting all
									// available pitches.
		ArrayList<FilterProperty> pendingPitchesFilterPropertylist = new ArrayList<FilterProperty>();

		// The five statuses are joined with "|" into one filter property. sendWPCLMessage tests
		// the same five values, so a status added here but not there would be fetched but never
		// reported.
		String statusstring = PitchStatusEnum.WaitingForAck.getValue() + "|"
				+ PitchStatusEnum.Failed.getValue() + "|"
				+ PitchStatusEnum.Repairing.getValue() + "|"
				+ PitchStatusEnum.Complete.getValue() + "|"
				+ PitchStatusEnum.Transmitting.getValue();
		pendingPitchesFilterPropertylist.add(new FilterProperty(
				PitchFilterByEnum.Status.getValue(), statusstring));

		pitchFilter.setFilterPropertyList(pendingPitchesFilterPropertylist);
	}

	private void sendWPCLMessage(PitchValues pitchValue) {
		String pitchStatus = pitchValue.getStatus();
		String pitchId = pitchValue.getId();

		boolean desiredPitchStatus = (pitchStatus
				.equals(PitchStatusEnum.WaitingForAck.getValue())
				|| pitchStatus.equals(PitchStatusEnum.Failed.getValue())
				|| pitchStatus.equals(PitchStatusEnum.Repairing.getValue())
				|| pitchStatus.equals(PitchStatusEnum.Complete.getValue()) || pitchStatus
					.equals(PitchStatusEnum.Transmitting.getValue()));
		boolean sendMessage = false;
		// Example over four polls. Pitch A Transmitting is added to started and a message is sent.
		// A Complete is already in started, so nothing is sent. A Failed moves to failed and a
		// message is sent. A Repairing moves back to started and a message is sent.
		if (desiredPitchStatus) {
			if (pitchStatus.equals(PitchStatusEnum.Failed.getValue())) {
				if (!failedPitches.contains(pitchId)) {
					startedPitches.remove(pitchId);
					failedPitches.add(pitchId);
					sendMessage = true;
				}
			} else {
				if (!startedPitches.contains(pitchId)) {
					startedPitches.add(pitchId);
					failedPitches.remove(pitchId);
					sendMessage = true;
				}
			}
		}
		if (sendMessage) {
			sendWPCLMessage(pitchId, pitchStatus);
		}
	}

	/**
	 * Runs after each pass that got a result. If the poll returned no pitches, both lists are
	 * cleared, so any pitch that shows up later is reported again.
	 */
	private void cleanupPitches(ArrayList<String> allPitchList) {
	    
		logger.debug("Started pitch count before cleanup:"+startedPitches.size());
        logger.debug("Failed pitch count before cleanup:"+failedPitches.size());
		
		Iterator<String> startedPitchIterator = startedPitches.iterator();
		while (startedPitchIterator.hasNext()) {
			String startedPitch = startedPitchIterator.next();
			if (!allPitchList.contains(startedPitch)) {
				// Removing through the iterator avoids a ConcurrentModificationException while
				// walking the list.
				startedPitchIterator.remove();
			}
		}

		Iterator<String> failedPitchIterator = failedPitches.iterator();
		while (failedPitchIterator.hasNext()) {
			String failedPitch = failedPitchIterator.next();
			if (!allPitchList.contains(failedPitch)) {
				failedPitchIterator.remove();
			}
		}
		
		logger.debug("Started pitch count after cleanup:"+startedPitches.size());
        logger.debug("Failed pitch count after cleanup:"+failedPitches.size());
	}

	/**
	 * Creates and sends the WPCL notification message carrying the id and
	 * status of a pitch.
	 * 
	 * @param pitchId
	 * @param pitchStatus
	 */
	private void sendWPCLMessage(String pitchId, String pitchStatus) {
		logger.debug("Sending 'StartedPitch' message for pitchId=" + pitchId);

		IDestination destination = (IDestination) DeviceTypeUtil
				.createDevice(connectionType, connectionString);
		List<IDestination> targetDestinations = new ArrayList<IDestination>();
		targetDestinations.add(destination);

		// The id is already recorded before sending. A failed send is logged with its exception and
		// forgets the id, so the next poll reports that state again.
		try {
			WorkflowMessage message = WorkflowMessageFactory
					.createControlMessage(pitchStartedNotificationMessageUID);
			message.setType(WorkflowMessage.MessageType.notification);

			message.putValue("pitchId", pitchId);
			message.putValue("pitchStatus", pitchStatus);

			// Every notification carries the "task-complete" command, whatever the pitch status.
			WPCLCommand wpclCommand = new WPCLCommand("task-complete");

			message.setCommand(wpclCommand);

			ISource device = (ISource) DeviceFactory.newInstance()
					.createDevice(connectionString);
			logger.debug("device=" + device.toString());

			message.setSource(device);
			RoutingServiceFactory factory = RoutingServiceFactory
					.newInstance();
			IRoutingService service = factory.createRoutingService();

			// serializeResponse comes from NGMPUtils, and the routing service sends the serialized
			// form.
			service.send(serializeResponse(message));
			logger.debug(pitchStartedNotificationMessageUID + " message sent!");
		} catch (Exception ex) {
			logger.error("Unable to send "
					+ pitchStartedNotificationMessageUID
					+ " message, for pitchId=" + pitchId, ex);
			startedPitches.remove(pitchId);
			failedPitches.remove(pitchId);
		}
	}

	public void startPitchStatusMonitor() {
		logger.debug("Spawning a thread that periodically checks the pitch status of all pitches...");
		logger.debug("pollingFrequency="+pollingFrequency);
		logger.debug("pitchStartedNotificationMessageUID="+pitchStartedNotificationMessageUID);
		logger.debug("resource="+connectionString);

		/* Configure the pitch status check thread as a daemon. */

		if (futurePitchStatusCheck != null) {
			logger.warn("Attempting to start Pitch Status Check Thread for "
					+ this.resourceName
					+ " when the thread has already been started, ignoring command.");
			return;
		}

		// The future is non-null only between a start and a stop, so the check above stops a
		// second schedule on the same monitor.
		servicePitchStatusCheck = Executors
				.newSingleThreadScheduledExecutor(new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = Executors.defaultThreadFactory().newThread(
								r);
						// The thread is a daemon so it does not keep the JVM alive, and its name
						// carries the resource name.
						t.setDaemon(true);
						t.setName("pitchStatusCheck-"
								+ PitchStatusMonitor.this.resourceName);
						return t;
					}
				});
		Runnable command = new PitchStatusCheckThread();
		logger.debug("Starting pitchStatusCheck for " + this.resourceName
				+ " with frequency: " + this.pollingFrequency + " seconds.");
		// For example, " 30 " trims to 30 seconds and null gives 60. Non-numeric text makes
		// Long.valueOf throw NumberFormatException out of this method. A value of zero or less
		// makes scheduleAtFixedRate throw IllegalArgumentException.
		long frequency = (this.pollingFrequency != null && !this.pollingFrequency
				.trim().isEmpty()) ? Long.valueOf(this.pollingFrequency.trim())
				: DEFAULT_FREQUENCY;
		logger.debug("frequency="+frequency);
		// With an initial delay of 0, the first poll runs at once. On a single thread, runs never
		// overlap; a slow poll only delays the next one.
		futurePitchStatusCheck = servicePitchStatusCheck.scheduleAtFixedRate(
				command, 0, frequency, TimeUnit.SECONDS);
	}

	public void stopPitchStatusMonitor() {
		logger.debug("Stopping pitch Status check thread for " + resourceName);
		if (futurePitchStatusCheck != null) {
			// cancel(false) and shutdown both let a poll that is already running finish. Clearing
			// both fields lets a later start pass its check and schedule afresh.
			boolean result = futurePitchStatusCheck.cancel(false);
			futurePitchStatusCheck = null;
			logger.debug("Status of attempt to stop the pitch Status check thread for "
					+ this.resourceName + ": " + result);
		}
		if (servicePitchStatusCheck != null) {
			servicePitchStatusCheck.shutdown();
			servicePitchStatusCheck = null;
		}
	}

	/**
	 * Each run uses the enclosing monitor's filter and its two id lists.
	 */
	class PitchStatusCheckThread implements Runnable {
		@Override
		public void run() {
			try {
				URL url = new URL(connectionString);
				validateUser(url);
				// The queue manager instance is picked by the first element returned by
				// getUserInfo for the connection URL, after validateUser has run on that URL.
				PitchResult presult = QueueManager.getInstance(getUserInfo(url)[0])
						.getPitchs(pitchFilter);
				if (presult == null) {
					// Returning here skips cleanup, so both lists stay as they were until a pass
					// gets a result.
					return;
				}
				logger.debug("Obtained " + presult.getTotalCount()
						+ " pitches");

				// Get the array list of all the pitches with specific status
				ArrayList<PitchValues> pValues = presult.getPitchValuesList();
				ArrayList<String> allPitchList = new ArrayList<String>();

				for (int index = 0; index < pValues.size(); index++) {
					PitchValues pitchValue = pValues.get(index);
					// Null entries are skipped and left out of allPitchList.
					if (pitchValue != null) {
						allPitchList.add(pitchValue.getId());
						sendWPCLMessage(pitchValue);
					}
				}
				cleanupPitches(allPitchList);
			} catch (Throwable e) {
				logger.error("Error while trying to obtain list of pitches: ",
						e);
			}
		}
	}

}
