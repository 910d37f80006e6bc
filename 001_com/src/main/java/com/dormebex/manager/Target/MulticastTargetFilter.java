/*
 * Carries the query options for listing multicast targets: filter conditions keyed by UI labels, a
 * sort key, a direction, a start index and a page size. getFilter turns the UI conditions into the
 * property names the query expects. The other options pass through their getters unchanged.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.ConfigurationManager.ConfigurationManager;
import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class MulticastTargetFilter {

	// Options
	private ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
	/**
	 * Defaults are sort by catcher group name, ascending, index 1, and a page size taken from
	 * ConfigurationManager.DEFAULT_ITEMS_PER_PAGE.
	 */
	private MulticastTargetSortByEnum sortby = MulticastTargetSortByEnum.CatcherGroupName;
	private Boolean ascending = new Boolean(true);
	private Long index = new Long(1);
	private Long limit = ConfigurationManager.DEFAULT_ITEMS_PER_PAGE;

	public MulticastTargetFilter() {
	}

	/**
	 * Stores the given references as they are. Any argument may be null and then replaces its
	 * default; a null list makes getFilter return an empty list.
	 */
	public MulticastTargetFilter(ArrayList<FilterProperty> m_filterPropertyList,
			MulticastTargetSortByEnum m_sortBy, Boolean m_ascending, Long m_index, Long m_limit) {
		filterPropertyList = m_filterPropertyList;
		sortby = m_sortBy;
		ascending = m_ascending;
		index = m_index;
		limit = m_limit;
	}

	// Maps the UI filter names to the web service property names; unknown ones are dropped
	public ArrayList<FilterProperty> getFilter() {
		// A fresh list is built on each call, so the stored UI list is never changed and callers
		// may edit the result.
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				// Each label is compared exactly and case-sensitively with literals that match the
				// MulticastTargetFilterByEnum values. The filter value is carried over untouched,
				// so ("Service", "42") becomes ("ServiceId", "42"). A null label matches none of
				// them and is dropped, and repeated labels give repeated entries in input order.
				if("Package Id".equals(fp.getFilterby())){
					FilterProperty wsfp = new FilterProperty("ProgramId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}else if("Service".equals(fp.getFilterby())){
					FilterProperty wsfp = new FilterProperty("ServiceId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);							
				}else if("Catcher Group Name".equals(fp.getFilterby())){
					FilterProperty wsfp = new FilterProperty("ClientGroupName", fp.getFilter());
					wsFilterPropertyList.add(wsfp);		
				}				
				
			}
		}
		return wsFilterPropertyList;
	}

	// filterPropertyList getter
	public ArrayList<FilterProperty> getFilterPropertyList() {
		// Returns the stored list itself, so changes made through it show up in later getFilter
		// calls.
		return filterPropertyList;
	}

	// filterPropertyList setter
	public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
		this.filterPropertyList = filterPropertyList;
	}

	public MulticastTargetSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(MulticastTargetSortByEnum sortby) {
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
