/*
 * Type-safe enumeration of four resume check modes, None, FileAttributes, FullChecksum and
 * SparseChecksum, for Axis SOAP mapping. Each constant registers itself in a static map during
 * class initialization. fromValue, fromString and readResolve all read from that map, which keeps
 * one instance per value and lets equals compare references.
 */
package com.dormebex.zBandInterface;

public class ResumeCheckEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must be initialized before the constants, since their constructors write into it in textual
     * static order.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected ResumeCheckEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _None = "None";
    public static final String _FileAttributes = "FileAttributes";
    public static final String _FullChecksum = "FullChecksum";
    public static final String _SparseChecksum = "SparseChecksum";
    public static final ResumeCheckEnum None = new ResumeCheckEnum(_None);
    public static final ResumeCheckEnum FileAttributes = new ResumeCheckEnum(_FileAttributes);
    public static final ResumeCheckEnum FullChecksum = new ResumeCheckEnum(_FullChecksum);
    public static final ResumeCheckEnum SparseChecksum = new ResumeCheckEnum(_SparseChecksum);
    public String getValue() { return _value_;}
    public static ResumeCheckEnum fromValue(String value)
          throws IllegalArgumentException {
        // The constant None is found by the string "None"; a Java null argument is a different
        // thing and, like any unknown string, throws IllegalArgumentException.
        ResumeCheckEnum enumeration = (ResumeCheckEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ResumeCheckEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Without this, a deserialized copy would be a separate object, and equals against the
     * constant would return false.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // A new Axis serializer per call; mechType is unused.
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
        new org.apache.axis.description.TypeDesc(ResumeCheckEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ResumeCheckEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
