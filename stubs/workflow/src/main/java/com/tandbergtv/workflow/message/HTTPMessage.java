// Stand-in for the workflow engine's HTTP message carrying one payload.
package com.tandbergtv.workflow.message;

public class HTTPMessage implements IMessage {
	private final HTTPPayload payload;

	public HTTPMessage(HTTPPayload payload) { this.payload = payload; }

	@Override
	public String toString() { return payload.toString(); }
}
