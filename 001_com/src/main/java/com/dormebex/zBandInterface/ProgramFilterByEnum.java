/*
 * Models the fields a program list can be filtered by as a type-safe enumeration for Apache Axis
 * SOAP binding. Construction puts each instance into a shared static map keyed by its string.
 * fromValue and fromString resolve strings through that map, so each value maps to a single
 * object. readResolve returns that object after Java deserialization. The static Axis hooks supply
 * enum serializers and deserializers and declare the XML type ProgramFilterByEnum.
 */
package com.dormebex.zBandInterface;

import java.io.ObjectStreamException;
import java.util.HashMap;

import javax.xml.namespace.QName;

public class ProgramFilterByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Declared ahead of the constant instances because static fields initialize in textual order.
     * If it were moved below them, the constructors would call put on a null map.
     */
    private static HashMap _table_ = new HashMap();
    public static final String _None = "None";
    public static final String _Name = "Name";
    public static final String _ProviderName = "ProviderName";
    public static final String _ContentModifiedTime = "ContentModifiedTime";
    public static final String _LicenseStart = "LicenseStart";
    public static final String _LicenseEnd = "LicenseEnd";
    public static final String _JobCount = "JobCount";
    protected ProgramFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }
    public static final ProgramFilterByEnum None = new ProgramFilterByEnum(_None);
    public static final ProgramFilterByEnum Name = new ProgramFilterByEnum(_Name);
    public static final ProgramFilterByEnum ProviderName = new ProgramFilterByEnum(_ProviderName);
    public static final ProgramFilterByEnum ContentModifiedTime = new ProgramFilterByEnum(_ContentModifiedTime);
    public static final ProgramFilterByEnum LicenseStart = new ProgramFilterByEnum(_LicenseStart);
    public static final ProgramFilterByEnum LicenseEnd = new ProgramFilterByEnum(_LicenseEnd);
    public static final ProgramFilterByEnum JobCount = new ProgramFilterByEnum(_JobCount);
    public String getValue() { return _value_;}
    public static ProgramFilterByEnum fromValue(String value)
          throws IllegalArgumentException {
        ProgramFilterByEnum enumeration = (ProgramFilterByEnum)
            _table_.get(value);
        // A string that is unknown, misspelled, differently cased or null finds no entry. For
        // example, "JobCount" resolves but "jobcount" throws.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ProgramFilterByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * The hash comes from the value string's hash. It stays consistent with identity equals
     * because each value has only one registered instance.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws ObjectStreamException { return fromValue(_value_);}
    /**
     * mechType is ignored, so every mechanism gets the same EnumSerializer for the given Java and
     * XML types.
     */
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
        new org.apache.axis.description.TypeDesc(ProgramFilterByEnum.class);
    static {
        typeDesc.setXmlType(new QName("urn:zBandInterface", "ProgramFilterByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
