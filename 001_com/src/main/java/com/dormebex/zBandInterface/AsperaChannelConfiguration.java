/*
 * Serializable holder for one Aspera channel's settings, filled through setters and read through
 * getters with no logic in between. The primitive fields contentport, contentrate and
 * transportencryption start at 0 or false and cannot express "not set". The wrapper and reference
 * fields start as null until assigned.
 */
package com.dormebex.zBandInterface;

public class AsperaChannelConfiguration implements java.io.Serializable {
    private String id;
    private String name;
    private String description;
    /**
     * Arrays are stored and returned by reference without copying, so a caller that changes an
     * array after setting it also changes this object.
     */
    private Metadata[] metadata;
    private String[] nodes;
    private int contentport;
    private long contentrate;
    private AsperaBandwidthPolicyEnum bandwidthpolicy;
    private boolean transportencryption;
    private Boolean encryptionrequired;
    private ResumeCheckEnum resumecheck;

    public AsperaChannelConfiguration() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Metadata[] getMetadata() { return metadata; }
    public void setMetadata(Metadata[] metadata) { this.metadata = metadata; }
    public String[] getNodes() { return nodes; }
    public void setNodes(String[] nodes) { this.nodes = nodes; }
    public int getContentport() { return contentport; }
    public void setContentport(int contentport) { this.contentport = contentport; }
    public long getContentrate() { return contentrate; }
    public void setContentrate(long contentrate) { this.contentrate = contentrate; }
    public AsperaBandwidthPolicyEnum getBandwidthpolicy() { return bandwidthpolicy; }
    public void setBandwidthpolicy(AsperaBandwidthPolicyEnum bandwidthpolicy) { this.bandwidthpolicy = bandwidthpolicy; }
    /**
     * The primitive boolean uses the is prefix that JavaBeans introspection expects, while the
     * Boolean wrapper below keeps a get prefix.
     */
    public boolean isTransportencryption() { return transportencryption; }
    public void setTransportencryption(boolean transportencryption) { this.transportencryption = transportencryption; }
    public Boolean getEncryptionrequired() { return encryptionrequired; }
    public void setEncryptionrequired(Boolean encryptionrequired) { this.encryptionrequired = encryptionrequired; }
    public ResumeCheckEnum getResumecheck() { return resumecheck; }
    public void setResumecheck(ResumeCheckEnum resumecheck) { this.resumecheck = resumecheck; }
}
