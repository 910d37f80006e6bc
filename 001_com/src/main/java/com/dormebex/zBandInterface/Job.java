/*
 * Serializable bean that describes one job as a flat set of properties. These are the ids and
 * names of the channel, program, service, provider and client group; client counts and progress;
 * scheduled, start, completion and license times; and status, pre-encryption setting, channel
 * type, metadata array and error code. It only stores each value and returns it through a getter
 * and setter pair. It does no validation and no checks between fields.
 */
package com.dormebex.zBandInterface;

public class Job implements java.io.Serializable {
    private String id;
    private String channelid;
    private String channelname;
    /**
     * Counts and progress are boxed Long, so each starts as null and null stays distinct from
     * zero.
     */
    private Long clientsconfirmed;
    private Long clientspending;
    /**
     * Calendar values are stored by reference, so a caller that later changes a Calendar it passed
     * in also changes what this Job returns.
     */
    private java.util.Calendar completion;
    private Long rate;
    private ChannelTypeEnum type;
    /**
     * The metadata array is kept as given, not copied, and may be null or empty.
     */
    private Metadata[] metadata;
    private String serviceid;
    private String clientgroupname;
    private java.util.Calendar starttime;
    /**
     * onhold is a boxed Boolean, so it has three states: true, false, or unset null.
     */
    private Boolean onhold;
    /**
     * No range is enforced here; percentcomplete holds whatever Long the caller sets.
     */
    private Long percentcomplete;
    private String programid;
    private java.util.Calendar scheduledtime;
    private String programname;
    private ProgramPreEncryptionEnum preencryption;
    private JobStatusEnum status;
    private String providername;
    /**
     * licensestart and licenseend are independent fields; nothing checks that the start comes
     * before the end.
     */
    private java.util.Calendar licensestart;
    private java.util.Calendar licenseend;
    private String metadataversion;
    private String errorcode;

    /**
     * The no-argument constructor leaves every field null, so a deserializer or caller can fill it
     * through the setters in any order.
     */
    public Job() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChannelid() { return channelid; }
    public void setChannelid(String channelid) { this.channelid = channelid; }
    public String getChannelname() { return channelname; }
    public void setChannelname(String channelname) { this.channelname = channelname; }
    public Long getClientsconfirmed() { return clientsconfirmed; }
    public void setClientsconfirmed(Long clientsconfirmed) { this.clientsconfirmed = clientsconfirmed; }
    public Long getClientspending() { return clientspending; }
    public void setClientspending(Long clientspending) { this.clientspending = clientspending; }
    public java.util.Calendar getCompletion() { return completion; }
    public void setCompletion(java.util.Calendar completion) { this.completion = completion; }
    public Long getRate() { return rate; }
    public void setRate(Long rate) { this.rate = rate; }
    public ChannelTypeEnum getType() { return type; }
    public void setType(ChannelTypeEnum type) { this.type = type; }
    public Metadata[] getMetadata() { return metadata; }
    /**
     * setMetadata replaces the whole array reference rather than merging entries.
     */
    public void setMetadata(Metadata[] metadata) { this.metadata = metadata; }
    public String getServiceid() { return serviceid; }
    public void setServiceid(String serviceid) { this.serviceid = serviceid; }
    public String getClientgroupname() { return clientgroupname; }
    public void setClientgroupname(String clientgroupname) { this.clientgroupname = clientgroupname; }
    public java.util.Calendar getStarttime() { return starttime; }
    public void setStarttime(java.util.Calendar starttime) { this.starttime = starttime; }
    public Boolean getOnhold() { return onhold; }
    public void setOnhold(Boolean onhold) { this.onhold = onhold; }
    public Long getPercentcomplete() { return percentcomplete; }
    public void setPercentcomplete(Long percentcomplete) { this.percentcomplete = percentcomplete; }
    public String getProgramid() { return programid; }
    public void setProgramid(String programid) { this.programid = programid; }
    public java.util.Calendar getScheduledtime() { return scheduledtime; }
    public void setScheduledtime(java.util.Calendar scheduledtime) { this.scheduledtime = scheduledtime; }
    public String getProgramname() { return programname; }
    public void setProgramname(String programname) { this.programname = programname; }
    public ProgramPreEncryptionEnum getPreencryption() { return preencryption; }
    public void setPreencryption(ProgramPreEncryptionEnum preencryption) { this.preencryption = preencryption; }
    public JobStatusEnum getStatus() { return status; }
    public void setStatus(JobStatusEnum status) { this.status = status; }
    public String getProvidername() { return providername; }
    public void setProvidername(String providername) { this.providername = providername; }
    public java.util.Calendar getLicensestart() { return licensestart; }
    public void setLicensestart(java.util.Calendar licensestart) { this.licensestart = licensestart; }
    public java.util.Calendar getLicenseend() { return licenseend; }
    public void setLicenseend(java.util.Calendar licenseend) { this.licenseend = licenseend; }
    public String getMetadataversion() { return metadataversion; }
    public void setMetadataversion(String metadataversion) { this.metadataversion = metadataversion; }
    public String getErrorcode() { return errorcode; }
    public void setErrorcode(String errorcode) { this.errorcode = errorcode; }
}
