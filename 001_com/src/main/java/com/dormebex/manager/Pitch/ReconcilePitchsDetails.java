/*
 * Carries the outcome of checking one planned pitch against a queue: the queue and service, a
 * ReconcilePitchsStatusEnum value, the existing pitch's id and time, the new and existing catcher
 * names, the catcher group ids, the package and the schedule setting. It is a plain holder, filled
 * either by the full constructor or by the no-argument constructor plus setters, and nothing is
 * computed here. Unlike PitchValues it does not implement Serializable.
 */
package com.dormebex.manager.Pitch;

import com.dormebex.manager.Schedule.ScheduleByEnum;

import java.util.ArrayList;
import java.util.Date;

public class ReconcilePitchsDetails {

	private String serviceid;
	private String queueId;
	private String queueName;
	/**
	 * Null until set; it can be compared by identity with the enum's shared constants, since
	 * fromValue returns those same instances.
	 */
	private ReconcilePitchsStatusEnum status;
	/**
	 * Set independently of status; nothing here forces the existing pitch id and time to be
	 * present or absent for any particular status.
	 */
	private String existingpitchid;
	private Date existingpitchtime;
	/**
	 * Each size is stored apart from its list and is never recomputed, so a caller that changes a
	 * list must also update its size or the two will disagree, e.g. a three-name list whose size
	 * is left at 2.
	 */
	private ArrayList<String> newCatcherNamesList;
	private Integer newCatcherNamesListSize;
	private ArrayList<String> existingCatcherNamesList;
	private Integer existingCatcherNamesListSize;
	/**
	 * A single String, unlike the list fields; how several ids are packed into it is left to the
	 * callers.
	 */
	private String repitchCatcherIds;	
	private ArrayList<String> catcherGroupIdsList;
	private String packageId;
	private String packageName;
	private ScheduleByEnum scheduleBy;
	private String scheduleValue;
	public ReconcilePitchsDetails(){		
	}
	
	/**
	 * Stores each argument as given, lists by reference. The argument order follows the field
	 * declarations, with each catcher name list directly followed by its size.
	 */
	public ReconcilePitchsDetails(String serviceid,String queueId, String queueName,
			ReconcilePitchsStatusEnum status,String existingpitchid,Date existingpitchtime,
			ArrayList<String> newCatcherNamesList, Integer newCatcherNamesListSize, ArrayList<String> existingCatcherNamesList, Integer existingCatcherNamesListSize, String repitchCatcherIds,
			ArrayList<String> catcherGroupIdsList, String packageId, String packageName,
			ScheduleByEnum scheduleBy,
			String scheduleValue) {		
		this.serviceid = serviceid;
		this.queueId = queueId;
		this.queueName = queueName;
		this.status = status;
		this.existingpitchid = existingpitchid;
		this.existingpitchtime = existingpitchtime;
		this.newCatcherNamesList = newCatcherNamesList;
		this.newCatcherNamesListSize = newCatcherNamesListSize;
		this.existingCatcherNamesList=existingCatcherNamesList;
		this.existingCatcherNamesListSize = existingCatcherNamesListSize;		
		this.repitchCatcherIds = repitchCatcherIds;
		this.catcherGroupIdsList = catcherGroupIdsList;
		this.packageId = packageId;
		this.packageName = packageName;
		this.scheduleBy = scheduleBy;
		this.scheduleValue = scheduleValue;
	}
	
	public String getRepitchCatcherIds() {
		return repitchCatcherIds;
	}

	public void setRepitchCatcherIds(String repitchCatcherIds) {
		this.repitchCatcherIds = repitchCatcherIds;
	}

	public ArrayList<String> getNewCatcherNamesList() {
		return newCatcherNamesList;
	}

	public void setNewCatcherNamesList(ArrayList<String> newCatcherNamesList) {
		this.newCatcherNamesList = newCatcherNamesList;
	}

	public ArrayList<String> getExistingCatcherNamesList() {
		return existingCatcherNamesList;
	}

	public void setExistingCatcherNamesList(ArrayList<String> existingCatcherNamesList) {
		this.existingCatcherNamesList = existingCatcherNamesList;
	}

	public ArrayList<String> getCatcherGroupIdsList() {
		return catcherGroupIdsList;
	}

	public void setCatcherGroupIdsList(ArrayList<String> catcherGroupIdsList) {
		this.catcherGroupIdsList = catcherGroupIdsList;
	}

	public ScheduleByEnum getScheduleBy() {
		return scheduleBy;
	}

	public void setScheduleBy(ScheduleByEnum scheduleBy) {
		this.scheduleBy = scheduleBy;
	}

	public String getScheduleValue() {
		return scheduleValue;
	}

	public void setScheduleValue(String scheduleValue) {
		this.scheduleValue = scheduleValue;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public ReconcilePitchsStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ReconcilePitchsStatusEnum status) {
		this.status = status;
	}

	/**
	 * The accessor names use PitchId while the field is existingpitchid, so bean tools see the
	 * property as existingPitchId.
	 */
	public String getExistingPitchId() {
		return existingpitchid;
	}

	public void setExistingPitchId(String existingpitchid) {
		this.existingpitchid = existingpitchid;
	}

	public Date getExistingPitchTime() {
		return existingpitchtime;
	}

	public void setExistingPitchTime(Date existingpitchtime) {
		this.existingpitchtime = existingpitchtime;
	}

	public Integer getNewCatcherNamesListSize() {
		return newCatcherNamesListSize;
	}

	public void setNewCatcherNamesListSize(Integer newCatcherNamesListSize) {
		this.newCatcherNamesListSize = newCatcherNamesListSize;
	}

	public Integer getExistingCatcherNamesListSize() {
		return existingCatcherNamesListSize;
	}

	public void setExistingCatcherNamesListSize(Integer existingCatcherNamesListSize) {
		this.existingCatcherNamesListSize = existingCatcherNamesListSize;
	}

	
}
