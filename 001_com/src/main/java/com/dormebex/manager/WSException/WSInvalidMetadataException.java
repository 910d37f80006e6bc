package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand InvalidMetadataException fault.
 */
public class WSInvalidMetadataException extends Exception {

    public WSInvalidMetadataException(String message) {
        super(message);
    }
}
