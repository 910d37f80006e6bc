/*
 * ZBandWSException subtype; the two-argument constructor passes fault string and object type to
 * the superclass.
 */
package com.dormebex.zBandInterface;

public class PermissionException extends ZBandWSException {
    public PermissionException() {
    }

    public PermissionException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
