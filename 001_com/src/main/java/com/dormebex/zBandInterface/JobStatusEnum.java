/*
 * Type-safe enumeration of job status strings for Axis SOAP mapping. Each of the eight constants
 * is built once during class initialization and registers itself in a shared static map keyed by
 * its string. fromValue looks values up in that map, and fromString and readResolve both go
 * through it, so deserialized copies collapse back to the same instances. Identity equality
 * depends on that single-instance rule.
 */
package com.dormebex.zBandInterface;

public class JobStatusEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must stay above the constant declarations because static initializers run in textual order;
     * below them it would still be null when the first constructor calls put.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected JobStatusEnum(String value) {
        _value_ = value;
        // A repeated value would overwrite the earlier map entry, so fromValue would then return
        // the newer object.
        _table_.put(_value_,this);
    }

    public static final String _Complete = "Complete";
    public static final String _Staged = "Staged";
    public static final String _Failed = "Failed";
    public static final String _Repairing = "Repairing";
    public static final String _Transmitting = "Transmitting";
    public static final String _Waiting = "Waiting";
    public static final String _WaitingForAcknowledgement = "WaitingForAcknowledgement";
    public static final String _Encrypting = "Encrypting";
    public static final JobStatusEnum Complete = new JobStatusEnum(_Complete);
    public static final JobStatusEnum Staged = new JobStatusEnum(_Staged);
    public static final JobStatusEnum Failed = new JobStatusEnum(_Failed);
    public static final JobStatusEnum Repairing = new JobStatusEnum(_Repairing);
    public static final JobStatusEnum Transmitting = new JobStatusEnum(_Transmitting);
    public static final JobStatusEnum Waiting = new JobStatusEnum(_Waiting);
    public static final JobStatusEnum WaitingForAcknowledgement = new JobStatusEnum(_WaitingForAcknowledgement);
    public static final JobStatusEnum Encrypting = new JobStatusEnum(_Encrypting);
    public String getValue() { return _value_;}
    public static JobStatusEnum fromValue(String value)
          throws IllegalArgumentException {
        // Lookup is exact and case-sensitive: "Complete" yields Complete, while "complete", null
        // or any unregistered string falls through to the exception below.
        JobStatusEnum enumeration = (JobStatusEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobStatusEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison works only because each value has one instance, and readResolve keeps
     * that true across Java serialization.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Replaces a freshly deserialized object with the registered constant of the same value; an
     * unknown value throws IllegalArgumentException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; each call builds a new Axis serializer for the given Java class and
        // XML type.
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
        new org.apache.axis.description.TypeDesc(JobStatusEnum.class);

    static {
        // Binds the descriptor to local name JobStatusEnum in namespace urn:zBandInterface, which
        // getTypeDesc then reports.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "JobStatusEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
