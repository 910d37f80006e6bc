/*
 * Describes a provider query (filter conditions, sort key, direction, index and limit) as a
 * JAXB-bound bean that is read and written through its fields. The sort key is kept as a plain
 * string rather than a UProviderSortByEnum, so any value can be stored; the enum only supplies the
 * default.
 */
package com.dormebex.manager.Provider;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order to the field list below, and each element is marked
 * required in the generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UProviderFilter", propOrder = {
        "filterPropertyList",
        "sortby",
        "ascending",
        "index",
        "limit"
})
public class UProviderFilter {

    @XmlElement(required = true)
    private ArrayList<FilterProperty> filterPropertyList;

    @XmlElement(required = true)
    private String sortby;

    @XmlElement(required = true)
    private Boolean ascending;

    @XmlElement(required = true)
    private Long index;

    @XmlElement(required = true)
    private Long limit;

    // Defaults are no conditions, sort key "Name", ascending, index 1 and limit -1.
    public UProviderFilter() {
        filterPropertyList = new ArrayList<FilterProperty>();
        // Taken from the enum constant's value, so the stored string is "Name".
        sortby = UProviderSortByEnum.Name.getValue();
        ascending = new Boolean(true);
        index = new Long(1);
        limit = new Long(-1);
    }

    // Stores the arguments as given; any of them may be null, and the sort string is not checked
    // against UProviderSortByEnum.
    public UProviderFilter(ArrayList<FilterProperty> filterPropertyList,
                           String sortby,
                           Boolean ascending,
                           Long index,
                           Long limit) {

        this.filterPropertyList = filterPropertyList;
        this.sortby = sortby;
        this.ascending = ascending;
        this.index = index;
        this.limit = limit;
    }

    public ArrayList<FilterProperty> getFilterPropertyList() {
        return filterPropertyList;
    }

    public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
        this.filterPropertyList = filterPropertyList;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public Boolean getAscending() {
        return ascending;
    }

    public void setAscending(Boolean ascending) {
        this.ascending = ascending;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }
}
