package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand DifferentServiceException fault.
 */
public class WSDifferentServiceException extends Exception {

    public WSDifferentServiceException(String message) {
        super(message);
    }
}
