package com.dormebex.manager.Device;

/**
 * A remote receiver script, as listed by DeviceManager.getScripts().
 */
public class ScriptValues {

    private String id;
    private String name;

    public ScriptValues(String id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
