/*
 * Carries the query settings for a paged, sorted listing of receiver groups and maps them to and
 * from XML through JAXB field access. The no-argument constructor fills in defaults and the full
 * constructor takes every value as given. Plain getters and setters then read and replace each
 * field.
 */
package com.dormebex.manager.ReceiverGroup;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceiverGroupFilter", propOrder = { "filterPropertyList", "sortby", "ascending", "index", "limit" })
public class ReceiverGroupFilter {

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

    public ReceiverGroupFilter() {
        this.filterPropertyList = new ArrayList<FilterProperty>();
        // The sort key is kept as a plain string holding a ReceiverGroupSortByEnum value, here
        // "Name". Nothing in this class checks that a later setSortby string matches one of those
        // values.
        this.sortby = ReceiverGroupSortByEnum.Name.getValue();
        this.ascending = new Boolean(true);
        this.index = new Long(0);
        this.limit = new Long(-1);
    }

    public ReceiverGroupFilter(ArrayList<FilterProperty> filterPropertyList, String sortby, Boolean ascending, Long index, Long limit) {
        // References are stored as passed, so the caller's list stays shared with this filter and
        // null values are kept.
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
        return this.ascending;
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
        return this.limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }
}
