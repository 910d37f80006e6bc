/*
 * Represents the four states a channel can report, Idle, Error, Busy and Dead, as shared singleton
 * objects used with the zBandInterface SOAP service. The constructor adds every constant to a
 * static lookup map so that incoming strings resolve to these exact objects. The static factories
 * and the TypeDesc let Axis write and read them as an XML enumeration.
 */
package com.dormebex.zBandInterface;

public class ChannelStatusEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must be set up before the constants below run their constructors, since each one writes into
     * it; moving it below them would cause a NullPointerException when the class starts up.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ChannelStatusEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Idle = "Idle";
    public static final String _Error = "Error";
    public static final String _Busy = "Busy";
    public static final String _Dead = "Dead";
    public static final ChannelStatusEnum Idle = new ChannelStatusEnum(_Idle);
    public static final ChannelStatusEnum Error = new ChannelStatusEnum(_Error);
    public static final ChannelStatusEnum Busy = new ChannelStatusEnum(_Busy);
    public static final ChannelStatusEnum Dead = new ChannelStatusEnum(_Dead);
    public String getValue() { return _value_;}
    public static ChannelStatusEnum fromValue(String value)
          throws IllegalArgumentException {
        ChannelStatusEnum enumeration = (ChannelStatusEnum)
            _table_.get(value);
        // Only the four exact strings listed here resolve; anything else, including null, throws
        // IllegalArgumentException without a message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ChannelStatusEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Because every status exists once, identity is enough: fromValue("Busy") == Busy is true.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * After Java deserialization the new copy is thrown away and the shared constant for its
     * string is returned instead.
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
        new org.apache.axis.description.TypeDesc(ChannelStatusEnum.class);

    static {
        // Names the matching XML type, ChannelStatusEnum in urn:zBandInterface, for Axis type
        // mapping.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ChannelStatusEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
