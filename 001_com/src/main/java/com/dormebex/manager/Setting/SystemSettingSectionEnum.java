/*
 * Names the sections that group system settings, as singleton objects keyed by section title. Each
 * constant registers itself in a static map when built, and fromValue maps a title back to its
 * constant or throws IllegalArgumentException.
 */
package com.dormebex.manager.Setting;

import java.util.HashMap;

public class SystemSettingSectionEnum {
protected SystemSettingSectionEnum(String value) {
	_value_ = value;
	_table_.put(_value_, this);
}

private String _value_;
/**
 * Assigned before the constants below because static fields initialize in text order and each
 * constructor writes into it.
 */
private static HashMap<String, SystemSettingSectionEnum> _table_ = new HashMap<String, SystemSettingSectionEnum>();

/**
 * Titles contain spaces and a hyphen, so a lookup needs the exact text, such as "E-mail
 * Notification" for Email_Notification.
 */
public static final String _section_Asset_Manager = "Asset Manager";
public static final String _section_Manager = "Manager";
public static final String _section_Pitcher = "Pitcher";
public static final String _section_Email_Notification = "E-mail Notification";
public static final String _section_Common = "Common";

public String getValue() {
	return _value_;
}

public static final SystemSettingSectionEnum Asset_Manager = new SystemSettingSectionEnum(_section_Asset_Manager);;
public static final SystemSettingSectionEnum Manager = new SystemSettingSectionEnum(_section_Manager);;
public static final SystemSettingSectionEnum Pitcher = new SystemSettingSectionEnum(_section_Pitcher);;
public static final SystemSettingSectionEnum Email_Notification = new SystemSettingSectionEnum(_section_Email_Notification);;
public static final SystemSettingSectionEnum Common = new SystemSettingSectionEnum(_section_Common);;

public static SystemSettingSectionEnum fromValue(String value)
	throws IllegalArgumentException {
	SystemSettingSectionEnum enumeration =_table_.get(value);
	if (enumeration == null) {
		throw new IllegalArgumentException();
	}
	return enumeration;
}

public static SystemSettingSectionEnum fromString(String value)
	throws IllegalArgumentException {
	return fromValue(value);
}
}
