/*
 * Defines the receiver sort choices Name and Service as singletons registered by value, with
 * fromValue and fromString mapping a string back to its instance.
 */
package com.dormebex.manager.Receiver;

import java.util.HashMap;

public class ReceiverSortByEnum {

	private String _value_;
	
    /** the HashMap used to store the instances by value */
    private static HashMap<String, ReceiverSortByEnum> _table_ = new HashMap<String, ReceiverSortByEnum>();

    /**
     * Runs during static initialization, which is why the map is declared above the constants.
     */
    protected ReceiverSortByEnum(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
    }
    
    public static final String _Name = "Name";
    public static final ReceiverSortByEnum Name = new ReceiverSortByEnum(_Name);
    public static final String _Service = "Service";
    public static final ReceiverSortByEnum Service = new ReceiverSortByEnum(_Service);

    public String getValue() {
        return this._value_;
    }
    /**
     * Case-sensitive: "Service" resolves, while "service" or null throws IllegalArgumentException.
     */
    public static ReceiverSortByEnum fromValue(String value) throws IllegalArgumentException {
        ReceiverSortByEnum enumeration = _table_.get(value);
        if (enumeration==null)
        	throw new IllegalArgumentException();
        return enumeration;
    }


    public static ReceiverSortByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
