package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand InvalidFilterValueException fault; also thrown for a bad filter value.
 */
public class WSInvalidFilterValueException extends Exception {

    public WSInvalidFilterValueException(String message) {
        super(message);
    }
}
