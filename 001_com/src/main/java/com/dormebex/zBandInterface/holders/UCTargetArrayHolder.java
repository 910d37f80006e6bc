/*
 * Holds a UCTarget array reference as given, letting a JAX-RPC in-out parameter pass arrays both
 * ways.
 */
package com.dormebex.zBandInterface.holders;

public final class UCTargetArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.UCTarget[] value;

    public UCTargetArrayHolder()
    {
    }

    public UCTargetArrayHolder(com.dormebex.zBandInterface.UCTarget[] value)
    {
        this.value = value;
    }
}
