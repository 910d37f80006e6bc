package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class ClientListArrayHolder implements javax.xml.rpc.holders.Holder
{
    public Object[] value;

    public ClientListArrayHolder()
    {
    }

    public ClientListArrayHolder(Object[] value)
    {
        this.value = value;
    }
}
