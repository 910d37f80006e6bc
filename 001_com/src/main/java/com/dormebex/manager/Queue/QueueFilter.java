/*
 * Holds the query settings for listing queues: a list of filter properties plus sort field, sort
 * direction, start index and limit, all reachable through getters and setters. getFilter builds a
 * fresh list from the stored properties. It keeps only entries whose filterby is Metadata, Name,
 * Type or Service, and renames Service to ServiceId. The stored list itself is never changed by
 * it.
 */
package com.dormebex.manager.Queue;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class QueueFilter {

	private ArrayList<FilterProperty> filterPropertyList;
    private QueueSortByEnum sortby;
    private Boolean ascending;
    private Long index;
    private Long limit;
    
    /**
     * Defaults are an empty filter list, sort by QueueSortByEnum.Name, ascending, index 0 and
     * limit -1.
     */
    public QueueFilter() {
    	this.filterPropertyList = new ArrayList<FilterProperty>();
    	this.sortby = QueueSortByEnum.Name;
    	this.ascending = new Boolean(true);
    	this.index = new Long(0);
    	this.limit = new Long(-1);
    }
    
    /**
     * Arguments are stored as given, with no null checks or defaults, so the passed list object is
     * shared with the caller.
     */
    public QueueFilter(String filter, ArrayList<FilterProperty> filterPropertyList, 
    		QueueSortByEnum sortby, 
    		Boolean ascending, Long index, Long limit) {
    	this.filterPropertyList = filterPropertyList;
    	this.sortby = sortby;
    	this.ascending = ascending;
    	this.index = index;
    	this.limit = limit;
    }

    /**
     * Copies the known filter properties into a new list; "Service" is renamed
     * to "ServiceId" and unknown properties are dropped.
     */
    public ArrayList<FilterProperty> getFilter() {
    	ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
    	// A null list yields an empty result rather than null.
    	if (this.filterPropertyList != null) {
    		for (FilterProperty fp : this.filterPropertyList) {
    			// Matching is exact and case-sensitive, and input order is kept: [Service=a,
    			// Foo=b, Name=c] gives [ServiceId=a, Name=c]. A "None" entry, a value listed in
    			// QueueFilterByEnum, is dropped as well.
    			if ("Metadata".equals(fp.getFilterby())) {
        			FilterProperty wsfp = new FilterProperty("Metadata", fp.getFilter());
        			wsFilterPropertyList.add(wsfp);    				
    			} else if ("Name".equals(fp.getFilterby())) {
        			FilterProperty wsfp = new FilterProperty("Name", fp.getFilter());
        			wsFilterPropertyList.add(wsfp);    				
    			} else if ("Type".equals(fp.getFilterby())) {
        			FilterProperty wsfp = new FilterProperty("Type", fp.getFilter());
        			wsFilterPropertyList.add(wsfp);    				
    			} else if ("Service".equals(fp.getFilterby())) {
        			FilterProperty wsfp = new FilterProperty("ServiceId", fp.getFilter());
        			wsFilterPropertyList.add(wsfp);    				
    			}
    		}
    	}
    	return wsFilterPropertyList;
    }
    public ArrayList<FilterProperty> getFilterPropertyList() {
		return filterPropertyList;
	}

	public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
		this.filterPropertyList = filterPropertyList;
	}

	public QueueSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(QueueSortByEnum sortby) {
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
