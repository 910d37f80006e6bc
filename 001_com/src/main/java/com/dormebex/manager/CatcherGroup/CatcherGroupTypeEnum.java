/*
 * Models the three catcher group types, Normal, Special and Individual, as constants of a
 * serializable class with a protected constructor. Building a constant records it in a static map
 * for string lookup and in an ordered list. fromValue and fromString read the map, and getAllEnums
 * returns the list.
 */
package com.dormebex.manager.CatcherGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>Java class for CatcherGroupTypeEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CatcherGroupTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Normal"/>
 *     &lt;enumeration value="Special"/>
 *     &lt;enumeration value="Individual"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
public class CatcherGroupTypeEnum implements Serializable {

    private String _value_;
    private static HashMap<String, CatcherGroupTypeEnum> _table_ = new HashMap<String, CatcherGroupTypeEnum>();
    /**
     * The map and this list are both declared above the constants so they exist when the
     * constructors add to them.
     */
    private static ArrayList<CatcherGroupTypeEnum> enums = new ArrayList<CatcherGroupTypeEnum>();

    protected CatcherGroupTypeEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }

    /**
     * Unlike the filter enums, nothing is removed here: this returns the shared list itself, with
     * all three constants in declaration order.
     */
    public static ArrayList<CatcherGroupTypeEnum> getAllEnums() {
        return enums;
    }
    public static final String _Normal = "Normal";
    public static final String _Special = "Special";
    public static final String _Individual = "Individual";
    public static final CatcherGroupTypeEnum Normal = new CatcherGroupTypeEnum(_Normal);
    public static final CatcherGroupTypeEnum Special = new CatcherGroupTypeEnum(_Special);
    public static final CatcherGroupTypeEnum Individual = new CatcherGroupTypeEnum(_Individual);

    public String getValue() {
        return _value_;
    }

    /**
     * Lookup is case sensitive: "Special" returns Special, while other text or null throws.
     */
    public static CatcherGroupTypeEnum fromValue(String value)
            throws IllegalArgumentException {
        CatcherGroupTypeEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static CatcherGroupTypeEnum fromString(String value)
            throws IllegalArgumentException {
        return fromValue(value);
    }
}
