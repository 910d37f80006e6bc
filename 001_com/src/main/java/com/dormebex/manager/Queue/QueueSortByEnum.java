/*
 * Holds the only sort choice for queues, Name, as a singleton instance that registers itself by
 * its string value in a static map when the class loads.
 */
package com.dormebex.manager.Queue;

import java.util.HashMap;

public class QueueSortByEnum {

	private String _value_;

	/**
	 * the HashMap used to store the instances by value
	 */
	private static HashMap<String, QueueSortByEnum> _table_ = new HashMap<String, QueueSortByEnum>();

	protected QueueSortByEnum(String value) {
		this._value_ = value;
		_table_.put(this._value_, this);
	}

	public static final String _Name = "Name";
	public static final QueueSortByEnum Name = new QueueSortByEnum(_Name);
	
	public String getValue() {
		return this._value_;
	}



}
