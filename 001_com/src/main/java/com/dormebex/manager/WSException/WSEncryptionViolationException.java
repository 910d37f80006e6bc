package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand EncryptionViolationException fault.
 */
public class WSEncryptionViolationException extends Exception {

    public WSEncryptionViolationException(String message) {
        super(message);
    }
}
