/*
 * Serializable bean describing a named script value: its id, name, type string, current value,
 * long minimum and maximum, unit and list of enum strings.
 */
package com.dormebex.zBandInterface;

public class ScriptDetail implements java.io.Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * Kept as a string whatever the type; nothing here checks it against minvalue, maxvalue or
     * enums.
     */
    private String value;
    /**
     * Primitive longs default to 0, so unset bounds read as 0.
     */
    private long minvalue;
    private long maxvalue;
    private String unit;
    /**
     * The caller's array is kept by reference.
     */
    private String[] enums;

    public ScriptDetail() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public long getMinvalue() { return minvalue; }
    public void setMinvalue(long minvalue) { this.minvalue = minvalue; }
    public long getMaxvalue() { return maxvalue; }
    public void setMaxvalue(long maxvalue) { this.maxvalue = maxvalue; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String[] getEnums() { return enums; }
    public void setEnums(String[] enums) { this.enums = enums; }
}
