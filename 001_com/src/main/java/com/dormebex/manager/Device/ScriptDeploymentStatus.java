package com.dormebex.manager.Device;

import java.util.Calendar;

/**
 * One deployment of a script: when it was sent and how many receivers are pending, succeeded or
 * failed.
 */
public class ScriptDeploymentStatus {

    private Calendar time;
    private long pending;
    private long success;
    private long failed;

    public ScriptDeploymentStatus(Calendar time, long pending, long success, long failed) {
        super();
        this.time = time;
        this.pending = pending;
        this.success = success;
        this.failed = failed;
    }

    public Calendar getTime() {
        return time;
    }

    public long getPending() {
        return pending;
    }

    public long getSuccess() {
        return success;
    }

    public long getFailed() {
        return failed;
    }
}
