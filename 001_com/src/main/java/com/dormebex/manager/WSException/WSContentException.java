package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand ContentException fault.
 */
public class WSContentException extends Exception {

    public WSContentException(String message) {
        super(message);
    }
}
