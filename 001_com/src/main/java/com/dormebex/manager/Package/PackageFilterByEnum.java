/*
 * Names the fields a package list can be filtered by, as shared instances built like an enum. Each
 * constructor maps its string for fromValue and appends itself to a list returned by getAllEnums,
 * which keeps construction order from None to PitchStatus.
 */
package com.dormebex.manager.Package;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Deserializing builds a fresh object without running this constructor, so that copy is in neither
 * collection and is not == to the matching constant.
 */
public class PackageFilterByEnum implements Serializable {

    private String _value_;

    private static HashMap<String, PackageFilterByEnum> _table_ = new HashMap<String, PackageFilterByEnum>();
    
    private static ArrayList<PackageFilterByEnum> enums = new ArrayList<PackageFilterByEnum>();
   
    protected PackageFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
        enums.add(this);
    }
    
    /**
     * Returns the live list itself, so a caller that adds or removes entries changes it for every
     * later caller.
     */
    public static ArrayList<PackageFilterByEnum> getAllEnums(){
        return enums;
    }

    public static final String _None = "None";
    /**
     * The value differs from the field name: fromValue("Package") returns Name, while
     * fromValue("Name") throws IllegalArgumentException.
     */
    public static final String _Name = "Package";
    public static final String _PackageTypeId = "Package Type";
    public static final String _ProviderId = "Provider";
    public static final String _LicenseStart = "License Start";
    public static final String _LicenseEnd = "License End";
    public static final String _PitchStatus = "Pitch Status";

    public static final PackageFilterByEnum None = new PackageFilterByEnum(_None);
    public static final PackageFilterByEnum Name = new PackageFilterByEnum(_Name);
    public static final PackageFilterByEnum PackageTypeId = new PackageFilterByEnum(_PackageTypeId);
    public static final PackageFilterByEnum ProviderId = new PackageFilterByEnum(_ProviderId);
    public static final PackageFilterByEnum LicenseStart = new PackageFilterByEnum(_LicenseStart);
    public static final PackageFilterByEnum LicenseEnd = new PackageFilterByEnum(_LicenseEnd);
    public static final PackageFilterByEnum PitchStatus = new PackageFilterByEnum(_PitchStatus);

    public String getValue() {
        return _value_;
    }

    public static PackageFilterByEnum fromValue(String value) throws IllegalArgumentException {
        PackageFilterByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static PackageFilterByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
