package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.LogProcessor;
import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.UtilityOptions;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.util.WSLocator;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.apache.log4j.Logger;
import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;

/**
 * Entry point for Configuration Utility.
 * Performs start up (including validation
 * of user, validation of pitcher connectivity
 * and pitcher name), and response to main
 * menu item selection.
 */
public class ConfigurationMenu {

	private final static Logger log = Logger.getLogger(ConfigurationMenu.class);

	public static void main(String[] args) 
	{

		// Help only prints usage and skips login; bad arguments print usage to stderr.
		UtilityOptions options = new UtilityOptions();
		CmdLineParser parser = new CmdLineParser(options);

		try {

			parser.parseArgument(args);
			if(options.getHelp())
			{
				System.out.println("\n");
				parser.printUsage(System.out);
			}
			else
			{

				// Set up before the first log.info so the chosen level applies to it.
				LogProcessor.initLogging(options.getLogLevel());

				log.info("---------------------------");
				log.info("Configuration Utility Start");
				// Each menu reads through a Scanner of its own, so input is handed on a line at a
				// time, as a terminal does; no Scanner then holds lines that the next one needs.
				System.setIn(new LineInputStream(System.in));
				Scanner in = new Scanner(System.in);
				try
				{
					System.out.println("\nWelcome to the WatchPoint CMS Sender Configuration Utility");
					// The pitcher option is also the address used to validate the login.
					if(verifyuser(options.getPitcher()))
					{
						String pitcherName = PitcherMenu.getPitcherName();
						if(!pitcherName.equals("")){
							if(WSLocator.pitcherIsAlive("http://"+options.getPitcher()))
							{
								showMenuOptions(pitcherName, in);
							}
							else
							{
								System.out.println("Sender processes may not be alive");
							}
						}
						else
						{
							System.out.println("\nUnable to determine Sender name.");
						}
					}
					else
					{
						// Clean up before exiting
						in.close();
					}
				}
				catch(WSConnectException e)
				{
					// A connection failure at any step ends the run with its message.
					log.error(e.getMessage());
					System.out.println(e.getMessage());
				}

				log.info("Configuration Utility Exit");
				log.info("---------------------------");
			}
		} catch (CmdLineException e) {
			System.err.println(e.getMessage());
			System.err.println("\nUsage : java -jar ConfigurationUtility.jar [options...]");
			parser.printUsage(System.err);

		}

	}

	/** 
	 * Login method for utility authentication.
	 * @param wsurl
	 * @return
	 */
	private static boolean verifyuser(String wsurl) {
		// Allows at most five attempts and stops at the first success. It reads from its own
		// Scanner on System.in.
		log.debug("Entered into verifyuser method");
		Scanner in = new Scanner(System.in);
		boolean accessGranted = false;
		int attempts = 0;

		System.out.println("\nPlease login.");
		while(!accessGranted && attempts<5) {
			System.out.print("User: ");
			String username = in.nextLine().trim();
			System.out.print("Password: ");
			String password = null;
			// System.console() is null when input or output is redirected, and then the password
			// is read as a plain line.
			if(System.console() != null) {
				password = String.copyValueOf(System.console().readPassword());
			} else {
				// Without a console the password cannot be hidden
				password = in.nextLine().trim();
			}

			if (UserValidator.validate(username, password, wsurl)) {
				accessGranted = true;
				break;
			}
			attempts++;
			System.out.println("\nAccess denied\n");
		}

		log.debug("Exit from verifyuser method");

		if (accessGranted) {
			return true;
		} else {
			return false;
		}

	}

	/** method responsible for reading the
	 * input received through command prompt
	 * and calling appropriate menus
	 * 
	 * @param pitcherName name of the pitcher
	 * @param in input received through command prompt
	 */
	private static void showMenuOptions(String pitcherName, Scanner in) {
		// Returns only on x. Input is not trimmed, so " 1" is reported invalid.
		while(true){
			System.out.println("\n"+String.format("Main Menu [%s]", pitcherName));
			System.out.println("1] Manage Settings");
			System.out.println("2] Manage Services");
			System.out.println("3] Manage Queues");
			System.out.println("4] Manage Senders");	
			System.out.println("5] Remote Receiver Configuration");
			System.out.println("Press X to Exit");

			System.out.print("Select Option: ");
			String string_option = in.nextLine();
			if(string_option.toLowerCase().equals("x")){
				break;
			}
			try{
				int option = Integer.parseInt(string_option);

				switch(option){
				case 1:
					SettingMenu.showSectionList();
					break;
				case 2:
					ServiceMenu.showList();
					break;
				case 3:
					QueueMenu.showList();
					break;
				case 4:
					PitcherMenu.showPitcherList();
					break;				
				case 5:					
					ReceiverConfigurationMenu.showConfigList();
					break;	
				default:
					System.out.println("\nInvalid menu option - please select again.");
				}
			}catch(NumberFormatException nfe){
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	/** Hands on at most one line of the wrapped stream per read. */
	private static class LineInputStream extends FilterInputStream {

		LineInputStream(InputStream in) {
			super(in);
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			int n = 0;
			int c;
			while (n < len && (c = in.read()) != -1) {
				b[off + n++] = (byte) c;
				if (c == '\n') {
					break;
				}
			}
			return (n == 0 && len > 0) ? -1 : n;
		}

		@Override
		public int available() {
			return 0;
		}
	}
}
