package com.dormebex.manager.WSException;

/**
 * Thrown when the user has not been validated or the login is refused.
 */
public class WSInvalidLoginException extends Exception {

    public WSInvalidLoginException(String message) {
        super(message);
    }
}
