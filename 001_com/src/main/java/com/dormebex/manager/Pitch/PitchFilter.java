/*
 * Carries the options for a pitch query in a form JAXB can map to XML: a list of filter
 * properties, a sort key, a direction, a start index and a limit. Unlike PitchDetailsFilter, the
 * sort key is a plain string rather than a typed constant, so any text can be stored.
 * PitchSortByEnum.fromValue turns that string back into a constant.
 */
package com.dormebex.manager.Pitch;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the private fields directly, propOrder fixes the order of the XML elements,
 * and required marks each element as required in the generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PitchFilter", propOrder = {
    "filterPropertyList",
    "sortby",
    "ascending",
    "index",
    "limit"
})
public class PitchFilter {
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
		// JAXB needs this no-argument constructor. It sets the sort key to "NextTime", ascending,
		// with index 0, limit -1 and an empty filter list.
		public PitchFilter() {
			this.filterPropertyList = new ArrayList<FilterProperty>();
			this.sortby = PitchSortByEnum.NextTime.getValue();
			this.ascending = new Boolean(true);
			this.index = new Long(0);
			this.limit = new Long(-1);
		}
		public PitchFilter(
				ArrayList<FilterProperty> filterPropertyList,
				String sortby, Boolean ascending, Long index,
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
