/*
 * Defines four filter-by values for queue targets as singleton objects, each wrapping a display
 * string and registered in a static map that fromValue searches.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class QueueTargetFilterByEnum {
	private String _value_;
	/**
	 * Declared before the instances so it exists when their constructors register them.
	 */
	private static HashMap<String, QueueTargetFilterByEnum> _table_ = new HashMap<String, QueueTargetFilterByEnum>();
	// construct a new instance
	//
	protected QueueTargetFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _None = "None";
	public static final String _QueueId = "QueueId";
	public static final String _CatcherGroupId = "CatcherGroupId";
	public static final String _CatcherGroupName = "CatcherGroupName";

	// static constructor instua lizer
	//
	public static final QueueTargetFilterByEnum None = new QueueTargetFilterByEnum(_None);
	public static final QueueTargetFilterByEnum QueueId = new QueueTargetFilterByEnum(_QueueId);
	public static final QueueTargetFilterByEnum CatcherGroupId = new QueueTargetFilterByEnum(_CatcherGroupId);
	public static final QueueTargetFilterByEnum CatcherGroupName = new QueueTargetFilterByEnum(_CatcherGroupName);

	public String getValue() {
		return _value_;
	}

	/**
	 * Strings here have no spaces: "CatcherGroupName" resolves to CatcherGroupName, whereas
	 * PitchTargetFilterByEnum expects "Catcher Group Name". Unknown strings and null throw.
	 */
	public static QueueTargetFilterByEnum fromValue(String value) throws IllegalArgumentException {
		QueueTargetFilterByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static QueueTargetFilterByEnum fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

}
