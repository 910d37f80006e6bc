/*
 * Defines three sort keys for staged pitches as singleton objects, each wrapping a display string
 * and registered in a static map. fromValue and fromString map a string back to its instance.
 */
package com.dormebex.manager.StagedPitch;

import java.util.HashMap;

public class StagedPitchSortByEnum {
	private String _value_;
	/**
	 * Declared before the instances below so the map already exists when their constructors
	 * register them.
	 */
	private static HashMap<String, StagedPitchSortByEnum> _table_ = new HashMap<String, StagedPitchSortByEnum>();

	// construct a new instance
	//
	protected StagedPitchSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _Name = "Name";
	public static final String _Provider = "Provider";
	public static final String _ContentModifiedTime = "Modified Time";

	// static constructor instua lizer
	//
	public static final StagedPitchSortByEnum Name = new StagedPitchSortByEnum(_Name);
	public static final StagedPitchSortByEnum Provider = new StagedPitchSortByEnum(_Provider);
	public static final StagedPitchSortByEnum ContentModifiedTime = new StagedPitchSortByEnum(_ContentModifiedTime);

	public String getValue() {
		return _value_;
	}

	/**
	 * The lookup key is the display string, not the field name: "Modified Time" gives
	 * ContentModifiedTime, "ContentModifiedTime" throws.
	 */
	public static StagedPitchSortByEnum fromValue(String value) throws IllegalArgumentException {
		StagedPitchSortByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static StagedPitchSortByEnum fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

}
