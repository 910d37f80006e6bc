/*
 * Four named script value types, each constant storing its string value and registering itself in
 * a shared static map, so fromValue can turn a string back into its single matching constant.
 */
package com.dormebex.manager.Device;

public class ScriptTypeEnum {
    private String _value_;
    /**
     * Must be initialized before the constants below; its earlier textual position guarantees this
     * in static initialization order.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ScriptTypeEnum(String value) {
        _value_ = value;
        // A later instance with the same value would replace the earlier map entry.
        _table_.put(_value_,this);
    }

    public static final String _String = "String";
    public static final String _NonEmptyString = "NonEmptyString";
    public static final String _Integer = "Integer";
    public static final String _Boolean = "Boolean";
    public static final ScriptTypeEnum String = new ScriptTypeEnum(_String);
    public static final ScriptTypeEnum NonEmptyString = new ScriptTypeEnum(_NonEmptyString);
    public static final ScriptTypeEnum Integer = new ScriptTypeEnum(_Integer);
    public static final ScriptTypeEnum Boolean = new ScriptTypeEnum(_Boolean);
    public String getValue() { return _value_;}
    public static ScriptTypeEnum fromValue(String value) throws IllegalArgumentException {
        ScriptTypeEnum enumeration = (ScriptTypeEnum)
            _table_.get(value);
        // Lookup is exact and case-sensitive, so "integer" or null throws.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ScriptTypeEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }
}
