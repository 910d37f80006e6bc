/*
 * Holds the five encryption values as shared singleton instances, like a hand-written enum: the
 * constructor records each string and adds it to a static map, and fromValue or fromString turn a
 * string back into that same instance.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PackageEncryptEnum  {

    private String _value_;

    /**
     * Declared before the constants so it exists when their constructors run. Lookups match
     * exactly, so fromValue("Encrypted") returns Encrypted, while "encrypted" or null throws
     * IllegalArgumentException with no message.
     */
    private static HashMap<String, PackageEncryptEnum> _table_ = new HashMap<String, PackageEncryptEnum>();

    protected PackageEncryptEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Default = "Default";
    public static final String _Disabled = "Disabled";
    public static final String _ToBeEncrypted = "ToBeEncrypted";
    public static final String _Encrypting = "Encrypting";
    public static final String _Encrypted = "Encrypted";

    public static final PackageEncryptEnum Default = new PackageEncryptEnum(_Default);
    public static final PackageEncryptEnum Disabled = new PackageEncryptEnum(_Disabled);
    public static final PackageEncryptEnum ToBeEncrypted = new PackageEncryptEnum(_ToBeEncrypted);
    public static final PackageEncryptEnum Encrypting = new PackageEncryptEnum(_Encrypting);
    public static final PackageEncryptEnum Encrypted = new PackageEncryptEnum(_Encrypted);

    public String getValue() {
        return _value_;
    }

    public static PackageEncryptEnum fromValue(String value) throws IllegalArgumentException {
        PackageEncryptEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    /**
     * Alias of fromValue with the same result and exceptions.
     */
    public static PackageEncryptEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
