/*
 * Holds dashboard task figures: three Integer counts that stay null until set, and a list of
 * DashboardQueueValues that starts empty.
 */
package com.dormebex.manager.Dashboard;

import java.util.ArrayList;

public class UserTaskValues {
    private Integer unApprovedCatchers;
    private Integer stagedPitch;
    private Integer failedPitch;
    /**
     * The list starts empty rather than null, so callers can add to it through the getter. The
     * setter can still replace it with null.
     */
    private ArrayList<DashboardQueueValues> queueValuesList = new ArrayList<DashboardQueueValues>();

    public Integer getUnApprovedCatchers() {
        return unApprovedCatchers;
    }

    public void setUnApprovedCatchers(Integer unApprovedCatchers) {
        this.unApprovedCatchers = unApprovedCatchers;
    }

    public Integer getStagedPitch() {
        return stagedPitch;
    }

    public void setStagedPitch(Integer stagedPitch) {
        this.stagedPitch = stagedPitch;
    }

    public Integer getFailedPitch() {
        return failedPitch;
    }

    public void setFailedPitch(Integer failedPitch) {
        this.failedPitch = failedPitch;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public ArrayList<DashboardQueueValues> getQueueValuesList() {
        return queueValuesList;
    }

    public void setQueueValuesList(ArrayList<DashboardQueueValues> queueValuesList) {
        this.queueValuesList = queueValuesList;
    }
}
