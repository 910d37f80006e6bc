/*
 * Carries nothing beyond ZBandWSException; the two-string constructor hands its arguments straight
 * up.
 */
package com.dormebex.zBandInterface;

public class DuplicateException extends ZBandWSException {
    public DuplicateException() {
    }

    public DuplicateException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
