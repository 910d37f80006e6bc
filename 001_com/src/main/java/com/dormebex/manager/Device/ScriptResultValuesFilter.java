package com.dormebex.manager.Device;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

/**
 * Filter for DeviceManager.getScriptResults: filter properties ("Status" with the index of a
 * ScriptStatusEnum value, or "Client" with a receiver name), sort, and the page (index, limit).
 */
public class ScriptResultValuesFilter {

    private ArrayList<FilterProperty> filterPropertyList;
    private ScriptResultFilterValuesByEnum sortby;
    private Boolean ascending;
    private Long index;
    private Long limit;

    public ScriptResultValuesFilter(ArrayList<FilterProperty> filterPropertyList,
            ScriptResultFilterValuesByEnum sortby, Boolean ascending, Long index, Long limit) {
        super();
        this.filterPropertyList = filterPropertyList;
        this.sortby = sortby;
        this.ascending = ascending;
        this.index = index;
        this.limit = limit;
    }

    public ArrayList<FilterProperty> getFilterPropertyList() {
        return filterPropertyList;
    }

    public ScriptResultFilterValuesByEnum getSortby() {
        return sortby;
    }

    public Boolean getAscending() {
        return ascending;
    }

    public Long getIndex() {
        return index;
    }

    public Long getLimit() {
        return limit;
    }
}
