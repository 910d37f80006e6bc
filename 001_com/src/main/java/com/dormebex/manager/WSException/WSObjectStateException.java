package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand ObjectStateException fault.
 */
public class WSObjectStateException extends Exception {

    public WSObjectStateException(String message) {
        super(message);
    }
}
