/*
 * JAX-RPC holder that returns a JobDetail array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class JobDetailArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.JobDetail[] value;

    public JobDetailArrayHolder()
    {
    }

    public JobDetailArrayHolder(com.dormebex.zBandInterface.JobDetail[] value)
    {
        this.value = value;
    }
}
