/*
 * Carries the query settings for listing receivers: filter properties, a sort field held as a
 * plain string, sort direction, start index and limit. JAXB binds it by field access. The elements
 * are written in the propOrder sequence, and each is marked required in the generated schema.
 */
package com.dormebex.manager.Receiver;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceiverFilter", propOrder = {"filterPropertyList", "sortby", "ascending", 
  "index", "limit"})
public class ReceiverFilter {
	
    // Every element is required in the schema, and the no-arg constructor, which JAXB also uses
    // when unmarshalling, gives each field a non-null default.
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
    
    public ReceiverFilter() {
    	this.filterPropertyList = new ArrayList<FilterProperty>();
    	// The sort field is a string, so the default is the value "Name"; nothing here checks a
    	// later setSortby value against ReceiverSortByEnum.
    	this.sortby = ReceiverSortByEnum.Name.getValue();
    	this.ascending = new Boolean(true);
    	this.index = new Long(0);
    	this.limit = new Long(-1);
    }
    
    // Arguments are kept as given, including nulls.
    public ReceiverFilter(                      
            ArrayList<FilterProperty> filterPropertyList,
            String sortby, 
            Boolean ascending, Long index, Long limit) {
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
