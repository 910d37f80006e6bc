/*
 * Builds a type-safe enumeration by hand. Each constant is created through the protected
 * constructor, which records it in a static map keyed by its string. fromValue and fromString then
 * look the constant up there.
 */
package com.dormebex.manager.Device;

import java.util.HashMap;

/**
 * Script result sort enumeration
 */
public class ScriptResultFilterValuesByEnum {
    private String value;
    /**
     * Must stay above the constants: each constructor registers into this map.
     */
    private static HashMap table = new HashMap();
    public final static String _None = "None";

    protected ScriptResultFilterValuesByEnum(String value)
    {
        this.value = value;
        table.put(this.value, this);
    }

    public String getValue()
    {
        return this.value;
    }

    public static ScriptResultFilterValuesByEnum fromValue(String value)
            throws IllegalArgumentException
    {
        ScriptResultFilterValuesByEnum enumeration = (ScriptResultFilterValuesByEnum)table.get(value);
        if (enumeration == null) {
            // An unknown string raises IllegalArgumentException with no message instead of
            // returning null. So does null, since no null key is ever registered.
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static ScriptResultFilterValuesByEnum fromString(String value)
            throws IllegalArgumentException
    {
        return fromValue(value);
    }

    /** None */
    public final static ScriptResultFilterValuesByEnum None = new ScriptResultFilterValuesByEnum(_None);


}
