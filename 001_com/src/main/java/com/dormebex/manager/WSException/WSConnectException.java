package com.dormebex.manager.WSException;

/**
 * Thrown when the Sender cannot be reached.
 */
public class WSConnectException extends Exception {

    public WSConnectException(String message) {
        super(message);
    }
}
