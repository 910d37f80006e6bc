/*
 * Lists the queue states Idle, Error, Busy and Dead as singleton instances; each constructor call
 * adds the instance to a value-keyed map and to the list that getAllEnums returns.
 */
package com.dormebex.manager.Queue;

import java.util.ArrayList;
import java.util.HashMap;

public class QueueStatusEnum {
	
	private String _value_;
	
    /** the HashMap used to store the instances by value */
    private static HashMap<String, QueueStatusEnum> _table_ = new HashMap<String, QueueStatusEnum>();
    /**
     * Declared before the constants so both collections exist when the constant initializers call
     * the constructor.
     */
    private static ArrayList<QueueStatusEnum> enums = new ArrayList<QueueStatusEnum>();
	
    protected QueueStatusEnum(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
        enums.add(this);
    }
    
    /**
     * The returned list is the shared registry itself, ordered Idle, Error, Busy, Dead.
     */
    public static ArrayList<QueueStatusEnum> getAllEnums() {
    	return enums;
    }
    
    public static final String _Idle = "Idle";
    public static final QueueStatusEnum Idle = new QueueStatusEnum(_Idle);
    public static final String _Error = "Error";
    public static final QueueStatusEnum Error = new QueueStatusEnum(_Error);
    public static final String _Busy = "Busy";
    public static final QueueStatusEnum Busy = new QueueStatusEnum(_Busy);
    public static final String _Dead = "Dead";
    public static final QueueStatusEnum Dead = new QueueStatusEnum(_Dead);

    public String getValue() {
        return this._value_;
    }

}
