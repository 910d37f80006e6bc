package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class PolicyUserArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.PolicyUser[] value;

    public PolicyUserArrayHolder()
    {
    }

    public PolicyUserArrayHolder(com.dormebex.zBandInterface.PolicyUser[] value)
    {
        this.value = value;
    }
}
