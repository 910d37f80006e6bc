/*
 * Defines a fixed set of catcher filter keys as constants of a class with a protected constructor
 * instead of a Java enum, each constant wrapping one display string. While the class initializes,
 * each constant adds itself to a lookup map used by fromValue and to an ordered list handed out by
 * getAllEnums. fromValue and fromString turn a string into the shared constant, and getValue turns
 * a constant back into its string.
 */
package com.dormebex.manager.Catcher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>Java class for CatcherFilterByEnum.
 */
public class CatcherFilterByEnum {

    private String _value_;
    /**
     * Both collections must stay declared above the constants: static fields initialize in textual
     * order, so if they came later the constructors would add to null collections.
     */
    private static HashMap<String, CatcherFilterByEnum> _table_ = new HashMap<String, CatcherFilterByEnum>();
    private static ArrayList<CatcherFilterByEnum> enums = new ArrayList<CatcherFilterByEnum>();

    protected CatcherFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }

    /**
     * Removes Enabled and CatcherGroupId from the shared list itself, so the removal lasts. Later
     * calls remove nothing more and return the same ten constants in declaration order.
     */
    public static ArrayList<CatcherFilterByEnum> getAllEnums() {
        enums.remove(Enabled);
        enums.remove(CatcherGroupId);
        return enums;
    }
    public static final String _None = "None";
    public static final String _Name = "Catcher";
    public static final String _ServiceId = "Service";
    public static final String _CatcherGroupId = "CatcherGroupId";
    public static final String _ContactId = "Contact";
    public static final String _Enabled = "Enabled";
    public static final String _Approved = "Approved";
    public static final String _hostName = "Host Name";
    public static final String _Inactive = "InActive";
    public static final String _DiskSpace = "DiskSpace";
    public static final String _MutlicastState = "MulticastState";
    public static final String _Status = "Status";
    public static final CatcherFilterByEnum None = new CatcherFilterByEnum(_None);
    public static final CatcherFilterByEnum Name = new CatcherFilterByEnum(_Name);
    public static final CatcherFilterByEnum ServiceId = new CatcherFilterByEnum(_ServiceId);
    public static final CatcherFilterByEnum CatcherGroupId = new CatcherFilterByEnum(_CatcherGroupId);
    public static final CatcherFilterByEnum ContactId = new CatcherFilterByEnum(_ContactId);
    public static final CatcherFilterByEnum Enabled = new CatcherFilterByEnum(_Enabled);
    public static final CatcherFilterByEnum Approved = new CatcherFilterByEnum(_Approved);
    public static final CatcherFilterByEnum Hostname = new CatcherFilterByEnum(_hostName);
    public static final CatcherFilterByEnum InactiveFor = new CatcherFilterByEnum(_Inactive);
    public static final CatcherFilterByEnum DiskFreeBelow = new CatcherFilterByEnum(_DiskSpace);
    public static final CatcherFilterByEnum MulticastState = new CatcherFilterByEnum(_MutlicastState);
    public static final CatcherFilterByEnum Status = new CatcherFilterByEnum(_Status);

    public String getValue() {
        return _value_;
    }

    /**
     * Matching is exact and case sensitive on the display string, not the field name. For example,
     * "InActive" yields InactiveFor, while "Inactive" or null throws with no message.
     */
    public static CatcherFilterByEnum fromValue(String value)
            throws IllegalArgumentException {
        CatcherFilterByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherFilterByEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
