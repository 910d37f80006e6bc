/*
 * Keeps a ClientInventory array reference as given, so a JAX-RPC out or in-out parameter can
 * return an array.
 */
package com.dormebex.zBandInterface.holders;

public final class ClientInventoryArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ClientInventory[] value;

    public ClientInventoryArrayHolder()
    {
    }

    public ClientInventoryArrayHolder(com.dormebex.zBandInterface.ClientInventory[] value)
    {
        this.value = value;
    }
}
