/*
 * Models scheduling modes as fixed singleton objects keyed by a string. Each constructor call
 * registers its instance in a static map, and fromValue resolves a string back to that instance or
 * throws.
 */
package com.dormebex.manager.Schedule;

import java.util.HashMap;

public class ScheduleByEnum {
	private String _value_;
    /**
     * Must stay above the constants below: static fields initialize in text order, so a constant
     * built earlier would put into a null map.
     */
    private static HashMap<String,ScheduleByEnum> _table_ = new HashMap<String,ScheduleByEnum>();
    protected ScheduleByEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }
    public static final String _None              ="None";
    public static final String _DateTime               ="DateTime";
    /**
     * The stored value is "PitchBefore", so a lookup by "ScheduleBefore" throws; ScheduleAfter
     * likewise uses "PitchAfter".
     */
    public static final String _ScheduleBefore               ="PitchBefore";
    public static final String _ScheduleAfter               ="PitchAfter";
    public static final String _TopOfQueue="TopOfQueue";
    public static final String _BottomOfQueue="BottomOfQueue";
    
    public String getValue() { return _value_;}
    
    public static final ScheduleByEnum DateTime               =new ScheduleByEnum(_DateTime               );
    public static final ScheduleByEnum TopOfQueue = new ScheduleByEnum(_TopOfQueue);
    public static final ScheduleByEnum BottomOfQueue = new ScheduleByEnum(_BottomOfQueue);
    public static final ScheduleByEnum ScheduleBefore = new ScheduleByEnum(_ScheduleBefore);
    public static final ScheduleByEnum ScheduleAfter = new ScheduleByEnum(_ScheduleAfter);
    public static final ScheduleByEnum None = new ScheduleByEnum(_None);
    
    public static ScheduleByEnum fromValue(String value)
    throws IllegalArgumentException {
        ScheduleByEnum enumeration =
            _table_.get(value);
        // Reached for unknown strings and also for null, since HashMap.get returns null for both.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ScheduleByEnum fromString(String value)
    throws IllegalArgumentException {
        return fromValue(value);
    }

}
