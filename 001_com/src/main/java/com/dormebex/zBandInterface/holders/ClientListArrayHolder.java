package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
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
