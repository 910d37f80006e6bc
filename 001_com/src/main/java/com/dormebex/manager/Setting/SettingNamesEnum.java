/*
 * Defines a fixed set of setting keys as a class with one shared instance per key, so callers can
 * pass a typed key and still read its raw string. Each public static instance is built from one of
 * the string constants, and its constructor records it in a static map keyed by that string.
 * getValue returns the string, and fromValue or fromString go from a string back to its single
 * instance. The map is filled during class initialization, in the order the static fields appear,
 * so a lookup made after initialization finds every instance declared here.
 */
package com.dormebex.manager.Setting;

import java.util.HashMap;

public class SettingNamesEnum {
	/**
	 * The raw setting name for this key; it is set once in the constructor and returned by
	 * getValue.
	 */
	private String _value_;
	/**
	 * The lookup from raw string to instance, shared by all keys. It must stay declared above the
	 * instances, because static fields initialize top to bottom and a constructor running before
	 * this line would find the map null.
	 */
	private static HashMap<String, SettingNamesEnum> _table_ = new HashMap<String, SettingNamesEnum>();

	/**
	 * Protected, so only this class, its package and subclasses can create keys. Every new
	 * instance, including one from a subclass, lands in the same table, and a second instance with
	 * an existing string replaces the earlier entry.
	 */
	protected SettingNamesEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	/**
	 * The raw names are compile-time constants, usable wherever a plain string is needed, such as
	 * switch labels. A constant's Java name need not match its text: _QueueRefreshTime holds
	 * "TransmissionRefreshTime".
	 */
	public static final String _RefreshTime = "RefreshTime";
	public static final String _ItemsPerPage = "ItemsPerPage";
	public static final String _MountPoint = "MountPoint";
	public static final String _ProcessingTimeout = "ProcessingTimeout";
	public static final String _ScrollByCount = "ScrollByCount";
	public static final String _QueueRefreshTime = "TransmissionRefreshTime";
	public static final String _TransmissionsPerPage = "TransmissionsPerPage";
	public static final String _EncryptionVOD = "Encryption_VOD";
	public static final String _EncryptionNonVOD = "Encryption_nonVOD";
	public static final String _MailHost = "MailHost";
	public static final String _SiteID = "SiteID";
	public static final String _ManualIngestFolder = "Manual_Ingestion_Folder";
	public static final String _AM_StableDelay = "AM.StableDelay";
	public static final String _AM_ScanPeriod = "AM.ScanPeriod";
	public static final String _AM_ResychAMWithPitcher = "AM.ResynchAMWithPitcher";	
	public static final String _AM_FailIngestionEmail = "AM.FailedIngestionEmail";
	public static final String _MailSender = "EmailSenderName";
	public static final String _EncryptionExtensionsVOD = "EncryptExtensionVOD";
	public static final String _EncryptionExtensionsNonVOD = "EncryptExtension_nonVOD";
	public static final String _Password = "Password";
	public static final String _PackageExpiry = "PackageExpiry";
	public static final String _MaxUploadRate = "MaxUploadRate";
	public static final String _MaxExportRate = "MaxExportRate";
	public static final String _MaxEncryptionRate = "MaxEncryptionRate";
	public static final String _MaxNumberOfEncryption = "MaxNumberOfEncryption";
	public static final String _ManualFailBack = "ManualFailBack";
	public static final String _BottomOfQDelay = "BottomOfQueueDelay";
	 

	/**
	 * There is one instance per constant above, and their names mostly drop the leading underscore
	 * but not always; EncrytpExtVOD, for example, is built from _EncryptionExtensionsVOD.
	 */
	public static final SettingNamesEnum RefreshTime = new SettingNamesEnum(
			_RefreshTime);
	public static final SettingNamesEnum ItemsPerPage = new SettingNamesEnum(
			_ItemsPerPage);
	public static final SettingNamesEnum MountPoint = new SettingNamesEnum(
			_MountPoint);
	public static final SettingNamesEnum ProcessingTimeout = new SettingNamesEnum(
			_ProcessingTimeout);
	public static final SettingNamesEnum ScrollByCount = new SettingNamesEnum(
			_ScrollByCount);
	public static final SettingNamesEnum QueueRefreshTime = new SettingNamesEnum(
			_QueueRefreshTime);
	public static final SettingNamesEnum TransmissionsPerPage = new SettingNamesEnum(
			_TransmissionsPerPage);
	public static final SettingNamesEnum EncryptionVOD = new SettingNamesEnum(
			_EncryptionVOD);
	public static final SettingNamesEnum EncryptionNonVOD = new SettingNamesEnum(
			_EncryptionNonVOD);
	public static final SettingNamesEnum MailHost = new SettingNamesEnum(
			_MailHost);
	public static final SettingNamesEnum SiteID = new SettingNamesEnum(_SiteID);
	public static final SettingNamesEnum ManualIngestFolder = new SettingNamesEnum(_ManualIngestFolder);
	public static final SettingNamesEnum AM_StableDelay = new SettingNamesEnum(_AM_StableDelay);
	public static final SettingNamesEnum AM_ScanPeriod = new SettingNamesEnum(_AM_ScanPeriod);
	public static final SettingNamesEnum AM_ResynchAMWithPitcher = new SettingNamesEnum(_AM_ResychAMWithPitcher);
	public static final SettingNamesEnum AM_FailIngestionEmail = new SettingNamesEnum(_AM_FailIngestionEmail);
	public static final SettingNamesEnum MailSender = new SettingNamesEnum(_MailSender);
	public static final SettingNamesEnum EncrytpExtVOD = new SettingNamesEnum(_EncryptionExtensionsVOD);
	public static final SettingNamesEnum EncrytpExtNonVOD = new SettingNamesEnum(_EncryptionExtensionsNonVOD);
	public static final SettingNamesEnum BottomOfQDelay = new SettingNamesEnum(_BottomOfQDelay);
	public static final SettingNamesEnum Password = new SettingNamesEnum(
			_Password);
	public static final SettingNamesEnum PackageExpiry = new SettingNamesEnum(
			_PackageExpiry);
	public static final SettingNamesEnum MaxUploadRate = new SettingNamesEnum(
			_MaxUploadRate);
	public static final SettingNamesEnum MaxExportRate = new SettingNamesEnum(
			_MaxExportRate);
	public static final SettingNamesEnum MaxEncryptionRate = new SettingNamesEnum(
			_MaxEncryptionRate);
	public static final SettingNamesEnum MaxNumberOfEncryption = new SettingNamesEnum(
			_MaxNumberOfEncryption);
	public static final SettingNamesEnum ManualFailBack = new SettingNamesEnum(
			_ManualFailBack);

	public String getValue() {
		return _value_;
	}

	/**
	 * The lookup in _table_ is exact and case-sensitive: "MailHost" returns MailHost, while
	 * "mailhost", null or any unregistered string finds no entry and throws
	 * IllegalArgumentException with no message.
	 */
	public static SettingNamesEnum fromValue(String value)
			throws IllegalArgumentException {
		SettingNamesEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	/**
	 * Delegates straight to fromValue, so it gives the same results and the same exception.
	 */
	public static SettingNamesEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
