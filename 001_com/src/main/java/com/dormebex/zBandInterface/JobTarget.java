/*
 * Serializable bean holding a job's target: job id, client group id, name and type, and service
 * id. Every field starts null, and each setter stores its argument as given.
 */
package com.dormebex.zBandInterface;

public class JobTarget implements java.io.Serializable {
    private String jobid;
    private String clientgroupid;
    private String clientgroupname;
    /**
     * Holds one of the ClientGroupTypeEnum instances rather than a raw string; null means unset.
     */
    private ClientGroupTypeEnum clientgrouptype;
    private String serviceid;

    public JobTarget() {
    }

    public String getJobid() { return jobid; }
    public void setJobid(String jobid) { this.jobid = jobid; }
    public String getClientgroupid() { return clientgroupid; }
    public void setClientgroupid(String clientgroupid) { this.clientgroupid = clientgroupid; }
    public String getClientgroupname() { return clientgroupname; }
    public void setClientgroupname(String clientgroupname) { this.clientgroupname = clientgroupname; }
    public ClientGroupTypeEnum getClientgrouptype() { return clientgrouptype; }
    public void setClientgrouptype(ClientGroupTypeEnum clientgrouptype) { this.clientgrouptype = clientgrouptype; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
}
