/*
 * Provides the same three status values as a serializable type mapped for Apache Axis. Each
 * constant registers itself in a static map by its value, and fromValue looks instances up there.
 * The Axis serializer, deserializer and type description let SOAP messages carry the value as the
 * XML type PlaylistStatusEnum in namespace urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class PlaylistStatusEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Declared ahead of the constants, so it is initialised before their constructors store
     * themselves in it.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected PlaylistStatusEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Visible = "Visible";
    public static final String _Hidden = "Hidden";
    public static final String _Error = "Error";
    public static final PlaylistStatusEnum Visible = new PlaylistStatusEnum(_Visible);
    public static final PlaylistStatusEnum Hidden = new PlaylistStatusEnum(_Hidden);
    public static final PlaylistStatusEnum Error = new PlaylistStatusEnum(_Error);
    public String getValue() { return _value_;}
    public static PlaylistStatusEnum fromValue(String value)
            throws java.lang.IllegalArgumentException {
        PlaylistStatusEnum enumeration = (PlaylistStatusEnum)
                _table_.get(value);
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static PlaylistStatusEnum fromString(String value)
            throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Equality means the same object. This works because each value has exactly one instance, and
     * readResolve keeps that true after deserialization.
     */
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Hashes the string value, so the same object always gives the same hash.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException
    { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
            String mechType,
            Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return
                new org.apache.axis.encoding.ser.EnumSerializer(
                        _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
            String mechType,
            Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return
                new org.apache.axis.encoding.ser.EnumDeserializer(
                        _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
            new org.apache.axis.description.TypeDesc(PlaylistStatusEnum.class);
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "PlaylistStatusEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
