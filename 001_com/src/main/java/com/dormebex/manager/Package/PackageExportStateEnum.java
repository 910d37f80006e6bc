/*
 * Gives the five export states Queued, Waiting, Exporting, Complete and Failed as shared instances
 * that compare by identity; each constructor registers its string in a static map that fromValue
 * and fromString consult.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PackageExportStateEnum {

    private String _value_;

    private static HashMap<String, PackageExportStateEnum> _table_ = new HashMap<String, PackageExportStateEnum>();

    /**
     * Protected, so only this class and its subclasses create values; each new instance replaces
     * any map entry with the same string.
     */
    protected PackageExportStateEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Queued = "Queued";
    public static final String _Waiting = "Waiting";
    public static final String _Exporting = "Exporting";
    public static final String _Complete = "Complete";
    public static final String _Failed = "Failed";

    public static final PackageExportStateEnum Queued = new PackageExportStateEnum(_Queued);
    public static final PackageExportStateEnum Waiting = new PackageExportStateEnum(_Waiting);
    public static final PackageExportStateEnum Exporting = new PackageExportStateEnum(_Exporting);
    public static final PackageExportStateEnum Complete = new PackageExportStateEnum(_Complete);
    public static final PackageExportStateEnum Failed = new PackageExportStateEnum(_Failed);
    
    public String getValue() {
        return _value_;
    }

    /**
     * Returns the registered instance, e.g. "Failed" gives Failed; an unknown, differently cased
     * or null string throws IllegalArgumentException.
     */
    public static PackageExportStateEnum fromValue(String value) throws IllegalArgumentException {
        PackageExportStateEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static PackageExportStateEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
