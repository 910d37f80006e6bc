package com.dormebex.manager.Device;

import java.util.List;

/**
 * One page of deployment results, with count the total number of matching results.
 */
public class ScriptStatusResult {

    private List<ScriptResultValues> scriptResultValues;
    private long count;

    public ScriptStatusResult(List<ScriptResultValues> scriptResultValues, long count) {
        super();
        this.scriptResultValues = scriptResultValues;
        this.count = count;
    }

    public List<ScriptResultValues> getScriptResultValues() {
        return scriptResultValues;
    }

    public long getCount() {
        return count;
    }
}
