package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class ClientGroupListArrayHolder implements javax.xml.rpc.holders.Holder
{
    public Object[] value;

    public ClientGroupListArrayHolder()
    {
    }

    public ClientGroupListArrayHolder(Object[] value)
    {
        this.value = value;
    }
}
