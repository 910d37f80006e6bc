/*
 * Defines the single rule sort key, Order, as a class-based enumeration whose constructor
 * registers it in a lookup table for fromValue and fromString.
 */
package com.dormebex.manager.Rule;

import java.util.HashMap;

public class URuleSortByEnum {
	private String _value_;

	// constructor, table and method to look up by value
	private static HashMap<String, URuleSortByEnum> _table_ = new HashMap<String, URuleSortByEnum>();

	protected URuleSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _Order = "Order";
	public static final URuleSortByEnum Order = new URuleSortByEnum(_Order);

	public String getValue() {
		return _value_;
	}

	public static URuleSortByEnum fromValue(String value)
			throws IllegalArgumentException {
		// Only the exact string "Order" resolves; anything else, null included, throws
		// IllegalArgumentException.
		URuleSortByEnum enumeration = _table_.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static URuleSortByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
