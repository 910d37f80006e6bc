package com.dormebex.zBandInterface.holders;

/**
 * Has no members: it appears only in ZBandInterfacePort signatures that no compiled code calls.
 */
public final class ProgramArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.Program[] value;

    public ProgramArrayHolder()
    {
    }

    public ProgramArrayHolder(com.dormebex.zBandInterface.Program[] value)
    {
        this.value = value;
    }
}
