/*
 * A ZBandWSException subtype whose empty constructor calls the parent's no-argument constructor
 * implicitly.
 */
package com.dormebex.zBandInterface;

public class InvalidValueException extends ZBandWSException {
    public InvalidValueException() {
    }

    public InvalidValueException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
