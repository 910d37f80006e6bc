/*
 * Defines the receiver group types Normal, Special and Individual as a class-based enumeration.
 * Constructors register each constant in a lookup table and an ordered list, and fromValue maps a
 * type string back to its constant.
 */
package com.dormebex.manager.ReceiverGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ReceiverGroupTypeEnum implements Serializable {

    /**
     * Only this value is serialized. A deserialized instance is a new object not built by this
     * constructor, so it is not in the table and not == to the constants; compare with getValue().
     */
    private String _value_;

    // constructor, table and method to look up by value
    private static HashMap<String, ReceiverGroupTypeEnum> _table_ = new HashMap<String, ReceiverGroupTypeEnum>();
    private static ArrayList<ReceiverGroupTypeEnum> enums = new ArrayList<ReceiverGroupTypeEnum>();

    protected ReceiverGroupTypeEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }

    /**
     * Returns the live static list in declaration order: Normal, Special, Individual. Adding or
     * removing entries through it changes what every later caller gets.
     */
    public static ArrayList<ReceiverGroupTypeEnum> getAllEnums() {
        return enums;
    }
    
    public static final String _Normal = "Normal";
    public static final String _Special = "Special";
    public static final String _Individual = "Individual";
    public static final ReceiverGroupTypeEnum Normal = new ReceiverGroupTypeEnum(_Normal);
    public static final ReceiverGroupTypeEnum Special = new ReceiverGroupTypeEnum(_Special);
    public static final ReceiverGroupTypeEnum Individual = new ReceiverGroupTypeEnum(_Individual);

    public String getValue() {
        return _value_;
    }

    public static ReceiverGroupTypeEnum fromValue(String value) throws IllegalArgumentException {
        ReceiverGroupTypeEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static ReceiverGroupTypeEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }
}
