/*
 * Defines the filter-by choices for receivers as singleton instances, registered in a value-keyed
 * map and in an ordered list. fromValue and fromString turn a stored string back into its
 * instance. getAllEnums gives the list with Enabled and ReceiverGroupId taken out. Several string
 * values differ from their constant names, so lookups must use the value, not the field name.
 */
package com.dormebex.manager.Receiver;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceiverFilterByEnum {

	private String _value_;
	
    /** the HashMap used to store the FilterByEnums */
    private static HashMap<String, ReceiverFilterByEnum> _table_ = new HashMap<String, ReceiverFilterByEnum>();
    /**
     * Both collections are declared before the constants so they exist when the constant
     * initializers call the constructor.
     */
    private static ArrayList<ReceiverFilterByEnum> enums = new ArrayList<ReceiverFilterByEnum>();

    protected ReceiverFilterByEnum(String value) {
        this._value_ = value;
        _table_.put(this._value_, this);
        enums.add(this);
    }
    
    public static ArrayList<ReceiverFilterByEnum> getAllEnums() {
    	// The removal acts on the shared static list itself: the first call shrinks it from 12
    	// entries to 10, and later calls find nothing to remove. The map is untouched, so
    	// fromValue("Enabled") still resolves.
    	enums.remove(Enabled); // Enabled and ReceiverGroupId are left out of the returned list
    	enums.remove(ReceiverGroupId);
    	return enums;
    }
    
    public static final String _None = "None";
    public static final ReceiverFilterByEnum None = new ReceiverFilterByEnum(_None);
    public static final String _Name = "Receiver";
    public static final ReceiverFilterByEnum Name = new ReceiverFilterByEnum(_Name);
    public static final String _ServiceId = "Service";
    public static final ReceiverFilterByEnum ServiceId = new ReceiverFilterByEnum(_ServiceId);
    public static final String _ReceiverGroupId = "ReceiverGroupId";
    public static final ReceiverFilterByEnum ReceiverGroupId = new ReceiverFilterByEnum(_ReceiverGroupId);
    public static final String _ContactId = "Contact";
    public static final ReceiverFilterByEnum ContactId = new ReceiverFilterByEnum(_ContactId);
    public static final String _Enabled = "Enabled";
    public static final ReceiverFilterByEnum Enabled = new ReceiverFilterByEnum(_Enabled);
    public static final String _Approved = "Approved";
    public static final ReceiverFilterByEnum Approved = new ReceiverFilterByEnum(_Approved);
    /**
     * The value contains a space: fromValue("Host Name") returns Hostname, but
     * fromValue("Hostname") throws.
     */
    public static final String _hostName = "Host Name";
    public static final ReceiverFilterByEnum Hostname = new ReceiverFilterByEnum(_hostName);
    public static final String _Inactive = "Inactive";
    public static final ReceiverFilterByEnum InactiveFor = new ReceiverFilterByEnum(_Inactive);
    public static final String _DiskSpace = "DiskSpace";
    public static final ReceiverFilterByEnum DiskFreeBelow = new ReceiverFilterByEnum(_DiskSpace);
    public static final String _MutlicastState = "MulticastState";
    public static final ReceiverFilterByEnum MulticastState = new ReceiverFilterByEnum(_MutlicastState);
    public static final String _Status = "Status";
    public static final ReceiverFilterByEnum Status = new ReceiverFilterByEnum(_Status);

    public String getValue() {
        return this._value_;
    }
    /**
     * Exact, case-sensitive lookup; a string with no entry, such as "Name" (the value for Name is
     * "Receiver"), throws IllegalArgumentException.
     */
    public static ReceiverFilterByEnum fromValue(String value) throws IllegalArgumentException {
        ReceiverFilterByEnum enumeration = _table_.get(value);
        if (enumeration==null)
        	throw new IllegalArgumentException();
        return enumeration;
    }


    public static ReceiverFilterByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
