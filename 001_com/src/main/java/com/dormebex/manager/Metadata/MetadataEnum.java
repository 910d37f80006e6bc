/*
 * Maps fixed metadata strings to shared singleton instances, like a hand-written enum. Each
 * constant's constructor stores its string and registers itself in one static map, which fromValue
 * and fromString search by exact, case-sensitive string. Key names such as mpStaged and their
 * allowed values T and F live in the same map, so fromValue("T") returns MP_Staged_True.
 */
package com.dormebex.manager.Metadata;

import java.util.HashMap;

public class MetadataEnum {
    private String _value_;
    /**
     * Must be declared above the constants: static fields initialize in text order, so if it were
     * moved below them it would still be null when their constructors call put.
     */
    private static HashMap<String, MetadataEnum> _table_ = new HashMap<String, MetadataEnum>();

    protected MetadataEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }  
    
    public static final String _MP_Staged = "mpStaged";
    public static final String _MP_Staged_True = "T";
    public static final String _MP_Staged_False = "F";
    public static final String _MP_ScheduleType = "mpScheduleType";
    public static final String _MP_ScheduleValue = "mpScheduleValue";
    public static final String _MP_ReReceive = "X-mpRepitchIds";
    public static final String _MP_RePitch = "X-mpRepitch";
    
    public static final MetadataEnum MP_Staged = new MetadataEnum(_MP_Staged);
    public static final MetadataEnum MP_ScheduleType = new MetadataEnum(_MP_ScheduleType);
    public static final MetadataEnum MP_ScheduleValue = new MetadataEnum(_MP_ScheduleValue);
    public static final MetadataEnum MP_Staged_True = new MetadataEnum(_MP_Staged_True);
    public static final MetadataEnum MP_Staged_False = new MetadataEnum(_MP_Staged_False);
    public static final MetadataEnum MP_ReReceive = new MetadataEnum(_MP_ReReceive);
    public static final MetadataEnum MP_RePitch = new MetadataEnum(_MP_RePitch);

    public String getValue() { return _value_;}
    public static MetadataEnum fromValue(String value) throws IllegalArgumentException {
        MetadataEnum enumeration = _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static MetadataEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }
}
