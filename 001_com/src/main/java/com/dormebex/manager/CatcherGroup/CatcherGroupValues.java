package com.dormebex.manager.CatcherGroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CatcherGroupValues complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatcherGroupValues", propOrder = {
    "id",
    "serviceid",
    "name",
    "serviceName",
    "type",
    "catcherCount",
    "unicastpush"
})
public class CatcherGroupValues {

    // id, serviceid and name are required in the schema. The other four are optional and stay null
    // when their element is absent.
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
    private Long catcherCount;
    // Boxed so that an absent element stays null. getIsUnicastPush reads null as false, while
    // print shows it as "null".
    @XmlElement(required = false)
    private Boolean unicastpush;

    /**
     * Constructor creates a new instance of <tt>CatcherGroupValues</tt>.
     */
    public CatcherGroupValues() {
        super();
    }

    /**
     * Constructor creates a new instance of <tt>CatcherGroupValues</tt>.
     *
     * @param id the value for the id property.
     * @param serviceid the value for the serviceid property.
     * @param name the value for the name property.
     * @param serviceName the value for the serviceName property.
     */
    public CatcherGroupValues(
            String id,
            String serviceid,
            String name,
            String serviceName,
            String type,
            Long catcherCount,
            boolean unicastpush) {
        // The primitive unicastpush is boxed here, so objects built this way never have a null
        // flag. Only the no-argument constructor or unmarshalling can leave it null.
        super();
        this.id = id;
        this.serviceid = serviceid;
        this.name = name;
        this.serviceName = serviceName;
        this.type = type;
        this.catcherCount = catcherCount;
        this.unicastpush = unicastpush;
    }

    /**
     * Gets the value of the catcherCount property.
     *
     * @return
     *   possible object is
     *   {@link Long }
     *
     */
    public Long getCatcherCount() {
        return catcherCount;
    }

    /**
     * Sets the value of the catcherCount property.
     *
     * @param catcherCount
     *   allowed object is
     *   {@link Long }
     *
     */
    public void setCatcherCount(Long catcherCount) {
        this.catcherCount = catcherCount;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param type
     *   allowed object is
     *   {@link String }
     *
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets the value of the serviceName property.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     *
     * @param serviceName
     *   allowed object is
     *   {@link String }
     *
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param id
     *   allowed object is
     *   {@link String }
     *
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets the value of the serviceid property.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getServiceid() {
        return serviceid;
    }

    /**
     * Sets the value of the serviceid property.
     *
     * @param serviceid
     *   allowed object is
     *   {@link String }
     *
     */
    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *   possible object is
     *   {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param name
     *   allowed object is
     *   {@link String }
     *
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the value of the isUnicastPush property; false when unset.
     *
     * @return the unicast push flag
     */
    public boolean getIsUnicastPush() {
        return unicastpush == null? false : unicastpush.booleanValue();
    }

    /**
     * Sets the value of the isUnicastPush property.
     *
     * @param unicastpush the unicast push flag
     */
    public void setIsUnicastPush(boolean unicastpush) {
        // Always stores a non-null Boolean, so after this call print and getIsUnicastPush agree.
        this.unicastpush = new Boolean(unicastpush);
    }

    /**
     * Prints all values found in this class.
     *
     * @return a string
     */
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        // Each field goes on its own line after a leading newline, with no newline after the last
        // line.
        buf.append("id=" + id);
        buf.append("\n");
        buf.append("serviceid=" + serviceid);
        buf.append("\n");
        buf.append("name=" + name);
        buf.append("\n");
        buf.append("serviceName=" + serviceName);
        buf.append("\n");
        // The type line is left out when type is null, but the newline after it is still written,
        // so the line count stays the same. Other null fields print as "null".
        if (type != null) {
            buf.append("type=" + type);
        }
        buf.append("\n");
        buf.append("catcherCount=" + catcherCount);
        buf.append("\n");
        buf.append("Unicastpush=" + unicastpush);
        return buf.toString();
    }
}
