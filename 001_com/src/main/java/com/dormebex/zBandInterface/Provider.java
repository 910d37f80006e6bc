package com.dormebex.zBandInterface;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public class Provider implements java.io.Serializable {
}
