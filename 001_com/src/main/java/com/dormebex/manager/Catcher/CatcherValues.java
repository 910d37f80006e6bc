/*
 * Carries the description of one catcher between the code that fills it and the code that reads
 * it. Callers create an empty instance, set whichever fields they know through the setters, and
 * read them back one at a time through the getters or all at once with print. No setter checks or
 * converts its argument, so any value, null included, is stored as given and returned by the
 * matching getter. Instances share no state, and the calls need no particular order.
 */
package com.dormebex.manager.Catcher;

/**
 * <p>Java class for CatcherValues complex type.
 * Mirrors the zBand Client, see DeviceManager.translateClient. Every field starts null.
 * multicaststate holds a CatcherMulticastStateEnum value.
 */
public class CatcherValues {

    private String id;
    private String address1;
    private String address2;
    private String city;
    private String contact1Id;
    private String contact2Id;
    private String country;
    /**
     * enabled is a Boolean object, so it has three states: true, false, or null when never set.
     * Unboxing it into a boolean on a fresh instance throws NullPointerException.
     */
    private Boolean enabled;
    private String hostname;
    private String name;
    private String postal;
    private String serial;
    private String serviceid;
    private String servicename;
    private String state;
    /**
     * timeSincePoll, unicastPush and diskfree are boxed as well, so a caller that reads them into
     * long or boolean must handle null first.
     */
    private Long timeSincePoll;
    private Boolean unicastPush;
    private Long diskfree;
    private String comment;
    private String multicaststate;

    /**
     * Constructor creates a new instance of <tt>CatcherValues</tt>.
     */
    public CatcherValues() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContact1Id() {
        return contact1Id;
    }

    public void setContact1Id(String contact1Id) {
        this.contact1Id = contact1Id;
    }

    public String getContact2Id() {
        return contact2Id;
    }

    public void setContact2Id(String contact2Id) {
        this.contact2Id = contact2Id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getTimeSincePoll() {
        return timeSincePoll;
    }

    public void setTimeSincePoll(Long timeSincePoll) {
        this.timeSincePoll = timeSincePoll;
    }

    /**
     * This getter and setter pair for unicastPush carries an Is prefix, so JavaBeans introspection
     * reports the property as isUnicastPush, while print labels it unicastPush. Anything that maps
     * properties by name must use the accessor name.
     */
    public Boolean getIsUnicastPush() {
        return unicastPush;
    }

    public void setIsUnicastPush(Boolean unicastPush) {
        this.unicastPush = unicastPush;
    }

    public Long getDiskfree() {
        return diskfree;
    }

    public void setDiskfree(Long diskfree) {
        this.diskfree = diskfree;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMulticaststate() {
        return multicaststate;
    }

    public void setMulticaststate(String multicaststate) {
        this.multicaststate = multicaststate;
    }

    /**
     * Prints the values found in this class: a leading newline, then one name=value line per
     * field in declaration order, with no newline after the last.
     *
     * @return string
     */
    public String print() {
        // The buffer is local to this call, so its synchronization has no effect on the result.
        // Each field is added by string concatenation, which turns a null field into the text
        // null.
        StringBuffer buf = new StringBuffer();
        // The leading newline makes id= start a fresh line when the printout is appended to other
        // text. For example, a fresh instance yields a newline, then id=null, and so on down to
        // multicaststate=null.
        buf.append("\n");
        buf.append("id=" + id);
        buf.append("\n");
        buf.append("address1=" + address1);
        buf.append("\n");
        buf.append("address2=" + address2);
        buf.append("\n");
        buf.append("city=" + city);
        buf.append("\n");
        buf.append("contact1Id=" + contact1Id);
        buf.append("\n");
        buf.append("contact2Id=" + contact2Id);
        buf.append("\n");
        buf.append("country=" + country);
        buf.append("\n");
        buf.append("enabled=" + enabled);
        buf.append("\n");
        buf.append("hostname=" + hostname);
        buf.append("\n");
        buf.append("name=" + name);
        buf.append("\n");
        buf.append("postal=" + postal);
        buf.append("\n");
        buf.append("serial=" + serial);
        buf.append("\n");
        buf.append("serviceid=" + serviceid);
        buf.append("\n");
        buf.append("servicename=" + servicename);
        buf.append("\n");
        buf.append("state=" + state);
        buf.append("\n");
        buf.append("timeSincePoll=" + timeSincePoll);
        buf.append("\n");
        buf.append("unicastPush=" + unicastPush);
        buf.append("\n");
        // Boxed numbers print through their toString, so a diskfree of 1024 prints as
        // diskfree=1024 and an unset one prints as diskfree=null.
        buf.append("diskfree=" + diskfree);
        buf.append("\n");
        buf.append("comment=" + comment);
        buf.append("\n");
        // Each printout starts with a newline and none ends with one, so concatenating two
        // printouts still leaves every name=value pair on its own line.
        buf.append("multicaststate=" + multicaststate);
        return buf.toString();
    }
}
