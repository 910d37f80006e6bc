package com.dormebex.manager.CatcherGroup;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CatcherGroupFilter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatcherGroupFilter", propOrder = {
    "filterPropertyList",
    "sortby",
    "ascending",
    "index",
    "limit"
})
public class CatcherGroupFilter {

    // All five fields are required in the schema, but JAXB does not check this when unmarshalling
    // without schema validation, so an absent element keeps the value set by the no-argument
    // constructor. propOrder lists these field names, so renaming a field means renaming it there
    // too.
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

    // JAXB calls this before filling fields, so these are the defaults for a filter with no
    // elements: an empty property list, sort by "Name" ascending, index 0 and limit -1.
    public CatcherGroupFilter() {

        this.filterPropertyList = new ArrayList();
        // Uses the sort value "Name" from CatcherGroupSortByEnum, not the filter label "Catcher
        // Group".
        this.sortby = CatcherGroupSortByEnum.Name.getValue();
        this.ascending = new Boolean(true);
        this.index = new Long(0);
        this.limit = new Long(-1);
    }

    // Stores each argument as given, with no checks; nulls are kept, and the caller's list is
    // shared rather than copied.
    public CatcherGroupFilter(ArrayList<FilterProperty> filterPropertyList, String sortby, Boolean ascending, Long index, Long limit) {
        this.filterPropertyList = filterPropertyList;
        this.sortby = sortby;
        this.ascending = ascending;
        this.index = index;
        this.limit = limit;
    }

    /**
     * Gets the value of the filterPropertyList property.
     *
     * @return
     *     possible object is
     *     {@link ArrayList<FilterProperty> }
     *
     */
    public ArrayList<FilterProperty> getFilterPropertyList() {
        return filterPropertyList;
    }

    /**
     * Sets the value of the filterPropertyList property.
     *
     * @param filterPropertyList
     *     allowed object is
     *     {@link ArrayList<FilterProperty> }
     *
     */
    public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
        this.filterPropertyList = filterPropertyList;
    }

    /**
     * Gets the value of the sortby property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSortby() {
        return sortby;
    }

    /**
     * Sets the value of the sortby property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSortby(String value) {
        this.sortby = value;
    }

    /**
     * Gets the value of the ascending property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getAscending() {
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAscending(Boolean value) {
        this.ascending = value;
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIndex(Long value) {
        this.index = value;
    }

    /**
     * Gets the value of the limit property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setLimit(Long value) {
        this.limit = value;
    }
}
