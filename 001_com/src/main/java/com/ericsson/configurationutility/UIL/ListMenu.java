/*
 * Numbered console menus for queues, senders, services and settings. Each list method fetches
 * items from its manager and numbers them from 1 with makeMenu. It prints a label for each item by
 * its type, reads a line, and sends the chosen entry on to the matching detail and operation
 * menus; an empty line returns to the caller. The queue and service lists put a fixed "Create ..."
 * entry at key 1 and are rebuilt on every pass, so changes made in submenus appear when the list
 * is redrawn. showQueueListForPitcher instead walks every queue and asks, queue by queue, whether
 * to attach the current sender.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.PitcherManager;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAL.SettingManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.Setting.SettingValues;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class ListMenu {

	private static final Logger log = Logger.getLogger(ListMenu.class);

	public static void showQueueList() {
		log.debug("Entered into showQueueList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;
		QueueValues queuevalue;

		while (true) {
			// The list is rebuilt inside the loop, so a queue created or deleted in a submenu
			// shows up the next time the menu prints.
			ArrayList<Object> queuelist = new ArrayList<Object>();
			// This entry is added first, so makeMenu always gives it key 1 and the map is never
			// empty, which keeps firstKey() below from throwing.
			queuelist.add("Create Queue");
			queuelist.addAll(QueueManager.getQueueList());
			TreeMap<Integer, ? extends Object> menumap = makeMenu(queuelist);

			// Menu option selection
			System.out.println("\nManage Queue Menu");
			for (Integer key : menumap.keySet()) {
				// String entries (the create action) print as they are; QueueValues entries print
				// by name.
				if (menumap.get(key) instanceof String) {
					System.out.println(key + "] " + menumap.get(key));
				} else if (menumap.get(key) instanceof QueueValues) {
					System.out.println(key + "] " + ((QueueValues) menumap.get(key)).getName());
				}
			}

			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			string_option = in.nextLine().trim();

			// The input is trimmed, so a line of only spaces also returns to the previous menu.
			if (string_option.isEmpty()) {
				log.debug("Exit from showQueueList method");
				return;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);

				// Key 1 is always the create entry. For example, with two queues the map is
				// 1=Create Queue, 2=first queue, 3=second queue, so entering 3 opens the second
				// queue.
				if (option == menumap.firstKey()) {
					QueueMenu.showQueueCreateOptions();
				} else if (menumap.containsKey(option)) {
					queuevalue = (QueueValues) menumap.get(option);
					// The details are fetched fresh using both id and type. They are shown before
					// the operations menu for the same queue.
					Object queuedetails = QueueManager.getQueueDetails(queuevalue.getId(),
							queuevalue.getType());
					QueueMenu.showQueueDetails(queuedetails);
					QueueMenu.showQueueOperations(queuevalue);
				} else {
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (NumberFormatException nfe) {
				// Non-numeric input such as "abc" redraws the menu instead of leaving it.
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}
	
	public static void showQueueListForPitcher(String pitcher) {
		log.debug("Entered into showQueueListForPitcher method");
{
		Scanner in = new Scanner(System.in);
		StringTokenizer st1=new StringTokenizer(pitcher,":");
			st1.nextToken();
			ArrayList<Object> queuelist = new ArrayList<Object>();
			String yes="Yes";
			// No create entry is added here, so key 1 is the first queue.
			queuelist.addAll(QueueManager.getQueueList());
			TreeMap<Integer, ? extends Object> menumap = makeMenu(queuelist);

			// Ask for each queue whether the Sender should be assigned to it
			
			for (Integer key : menumap.keySet()) {
				
				if (menumap.get(key) instanceof String) {
					
				} else if (menumap.get(key) instanceof QueueValues) {
					// Each queue gets its own prompt, in key order. On a yes, the queue id and its
					// node list, with the current sender's name appended, are passed to
					// updatePitcherQueue.
					boolean assign = updateQueueListForPitcher(((QueueValues) menumap.get(key)).getName());
					ArrayList<String> nodeList = ((QueueValues) menumap.get(key)).getNodesList();
					nodeList.add(PitcherMenu.getPitcherName());
					if (assign)
					{
						PitcherMenu.updatePitcherQueue(((QueueValues) menumap.get(key)).getId(),nodeList);
					}
				}
			}
			
		}
	}

	/**
	 * Returns true for an answer starting with y, or for an empty line, which the [Y] prefix shows
	 * as the default. Returns false for an answer starting with n, or for exactly x. Any other
	 * text prompts again.
	 */
	private static boolean updateQueueListForPitcher(String queueName) {
		log.debug("Entered into updateMulticastQueue method");
		String confirm;
		boolean assign = true;
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print("\n[Y] " + String.format("Do you want to assign %s to the Sender [Y/N] ?: ",queueName));
			confirm = in.nextLine().trim();
			if (confirm.toLowerCase().startsWith("y")) {
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				assign=false;
				break;
			} else if (confirm.toLowerCase().equals("x")) {
				assign=false;
				break;
			} else if (confirm.equals("")) {
				break;
			} else {
				System.out.println("\nPlease enter either y or n.");
			}
		}
		log.debug("Exit from updateMulticastQueue method");
		return assign;
	}

	public static void showPitcherList() {
		log.debug("Entered into showServiceList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;
		PitcherValues pitcherdetails;

		while (true) {
			ArrayList<Object> pitcherlist = new ArrayList<Object>();
			// No create entry is added, so key 1 is the first sender.
			pitcherlist.addAll(PitcherManager.getPitcherList());
			TreeMap<Integer, ? extends Object> menumap = makeMenu(pitcherlist);

			// Menu option selection
			System.out.println("\nManage Senders Menu");
			for (Integer key : menumap.keySet()) {
				if (menumap.get(key) instanceof String) {
					System.out.println(key + "] " + menumap.get(key));
				} else if (menumap.get(key) instanceof PitcherValues) {
					String aliveStatus = "";
					// Each sender is shown by hostname, followed by Alive or Dead according to
					// getAlive().
					if(((PitcherValues) menumap.get(key)).getAlive().equals(true)){
						aliveStatus = "Alive";
					}else{
						aliveStatus = "Dead";
					}
					System.out.println(key + "] " + ((PitcherValues) menumap.get(key)).getHostname()+ " ["+aliveStatus+"]");
				}
			}

			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			string_option = in.nextLine().trim();

			if (string_option.isEmpty()) {
				return;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
				// continue skips the lookup and redraws the list.
				continue;
			}

			// A valid choice opens details and operations for that sender and then returns to the
			// caller instead of redrawing the list. A number with no entry redraws the list
			// without a message.
			if (menumap.containsKey(option)) {
				pitcherdetails = (PitcherValues) menumap.get(option);
				PitcherMenu.showPitcherDetails(pitcherdetails);
				PitcherMenu.showPitcherOperations(pitcherdetails.getHostname(), pitcherdetails.getMcastIface());
				return;
			}
		}
	}

	public static void showServiceList() {
		log.debug("Entered into showServiceList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;
		ServiceValues servicevalue;

		while (true) {
			ArrayList<Object> servicelist = new ArrayList<Object>();
			// The list is rebuilt on every pass with Create Service at key 1, as in the queue
			// menu.
			servicelist.add("Create Service");
			servicelist.addAll(ServiceManager.getServiceList());
			TreeMap<Integer, ? extends Object> menumap = makeMenu(servicelist);

			// Menu option selection
			System.out.println("\nManage Service Menu");
			for (Integer key : menumap.keySet()) {
				if (menumap.get(key) instanceof String) {
					System.out.println(key + "] " + menumap.get(key));
				} else if (menumap.get(key) instanceof ServiceValues) {
					System.out.println(key + "] " + ((ServiceValues) menumap.get(key)).getName());
				}
			}

			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			string_option = in.nextLine().trim();

			if (string_option.isEmpty()) {
				log.debug("Exit from showServiceList method");
				return;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);

				if (option == menumap.firstKey()) {
					ServiceMenu.showServiceCreateOptions();
				} else if (menumap.containsKey(option)) {
					servicevalue = (ServiceValues) menumap.get(option);
					// The full configuration is loaded by id, and the same object is passed to
					// both the details view and the operations menu.
					ServiceConfiguration servicedetails = ServiceManager.getServiceDetails(servicevalue.getId());
					ServiceMenu.showServiceDetails(servicedetails);
					ServiceMenu.showServiceOperations(servicedetails);
				} else {
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	public static void showSettingSectionList() {
		log.debug("Entered into showSettingSectionList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;

		// The sections are fetched once, before the loop, so their numbering stays fixed while
		// this menu is open.
		ArrayList<String> sectionlist = SettingManager.getSettingSectionList();
		TreeMap<Integer, ? extends Object> menumap = makeMenu(sectionlist);

		while (true) {

			// Menu option selection
			System.out.println("\nManage Settings Menu");
			for (Integer key : menumap.keySet())
				System.out.println(key + "] " + menumap.get(key));
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			string_option = in.nextLine().trim();

			if (string_option.isEmpty()) {
				log.debug("Exit from showSettingSectionList method");
				return;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);

				if (menumap.containsKey(option)) {
					// Each key maps to a section-name string, which becomes the section id for the
					// nested setting list.
					showSettingList((String) menumap.get(option));
				} else {
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	private static void showSettingList(String sectionId) {
		log.debug("Entered into showSettingList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;
		SettingValues settingvalue;

		ArrayList<SettingValues> settinglist = SettingManager.getSettingList(sectionId);
		// The settings are fetched once per call, so choosing the section again from the section
		// list reloads them.
		TreeMap<Integer, ? extends Object> menumap = makeMenu(settinglist);

		while (true) {
			// Menu option selection
			System.out.println("\n" + String.format("%s Settings", sectionId));
			for (Integer key : menumap.keySet())
				if (menumap.get(key) instanceof SettingValues)
					System.out.println(key + "] " + ((SettingValues) menumap.get(key)).getName());

			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			string_option = in.nextLine().trim();

			if (string_option.isEmpty()) {
				log.debug("Exit from showSettingList method");
				return;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);

				if (menumap.containsKey(option)) {
					// The same SettingValues object is passed to the details view and then to the
					// operations menu.
					settingvalue = (SettingValues) menumap.get(option);
					SettingMenu.showSettingDetails(settingvalue);
					SettingMenu.showSettingOperations(settingvalue);
				} else {
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	/**
	 * Numbers the list items 1..n in list order and stores them in a TreeMap, so iterating
	 * keySet() prints them in ascending order. The map holds the same item references, and an
	 * empty list gives an empty map.
	 */
	public static TreeMap<Integer, ? extends Object> makeMenu(List<? extends Object> list) {
		log.debug("Entered into makeMenu method");
		int i = 1;
		TreeMap<Integer, Object> menumap = new TreeMap<Integer, Object>();
		for (Object menuitem : list) {
			// The post-increment gives the first item key 1, the second key 2, and so on.
			menumap.put(new Integer(i++), menuitem);
		}
		log.debug("Exit from makeMenu method");
		return menumap;
	}
	
	/**
	 * Resolves the given address through InetAddress and returns its host name. Any exception,
	 * such as an unknown host, yields an empty string instead.
	 */
	public static String getHostName(String ipAddress) {
		String hostName = "";
		try {
			InetAddress addr = InetAddress.getByName(ipAddress);
			hostName = addr.getHostName();
			return hostName;
		} catch (Exception e) {
			return "";
		}
	}
}
