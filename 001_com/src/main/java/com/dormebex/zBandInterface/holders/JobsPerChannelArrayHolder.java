package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class JobsPerChannelArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.JobsPerChannel[] value;

    public JobsPerChannelArrayHolder()
    {
    }

    public JobsPerChannelArrayHolder(com.dormebex.zBandInterface.JobsPerChannel[] value)
    {
        this.value = value;
    }
}
