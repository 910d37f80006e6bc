/*
 * ZBandWSException subtype; the second constructor forwards a fault string and object type
 * unchanged.
 */
package com.dormebex.zBandInterface;

public class LicenseException extends ZBandWSException {
    public LicenseException() {
    }

    public LicenseException(String faultString, String objecttype) {
        super(faultString, objecttype);
    }
}
