/*
 * Defines the filter keys for catcher groups as constants of a class with a protected constructor,
 * each holding a display string. While the class initializes, every constant joins a map that
 * fromValue uses to parse text and a list that getAllEnums returns.
 */
package com.dormebex.manager.CatcherGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>Java class for CatcherGroupFilterByEnum.
 */
public class CatcherGroupFilterByEnum {

    private String _value_;
    private static HashMap<String, CatcherGroupFilterByEnum> _table_ = new HashMap<String, CatcherGroupFilterByEnum>();
    /**
     * Holds the constants in declaration order. It and the map sit above the constants because
     * static fields initialize from top to bottom.
     */
    private static ArrayList<CatcherGroupFilterByEnum> enums = new ArrayList<CatcherGroupFilterByEnum>();

    protected CatcherGroupFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }

    /**
     * Takes Type and CatcherId out of the shared list for good and returns that list, leaving
     * None, Name, CatcherName, CatcherCount and ServiceId. A repeat call removes nothing more.
     */
    public static ArrayList<CatcherGroupFilterByEnum> getAllEnums() {
        enums.remove(Type);
        enums.remove(CatcherId);
        return enums;
    }
    public static final String _None = "None";
    public static final String _Name = "Catcher Group";
    public static final String _Type = "Type";
    public static final String _CatcherId = "CatcherId";
    public static final String _CatcherName = "Catcher Name";
    public static final String _CatcherCount = "Catcher Count";
    public static final String _ServiceId = "Service";
    public static final CatcherGroupFilterByEnum None = new CatcherGroupFilterByEnum(_None);
    public static final CatcherGroupFilterByEnum Name = new CatcherGroupFilterByEnum(_Name);
    public static final CatcherGroupFilterByEnum Type = new CatcherGroupFilterByEnum(_Type);
    public static final CatcherGroupFilterByEnum CatcherId = new CatcherGroupFilterByEnum(_CatcherId);
    public static final CatcherGroupFilterByEnum CatcherName = new CatcherGroupFilterByEnum(_CatcherName);
    public static final CatcherGroupFilterByEnum CatcherCount = new CatcherGroupFilterByEnum(_CatcherCount);
    public static final CatcherGroupFilterByEnum ServiceId = new CatcherGroupFilterByEnum(_ServiceId);

    public String getValue() {
        return _value_;
    }

    /**
     * Keys are the display strings, not the field names, so "Catcher Group" returns Name and
     * "Name" throws.
     */
    public static CatcherGroupFilterByEnum fromValue(String value)
            throws IllegalArgumentException {

        CatcherGroupFilterByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherGroupFilterByEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
