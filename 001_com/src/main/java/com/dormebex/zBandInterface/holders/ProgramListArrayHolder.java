package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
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
