/*
 * Defines a fixed set of receiver group filter keys as a class-based enumeration whose instances
 * carry display strings. Each instance registers itself from its constructor in a static lookup
 * table keyed by that string and in a static list. fromValue and fromString resolve a string back
 * to its instance, and getAllEnums hands out the list.
 */
package com.dormebex.manager.ReceiverGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceiverGroupFilterByEnum {

    private String _value_;
    // constructor, table and method to look up by value
    private static HashMap<String, ReceiverGroupFilterByEnum> _table_ = new HashMap<String, ReceiverGroupFilterByEnum>();
    private static ArrayList<ReceiverGroupFilterByEnum> enums = new ArrayList<ReceiverGroupFilterByEnum>();

    protected ReceiverGroupFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }
    
    /**
     * Removes Type and ReceiverId from the shared static list itself and returns that same list.
     * After the first call no caller sees those two, and later calls find nothing left to remove.
     */
    public static ArrayList<ReceiverGroupFilterByEnum> getAllEnums() {
        // No Type
        enums.remove(Type);
        // No Receiver ID
        enums.remove(ReceiverId);
        return enums;
    }

    public static final String _None = "None";
    public static final String _Name = "Receiver Group";
    public static final String _Type = "Type";
    public static final String _ReceiverId = "ReceiverId";
    public static final String _ReceiverName = "Receiver Name";
    public static final String _ReceiverCount = "Receiver Count";
    public static final String _ServiceId = "Service";
    public static final ReceiverGroupFilterByEnum None = new ReceiverGroupFilterByEnum(_None);
    public static final ReceiverGroupFilterByEnum Name = new ReceiverGroupFilterByEnum(_Name);
    public static final ReceiverGroupFilterByEnum Type = new ReceiverGroupFilterByEnum(_Type);
    public static final ReceiverGroupFilterByEnum ReceiverId = new ReceiverGroupFilterByEnum(_ReceiverId);
    public static final ReceiverGroupFilterByEnum ReceiverName = new ReceiverGroupFilterByEnum(_ReceiverName);
    public static final ReceiverGroupFilterByEnum ReceiverCount = new ReceiverGroupFilterByEnum(_ReceiverCount);
    public static final ReceiverGroupFilterByEnum ServiceId = new ReceiverGroupFilterByEnum(_ServiceId);

    public String getValue() {
        return _value_;
    }

    /**
     * Lookup uses the stored display string, not the constant's name: fromValue("Receiver Group")
     * returns Name while fromValue("Name") throws. A null or unknown value also throws, with no
     * message.
     */
    public static ReceiverGroupFilterByEnum fromValue(String value) throws IllegalArgumentException {
        ReceiverGroupFilterByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static ReceiverGroupFilterByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
