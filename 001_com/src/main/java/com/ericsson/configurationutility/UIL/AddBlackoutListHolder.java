/*
 * Pairs the blackouts built by one add dialog with the input that ended it.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAO.Blackout;

import java.util.List;

class AddBlackoutListHolder{
	List<Blackout> blackoutList = null;
	String choice = null;
}
