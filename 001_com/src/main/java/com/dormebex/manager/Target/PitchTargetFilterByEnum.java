/*
 * Defines five filter-by values for pitch targets as singleton objects, each wrapping a display
 * string and registered in a static map that fromValue searches.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class PitchTargetFilterByEnum {
	private String _value_;
	/**
	 * Must stay above the instances, which put themselves into it while static initialization
	 * runs.
	 */
	private static HashMap<String, PitchTargetFilterByEnum> _table_ = new HashMap<String, PitchTargetFilterByEnum>();
	// construct a new instance
	//
	protected PitchTargetFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _None = "None";
	public static final String _CatcherGroupId = "CatcherGroupId";
	public static final String _CatcherGroupName = "Catcher Group Name";
	public static final String _ServiceId = "Service";
	public static final String _PitchId = "Pitch Id";

	// static constructor instua lizer
	//
	public static final PitchTargetFilterByEnum CatcherGroupName = new PitchTargetFilterByEnum(_CatcherGroupName);
	public static final PitchTargetFilterByEnum ServiceId = new PitchTargetFilterByEnum(_ServiceId);
	public static final PitchTargetFilterByEnum PitchId = new PitchTargetFilterByEnum(_PitchId);
	public static final PitchTargetFilterByEnum None = new PitchTargetFilterByEnum(_None);
	public static final PitchTargetFilterByEnum CatcherGroupId = new PitchTargetFilterByEnum(_CatcherGroupId);

	public String getValue() {
		return _value_;
	}

	/**
	 * Spelling must match exactly, spaces included: "Catcher Group Name" resolves,
	 * "CatcherGroupName" throws IllegalArgumentException, while "CatcherGroupId" resolves because
	 * that constant has no spaces.
	 */
	public static PitchTargetFilterByEnum fromValue(String value) throws IllegalArgumentException {
		PitchTargetFilterByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static PitchTargetFilterByEnum fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

}
