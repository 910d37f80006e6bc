/*
 * ZBandWSException subtype; the two-argument constructor hands the fault string and object type to
 * the superclass.
 */
package com.dormebex.zBandInterface;

public class LinkObjectException extends ZBandWSException {
    public LinkObjectException() {
    }

    public LinkObjectException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
