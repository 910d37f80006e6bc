// Stand-in for the workflow engine's destination device: where a dispatcher sends its work.
package com.tandbergtv.workflow.comm;

public interface IDestination {
	String getConnectionString();
}
