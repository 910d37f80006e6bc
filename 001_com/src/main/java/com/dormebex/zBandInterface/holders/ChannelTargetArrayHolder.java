/*
 * JAX-RPC holder that carries a ChannelTarget array out of a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ChannelTargetArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ChannelTarget[] value;

    public ChannelTargetArrayHolder()
    {
    }

    public ChannelTargetArrayHolder(com.dormebex.zBandInterface.ChannelTarget[] value)
    {
        this.value = value;
    }
}
