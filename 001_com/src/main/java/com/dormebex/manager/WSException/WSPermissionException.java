package com.dormebex.manager.WSException;

/**
 * Manager side of the zBand PermissionException fault.
 */
public class WSPermissionException extends Exception {

    public WSPermissionException(String message) {
        super(message);
    }
}
