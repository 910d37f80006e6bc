/*
 * Defines a fixed set of status constants, Visible, Hidden and Error, as single instances. Each
 * constant registers itself in a shared static map under its string value, so fromValue and
 * fromString can turn a string back into the matching instance.
 */
package com.dormebex.manager.Playlist;

import java.util.HashMap;

public class PlayListPackageStatusEnum
{
    private String _value_;
    /**
     * Declared before the constants below, so the map already exists when their constructors run
     * and store themselves in it.
     */
    private static HashMap<String, PlayListPackageStatusEnum> _table_ = new HashMap<>();


    protected PlayListPackageStatusEnum(String value)
    {
        this._value_ = value;
        // A later instance with the same value replaces the earlier one in the map.
        _table_.put(_value_, this);
    }


    public static final String _Visible = "Visible";
    public static final String _Hidden = "Hidden";
    public static final String _Error = "Error";


    public static final PlayListPackageStatusEnum Visible = new PlayListPackageStatusEnum(_Visible) ;
    public static final PlayListPackageStatusEnum Hidden = new PlayListPackageStatusEnum(_Hidden);
    public static final PlayListPackageStatusEnum Error = new PlayListPackageStatusEnum(_Error);


    public String getValue() {
        return this._value_;
    }

    static public PlayListPackageStatusEnum fromValue(String value) throws IllegalArgumentException
    {
        PlayListPackageStatusEnum enumeration = _table_.get(value);
        // The lookup is exact and case-sensitive, so an unknown string such as "visible" throws
        // here instead of returning null.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }

    static public PlayListPackageStatusEnum fromString(String value)
            throws IllegalArgumentException
    {
        return fromValue(value);
    }
}
