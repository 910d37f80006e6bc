/*
 * A separate, catchable subtype of ZBandWSException that adds no members beyond its two
 * constructors.
 */
package com.dormebex.zBandInterface;

public class InvalidFilterValueException extends ZBandWSException {
    public InvalidFilterValueException() {
    }

    public InvalidFilterValueException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
