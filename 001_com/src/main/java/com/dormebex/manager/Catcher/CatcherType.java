package com.dormebex.manager.Catcher;

/**
 * <p>Java class for CatcherType complex type.
 */
public class CatcherType {

    /**
     * A plain holder with no XML annotations. The no-argument constructor leaves every field null,
     * and no setter rejects null.
     */
    private String id;
    private String serviceid;
    private String name;
    private String description;
    private String reliability;
    /**
     * The rates are boxed Longs, so an unset rate reads as null rather than 0.
     */
    private Long transmitrate;
    private Long datarate;
    private String activenode;

    /**
     * Constructor creates a new instance of <tt>CatcherType</tt>.
     */
    public CatcherType() {
        super();
    }

    /**
     * Constructor creates a new instance of <tt>CatcherType</tt>.
     *
     * @param id the value for the id property.
     * @param serviceid the value for the serviceid property.
     * @param name the value for the name property.
     * @param description the value for the description property.
     * @param reliability the value for the reliability property.
     * @param transmitrate the value for the transmitrate property.
     * @param datarate the value for the datarate property.
     * @param activenode the value for the activenode property.
     */
    public CatcherType(
            String id,
            String serviceid,
            String name,
            String description,
            String reliability,
            Long transmitrate,
            Long datarate,
            String activenode) {
        // Copies each argument into its field as given, with no checks; nulls are kept.
        super();
        this.id = id;
        this.serviceid = serviceid;
        this.name = name;
        this.description = description;
        this.reliability = reliability;
        this.transmitrate = transmitrate;
        this.datarate = datarate;
        this.activenode = activenode;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the serviceid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceid() {
        return serviceid;
    }

    /**
     * Sets the value of the serviceid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceid(String value) {
        this.serviceid = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the reliability property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReliability() {
        return reliability;
    }

    /**
     * Sets the value of the reliability property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReliability(String value) {
        this.reliability = value;
    }

    /**
     * Gets the value of the transmitrate property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getTransmitrate() {
        return transmitrate;
    }

    /**
     * Sets the value of the transmitrate property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setTransmitrate(Long value) {
        this.transmitrate = value;
    }

    /**
     * Gets the value of the datarate property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getDatarate() {
        return datarate;
    }

    /**
     * Sets the value of the datarate property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setDatarate(Long value) {
        this.datarate = value;
    }

    /**
     * Gets the value of the activenode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getActivenode() {
        return activenode;
    }

    /**
     * Sets the value of the activenode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setActivenode(String value) {
        this.activenode = value;
    }

    /**
     * Prints the values found in this class.
     *
     * @return string
     */
    public String print() {
        // The output starts with a newline and puts each field on its own line as name=value, in
        // declaration order, with no newline after the last. Unset fields print as "null". For
        // example, with only id "7" set, the lines read id=7, serviceid=null, and so on through
        // activenode=null.
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("id=");
        buf.append(id);
        buf.append("\n");
        buf.append("serviceid=");
        buf.append(serviceid);
        buf.append("\n");
        buf.append("name=");
        buf.append(name);
        buf.append("\n");
        buf.append("description=");
        buf.append(description);
        buf.append("\n");
        buf.append("reliability=");
        buf.append(reliability);
        buf.append("\n");
        buf.append("transmitrate=");
        buf.append(transmitrate);
        buf.append("\n");
        buf.append("datarate=");
        buf.append(datarate);
        buf.append("\n");
        buf.append("activenode=");
        buf.append(activenode);
        return buf.toString();
    }

}
