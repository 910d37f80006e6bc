package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand LicenseException fault.
 */
public class WSLicenseException extends Exception {

    public WSLicenseException(String message) {
        super(message);
    }
}
