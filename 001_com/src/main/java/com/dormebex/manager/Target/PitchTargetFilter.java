/*
 * Holds the options for a pitch-target query: filter properties, a sort key and direction, and an
 * index and limit pair. getFilter turns the stored filter list into a new list with renamed
 * filterby values, which is the only logic here.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class PitchTargetFilter {
	private ArrayList<FilterProperty> filterPropertyList;
	private PitchTargetSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	/**
	 * Defaults are an empty filter list, sort by CatcherGroupName, ascending, index 0 and limit
	 * -1.
	 */
	public PitchTargetFilter() {
		filterPropertyList = new ArrayList<FilterProperty>();
		sortby = PitchTargetSortByEnum.CatcherGroupName;
		ascending = new Boolean(true);
		index = new Long(0);
		limit = new Long(-1);
	}

	/**
	 * Every argument is stored as given, nulls included; the list is shared with the caller.
	 */
	public PitchTargetFilter(ArrayList<FilterProperty> filterPropertyList, PitchTargetSortByEnum sortby,
			Boolean ascending, Long index, Long limit) {
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}

	/**
	 * Produces a new list on each call. The mapping is "Pitch Id" to "JobId", "Catcher Group Name"
	 * to "ClientGroupName", "CatcherGroupId" to "ClientGroupId" and "None" to "None", each keeping
	 * its filter text. "Service" and unknown values are dropped, and a null stored list yields an
	 * empty result. A null element would throw NullPointerException.
	 */
	public ArrayList<FilterProperty> getFilter() {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if (PitchTargetFilterByEnum._PitchId.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("JobId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._CatcherGroupName.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ClientGroupName", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._CatcherGroupId.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ClientGroupId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._None.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("None", fp.getFilter());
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

	public PitchTargetSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(PitchTargetSortByEnum sortby) {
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
