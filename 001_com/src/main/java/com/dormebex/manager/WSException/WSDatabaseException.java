package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand DatabaseException fault.
 */
public class WSDatabaseException extends Exception {

    public WSDatabaseException(String message) {
        super(message);
    }
}
