/*
 * Defines the three possible step results, False, True and Void, as a class-based enumeration
 * keyed by string. Each constant registers itself through the constructor in a lookup map and an
 * ordered list, so fromValue and fromString can resolve a string back to the shared instance.
 * getAllEnums lists all three in declaration order.
 */
package com.dormebex.manager.Rule;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The warrants results for rule steps
 */

public class UStepResultEnum {
    private String _value_;
    /**
     * Must stay above the constants: static initialization runs top to bottom, and the constructor
     * adds to these collections.
     */
    private static HashMap<String, UStepResultEnum> _table_ = new HashMap<String, UStepResultEnum>();
    private static ArrayList<UStepResultEnum> enums = new ArrayList<UStepResultEnum>();

    // constructor
    protected UStepResultEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
        enums.add(this);

    }

    public static ArrayList<UStepResultEnum> getAllEnums() {
        return enums;
    }
    // Static attributes of all enums
    public static final String _False = "False";
    public static final String _True = "True";
    public static final String _Void = "Void";

    // Instance attributes for all possible values.
    public static final UStepResultEnum False = new UStepResultEnum(_False);
    public static final UStepResultEnum True = new UStepResultEnum(_True);
    public static final UStepResultEnum Void = new UStepResultEnum(_Void);

    public String getValue() {
        return _value_;
    }

    public static UStepResultEnum fromValue(String value)
        throws IllegalArgumentException {
        // The match is exact and case-sensitive: "True" returns True, while "true" or "Unknown"
        // throws IllegalArgumentException.
        UStepResultEnum enumeration = _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }

    public static UStepResultEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
}
