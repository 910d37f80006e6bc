/*
 * Defines the package sort keys as shared instances built like an enum. Each registers its string
 * in a static map, so fromValue and fromString can turn a stored or received sort string back into
 * its constant. PackageFilter's no-arg constructor uses Name's string as its default sort.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PackageSortByEnum {

    private String _value_;

    private static HashMap<String, PackageSortByEnum> _table_ = new HashMap<String, PackageSortByEnum>();

    protected PackageSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Name = "Name";
    public static final String _Provider = "Provider";
    /**
     * Unlike most values here this one contains a space, so fromValue("Modified Time") returns
     * ContentModifiedTime while "ModifiedTime" throws.
     */
    public static final String _ContentModifiedTime = "Modified Time";
    public static final String _Size = "Size";
    public static final String _LicenseStartDate = "LicenseStartDate";
    public static final String _LicenseEndDate = "LicenseEndDate";
    public static final String _Status = "Status";
    public static final String _ExpiryTime = "ExpiryTime";
    public static final String _MetadataVersion = "MetadataVersion";

    public static final PackageSortByEnum Name = new PackageSortByEnum(_Name);
    public static final PackageSortByEnum Provider = new PackageSortByEnum(_Provider);
    /**
     * Construction order differs from the string constants above; this has no effect, because
     * values are only found through the map.
     */
    public static final PackageSortByEnum Size = new PackageSortByEnum(_Size);
    public static final PackageSortByEnum ContentModifiedTime = new PackageSortByEnum(_ContentModifiedTime);
    public static final PackageSortByEnum LicenseStartDate = new PackageSortByEnum(_LicenseStartDate);
    public static final PackageSortByEnum LicenseEndDate = new PackageSortByEnum(_LicenseEndDate);
    public static final PackageSortByEnum Status = new PackageSortByEnum(_Status);
    public static final PackageSortByEnum ExpiryTime = new PackageSortByEnum(_ExpiryTime);
    public static final PackageSortByEnum MetadataVersion = new PackageSortByEnum(_MetadataVersion);


    public String getValue() {
        return _value_;
    }

    /**
     * Matching is exact and case-sensitive; null is absent from the map and also throws
     * IllegalArgumentException.
     */
    public static PackageSortByEnum fromValue(String value) throws IllegalArgumentException {
        PackageSortByEnum enumeration = _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException();
        }
        return enumeration;
    }

    public static PackageSortByEnum fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

}
