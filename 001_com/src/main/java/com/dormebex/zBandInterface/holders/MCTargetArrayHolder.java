/*
 * Holds an MCTarget array reference in a public field, null when built empty, for JAX-RPC out
 * parameters.
 */
package com.dormebex.zBandInterface.holders;

public final class MCTargetArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.MCTarget[] value;

    public MCTargetArrayHolder()
    {
    }

    public MCTargetArrayHolder(com.dormebex.zBandInterface.MCTarget[] value)
    {
        this.value = value;
    }
}
