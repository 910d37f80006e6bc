/*
 * Holds the three bandwidth policy values, Fixed, Adaptive and Trickle, as shared singleton
 * objects exchanged with the zBandInterface SOAP service. Each constant registers itself in a
 * static table by its string, and fromValue maps strings back to those same objects. Axis uses the
 * serializer factories and the type description to convert between these objects and the XML
 * enumeration type in urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class AsperaBandwidthPolicyEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must stay declared above the constants: static fields start up in source order, and each
     * constructor call puts into this map, which would otherwise still be null.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected AsperaBandwidthPolicyEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Fixed = "Fixed";
    public static final String _Adaptive = "Adaptive";
    public static final String _Trickle = "Trickle";
    public static final AsperaBandwidthPolicyEnum Fixed = new AsperaBandwidthPolicyEnum(_Fixed);
    public static final AsperaBandwidthPolicyEnum Adaptive = new AsperaBandwidthPolicyEnum(_Adaptive);
    public static final AsperaBandwidthPolicyEnum Trickle = new AsperaBandwidthPolicyEnum(_Trickle);
    public String getValue() { return _value_;}
    public static AsperaBandwidthPolicyEnum fromValue(String value)
          throws IllegalArgumentException {
        AsperaBandwidthPolicyEnum enumeration = (AsperaBandwidthPolicyEnum)
            _table_.get(value);
        // An unknown string, a null one or one in the wrong case finds no entry, and the
        // IllegalArgumentException carries no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static AsperaBandwidthPolicyEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Comparing by identity works because each value exists once and readResolve keeps it that way
     * after deserialization.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Deserialization would create a second object with the same string, and this swaps it for the
     * registered constant.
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
        new org.apache.axis.description.TypeDesc(AsperaBandwidthPolicyEnum.class);

    static {
        // Ties this class to the XML type AsperaBandwidthPolicyEnum in the urn:zBandInterface
        // namespace, used when Axis maps SOAP messages.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "AsperaBandwidthPolicyEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
