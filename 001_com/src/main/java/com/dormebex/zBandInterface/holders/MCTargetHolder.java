/*
 * Carries one MCTarget in a public field so a JAX-RPC call can hand it back through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class MCTargetHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.MCTarget value;

    public MCTargetHolder()
    {
    }

    public MCTargetHolder(com.dormebex.zBandInterface.MCTarget value)
    {
        this.value = value;
    }
}
