/*
 * Lists the fourteen columns of a pitch table, each pairing a readable heading with a lowercase
 * key. Callers read the heading through getDisplayName and the key through getSettingId, and
 * values() returns the constants in the order declared here.
 */
package com.dormebex.manager.Pitch;

public enum AllPitchesColumnsEnum {
	PACKAGE("Package", "package"),
	START_TIME("Start Time", "starttime"),
	QUEUE("Queue", "queue"),
	CATCHER_GROUP("Receiver/Group", "catchergroup"),
	PROVIDER("Provider", "provider"),
	METADATAVERSION("Metadata Version", "metadataversion"),
	LICENSE_START_DATE("License Start Date", "licensestartdate"),
	LICENSE_END_DATE("License End Date", "licenseenddate"),
	ENCRYPT("Encrypt", "encrypt"),
	COMPLETION_TIME("Completion Time", "completiontime"),
	STATISTICS("Statistics", "statistics"),
	MBPS("Mbps", "mbps"),
	STATUS("Status", "status"),
	PROGRESS("Progress", "progress");
	
	private String displayName;
	/**
	 * The lowercase key, e.g. "catchergroup" for CATCHER_GROUP, whose heading is "Receiver/Group".
	 */
	private String settingId;
	
	private AllPitchesColumnsEnum(String displayName, String settingId) {
		this.displayName = displayName;
		this.settingId = settingId;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public String getSettingId() {
		return settingId;
	}
	
}
