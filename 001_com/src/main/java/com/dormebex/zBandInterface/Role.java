/*
 * Serializable bean holding one role name, null until set.
 */
package com.dormebex.zBandInterface;

public class Role implements java.io.Serializable {
    private String name;

    public Role() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
