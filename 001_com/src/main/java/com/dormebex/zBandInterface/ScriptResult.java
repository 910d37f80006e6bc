/*
 * Serializable bean with three strings, a client name, a status and output text, all null until
 * set.
 */
package com.dormebex.zBandInterface;

public class ScriptResult implements java.io.Serializable {
    private String clientname;
    /**
     * Status is free text here, not an enumeration class, so any string is accepted.
     */
    private String status;
    private String output;

    public ScriptResult() {
    }

    public String getClientname() { return clientname; }
    public void setClientname(String clientname) { this.clientname = clientname; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOutput() { return output; }
    public void setOutput(String output) { this.output = output; }
}
