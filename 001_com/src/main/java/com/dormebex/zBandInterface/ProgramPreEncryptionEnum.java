/*
 * Type-safe enumeration of five pre-encryption states for Axis SOAP mapping. Construction puts
 * each constant into a static map under its string, and fromValue, fromString and readResolve all
 * resolve through that map. As a result every reference to a state, including one read back from a
 * Java serialization stream, is one of the five registered instances. That is what lets equals
 * compare by identity.
 */
package com.dormebex.zBandInterface;

public class ProgramPreEncryptionEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Initialized before the constants that follow because the constructor puts into it; declared
     * after them, the first constructor call would throw a NullPointerException.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ProgramPreEncryptionEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Default = "Default";
    public static final String _Disabled = "Disabled";
    public static final String _Encrypted = "Encrypted";
    public static final String _Encrypting = "Encrypting";
    public static final String _ToBeEncrypted = "ToBeEncrypted";
    public static final ProgramPreEncryptionEnum Default = new ProgramPreEncryptionEnum(_Default);
    public static final ProgramPreEncryptionEnum Disabled = new ProgramPreEncryptionEnum(_Disabled);
    public static final ProgramPreEncryptionEnum Encrypted = new ProgramPreEncryptionEnum(_Encrypted);
    public static final ProgramPreEncryptionEnum Encrypting = new ProgramPreEncryptionEnum(_Encrypting);
    public static final ProgramPreEncryptionEnum ToBeEncrypted = new ProgramPreEncryptionEnum(_ToBeEncrypted);
    public String getValue() { return _value_;}
    public static ProgramPreEncryptionEnum fromValue(String value)
          throws IllegalArgumentException {
        // Example: fromValue("ToBeEncrypted") returns ToBeEncrypted; "tobeencrypted" or null finds
        // nothing and throws.
        ProgramPreEncryptionEnum enumeration = (ProgramPreEncryptionEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ProgramPreEncryptionEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Equal objects share one instance, so hashing the value string stays consistent with equals.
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
        // Axis deserializer for the given Java class and XML type; mechType plays no part.
        return new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ProgramPreEncryptionEnum.class);

    static {
        // Sets the descriptor's XML type to ProgramPreEncryptionEnum in namespace
        // urn:zBandInterface.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ProgramPreEncryptionEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
