/*
 * Implements a fixed set of string-keyed constants. Each instance registers itself in a static
 * lookup map and in a list kept in declaration order. fromValue and fromString map a string back
 * to its instance.
 */
package com.dormebex.manager.Contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UContactFilterByEnum implements Serializable {
    private String _value_;
    /**
     * The map and list must stay declared above None and Name. Static initializers run in source
     * order, so moving them below would make the constructor use null collections and throw.
     */
    private static HashMap<String, UContactFilterByEnum> _table_ = new HashMap<String, UContactFilterByEnum>();
    private static ArrayList<UContactFilterByEnum> enums = new ArrayList<UContactFilterByEnum>();
    public static final String _None = "None";
    /**
     * The Name constant is keyed "Contact", not "Name". So Name.getValue() returns "Contact", and
     * fromValue("Name") throws.
     */
    public static final String _Name = "Contact";

    protected UContactFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static ArrayList<UContactFilterByEnum> getAllEnums() {
        return enums;
    }

    public static final UContactFilterByEnum None = new UContactFilterByEnum(_None);
    public static final UContactFilterByEnum Name = new UContactFilterByEnum(_Name);

    public String getValue() {
        return _value_;
    }

    /**
     * The match is exact and case-sensitive. An unknown or null string gets null from the map and
     * throws an IllegalArgumentException with no message.
     */
    public static UContactFilterByEnum fromValue(String value) throws IllegalArgumentException {
        UContactFilterByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static UContactFilterByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
