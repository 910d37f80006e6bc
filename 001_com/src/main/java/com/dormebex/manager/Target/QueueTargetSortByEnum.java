/*
 * Defines the single sort key for queue targets as a singleton object registered in a static map;
 * it offers fromValue but no fromString.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class QueueTargetSortByEnum {
	private String _value_;
	private static HashMap<String, QueueTargetSortByEnum> _table_ = new HashMap<String, QueueTargetSortByEnum>();

	// construct a new instance
	//
	protected QueueTargetSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _CatcherGroup = "CatcherGroup";

	public static final QueueTargetSortByEnum CatcherGroup = new QueueTargetSortByEnum(_CatcherGroup);

	public String getValue() {
		return _value_;
	}

	/**
	 * Only "CatcherGroup" resolves; any other string or null throws IllegalArgumentException.
	 */
	public static QueueTargetSortByEnum fromValue(String value) throws IllegalArgumentException {
		QueueTargetSortByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

}
