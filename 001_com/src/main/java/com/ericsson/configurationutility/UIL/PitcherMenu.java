/*
 * Console screens for a single sender. showPitcherOperations offers update and delete. Update lets
 * the user pick a new multicast interface from the host's interface list and confirms before
 * calling PitcherManager. Delete confirms and then removes the host from the cluster.
 * showPitcherDetails prints the sender's status and its current multicast interface with that
 * interface's addresses. updatePitcherQueue and getPitcherName are thin wrappers over
 * PitcherManager, used by the queue assignment flow.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.PitcherManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.zBandInterface._interface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class PitcherMenu {

	private static final Logger log = Logger.getLogger(PitcherMenu.class);

	public static void showPitcherList() {
		log.debug("Entered into PitcherMenu showPitcherList method");

		// Delegates to ListMenu, which calls back into showPitcherDetails and
		// showPitcherOperations for the chosen sender.
		ListMenu.showPitcherList();

		log.debug("Exit from  PitcherMenu showPitcherList method");
	}

	public static void showPitcherDetails(PitcherValues pitcherdetails) {
		log.debug("Entered into showPitcherDetails method");

		System.out.println("\nSender Details");
		System.out.println("Name: " + pitcherdetails.getHostname());
		if (pitcherdetails.getAlive()) {
			System.out.println("Status: Alive");
		} else {
			System.out.println("Status: Dead");
		}

		_interface myinterface;
		String ipaddresslist = "";

		// A null list skips the lookup, so only the interface name is printed.
		ArrayList<_interface> interfacelist = PitcherManager.getInterfaceList(pitcherdetails.getHostname());
		if (interfacelist != null) {
			Iterator<_interface> iterator = interfacelist.iterator();
			while (iterator.hasNext()) {
				myinterface = iterator.next();
				if (myinterface.getName().equals(pitcherdetails.getMcastIface())) {
					if (myinterface.getIpv4Address().length() != 0) {
						ipaddresslist = ipaddresslist + " [" + myinterface.getIpv4Address() + "]";
					}
					if (myinterface.getIpv6Address().length() != 0) {
						ipaddresslist = ipaddresslist + " [" + myinterface.getIpv6Address() + "]";
					}
					// The first matching interface ends the search.
					break;
				}
			}
		}

		System.out.println("Multicast Interface: " + pitcherdetails.getMcastIface() + ipaddresslist);
		log.debug("Exit from showPitcherDetails method");
	}

	/**
	 * Returns the chosen interface, or null when the host's list is null or the user enters X or
	 * an empty line. Callers treat null as keeping the current interface.
	 */
	private static _interface showInterfaceList(String hostName, String mcastIface) {
		log.debug("Entered into showInterfaceList method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option = null;

		ArrayList<_interface> interfacelist = PitcherManager.getInterfaceList(hostName);
		if (interfacelist == null) {
			return null;
		}

		TreeMap<Integer, _interface> menumap = (TreeMap<Integer, _interface>) ListMenu.makeMenu(interfacelist);

		while (true) {
			// Menu option selection
			System.out.print("\n["+mcastIface+"] "+"Enter Multicast Interface: ");
			String left_padding = "";
			for (Integer key : menumap.keySet()) {
				// Every non-space character of the prompt becomes a space, giving padding as wide
				// as the prompt (34 spaces for "eth0"). Later options then line up under the first
				// one.
				left_padding = key != menumap.firstKey() ? String.format("[%s] Enter Multicast Interface: ", mcastIface).replaceAll("\\S", " ")
						: "";
				System.out.println(left_padding + key + "] " + menumap.get(key).getName());
			}

			// Menu ENTER option
			left_padding = String.format("[%s] Enter Multicast Interface: ", mcastIface).replaceAll("\\S", " ");
			System.out.println(left_padding + "Press ENTER to accept the default value");

			System.out.print(left_padding + "Select Option: ");
			string_option = in.nextLine().trim();

			// Go back to previous menu if X or nothing is entered
			if (string_option.toLowerCase().equals("x") || string_option.isEmpty()) {
				return null;
			}

			log.debug("Exit from showInterfaceList method");

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
				continue;
			}

			// A number outside the map prints an error and prompts again.
			if (menumap.containsKey(option))
				return menumap.get(option);
			else
				System.out.println("\nInvalid menu option - please select again.");
		}
	}

	public static void updatePitcherFromList(String hostName, String mcastIface) {
		log.debug("Entered into updatePitcherFromList method");

		_interface newinterface = null;
		System.out.println("\n" + String.format("Update Details for %s Sender", hostName) + "\n"
				+ "(Enter X at any prompt to cancel)");

		newinterface = showInterfaceList(hostName, mcastIface);
		// A null result means the user cancelled or accepted the default, so nothing is updated
		// and no confirmation is asked.
		if (newinterface == null)
			;
		else {
			Scanner in = new Scanner(System.in);
			MessageModel<Boolean, String> updatePitcherMsg;

			String confirm;
			while (true) {
				System.out.print("\n" + String.format("Are you sure you want to update %s Sender [Y/N]: ", hostName));
				confirm = in.nextLine();
				if (confirm.toLowerCase().startsWith("y")) {

					// Only the chosen interface's id is sent; the hostname identifies which sender
					// to change.
					updatePitcherMsg = PitcherManager.setMulticastInterface(hostName, newinterface.getId());
					if (updatePitcherMsg.getFlag() == Boolean.FALSE) {
						if (updatePitcherMsg.getMessage().isEmpty()) {
							System.out.println("Error updating the Sender");
						} else {
							System.out.println(updatePitcherMsg.getMessage());
						}
					} else {
						System.out.println(updatePitcherMsg.getMessage());
					}
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				} else {
					System.out.println("\nPlease enter either y or n.");
				}
			}
		}
		log.debug("Exit from updatePitcherFromList method");
	}

	public static void deletePitcherFromList(String hostName) {
		log.debug("Entered into deletePitcherFromList method");

		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print("Are you sure you want to delete this Sender [Y/N]: ");
			String confirm = in.nextLine();
			if (confirm.toLowerCase().startsWith("y")) {
				MessageModel<Boolean, String> deletePitcherMsg = PitcherManager.deletePitcherFromCluster(hostName);
				if (deletePitcherMsg.getFlag() == Boolean.FALSE) {
					if (deletePitcherMsg.getMessage().isEmpty()) {
						System.out.println("\n" + String.format("Error while deleting the Sender [%s]", hostName));

					} else {
						System.out.println(deletePitcherMsg.getMessage());
					}
				} else {
					System.out.println(deletePitcherMsg.getMessage());
					// The deleted host is compared, ignoring case, with the name PitcherManager
					// reports for the current sender. Only a notice is printed here.
					if(hostName.equalsIgnoreCase(getPitcherName())){
						System.out.println("\nSince you have deleted the Sender you are logged into, you will be automatically logged out.");
					}
				}

				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
			} else {
				System.out.println("\nPlease enter either y or n.");
			}
		}

		log.debug("Exit from deletePitcherFromList method");
	}

	public static void showPitcherOperations(String hostName, String mcastIface) {
		log.debug("Entered into showPitcherOperations method");
		Scanner in = new Scanner(System.in);
		int option;
		String string_option;

		while (true) {
			System.out.println("\n1] Update Sender");
			System.out.println("2] Delete Sender");

			// Menu ENTER option
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			// This input is not trimmed, unlike in the list menus, so " 1" fails to parse and the
			// prompt repeats.
			string_option = in.nextLine();

			if (string_option.isEmpty()) {
				break;
			}

			// Trying to parse the integer
			try {
				option = Integer.parseInt(string_option);

				switch (option) {
				case 1:
					updatePitcherFromList(hostName, mcastIface);
					break;
				case 2:
					deletePitcherFromList(hostName);
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
					// continue redraws the two options. After a valid operation, control reaches
					// the final break, so the menu closes after one operation.
					continue;
				}
			} catch (NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.\n");
				continue;
			}
			break;
		}
		log.debug("Exit from showPitcherOperations method");
	}
	
	/**
	 * Sends the queue id and the whole node list in one call and prints the result. A failure
	 * without text gets a generic message.
	 */
	public static void updatePitcherQueue(String id, ArrayList<String> nodeList) {
		

		MessageModel<Boolean, String> updatePitcherMsg = PitcherManager.updateQueuePitcherCluster(id, nodeList);
		
		if (updatePitcherMsg.getFlag() == Boolean.FALSE) {
			if (updatePitcherMsg.getMessage().isEmpty()) {
				System.out.println("\n" + String.format("Error while updating the Sender in the Queue"));

			} else {
				System.out.println(updatePitcherMsg.getMessage());
			}
		} else {
			System.out.println(updatePitcherMsg.getMessage());
		}
	}
	
	/**
	 * Returns whatever PitcherManager reports as the current sender name. It is used both for
	 * queue node lists and for the self-delete notice.
	 */
	public static String getPitcherName(){
		String pitcherName = "";
		log.debug("Entered into getPitcherName method");
		
		pitcherName = PitcherManager.getPitcherName();
		
		log.debug("Exit into getPitcherName method");
		return pitcherName;
	}
}
