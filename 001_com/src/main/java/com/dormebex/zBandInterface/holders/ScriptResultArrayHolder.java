/*
 * JAX-RPC holder that returns a ScriptResult array from a web-service call through a parameter.
 */
package com.dormebex.zBandInterface.holders;

public final class ScriptResultArrayHolder implements javax.xml.rpc.holders.Holder
{
    public com.dormebex.zBandInterface.ScriptResult[] value;

    public ScriptResultArrayHolder()
    {
    }

    public ScriptResultArrayHolder(com.dormebex.zBandInterface.ScriptResult[] value)
    {
        this.value = value;
    }
}
