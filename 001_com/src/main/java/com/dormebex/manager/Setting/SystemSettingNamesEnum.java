/*
 * Names the system-wide settings, each a singleton object holding the key string under which the
 * setting is stored. Building a constant adds it to a static map, and fromValue or fromString
 * turns a stored key back into its constant, throwing IllegalArgumentException when the key is
 * unknown or null. The Java field names and the key strings often differ, so any lookup or stored
 * key must use the string value, not the field name.
 */
package com.dormebex.manager.Setting;

import java.util.HashMap;

public class SystemSettingNamesEnum {
/**
 * Runs once per constant during class initialization and relies on _table_ already being assigned,
 * which holds because _table_ is declared before the first constant even though this constructor
 * appears above it.
 */
protected SystemSettingNamesEnum(String value) {
	_value_ = value;
	_table_.put(_value_, this);
}

private String _value_;
/**
 * Keyed by the exact key string, so lookups are case-sensitive and "mail_host" does not match
 * "Mail_Host". If two constants shared a string, the later put would win and fromValue would
 * return only that one.
 */
private static HashMap<String, SystemSettingNamesEnum> _table_ = new HashMap<String, SystemSettingNamesEnum>();

public static final String _ManualImportFolder = "Manual_Import_Folder";
/**
 * These keys drop the AM_ prefix of the field names, so fromValue("AM_StableDelay") throws while
 * fromValue("StableDelay") returns AM_StableDelay; the resynch key is "ResynchAMWithPitcher".
 */
public static final String _AM_StableDelay = "StableDelay";
public static final String _AM_ScanPeriod = "ScanPeriod";
public static final String _AM_ResychAMWithPitcher = "ResynchAMWithPitcher";
public static final String _WSProcessingTimeout = "WSProcessingTimeout";
public static final String _SiteID = "SiteID";
public static final String _MaxUploadRate = "MaxUploadRate";
public static final String _MaxExportRate = "MaxExportRate";
public static final String _MaxEncryptionRate = "MaxEncryptionRate";
public static final String _MaxSimultaneousEncryption = "MaxSimultaneousEncryption";
public static final String _AutomaticFailBack = "AutomaticFailBack";

public static final String _MailHost = "Mail_Host";
/**
 * Keys in this group are long underscore-joined phrases unrelated to the field names; fromValue
 * matches only the full string, such as "Sender_E_mail_address" for MailSender.
 */
public static final String _FailIngestionEmailRecipients = "E_mail_recipients_for_failed_ingestion_notifications";
public static final String _FailOverEmailRecipients = "Email_recipients_for_failover_notifications";
public static final String _CatcherApprovalEmailRecipients = "E_mail_recipients_for_catcher_approval_notifications";
public static final String _CompletePitchEmailRecipients = "E_mail_recipients_for_complete_Pitch_notifications";
public static final String _FailedPitchEmailRecipients = "E_mail_recipients_for_failed_Pitch_notifications";
public static final String _MailSender = "Sender_E_mail_address";

public static final String _MountPoint = "MountPoint";

public static final String _EncryptionVOD = "Encryption_VOD";
public static final String _EncryptionNonVOD = "Encryption_nonVOD";

public static final String _EncryptionExtensionsVOD = "EncryptExtensionVOD";
public static final String _EncryptionExtensionsNonVOD = "EncryptExtension_nonVOD";

public String getValue() {
	return _value_;
}

public static final SystemSettingNamesEnum ManualImportFolder = new SystemSettingNamesEnum(_ManualImportFolder);;

public static final SystemSettingNamesEnum AM_StableDelay = new SystemSettingNamesEnum(_AM_StableDelay);;
public static final SystemSettingNamesEnum AM_ScanPeriod = new SystemSettingNamesEnum(_AM_ScanPeriod);;
public static final SystemSettingNamesEnum AM_ResynchAMWithPitcher = new SystemSettingNamesEnum(_AM_ResychAMWithPitcher);;

public static final SystemSettingNamesEnum WSProcessingTimeout = new SystemSettingNamesEnum(_WSProcessingTimeout);;

public static final SystemSettingNamesEnum SiteID = new SystemSettingNamesEnum(_SiteID);;
public static final SystemSettingNamesEnum MaxUploadRate = new SystemSettingNamesEnum(_MaxUploadRate);;
public static final SystemSettingNamesEnum MaxExportRate = new SystemSettingNamesEnum(_MaxExportRate);;
public static final SystemSettingNamesEnum MaxEncryptionRate = new SystemSettingNamesEnum(_MaxEncryptionRate);;
public static final SystemSettingNamesEnum MaxSimultaneousEncryption = new SystemSettingNamesEnum(_MaxSimultaneousEncryption);;
public static final SystemSettingNamesEnum AutomaticFailBack = new SystemSettingNamesEnum(_AutomaticFailBack);;


public static final SystemSettingNamesEnum MailHost = new SystemSettingNamesEnum(_MailHost);;
public static final SystemSettingNamesEnum FailIngestionEmailRecipients = new SystemSettingNamesEnum(_FailIngestionEmailRecipients);;
public static final SystemSettingNamesEnum FailOverEmailRecipients = new SystemSettingNamesEnum(_FailOverEmailRecipients);;
public static final SystemSettingNamesEnum CatcherApprovalEmailRecipients = new SystemSettingNamesEnum(_CatcherApprovalEmailRecipients);;
public static final SystemSettingNamesEnum CompletePitchEmailRecipients = new SystemSettingNamesEnum(_CompletePitchEmailRecipients);;
public static final SystemSettingNamesEnum FailedPitchEmailRecipients = new SystemSettingNamesEnum(_FailedPitchEmailRecipients);;
public static final SystemSettingNamesEnum MailSender = new SystemSettingNamesEnum(_MailSender);;

public static final SystemSettingNamesEnum MountPoint = new SystemSettingNamesEnum(_MountPoint);;


public static final SystemSettingNamesEnum EncryptionVOD = new SystemSettingNamesEnum(_EncryptionVOD);;
public static final SystemSettingNamesEnum EncryptionNonVOD = new SystemSettingNamesEnum(_EncryptionNonVOD);;
/**
 * The instance names EncrytpExtVOD and EncrytpExtNonVOD differ from both their String constant
 * names and their keys "EncryptExtensionVOD" and "EncryptExtension_nonVOD"; fromValue returns
 * these instances for those keys.
 */
public static final SystemSettingNamesEnum EncrytpExtVOD = new SystemSettingNamesEnum(_EncryptionExtensionsVOD);;
public static final SystemSettingNamesEnum EncrytpExtNonVOD = new SystemSettingNamesEnum(_EncryptionExtensionsNonVOD);;

public static SystemSettingNamesEnum fromValue(String value)
	throws IllegalArgumentException {
	SystemSettingNamesEnum enumeration =_table_.get(value);
	if (enumeration == null) {
		throw new IllegalArgumentException();
	}
	return enumeration;
}

public static SystemSettingNamesEnum fromString(String value)
	throws IllegalArgumentException {
	return fromValue(value);
}
}
