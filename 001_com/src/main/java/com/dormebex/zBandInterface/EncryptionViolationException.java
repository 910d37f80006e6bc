/*
 * A distinct ZBandWSException subtype, so a catch block can single it out; it stores nothing
 * itself.
 */
package com.dormebex.zBandInterface;

public class EncryptionViolationException extends ZBandWSException {
    public EncryptionViolationException() {
    }

    public EncryptionViolationException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
