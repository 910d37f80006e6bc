/*
 * Defines a fixed set of filter-by values as singleton objects, each wrapping a display string.
 * Building an instance registers it in a static lookup map and a static list. fromValue maps a
 * string back to its instance.
 */
package com.dormebex.manager.StagedPitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class StagedPitchFilterByEnum implements Serializable {
	private String _value_;
	private static HashMap<String, StagedPitchFilterByEnum> _table_ = new HashMap<String, StagedPitchFilterByEnum>();
	private static ArrayList<StagedPitchFilterByEnum> enums = new ArrayList<StagedPitchFilterByEnum>();

	// construct a new instance
	//
	protected StagedPitchFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
		enums.add(this);
	}

	/**
	 * Returns the shared list itself, so anything a caller adds or removes changes the registry.
	 */
	public static ArrayList<StagedPitchFilterByEnum> getAllEnums() {
		return enums;
	}

	public static final String _None = "None";
	public static final String _Name = "Package";
	public static final String _ProviderId = "Provider";

	public static final StagedPitchFilterByEnum None = new StagedPitchFilterByEnum(_None);
	public static final StagedPitchFilterByEnum Name = new StagedPitchFilterByEnum(_Name);
	public static final StagedPitchFilterByEnum ProviderId = new StagedPitchFilterByEnum(_ProviderId);

	public String getValue() {
		return _value_;
	}

	/**
	 * Matches the exact display string: fromValue("Package") gives Name, while fromValue("Name")
	 * or null throws IllegalArgumentException.
	 */
	public static StagedPitchFilterByEnum fromValue(String value) throws IllegalArgumentException {
		StagedPitchFilterByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static StagedPitchFilterByEnum fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

}
