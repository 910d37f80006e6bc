package com.dormebex.manager.Service;

/**
 * <p>Java class for ServiceValues complex type.
 */
public class ServiceValues {

    private String id;
    private String name;

    /**
     * Constructor creates a new instance of <tt>ServiceValues</tt>.
     */
    public ServiceValues() {
        super();
    }

    /**
     * Constructor creates a new instance of <tt>ServiceValues</tt>.
     */
    public ServiceValues(String id, String name) {
        super();
        this.id = id;
        this.name = name;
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
}
