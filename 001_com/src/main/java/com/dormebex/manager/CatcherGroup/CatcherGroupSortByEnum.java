/*
 * Lists the sort keys for catcher groups, Name, Service and Catcher_Count, as constants of a class
 * with a protected constructor. Each constant registers itself under its string in a static map,
 * and fromValue or fromString turns a string back into that constant. CatcherGroupFilter takes the
 * value of Name as its default sort key.
 */
package com.dormebex.manager.CatcherGroup;

import java.util.HashMap;

/**
 * <p>Java class for CatcherGroupSortByEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CatcherGroupSortByEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Name"/>
 *     &lt;enumeration value="Service"/>
 *     &lt;enumeration value="Catcher_Count"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
public class CatcherGroupSortByEnum {

    private String _value_;
    /**
     * Must come before the constants, because their constructors put into it.
     */
    private static HashMap<String, CatcherGroupSortByEnum> _table_ = new HashMap<String, CatcherGroupSortByEnum>();

    protected CatcherGroupSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }
    public static final String _Name = "Name";
    public static final String _Service = "Service";
    public static final String _Catcher_Count = "Catcher_Count";
    public static final CatcherGroupSortByEnum Name = new CatcherGroupSortByEnum(_Name);
    public static final CatcherGroupSortByEnum Service = new CatcherGroupSortByEnum(_Service);
    public static final CatcherGroupSortByEnum Catcher_Count = new CatcherGroupSortByEnum(_Catcher_Count);

    public String getValue() {
        return _value_;
    }

    /**
     * The sort strings differ from the filter strings: "Catcher_Count" returns Catcher_Count, but
     * "Catcher Count" with a space finds nothing and throws IllegalArgumentException.
     */
    public static CatcherGroupSortByEnum fromValue(String value)
            throws IllegalArgumentException {
        CatcherGroupSortByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherGroupSortByEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
