/*
 * Carries one ClientInventory in a public field that a JAX-RPC call can overwrite to return an out
 * value.
 */
package com.dormebex.zBandInterface.holders;

public final class ClientInventoryHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ClientInventory value;

    public ClientInventoryHolder()
    {
    }

    public ClientInventoryHolder(com.dormebex.zBandInterface.ClientInventory value)
    {
        this.value = value;
    }
}
