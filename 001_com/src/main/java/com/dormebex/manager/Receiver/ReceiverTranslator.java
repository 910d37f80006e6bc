/*
 * Converts between CatcherValues and ReceiverValues; only the catcher-to-receiver direction copies
 * any data.
 */
package com.dormebex.manager.Receiver;

import com.dormebex.manager.Catcher.CatcherValues;

public class ReceiverTranslator {

	/**
	 * Copies eleven fields one by one through getters and setters, from address through id. Any
	 * other ReceiverValues field keeps whatever its no-arg constructor sets, and a null cv throws
	 * NullPointerException.
	 */
	public static ReceiverValues catcherToReceiver(CatcherValues cv) {
		ReceiverValues rv = new ReceiverValues();
		rv.setAddress1(cv.getAddress1());
		rv.setAddress2(cv.getAddress2());
		rv.setCity(cv.getCity());
		rv.setComment(cv.getComment());
		rv.setContact1Id(cv.getContact1Id());
		rv.setContact2Id(cv.getContact2Id());
		rv.setCountry(cv.getCountry());
		rv.setDiskfree(cv.getDiskfree());
		rv.setEnabled(cv.getEnabled());
		rv.setHostname(cv.getHostname());
		rv.setId(cv.getId());

		return rv;
	}

	/**
	 * Returns an empty CatcherValues; no fields are copied from rv.
	 */
	public static CatcherValues receiverToCatcher(ReceiverValues rv) {
		CatcherValues cv = new CatcherValues();
		
		return cv;
	}

}
