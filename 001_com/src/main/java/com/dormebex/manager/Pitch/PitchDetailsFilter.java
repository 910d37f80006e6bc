/*
 * Carries the paging, sorting and filtering options for a pitch-details query: a list of filter
 * properties, a typed sort key, a direction, a start index and a limit. Each field is stored and
 * returned as given, with no checks. The list getter hands back the live list, so callers can add
 * properties to it in place.
 */
package com.dormebex.manager.Pitch;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class PitchDetailsFilter {
		private ArrayList<FilterProperty> filterPropertyList;
        private PitchDetailsSortByEnum sortby;
        private Boolean ascending;
        private Long index;
        private Long limit;
		/**
		 * Defaults: no filters, sort by CatcherName ascending, index 0 and limit -1.
		 */
		public PitchDetailsFilter() {
			this.filterPropertyList = new ArrayList<FilterProperty>();
			this.sortby = PitchDetailsSortByEnum.CatcherName;
			this.ascending = new Boolean(true);
			this.index = new Long(0);
			this.limit = new Long(-1);
		}
		/**
		 * Keeps the caller's list itself, not a copy, and accepts null for any argument.
		 */
		public PitchDetailsFilter(
				ArrayList<FilterProperty> filterPropertyList,
				PitchDetailsSortByEnum sortby, Boolean ascending, Long index,
				Long limit) {
			super();
			this.filterPropertyList = filterPropertyList;
			this.sortby = sortby;
			this.ascending = ascending;
			this.index = index;
			this.limit = limit;
		}
		public ArrayList<FilterProperty> getFilterPropertyList() {
			return filterPropertyList;
		}
		public void setFilterPropertyList(
				ArrayList<FilterProperty> filterPropertyList) {
			this.filterPropertyList = filterPropertyList;
		}
		public PitchDetailsSortByEnum getSortby() {
			return sortby;
		}
		public void setSortby(PitchDetailsSortByEnum sortby) {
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
