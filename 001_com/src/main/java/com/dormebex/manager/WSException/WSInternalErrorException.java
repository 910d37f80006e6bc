package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand InternalErrorException fault.
 */
public class WSInternalErrorException extends Exception {

    public WSInternalErrorException(String message) {
        super(message);
    }
}
