/*
 * Serializable bean for one named configuration setting. It holds the setting's id, name, section,
 * description, type tag, current and default values as strings, unit, and two flags, each with a
 * getter and a setter.
 */
package com.dormebex.zBandInterface;

public class Setting implements java.io.Serializable {
    private String id;
    private String name;
    private String section;
    private String description;
    /**
     * The type is a SettingTypeEnum. Its instances compare by identity, and readResolve maps a
     * deserialized copy back to the matching constant.
     */
    private SettingTypeEnum type;
    /**
     * The value and the default are kept as text whatever the type tag says. Nothing here parses
     * them or checks them against the type.
     */
    private String value;
    private String defaultvalue;
    private String unit;
    /**
     * Both flags are Boolean wrappers rather than primitives, so each stays null until it is set.
     * Callers that unbox them must handle that case.
     */
    private Boolean isdefault;
    private Boolean restartrequired;

    public Setting() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSection() { return section; }
    public void setSection(String section) { this.section = section; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public SettingTypeEnum getType() { return type; }
    public void setType(SettingTypeEnum type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getDefaultvalue() { return defaultvalue; }
    public void setDefaultvalue(String defaultvalue) { this.defaultvalue = defaultvalue; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public Boolean getIsdefault() { return isdefault; }
    public void setIsdefault(Boolean isdefault) { this.isdefault = isdefault; }
    public Boolean getRestartrequired() { return restartrequired; }
    public void setRestartrequired(Boolean restartrequired) { this.restartrequired = restartrequired; }
}
