/*
 * Defines the three sort keys that ReceiverGroupFilter stores as its sort string, as a class-based
 * enumeration. Each constant registers itself in a static table from its constructor, and
 * fromValue and fromString look a key up by its exact string.
 */
package com.dormebex.manager.ReceiverGroup;

import java.util.HashMap;

public class ReceiverGroupSortByEnum {

    private String _value_;

    // constructor, table and method to look up by value
    private static HashMap<String, ReceiverGroupSortByEnum> _table_ = new HashMap<String, ReceiverGroupSortByEnum>();

    /**
     * Runs once per constant during class initialization, after the table above already exists.
     */
    protected ReceiverGroupSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Name = "Name";
    public static final String _Service = "Service";
    public static final String _Receiver_Count = "Receiver_Count";
    public static final ReceiverGroupSortByEnum Name = new ReceiverGroupSortByEnum(_Name);
    public static final ReceiverGroupSortByEnum Service = new ReceiverGroupSortByEnum(_Service);
    public static final ReceiverGroupSortByEnum Receiver_Count = new ReceiverGroupSortByEnum(_Receiver_Count);

    public String getValue() {
        return _value_;
    }

    /**
     * Matching is exact: "Receiver_Count" returns Receiver_Count, but "Receiver Count" or null
     * throws IllegalArgumentException.
     */
    public static ReceiverGroupSortByEnum fromValue(String value) throws IllegalArgumentException {
        ReceiverGroupSortByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static ReceiverGroupSortByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }
}
