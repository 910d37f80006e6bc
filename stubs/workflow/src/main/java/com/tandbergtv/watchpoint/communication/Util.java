// Stand-in for the workflow engine's message parameter helpers.
package com.tandbergtv.watchpoint.communication;

import com.tandbergtv.workflow.message.WorkflowMessage;

public class Util {
	/** Throws IllegalArgumentException for the first named parameter that is missing or blank. */
	public static void validateRequired(WorkflowMessage message, String[] names) {
		for (String name : names) {
			if (getStringValueTrimmed(message, name) == null || getStringValueTrimmed(message, name).isEmpty())
				throw new IllegalArgumentException("Missing required parameter: " + name);
		}
	}

	public static String getStringValueTrimmed(WorkflowMessage message, String name) {
		Object value = message.getParameterValue(name);
		return value == null ? null : value.toString().trim();
	}
}
