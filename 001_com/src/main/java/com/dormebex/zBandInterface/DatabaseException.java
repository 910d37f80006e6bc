/*
 * Adds no fields; it is a separate ZBandWSException subtype that callers can catch on its own.
 */
package com.dormebex.zBandInterface;

public class DatabaseException extends ZBandWSException {
    public DatabaseException() {
    }

    public DatabaseException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
