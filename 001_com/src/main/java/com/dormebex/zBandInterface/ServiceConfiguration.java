/*
 * Serializable bean describing a service: id, name, ServiceTypeEnum type, announcement multicast
 * address, port and rate, SSM and encapsulation settings, MTU, backchannel connection count and
 * blackout periods. Setters store values unchecked, so unset object fields stay null and unset
 * primitives stay 0 or false.
 */
package com.dormebex.zBandInterface;

public class ServiceConfiguration implements java.io.Serializable {
    private String id;
    private String name;
    /**
     * Holds one of the ServiceTypeEnum instances, Hybrid, MulticastOnly or UnicastOnly, or null
     * when unset.
     */
    private ServiceTypeEnum type;
    private String announcementmcast;
    /**
     * A primitive int, so an unset port reads as 0.
     */
    private int announcementport;
    /**
     * A long, like backchannelconnections, so values beyond the int range fit.
     */
    private long announcementrate;
    private boolean ssm;
    private int mtu;
    /**
     * The accessor pair is isIsencapsulated and setIsencapsulated, following bean naming for a
     * boolean property called isencapsulated.
     */
    private boolean isencapsulated;
    private String encapsulatorip;
    private int encapsulatorport;
    private long backchannelconnections;
    /**
     * The array passed to setBlackouts is kept by reference, not copied.
     */
    private Blackout[] blackouts;

    public ServiceConfiguration() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ServiceTypeEnum getType() { return type; }
    public void setType(ServiceTypeEnum type) { this.type = type; }
    public String getAnnouncementmcast() { return announcementmcast; }
    public void setAnnouncementmcast(String announcementmcast) { this.announcementmcast = announcementmcast; }
    public int getAnnouncementport() { return announcementport; }
    public void setAnnouncementport(int announcementport) { this.announcementport = announcementport; }
    public long getAnnouncementrate() { return announcementrate; }
    public void setAnnouncementrate(long announcementrate) { this.announcementrate = announcementrate; }
    public boolean isSsm() { return ssm; }
    public void setSsm(boolean ssm) { this.ssm = ssm; }
    public int getMtu() { return mtu; }
    public void setMtu(int mtu) { this.mtu = mtu; }
    public boolean isIsencapsulated() { return isencapsulated; }
    public void setIsencapsulated(boolean isencapsulated) { this.isencapsulated = isencapsulated; }
    public String getEncapsulatorip() { return encapsulatorip; }
    public void setEncapsulatorip(String encapsulatorip) { this.encapsulatorip = encapsulatorip; }
    public int getEncapsulatorport() { return encapsulatorport; }
    public void setEncapsulatorport(int encapsulatorport) { this.encapsulatorport = encapsulatorport; }
    public long getBackchannelconnections() { return backchannelconnections; }
    public void setBackchannelconnections(long backchannelconnections) { this.backchannelconnections = backchannelconnections; }
    public Blackout[] getBlackouts() { return blackouts; }
    public void setBlackouts(Blackout[] blackouts) { this.blackouts = blackouts; }
}
