/*
 * Defines a fixed set of step operators as a class-based enumeration keyed by strings. Each
 * constant passes its string to the constructor, which records it in a lookup map and in an
 * ordered list. That shared state lets fromValue and fromString turn a string such as
 * "GreaterThan" back into the one shared instance. It also lets getAllEnums hand back all eight
 * operators in the order they are declared.
 */
package com.dormebex.manager.Rule;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The warrants operators for rule steps
 */

public class UStepOperatorEnum {
    private String _value_;
    /**
     * These two registries must stay declared above the instance constants, because static fields
     * initialize in textual order and the constructor would otherwise write into null collections.
     */
    private static HashMap<String, UStepOperatorEnum> _table_ = new HashMap<String, UStepOperatorEnum>();
    private static ArrayList<UStepOperatorEnum> enums = new ArrayList<UStepOperatorEnum>();

    // constructor
    protected UStepOperatorEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
        enums.add(this);

    }

    /**
     * Returns the registry list itself, so a caller that modifies it changes what later callers
     * see.
     */
    public static ArrayList<UStepOperatorEnum> getAllEnums() {
        return enums;
    }
// Static attributes of all enums
    public static final String _Equal = "Equal";
    public static final String _NotEqual = "NotEqual";
    public static final String _GreaterThan = "GreaterThan";
    public static final String _GreaterThanOrEqual = "GreaterThanOrEqual";
    public static final String _LessThan = "LessThan";
    public static final String _LessThanOrEqual = "LessThanOrEqual";
    public static final String _Matches = "Matches";
    public static final String _NotMatches = "NotMatches";

    // Instance attributes for all possible values.
    public static final UStepOperatorEnum Equal = new UStepOperatorEnum(_Equal);
    public static final UStepOperatorEnum NotEqual = new UStepOperatorEnum(_NotEqual);
    public static final UStepOperatorEnum GreaterThan = new UStepOperatorEnum(_GreaterThan);
    public static final UStepOperatorEnum GreaterThanOrEqual = new UStepOperatorEnum(_GreaterThanOrEqual);
    public static final UStepOperatorEnum LessThan = new UStepOperatorEnum(_LessThan);
    public static final UStepOperatorEnum LessThanOrEqual = new UStepOperatorEnum(_LessThanOrEqual);
    public static final UStepOperatorEnum Matches = new UStepOperatorEnum(_Matches);
    public static final UStepOperatorEnum NotMatches = new UStepOperatorEnum(_NotMatches);

    public String getValue() {
        return _value_;
    }

    public static UStepOperatorEnum fromValue(String value)
        throws IllegalArgumentException {
        // The lookup is an exact, case-sensitive key match, so "Equal" resolves to Equal while
        // "equal" or any unknown string raises an IllegalArgumentException with no message.
        UStepOperatorEnum enumeration = _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }

    public static UStepOperatorEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
}
