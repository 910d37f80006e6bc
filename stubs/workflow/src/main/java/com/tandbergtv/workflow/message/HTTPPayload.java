// Stand-in for the workflow engine's HTTP payload: the message text.
package com.tandbergtv.workflow.message;

public class HTTPPayload {
	private final String text;

	public HTTPPayload(String text) { this.text = text; }

	@Override
	public String toString() { return text; }
}
