/*
 * JAX-RPC holder that returns a Client array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ClientArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Client[] value;

    public ClientArrayHolder()
    {
    }

    public ClientArrayHolder(com.dormebex.zBandInterface.Client[] value)
    {
        this.value = value;
    }
}
