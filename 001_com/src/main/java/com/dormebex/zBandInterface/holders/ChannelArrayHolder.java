/*
 * JAX-RPC holder that lets a web-service call return a Channel array through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ChannelArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Channel[] value;

    public ChannelArrayHolder()
    {
    }

    public ChannelArrayHolder(com.dormebex.zBandInterface.Channel[] value)
    {
        this.value = value;
    }
}
