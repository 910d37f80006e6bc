/*
 * Serializable bean that pairs a numeric time zone id with a display name and a Java zone name.
 * The int id reads 0 until it is set.
 */
package com.dormebex.zBandInterface;

public class TimeZones implements java.io.Serializable {
    private int id;
    private String displayname;
    private String javaname;

    public TimeZones() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDisplayname() { return displayname; }
    public void setDisplayname(String displayname) { this.displayname = displayname; }
    public String getJavaname() { return javaname; }
    public void setJavaname(String javaname) { this.javaname = javaname; }
}
