/*
 * Lists the kinds of value a setting can hold, as singleton objects keyed by a type name. Building
 * each constant registers it in a static map, and fromValue or its alias fromString maps a stored
 * name back to that constant, throwing IllegalArgumentException for anything unregistered.
 */
package com.dormebex.manager.Setting;

import java.io.Serializable;
import java.util.HashMap;

public class SettingValuesTypeEnum
    implements Serializable {
    private String _value_;
    /**
     * Initialized before the constants below because each constructor writes into it; a second
     * constructor call with an existing name replaces the earlier mapping.
     */
    private static HashMap<String,SettingValuesTypeEnum> _table_ = new HashMap<String,SettingValuesTypeEnum>();
    protected SettingValuesTypeEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }
    public static final String _String               ="String"               ;
    public static final String _NonEmptyString        ="NonEmptyString"       ;
    public static final String _Integer               ="Integer"              ;
    public static final String _Boolean               ="Boolean"              ;
    public static final String _Email                 ="Email"                ;
    public static final String _EmailList             ="EmailList"            ;
    public static final String _Path                  ="Path"                 ;
    public static final String _TimeZone              ="TimeZone"             ;
    public static final String _Columns              ="Columns"             ;

    /**
     * Fields named String, Integer and Boolean obscure the java.lang types in expressions inside
     * this class, so a call like Integer.parseInt here would resolve against this field.
     */
    public static final SettingValuesTypeEnum String               =new SettingValuesTypeEnum(_String          );
    public static final SettingValuesTypeEnum NonEmptyString   = new SettingValuesTypeEnum(_NonEmptyString );
    public static final SettingValuesTypeEnum Integer                 =new SettingValuesTypeEnum(_Integer         );
    public static final SettingValuesTypeEnum Boolean                 =new SettingValuesTypeEnum(_Boolean         );
    public static final SettingValuesTypeEnum Email               =new SettingValuesTypeEnum(_Email        );
    public static final SettingValuesTypeEnum EmailList               =new SettingValuesTypeEnum(_EmailList        );
    public static final SettingValuesTypeEnum Path                =new SettingValuesTypeEnum(_Path         );
    public static final SettingValuesTypeEnum TimeZone                =new SettingValuesTypeEnum(_TimeZone         );
    public static final SettingValuesTypeEnum Columns                =new SettingValuesTypeEnum(_Columns         );


    public String getValue() { return _value_;}
    public static SettingValuesTypeEnum fromValue(String value)
        throws IllegalArgumentException {
        SettingValuesTypeEnum enumeration =
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static SettingValuesTypeEnum fromString(String value)
        throws IllegalArgumentException {
        return fromValue(value);
    }
}
