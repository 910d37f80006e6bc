/*
 * JAX-RPC holder that returns a Job array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class JobArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Job[] value;

    public JobArrayHolder()
    {
    }

    public JobArrayHolder(com.dormebex.zBandInterface.Job[] value)
    {
        this.value = value;
    }
}
