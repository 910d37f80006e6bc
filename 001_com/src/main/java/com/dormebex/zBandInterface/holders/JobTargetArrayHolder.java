/*
 * JAX-RPC holder that returns a JobTarget array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class JobTargetArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.JobTarget[] value;

    public JobTargetArrayHolder()
    {
    }

    public JobTargetArrayHolder(com.dormebex.zBandInterface.JobTarget[] value)
    {
        this.value = value;
    }
}
