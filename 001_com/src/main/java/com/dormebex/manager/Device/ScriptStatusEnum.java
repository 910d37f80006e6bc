/*
 * Implements a string-keyed enumeration of script statuses: each constructed instance registers
 * itself in a shared static map under its value, and lookups turn a status string such as "Failed"
 * back into its instance.
 */
package com.dormebex.manager.Device;

import java.util.HashMap;

/**
 *Script status enumeration
 */
public class ScriptStatusEnum {
    private String value;
    /**
     * Declared above the static instances at the end of the class, so it already exists when their
     * constructors put into it.
     */
    private static HashMap table = new HashMap();
    public final static String _Pending = "Pending";
    public final static String _Failed = "Failed";
    public final static String _Success = "Success";

    protected ScriptStatusEnum(String value)
    {
        this.value = value;
        // A later instance with the same value replaces the earlier one in this map.
        table.put(this.value, this);
    }

    public String getValue()
    {
        return this.value;
    }

    public static ScriptStatusEnum fromValue(String value)
            throws IllegalArgumentException
    {
        ScriptStatusEnum enumeration = (ScriptStatusEnum)table.get(value);
        // Null and unmatched strings, including differently cased ones such as "pending", end
        // here.
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static ScriptStatusEnum fromString(String value)
            throws IllegalArgumentException
    {
        return fromValue(value);
    }

    /** Pending */
    public final static ScriptStatusEnum Pending = new ScriptStatusEnum(_Pending);
    /** Failed */
    public final static ScriptStatusEnum Failed = new ScriptStatusEnum(_Failed);
    /** Success */
    public final static ScriptStatusEnum Success = new ScriptStatusEnum(_Success);


}
