/*
 * Type-safe set of eight job detail status values, built as a class with one shared constant
 * instance per value. Each constructor registers its instance under its string in a static map,
 * and fromValue and fromString resolve names through that map. equals is identity, and readResolve
 * replaces a deserialized copy with the registered constant. The static Axis hooks provide the
 * enum serializer, the deserializer and the type description that names JobDetailStatusEnum in
 * urn:zBandInterface.
 */
package com.dormebex.zBandInterface;

public class JobDetailStatusEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Declared ahead of the eight constants so it is non-null when their constructors register. If
     * the order were reversed, class initialization would fail with a NullPointerException.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected JobDetailStatusEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _Waiting = "Waiting";
    public static final String _Disabled = "Disabled";
    public static final String _Transmitting = "Transmitting";
    public static final String _Unconfirmed = "Unconfirmed";
    public static final String _Fragmented = "Fragmented";
    public static final String _Failed = "Failed";
    public static final String _Complete = "Complete";
    public static final String _Published = "Published";
    public static final JobDetailStatusEnum Waiting = new JobDetailStatusEnum(_Waiting);
    public static final JobDetailStatusEnum Disabled = new JobDetailStatusEnum(_Disabled);
    public static final JobDetailStatusEnum Transmitting = new JobDetailStatusEnum(_Transmitting);
    public static final JobDetailStatusEnum Unconfirmed = new JobDetailStatusEnum(_Unconfirmed);
    public static final JobDetailStatusEnum Fragmented = new JobDetailStatusEnum(_Fragmented);
    public static final JobDetailStatusEnum Failed = new JobDetailStatusEnum(_Failed);
    public static final JobDetailStatusEnum Complete = new JobDetailStatusEnum(_Complete);
    public static final JobDetailStatusEnum Published = new JobDetailStatusEnum(_Published);
    public String getValue() { return _value_;}
    public static JobDetailStatusEnum fromValue(String value)
          throws IllegalArgumentException {
        JobDetailStatusEnum enumeration = (JobDetailStatusEnum)
            _table_.get(value);
        // Matching is exact: fromValue("Failed") returns Failed, while "FAILED" or null throws
        // IllegalArgumentException with no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobDetailStatusEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Because equals is identity, code must compare against the constants or a fromValue result. A
     * status built another way with the same name is not equal.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Java serialization calls readResolve on the object it has just read. Returning
     * fromValue(_value_) swaps that object for the registered constant, so a deserialized Complete
     * is == JobDetailStatusEnum.Complete.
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
        new org.apache.axis.description.TypeDesc(JobDetailStatusEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "JobDetailStatusEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
