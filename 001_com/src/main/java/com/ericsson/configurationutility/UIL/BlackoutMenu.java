package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAO.Blackout;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class BlackoutMenu {

	private static final Logger log = Logger.getLogger(BlackoutMenu.class);

	/** 
	 * Displays Manage Blackout Periods menu of utility, and responds 
	 * to user selection. Menu items are self-evident.
	 * @param currentBol
	 * @param in
	 * @return
	 */
	static List<Blackout> showBlackoutMenu(List<Blackout> currentBol, Scanner in) {

		// Updates are applied directly to the given list
		List<Blackout> bolUpdate = currentBol;

		// Changes are made in place on the given list, or on a new one on the first add when none
		// was given. Enter returns that list, and x returns null, also when x is typed inside the
		// add dialog.
		log.debug("Entering blackout menu");
		while(true) {

			// Delete is offered only while there is something to delete.
			if(bolUpdate != null && bolUpdate.size() > 0)
			{
				List<String> bol = BlackoutConverter.buildBlackoutUIList(bolUpdate);
				System.out.print("\nBlackout Periods: ");
				printAssociatedBlackouts(bol);	
				System.out.print("\nEnter A to add blackout period, D to delete, or press Enter to continue: ");
			}
			else
			{		
				System.out.print("\nEnter A to add blackout period, or press Enter to continue: ");
			}
			// Input is trimmed, so a line of spaces counts as Enter.
			String choice = in.nextLine().trim();
			log.debug("Got choice = '" + choice + "'");

			// Return immediately null List
			if("x".equalsIgnoreCase(choice)) {						
				System.out.println("");
				log.debug("Exiting with choice = '" + choice + "'");
				return null;
			}

			// User chose to continue
			if(choice.isEmpty()) {
				System.out.println("");
				log.debug("Exiting with choice = '" + choice + "'");
				return bolUpdate;
			}

			// Add Blackouts
			if("a".equals(choice.toLowerCase()))
			{				
				log.debug("Add blackout selected");
				AddBlackoutListHolder bolHolder = createBlackouts(in);
				// The holder carries either a choice or a list. Enter or x typed during add ends
				// this whole menu, not just the add.
				if(bolHolder.choice != null)
				{
					if("x".equalsIgnoreCase(bolHolder.choice)) {						
						log.debug("Exiting from add with choice = x");
						return null;
					}
					else if(bolHolder.choice.isEmpty())
					{
						log.debug("Exiting from add with empty choice");
						return bolUpdate;
					}
				}
				if(bolHolder.blackoutList != null && bolHolder.blackoutList.size() > 0)
				{
					log.debug("Exiting from add with list");
					if(bolUpdate == null) {
						bolUpdate = new ArrayList<Blackout>();
					}
					bolUpdate.addAll(bolHolder.blackoutList);
				}
			}
			else if("d".equals(choice.toLowerCase()))
			{
				// Numbers are the 1-based positions printed by printAssociatedBlackouts.
				System.out.println("Select blackout period to delete, or press Enter to continue: ");
				String delChoice = in.nextLine().trim();
				if(delChoice.isEmpty()) {
					continue;
				}
				// Delete specific record						
				int bolnum = -1;
				// A parse failure leaves -1, which falls into the invalid branch.
				try {
					bolnum = Integer.parseInt(delChoice);
				}	
				catch(NumberFormatException ignore) {
				}
				if(bolnum > 0 && bolnum <= bolUpdate.size())
				{
					log.debug("Deleting " + delChoice);
					// Converts to a 0-based index; later entries shift down one place.
					bolUpdate.remove(bolnum-1);
				}
				else {
					System.out.println("Invalid selection: " + delChoice);
				}
			}
			else 
			{
				System.out.println("Invalid selection: " + choice);
			}
		}
	}

	/**
	 * Creates new Blackout instance from user input.
	 * @param in
	 * @return AddBlackoutListHolder
	 */
	private static AddBlackoutListHolder createBlackouts(Scanner in) {

		// Builds at most one blackout. On success the list holds it and choice stays null;
		// otherwise choice holds the "x" or "" that ended input.
		log.debug("Entering blackout creation");

		List<Blackout> bol = new ArrayList<Blackout>();
		AddBlackoutListHolder bolHolder = new AddBlackoutListHolder();
		Blackout blackout = new Blackout();
		String choice = "";
		boolean daysComplete = false;

		// Loop for DOW bitmap assembly
		while (!daysComplete)
		{
			System.out.print("\nBlackout days: ");
			for(int d=0; d < BlackoutConverter.DAYS.length; d++)
			{							
				// Turns the label into spaces of the same width so later options line up under the
				// first.
				String left_padding = (d > 0) ? "Blackout days: ".replaceAll("\\S"," ") : "";
				// Options 1..7 add one day; option 8 takes the whole week.
				if(d<7)
				{
					System.out.println(left_padding + (d+1) + "] Add " + BlackoutConverter.DAYS[d]);
				}
				else
				{
					System.out.println(left_padding + (d+1) + "] " + BlackoutConverter.DAYS[d]);
				}
			}
			System.out.print("\nSelect Option, or Enter to complete day selection: ");
			choice = in.nextLine().trim();
			// Enter finishes only once a day bit is set. With none set, "" fails validateDOW and
			// is reported invalid.
			if(choice.isEmpty() && blackout.getDowBitmap()>0)
			{
				// At least one day selected, move on to time data
				daysComplete = true;
				break;
			}

			// User has quit
			if("x".equalsIgnoreCase(choice))
			{
				bolHolder.choice = choice;
				return bolHolder;
			}
			if(!validateDOW(choice))
			{
				System.out.print("\nInvalid option: '" + choice + "'");
				continue;
			}
			// Cannot throw, since validateDOW accepted 1..8.
			int dow = BlackoutConverter.dowUiToValue(Integer.parseInt(choice));
			// Every day replaces earlier picks and ends day selection at once.
			if(dow == BlackoutConverter.EVERYDAY)
			{
				blackout.setDowBitmap(dow);
				daysComplete = true;
				break;
			}
			// Rejecting repeats keeps the addition below equal to a bitwise OR, with no carry into
			// another day's bit.
			if((blackout.getDowBitmap() & dow) > 0)
			{
				System.out.println("Already selected: " + choice);
				System.out.print("\nDays selected: " + BlackoutConverter.parseDOW(blackout.getDowBitmap()));
				continue;
			}
			else
			{
				blackout.setDowBitmap(dow + blackout.getDowBitmap());
				System.out.print("\nDays selected: " + BlackoutConverter.parseDOW(blackout.getDowBitmap()));
				continue;
			}
		}

		// Loop for time data input
		while(true)
		{
			System.out.print("\nBlackout Days: " + BlackoutConverter.parseDOW(blackout.getDowBitmap()));
			// Start Time read
			System.out.print("\nEnter blackout period start time for GMT time zone (format 'HH:MM' where hours in 24 hour time): ");
			choice = in.nextLine().trim();
			// Enter or x here drops the blackout, including the days chosen.
			if("x".equalsIgnoreCase(choice) || choice.isEmpty())
			{
				break;
			}
			if(validateStartTime(choice))
			{
				// Store hour, min from start time
				int delimPos = choice.indexOf(':');
				String hh = choice.substring(0, delimPos);
				String mm = choice.substring(delimPos+1);
				try
				{
					blackout.setStartHours(Integer.parseInt(hh));
				}catch(NumberFormatException ignore){}
				try
				{
					blackout.setStartMinutes(Integer.parseInt(mm));
				}catch(NumberFormatException ignore){}

				// Reprint DOW and start time, to confirm above input, plus ask for duration
				System.out.print("\nBlackout Days: " + BlackoutConverter.parseDOW(blackout.getDowBitmap()));
				System.out.print(String.format("\nStart time: %1$02d:%2$02d GMT", blackout.getStartHours(), blackout.getStartMinutes()));
			}
			// Allow user to input different times if input invalid
			else
			{
				System.out.print("\nInvalid choice: '" + choice + "'");
				continue;
			}


			//  Read duration and confirm
			while(true)
			{
				System.out.print("\nEnter blackout period duration in minutes: ");
				choice = in.nextLine().trim();
				// Enter or x here also drops the blackout and ends the add rather than re-asking
				// the start time.
				if("x".equalsIgnoreCase(choice) || choice.isEmpty())
				{
					break;
				}
				if(validateDuration(choice))
				{
					int num = -1;
					try
					{

						num = Integer.parseInt(choice);
					}catch(NumberFormatException ignore){}
					// num is at least 1 here, because validateDuration accepted it.
					blackout.setDurationMinutes(num);				
					System.out.print("\n");
					bol.add(blackout);
					bolHolder.blackoutList = bol;
					return bolHolder;
				}
				System.out.print("\nInvalid choice: '" + choice + "'");
			}

			bolHolder.choice = choice;
			return bolHolder;

		}
		// Reached only through the Enter or x break at the start time prompt.
		bolHolder.choice = choice;
		return bolHolder;

	}

	/**
	 * Validate user selection of a day of week as integer.
	 * @param choice
	 * @return boolean
	 */
	private static boolean validateDOW(String choice) {
		// Accepts 1..8, matching the eight options printed from DAYS.
		log.debug("Entering validateDOW '" + choice + "'");
		int daynum = -1;
		try
		{
			daynum = Integer.parseInt(choice);
		}
		catch(NumberFormatException ignore)
		{
			return false;
		}
		if(daynum >= 1 && daynum <= 8) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Validate user input for blackout duration is a valid number >=1.
	 * @param choice
	 * @return boolean
	 */
	private static boolean validateDuration(String choice) {
		log.debug("Entering validateDuration '" + choice + "'");
		try {
			int chk = Integer.parseInt(choice);
			// Zero and negatives are rejected; numbers beyond int range fail to parse.
			if(chk >=  1) {
				return true;
			}
			else {
				return false;
			}
		}
		catch(NumberFormatException ex) 
		{
			return false;
		}
	}

	/** Validate user selection for blackout start time.
	 * Permitted formats are of form hh:mm, with an hour
	 * of 0..23 and minutes of 0..59.
	 * @param choice
	 * @return boolean
	 */
	private static boolean validateStartTime(String choice) {
		log.debug("Entering validateStartTime '" + choice + "'");
		int delimPos = choice.indexOf(':');
		// Length 3..5 with a colon after the first character, e.g. "9:30" or "09:30"; ":30" and
		// "123:45" fail, and so do "24:00" and "9:60".
		if(choice.length() >= 3 && choice.length() <= 5 && delimPos>=1 && delimPos < choice.length())
		{
			String hh = choice.substring(0, delimPos);
			try {
				int hours = Integer.parseInt(hh);
				if(hours < 0 || hours > 23) {
					return false;
				}
			}
			catch(NumberFormatException ignore)
			{
				return false;
			}
			String mm = choice.substring(delimPos+1);
			try {
				int minutes = Integer.parseInt(mm);
				if(minutes < 0 || minutes > 59) {
					return false;
				}
			}
			catch(NumberFormatException ignore)
			{
				return false;
			}			
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Prints summary of associated blackout periods from List of details.
	 * @param bol
	 */
	static void printAssociatedBlackouts(List<String> bol)
	{
		// Null or empty prints " none" on the heading's line.
		log.debug("Entered into from printAssociatedBlackouts method");
		if(bol != null && bol.size()>0)
		{
			for(int i=0; i<bol.size(); i++)
			{
				String left_padding = (i > 0) ? "Blackout Periods: ".replaceAll("\\S"," ") : "";
				String bo = bol.get(i);
				if(bo!=null)
				{
					System.out.println(left_padding + (i+1) + "] " + bo);
				}
				else
				{
					System.out.println(left_padding + (i+1) + "] null");
				}
			}
		}
		else
		{
			System.out.println(" none");
		}
		log.debug("Exit from printAssociatedBlackouts method");
	}
}
