/*
 * Serializable bean linking a channel to a client group by channel id and group id, with the
 * group's name and type. Its fields start null and are filled through the setters after the
 * no-argument constructor.
 */
package com.dormebex.zBandInterface;

public class ChannelTarget implements java.io.Serializable {
    private String channelid;
    private String clientgroupid;
    private String clientgroupname;
    /**
     * The group type is the only enum-typed field here; the other three are plain strings.
     */
    private ClientGroupTypeEnum clientgrouptype;

    public ChannelTarget() {
    }

    public String getChannelid() { return channelid; }
    public void setChannelid(String channelid) { this.channelid = channelid; }
    public String getClientgroupid() { return clientgroupid; }
    public void setClientgroupid(String clientgroupid) { this.clientgroupid = clientgroupid; }
    public String getClientgroupname() { return clientgroupname; }
    public void setClientgroupname(String clientgroupname) { this.clientgroupname = clientgroupname; }
    public ClientGroupTypeEnum getClientgrouptype() { return clientgrouptype; }
    public void setClientgrouptype(ClientGroupTypeEnum clientgrouptype) { this.clientgrouptype = clientgrouptype; }
}
