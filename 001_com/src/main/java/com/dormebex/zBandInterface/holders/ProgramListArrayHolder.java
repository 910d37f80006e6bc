package com.dormebex.zBandInterface.holders;

/**
 * Placeholder: appears only in ZBandInterfacePort signatures that no in-build code calls.
 */
public final class ProgramListArrayHolder implements javax.xml.rpc.holders.Holder
{
    public Object[] value;

    public ProgramListArrayHolder()
    {
    }

    public ProgramListArrayHolder(Object[] value)
    {
        this.value = value;
    }
}
