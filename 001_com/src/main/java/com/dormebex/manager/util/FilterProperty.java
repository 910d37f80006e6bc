package com.dormebex.manager.util;

/**
 * One filter condition: field name, operator and value. CommonUtils.serializeFilter writes it as
 * filterby + filteroperator + filter, e.g. "Name=abc*".
 */
public class FilterProperty {

    private String filterby;
    /**
     * Defaults to "=", so a property built without an operator still serializes as "Name=value".
     */
    private String filteroperator = "=";
    private String filter;

    public FilterProperty() {
        super();
    }

    /**
     * Equality condition: the operator stays "=".
     */
    public FilterProperty(String filterby, String filter) {
        super();
        this.filterby = filterby;
        this.filter = filter;
    }

    public FilterProperty(String filterby, String filteroperator, String filter) {
        super();
        this.filterby = filterby;
        this.filteroperator = filteroperator;
        this.filter = filter;
    }

    public String getFilterby() {
        return filterby;
    }

    public void setFilterby(String filterby) {
        this.filterby = filterby;
    }

    public String getFilteroperator() {
        return filteroperator;
    }

    public void setFilteroperator(String filteroperator) {
        this.filteroperator = filteroperator;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
