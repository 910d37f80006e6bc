/*
 * Holds one receiver group's id, service id, name, service name, type, receiver count and unicast
 * flag as a JAXB-mapped record. Getters and setters read and replace fields one by one, and the
 * unicast flag is exposed as a primitive boolean over a nullable Boolean field. print renders
 * every field as multi-line text.
 */
package com.dormebex.manager.ReceiverGroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceiverGroupValues", propOrder = { "id", "serviceid", "name", "serviceName", "type", "receiverCount", "unicastpush" })
public class ReceiverGroupValues {

    @XmlElement(required = true)
    private String id;

    @XmlElement(required = true)
    private String serviceid;

    @XmlElement(required = true)
    private String name;

    @XmlElement(required = false)
    private String serviceName;

    @XmlElement(required = false)
    private String type;

    @XmlElement(required = false)
    private Long receiverCount;

    // Stays null after the no-argument constructor or when this optional element is absent from
    // the XML.
    @XmlElement(required = false)
    private Boolean unicastpush;

    public ReceiverGroupValues() {
    }

    // unicastpush is a primitive here, so this constructor never leaves it null.
    public ReceiverGroupValues(String id, String serviceid, String name, String serviceName, String type, Long receiverCount, boolean unicastpush) {
        this.id = id;
        this.serviceid = serviceid;
        this.name = name;
        this.serviceName = serviceName;
        this.type = type;
        this.receiverCount = receiverCount;
        this.unicastpush = unicastpush;
    }

    public Long getReceiverCount() {
        return receiverCount;
    }

    public void setReceiverCount(Long receiverCount) {
        this.receiverCount = receiverCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsUnicastPush() {
        // A null field reads as false, so callers never unbox null here.
        return (unicastpush == null) ? false : unicastpush.booleanValue();
    }

    public void setIsUnicastPush(boolean unicastpush) {
        this.unicastpush = new Boolean(unicastpush);
    }

    // Each field goes on its own line after a leading newline, and null fields print as "null",
    // except type. When type is null it is left out but its newline is still added, leaving an
    // empty line. With id "g1" and a null type, the text begins "\nid=g1" and has a blank line
    // just before "receiverCount=".
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("id=" + id);
        buf.append("\n");
        buf.append("serviceid=" + serviceid);
        buf.append("\n");
        buf.append("name=" + name);
        buf.append("\n");
        buf.append("serviceName=" + serviceName);
        buf.append("\n");
        if (type != null)
            buf.append("type=" + type);
        buf.append("\n");
        buf.append("receiverCount=" + receiverCount);
        buf.append("\n");
        buf.append("Unicastpush=" + unicastpush);
        return buf.toString();
    }

}
