/*
 * Describes a policy user query made of filter conditions, a sort key, a direction, and an index
 * and limit. getFilter derives a cleaned condition list from the stored one, keeping only the keys
 * it recognises.
 */
package com.dormebex.manager.PolicyUser;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class UPolicyUserFilter {

   private ArrayList<FilterProperty> filterPropertyList;
   private UPolicyUserSortByEnum sortby;
   private Boolean ascending;
   private Long index;
   private Long limit;

   /**
    * Defaults are no conditions, sort by Name, ascending, index 0 and limit -1.
    */
   public UPolicyUserFilter() {
      this.filterPropertyList = new ArrayList<FilterProperty>();
      this.sortby = UPolicyUserSortByEnum.Name;
      this.ascending = new Boolean(true);
      this.index = new Long(0);
      this.limit = new Long(-1);
   }

   public UPolicyUserFilter(ArrayList<FilterProperty> filterPropertyList,
                          UPolicyUserSortByEnum sortby,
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
    * Builds a new list with a fresh FilterProperty for each condition whose filterby is exactly
    * "Enabled", "Login" or "Name", copying its operator and filter value; any other key is dropped
    * without error. For example, conditions on Login and Email yield a one-element list holding
    * only the Login condition. A null stored list gives an empty list, not null.
    */
   public ArrayList<FilterProperty> getFilter() {

      ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
      if (filterPropertyList != null) {
         for (FilterProperty fp : filterPropertyList) {
            // The constant sits on the left of equals, so a condition whose filterby is null is
            // skipped instead of throwing.
            if ("Enabled".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Enabled", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Login".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Login", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Name".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Name", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            }
         }
      }
      return wsFilterPropertyList;
   }

   /**
    * Returns the stored list itself, unfiltered, unlike getFilter.
    */
   public ArrayList<FilterProperty> getFilterPropertyList() {
      return filterPropertyList;
   }

   public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
      this.filterPropertyList = filterPropertyList;
   }

   public UPolicyUserSortByEnum getSortby() {
      return sortby;
   }

   public void setSortby(UPolicyUserSortByEnum sortby) {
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
