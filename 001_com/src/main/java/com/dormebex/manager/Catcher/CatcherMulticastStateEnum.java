/*
 * Models the three multicast states, Unknown, No and Yes, as constants of a class with a protected
 * constructor, each holding its schema string. Building a constant stores it in a static map keyed
 * by that string, and fromValue and fromString read that map to turn text back into the shared
 * instance.
 */
package com.dormebex.manager.Catcher;

import java.util.HashMap;

/**
 * <p>Java class for CatcherMulticastStateEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CatcherMulticastStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Unknown"/>
 *     &lt;enumeration value="No"/>
 *     &lt;enumeration value="Yes"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
public class CatcherMulticastStateEnum {

    private String _value_;
    /**
     * Declared before the constants so that it already exists when their constructors put into it
     * during class initialization.
     */
    private static HashMap<String, CatcherMulticastStateEnum> _table_ = new HashMap<String, CatcherMulticastStateEnum>();

    protected CatcherMulticastStateEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }
    public static final String _Unknown = "Unknown";
    public static final String _No = "No";
    public static final String _Yes = "Yes";
    public static final CatcherMulticastStateEnum Unknown = new CatcherMulticastStateEnum(_Unknown);
    public static final CatcherMulticastStateEnum No = new CatcherMulticastStateEnum(_No);
    public static final CatcherMulticastStateEnum Yes = new CatcherMulticastStateEnum(_Yes);

    public String getValue() {
        return _value_;
    }

    /**
     * Lookup is case sensitive: "Yes" returns Yes, while "yes" or null throws
     * IllegalArgumentException.
     */
    public static CatcherMulticastStateEnum fromValue(String value)
            throws IllegalArgumentException {
        CatcherMulticastStateEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherMulticastStateEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
