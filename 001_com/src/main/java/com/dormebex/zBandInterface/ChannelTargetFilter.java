/*
 * Serializable bean holding one filter string, which stays null until setFilter is called.
 */
package com.dormebex.zBandInterface;

public class ChannelTargetFilter implements java.io.Serializable {
    private String filter;

    public ChannelTargetFilter() {
    }

    public String getFilter() { return filter; }
    public void setFilter(String filter) { this.filter = filter; }
}
