/*
 * Provides the eleven criteria a client query can filter on, from None and Name through
 * DiskFreeBelow and MulticastState, as shared singleton objects for the zBandInterface SOAP
 * service. Building each constant records it in a static map keyed by its string, and fromValue
 * and fromString resolve incoming text to those same objects. The static Axis factories and the
 * TypeDesc convert them to and from the XML enumeration type.
 */
package com.dormebex.zBandInterface;

public class ClientFilterByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Static fields start up in source order and the constructor writes into this map, so it must
     * stay above the eleven constants or each put would hit null.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ClientFilterByEnum(String value) {
        _value_ = value;
        // The map holds only the instances created here, so fromValue can never return anything
        // outside the listed constants.
        _table_.put(_value_,this);
    }

    public static final String _None = "None";
    public static final String _Name = "Name";
    public static final String _Hostname = "Hostname";
    public static final String _ServiceId = "ServiceId";
    public static final String _ClientGroupId = "ClientGroupId";
    public static final String _ContactId = "ContactId";
    public static final String _Enabled = "Enabled";
    public static final String _Clustered = "Clustered";
    public static final String _InactiveFor = "InactiveFor";
    public static final String _DiskFreeBelow = "DiskFreeBelow";
    public static final String _MulticastState = "MulticastState";
    public static final ClientFilterByEnum None = new ClientFilterByEnum(_None);
    public static final ClientFilterByEnum Name = new ClientFilterByEnum(_Name);
    public static final ClientFilterByEnum Hostname = new ClientFilterByEnum(_Hostname);
    public static final ClientFilterByEnum ServiceId = new ClientFilterByEnum(_ServiceId);
    public static final ClientFilterByEnum ClientGroupId = new ClientFilterByEnum(_ClientGroupId);
    public static final ClientFilterByEnum ContactId = new ClientFilterByEnum(_ContactId);
    public static final ClientFilterByEnum Enabled = new ClientFilterByEnum(_Enabled);
    public static final ClientFilterByEnum Clustered = new ClientFilterByEnum(_Clustered);
    public static final ClientFilterByEnum InactiveFor = new ClientFilterByEnum(_InactiveFor);
    public static final ClientFilterByEnum DiskFreeBelow = new ClientFilterByEnum(_DiskFreeBelow);
    public static final ClientFilterByEnum MulticastState = new ClientFilterByEnum(_MulticastState);
    public String getValue() { return _value_;}
    public static ClientFilterByEnum fromValue(String value)
          throws IllegalArgumentException {
        ClientFilterByEnum enumeration = (ClientFilterByEnum)
            _table_.get(value);
        // Exact, case-sensitive match: "hostname" or null is not found, and the
        // IllegalArgumentException has no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ClientFilterByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison relies on one instance per value; for example fromValue("Enabled") ==
     * Enabled is true.
     */
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * The hash is taken from the value string, so it does not depend on object identity.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Java deserialization would create a separate copy, and this returns the registered constant
     * for the same string instead.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * Axis calls this to get an EnumSerializer, which writes the value string as the XML text.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    /**
     * The matching EnumDeserializer reads the XML text and returns the registered instance for
     * that string.
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ClientFilterByEnum.class);

    static {
        // Sets the XML name to ClientFilterByEnum in urn:zBandInterface, which Axis uses to match
        // this class in SOAP messages.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ClientFilterByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
