package com.dormebex.manager.Device;

/**
 * The result of one deployment on one receiver. status is a ScriptStatusEnum value; output holds
 * the receiver's output lines separated by '|'.
 */
public class ScriptResultValues {

    private String clientname;
    private String status;
    private String output;

    public ScriptResultValues(String clientname, String status, String output) {
        super();
        this.clientname = clientname;
        this.status = status;
        this.output = output;
    }

    public String getClientname() {
        return clientname;
    }

    public String getStatus() {
        return status;
    }

    public String getOutput() {
        return output;
    }
}
