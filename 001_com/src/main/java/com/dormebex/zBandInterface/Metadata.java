/*
 * Serializable property-value pair of strings, used for example in the metadata array of a
 * multicast channel configuration; both start null.
 */
package com.dormebex.zBandInterface;

public class Metadata implements java.io.Serializable {
    private String property;
    private String value;

    public Metadata() {
    }

    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
