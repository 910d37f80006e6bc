package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class ContactListArrayHolder implements javax.xml.rpc.holders.Holder
{
    public Object[] value;

    public ContactListArrayHolder()
    {
    }

    public ContactListArrayHolder(Object[] value)
    {
        this.value = value;
    }
}
