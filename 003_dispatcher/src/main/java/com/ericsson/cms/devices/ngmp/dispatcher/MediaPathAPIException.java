package com.ericsson.cms.devices.ngmp.dispatcher;

/**
 * A failure talking to the sender, with the original failure as cause when there is one.
 */
public class MediaPathAPIException extends Exception {
	private static final long serialVersionUID = 1L;

	public MediaPathAPIException(String message) {
		super(message);
	}

	public MediaPathAPIException(Throwable cause) {
		super(cause);
	}
}
