// Stand-in for the workflow engine's source device: where a message comes from.
package com.tandbergtv.workflow.comm;

public interface ISource {
}
