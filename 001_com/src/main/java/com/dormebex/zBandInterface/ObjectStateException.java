/*
 * ZBandWSException subtype; the two-argument constructor passes fault string and object type to
 * the superclass.
 */
package com.dormebex.zBandInterface;

public class ObjectStateException extends ZBandWSException {
    public ObjectStateException() {
    }

    public ObjectStateException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
