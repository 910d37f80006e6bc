/*
 * A plain holder for dashboard system-status figures. It has two status levels, each with a text
 * description, free-space figures, package counts by encryption state, catcher counts, two
 * percentage values and a primary pitcher name. There is only the default constructor, so every
 * field is null until its setter is called. No method here computes, checks or cross-links any
 * value, so whoever fills the object decides what the numbers mean.
 */
package com.dormebex.manager.Dashboard;

public class SystemStatusValues {
    /**
     * Each status level is paired with a description field. Nothing keeps the two consistent, and
     * either one can be set while the other stays null.
     */
    private DashboardStatusEnum pitchingStatus;
    private String pitchingStatusDescription;
    private DashboardStatusEnum pitcherHAStatus;
    private String pitcherHAStatusDescription;
    /**
     * Free space is stored twice, as a Float percentage and as a Long byte count. Nothing here
     * derives one from the other or fixes the scale of the percentage.
     */
    private Float percentSpaceFreeOnPitcher;
    private Long bytesSpaceFreeOnPitcher;
    /**
     * Three package counts, one for each of the encryption states named by the fields. No
     * constraint ties them to each other or to any total.
     */
    private Integer packageEncrypted;
    private Integer packageEncrypting;
    private Integer packageToBeEncrypted;
    /**
     * Four catcher counts that this class does not require to add up to any figure.
     */
    private Integer activeCatcher;
    private Integer noMulticastCatcher;
    private Integer inActiveCatcher;
    private Integer lowDiskCatcher;
    /**
     * Like the other percentages, these are plain Floats with no range check.
     */
    private Float repairPercent;
    private Float percentPitchedFailed;
    private String primaryPitcher;

    public DashboardStatusEnum getPitchingStatus() {
        return pitchingStatus;
    }

    public void setPitchingStatus(DashboardStatusEnum pitchingStatus) {
        this.pitchingStatus = pitchingStatus;
    }

    public String getPitchingStatusDescription() {
        return pitchingStatusDescription;
    }

    public void setPitchingStatusDescription(String pitchingStatusDescription) {
        this.pitchingStatusDescription = pitchingStatusDescription;
    }

    public DashboardStatusEnum getPitcherHAStatus() {
        return pitcherHAStatus;
    }

    public void setPitcherHAStatus(DashboardStatusEnum pitcherHAStatus) {
        this.pitcherHAStatus = pitcherHAStatus;
    }

    public String getPitcherHAStatusDescription() {
        return pitcherHAStatusDescription;
    }

    public void setPitcherHAStatusDescription(String pitcherHAStatusDescription) {
        this.pitcherHAStatusDescription = pitcherHAStatusDescription;
    }

    public Float getPercentSpaceFreeOnPitcher() {
        return percentSpaceFreeOnPitcher;
    }

    public void setPercentSpaceFreeOnPitcher(Float percentSpaceFreeOnPitcher) {
        this.percentSpaceFreeOnPitcher = percentSpaceFreeOnPitcher;
    }

    public Long getBytesSpaceFreeOnPitcher() {
        return bytesSpaceFreeOnPitcher;
    }

    public void setBytesSpaceFreeOnPitcher(Long bytesSpaceFreeOnPitcher) {
        this.bytesSpaceFreeOnPitcher = bytesSpaceFreeOnPitcher;
    }

    public Integer getPackageEncrypted() {
        return packageEncrypted;
    }

    public void setPackageEncrypted(Integer packageEncrypted) {
        this.packageEncrypted = packageEncrypted;
    }

    public Integer getPackageEncrypting() {
        return packageEncrypting;
    }

    public void setPackageEncrypting(Integer packageEncrypting) {
        this.packageEncrypting = packageEncrypting;
    }

    public Integer getPackageToBeEncrypted() {
        return packageToBeEncrypted;
    }

    public void setPackageToBeEncrypted(Integer packageToBeEncrypted) {
        this.packageToBeEncrypted = packageToBeEncrypted;
    }

    public Integer getActiveCatcher() {
        return activeCatcher;
    }

    public void setActiveCatcher(Integer activeCatcher) {
        this.activeCatcher = activeCatcher;
    }

    public Integer getNoMulticastCatcher() {
        return noMulticastCatcher;
    }

    public void setNoMulticastCatcher(Integer noMulticastCatcher) {
        this.noMulticastCatcher = noMulticastCatcher;
    }

    public Integer getInActiveCatcher() {
        return inActiveCatcher;
    }

    public void setInActiveCatcher(Integer inActiveCatcher) {
        this.inActiveCatcher = inActiveCatcher;
    }

    public Integer getLowDiskCatcher() {
        return lowDiskCatcher;
    }

    public void setLowDiskCatcher(Integer lowDiskCatcher) {
        this.lowDiskCatcher = lowDiskCatcher;
    }

    public Float getRepairPercent() {
        return repairPercent;
    }

    public void setRepairPercent(Float repairPercent) {
        this.repairPercent = repairPercent;
    }

    public Float getPercentPitchedFailed() {
        return percentPitchedFailed;
    }

    public void setPercentPitchedFailed(Float percentPitchedFailed) {
        this.percentPitchedFailed = percentPitchedFailed;
    }

    public String getPrimaryPitcher() {
        return primaryPitcher;
    }

    public void setPrimaryPitcher(String primaryPitcher) {
        this.primaryPitcher = primaryPitcher;
    }
}
