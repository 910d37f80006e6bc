/*
 * Serializable bean with an id and a name string, both null until set through the setters.
 */
package com.dormebex.zBandInterface;

public class Script implements java.io.Serializable {
    private String id;
    private String name;

    public Script() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
