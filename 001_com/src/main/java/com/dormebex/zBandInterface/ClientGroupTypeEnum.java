/*
 * Enumeration of the client group types Individual, Normal and Special, in the pre-Java-5 pattern.
 * Each constant adds itself to a static map keyed by its string, which fromValue, fromString and
 * readResolve use to return the single shared instance. The static methods hand Axis an enum
 * serializer, deserializer and the XML type in urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class ClientGroupTypeEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Static and shared by all instances; the HashMap is not synchronized, and every put shown
     * here runs during class initialization, which the JVM performs once.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ClientGroupTypeEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Individual = "Individual";
    public static final String _Normal = "Normal";
    public static final String _Special = "Special";
    public static final ClientGroupTypeEnum Individual = new ClientGroupTypeEnum(_Individual);
    public static final ClientGroupTypeEnum Normal = new ClientGroupTypeEnum(_Normal);
    public static final ClientGroupTypeEnum Special = new ClientGroupTypeEnum(_Special);
    public String getValue() { return _value_;}
    public static ClientGroupTypeEnum fromValue(String value)
          throws IllegalArgumentException {
        ClientGroupTypeEnum enumeration = (ClientGroupTypeEnum)
            _table_.get(value);
        // Exact match only: "Normal" returns Normal, while "normal" or null throws
        // IllegalArgumentException, which is unchecked even though it appears in the throws
        // clause.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ClientGroupTypeEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * Returns a new Axis EnumSerializer bound to the given Java class and XML type on each call;
     * getDeserializer below mirrors it with an EnumDeserializer.
     */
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
        new org.apache.axis.description.TypeDesc(ClientGroupTypeEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ClientGroupTypeEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
