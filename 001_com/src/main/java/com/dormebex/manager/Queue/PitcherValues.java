package com.dormebex.manager.Queue;

/**
 * <p>Java class for PitcherValues complex type.
 * One pitcher of the cluster, with the name of the primary pitcher copied into each entry.
 */
public class PitcherValues {

    private String primaryPitcherName;
    private String hostname;
    private Boolean alive;
    private String mcastIface;

    /**
     * Constructor creates a new instance of <tt>PitcherValues</tt>.
     */
    public PitcherValues() {
        super();
    }

    public String getPrimaryPitcherName() {
        return primaryPitcherName;
    }

    public void setPrimaryPitcherName(String primaryPitcherName) {
        this.primaryPitcherName = primaryPitcherName;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public Boolean getAlive() {
        return alive;
    }

    public void setAlive(Boolean alive) {
        this.alive = alive;
    }

    public String getMcastIface() {
        return mcastIface;
    }

    public void setMcastIface(String mcastIface) {
        this.mcastIface = mcastIface;
    }
}
