/*
 * Type-safe enumeration of setting value kinds, built as a class with one shared instance per
 * string. Each constructor call stores the new instance in a static table keyed by its string, and
 * fromValue and fromString look instances up there, rejecting any string that was not registered.
 * Identity equality, string-based hashing and readResolve keep a single object per value even
 * across Java serialization. The Axis serializer hooks and the static type descriptor let the SOAP
 * layer encode it as {urn:zBandInterface}SettingTypeEnum.
 */
package com.dormebex.zBandInterface;

public class SettingTypeEnum implements java.io.Serializable {
    private java.lang.String _value_;
    /**
     * This field must stay declared above the constants. Static initializers run in textual order,
     * so the table has to exist before the first constructor puts into it; declared below them,
     * the constructors would meet a null table.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected SettingTypeEnum(java.lang.String value) {
        _value_ = value;
        // A later instance built with the same string would replace the earlier entry in the
        // table.
        _table_.put(_value_,this);
    }

    public static final java.lang.String _String = "String";
    public static final java.lang.String _NonEmptyString = "NonEmptyString";
    public static final java.lang.String _Integer = "Integer";
    public static final java.lang.String _Boolean = "Boolean";
    public static final java.lang.String _Email = "Email";
    public static final java.lang.String _EmailList = "EmailList";
    public static final java.lang.String _Path = "Path";
    public static final java.lang.String _TimeZone = "TimeZone";
    public static final java.lang.String _Columns = "Columns";
    public static final SettingTypeEnum String = new SettingTypeEnum(_String);
    public static final SettingTypeEnum NonEmptyString = new SettingTypeEnum(_NonEmptyString);
    public static final SettingTypeEnum Integer = new SettingTypeEnum(_Integer);
    public static final SettingTypeEnum Boolean = new SettingTypeEnum(_Boolean);
    public static final SettingTypeEnum Email = new SettingTypeEnum(_Email);
    public static final SettingTypeEnum EmailList = new SettingTypeEnum(_EmailList);
    public static final SettingTypeEnum Path = new SettingTypeEnum(_Path);
    public static final SettingTypeEnum TimeZone = new SettingTypeEnum(_TimeZone);
    public static final SettingTypeEnum Columns = new SettingTypeEnum(_Columns);
    public java.lang.String getValue() { return _value_;}
    public static SettingTypeEnum fromValue(java.lang.String value)
          throws IllegalArgumentException {
        SettingTypeEnum enumeration = (SettingTypeEnum)
            _table_.get(value);
        // Unknown strings and null both miss the table and end here. For example,
        // fromValue("Date") throws IllegalArgumentException, and so does fromValue(null).
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static SettingTypeEnum fromString(java.lang.String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison works because the table and readResolve keep one instance per string.
     * hashCode hashes that same string, so it stays consistent with equals.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    /**
     * Replaces a freshly deserialized copy with the registered constant of the same string, which
     * keeps the identity-based equals true after Java serialization. A string missing from the
     * table makes this throw IllegalArgumentException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SettingTypeEnum.class);

    static {
        // The XML type set here is the same QName that the binding stub derives for this class,
        // namespace plus simple name. That lets both sides agree on the enum's wire name.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "SettingTypeEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
