/*
 * Defines a fixed set of named filter-by values as singleton instances. Each instance is
 * registered when it is created, both in a value-keyed map and in an ordered list that getAllEnums
 * returns.
 */
package com.dormebex.manager.Queue;

import java.util.ArrayList;
import java.util.HashMap;

public class QueueFilterByEnum {

	private String _value_;

	/**
	 * the HashMap used to store the instances by value
	 */
	private static HashMap<String, QueueFilterByEnum> _table_ = new HashMap<String, QueueFilterByEnum>();
	/**
	 * Both collections must stay declared above the constants: static fields initialize top to
	 * bottom, so the constructor would otherwise find them still null.
	 */
	private static ArrayList<QueueFilterByEnum> enums = new ArrayList<QueueFilterByEnum>();


	protected QueueFilterByEnum(String value) {
		this._value_ = value;
		_table_.put(this._value_, this);
		enums.add(this);
	}

	/**
	 * Returns the live shared list, in declaration order, not a copy.
	 */
	public static ArrayList<QueueFilterByEnum> getAllEnums() {
		return enums;
	}

	public static final String _None = "None";
	public static final QueueFilterByEnum None = new QueueFilterByEnum(_None);
	public static final String _Name = "Name";
	public static final QueueFilterByEnum Name = new QueueFilterByEnum(_Name);
	public static final String _Metadata = "Metadata";
	public static final QueueFilterByEnum Metadata = new QueueFilterByEnum(_Metadata);
	public static final String _ServiceId = "Service";
	public static final QueueFilterByEnum ServiceId = new QueueFilterByEnum(_ServiceId);
	public static final String _Type = "Type";
	public static final QueueFilterByEnum Type = new QueueFilterByEnum(_Type);
	
	public String getValue() {
		return this._value_;
	}



}
