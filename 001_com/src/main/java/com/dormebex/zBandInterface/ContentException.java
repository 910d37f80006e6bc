/*
 * A distinct ZBandWSException subtype whose constructor forwards the fault string and object type
 * unchanged.
 */
package com.dormebex.zBandInterface;

public class ContentException extends ZBandWSException {
    public ContentException() {
    }

    public ContentException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
