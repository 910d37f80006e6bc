/*
 * Represents the fixed set of job filter fields as a type-safe enumeration for an Apache Axis SOAP
 * binding. Each instance is stored in a shared static map under its string value as it is built.
 * fromValue and fromString look strings up in that map, so each value has one canonical object.
 * Identity equality depends on that uniqueness, and readResolve keeps it across Java
 * serialization. The static serializer, deserializer and TypeDesc hooks let Axis convert instances
 * to and from the XML type JobFilterByEnum.
 */
package com.dormebex.zBandInterface;

import java.io.ObjectStreamException;
import java.util.HashMap;

import javax.xml.namespace.QName;

public class JobFilterByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * This must be declared before the constant instances because static initializers run in
     * textual order. If it came later, each constructor would call put on a null map and class
     * loading would fail.
     */
    private static HashMap _table_ = new HashMap();
    public static final String _None = "None";
    public static final String _Name = "Name";
    public static final String _ProgramId = "ProgramId";
    public static final String _ChannelId = "ChannelId";
    public static final String _ProviderName = "ProviderName";
    public static final String _LicenseStart = "LicenseStart";
    public static final String _LicenseEnd = "LicenseEnd";
    public static final String _StartTime = "StartTime";
    public static final String _ClientName = "ClientName";
    public static final String _Status = "Status";
    protected JobFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }
    public static final JobFilterByEnum None = new JobFilterByEnum(_None);
    public static final JobFilterByEnum Name = new JobFilterByEnum(_Name);
    public static final JobFilterByEnum ProgramId = new JobFilterByEnum(_ProgramId);
    public static final JobFilterByEnum ChannelId = new JobFilterByEnum(_ChannelId);
    public static final JobFilterByEnum ProviderName = new JobFilterByEnum(_ProviderName);
    public static final JobFilterByEnum LicenseStart = new JobFilterByEnum(_LicenseStart);
    public static final JobFilterByEnum LicenseEnd = new JobFilterByEnum(_LicenseEnd);
    public static final JobFilterByEnum StartTime = new JobFilterByEnum(_StartTime);
    public static final JobFilterByEnum ClientName = new JobFilterByEnum(_ClientName);
    public static final JobFilterByEnum Status = new JobFilterByEnum(_Status);
    public String getValue() { return _value_;}
    /**
     * Lookup is exact and case-sensitive. For example, "Status" yields Status, but "status" or
     * null finds no entry and throws an IllegalArgumentException with no message.
     */
    public static JobFilterByEnum fromValue(String value)
          throws IllegalArgumentException {
        JobFilterByEnum enumeration = (JobFilterByEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobFilterByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Comparing identity is enough because fromValue and readResolve both return the instances
     * registered in the table.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Swaps the object created by deserialization for the registered constant with the same value,
     * so identity equals still matches. If the value is not in the table, this throws
     * IllegalArgumentException.
     */
    public Object readResolve() throws ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(JobFilterByEnum.class);
    static {
        typeDesc.setXmlType(new QName("urn:zBandInterface", "JobFilterByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
