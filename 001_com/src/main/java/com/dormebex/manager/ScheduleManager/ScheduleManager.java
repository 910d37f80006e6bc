/*
 * Turns pitch, schedule and catcher-group requests from the web layer into calls on the remote
 * zBand job interface, with one cached manager instance per username. Pitches are sent as Jobs,
 * queues as channels, packages as programs and catcher groups as job targets. Private helpers
 * translate filters, enums and values and work out start times, and the public methods build on
 * them to schedule, reschedule, target, approve and list staged pitches. Each remote call is
 * wrapped the same way: interface exceptions go through ExceptionManager and come back as the
 * matching WS exception, while a RemoteException is written to the audit log and becomes a
 * WSConnectException with a fixed message.
 */
package com.dormebex.manager.ScheduleManager;

import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.ConfigurationManager.ConfigurationManager;
import com.dormebex.manager.ContentManager.ContentManager;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Metadata.MetadataEnum;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Package.PackageValues;
import com.dormebex.manager.Pitch.PitchFilter;
import com.dormebex.manager.Pitch.PitchFilterByEnum;
import com.dormebex.manager.Pitch.PitchResult;
import com.dormebex.manager.Pitch.PitchSortByEnum;
import com.dormebex.manager.Pitch.PitchStatusEnum;
import com.dormebex.manager.Pitch.PitchValues;
import com.dormebex.manager.Queue.QueueTypeEnum;
import com.dormebex.manager.QueueManager.QueueManager;
import com.dormebex.manager.Schedule.ScheduleByEnum;
import com.dormebex.manager.Schedule.ScheduleCatcherGroups;
import com.dormebex.manager.Schedule.SchedulePackages;
import com.dormebex.manager.StagedPitch.StagedPitchValues;
import com.dormebex.manager.StagedPitch.StagedPitchsResult;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSContentException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSObjectStateException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.Job;
import com.dormebex.zBandInterface.JobFilter;
import com.dormebex.zBandInterface.JobScheduleByEnum;
import com.dormebex.zBandInterface.JobSortByEnum;
import com.dormebex.zBandInterface.JobStatusEnum;
import com.dormebex.zBandInterface.JobTarget;
import com.dormebex.zBandInterface.JobTargetFilter;
import com.dormebex.zBandInterface.JobTargetFilterByEnum;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.ObjectStateException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.holders.JobArrayHolder;
import com.dormebex.zBandInterface.holders.JobTargetArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Handles scheduling tasks
 */
public class ScheduleManager {
	
	/**
	 * Singleton Implementations
	 */
	private static final Category log = Category.getInstance(ScheduleManager.class);
	/**
	 * Separate log category for audit lines: user actions that succeed and remote connection
	 * failures are written here, apart from the debug log.
	 */
	private static final Category audit = Category.getInstance("AUDIT");
	/**
	 * Holds one manager per username. It is private and only getInstance adds to it, so entries
	 * stay for the life of the class. HashMap accepts a null key, so a null username gets its own
	 * cached instance too.
	 */
	private static HashMap<String, ScheduleManager> ourInstances = new HashMap<String, ScheduleManager>();	
	/**
	 * Set once by the constructor. It is passed to every other manager and to WSLocator, so each
	 * remote call runs under this user.
	 */
	private String username = null;
	/**
	 * Shared message for every WSConnectException thrown when a remote call fails with
	 * RemoteException.
	 */
	private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";
	
	/**
	 * getInstance method should be synchronized as there can be multiple threads
	 * executing the instance method.
	 * 
	 * @param username
	 * @return
	 */
	public static synchronized ScheduleManager getInstance(String username) {
		
		// Because the whole method is synchronized, the lookup and the put below act as one step.
		// Two threads asking for the same user therefore always get the same instance.
		ScheduleManager ourInstance = ourInstances.get(username);
		if(ourInstance == null) {
			ourInstance = new ScheduleManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}
	
	/**
	 * Private, so instances are only created through getInstance and stay one per username.
	 */
	private ScheduleManager(String username){
		this.username = username;
	}
	
	/**
	 * Creates Job Filter object.
	 * 
	 * @param pitchFilter
	 * @return
	 * @throws WSInvalidFilterException
	 * @throws WSInvalidFilterValueException
	 */
	private JobFilter translatePitchFilter(PitchFilter pitchFilter) throws WSInvalidFilterException, WSInvalidFilterValueException {
		
		// Builds the remote JobFilter from a PitchFilter: order, serialized filter string, paging
		// window and sort key, with the sort key translated from pitch terms to job terms.
		log.debug ("inside translatePitchFilter");
		JobFilter jobFilter = new JobFilter();

		// Ascending is copied as it stands. The only caller shown here sets it to false so the
		// newest job comes first.
		jobFilter.setAscending(pitchFilter.getAscending());
		//List all "AND" ORed filters
		ArrayList<FilterProperty> fp = CommonUtils.translateToJobFilterPropertyList(pitchFilter.getFilterPropertyList());
		// The pitch filter properties are first mapped to job property names and then serialized
		// into the one string the remote filter takes.
		jobFilter.setFilter(CommonUtils.serializeFilter(fp));
		jobFilter.setIndex(pitchFilter.getIndex());
		// This sets the configured page size, but the very next call overwrites it with the
		// caller's own limit. Only the filter's limit takes effect.
		jobFilter.setLimit(ConfigurationManager.getInstance(username).getPitchsPerPage());
		
		jobFilter.setLimit(pitchFilter.getLimit());

		
		// Sort keys are matched on exact value. Queue sorts by Channel and Package sorts by
		// Program, because the remote side uses those names. Any other value leaves the JobFilter
		// sort unset, and a null sort key fails here on equals.
		if(pitchFilter.getSortby().equals(PitchSortByEnum.NextTime.getValue())) 
			jobFilter.setSortby(JobSortByEnum.NextTime);
		else if(pitchFilter.getSortby().equals(PitchSortByEnum.Status.getValue())) 
			jobFilter.setSortby(JobSortByEnum.Status);
		else if(pitchFilter.getSortby().equals(PitchSortByEnum.Queue.getValue())) 
			jobFilter.setSortby(JobSortByEnum.Channel);
		else if(pitchFilter.getSortby().equals(PitchSortByEnum.Package.getValue())) 
			jobFilter.setSortby(JobSortByEnum.Program);
		
		// When a sort key matches none of the four branches, the filter is returned with no sort
		// set.
		log.debug ("End of translatePitchFilter");
		
		// The caller passes this filter to getJobs, which fills a JobArrayHolder and a count
		// holder.
		return jobFilter;
	}
	
	/**
	 * Translate schedule types
	 * @param scheduletype
	 * @return
	 */
	private JobScheduleByEnum tanslatePitchScheduleByEnum(ScheduleByEnum scheduletype) {
		
		// Matching ignores case. ScheduleAfter and ScheduleBefore have no job equivalent, so they
		// map to DateTime; the caller has to supply the concrete time for them. Any other value
		// falls back to TopOfQueue.
		if(scheduletype.getValue().equalsIgnoreCase(ScheduleByEnum.BottomOfQueue.getValue()))
			return JobScheduleByEnum.BottomOfQueue;
		else if(scheduletype.getValue().equalsIgnoreCase(ScheduleByEnum.TopOfQueue.getValue()))
			return JobScheduleByEnum.TopOfQueue;
		else if(scheduletype.getValue().equalsIgnoreCase(ScheduleByEnum.DateTime.getValue()))
			return JobScheduleByEnum.DateTime;
		else if(scheduletype.getValue().equalsIgnoreCase(ScheduleByEnum.ScheduleAfter.getValue()))
			return JobScheduleByEnum.DateTime;
		else if(scheduletype.getValue().equalsIgnoreCase(ScheduleByEnum.ScheduleBefore.getValue()))
			return JobScheduleByEnum.DateTime;
		else
			return JobScheduleByEnum.TopOfQueue;
	}
	
	/**
	 * translate pitchvalue object to job object
	 * @param pitchvalue
	 * @return
	 */
	private Job translatePitchValue(PitchValues pitchvalue) {
		
		// Builds a new Job from a PitchValues so createJob can use it. The pitch start time
		// becomes the job's scheduled time, and the pitch next time becomes the job's start time.
		Job job = new Job();
		
		// Package id becomes program id and queue id becomes channel id, following the remote
		// naming.
		job.setProgramid(pitchvalue.getPackageid());
		job.setChannelid(pitchvalue.getQueueid());
		job.setScheduledtime(pitchvalue.getStarttime());
		job.setStarttime(pitchvalue.getNexttime());
		// Program name, channel name and error code are set to empty strings and are not taken
		// from the pitch.
		job.setProgramname("");
		job.setChannelname("");
		job.setErrorcode("");
		
		// Queue type is compared with exact equals. A type other than MCAST, Aspera or HTTP leaves
		// the job type unset, and a null queue type fails here.
		if(pitchvalue.getQueueType().equals(QueueTypeEnum.MCAST.getValue())) 
			job.setType(ChannelTypeEnum.MCAST);
		else if(pitchvalue.getQueueType().equals(QueueTypeEnum.Aspera.getValue())) 
			job.setType(ChannelTypeEnum.Aspera);
		else if(pitchvalue.getQueueType().equals(QueueTypeEnum.HTTP.getValue())) 
			job.setType(ChannelTypeEnum.HTTP);
		
		// The hold flag is copied, so a pitch that arrives on hold produces a job on hold.
		// approveStagedPitchs later clears that flag.
		job.setOnhold(pitchvalue.getIsOnhold());
		
		// Status strings are matched exactly to the job status enum, and WaitingForAck maps to
		// WaitingForAcknowledgement. An unmatched status leaves the job status unset.
		if(pitchvalue.getStatus().equals(PitchStatusEnum.Staged.getValue())) 
			job.setStatus(JobStatusEnum.Staged);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Complete.getValue())) 
			job.setStatus(JobStatusEnum.Complete);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Waiting.getValue())) 
			job.setStatus(JobStatusEnum.Waiting);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.WaitingForAck.getValue())) 
			job.setStatus(JobStatusEnum.WaitingForAcknowledgement);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Failed.getValue())) 
			job.setStatus(JobStatusEnum.Failed);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Transmitting.getValue())) 
			job.setStatus(JobStatusEnum.Transmitting);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Repairing.getValue())) 
			job.setStatus(JobStatusEnum.Repairing);
		else if(pitchvalue.getStatus().equals(PitchStatusEnum.Encrypting.getValue())) 
			job.setStatus(JobStatusEnum.Encrypting);
		
		// The job comes back without a job id, so createJob treats it as new.
		return job;
	}
	
	/**
	 * 
	 * @param scheduleBy
	 * @param scheduleByValue
	 * @return
	 * @throws WSDatabaseException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 */
	private Calendar getPitchStartTime(ScheduleByEnum scheduleBy, String scheduleByValue) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException{
		
		// Retrieve user time zone
		ConfigurationManager configMgr = ConfigurationManager.getInstance(username);
		// The calendar below uses the user's configured time zone. Absolute millisecond times are
		// the same in any zone; only the calendar's field view differs.
		String userTimeZone = configMgr.getTimeZone();

		// Initialize calendar instance with user time zone
		Calendar pitchStartTime = new GregorianCalendar(TimeZone.getTimeZone(userTimeZone));
		
		//getpitch start time
		if(scheduleBy.equals(ScheduleByEnum.TopOfQueue)) 
			pitchStartTime.setTimeInMillis(0);
		else if(scheduleBy.equals(ScheduleByEnum.BottomOfQueue)) {
			// Bottom of queue keeps the current time
		}else if(scheduleBy.equals(ScheduleByEnum.DateTime)) {
			// DateTime expects scheduleByValue to be epoch milliseconds as a decimal string, for
			// example "5000" gives 5000 ms. A value that is not a number makes new Long throw
			// NumberFormatException.
			Long millis = new Long(scheduleByValue);
			// TopOfQueue sets time 0, the epoch, so the job sorts before everything. BottomOfQueue
			// leaves the current time from calendar creation. A scheduleBy that matches no branch
			// also returns the current time.
			pitchStartTime.setTimeInMillis(millis);
		}else if(scheduleBy.equals(ScheduleByEnum.ScheduleBefore)) {
			//The value is the id of the pitch to schedule before
			String pitchBeforeId = scheduleByValue;
			// For ScheduleBefore, scheduleByValue is a job id rather than a time. The referenced
			// job is fetched so its start time can be read.
			Job beforeThisJob;
			try {
				// A remote DatabaseException becomes WSDatabaseException, and a lost connection
				// becomes WSConnectException. Nothing is modified before this point, so a failure
				// here has no side effects.
				beforeThisJob = WSLocator.getzBandInterface(username).getJob(pitchBeforeId);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:" + e, e);        			
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
			//Now get the time before this job
			//beforeThisDate = time of pitchBefore minus 1 second
			Calendar beforeThisDate = beforeThisJob.getStarttime();
			// Places the new pitch one second ahead of the reference job. For example, a reference
			// start of 10:00:00.000 gives 09:59:59.000.
			pitchStartTime.setTimeInMillis(beforeThisDate.getTimeInMillis() - 1000);
		}else if(scheduleBy.equals(ScheduleByEnum.ScheduleAfter)) {
			//The value is the id of the pitch to schedule after
			String pitchAfterId = scheduleByValue;
			// ScheduleAfter mirrors ScheduleBefore: the value is the id of the job to follow,
			// fetched by the same remote call with the same exception handling.
			Job afterThisJob;
			try {
				afterThisJob = WSLocator.getzBandInterface(username).getJob(pitchAfterId);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:" + e, e);        			
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
			//Now get the time after this job
			//afterThisDate = time of pitchAfter plus 1 second
			Calendar afterThisDate = afterThisJob.getStarttime();
			// One second after the reference job: a start of 10:00:00.000 gives 10:00:01.000.
			pitchStartTime.setTimeInMillis(afterThisDate.getTimeInMillis() + 1000);
		}
		
		// appendTarget is the caller; it stores this calendar as the job's scheduled time.
		return pitchStartTime;
	}
	
	/**
	 * Copies only id and name from the package, so the result can be used as a schedule selection.
	 */
	private SchedulePackages createSchedPackages(PackageValues packageValues){
		SchedulePackages schedulePackages = new SchedulePackages();
		schedulePackages.setId(packageValues.getId());
		schedulePackages.setName(packageValues.getName());
		return schedulePackages;
	}
	
	/**
	 * Create selected Shedule Catchergroup objects.
	 * @param catcherGroupList 
	 */
	private ArrayList<ScheduleCatcherGroups> createSchedCatcherGroups(ArrayList<CatcherGroupValues> catcherGroupList){

		// Builds one ScheduleCatcherGroups per input entry, keeping input order and copying id and
		// service id. An empty input gives an empty list; a null input fails in the loop.
		ArrayList<ScheduleCatcherGroups> scheduleCatcherGroupsList = new ArrayList<ScheduleCatcherGroups>();
		
		for(CatcherGroupValues catcherGroupValues :catcherGroupList){
			ScheduleCatcherGroups scg = new ScheduleCatcherGroups();
			scg.setId(catcherGroupValues.getId());
			scg.setServiceid(catcherGroupValues.getServiceid());
			scheduleCatcherGroupsList.add(scg);
		}

		return scheduleCatcherGroupsList;
	}
	
	/**
	 * Translate zband jobtarget object to servcie package jobtarget object
	 * @param jobtarget
	 * @return
	 * @throws WSDatabaseException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 */
	private CatcherGroupValues translateJobTarget(JobTarget jobtarget) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException{
		
		// Resolves a job target to a full catcher group by looking up its client group id through
		// DeviceManager. This costs one lookup per target.
		DeviceManager dmgr = DeviceManager.getInstance(username);
		CatcherGroupValues catcherGroupValues = dmgr.getCatcherGroup(jobtarget.getClientgroupid());
		return catcherGroupValues;
	}
	
	/***
	 * Gets the catchergroups for the selected pitch including name and id
	 * @return
	 * @throws WSInvalidFilterException
	 * @throws WSDatabaseException
	 * @throws WSInvalidValueException
	 * @throws WSConnectException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 */
	private ArrayList<CatcherGroupValues> getCatcherGroupsForPitch(String pitchid) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
		// Collects the catcher groups targeted by one pitch: it queries job targets filtered by
		// job id, then resolves each one.
		ArrayList<CatcherGroupValues> catcherGroupTargets = new ArrayList<CatcherGroupValues>();
		JobTargetFilter jobtargetFilter = new JobTargetFilter();

		// Filter string is the JobId filter key, "=", and the pitch id. The pitch id goes into the
		// string unchanged.
		String filter = JobTargetFilterByEnum.JobId.getValue() + "=" + pitchid;
		jobtargetFilter.setFilter(filter);
		JobTargetArrayHolder jobtargetArrayHolder = new JobTargetArrayHolder();
		LongHolder count = new LongHolder(0L);
		try {
			// The target array comes back in jobtargetArrayHolder and the total in count. Only the
			// array is read here.
			WSLocator.getzBandInterface(username).getJobTargets(jobtargetFilter, jobtargetArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);        			
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		// Process results
		JobTarget[] jobtargets = jobtargetArrayHolder.value;

		// A null array or null entries are skipped, so a pitch with no targets gives an empty
		// list, not an error.
		if (jobtargets != null) {
			for (int i = 0; i < jobtargets.length; i++) {
				JobTarget jobtarget = jobtargets[i];
				if (jobtarget != null) {
					// Each target costs one DeviceManager call. A pitch with 3 targets means 1
					// target query plus 3 group lookups.
					catcherGroupTargets.add(translateJobTarget(jobtarget));
				}
			}
		}
		return catcherGroupTargets;
	}
	
	/**
	 * returns the schedule by enum for staged pitch.
	 * 
	 * @param metadataValuesList
	 * @return ScheduleByEnum
	 */
	private ScheduleByEnum getScheduleBy(ArrayList<MetadataValues> metadataValuesList){
		
		// Defaults to BottomOfQueue when no schedule-type entry exists. Property names are matched
		// by suffix, so a prefixed name still matches. Only the first match counts.
		ScheduleByEnum scheduleBy = ScheduleByEnum.BottomOfQueue;
		for(MetadataValues metadataValues : metadataValuesList){
			if (metadataValues.getProperty().endsWith(MetadataEnum.MP_ScheduleType.getValue())) {
				// Whatever fromString returns for the stored text is used as it is.
				scheduleBy = ScheduleByEnum.fromString(metadataValues.getValue());
				break;
			}
		}

		return scheduleBy;
	}
	
	/**
	 * returns the schedule by value for staged pitch.
	 * 
	 * @param metadataValuesList
	 * @return ScheduleByValue (which is the time of the selected pitch or selected date value). 
	 */
	private String getScheduleValue(ArrayList<MetadataValues> metadataValuesList){
		// Empty string when no schedule-value entry exists. As in getScheduleBy, the first
		// property whose name ends with the key wins.
		String scheduleValue = "";
		for(MetadataValues metadataValues : metadataValuesList){
			if (metadataValues.getProperty().endsWith(MetadataEnum.MP_ScheduleValue.getValue())) {
				scheduleValue = metadataValues.getValue();
				break;
			}
		}
		
		return scheduleValue;
	}
	
	/**
	 * Removes STAGED metadata 
	 * 
	 * @param packageValues
	 * @throws WSInvalidMetadataException
	 * @throws WSPermissionException
	 * @throws WSContentException
	 * @throws WSDatabaseException
	 * @throws WSLinkObjectException
	 * @throws WSInvalidValueException
	 * @throws WSInternalErrorException
	 * @throws WSObjectStateException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 */
	private void unmarkStagedMetadata(PackageValues packageValues) throws WSInvalidMetadataException, WSPermissionException, WSContentException, WSDatabaseException, WSLinkObjectException, WSInvalidValueException, WSInternalErrorException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSObjectStateException {
		// Iterate through all the metadata
		ArrayList<MetadataValues> metadataValuesList = packageValues.getmetadataValuesList();
		// Clears only the first entry ending with the staged key. The list is modified in place
		// inside packageValues.
		for(MetadataValues metadataValues : metadataValuesList){
			if (metadataValues.getProperty().endsWith(MetadataEnum.MP_Staged.getValue())) {
				// The entry is blanked, not removed, so the metadata key stays on the package with
				// an empty value.
				metadataValues.setValue("");
				break;
			}
		}
		//Update package with cleared staged metadata
		ContentManager.getInstance(username).updatePackage(packageValues);
	}
	
	/**
	 * Edits/Updates the STAGED metadata's schedule type and schedule value.
	 * 
	 * @param packageValues
	 * @param scheduleBy
	 * @param scheduleValue
	 * 
	 * @throws WSInvalidMetadataException
	 * @throws WSPermissionException
	 * @throws WSContentException
	 * @throws WSDatabaseException
	 * @throws WSLinkObjectException
	 * @throws WSInvalidValueException
	 * @throws WSInternalErrorException
	 * @throws WSObjectStateException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 */
	private void editStagedMetadata(PackageValues packageValues, ScheduleByEnum scheduleBy, String scheduleValue) throws WSInvalidMetadataException, WSPermissionException, WSContentException, WSDatabaseException, WSLinkObjectException, WSInvalidValueException, WSInternalErrorException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSObjectStateException {
		
		//Iterate through all the metadata
		ArrayList<MetadataValues> metadataValuesList = packageValues.getmetadataValuesList();
		// Unlike the lookups above, this loop has no break. Every entry ending with the
		// schedule-type or schedule-value key is overwritten.
		for(MetadataValues metadataValues : metadataValuesList){
			if (metadataValues.getProperty().endsWith(MetadataEnum.MP_ScheduleType.getValue())){
				// The enum's string value is stored; getScheduleBy later reads it back through
				// fromString.
				metadataValues.setValue(scheduleBy.getValue());
			}
			if (metadataValues.getProperty().endsWith(MetadataEnum.MP_ScheduleValue.getValue())){
				metadataValues.setValue(scheduleValue);
			}
		}
		
		//Update package with new schedule type and value metadata
		ContentManager.getInstance(username).updatePackage(packageValues);
	}
	
	/**
	 * Works out a start time that places a new pitch after the last waiting job on one queue. It
	 * asks the server for a single job sorted newest first and returns its completion time.
	 */
	private Calendar scheduleBottomOfQueue(String queueId)
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSPermissionException {
		
		// Start of timing for the debug line logged when the method returns.
		long begin = System.currentTimeMillis();		
		log.debug("scheduleBottomOfQueue Start: [t="+(System.currentTimeMillis())/1000.0+"]");
		
		// Retrieve user time zone
		ConfigurationManager configMgr = ConfigurationManager.getInstance(username);
		String userTimeZone = configMgr.getTimeZone();
		
		// Initialize calendar instance with user time zone
		Calendar pitchStartTime = new GregorianCalendar(TimeZone.getTimeZone(userTimeZone));
		// Schedule at bottom of particular queue
		// 
		//Need to get the max time and then add
		PitchFilter pitchFilter = new PitchFilter();
		ArrayList<FilterProperty> pendingPitchesFilterPropertylist = new ArrayList<FilterProperty>();
		// The status filter is built by joining the array entries with "|" in array order, and
		// only the first slot is filled here.
		String[] selectedstatusList = new String[5];		
		
		selectedstatusList[0] = PitchStatusEnum.Waiting.getValue();

		String statusstring = "";
		// Joins the entries so that entry 0 comes first and each later one is prefixed with "|".
		for(int i=0;i<selectedstatusList.length;i++){
			if(i==0)
				statusstring = selectedstatusList[i];
			else
				statusstring = statusstring + "|" + selectedstatusList[i];
		}
		pendingPitchesFilterPropertylist.add(new FilterProperty(PitchFilterByEnum.Status.getValue(), statusstring));
		// Restricts the query to the given queue id, which the remote side calls the channel.
		pendingPitchesFilterPropertylist.add(new FilterProperty(PitchFilterByEnum.QueueId.getValue(), queueId));
		pitchFilter.setFilterPropertyList(pendingPitchesFilterPropertylist);
		// Descending order with a limit of one keeps the result to the single latest job.
		pitchFilter.setAscending(false);
		pitchFilter.setIndex(1L);
		pitchFilter.setLimit(1L);
		
		// Goes through translatePitchFilter, so the limit set above replaces the configured page
		// size there.
		JobFilter jobFilter = translatePitchFilter(pitchFilter);

		JobArrayHolder jobArrayHolder = new JobArrayHolder();
		LongHolder count =  new LongHolder();
		try {
			WSLocator.getzBandInterface(username).getJobs(jobFilter, jobArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:" + e, e);        			
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		
		// The server leaves the array in the holder. Both a null array and an empty one mean the
		// queue has no matching job.
		Job[] jobs = jobArrayHolder.value;
		if (jobs == null) {
			// No matching job: time 0 puts the pitch at the top of an empty queue.
			pitchStartTime.setTimeInMillis(0);
			//there are no active or waiting pitches for this queue, so return 0 (top of queue)
		} else if (jobs.length == 0) {
			pitchStartTime.setTimeInMillis(0);
		}else {
			//Now, set the start time of this new job to be even later
			//than the final one on the list
			Job lastJob = jobs[0];
			// The new pitch starts when the last job is due to complete, not at its start time.
			pitchStartTime.setTimeInMillis(lastJob.getCompletion()
					.getTimeInMillis());
		}
		
		// Logs the time elapsed since begin, in seconds.
		log.debug("scheduleBottomOfQueue complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		return pitchStartTime;
		
	}
	
	/**
	 * Appends target to selected pitch
	 * 
	 * @param pitchId
	 * @param catcherGroupsList
	 * @param scheduleBy
	 * @param scheduleByValue
	 * @throws WSValueNullException 
	 * @throws WSInvalidLoginException 
	 * @throws WSServerDownException 
	 * @throws WSConnectException 
	 * @throws WSInvalidMetadataException 
	 * @throws WSObjectStateException 
	 * @throws WSInvalidValueException 
	 * @throws WSDatabaseException 
	 * @throws WSPermissionException 
	 * @throws WSLinkObjectException 
	 */
	public void appendTarget(String pitchId, ArrayList<ScheduleCatcherGroups> catcherGroupsList, ScheduleByEnum scheduleBy, String scheduleByValue) throws WSValueNullException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException, WSLinkObjectException, WSPermissionException, WSInvalidValueException, WSObjectStateException, WSInvalidMetadataException{
		// Re-sends an existing pitch to more catcher groups. It resets the scheduled time, tags
		// the job as a repitch and saves it, then adds one target per group.
		long begin = System.currentTimeMillis();
		log.debug("appendTarget() start:");
		
		// Checked before any remote call, so a null or empty group list changes nothing on the
		// server.
		if(catcherGroupsList==null || catcherGroupsList.size()==0) {
			log.error("Catchers are not selected");
			throw new WSValueNullException("Catchers are not selected");
		} 
		//try catch for error capture
		try { 
			//lookup the job by id.
			//set its date based on selection.
			Job currentJob = WSLocator.getzBandInterface(username).getJob(pitchId);
			//check selection.
			Calendar startTime = getPitchStartTime(scheduleBy, scheduleByValue);
			// Only the scheduled time changes; the job's start time is left as fetched.
			currentJob.setScheduledtime(startTime);
			//mark the metadata as repitch
			Metadata[] metadata = new Metadata[1];
			log.debug("METADATA ENUM = "+MetadataEnum.MP_RePitch.getValue());
			
			// The job's metadata is set to this one-entry array, the RePitch key with value "T".
			metadata[0] = new Metadata(MetadataEnum.MP_RePitch.getValue(), "T");
			currentJob.setMetadata(metadata);
			
			// The job is saved before any target is created. If a later createJobTarget fails, the
			// job update and any targets already created stay in place.
			WSLocator.getzBandInterface(username).setJob(currentJob);
			
			// Each group's id becomes a JobTarget on this pitch, with the other three fields null.
			for(ScheduleCatcherGroups catchergroup : catcherGroupsList) {
				JobTarget jobtarget = new JobTarget(pitchId, catchergroup.getId(),null, null, null);
				WSLocator.getzBandInterface(username).createJobTarget(jobtarget);
			}
			
		} catch (ObjectStateException e) {
			// getPitchStartTime throws WS exceptions itself, so they pass straight through. Only
			// the raw interface exceptions from the calls above need translating here.
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSObjectStateException) emgr.TranslateException(e);
		}catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);        			
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		// These lines run only when every step succeeded. The audit line records how many groups
		// were appended and by which user.
		log.debug("appendTarget() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		audit.info("Catchers/groups count [" + catcherGroupsList.size() + "] appended to target by user [" + username + "]");
	}
	
	/**
	 * Job Target is an association between Catchergroup and Program or Pitch. 
	 * 
	 * @param pitchList
	 * @param catcherGroupsList
	 * @throws WSValueNullException 
	 * @throws WSInvalidValueException 
	 * @throws WSPermissionException 
	 * @throws WSDatabaseException 
	 * @throws WSLinkObjectException 
	 * @throws WSInvalidLoginException 
	 * @throws WSServerDownException 
	 * @throws WSConnectException 
	 */
	public void jobTarget(ArrayList<PitchValues> pitchList, ArrayList<ScheduleCatcherGroups> catcherGroupsList) throws WSValueNullException, WSPermissionException, WSDatabaseException, WSLinkObjectException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException{

		// Links every given pitch to every given group. Two pitches and three groups give six
		// createJobTarget calls.
		long begin = System.currentTimeMillis();
		log.debug("jobTarget() start:");

		// A null pitch list or a null or empty group list is rejected before any remote call. An
		// empty pitch list is allowed and makes no calls.
		if(pitchList==null || catcherGroupsList==null || catcherGroupsList.size()==0) {
			log.error("Either packages and/or catchers are not selected");
			throw new WSValueNullException("Either packages and/or catchers are not selected");
		} 			
		//iterate through each pitch and for each pitch create job target info for all catcher groups.
		for(PitchValues selectedPitch : pitchList) {
			for(ScheduleCatcherGroups catchergroup : catcherGroupsList) {
				JobTarget jobtarget = new JobTarget(selectedPitch.getId(), catchergroup.getId(),null, null, null);
				try {
					// The first failing call stops the loops. Targets already created for earlier
					// pairs remain.
					WSLocator.getzBandInterface(username).createJobTarget(jobtarget);
				} catch (PermissionException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSPermissionException) emgr.TranslateException(e);
				} catch (DatabaseException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSDatabaseException) emgr.TranslateException(e);
				} catch (LinkObjectException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSLinkObjectException) emgr.TranslateException(e);
				} catch (InvalidValueException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSInvalidValueException) emgr.TranslateException(e);
				} catch (RemoteException e) {
					audit.error("Exception is:" + e, e);        			
					throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
				}			
			}
		}
		
		log.debug("jobTarget() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		// Written only after all pairs succeed, with the pitch and group counts.
		audit.info("Targeted pitches count [" + pitchList.size() + "] to catchers/groups count [" + catcherGroupsList.size() + "] by user [" + username + "]");
		
	}

	
	/**
	 * Edits existing schedule for a Pitch Job or Stamps a new Schedule for a Pitch Job that is Failed or Completed.
	 * 
	 * @param pitch
	 * @param scheduletype
	 * @param scheduledtime
	 * @param starttime
	 * @param targetIdlist
	 * @throws WSInvalidLoginException 
	 * @throws WSConnectException 
	 * @throws WSServerDownException 
	 * @throws WSInvalidMetadataException 
	 * @throws WSDatabaseException 
	 * @throws WSPermissionException 
	 * @throws WSObjectStateException 
	 * @throws WSInvalidValueException 
	 */
	public void reSchedule(PitchValues pitch, ScheduleByEnum scheduletype, Calendar scheduledtime, Calendar starttime, ArrayList<String> targetIdlist) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSObjectStateException {
		
		// Two paths based on status. A pitch still live on the server is rescheduled in place; a
		// Failed or Complete pitch is scheduled again as a new job.
		long begin = System.currentTimeMillis();
		log.debug("reSchedule() start:");
		
		// The status check ignores case. Every status other than Failed or Complete takes the
		// in-place path.
		if(!pitch.getStatus().equalsIgnoreCase(PitchStatusEnum.Failed.getValue()) 
				&& !pitch.getStatus().equalsIgnoreCase(PitchStatusEnum.Complete.getValue())){
			// Converts the target ids to an array; a null list fails here before any remote call.
			String[] catcherGrpIdList=targetIdlist.toArray(new String[targetIdlist.size()]);
			try {
				// The schedule type goes through the same translation as in schedule, so
				// ScheduleAfter and ScheduleBefore arrive as DateTime with the supplied times.
				WSLocator.getzBandInterface(username).rescheduleJob(pitch.getId(),tanslatePitchScheduleByEnum(scheduletype),scheduledtime,starttime,catcherGrpIdList);
			} catch (ObjectStateException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
    			log.debug("Inside ObjectStateException");
				throw (WSObjectStateException) emgr.TranslateException(e);
			} catch (PermissionException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
    			log.debug("Inside PermissionException");
				throw (WSPermissionException) emgr.TranslateException(e);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
    			log.debug("Inside DatabaseException");
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
    			log.debug("Inside InvalidValueException");
				throw (WSInvalidValueException) emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:" + e, e);        			
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
			
			finally
			{
				// The finally block logs elapsed time for this path whether the reschedule
				// succeeded or threw.
				log.debug("reSchedule() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
			}
		} else {    		
			// The caller's pitch object is changed here: its start and next times are replaced
			// before it is copied into the new job.
			pitch.setStarttime(scheduledtime);
			pitch.setNexttime(starttime);
			// A new job is created with no rules. The id it returns is not kept.
			schedule(pitch, scheduletype, targetIdlist,new ArrayList<String>());
			// Only a Failed pitch is deleted, and only after the new job was created, so a failed
			// create leaves the old pitch alone. A Complete pitch stays next to its new copy.
			if(pitch.getStatus().equalsIgnoreCase(PitchStatusEnum.Failed.getValue())) {
 				 
				ArrayList<String> delPitchList = new ArrayList<String>();
				log.debug(pitch.getId()+",resheduled,now will be deleted");
				delPitchList.add(pitch.getId());	
				// Deletion goes through QueueManager with a one-id list.
				QueueManager.getInstance(username).deletePitchs(delPitchList);
			}	
			log.debug("reSchedule() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		}
	}
	
	/**
	 * Same as the four-argument schedule, but with an empty rule list.
	 */
	public String schedule(PitchValues pitch, ScheduleByEnum scheduletype, ArrayList<String> targetIdlist) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException {
		// An empty list, not null, so ruleIdList.toArray in the overload works.
		return schedule(pitch, scheduletype, targetIdlist, new ArrayList<String>());
	}
	
	/**
	 * Schedule pitch to targets
	 * 
	 * @param pitch
	 * @param scheduletype
	 * @param targetIdlist
	 * @param ruleIdList
	 * @return
	 * @throws WSInvalidLoginException
	 * @throws WSConnectException
	 * @throws WSInvalidMetadataException
	 * @throws WSPermissionException
	 * @throws WSDatabaseException
	 * @throws WSInvalidValueException
	 * @throws WSServerDownException
	 */
	public String schedule(PitchValues pitch, ScheduleByEnum scheduletype, ArrayList<String> targetIdlist, ArrayList<String> ruleIdList) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException {
		
		// Creates a new remote job from the pitch, with targets and rules as id arrays, and
		// returns the id the server gives it.
		long begin = System.currentTimeMillis();
		log.debug("schedule2() start:");

		// Only returned once createJob has assigned it. Every failure path throws, so the empty
		// string never reaches a caller.
		String resid = "";
		// Both lists must be non-null; they become arrays because the remote interface takes
		// arrays.
		String[] catcherGrpIdList = targetIdlist.toArray(new String[targetIdlist.size()]);
		String[] ruleIds = ruleIdList.toArray(new String[ruleIdList.size()]);
		Job job = translatePitchValue(pitch);
		try {
			// Schedule type translates as in tanslatePitchScheduleByEnum, so an unknown type is
			// sent as TopOfQueue.
			resid = WSLocator.getzBandInterface(username).createJob(job, tanslatePitchScheduleByEnum(scheduletype), catcherGrpIdList, ruleIds);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			log.debug("Inside InvalidMetadataException");
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			log.debug("Inside PermissionException");
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			log.debug("Inside DatabaseException");
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			log.debug("Inside InvalidValueException");
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);        			
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally{
			// Timing is logged in finally, so it is written on both success and failure.
			log.debug("schedule2() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		}
		// The id of the job the server created.
		return resid;
	}
	

	/**
	 * All Pitches with status STAGED are returned, starting at index 0.
	 * @return
	 * @throws WSInvalidFilterException 
	 * @throws WSInvalidFilterValueException 
	 * @throws WSInternalErrorException 
	 * @throws WSConnectException 
	 * @throws WSServerDownException 
	 * @throws WSInvalidLoginException 
	 * @throws WSInvalidValueException 
	 * @throws WSDatabaseException 
	 */
	public StagedPitchsResult getStagedPitchs() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInternalErrorException, WSInvalidFilterValueException{

		// Default staged listing: a single filter on status Staged, starting at index 0. Other
		// filter fields keep whatever PitchFilter defaults to.
		PitchFilter stagedPitchFilter = new PitchFilter();
		ArrayList<FilterProperty> stagedPitchesFilterPropertylist = new ArrayList<FilterProperty>();
		stagedPitchesFilterPropertylist.add(new FilterProperty(PitchFilterByEnum.Status.getValue(), PitchStatusEnum.Staged.getValue()));
		stagedPitchFilter.setFilterPropertyList(stagedPitchesFilterPropertylist);
		// The filter is passed to getStagedPitchs(PitchFilter), which returns one entry per pitch
		// together with its catcher groups.
		stagedPitchFilter.setIndex(new Long(0));
		return getStagedPitchs(stagedPitchFilter);
	}
	

	/**
	 * Get list of staged pitches.
	 * 
	 * @param satgedpitchFilter
	 * @return
	 * @throws WSInvalidFilterException
	 * @throws WSInvalidFilterValueException
	 * @throws WSDatabaseException
	 * @throws WSInvalidValueException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 * @throws WSInternalErrorException
	 */
	public StagedPitchsResult getStagedPitchs(PitchFilter satgedpitchFilter) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInternalErrorException, WSInvalidFilterValueException{
		
		// Results are keyed by pitch id in a HashMap, so the order of the query result is lost and
		// a repeated id keeps its last entry.
		HashMap<String, StagedPitchValues> map = new HashMap<String, StagedPitchValues>();
		//Get Pitches from the queue manager based on filter
		QueueManager qmgr =  QueueManager.getInstance(username);
		// QueueManager applies the caller's filter and paging; this method only adds catcher
		// groups to each page entry.
		PitchResult result = qmgr.getPitchs(satgedpitchFilter);
		ArrayList<PitchValues> pitchValuesList = result.getPitchValuesList();
		// The total comes from the query and can exceed the map size when the filter is paged.
		Long totalStagedPitchs = result.getTotalCount();
		for(PitchValues pitchValues : pitchValuesList){
			StagedPitchValues stagedPitchValues = new StagedPitchValues();
			stagedPitchValues.setPitchValues(pitchValues);
			String pitchId = pitchValues.getId();
			// One target query per pitch, plus one group lookup per target. The cost grows with
			// the page size times targets per pitch.
			stagedPitchValues.setCatcherGroupList(getCatcherGroupsForPitch(pitchId));
			map.put(pitchValues.getId(), stagedPitchValues);
		}

		// Pairs the map with the total count from the query.
		StagedPitchsResult stagedPitchsResult = new StagedPitchsResult(map, totalStagedPitchs);
		
		return stagedPitchsResult;
	}
	
	
	/**
	 * Get selected staged pitch.
	 * @param pitchid
	 * @return
	 * @throws WSDatabaseException
	 * @throws WSInvalidLoginException
	 * @throws WSServerDownException
	 * @throws WSConnectException
	 * @throws WSInvalidFilterException
	 * @throws WSInvalidValueException
	 */
	public StagedPitchValues getStagedPitch(String pitchid) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException, WSInvalidValueException {
		
		// Fetches the pitch through QueueManager and adds its catcher groups, as getStagedPitchs
		// does for a whole list.
		PitchValues pitchValues = QueueManager.getInstance(username).getPitch(pitchid);
		StagedPitchValues stagedPitchValues = new StagedPitchValues();
		stagedPitchValues.setPitchValues(pitchValues);

		// Uses the id from the fetched pitch, not the argument.
		stagedPitchValues.setCatcherGroupList(getCatcherGroupsForPitch(pitchValues.getId()));

		return stagedPitchValues;
	}
	
	/**
	 * Set jobs onhold property to false to get approved.
	 * @param pitchIds
	 * @throws WSDatabaseException 
	 * @throws WSConnectException 
	 * @throws WSServerDownException 
	 * @throws WSInvalidLoginException 
	 */
	public void approveStagedPitchs(ArrayList<String> pitchIds) throws WSDatabaseException, WSConnectException, WSInvalidLoginException, WSServerDownException{
		
		// Elapsed time is measured from this point, so each log line in the loop shows the
		// cumulative time for all ids processed so far.
		long begin = System.currentTimeMillis();
			
		// A null list does nothing. Otherwise each id is fetched, set to Waiting and taken off
		// hold, then saved, one at a time.
		if(pitchIds != null){
			for(String pitchId : pitchIds){
				try {
					// Fetch, change and save are separate remote calls. A failure stops the loop,
					// and ids approved before it stay approved.
					Job job = WSLocator.getzBandInterface(username).getJob(pitchId);
					job.setStatus(JobStatusEnum.Waiting);
					job.setOnhold(false);
					WSLocator.getzBandInterface(username).setJob(job);
				} catch (DatabaseException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSDatabaseException) emgr.TranslateException(e);
				} catch (RemoteException e) {
					audit.error("Exception is:" + e, e);        			
					throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
				}
				finally
				{
					// Runs for every id, on success or failure.
					log.debug("getPitch() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
				}
			}
		}

	}
	
	
	/**
	 * Removing catcher groups for the package and the staged pitch.
	 * @param pitchId 
	 * @param catcherGroupIds
	 * @throws WSPermissionException 
	 * @throws WSDatabaseException 
	 * @throws WSObjectStateException 
	 * @throws WSInvalidValueException 
	 * @throws WSConnectException
	 * @throws WSServerDownException
	 * @throws WSInvalidLoginException 
	 */
	public void removeCatcherGroupsFromPitch(String pitchId, ArrayList<String> catcherGroupIds) throws WSPermissionException, WSDatabaseException, WSObjectStateException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException{

		// A null pitch id or null list returns without doing anything. Each id removes the target
		// that links this pitch to that group.
		if(pitchId != null && catcherGroupIds != null){
			try {
				// The try wraps the whole loop, so the first failure skips the remaining ids;
				// deletions already done stay done.
				for(String catcherGroupId : catcherGroupIds){
					WSLocator.getzBandInterface(username).deleteJobTarget(pitchId, catcherGroupId);
				}
			} catch (PermissionException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSPermissionException) emgr.TranslateException(e);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (ObjectStateException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSObjectStateException) emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException) emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:" + e, e);        			
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
		}
	}
	
	/**
	 * Adding catcher groups to the package and the staged pitch.
	 * @param pitchId 
	 * @param catcherGroupIds
	 * @throws WSPermissionException 
	 * @throws WSDatabaseException 
	 * @throws WSLinkObjectException 
	 * @throws WSInvalidValueException 
	 * @throws WSConnectException
	 * @throws WSServerDownException
	 * @throws WSInvalidLoginException 
	 */
	public void addCatcherGroupsToPitch(String pitchId, ArrayList<String> catcherGroupIds) throws WSPermissionException, WSDatabaseException, WSLinkObjectException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException{
		
		// Adds one target per group id to the pitch, in list order. A null pitch id or list does
		// nothing, and an empty list makes no calls.
		log.debug("addCatcherGroupsToPitch() start:");
		
		if(pitchId != null && catcherGroupIds != null){
			for(String catcherGroupId : catcherGroupIds){
				// Built with setters, unlike the five-argument constructor used elsewhere. Only
				// the job id and client group id are set.
				JobTarget jobtarget = new JobTarget();				
				jobtarget.setClientgroupid(catcherGroupId);
				jobtarget.setJobid(pitchId);
				try {
					// The first failure stops the loop, and targets created before it stay.
					WSLocator.getzBandInterface(username).createJobTarget(jobtarget);
				} catch (PermissionException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSPermissionException) emgr.TranslateException(e);
				} catch (DatabaseException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSDatabaseException) emgr.TranslateException(e);
				} catch (LinkObjectException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSLinkObjectException) emgr.TranslateException(e);
				} catch (InvalidValueException e) {
					ExceptionManager emgr = ExceptionManager.getInstance(username);
					throw (WSInvalidValueException) emgr.TranslateException(e);
				} catch (RemoteException e) {
					audit.error("Exception is:" + e, e);        			
					throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
				}
			}
		}    			
		// Reached only when every target was created.
		log.debug("addCatcherGroupsToPitch() start:");
	}
}
