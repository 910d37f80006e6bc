/*
 * Names the per-user settings as singleton objects keyed by their stored names. Building each
 * constant registers it in a static map, and fromValue or fromString maps a name back to the
 * constant or throws IllegalArgumentException when the name is unknown or null.
 */
package com.dormebex.manager.Setting;

import java.util.HashMap;

public class UserSettingNamesEnum {
protected UserSettingNamesEnum(String value) {
	_value_ = value;
	_table_.put(_value_, this);
}

private String _value_;
/**
 * Holds one entry per distinct key; a later constructor call with the same key, for instance from
 * a subclass through the protected constructor, replaces the earlier entry.
 */
private static HashMap<String, UserSettingNamesEnum> _table_ = new HashMap<String, UserSettingNamesEnum>();


public static final String _PageRefreshTime = "RefreshTime";
/**
 * The pitch-page keys use "Transmission" rather than "Pitch", so
 * fromValue("TransmissionRefreshTime") returns PitchPageRefreshTime and
 * fromValue("PitchPageRefreshTime") throws.
 */
public static final String _PitchPageRefreshTime = "TransmissionRefreshTime";
public static final String _ItemsPerPage = "ItemsPerPage";
public static final String _PitchesPerPage = "TransmissionsPerPage";
public static final String _TimeZone = "TimeZone";
public static final String _ConfigurableColumnPackagePage = "ConfigurableColumnPackagePage";
public static final String _ConfigurableColumnPitchesPage = "ConfigurableColumnPitchesPage";

public String getValue() {
	return _value_;
}

public static final UserSettingNamesEnum PageRefreshTime = new UserSettingNamesEnum(_PageRefreshTime);
public static final UserSettingNamesEnum PitchPageRefreshTime = new UserSettingNamesEnum(_PitchPageRefreshTime);
public static final UserSettingNamesEnum ItemsPerPage = new UserSettingNamesEnum(_ItemsPerPage);
public static final UserSettingNamesEnum PitchesPerPage = new UserSettingNamesEnum(_PitchesPerPage);
public static final UserSettingNamesEnum TimeZone = new UserSettingNamesEnum(_TimeZone);
public static final UserSettingNamesEnum ConfigurableColumnPackagePage = new UserSettingNamesEnum(_ConfigurableColumnPackagePage);
public static final UserSettingNamesEnum ConfigurableColumnPitchesPage = new UserSettingNamesEnum(_ConfigurableColumnPitchesPage);

public static UserSettingNamesEnum fromValue(String value)
	throws IllegalArgumentException {
	UserSettingNamesEnum enumeration =_table_.get(value);
	if (enumeration == null) {
		throw new IllegalArgumentException();
	}
	return enumeration;
}

public static UserSettingNamesEnum fromString(String value)
	throws IllegalArgumentException {
	return fromValue(value);
}
}
