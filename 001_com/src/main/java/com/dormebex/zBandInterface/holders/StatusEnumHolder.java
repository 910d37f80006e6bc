package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class StatusEnumHolder implements javax.xml.rpc.holders.Holder
{
    public Object value;

    public StatusEnumHolder()
    {
    }

    public StatusEnumHolder(Object value)
    {
        this.value = value;
    }
}
