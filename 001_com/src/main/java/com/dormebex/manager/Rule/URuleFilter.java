/*
 * Carries the query settings for a paged, sorted rule listing: filter entries, a sort key, a
 * direction, a start index and a limit. getFilter passes on only the entries keyed "Active",
 * rebuilt as new objects. The other accessors read and replace the raw fields.
 */
package com.dormebex.manager.Rule;

import com.dormebex.manager.ConfigurationManager.ConfigurationManager;
import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class URuleFilter {

	private ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
	private URuleSortByEnum sortby = URuleSortByEnum.Order;
	private Boolean ascending = new Boolean(true);
	private Long index = new Long(1);
	private Long limit = new Long(ConfigurationManager.DEFAULT_ITEMS_PER_PAGE.longValue());

	/**
	 * Sets index 0 and limit -1 in place of the field initializer values; the other defaults match
	 * the initializers.
	 */
	public URuleFilter() {
		this.filterPropertyList = new ArrayList<FilterProperty>();
		this.sortby = URuleSortByEnum.Order;
		this.ascending = new Boolean(true);
		this.index = new Long(0);
		this.limit = new Long(-1);
	}

	public URuleFilter(ArrayList<FilterProperty> filterPropertyList,
			URuleSortByEnum sortby, Boolean ascending, Long index, Long limit) {
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}

	// Remove all filters not intended for current web service.
	public ArrayList<FilterProperty> getFilter() {
		// Builds a new list rather than editing the stored one, and a null stored list yields an
		// empty list. Entries Name "abc" and Active "true" give one new entry, Active "true"; two
		// Active entries give two.
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			Iterator<FilterProperty> iter = filterPropertyList.iterator();
			while (iter.hasNext()) {
				FilterProperty fp = iter.next();
				// The constant is the receiver of equals, so an entry with a null key is skipped
				// instead of throwing.
				if (URuleFilterByEnum._Active.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty(
							URuleFilterByEnum._Active, fp.getFilter());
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

	public URuleSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(URuleSortByEnum sortby) {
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
