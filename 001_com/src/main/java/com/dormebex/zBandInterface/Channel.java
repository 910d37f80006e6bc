/*
 * Serializable bean describing one channel, with no behavior beyond plain getters and setters.
 * Every field is a reference or wrapper type, so each starts as null. A null reads as "not
 * supplied" rather than as 0 or false.
 */
package com.dormebex.zBandInterface;

public class Channel implements java.io.Serializable {
    private String id;
    private String serviceid;
    private String name;
    private String description;
    private String reliability;
    private String activenode;
    /**
     * Unboxing these Long values, as in long r = getTransmitrate(), throws NullPointerException
     * while they are unset, so check for null first.
     */
    private Long transmitrate;
    private Long datarate;
    private Boolean encryptionrequired;
    /**
     * Both arrays are kept by reference without copying, so edits made to an array after setNodes
     * or setMetadata show through this object.
     */
    private String[] nodes;
    private Metadata[] metadata;
    private Boolean onhold;
    private Integer repairretries;
    private ChannelStatusEnum status;
    /**
     * Holds MCAST, Aspera, HTTP or null; ChannelTypeEnum compares by identity, so == and equals
     * give the same answer for it.
     */
    private ChannelTypeEnum type;

    public Channel() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getReliability() { return reliability; }
    public void setReliability(String reliability) { this.reliability = reliability; }
    public String getActivenode() { return activenode; }
    public void setActivenode(String activenode) { this.activenode = activenode; }
    public Long getTransmitrate() { return transmitrate; }
    public void setTransmitrate(Long transmitrate) { this.transmitrate = transmitrate; }
    public Long getDatarate() { return datarate; }
    public void setDatarate(Long datarate) { this.datarate = datarate; }
    public Boolean getEncryptionrequired() { return encryptionrequired; }
    public void setEncryptionrequired(Boolean encryptionrequired) { this.encryptionrequired = encryptionrequired; }
    public String[] getNodes() { return nodes; }
    public void setNodes(String[] nodes) { this.nodes = nodes; }
    public Metadata[] getMetadata() { return metadata; }
    public void setMetadata(Metadata[] metadata) { this.metadata = metadata; }
    public Boolean getOnhold() { return onhold; }
    public void setOnhold(Boolean onhold) { this.onhold = onhold; }
    public Integer getRepairretries() { return repairretries; }
    public void setRepairretries(Integer repairretries) { this.repairretries = repairretries; }
    public ChannelStatusEnum getStatus() { return status; }
    public void setStatus(ChannelStatusEnum status) { this.status = status; }
    public ChannelTypeEnum getType() { return type; }
    public void setType(ChannelTypeEnum type) { this.type = type; }
}
