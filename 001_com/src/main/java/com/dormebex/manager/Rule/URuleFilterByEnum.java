/*
 * Defines the rule filter keys None, Active and Name as a class-based enumeration. Each constant
 * registers itself in a lookup table and an ordered list from its constructor.
 */
package com.dormebex.manager.Rule;

import java.util.ArrayList;
import java.util.HashMap;

public class URuleFilterByEnum {

	private String _value_;

	// constructor, table and method to look up by value
	private static HashMap<String, URuleFilterByEnum> _table_ = new HashMap<String, URuleFilterByEnum>();
	private static ArrayList<URuleFilterByEnum> enums = new ArrayList<URuleFilterByEnum>();

	protected URuleFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
		enums.add(this);
	}

	/**
	 * Returns the live static list of all three constants in declaration order, so changes made
	 * through it affect every later caller.
	 */
	public static ArrayList<URuleFilterByEnum> getAllEnums() {
		return enums;
	}

	public static final String _None = "None";
	public static final String _Active = "Active";
	public static final String _Name = "Name";

	public static final URuleFilterByEnum None = new URuleFilterByEnum(_None);
	public static final URuleFilterByEnum Active = new URuleFilterByEnum(
			_Active);
	public static final URuleFilterByEnum Name = new URuleFilterByEnum(
			_Name);

	public String getValue() {
		return _value_;
	}

	public static URuleFilterByEnum fromValue(String value)
			throws IllegalArgumentException {
		// Unknown or null keys throw IllegalArgumentException. "Active" resolves to Active, the
		// key that URuleFilter.getFilter keeps.
		URuleFilterByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static URuleFilterByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
