package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand InvalidFilterException fault; also thrown for an unknown filter name.
 */
public class WSInvalidFilterException extends Exception {

    public WSInvalidFilterException(String message) {
        super(message);
    }
}
