package com.dormebex.manager.Package;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PackageFilter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageFilter", propOrder = {
    "filterPropertyList",
    "sortby",
    "ascending",
    "index",
    "limit"
})
public class PackageFilter {

    // JAXB binds these private fields directly (FIELD access), so the accessors play no part in
    // marshalling. propOrder fixes element order, and its names must match the field names.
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

    
    // Defaults are no filters, sort by "Name" ascending, index 0 and limit -1.
    public PackageFilter() {
        filterPropertyList = new ArrayList<FilterProperty>();
        // Reading this constant initializes PackageSortByEnum first. The field stores the plain
        // string "Name", not the enum.
        sortby = PackageSortByEnum.Name.getValue();
        // These boxed values are new objects, not the cached ones, so compare them with equals,
        // not ==.
        ascending = new Boolean(true);
        index = new Long(0);
        limit = new Long(-1); 
    }
    
    // Stores the list reference as given, without copying, and accepts null for every argument.
    public PackageFilter(ArrayList<FilterProperty> filterPropertyList, 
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

    /**
     * Gets the value of the filterPropertyList property.
     */
    public ArrayList<FilterProperty> getFilterPropertyList() {
        return filterPropertyList;
    }

    /**
     * Sets the value of the filterPropertyList property.
     */
    public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
        this.filterPropertyList = filterPropertyList;
    }

    /**
     * Gets the value of the sortby property.
     */
    public String getSortby() {
        return sortby;
    }

    /**
     * Sets the value of the sortby property.
     */
    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    /**
     * Gets the value of the ascending property.
     */
    public Boolean getAscending() {
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     */
    public void setAscending(Boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Gets the value of the index property.
     */
    public Long getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * Gets the value of the limit property.
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }
    
    // Reports only index and limit; filters, sort field and direction are left out. A null field
    // appears as "null".
    public String print()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("filter=");
        buf.append("\n");
        
        buf.append("index=");
        buf.append(this.index);
        buf.append("\n");
        
        buf.append("limit=");
        buf.append(this.limit);
        buf.append("\n");
        
        return buf.toString();
    }

}
