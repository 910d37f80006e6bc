/*
 * A ZBandWSException subtype with no state of its own; the second constructor passes both strings
 * to the parent.
 */
package com.dormebex.zBandInterface;

public class DifferentServiceException extends ZBandWSException {
    public DifferentServiceException() {
    }

    public DifferentServiceException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
