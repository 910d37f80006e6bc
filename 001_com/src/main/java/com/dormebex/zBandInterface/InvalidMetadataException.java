/*
 * Holds no state of its own; both constructor arguments are passed to ZBandWSException as given.
 */
package com.dormebex.zBandInterface;

public class InvalidMetadataException extends ZBandWSException {
    public InvalidMetadataException() {
    }

    public InvalidMetadataException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
