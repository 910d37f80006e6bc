package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class RuleArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Rule[] value;

    public RuleArrayHolder()
    {
    }

    public RuleArrayHolder(com.dormebex.zBandInterface.Rule[] value)
    {
        this.value = value;
    }
}
