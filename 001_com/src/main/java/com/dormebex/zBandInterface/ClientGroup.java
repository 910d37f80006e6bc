/*
 * Serializable bean for one client group, holding its id, name, service id and name, client count,
 * push flag and type, with plain accessors only and every field starting as null.
 */
package com.dormebex.zBandInterface;

public class ClientGroup implements java.io.Serializable {
    private String id;
    private String name;
    private String serviceid;
    private String servicename;
    /**
     * clientcount is a Long and may be null; unboxing it for arithmetic without a null check
     * throws NullPointerException.
     */
    private Long clientcount;
    private Boolean unicastpush;
    /**
     * Takes Individual, Normal or Special from ClientGroupTypeEnum, or null.
     */
    private ClientGroupTypeEnum type;

    public ClientGroup() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
    public String getServicename() { return servicename; }
    public void setServicename(String servicename) { this.servicename = servicename; }
    public Long getClientcount() { return clientcount; }
    public void setClientcount(Long clientcount) { this.clientcount = clientcount; }
    public Boolean getUnicastpush() { return unicastpush; }
    public void setUnicastpush(Boolean unicastpush) { this.unicastpush = unicastpush; }
    public ClientGroupTypeEnum getType() { return type; }
    public void setType(ClientGroupTypeEnum type) { this.type = type; }
}
