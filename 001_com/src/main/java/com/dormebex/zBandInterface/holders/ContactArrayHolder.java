/*
 * JAX-RPC holder that returns a Contact array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ContactArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Contact[] value;

    public ContactArrayHolder()
    {
    }

    public ContactArrayHolder(com.dormebex.zBandInterface.Contact[] value)
    {
        this.value = value;
    }
}
