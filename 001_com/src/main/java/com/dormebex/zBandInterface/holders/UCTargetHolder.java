/*
 * Carries one UCTarget in a public field that a JAX-RPC call reads and overwrites for in-out
 * parameters.
 */
package com.dormebex.zBandInterface.holders;

public final class UCTargetHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.UCTarget value;

    public UCTargetHolder()
    {
    }

    public UCTargetHolder(com.dormebex.zBandInterface.UCTarget value)
    {
        this.value = value;
    }
}
