/*
 * Plain record linking a queue id to a catcher group's id, name and type. It has no print method
 * and is not Serializable, unlike PitchTarget.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;

public class QueueTarget {
	private String queueid;
	private String catchergroupid;
	private String catchergroupname;
	private CatcherGroupTypeEnum catchergrouptype;

	/**
	 * Leaves all four fields null until the setters are called.
	 */
	public QueueTarget() {

	}

	public QueueTarget(String queueid, String catchergroupid, String catchergroupname,
			CatcherGroupTypeEnum catchergrouptype) {
		this.queueid = queueid;
		this.catchergroupid = catchergroupid;
		this.catchergroupname = catchergroupname;
		this.catchergrouptype = catchergrouptype;
	}

	public String getQueueid() {
		return queueid;
	}

	public void setQueueid(String queueid) {
		this.queueid = queueid;
	}

	public String getCatchergroupid() {
		return catchergroupid;
	}

	public void setCatchergroupid(String catchergroupid) {
		this.catchergroupid = catchergroupid;
	}

	public String getCatchergroupname() {
		return catchergroupname;
	}

	public void setCatchergroupname(String catchergroupname) {
		this.catchergroupname = catchergroupname;
	}

	public CatcherGroupTypeEnum getCatchergrouptype() {
		return catchergrouptype;
	}

	public void setCatchergrouptype(CatcherGroupTypeEnum catchergrouptype) {
		this.catchergrouptype = catchergrouptype;
	}

}
