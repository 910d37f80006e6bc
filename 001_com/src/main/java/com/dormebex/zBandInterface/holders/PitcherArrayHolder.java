/*
 * JAX-RPC holder that returns a Pitcher array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class PitcherArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Pitcher[] value;

    public PitcherArrayHolder()
    {
    }

    public PitcherArrayHolder(com.dormebex.zBandInterface.Pitcher[] value)
    {
        this.value = value;
    }
}
