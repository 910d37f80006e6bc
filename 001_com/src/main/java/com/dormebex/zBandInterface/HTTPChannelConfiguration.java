/*
 * Serializable bean for one HTTP channel's settings: id, name, description, an array of node ids,
 * a content rate and an encryption flag. Each value is read and written through its getter and
 * setter.
 */
package com.dormebex.zBandInterface;

public class HTTPChannelConfiguration implements java.io.Serializable {
    private String id;
    private String name;
    private String description;
    private String[] nodes;
    /**
     * A primitive long, unlike the boxed fields, so contentrate defaults to 0 and cannot be null.
     */
    private long contentrate;
    private Boolean encryptionrequired;

    public HTTPChannelConfiguration() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String[] getNodes() { return nodes; }
    /**
     * The array reference is stored as passed, so later changes to the caller's array show through
     * getNodes.
     */
    public void setNodes(String[] nodes) { this.nodes = nodes; }
    public long getContentrate() { return contentrate; }
    public void setContentrate(long contentrate) { this.contentrate = contentrate; }
    public Boolean getEncryptionrequired() { return encryptionrequired; }
    public void setEncryptionrequired(Boolean encryptionrequired) { this.encryptionrequired = encryptionrequired; }
}
