/*
 * Describes one configurable setting: its identity, section, current and default values as
 * strings, plus three flags. The ten-argument constructor fills every field except system, which
 * keeps its primitive default false until setSystem is called. A setting built that way therefore
 * reads as a user setting unless the caller marks it otherwise.
 */
package com.dormebex.manager.Setting;

/**
 * <p>Java class for SettingValues complex type.
 * type holds a SettingValuesTypeEnum value. system is true for system settings, false for user
 * settings.
 */
public class SettingValues {

    private String id;
    private String name;
    private String section;
    private String description;
    private String type;
    /**
     * value and defaultvalue are both strings whatever the type. isdefault is stored on its own
     * and is not derived by comparing them, so a caller that changes value must update isdefault
     * itself.
     */
    private String value;
    private String defaultvalue;
    private String unit;
    /**
     * These flags are primitive booleans, so unlike the boxed fields in the other value classes
     * they are never null, and an unset one reads false.
     */
    private boolean isdefault;
    private boolean restartrequired;
    private boolean system;

    /**
     * Constructor creates a new instance of <tt>SettingValues</tt>.
     */
    public SettingValues() {
        super();
    }

    /**
     * Constructor creates a new instance of <tt>SettingValues</tt>.
     */
    public SettingValues(String id, String name, String section, String description, String type, String value, String defaultvalue, String unit, boolean isdefault, boolean restartrequired) {
        super();
        this.id = id;
        this.name = name;
        this.section = section;
        this.description = description;
        this.type = type;
        this.value = value;
        this.defaultvalue = defaultvalue;
        this.unit = unit;
        this.isdefault = isdefault;
        this.restartrequired = restartrequired;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultvalue() {
        return defaultvalue;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public boolean getRestartrequired() {
        return restartrequired;
    }

    public void setRestartrequired(boolean restartrequired) {
        this.restartrequired = restartrequired;
    }

    public boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
