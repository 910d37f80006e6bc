package com.ericsson.cms.devices.ngmp.dispatcher;

/**
 * Constants shared by the NGMP dispatchers and services.
 */
public interface NGMP_Constants {
	/** Timeout in seconds for calls to the sender's zBand web service when none is configured. */
	int ZRAS_DEFAULT_TIMEOUT = 60;
}
