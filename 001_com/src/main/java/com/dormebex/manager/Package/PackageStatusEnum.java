/*
 * Gives the four package statuses Available, Transmitting, Locked and Staging as shared instances,
 * each registered by its string in a static map read by fromValue and fromString.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PackageStatusEnum {

    private String _value_;

    private static HashMap<String, PackageStatusEnum> _table_ = new HashMap<String, PackageStatusEnum>();

    /**
     * Public, so extra values can be made at run time. Each one becomes findable through
     * fromValue, and reusing an existing string replaces that constant in the map.
     */
    public PackageStatusEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Available = "Available";
    public static final String _Transmitting = "Transmitting";
    public static final String _Locked = "Locked";
    public static final String _Staging = "Staging";

    public static final PackageStatusEnum Available = new PackageStatusEnum(_Available);
    public static final PackageStatusEnum Transmitting = new PackageStatusEnum(_Transmitting);
    public static final PackageStatusEnum Locked = new PackageStatusEnum(_Locked);
    public static final PackageStatusEnum Staging = new PackageStatusEnum(_Staging);
    
    public String getValue() {
        return _value_;
    }

    public static PackageStatusEnum fromValue(String value) throws IllegalArgumentException {
        PackageStatusEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    /**
     * Delegates to fromValue, so an unmatched string throws the same exception.
     */
    public static PackageStatusEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
