/*
 * Serializable bean for one client's part in a job: client and program ids and names, percent
 * complete, an error code and a JobDetailStatusEnum status. Each value sits behind a getter and
 * setter.
 */
package com.dormebex.zBandInterface;

public class JobDetail implements java.io.Serializable {
    private String clientid;
    private String clientname;
    private String programid;
    private String programname;
    /**
     * A primitive long, unlike Job's boxed percentcomplete, so it defaults to 0, cannot be null,
     * and has no range check.
     */
    private long percentcomplete;
    private String errorcode;
    private JobDetailStatusEnum status;

    public JobDetail() {
    }

    public String getClientid() { return clientid; }
    public void setClientid(String clientid) { this.clientid = clientid; }
    public String getClientname() { return clientname; }
    public void setClientname(String clientname) { this.clientname = clientname; }
    public String getProgramid() { return programid; }
    public void setProgramid(String programid) { this.programid = programid; }
    public String getProgramname() { return programname; }
    public void setProgramname(String programname) { this.programname = programname; }
    public long getPercentcomplete() { return percentcomplete; }
    public void setPercentcomplete(long percentcomplete) { this.percentcomplete = percentcomplete; }
    public String getErrorcode() { return errorcode; }
    public void setErrorcode(String errorcode) { this.errorcode = errorcode; }
    public JobDetailStatusEnum getStatus() { return status; }
    /**
     * Holds one of the JobDetailStatusEnum instances or null; the setter accepts either without
     * checking.
     */
    public void setStatus(JobDetailStatusEnum status) { this.status = status; }
}
