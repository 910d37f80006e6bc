/*
 * Turns the pitch, pitch-detail and pitch-target requests of the manager layer into calls on the
 * zBandInterface service, and maps its Job, JobDetail and JobTarget results back into Pitch types.
 * Public methods use private translate* helpers to convert filters and records in each direction,
 * call WSLocator.getzBandInterface(username), and turn service exceptions into the matching WS*
 * exceptions through ExceptionManager. A RemoteException is written to the audit log and replaced
 * by a WSConnectException. One instance is kept per username through getInstance, and every remote
 * call is made under that username. Group expansion uses DeviceManager to list the enabled
 * catchers of a group, adds one individual target for each, and then removes the group target.
 */
package com.dormebex.manager.QueueManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherFilterByEnum;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Metadata.MetadataEnum;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Package.PackageEncryptEnum;
import com.dormebex.manager.Pitch.PitchDetails;
import com.dormebex.manager.Pitch.PitchDetailsFilter;
import com.dormebex.manager.Pitch.PitchDetailsResult;
import com.dormebex.manager.Pitch.PitchDetailsSortByEnum;
import com.dormebex.manager.Pitch.PitchDetailsStatusEnum;
import com.dormebex.manager.Pitch.PitchFilter;
import com.dormebex.manager.Pitch.PitchResult;
import com.dormebex.manager.Pitch.PitchSortByEnum;
import com.dormebex.manager.Pitch.PitchStatusEnum;
import com.dormebex.manager.Pitch.PitchValues;
import com.dormebex.manager.Queue.QueueTypeEnum;
import com.dormebex.manager.Target.PitchTarget;
import com.dormebex.manager.Target.PitchTargetFilter;
import com.dormebex.manager.Target.PitchTargetResult;
import com.dormebex.manager.Target.PitchTargetSortByEnum;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSObjectStateException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.Job;
import com.dormebex.zBandInterface.JobDetail;
import com.dormebex.zBandInterface.JobDetailFilter;
import com.dormebex.zBandInterface.JobDetailSortByEnum;
import com.dormebex.zBandInterface.JobDetailStatusEnum;
import com.dormebex.zBandInterface.JobFilter;
import com.dormebex.zBandInterface.JobSortByEnum;
import com.dormebex.zBandInterface.JobStatusEnum;
import com.dormebex.zBandInterface.JobTarget;
import com.dormebex.zBandInterface.JobTargetFilter;
import com.dormebex.zBandInterface.JobTargetSortByEnum;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.ObjectStateException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.ProgramPreEncryptionEnum;
import com.dormebex.zBandInterface.holders.JobArrayHolder;
import com.dormebex.zBandInterface.holders.JobDetailArrayHolder;
import com.dormebex.zBandInterface.holders.JobTargetArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class QueueManager {
	
	private org.apache.log4j.Logger log = Logger.getLogger(QueueManager.class);
	private static final Category audit  = Category.getInstance("AUDIT");
	/**
	 * Registry of one manager per username. It is read and written only inside the synchronized
	 * getInstance, and entries are never removed, so every username seen stays cached for the life
	 * of the class. HashMap also accepts a null key, so a null username gets an instance of its
	 * own.
	 */
	private static HashMap<String, QueueManager> ourInstances = new HashMap<String, QueueManager>();
	/**
	 * Fixed at construction. It is passed to WSLocator and ExceptionManager on every call, and it
	 * is written into audit messages.
	 */
	private String username = null;
	/**
	 * Message for every WSConnectException thrown here. The original RemoteException is kept only
	 * in the audit log entry written just before the throw.
	 */
	private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";
	
	/**
	 * Lazily creates and caches the manager for a username. Because the method is synchronized on
	 * the class, two threads asking for the same new username get the same object instead of
	 * racing to put two into the map.
	 */
	public static synchronized QueueManager getInstance(String username) {
		QueueManager ourInstance = ourInstances.get(username);
		if(ourInstance==null){
			ourInstance = new QueueManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}
	private QueueManager(String username) {
		this.username = username;
	}
	/**
	 * Builds the service-side JobFilter from a PitchFilter. The filter properties are first
	 * renamed to job property names by CommonUtils and then serialized into a single filter value.
	 * Paging fields and the ascending flag are copied unchanged.
	 */
	private  JobFilter translatePitchFilter(PitchFilter pitchFilter) 
	throws WSInvalidFilterException, WSInvalidFilterValueException{
		JobFilter jobFilter = new JobFilter();
		jobFilter.setAscending(pitchFilter.getAscending());
		// Property translation has to come before serialization, because the service expects job
		// property names, not pitch ones. Either CommonUtils step may throw the filter exceptions
		// this method declares.
		ArrayList<FilterProperty> fp = CommonUtils.translateToJobFilterPropertyList(pitchFilter.getFilterPropertyList());
		jobFilter.setFilter(CommonUtils.serializeFilter(fp));
		jobFilter.setIndex(pitchFilter.getIndex());
		jobFilter.setLimit(pitchFilter.getLimit());
		// Sort keys are compared as string values, and some of them are renamed. For example,
		// PitchSortByEnum.Queue becomes JobSortByEnum.Channel and Package becomes Program. A
		// sortby value that matches no branch leaves the JobFilter sortby unset, and a null sortby
		// makes the first equals call throw.
		if(pitchFilter.getSortby().equals(PitchSortByEnum.NextTime.getValue())){
			jobFilter.setSortby(JobSortByEnum.NextTime);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.Status.getValue())){
			jobFilter.setSortby(JobSortByEnum.Status);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.Queue.getValue())){
			jobFilter.setSortby(JobSortByEnum.Channel);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.Package.getValue())){
			jobFilter.setSortby(JobSortByEnum.Program);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.LicenseStartDate.getValue())){
			jobFilter.setSortby(JobSortByEnum.LicenseStart);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.LicenseEndDate.getValue())){
			jobFilter.setSortby(JobSortByEnum.LicenseEnd);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.MetadataVersion.getValue())){
			jobFilter.setSortby(JobSortByEnum.MetadataVersion);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.Provider.getValue())){
			jobFilter.setSortby(JobSortByEnum.Provider);
		}else if(pitchFilter.getSortby().equals(PitchSortByEnum.ClientGroup.getValue())){
			jobFilter.setSortby(JobSortByEnum.ClientGroup);
		}
		return jobFilter;
	}
	/**
	 * Copies a Job into a PitchValues. Channel fields become queue fields, client fields become
	 * receiver fields, and program fields become package fields. The channel type, pre-encryption
	 * state and job status enums are turned into the string values of the matching pitch enums.
	 */
	private  PitchValues translateJob(Job job) {
		PitchValues pitchValues = new PitchValues();		
        pitchValues.setQueueid(job.getChannelid());
		pitchValues.setReceiversconfirmed(job.getClientsconfirmed());
		pitchValues.setReceiverspending(job.getClientspending());
		pitchValues.setCompletionTime(job.getCompletion());
		pitchValues.setRate(job.getRate());
		pitchValues.setId(job.getId());
		// Only MCAST, Aspera and HTTP are mapped. Any other channel type leaves queueType unset on
		// the result.
		if(job.getType().equals(ChannelTypeEnum.MCAST)){
			pitchValues.setQueueType(QueueTypeEnum.MCAST.getValue());
		}else if(job.getType().equals(ChannelTypeEnum.Aspera)){
			pitchValues.setQueueType(QueueTypeEnum.Aspera.getValue());
		}else if(job.getType().equals(ChannelTypeEnum.HTTP)){
			pitchValues.setQueueType(QueueTypeEnum.HTTP.getValue());
		}
	    boolean editTarget=false;
		// Metadata entries are translated one by one through CommonUtils, null entries are
		// skipped, and each entry is logged at debug level. A null metadata array gives an empty
		// list rather than a null one.
		Metadata metadatas[] = job.getMetadata();
	    ArrayList<MetadataValues> metadataValuesList = new ArrayList<MetadataValues>();
		if(metadatas != null){
			for(int i=0; i<metadatas.length; i++) {
				Metadata metadata = metadatas[i];
				if(metadata!=null){
					MetadataValues metadataValues = CommonUtils.translateMetadata(metadata);
					// Flags a job whose MP_RePitch metadata value is exactly "T". Any other value,
					// or a different letter case, leaves editTarget false.
					if(metadataValues.getProperty().equals(MetadataEnum.MP_RePitch.getValue()))
					{
					    if(metadataValues.getValue().equals("T"))
					    {
					        editTarget=true;
					    }
					}
					log.debug("JOB METADATA VALUES = "+metadataValues.getProperty()+metadataValues.getValue());
					metadataValuesList.add(metadataValues);
				}
			}
		
		}
		pitchValues.setMetadataValuesList(metadataValuesList);
		pitchValues.setServiceid(job.getServiceid());
		pitchValues.setReceivergroupname(job.getClientgroupname());
		// The names swap here: the job start time becomes the pitch next time, and the job
		// scheduled time becomes the pitch start time.
		pitchValues.setNexttime(job.getStarttime());
		pitchValues.setOnhold(job.getOnhold());
		// A null percentcomplete is reported as 0 instead of null. For example, a job with no
		// percentage yields 0L, and one with 42 yields 42L.
		Long percentage = new Long(job.getPercentcomplete()!=null?job.getPercentcomplete().longValue():0);
		pitchValues.setPercentcomplete(percentage);
		pitchValues.setPackageid(job.getProgramid());
		pitchValues.setStarttime(job.getScheduledtime());
		pitchValues.setPackagename(job.getProgramname());
		pitchValues.setQueuename(job.getChannelname());
		// Each pre-encryption state maps to the PackageEncryptEnum value of the same name. A state
		// outside the five checked leaves encryptStatus unset.
		if(job.getPreencryption().equals(ProgramPreEncryptionEnum.Default)){
			pitchValues.setEncryptStatus(PackageEncryptEnum.Default.getValue());
		}else if(job.getPreencryption().equals(ProgramPreEncryptionEnum.Disabled)){
			pitchValues.setEncryptStatus(PackageEncryptEnum.Disabled.getValue());
		}else if(job.getPreencryption().equals(ProgramPreEncryptionEnum.Encrypted)){
			pitchValues.setEncryptStatus(PackageEncryptEnum.Encrypted.getValue());
		}else if(job.getPreencryption().equals(ProgramPreEncryptionEnum.Encrypting)){
			pitchValues.setEncryptStatus(PackageEncryptEnum.Encrypting.getValue());
		}else if(job.getPreencryption().equals(ProgramPreEncryptionEnum.ToBeEncrypted)){
			pitchValues.setEncryptStatus(PackageEncryptEnum.ToBeEncrypted.getValue());
		}
		// Job statuses map to pitch statuses one to one, except that WaitingForAcknowledgement
		// becomes WaitingForAck. An unmatched status leaves the pitch status unset.
		if(job.getStatus().equals(JobStatusEnum.Complete)){
			pitchValues.setStatus(PitchStatusEnum.Complete.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Staged)){
			pitchValues.setStatus(PitchStatusEnum.Staged.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Failed)){
			pitchValues.setStatus(PitchStatusEnum.Failed.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Repairing)){
			pitchValues.setStatus(PitchStatusEnum.Repairing.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Transmitting)){
			pitchValues.setStatus(PitchStatusEnum.Transmitting.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Waiting)){
			pitchValues.setStatus(PitchStatusEnum.Waiting.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.WaitingForAcknowledgement)){
			pitchValues.setStatus(PitchStatusEnum.WaitingForAck.getValue());
		}else if(job.getStatus().equals(JobStatusEnum.Encrypting)){
			pitchValues.setStatus(PitchStatusEnum.Encrypting.getValue());
		}
		pitchValues.setProvidername(job.getProvidername());
		pitchValues.setLicensestart(job.getLicensestart());
		pitchValues.setLicenseend(job.getLicenseend());
		pitchValues.setMetadataversion(job.getMetadataversion());
		pitchValues.setErrorcode(job.getErrorcode());
		return pitchValues;
	}
	/**
	 * Builds a JobDetailFilter in the same way translatePitchFilter builds a JobFilter, but with
	 * the job-details property renaming. Unlike that method, the sortby field is compared against
	 * the PitchDetailsSortByEnum constants themselves rather than their getValue strings.
	 */
	private JobDetailFilter translatePitchDetailsFilter(PitchDetailsFilter pitchDetailsFilter) 
	throws WSInvalidFilterException{
		JobDetailFilter jobdetailfilter = new JobDetailFilter();
		jobdetailfilter.setAscending(pitchDetailsFilter.getAscending());
		ArrayList<FilterProperty> fp = CommonUtils.translateToJobDetailsFilterPropertyList(pitchDetailsFilter.getFilterPropertyList());
		jobdetailfilter.setFilter(CommonUtils.serializeFilter(fp));
		jobdetailfilter.setIndex(pitchDetailsFilter.getIndex());
		jobdetailfilter.setLimit(pitchDetailsFilter.getLimit());
		// Catcher names and ids become client names and ids. A sortby matching none of the three
		// branches leaves the JobDetailFilter sortby unset.
		if(pitchDetailsFilter.getSortby().equals(PitchDetailsSortByEnum.CatcherName)){
			jobdetailfilter.setSortby(JobDetailSortByEnum.ClientName);
		}else if(pitchDetailsFilter.getSortby().equals(PitchDetailsSortByEnum.CatcherId)){
			jobdetailfilter.setSortby(JobDetailSortByEnum.ClientId);
		}else if(pitchDetailsFilter.getSortby().equals(PitchDetailsSortByEnum.PitchId)){
			jobdetailfilter.setSortby(JobDetailSortByEnum.JobId);
		}
		return jobdetailfilter;
	}
	/**
	 * Builds a JobTargetFilter. The filter list is serialized as given, with no property renaming
	 * first, unlike the pitch and pitch-details filters. Only a CatcherGroupName sort is carried
	 * over, as ClientGroup. Any other sortby leaves it unset, and a null sortby makes equals
	 * throw.
	 */
	private  JobTargetFilter translatePitchTargetFilter(PitchTargetFilter pitchTargetFilter){
		JobTargetFilter jobtargetFilter = new JobTargetFilter();
		jobtargetFilter.setAscending(pitchTargetFilter.getAscending());
		jobtargetFilter.setIndex(pitchTargetFilter.getIndex());
		jobtargetFilter.setFilter(CommonUtils.serializeFilter(pitchTargetFilter.getFilter()));
		if(pitchTargetFilter.getSortby().equals(PitchTargetSortByEnum.CatcherGroupName)){				
			jobtargetFilter.setSortby(JobTargetSortByEnum.ClientGroup);
		}
		jobtargetFilter.setLimit(pitchTargetFilter.getLimit());
		return jobtargetFilter;
	}
	/**
	 * Maps a service JobTarget to a PitchTarget, copying group id, group name and service id. The
	 * client group type is converted to the catcher group type of the same name, and a type
	 * outside the three checked is left unset.
	 */
	private  PitchTarget translateJobTarget(JobTarget jobtarget){
		PitchTarget pitchTarget = new PitchTarget();
		pitchTarget.setCatchergroupId(jobtarget.getClientgroupid());
		pitchTarget.setCatcherGroupName(jobtarget.getClientgroupname());					
		pitchTarget.setServiceId(jobtarget.getServiceid());
		if(jobtarget.getClientgrouptype().equals(ClientGroupTypeEnum.Individual)){					
			pitchTarget.setCatcherGroupType(CatcherGroupTypeEnum.Individual);
		}else if(jobtarget.getClientgrouptype().equals(ClientGroupTypeEnum.Normal)){					
			pitchTarget.setCatcherGroupType(CatcherGroupTypeEnum.Normal);
		}else if(jobtarget.getClientgrouptype().equals(ClientGroupTypeEnum.Special)){					
			pitchTarget.setCatcherGroupType(CatcherGroupTypeEnum.Special);
		}
		return pitchTarget;
	}
	/**
	 * Builds the JobTarget that createJobTarget receives, doing the reverse of translateJobTarget.
	 * It sets the owning job id from pitchId, but it does not copy the PitchTarget service id.
	 */
	private  JobTarget translatePitchTarget(String pitchId, PitchTarget pitchTarget) {			
		JobTarget jobtarget = new JobTarget();
		jobtarget.setJobid(pitchId);
		jobtarget.setClientgroupid(pitchTarget.getCatchergroupId());
		jobtarget.setClientgroupname(pitchTarget.getCatcherGroupName());
		if(pitchTarget.getCatcherGroupType().equals(CatcherGroupTypeEnum.Individual)){
			jobtarget.setClientgrouptype(ClientGroupTypeEnum.Individual);
		}else if(pitchTarget.getCatcherGroupType().equals(CatcherGroupTypeEnum.Normal)){
			jobtarget.setClientgrouptype(ClientGroupTypeEnum.Normal);
		}else if(pitchTarget.getCatcherGroupType().equals(CatcherGroupTypeEnum.Special)){
			jobtarget.setClientgrouptype(ClientGroupTypeEnum.Special);
		}
		return jobtarget;
	}	
	/**
	 * Removes one target group from a job on the service. The audit line is written only after the
	 * remote call returns without an exception, so failed deletions leave no audit entry.
	 */
	private  void deletePitchTarget(String pitchid, String catcherGroupId) 
	throws WSPermissionException, WSDatabaseException, WSObjectStateException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deletePitchTarget() start:");
		ExceptionManager emgr;
		// Each checked service exception is passed to ExceptionManager for this user, and the
		// result is cast to the WS* type declared for that case. The cast assumes
		// TranslateException returns the matching subclass.
		try {
			WSLocator.getzBandInterface(username).deleteJobTarget(pitchid, catcherGroupId);
		} catch (PermissionException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (ObjectStateException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSObjectStateException) emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		audit.info(" : deleted Unicast target with pitch id ["+pitchid+"] by user ["+username+"]");
		// Elapsed time is logged in seconds, so 1250 ms is logged as 1.25.
		log.debug("deletePitchTarget() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
    }
	/**
	 * Adds one target to a job. It is used by addPitchTargets for caller-supplied targets and by
	 * expandPitchTargetCatcherGroup for per-catcher targets. The PitchTarget is translated before
	 * the try block, so the translation runs before any remote call is made.
	 */
	private  void addPitchTarget(String pitchId, PitchTarget pitchTarget) 
	throws WSPermissionException, WSDatabaseException, WSObjectStateException, WSLinkObjectException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSDifferentServiceException {
		long begin = System.currentTimeMillis();
		log.debug("addPitchTarget() start:");
		ExceptionManager emgr;
		JobTarget jobtarget = translatePitchTarget(pitchId, pitchTarget);
		try {
			WSLocator.getzBandInterface(username).createJobTarget(jobtarget);
		} catch (PermissionException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (ObjectStateException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSObjectStateException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DifferentServiceException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDifferentServiceException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("addPitchTarget() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
	}
	/**
	 * Fetches a single job by id and returns it as PitchValues. A null job from the service is
	 * returned as null rather than thrown. The finally block logs the elapsed time whether the
	 * call returns or throws.
	 */
	public  PitchValues getPitch(String pitchId) 
	throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getPitch() start:");
		ExceptionManager emgr;
		try {
			Job job = WSLocator.getzBandInterface(username).getJob(pitchId);
			return job == null ? null : translateJob(job);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally {
			log.debug("getPitch() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		}
	}
	
	/**
	 * Returns one page of pitches plus the service total count. The count holder is filled by
	 * getJobs and wrapped in a Long. A null filter is replaced by the default filter built in the
	 * no-argument overload.
	 */
	public  PitchResult getPitchs(PitchFilter pitchFilter) 
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInternalErrorException, WSInvalidValueException, WSInvalidFilterValueException, WSDatabaseException, WSInvalidFilterException {
		long begin = System.currentTimeMillis();
		log.debug("getPitchs() start:");
		ExceptionManager emgr;
		PitchResult result = new PitchResult();
		if(pitchFilter!=null)
		{
			JobFilter jobFilter = translatePitchFilter(pitchFilter);
			// The holders are out-parameters: getJobs writes the job array into
			// jobArrayHolder.value and the total count into count.value.
			JobArrayHolder jobArrayHolder = new JobArrayHolder();
			LongHolder count = new LongHolder();
			try {
				WSLocator.getzBandInterface(username).getJobs(jobFilter, jobArrayHolder, count);
			} catch (InvalidFilterException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterException) emgr.TranslateException(e);
			} catch (DatabaseException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException) emgr.TranslateException(e);
			} catch (InvalidFilterValueException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterValueException) emgr.TranslateException(e);
			}catch (RemoteException e) {
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
			Job[] jobs = jobArrayHolder.value;
			ArrayList<PitchValues> pitchValuesList = new ArrayList<PitchValues>();
			// A null job array gives an empty list, and null array elements are skipped. The count
			// still comes from the service, so it may be larger than the list size when paging is
			// used.
			if(jobs != null){
				for(int i=0; i<jobs.length; i++) {
			        Job job = jobs[i];
			        if(job != null){
			        	pitchValuesList.add(translateJob(job));
			        }
				}
			}
			result = new PitchResult(pitchValuesList, new Long(count.value));
			log.debug("getPitchs() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");	
		}else{
			// The no-argument overload always passes a non-null filter back in, so this branch
			// recurses at most once.
			result = getPitchs();
		}
		return result;
	}	
	/**
	 * Default query: ascending, starting at index 0, sorted by next time. The limit and filter
	 * properties are left at whatever a new PitchFilter holds.
	 */
	public  PitchResult getPitchs() 
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInternalErrorException, WSInvalidValueException, WSInvalidFilterValueException, WSDatabaseException, WSInvalidFilterException {
		PitchFilter pitchFilter = new PitchFilter();
		pitchFilter.setAscending(new Boolean(true));
		pitchFilter.setIndex(new Long(0));
		pitchFilter.setSortby(PitchSortByEnum.NextTime.getValue());
		return getPitchs(pitchFilter);
	}	
	/**
	 * Puts a job on hold through holdJob. The audit entry records the user and id only after the
	 * service call succeeds.
	 */
	public  void stopPitch(String pitchid) 
	throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		log.debug("stopPitch() start:");
		long begin = System.currentTimeMillis();			
		ExceptionManager emgr;			
		try {				
			WSLocator.getzBandInterface(username).holdJob(pitchid);
		} catch (PermissionException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("stopPitch() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		audit.info("Stopped pitch with pitch id ["+pitchid+"] by user ["+username+"]");
	}
	/**
	 * Takes a job off hold through releaseJob. It is the counterpart of stopPitch and has the same
	 * exception mapping and audit-on-success order.
	 */
	public  void restartPitch(String pitchid) 
	throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		log.debug("restartPitch() start:");
		long begin = System.currentTimeMillis();
		ExceptionManager emgr;
		try {
			WSLocator.getzBandInterface(username).releaseJob(pitchid);
		} catch (PermissionException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("restartPitch() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		audit.info("Restarted pitch with pitch id ["+pitchid+"] by user ["+username+"]");
	}
	/**
	 * Returns one page of per-receiver detail rows for pitches. Unlike getPitchs, a null filter is
	 * rejected with WSInvalidValueException instead of falling back to a default.
	 */
	public  PitchDetailsResult getPitchDetails(PitchDetailsFilter pitchDetailsFilter) 
	throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getPitchDetails() start:");
		ExceptionManager emgr;
		if(pitchDetailsFilter!=null){
			JobDetailFilter jobdetailfilter = translatePitchDetailsFilter(pitchDetailsFilter);
			JobDetailArrayHolder jobdetailholder = new JobDetailArrayHolder();
			LongHolder count = new LongHolder();
			try {
				// The translation loop sits inside the try, so the finally elapsed-time log covers
				// both the remote call and the mapping, on success and on failure.
				WSLocator.getzBandInterface(username).getJobDetails(jobdetailfilter, jobdetailholder, count);
				/*
				 *translate when retrieved
				 */
				JobDetail[] jobdetails = jobdetailholder.value;
				ArrayList<PitchDetails> pitchDetailsList = new ArrayList<PitchDetails>();
				// Each JobDetail becomes a PitchDetails with client fields renamed to receiver
				// fields and program fields renamed to package fields. Null details are skipped,
				// and a null array gives an empty list.
				if(jobdetails != null){
					for(int i=0; i<jobdetails.length; i++) {
				        JobDetail jobdetail = jobdetails[i];
				        if(jobdetail != null){
				        	PitchDetails pitchDetails = new PitchDetails();
				        	pitchDetails.setReceiverid(jobdetail.getClientid());
				        	pitchDetails.setPackageid(jobdetail.getProgramid());
				        	pitchDetails.setPercentcomplete(jobdetail.getPercentcomplete());
				        	pitchDetails.setReceivername(jobdetail.getClientname());
				        	pitchDetails.setPackagename(jobdetail.getProgramname());
				        	pitchDetails.setErrorcodeStr(jobdetail.getErrorcode());
				        	// Statuses map to PitchDetailsStatusEnum values of the same name. A
				        	// status outside the eight checked leaves the detail status unset, but
				        	// the row is still added.
				        	if(jobdetail.getStatus().equals(JobDetailStatusEnum.Waiting)){
				        		pitchDetails.setStatus(PitchDetailsStatusEnum.Waiting.getValue());
				        	}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Disabled)){
				        		pitchDetails.setStatus(PitchDetailsStatusEnum.Disabled.getValue());
				        	}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Transmitting)){
				        		pitchDetails.setStatus(PitchDetailsStatusEnum.Transmitting.getValue());
							}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Unconfirmed)){
								pitchDetails.setStatus(PitchDetailsStatusEnum.Unconfirmed.getValue());
							}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Fragmented)){
								pitchDetails.setStatus(PitchDetailsStatusEnum.Fragmented.getValue());
							}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Failed)){
								pitchDetails.setStatus(PitchDetailsStatusEnum.Failed.getValue());
							}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Complete)){
								pitchDetails.setStatus(PitchDetailsStatusEnum.Complete.getValue());
							}else if(jobdetail.getStatus().equals(JobDetailStatusEnum.Published)){
								pitchDetails.setStatus(PitchDetailsStatusEnum.Published.getValue());
							}
							pitchDetailsList.add(pitchDetails);
						}
					}
				}
				return new PitchDetailsResult(pitchDetailsList, new Long(count.value));
			} catch (InvalidFilterException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterException) emgr.TranslateException(e);
			} catch (DatabaseException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException) emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException) emgr.TranslateException(e);
			} catch (InvalidFilterValueException e) {
				emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterValueException) emgr.TranslateException(e);
			}catch (RemoteException e) {
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}finally {
				log.debug("getPitchDetails() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
			}
		}else{
			log.error("pitchDetailsFilter is null");
			throw new WSInvalidValueException("pitchDetailsFilter is null");
		}
	}
	/**
	 * Deletes a single job on the service and writes an audit line only after the deletion
	 * succeeds.
	 */
	public  void deletePitch(String pitchid) 
	throws WSPermissionException,WSDatabaseException, WSInvalidValueException,WSInvalidLoginException, WSServerDownException, WSConnectException {		
		log.debug("deletePitch() start:");
		long begin = System.currentTimeMillis();
		ExceptionManager emgr;
		try {
			WSLocator.getzBandInterface(username).deleteJob(pitchid);
		} catch (PermissionException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("deletePitch() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		audit.info("Deleted pitch with pitchid ["+pitchid+"] by user ["+username+"]");
	}
	/**
	 * Deletes pitches one at a time in list order, and the list must be non-null. The first
	 * failure stops the loop, and pitches deleted before it stay deleted. Each success writes its
	 * own audit line, and the summary line is written only when every deletion has succeeded.
	 */
	public  void deletePitchs(ArrayList<String> pitchidList)
	throws WSPermissionException,WSDatabaseException, WSInvalidValueException,WSInvalidLoginException, WSServerDownException, WSConnectException {		
		log.debug("deletePitchs() start:");
		long begin = System.currentTimeMillis();
		for(String pitchid: pitchidList){
			deletePitch(pitchid);
		}
		log.debug("deletePitchs() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		audit.info("Deleted pitchs by user ["+username+"]");
	}
	/**
	 * Returns one page of targets for pitches, with the total count. The count starts at 0 and is
	 * overwritten by getJobTargets. There is no null-filter fallback: the filter goes straight
	 * into translatePitchTargetFilter.
	 */
	public  PitchTargetResult getPitchTargets(PitchTargetFilter pitchTargetFilter)
	throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getPitchTargets() start:");
		ExceptionManager emgr;
		LongHolder count = new LongHolder(0);
		JobTargetFilter jobTargetFilter = translatePitchTargetFilter(pitchTargetFilter);		
		JobTargetArrayHolder jobTargetArrayHolder = new JobTargetArrayHolder();
		try {
			WSLocator.getzBandInterface(username).getJobTargets(jobTargetFilter, jobTargetArrayHolder, count);
			/*
			 * Translate the jobtargets to pitchtargets
			 */
			ArrayList<PitchTarget> pitchTargetsList = new ArrayList<PitchTarget>();
			JobTarget jobtargets[] = jobTargetArrayHolder.value;				
			// A null target array gives an empty list, and null elements are skipped before
			// translation.
			if(jobtargets!=null){
				for(int i=0;i<jobtargets.length;i++){					
					JobTarget jobtarget = jobtargets[i];
					if(jobtarget!=null){											
						pitchTargetsList.add(translateJobTarget(jobtarget));
					}
				}
			}
			return new PitchTargetResult(pitchTargetsList, new Long(count.value));
		} catch (InvalidFilterException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally {
			log.debug("getPitchTargets() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
		}			
	}	
	/**
	 * Adds each target in order through addPitchTarget. A null list does nothing. The first
	 * failure stops the loop, and targets added before it are not removed.
	 */
	public  void addPitchTargets(String pitchId, ArrayList<PitchTarget> pitchTargets) 
	throws WSPermissionException, WSDatabaseException, WSLinkObjectException, WSObjectStateException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSDifferentServiceException {
		if(pitchTargets!=null){
			for(PitchTarget pitchTarget: pitchTargets){
				addPitchTarget(pitchId, pitchTarget);
			}
		}			
	}	
	/**
	 * Removes each listed group from the pitch in order. A null list does nothing. The first
	 * failure stops the loop, and groups removed before it stay removed.
	 */
	public  void deletePitchTargets(String pitchId, ArrayList<String> catcherGroupIds)
	throws WSPermissionException, WSDatabaseException, WSObjectStateException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {			
		if(catcherGroupIds!=null){
			for(String catcherGroupId : catcherGroupIds){
				deletePitchTarget(pitchId, catcherGroupId);
			}
		}	
	}
	/**
	 * Replaces a group target with one individual target for each enabled catcher in that group.
	 * Per-catcher targets are added first and the group target is deleted last, so the pitch never
	 * goes without coverage of the group during the change. If an add or the final delete fails,
	 * the targets added so far remain next to the group target.
	 */
	public  void expandPitchTargetCatcherGroup(String catcherGroupId, String pitchId) 
	throws WSInvalidFilterException, WSDatabaseException, WSObjectStateException, WSLinkObjectException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDifferentServiceException {
		long begin = System.currentTimeMillis();
		log.debug("expandPitchTargetCatcherGroup() start:");
		/*
		 * create a filter for catchers in a given catcherGroupId that are enabled
		 */
		CatcherFilter catcherfilter = new CatcherFilter();
		ArrayList<FilterProperty> catcherfilterPropertylist = new ArrayList<FilterProperty>();
		// Two equality conditions select the catchers: belonging to the given group and having
		// Enabled equal to the string "true". Disabled catchers therefore get no individual
		// target.
		catcherfilterPropertylist.add(new FilterProperty(CatcherFilterByEnum.CatcherGroupId.getValue(), "=", catcherGroupId));
		catcherfilterPropertylist.add(new FilterProperty(CatcherFilterByEnum.Enabled.getValue(), "=", "true"));
		catcherfilter.setFilterPropertyList(catcherfilterPropertylist);
		/*
		 * Execute the filter
		 */
		CatchersResult cResult = DeviceManager.getInstance(username).getCatchers(catcherfilter);
		/*
		 * add an individual pitchtarget for each catcher, then remove the group target
		 */
		ArrayList<CatcherValues> filteredCatchers = cResult.getCatcherValuesList();
		for(CatcherValues catcher: filteredCatchers){
			PitchTarget pitchtarget = new PitchTarget();
			// An individual target uses the catcher id and name in the group id and group name
			// fields, together with the catcher service id.
			pitchtarget.setCatchergroupId(catcher.getId());
			pitchtarget.setCatcherGroupName(catcher.getName());
			pitchtarget.setCatcherGroupType(CatcherGroupTypeEnum.Individual);
			pitchtarget.setServiceId(catcher.getServiceid());
			addPitchTarget(pitchId, pitchtarget);
			}
		// Runs only after every add has succeeded. If the group had no enabled catchers, the loop
		// adds nothing and the group target is still removed.
		deletePitchTarget(pitchId,catcherGroupId);
		log.debug("expandPitchTargetCatcherGroup() complete: [t="+(System.currentTimeMillis()-begin)/1000.0+"]");
	}
}
