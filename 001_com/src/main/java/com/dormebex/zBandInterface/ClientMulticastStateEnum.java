/*
 * Enumeration of a client's multicast state as Unknown, No or Yes, in the pre-Java-5 pattern. Each
 * constant registers itself in a static string-keyed map. fromValue returns the shared instance
 * for a string, and readResolve routes deserialized copies back to it. The static methods give
 * Axis the enum serializer, deserializer and XML type in urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class ClientMulticastStateEnum implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ClientMulticastStateEnum(String value) {
        _value_ = value;
        // The map is declared above the constants, so it already exists when each constant's
        // constructor runs this put during class initialization.
        _table_.put(_value_,this);
    }

    public static final String _Unknown = "Unknown";
    public static final String _No = "No";
    public static final String _Yes = "Yes";
    public static final ClientMulticastStateEnum Unknown = new ClientMulticastStateEnum(_Unknown);
    public static final ClientMulticastStateEnum No = new ClientMulticastStateEnum(_No);
    public static final ClientMulticastStateEnum Yes = new ClientMulticastStateEnum(_Yes);
    public String getValue() { return _value_;}
    public static ClientMulticastStateEnum fromValue(String value)
          throws IllegalArgumentException {
        ClientMulticastStateEnum enumeration = (ClientMulticastStateEnum)
            _table_.get(value);
        // Example: fromValue("Yes") returns Yes, while "yes", "True" or null throws
        // IllegalArgumentException, because the map holds only the three exact strings.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ClientMulticastStateEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Because equality is identity, == works as well as equals; readResolve below keeps that true
     * for instances read back through Java serialization.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Resolves through fromValue, so a stream holding a string other than Unknown, No or Yes fails
     * with IllegalArgumentException rather than ObjectStreamException.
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
        new org.apache.axis.description.TypeDesc(ClientMulticastStateEnum.class);

    static {
        // Runs once on class load and ties the type description to the XML name
        // ClientMulticastStateEnum in namespace urn:zBandInterface.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ClientMulticastStateEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
