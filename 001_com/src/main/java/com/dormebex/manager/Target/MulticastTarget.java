/*
 * Holds one multicast target, a catcher group with its id, name, type and service name, as a plain
 * mutable bean, and print renders it as labelled text lines.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;

public class MulticastTarget {
	private String catchergroupId;
	private String catcherGroupName;
	private CatcherGroupTypeEnum catcherGroupType;
	private String serviceName;

	public MulticastTarget() {
	}

	/**
	 * Sets only the group fields; serviceName stays null until setServiceName is called.
	 */
	public MulticastTarget(String m_catchergroupId, String m_catcherGroupName,
			CatcherGroupTypeEnum m_catcherGroupType) {
		catchergroupId = m_catchergroupId;
		catcherGroupName = m_catcherGroupName;
		catcherGroupType = m_catcherGroupType;
	}

	public String getCatchergroupId() {
		return this.catchergroupId;
	}

	public void setCatchergroupId(String id) {
		this.catchergroupId = id;
	}

	public String getCatcherGroupName() {
		return this.catcherGroupName;
	}

	public void setCatcherGroupName(String name) {
		this.catcherGroupName = name;
	}

	public CatcherGroupTypeEnum getCatcherGroupType() {
		return this.catcherGroupType;
	}

	public void setCatcherGroupType(CatcherGroupTypeEnum type) {
		this.catcherGroupType = type;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public void setServiceName(String name) {
		this.serviceName = name;
	}

	/**
	 * Writes a leading blank line and a header, then one newline-ended line per field. A null id,
	 * name or service name prints as the text null. catcherGroupType must be set, because getValue
	 * is called on it and a null type throws NullPointerException.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();

		buf.append("\n");
		buf.append("Multicast Target");
		buf.append("\n");
		buf.append("catcher group id=" + catchergroupId);
		buf.append("\n");
		buf.append("catcher group name=" + catcherGroupName);
		buf.append("\n");
		buf.append("catcher group type=" + catcherGroupType.getValue());
		buf.append("\n");
		buf.append("service name=" + serviceName);
		buf.append("\n");
		return buf.toString();

	}

}
