/*
 * Enumeration of the channel types MCAST, Aspera and HTTP, in the pre-Java-5 pattern. Each
 * constant registers itself in a static string-keyed map that fromValue, fromString and
 * readResolve consult. The static Axis hooks bind it to the XML type ChannelTypeEnum in
 * urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class ChannelTypeEnum implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ChannelTypeEnum(String value) {
        _value_ = value;
        // A second instance built with an existing string would replace the earlier map entry, and
        // fromValue would then return the newer object.
        _table_.put(_value_,this);
    }

    public static final String _MCAST = "MCAST";
    public static final String _Aspera = "Aspera";
    public static final String _HTTP = "HTTP";
    public static final ChannelTypeEnum MCAST = new ChannelTypeEnum(_MCAST);
    public static final ChannelTypeEnum Aspera = new ChannelTypeEnum(_Aspera);
    public static final ChannelTypeEnum HTTP = new ChannelTypeEnum(_HTTP);
    public String getValue() { return _value_;}
    public static ChannelTypeEnum fromValue(String value)
          throws IllegalArgumentException {
        ChannelTypeEnum enumeration = (ChannelTypeEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ChannelTypeEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity equality is sound only because one instance exists per string. readResolve restores
     * that after deserialization, and hashCode uses the string, so equal objects share a hash.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * If the serialized string is not in the map, this throws IllegalArgumentException rather than
     * an ObjectStreamException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ChannelTypeEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ChannelTypeEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
