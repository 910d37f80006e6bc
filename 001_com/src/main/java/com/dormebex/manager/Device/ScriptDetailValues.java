package com.dormebex.manager.Device;

import java.util.List;

/**
 * One tuning value of a remote receiver script. type is a detail type such as "Integer",
 * "NonEmptyString", "Boolean", "Float" or "Enum"; minValue and maxValue bound numeric values;
 * enums lists the allowed values of an "Enum" detail.
 */
public class ScriptDetailValues {

    private String id;
    private String name;
    private String type;
    private String value;
    private long minValue;
    private long maxValue;
    private String unit;
    private List<String> enums;

    public ScriptDetailValues(String id, String name, String type, String value, long minValue,
            long maxValue, String unit, List<String> enums) {
        super();
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.unit = unit;
        this.enums = enums;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getEnums() {
        return enums;
    }
}
