/*
 * Serializable query settings for listing channels: filter text, sort direction, index, limit and
 * sort key, each null until its setter runs.
 */
package com.dormebex.zBandInterface;

public class ChannelFilter implements java.io.Serializable {
    private String filter;
    private Boolean ascending;
    private Long index;
    private Long limit;
    /**
     * ChannelSortByEnum defines only Name, so this field holds either Name or null.
     */
    private ChannelSortByEnum sortby;

    public ChannelFilter() {
    }

    public String getFilter() { return filter; }
    public void setFilter(String filter) { this.filter = filter; }
    public Boolean getAscending() { return ascending; }
    public void setAscending(Boolean ascending) { this.ascending = ascending; }
    public Long getIndex() { return index; }
    public void setIndex(Long index) { this.index = index; }
    public Long getLimit() { return limit; }
    public void setLimit(Long limit) { this.limit = limit; }
    public ChannelSortByEnum getSortby() { return sortby; }
    public void setSortby(ChannelSortByEnum sortby) { this.sortby = sortby; }
}
