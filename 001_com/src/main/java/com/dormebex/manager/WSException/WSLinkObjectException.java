package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand LinkObjectException fault.
 */
public class WSLinkObjectException extends Exception {

    public WSLinkObjectException(String message) {
        super(message);
    }
}
