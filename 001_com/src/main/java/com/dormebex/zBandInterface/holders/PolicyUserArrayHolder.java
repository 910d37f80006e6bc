package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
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
