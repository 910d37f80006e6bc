/*
 * Boxes an ActiveProgram array so it can be passed as a JAX-RPC out or inout parameter.
 */
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ActiveProgram;

public final class ActiveProgramArrayHolder implements javax.xml.rpc.holders.Holder {

    public ActiveProgramArrayHolder() {
    }

    public ActiveProgramArrayHolder(ActiveProgram[] value) {
        this.value = value;
    }

    /**
     * Null until assigned; the constructor stores the array itself, not a copy.
     */
    public ActiveProgram[] value;

}
