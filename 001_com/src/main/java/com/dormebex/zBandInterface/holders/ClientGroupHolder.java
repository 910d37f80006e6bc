package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class ClientGroupHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ClientGroup value;

    public ClientGroupHolder()
    {
    }

    public ClientGroupHolder(com.dormebex.zBandInterface.ClientGroup value)
    {
        this.value = value;
    }
}
