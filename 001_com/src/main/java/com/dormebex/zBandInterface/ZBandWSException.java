package com.dormebex.zBandInterface;

/**
 * Base of the zBand faults: carries the type of the object the fault is about.
 * The subclasses share this class's type metadata (Axis looks getTypeDesc() up through the superclass).
 */
public class ZBandWSException extends org.apache.axis.AxisFault implements java.io.Serializable {
    private String objecttype;

    public ZBandWSException() {
    }

    public ZBandWSException(String faultString, String objecttype) {
        super(faultString);
        this.objecttype = objecttype;
    }

    public String getObjecttype() { return objecttype; }
    public void setObjecttype(String objecttype) { this.objecttype = objecttype; }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ZBandWSException.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:zBandInterface", "ZBandWSException"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("objecttype");
        elemField.setXmlName(new javax.xml.namespace.QName("", "objecttype"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Writes this fault's data as the SOAP fault detail.
     */
    public void writeDetails(javax.xml.namespace.QName qname, org.apache.axis.encoding.SerializationContext context) throws java.io.IOException {
        context.serialize(qname, null, this);
    }
}
