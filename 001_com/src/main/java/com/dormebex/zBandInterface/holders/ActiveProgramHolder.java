/*
 * Boxes a single ActiveProgram so it can be passed as a JAX-RPC out or inout parameter.
 */
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ActiveProgram;

public final class ActiveProgramHolder implements javax.xml.rpc.holders.Holder {

    public ActiveProgramHolder() {
    }

    public ActiveProgramHolder(ActiveProgram value) {
        this.value = value;
    }

    /**
     * Read and replaced directly by callers; null after the no-argument constructor.
     */
    public ActiveProgram value;

}
