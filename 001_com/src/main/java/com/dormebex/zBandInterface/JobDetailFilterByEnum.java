/*
 * Enumeration-style class that names four job detail filter fields, written as a class with shared
 * constant instances. Construction registers each instance in a static map keyed by its string,
 * and fromValue and fromString read that map. equals compares identity, and readResolve returns
 * the registered instance after deserialization so that comparison still holds. Static hooks
 * supply the Axis enum serializer and deserializer and the XML type description in the
 * urn:zBandInterface namespace.
 */
package com.dormebex.zBandInterface;

public class JobDetailFilterByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must be initialized before the constants below, because each constant's constructor puts
     * itself into this map during static initialization.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected JobDetailFilterByEnum(String value) {
        _value_ = value;
        // If a later instance is built with an existing value, for example by a subclass, it
        // replaces the earlier map entry, and lookups then return the newer one.
        _table_.put(_value_,this);
    }

    public static final String _JobId = "JobId";
    public static final String _ClientId = "ClientId";
    public static final String _Status = "Status";
    public static final String _ClientExists = "ClientExists";
    public static final JobDetailFilterByEnum JobId = new JobDetailFilterByEnum(_JobId);
    public static final JobDetailFilterByEnum ClientId = new JobDetailFilterByEnum(_ClientId);
    public static final JobDetailFilterByEnum Status = new JobDetailFilterByEnum(_Status);
    public static final JobDetailFilterByEnum ClientExists = new JobDetailFilterByEnum(_ClientExists);
    public String getValue() { return _value_;}
    public static JobDetailFilterByEnum fromValue(String value)
          throws IllegalArgumentException {
        JobDetailFilterByEnum enumeration = (JobDetailFilterByEnum)
            _table_.get(value);
        // Unknown names fail at once: fromValue("ClientId") yields ClientId, but "clientid" or
        // null throws IllegalArgumentException with no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobDetailFilterByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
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
        new org.apache.axis.description.TypeDesc(JobDetailFilterByEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "JobDetailFilterByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
