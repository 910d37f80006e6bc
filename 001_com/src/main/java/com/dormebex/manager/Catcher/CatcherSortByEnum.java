package com.dormebex.manager.Catcher;

import java.util.HashMap;

/**
 * <p>Java class for CatcherSortByEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CatcherSortByEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Name"/>
 *     &lt;enumeration value="Service"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
public class CatcherSortByEnum {

    private String _value_;
    /**
     * Filled by the constructor as each constant below is created, so this declaration must stay
     * above them.
     */
    private static HashMap<String, CatcherSortByEnum> _table_ = new HashMap<String, CatcherSortByEnum>();

    protected CatcherSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }
    public static final String _Name = "Name";
    public static final String _Service = "Service";
    public static final CatcherSortByEnum Name = new CatcherSortByEnum(_Name);
    public static final CatcherSortByEnum Service = new CatcherSortByEnum(_Service);

    public String getValue() {
        return _value_;
    }

    /**
     * Only "Name" and "Service" match; CatcherFilter's default sortby is the first of these. Any
     * other string, null included, throws IllegalArgumentException.
     */
    public static CatcherSortByEnum fromValue(String value)
            throws IllegalArgumentException {
        CatcherSortByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherSortByEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
