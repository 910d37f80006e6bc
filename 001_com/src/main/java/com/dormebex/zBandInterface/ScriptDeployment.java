/*
 * Serializable bean holding a Calendar time and three long counters named pending, success and
 * failed, which default to 0.
 */
package com.dormebex.zBandInterface;

public class ScriptDeployment implements java.io.Serializable {
    /**
     * The Calendar reference is stored as passed, so later changes to that Calendar show through
     * getTime.
     */
    private java.util.Calendar time;
    private long pending;
    private long success;
    private long failed;

    public ScriptDeployment() {
    }

    public java.util.Calendar getTime() { return time; }
    public void setTime(java.util.Calendar time) { this.time = time; }
    public long getPending() { return pending; }
    public void setPending(long pending) { this.pending = pending; }
    public long getSuccess() { return success; }
    public void setSuccess(long success) { this.success = success; }
    public long getFailed() { return failed; }
    public void setFailed(long failed) { this.failed = failed; }
}
