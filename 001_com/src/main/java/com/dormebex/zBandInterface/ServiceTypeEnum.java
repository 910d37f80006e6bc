/*
 * Type-safe enumeration of three service types, Hybrid, MulticastOnly and UnicastOnly, for Axis
 * SOAP mapping. Each constant is created once in static initialization and recorded in a
 * string-keyed map. fromValue and fromString look values up there, and readResolve uses the same
 * lookup, so deserialized values resolve to the registered instances and equals can test identity.
 */
package com.dormebex.zBandInterface;

public class ServiceTypeEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Declared before the constants because each constructor call stores into it, and static
     * fields initialize in textual order.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ServiceTypeEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Hybrid = "Hybrid";
    public static final String _MulticastOnly = "MulticastOnly";
    public static final String _UnicastOnly = "UnicastOnly";
    public static final ServiceTypeEnum Hybrid = new ServiceTypeEnum(_Hybrid);
    public static final ServiceTypeEnum MulticastOnly = new ServiceTypeEnum(_MulticastOnly);
    public static final ServiceTypeEnum UnicastOnly = new ServiceTypeEnum(_UnicastOnly);
    public String getValue() { return _value_;}
    public static ServiceTypeEnum fromValue(String value)
          throws IllegalArgumentException {
        // Example: fromValue("UnicastOnly") returns UnicastOnly; "Unicast" is not a key, so it
        // throws IllegalArgumentException.
        ServiceTypeEnum enumeration = (ServiceTypeEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ServiceTypeEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Consistent with equals because each value string maps to a single instance.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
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
        new org.apache.axis.description.TypeDesc(ServiceTypeEnum.class);

    static {
        // Names the XML type ServiceTypeEnum in namespace urn:zBandInterface for the Axis
        // descriptor.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ServiceTypeEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
