package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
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
