/*
 * JAX-RPC holder that returns a ClientGroup array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ClientGroupArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ClientGroup[] value;

    public ClientGroupArrayHolder()
    {
    }

    public ClientGroupArrayHolder(com.dormebex.zBandInterface.ClientGroup[] value)
    {
        this.value = value;
    }
}
