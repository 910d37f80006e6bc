package com.dormebex.manager.Metadata;

/**
 * <p>Java class for MetadataValues complex type.
 * One metadata property and its value, see CommonUtils.translateMetadata.
 */
public class MetadataValues {

    private String property;
    private String value;

    /**
     * Constructor creates a new instance of <tt>MetadataValues</tt>.
     *
     * @param property the value for the property property.
     * @param value the value for the value property.
     */
    public MetadataValues(String property, String value) {
        super();
        this.property = property;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    /**
     * Prints the values found in this class: a leading newline, then property=... and value=...
     * on their own lines, with no newline after the last.
     *
     * @return string
     */
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("property=" + property);
        buf.append("\n");
        buf.append("value=" + value);
        return buf.toString();
    }
}
