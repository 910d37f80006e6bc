/*
 * Carries the options for a contact query: filter properties, a sort field, the sort direction, a
 * start index and a limit. getFilter derives a separate list from the stored filters. The other
 * accessors store and return the fields unchanged.
 */
package com.dormebex.manager.Contact;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class UContactFilter {
    private ArrayList<FilterProperty> filterPropertyList;
    private UContactSortByEnum sortby;
    private Boolean ascending;
    private Long index;
    private Long limit;

    /**
     * The defaults are an empty filter list, a LastName sort, ascending order, index 0 and limit
     * -1.
     */
    public UContactFilter() {
        this.filterPropertyList = new ArrayList<FilterProperty>();
        this.sortby = UContactSortByEnum.LastName;
        this.ascending = new Boolean(true);
        this.index = new Long(0);
        this.limit = new Long(-1);
    }

    /**
     * Stores the arguments as given, with no null checks. A null filter list is tolerated by
     * getFilter, which then returns an empty list.
     */
    public UContactFilter(ArrayList<FilterProperty> filterPropertyList, UContactSortByEnum sortby, Boolean ascending, Long index, Long limit) {
        this.filterPropertyList = filterPropertyList;
        this.sortby = sortby;
        this.ascending = ascending;
        this.index = index;
        this.limit = limit;
    }

    /**
     * Builds a new list each call and never changes the stored one. Only entries whose filterby is
     * "Contact" are kept, each copied with its key renamed to "Name" and the same filter value.
     * For example, [("Contact","smith"), ("Other","x")] becomes [("Name","smith")].
     */
    public ArrayList<FilterProperty> getFilter() {
        ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
        if (filterPropertyList != null) {
            Iterator<FilterProperty> iter = filterPropertyList.iterator();
            while (iter.hasNext()) {
                FilterProperty fp = iter.next();
                // Calling equals on the literal means a null filterby simply fails the match
                // instead of throwing.
                if ("Contact".equals(fp.getFilterby())) {
                    FilterProperty wsfp = new FilterProperty("Name", fp.getFilter());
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

    public UContactSortByEnum getSortby() {
        return sortby;
    }

    public void setSortby(UContactSortByEnum sortby) {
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
