package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class RuleListArrayHolder implements javax.xml.rpc.holders.Holder
{
    public Object[] value;

    public RuleListArrayHolder()
    {
    }

    public RuleListArrayHolder(Object[] value)
    {
        this.value = value;
    }
}
