/*
 * Serializable bean describing a multicast channel. It holds the channel's identity and service
 * link, metadata and node lists, and the content multicast address, port and rate. It also holds
 * SSM and encapsulation settings, FEC and repair parameters, MTU, an encryption flag and blackout
 * periods. Setters assign without validation or copying, so callers fill what they need and the
 * remaining fields keep Java defaults.
 */
package com.dormebex.zBandInterface;

public class MulticastChannelConfiguration implements java.io.Serializable {
    private String id;
    private String name;
    private String description;
    private String serviceid;
    /**
     * The array reference itself is stored and returned, so changing its elements after
     * setMetadata changes this object too; null means none given.
     */
    private Metadata[] metadata;
    private String[] nodes;
    private String contentmcast;
    /**
     * Primitive numeric fields default to 0 and cannot express "unset", so an omitted port reads
     * the same as port 0.
     */
    private int contentport;
    /**
     * A long rather than an int, so rates above 2147483647 fit.
     */
    private long contentrate;
    /**
     * Primitive booleans read as false when never set.
     */
    private boolean ssm;
    /**
     * Because the field is a primitive boolean, the bean accessor is isIsencapsulated, which keeps
     * the property name isencapsulated.
     */
    private boolean isencapsulated;
    private String encapsulatorip;
    private int encapsulatorport;
    /**
     * The fecparity, fecdata and fecburstloss values are kept as given whether fecenabled is true
     * or not; nothing here links them.
     */
    private boolean fecenabled;
    private int fecparity;
    private int fecdata;
    private int fecburstloss;
    private int repairthreshold;
    private int repairbandwidth;
    private int repairretries;
    private int mtu;
    /**
     * Unlike the other flags this one is a Boolean wrapper, so it can be null as well as true or
     * false.
     */
    private Boolean encryptionrequired;
    /**
     * Same reference semantics as metadata: the caller's array is kept, not copied.
     */
    private Blackout[] blackouts;

    public MulticastChannelConfiguration() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
    public Metadata[] getMetadata() { return metadata; }
    public void setMetadata(Metadata[] metadata) { this.metadata = metadata; }
    public String[] getNodes() { return nodes; }
    public void setNodes(String[] nodes) { this.nodes = nodes; }
    public String getContentmcast() { return contentmcast; }
    public void setContentmcast(String contentmcast) { this.contentmcast = contentmcast; }
    public int getContentport() { return contentport; }
    public void setContentport(int contentport) { this.contentport = contentport; }
    public long getContentrate() { return contentrate; }
    public void setContentrate(long contentrate) { this.contentrate = contentrate; }
    public boolean isSsm() { return ssm; }
    public void setSsm(boolean ssm) { this.ssm = ssm; }
    public boolean isIsencapsulated() { return isencapsulated; }
    public void setIsencapsulated(boolean isencapsulated) { this.isencapsulated = isencapsulated; }
    public String getEncapsulatorip() { return encapsulatorip; }
    public void setEncapsulatorip(String encapsulatorip) { this.encapsulatorip = encapsulatorip; }
    public int getEncapsulatorport() { return encapsulatorport; }
    public void setEncapsulatorport(int encapsulatorport) { this.encapsulatorport = encapsulatorport; }
    public boolean isFecenabled() { return fecenabled; }
    public void setFecenabled(boolean fecenabled) { this.fecenabled = fecenabled; }
    public int getFecparity() { return fecparity; }
    public void setFecparity(int fecparity) { this.fecparity = fecparity; }
    public int getFecdata() { return fecdata; }
    public void setFecdata(int fecdata) { this.fecdata = fecdata; }
    public int getFecburstloss() { return fecburstloss; }
    public void setFecburstloss(int fecburstloss) { this.fecburstloss = fecburstloss; }
    public int getRepairthreshold() { return repairthreshold; }
    public void setRepairthreshold(int repairthreshold) { this.repairthreshold = repairthreshold; }
    public int getRepairbandwidth() { return repairbandwidth; }
    public void setRepairbandwidth(int repairbandwidth) { this.repairbandwidth = repairbandwidth; }
    public int getRepairretries() { return repairretries; }
    public void setRepairretries(int repairretries) { this.repairretries = repairretries; }
    public int getMtu() { return mtu; }
    public void setMtu(int mtu) { this.mtu = mtu; }
    public Boolean getEncryptionrequired() { return encryptionrequired; }
    public void setEncryptionrequired(Boolean encryptionrequired) { this.encryptionrequired = encryptionrequired; }
    public Blackout[] getBlackouts() { return blackouts; }
    public void setBlackouts(Blackout[] blackouts) { this.blackouts = blackouts; }
}
