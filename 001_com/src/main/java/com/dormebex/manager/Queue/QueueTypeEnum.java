/*
 * Defines the queue transport types MCAST, Aspera and HTTP as registered singletons, and maps a
 * string back to its instance through fromString.
 */
package com.dormebex.manager.Queue;

import java.util.ArrayList;
import java.util.HashMap;

public class QueueTypeEnum {

	private String _value_;
	
    /** the HashMap used to store the instances by value */
    private static HashMap<String, QueueTypeEnum> _table_ = new HashMap<String, QueueTypeEnum>();
    /**
     * Must stay above the constants, because the constructor writes to both collections during
     * static initialization.
     */
    private static ArrayList<QueueTypeEnum> enums = new ArrayList<QueueTypeEnum>();
	
    protected QueueTypeEnum(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
        enums.add(this);
    }
    
    public static ArrayList<QueueTypeEnum> getAllEnums() {
    	return enums;
    }
    
    public static final String _MCAST = "MCAST";
    public static final QueueTypeEnum MCAST = new QueueTypeEnum(_MCAST);
    public static final String _Aspera = "Aspera";
    public static final QueueTypeEnum Aspera = new QueueTypeEnum(_Aspera);
    public static final String _HTTP = "HTTP";
    public static final QueueTypeEnum HTTP = new QueueTypeEnum(_HTTP);

    public String getValue() {
        return this._value_;
    }
    /**
     * Lookup is exact and case-sensitive: "HTTP" returns HTTP, while "http", an unknown name or
     * null finds no entry and throws IllegalArgumentException.
     */
    private static QueueTypeEnum fromValue(String value) throws IllegalArgumentException {
        QueueTypeEnum enumeration = _table_.get(value);
        if (enumeration==null)
        	throw new IllegalArgumentException();
        return enumeration;
    }


    /**
     * Public entry point over the private lookup, with the same exception on unknown input.
     */
    public static QueueTypeEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
