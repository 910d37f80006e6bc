/*
 * Holds the options for a staged-pitch query: filter properties, a sort key and direction, and an
 * index and limit pair. getFilter turns the stored filter list into a new list, renaming the two
 * filterby values it recognizes and dropping the rest. print renders the paging values as text.
 */
package com.dormebex.manager.StagedPitch;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class StagedPitchFilter {
	private ArrayList<FilterProperty> filterPropertyList;
	private StagedPitchSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	/**
	 * Defaults are an empty filter list, sort by StagedPitchSortByEnum.Name, ascending, index 0
	 * and limit -1.
	 */
	public StagedPitchFilter() {
		filterPropertyList = new ArrayList<FilterProperty>();
		sortby = StagedPitchSortByEnum.Name;
		ascending = new Boolean(true);
		index = new Long(0);
		limit = new Long(-1);
	}

	/**
	 * Stores each argument as given, nulls included; the list is held by reference, so later
	 * changes the caller makes to it show through here.
	 */
	public StagedPitchFilter(ArrayList<FilterProperty> filterPropertyList, StagedPitchSortByEnum sortby,
			Boolean ascending, Long index, Long limit) {
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}

	public Boolean getAscending() {
		return ascending;
	}

	public void setAscending(Boolean ascending) {
		this.ascending = ascending;
	}

	public StagedPitchSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(StagedPitchSortByEnum sortby) {
		this.sortby = sortby;
	}

	/**
	 * Returns a fresh list on each call and leaves the stored one unchanged. An entry whose
	 * filterby equals "Package" becomes a "Name" property, and one equal to "Provider" becomes
	 * "ProviderId", each keeping its filter text; "None" and any other value is dropped. A null
	 * stored list gives an empty result.
	 */
	public ArrayList<FilterProperty> getFilter() {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if (StagedPitchFilterByEnum._Name.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("Name", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (StagedPitchFilterByEnum._ProviderId.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ProviderId", fp.getFilter());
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

	/**
	 * Output is a leading newline, then index and limit each on its own line; sortby and ascending
	 * are not included.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("filter=");
		buf.append("\n");
		buf.append("index=");
		buf.append(index);
		buf.append("\n");
		buf.append("limit=");
		buf.append(limit);
		buf.append("\n");
		return buf.toString();
	}

}
