/*
 * Implements string-keyed sort fields as four fixed constants. Each registers itself in a static
 * map that fromValue and fromString search. Unlike the filter constants, it keeps no list of all
 * values and is not Serializable.
 */
package com.dormebex.manager.Contact;

import java.util.HashMap;

public class UContactSortByEnum {
    private String _value_;
    /**
     * The map must be declared before the constants below. Otherwise their constructors would run
     * while it is still null.
     */
    private static HashMap<String, UContactSortByEnum> _table_ = new HashMap<String, UContactSortByEnum>();
    public static final String _FirstName = "FirstName";
    public static final String _LastName = "LastName";
    public static final String _Title = "Title";
    public static final String _Email = "Email";

    /**
     * Each construction overwrites any map entry with the same string, including instances made by
     * subclasses.
     */
    protected UContactSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final UContactSortByEnum FirstName = new UContactSortByEnum(_FirstName);
    public static final UContactSortByEnum LastName = new UContactSortByEnum(_LastName);
    public static final UContactSortByEnum Title = new UContactSortByEnum(_Title);
    public static final UContactSortByEnum Email = new UContactSortByEnum(_Email);

    public String getValue() {
        return _value_;
    }

    /**
     * The match is exact, so "lastname" throws while "LastName" returns LastName. A null or
     * unmatched value throws an IllegalArgumentException.
     */
    public static UContactSortByEnum fromValue(String value) throws IllegalArgumentException {
        UContactSortByEnum enumeration = _table_.get(value);
        if (enumeration == null) throw new IllegalArgumentException();
        return enumeration;
    }

    public static UContactSortByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
