package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class ProviderArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Provider[] value;

    public ProviderArrayHolder()
    {
    }

    public ProviderArrayHolder(com.dormebex.zBandInterface.Provider[] value)
    {
        this.value = value;
    }
}
