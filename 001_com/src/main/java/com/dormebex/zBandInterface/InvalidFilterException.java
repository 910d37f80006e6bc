/*
 * A plain ZBandWSException subtype; the fault string and object type go unchanged to the parent
 * constructor.
 */
package com.dormebex.zBandInterface;

public class InvalidFilterException extends ZBandWSException {
    public InvalidFilterException() {
    }

    public InvalidFilterException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
