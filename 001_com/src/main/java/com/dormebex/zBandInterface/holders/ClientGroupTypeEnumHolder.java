/*
 * Carries one ClientGroupTypeEnum in a public field, null until set, so a JAX-RPC out parameter
 * can return it.
 */
package com.dormebex.zBandInterface.holders;

public final class ClientGroupTypeEnumHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ClientGroupTypeEnum value;

    public ClientGroupTypeEnumHolder()
    {
    }

    public ClientGroupTypeEnumHolder(com.dormebex.zBandInterface.ClientGroupTypeEnum value)
    {
        this.value = value;
    }
}
