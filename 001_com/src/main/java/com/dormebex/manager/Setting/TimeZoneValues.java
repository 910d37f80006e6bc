/*
 * Holds one time zone entry: an Integer id, which is null until set, plus two names. Nothing here
 * links or validates the three fields.
 */
package com.dormebex.manager.Setting;

/**
 * <p>Java class for TimeZoneValues complex type.
 */
public class TimeZoneValues {

    private Integer id;
    private String displayname;
    /**
     * javaname is stored as given; nothing here checks that it names a known zone.
     */
    private String javaname;

    /**
     * Constructor creates a new instance of <tt>TimeZoneValues</tt>.
     */
    public TimeZoneValues() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getJavaname() {
        return javaname;
    }

    public void setJavaname(String javaname) {
        this.javaname = javaname;
    }
}
