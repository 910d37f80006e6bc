package com.dormebex.manager.WSException;

/**
 * Thrown when a required value is missing before anything is sent.
 */
public class WSValueNullException extends Exception {

    public WSValueNullException(String message) {
        super(message);
    }
}
