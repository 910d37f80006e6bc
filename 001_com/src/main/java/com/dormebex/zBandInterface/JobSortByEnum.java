/*
 * Type-safe list of nine job sort keys, written as a class with one shared constant per key rather
 * than a Java enum. Building a constant stores it in a static map under its string, and fromValue
 * and fromString resolve strings through that map. equals compares identity, and readResolve
 * returns the mapped constant, so deserialized values stay identical to the constants. Static
 * methods give Axis an enum serializer, a deserializer and the type description.
 */
package com.dormebex.zBandInterface;

public class JobSortByEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Placed before the nine constants because each constructor writes to it during static
     * initialization, so the map must already be non-null.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected JobSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _NextTime = "NextTime";
    public static final String _Status = "Status";
    public static final String _Channel = "Channel";
    public static final String _Program = "Program";
    public static final String _LicenseStart = "LicenseStart";
    public static final String _LicenseEnd = "LicenseEnd";
    public static final String _MetadataVersion = "MetadataVersion";
    public static final String _Provider = "Provider";
    public static final String _ClientGroup = "ClientGroup";
    public static final JobSortByEnum NextTime = new JobSortByEnum(_NextTime);
    public static final JobSortByEnum Status = new JobSortByEnum(_Status);
    public static final JobSortByEnum Channel = new JobSortByEnum(_Channel);
    public static final JobSortByEnum Program = new JobSortByEnum(_Program);
    public static final JobSortByEnum LicenseStart = new JobSortByEnum(_LicenseStart);
    public static final JobSortByEnum LicenseEnd = new JobSortByEnum(_LicenseEnd);
    public static final JobSortByEnum MetadataVersion = new JobSortByEnum(_MetadataVersion);
    public static final JobSortByEnum Provider = new JobSortByEnum(_Provider);
    public static final JobSortByEnum ClientGroup = new JobSortByEnum(_ClientGroup);
    public String getValue() { return _value_;}
    public static JobSortByEnum fromValue(String value)
          throws IllegalArgumentException {
        JobSortByEnum enumeration = (JobSortByEnum)
            _table_.get(value);
        // fromValue("LicenseEnd") returns LicenseEnd; a close but different string such as
        // "Licenseend", or null, is absent from the map and throws.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static JobSortByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * hashCode uses the hash of the name, which is consistent with identity equals because each
     * registered name maps to one instance.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * These build Axis enum serializer and deserializer objects for the given Java class and XML
     * type name.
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
        new org.apache.axis.description.TypeDesc(JobSortByEnum.class);

    static {
        // Sets the XML qualified name on typeDesc once, during class loading, before getTypeDesc
        // can return it.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "JobSortByEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
