package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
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
