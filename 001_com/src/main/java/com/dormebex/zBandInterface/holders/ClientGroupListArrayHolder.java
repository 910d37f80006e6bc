package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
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
