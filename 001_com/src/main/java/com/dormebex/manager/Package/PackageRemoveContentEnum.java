/*
 * Holds the three remove-content choices Default, False and True as shared instances that are
 * looked up by exact string through a static map.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PackageRemoveContentEnum {

    private String _value_;

    private static HashMap<String, PackageRemoveContentEnum> _table_ = new HashMap<String, PackageRemoveContentEnum>();

    /**
     * Public, so any caller can construct a value. A new instance with an existing string such as
     * "True" takes over that map entry, and fromValue then returns it instead of the True
     * constant.
     */
    public PackageRemoveContentEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Default = "Default";
    public static final String _False = "False";
    public static final String _True= "True";

    public static final PackageRemoveContentEnum Default = new PackageRemoveContentEnum(_Default);
    public static final PackageRemoveContentEnum False = new PackageRemoveContentEnum(_False);
    public static final PackageRemoveContentEnum True = new PackageRemoveContentEnum(_True);
    
    public String getValue() {
        return _value_;
    }

    public static PackageRemoveContentEnum fromValue(String value) throws IllegalArgumentException {
        PackageRemoveContentEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static PackageRemoveContentEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
