package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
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
