/*
 * Serializable bean carrying one client's details: address lines, city, state, postal code,
 * country, contact ids, enabled flag, host name, serial, service id and name, poll timing, free
 * disk, a comment and multicast state. It holds only getters and setters. Every field is a wrapper
 * or reference and starts as null.
 */
package com.dormebex.zBandInterface;

public class Client implements java.io.Serializable {
    private String id;
    private String address1;
    private String address2;
    private String city;
    /**
     * The two contacts are kept as id strings only; this class holds no contact objects.
     */
    private String contact1Id;
    private String contact2Id;
    private String country;
    /**
     * enabled and unicastpush are Boolean wrappers, so a test such as if (client.getEnabled())
     * throws NullPointerException while the field is null. Boolean.TRUE.equals(...) is the
     * null-tolerant form.
     */
    private Boolean enabled;
    private String hostname;
    private String name;
    private String postal;
    private String serial;
    private String serviceid;
    private String servicename;
    private String state;
    private Long timesincepoll;
    private Boolean unicastpush;
    /**
     * timesincepoll and diskfree are Long rather than long, so null means no value was supplied,
     * and auto-unboxing it into a primitive throws NullPointerException. Their units are not fixed
     * by this class.
     */
    private Long diskfree;
    private String comment;
    /**
     * null here is distinct from ClientMulticastStateEnum.Unknown: null means no value was set on
     * this object, while Unknown is one of three named values alongside No and Yes.
     */
    private ClientMulticastStateEnum multicaststate;

    public Client() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAddress1() { return address1; }
    public void setAddress1(String address1) { this.address1 = address1; }
    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getContact1Id() { return contact1Id; }
    public void setContact1Id(String contact1Id) { this.contact1Id = contact1Id; }
    public String getContact2Id() { return contact2Id; }
    public void setContact2Id(String contact2Id) { this.contact2Id = contact2Id; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPostal() { return postal; }
    public void setPostal(String postal) { this.postal = postal; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
    public String getServicename() { return servicename; }
    public void setServicename(String servicename) { this.servicename = servicename; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public Long getTimesincepoll() { return timesincepoll; }
    public void setTimesincepoll(Long timesincepoll) { this.timesincepoll = timesincepoll; }
    public Boolean getUnicastpush() { return unicastpush; }
    public void setUnicastpush(Boolean unicastpush) { this.unicastpush = unicastpush; }
    public Long getDiskfree() { return diskfree; }
    public void setDiskfree(Long diskfree) { this.diskfree = diskfree; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public ClientMulticastStateEnum getMulticaststate() { return multicaststate; }
    public void setMulticaststate(ClientMulticastStateEnum multicaststate) { this.multicaststate = multicaststate; }
}
