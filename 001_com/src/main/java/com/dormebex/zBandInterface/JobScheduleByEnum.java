/*
 * Enumeration-style class with a single schedule key, StartTime, following the same pattern as the
 * other enumeration classes here. The constructor registers the instance in a static map, and
 * fromValue and fromString look it up. equals is identity, and readResolve restores the registered
 * instance after deserialization. Static methods supply Axis serialization support and the XML
 * type description.
 */
package com.dormebex.zBandInterface;

public class JobScheduleByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Declared before StartTime so that the constructor's put finds an initialized map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected JobScheduleByEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _StartTime = "StartTime";
    public static final JobScheduleByEnum StartTime = new JobScheduleByEnum(_StartTime);
    public String getValue() { return _value_;}
    public static JobScheduleByEnum fromValue(String value)
          throws IllegalArgumentException {
        JobScheduleByEnum enumeration = (JobScheduleByEnum)
            _table_.get(value);
        // With only one entry, only the exact string "StartTime" resolves; anything else,
        // including null, throws IllegalArgumentException.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobScheduleByEnum fromString(String value)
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
        new org.apache.axis.description.TypeDesc(JobScheduleByEnum.class);

    static {
        // Runs after typeDesc is created and attaches the XML qualified name that getTypeDesc then
        // returns to Axis.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "JobScheduleByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
