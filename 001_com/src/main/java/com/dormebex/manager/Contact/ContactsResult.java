/*
 * Pairs a list of ContactValues with a separate total count, starting as an empty list and zero.
 * Nothing ties the count to the list's size.
 */
package com.dormebex.manager.Contact;

import java.util.ArrayList;

public class ContactsResult {
    private ArrayList<ContactValues> contactValuesList = new ArrayList<ContactValues>();
    private Long count = new Long(0);

    public ContactsResult() {

    }

    public ContactsResult(ArrayList<ContactValues> contactValuesList, Long count) {
        this.contactValuesList = contactValuesList;
        this.count = count;
    }

    public ArrayList<ContactValues> getContactValuesList() {
        return contactValuesList;
    }

    public void setContactValuesList(ArrayList<ContactValues> contactValuesList) {
        this.contactValuesList = contactValuesList;
    }

    /**
     * Reads the field named count. That value is whatever the constructor or setTotalCount stored,
     * not the list's size, so it can be larger than the list it comes with.
     */
    public Long getTotalCount() {
        return count;
    }

    public void setTotalCount(Long count) {
        this.count = count;
    }
}
