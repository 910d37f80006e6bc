// Stand-in for the workflow engine's dispatcher configuration: named parameter values (e.g. "delay").
package com.tandbergtv.workflow.adaptor.conf;

public interface IDispatcherConfiguration {
	String getParameterValue(String name);
}
