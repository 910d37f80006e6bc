/*
 * Turns day-of-week bitmaps and blackout records into display text. Menu day numbers 1 to 8 map to
 * single-bit flags, with Sunday as bit 0 and Saturday as bit 6, or to all seven bits at once.
 * parseDOW reads a bitmap back into a comma-separated list of day names, and buildBlackoutUIList
 * uses it to format each blackout as one line.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAO.Blackout;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BlackoutConverter {
	
	private static final Logger log = Logger.getLogger(BlackoutConverter.class);
	public static final String DAYS[] = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Every day"};
	// Day of week bit flags, Sunday is the lowest bit
	final static int SUNDAY = ((1 & 0xFF) << 0);
	final static int MONDAY = ((1 & 0xFF) << 1);
	final static int TUESDAY = ((1 & 0xFF) << 2);
	final static int WEDNESDAY = ((1 & 0xFF) << 3);
	final static int THURSDAY = ((1 & 0xFF) << 4);
	final static int FRIDAY = ((1 & 0xFF) << 5);
	final static int SATURDAY = ((1 & 0xFF) << 6);
	/**
	 * Sum of all seven flags, 1+2+4+8+16+32+64 = 127.
	 */
	final static int EVERYDAY = ((1 & 0xFF) << 0) + ((1 & 0xFF) << 1) + ((1 & 0xFF) << 2) + ((1 & 0xFF) << 3) + ((1 & 0xFF) << 4) + ((1 & 0xFF) << 5) + ((1 & 0xFF) << 6);
	/**
	 * Indexed in step with DAYS, so DAYS[i] names the flag in DAYS_VALS[i].
	 */
	public final static int DAYS_VALS[] = {SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, EVERYDAY};
	
	/**
	 * Menu numbers are one-based, so 3 gives TUESDAY (4) and 8 gives EVERYDAY; any other input
	 * yields -1.
	 */
	static int dowUiToValue(int uiVal)
	{
		log.debug("Incoming UI DOW value: " + uiVal);
		int val = -1;
		switch(uiVal)
		{
		case 1:
			val = SUNDAY;
			break;
		case 2:
			val = MONDAY;
			break;
		case 3:
			val = TUESDAY;
			break;
		case 4:
			val = WEDNESDAY;
			break;
		case 5:
			val = THURSDAY;
			break;
		case 6:
			val = FRIDAY;
			break;
		case 7:
			val = SATURDAY;
			break;
		case 8:
			val = EVERYDAY;
			break;
		default:
			break;
		}
		log.debug("Returned DOW value: " + val);
		return val;
	
	}
	
	 static String parseDOW(String dowStr)
	 {
			// A non-numeric string makes Integer.parseInt throw NumberFormatException.
			int dow = Integer.parseInt(dowStr);
			// Only the exact value 127 gets this text; any other bitmap is listed day by day.
			if(dow == EVERYDAY) return "every day";
			StringBuffer dows = new StringBuffer();
			List<String> days = new ArrayList<String>();
			for(int p=0; p<7; p++) {
				double pow = Math.pow(2, p);
				// Tests bit p. For example, a bitmap of 5 gives Sunday at p=0 and Tuesday at p=2,
				// so the result is "Sunday, Tuesday".
				int res = dow & (int)pow;
				if(res > 0) {
					days.add(DAYS[p]);
				}
			}
			for(int i=0; i < days.size(); i++) {
				dows.append(days.get(i));
				if(i < (days.size()-1)) {
					dows.append(", ");
				}
			}
			// Bits above bit 6 are ignored, and a bitmap of 0 gives an empty string.
			return dows.toString();
	 }

	 static String parseDOW(int dow)
	 {
			if(dow == EVERYDAY) return "every day";
			StringBuffer dows = new StringBuffer();
			List<String> days = new ArrayList<String>();
			for(int p=0; p<7; p++) {
				double pow = Math.pow(2, p);
				int res = dow & (int)pow;
				if(res > 0) {
					days.add(DAYS[p]);
				}
			}
			for(int i=0; i < days.size(); i++) {
				dows.append(days.get(i));
				if(i < (days.size()-1)) {
					dows.append(", ");
				}
			}
			return dows.toString();
	 }
	
	 /**
	 * Obtains from Blackout instances String list of 
	 * blackout details useful for UI list rendering.
	 * @param blackouts
	 * @return List<String>
	 */
	public static List<String> buildBlackoutUIList(List<Blackout> blackouts)
	{
		List<String> blackoutList = new ArrayList<String>();
		// A null or empty input yields an empty list, never null.
		if(blackouts == null || blackouts.size() < 1)
		{
			return blackoutList;
		}
		String days = null;
		for(Blackout blackout : blackouts)
		{
			days =  parseDOW(blackout.getDowBitmap());
			// Hours 9, minutes 5, duration 30 and bitmap 127 give "Blackout at 09:05 GMT for 30
			// minutes every day".
			String bo = String.format("Blackout at %1$02d:%2$02d GMT for %3$d minutes %4$s", blackout.getStartHours(), blackout.getStartMinutes(), blackout.getDurationMinutes(),days);
			blackoutList.add(bo);
		}
		return blackoutList;
	}
}
