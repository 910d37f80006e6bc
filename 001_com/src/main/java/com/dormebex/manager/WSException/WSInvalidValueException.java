package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand InvalidValueException fault.
 */
public class WSInvalidValueException extends Exception {

    public WSInvalidValueException(String message) {
        super(message);
    }
}
