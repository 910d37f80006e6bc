/*
 * Its no-argument constructor calls the parent's default implicitly; the other constructor
 * forwards both strings.
 */
package com.dormebex.zBandInterface;

public class InternalErrorException extends ZBandWSException {
    public InternalErrorException() {
    }

    public InternalErrorException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
