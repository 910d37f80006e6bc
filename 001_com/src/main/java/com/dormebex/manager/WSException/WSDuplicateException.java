package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand DuplicateException fault.
 */
public class WSDuplicateException extends Exception {

    public WSDuplicateException(String message) {
        super(message);
    }
}
