/*
 * Holds the details of one file-system entry: name, size, free space, last-modified time,
 * directory flag and label. Every field is a boxed type or an object, so each can be null. The
 * no-argument constructor leaves all of them null, and the five-argument constructor sets
 * everything except the label.
 */
package com.dormebex.manager.Common;

import java.util.Calendar;

public class UFileSystem {
    private String name;
    private Long size;
    private Calendar lastmodified;
    private Boolean isdirectory;
    private Long freespace;
    private String label;

    public UFileSystem() {

    }

    /**
     * Watch the parameter order when calling this: size comes before freespace, and lastmodified
     * comes after freespace, which is not the order the fields are declared in. The label stays
     * null until setLabel is called.
     */
    public UFileSystem(String name, Long size, Long freespace, Calendar lastmodified, Boolean isdirectory) {
        this.name = name;
        this.size = size;
        this.freespace = freespace;
        this.lastmodified = lastmodified;
        this.isdirectory = isdirectory;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getFreespace() {
        return freespace;
    }

    public void setFreespace(Long freespace) {
        this.freespace = freespace;
    }

    /**
     * Calendar is mutable, and this returns the stored reference. Changing the returned object
     * therefore changes this entry's timestamp.
     */
    public Calendar getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(Calendar lastmodified) {
        this.lastmodified = lastmodified;
    }

    public Boolean getIsdirectory() {
        return isdirectory;
    }

    public void setIsdirectory(Boolean isdirectory) {
        this.isdirectory = isdirectory;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
