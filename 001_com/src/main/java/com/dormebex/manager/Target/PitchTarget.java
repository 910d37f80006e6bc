/*
 * Serializable record of one pitch target: a catcher group's id, name and type, plus a service id.
 * print renders the fields as labelled lines.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;

import java.io.Serializable;

public class PitchTarget implements Serializable {
	private String catchergroupId;
	private String catcherGroupName;
	private CatcherGroupTypeEnum catcherGroupType;
	private String serviceId;

	public PitchTarget() {

	}

	/**
	 * serviceId is not set here and stays null until setServiceId is called.
	 */
	public PitchTarget(String catchergroupId, String catcherGroupName, CatcherGroupTypeEnum catcherGroupType) {
		this.catchergroupId = catchergroupId;
		this.catcherGroupName = catcherGroupName;
		this.catcherGroupType = catcherGroupType;
	}

	public String getCatchergroupId() {
		return catchergroupId;
	}

	public void setCatchergroupId(String catchergroupId) {
		this.catchergroupId = catchergroupId;
	}

	public String getCatcherGroupName() {
		return catcherGroupName;
	}

	public void setCatcherGroupName(String catcherGroupName) {
		this.catcherGroupName = catcherGroupName;
	}

	public CatcherGroupTypeEnum getCatcherGroupType() {
		return catcherGroupType;
	}

	public void setCatcherGroupType(CatcherGroupTypeEnum catcherGroupType) {
		this.catcherGroupType = catcherGroupType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 * Requires catcherGroupType to be set: getValue is called on it directly, so after the
	 * no-argument constructor this throws NullPointerException. Null ids or names print as "null".
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("Unicast Target");
		buf.append("\n");
		buf.append("catcher group id=" + catchergroupId);
		buf.append("\n");
		buf.append("catcher group name=" + catcherGroupName);
		buf.append("\n");
		buf.append("catcher group type=" + catcherGroupType.getValue());
		buf.append("\n");
		buf.append("service Id=" + serviceId);
		buf.append("\n");
		return buf.toString();
	}

}
