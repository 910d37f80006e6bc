/*
 * Serializable bean for a host: its hostname, a nullable alive flag and a multicast interface
 * string; all three start null.
 */
package com.dormebex.zBandInterface;

public class Pitcher implements java.io.Serializable {
    private String hostname;
    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    private Boolean alive;
    private String mcastiface;

    public Pitcher() {
    }

    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public Boolean getAlive() { return alive; }
    public void setAlive(Boolean alive) { this.alive = alive; }
    public String getMcastiface() { return mcastiface; }
    public void setMcastiface(String mcastiface) { this.mcastiface = mcastiface; }
}
