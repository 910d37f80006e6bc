package com.dormebex.manager.WSException;

/**
 * Thrown when the Sender answers but reports that it is not alive.
 */
public class WSServerDownException extends Exception {

    public WSServerDownException(String message) {
        super(message);
    }
}
