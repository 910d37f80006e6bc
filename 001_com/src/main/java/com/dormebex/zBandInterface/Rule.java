package com.dormebex.zBandInterface;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public class Rule implements java.io.Serializable {
}
