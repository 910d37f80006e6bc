/*
 * Console editor for queue channel settings of three kinds (multicast, Aspera and HTTP), driven by
 * the three public show methods that walk the user through a fixed order of prompts and write each
 * accepted answer straight into the configuration object passed in. Most prompts share one
 * pattern: read a trimmed line, treat "x" in any case as cancel, treat an empty line as keep the
 * current value, and otherwise accept the value only when a QueueValidator check returns
 * "Successful" (compared ignoring case), printing the message and asking again if not. The private
 * helpers return null or -1 to signal cancel, and the public methods then return false at once.
 * Values already set on the object before the cancel stay set, so callers get a partly edited
 * object back on false. Sender choices come from QueueManager and services from ServiceManager;
 * each method reads System.in through its own new Scanner.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.QueueValidator;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.zBandInterface.AsperaBandwidthPolicyEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Blackout;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ResumeCheckEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class QueueDetailsMenu {

	private static final Logger log = Logger.getLogger(QueueDetailsMenu.class.getName());

	/**
	 * Returns the chosen name, or null on "x". An empty line is replaced by the current name, and
	 * that name still goes through the validator, so Enter keeps the old name only if it is still
	 * valid. The loop ends only by return.
	 */
	private static String showQueueNameMenu(String currentname) {
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print(String.format("\n[%s] Enter Name: ", currentname));
			String queue_name = in.nextLine().trim();
			if (queue_name.toLowerCase().equals("x")) {
				return null;
			} else {
				if (queue_name.isEmpty())
					queue_name = currentname;
				String validationMsg = QueueValidator.isQueueName_Valid(queue_name);
				if (validationMsg.equalsIgnoreCase("Successful"))
					return queue_name;
				else
					System.out.println(validationMsg);
			}
		}
	}

	/**
	 * Converts the configuration's blackout array into DAO Blackout objects and hands them, with
	 * this method's Scanner, to BlackoutMenu for editing. A null from that menu means cancel and
	 * is passed on as null so showMulticast can return false; otherwise the edited list is
	 * returned and the caller converts it back to an array.
	 */
	private static List<com.ericsson.configurationutility.DAO.Blackout> showQueueBlackoutMenu(Blackout[] boa) {
		log.debug("Entering showQueueBlackoutMenu");

		Scanner in = new Scanner(System.in);

		List<com.ericsson.configurationutility.DAO.Blackout> bol = com.ericsson.configurationutility.DAO.Blackout
				.convertZRasToBlackout(boa);

		List<com.ericsson.configurationutility.DAO.Blackout> bolup = BlackoutMenu.showBlackoutMenu(bol, in);
		if (bolup == null) {
			log.debug("Exit from showQueueBlackoutMenu - returning null");
			return null;
		}

		log.debug("Exit from showQueueBlackoutMenu");
		return bolup;
	}

	/**
	 * Same loop as the name prompt: "x" gives null, and an empty line falls back to the current
	 * description, which is then validated like typed text.
	 */
	private static String showQueueDescriptionMenu(String currentdesc) {
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print(String.format("\n[%s] Enter Description: ", currentdesc));
			String queue_desc = in.nextLine().trim();
			if (queue_desc.toLowerCase().equals("x")) {
				return null;
			} else {
				if (queue_desc.isEmpty())
					queue_desc = currentdesc;
				String validationMsg = QueueValidator.isQueueDescription_Valid(queue_desc);
				if (validationMsg.equalsIgnoreCase("Successful"))
					return queue_desc;
				else
					System.out.println(validationMsg);
			}
		}
	}

	/**
	 * Shows the stored rate in Mbps and returns it in units of one millionth of a Mbps, so stored
	 * 2500000 prints as "2.5 Mbps" and typing "1.5" returns 1500000. Returns -1 on "x", which
	 * callers treat as cancel. An empty line returns the current rate without validation.
	 */
	private static long showQueueContentRateMenu(long currentcontentrate) {
		Scanner in = new Scanner(System.in);
		while (true) {
			// With "#.##", at most two decimals are shown and trailing zeros are dropped, so
			// 2000000 prints as "2" and 1234567 as "1.23".
			DecimalFormat df = new DecimalFormat("#.##");
			System.out.print(String.format("\n[%s Mbps] Enter Content Rate (Mbps): ", df.format(currentcontentrate / 1000000.0)));
			String queue_content_rate = in.nextLine().trim();
			if (queue_content_rate.toLowerCase().equals("x")) {
				return -1;
			} else {
				if (queue_content_rate.isEmpty())
					return currentcontentrate;
				try {
					// The product is cast to long, which truncates toward zero: "0.0000005"
					// becomes 0.5 and then 0 before it reaches the validator. Text that is not a
					// number is caught below and the prompt repeats.
					long queue_content_rate_long = (long) (Float.parseFloat(queue_content_rate) * 1000000);
					String validationMsg = QueueValidator
							.isQueue_Content_Rate_Valid(queue_content_rate_long);
					if (validationMsg.equalsIgnoreCase("Successful"))
						return queue_content_rate_long;
					else
						System.out.println(validationMsg);
				} catch (NumberFormatException ne) {
					System.out.println("Invalid value entered");
				}
			}
		}
	}

	/**
	 * Returns the port, or -1 on "x". An empty line returns the current port without validation,
	 * and non-numeric text prints an error and asks again.
	 */
	private static int showQueueContentPortMenu(int currentcontentport) {
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print(String.format("\n[%d] Enter UDP Port: ", currentcontentport));
			String queue_content_port = in.nextLine().trim();
			if (queue_content_port.toLowerCase().equals("x")) {
				return -1;
			} else {
				if (queue_content_port.isEmpty())
					return currentcontentport;
				try {
					int queue_content_port_int = Integer.parseInt(queue_content_port);
					String validationMsg = QueueValidator
							.isQueue_Content_Port_Valid(queue_content_port_int);
					if (validationMsg.equalsIgnoreCase("Successful"))
						return queue_content_port_int;
					else
						System.out.println(validationMsg);
				} catch (NumberFormatException ne) {
					System.out.println("Invalid value entered");
				}
			}
		}
	}

	/**
	 * Returns a boxed Boolean so that null can mean cancel. An empty line returns the current flag
	 * unchecked. Text the validator accepts is turned into a flag by Boolean.parseBoolean, which
	 * is true only for "true" in any case, so any other accepted text stores false.
	 */
	private static Boolean showQueuePackageEncryptionMenu(boolean currentencryption) {
		boolean queue_package_encryption_required_bool;
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print(String.format("\n[%b] Enter VideoSecure Encryption required: ", currentencryption));
			String queue_package_encryption_required = in.nextLine().trim();
			if (queue_package_encryption_required.toLowerCase().equals("x")) {
				return null;
			} else {
				if (queue_package_encryption_required.isEmpty())
					return currentencryption;
				String validationMsg = QueueValidator
						.isQueue_Package_Encryption_Required_Valid(queue_package_encryption_required);
				if (validationMsg.equalsIgnoreCase("Successful")) {
					queue_package_encryption_required_bool = Boolean
							.parseBoolean(queue_package_encryption_required);
					break;
				} else
					System.out.println(validationMsg);
			}
		}
		return queue_package_encryption_required_bool;
	}

	/**
	 * Builds a new sender list from nothing on each call; the queue's current nodes are not
	 * preloaded. Each pass prints the picks so far, drops them from all_pitcherlist, numbers what
	 * remains from 1 and reads one option. A number adds that hostname, an empty line validates
	 * and returns the picks as an array, and "x" returns null. all_pitcherlist is the caller's
	 * list and is changed in place.
	 */
	private static String[] showQueuePitcherListMenu(ArrayList<PitcherValues> all_pitcherlist) {
		Scanner in = new Scanner(System.in);

		ArrayList<String> new_pitcherlist = new ArrayList<String>();

		while (true) {

			if (!new_pitcherlist.isEmpty()) {

				// Printed with print, not println, so the first picked sender lands on the same
				// line as this label.
				System.out.print(String.format("\nNew Associated Sender list: "));

			}
			int j = 1;

			String left_padding1 = "";
			for (String pitcher : new_pitcherlist) {
				// replaceAll("\\S", " ") turns every non-space character of the label into a
				// space, giving padding as wide as the label so later lines line up under the
				// first one.
				left_padding1 = (j == 1) ? "" : String.format("New Associated Sender list: ").replaceAll("\\S",
						" ");
				System.out.println(left_padding1 + j + "] " + pitcher);

				j++;
			}

			// Removes the first sender whose hostname matches each pick, ignoring case. The break
			// right after remove leaves the inner for-each before it asks the iterator for another
			// element; going on after a removal would make the list's iterator throw
			// ConcurrentModificationException.
			for (String cp : new_pitcherlist) {
				for (PitcherValues p : all_pitcherlist) {
					if (p.getHostname().equalsIgnoreCase(cp)) {
						all_pitcherlist.remove(p);
						break;
					}
				}
			}
			// The menu is renumbered on each pass, so a number means a position in the list that
			// is left now. With senders A, B and C, entering 1 adds A; on the next pass B is 1 and
			// C is 2.
			TreeMap<Integer, PitcherValues> menumap = new TreeMap<Integer, PitcherValues>();
			int i = 1;
			for (PitcherValues menuitem : all_pitcherlist) {
				menumap.put(new Integer(i++), menuitem);
			}

			System.out.print("\n" + String.format("UnAssociated Sender list: "));

			String left_padding2 = "";
			Iterator<Integer> itkey = menumap.keySet().iterator();
			while (itkey.hasNext()) {
				Integer key = itkey.next();

				// The != compares Integer references. It still picks out the first entry because
				// firstKey() and the iterator hand back the same key object stored in the map.
				left_padding2 = (key != menumap.firstKey()) ? String.format("Enter Senders Associated: ").replaceAll(
						"\\S", " ") : "";

				System.out.println(left_padding2 + key + "] Add " + menumap.get(key).getHostname());
			}

			left_padding2 = String.format("Enter Senders Associated: ").replaceAll("\\S", " ");

			// The ENTER hint appears only after at least one pick. An empty line with no picks is
			// still passed to the validator, which decides whether an empty list is allowed.
			if (!new_pitcherlist.isEmpty()) {
				System.out.println(left_padding2 + "Press ENTER to return to the previous menu");
			}

			System.out.print(left_padding2 + "Select Option: ");
			String string_option = in.nextLine().trim();
			if (string_option.toLowerCase().equals("x")) {
				return null;
			} else {
				if (string_option.isEmpty()) {

					// Only the finished list is validated; single picks are added without a check,
					// so a bad combination is reported only when the user presses Enter.
					String validationMsg = QueueValidator.isQueuePitcherList_Valid(new_pitcherlist);
					if (validationMsg.equalsIgnoreCase("Successful")) {
						return new_pitcherlist.toArray(new String[new_pitcherlist.size()]);
					} else
						System.out.println("\n" + validationMsg);

				} else {
					try {
						int option = Integer.parseInt(string_option);
						if (menumap.containsKey(option)) {
							new_pitcherlist.add(menumap.get(option).getHostname().trim());
						} else {
							System.out.println("\nInvalid menu option - please select again.");
						}
					} catch (NumberFormatException nfe) {
						System.out.println("\nInvalid menu option - please select again.");
					}

				}
			}
		}

	}

	/**
	 * Offers three fixed policies numbered by ListMenu.makeMenu. An empty line returns the passed
	 * default, "x" returns null and a number that is in the menu returns that policy. The default
	 * must not be null, because its getValue() is used to build the prompt and the padding.
	 */
	private static AsperaBandwidthPolicyEnum showQueueBandwidthpolicyList(AsperaBandwidthPolicyEnum defaultqueueBWtype) {
		log.debug("Entered into showQueueBandwidthpolicyList method");
		Scanner in = new Scanner(System.in);

		ArrayList<AsperaBandwidthPolicyEnum> bandwidthpolicylist = new ArrayList<AsperaBandwidthPolicyEnum>();

		bandwidthpolicylist.add(AsperaBandwidthPolicyEnum.Fixed);
		bandwidthpolicylist.add(AsperaBandwidthPolicyEnum.Adaptive);
		bandwidthpolicylist.add(AsperaBandwidthPolicyEnum.Trickle);

		// The cast needs makeMenu to return a TreeMap at runtime; any other Map type would throw
		// ClassCastException here.
		TreeMap<Integer, AsperaBandwidthPolicyEnum> menumap = (TreeMap<Integer, AsperaBandwidthPolicyEnum>) ListMenu
				.makeMenu(bandwidthpolicylist);

		while (true) {

			System.out.print(String.format("\n[%s] Enter Type: ", defaultqueueBWtype.getValue()));

			String left_padding = "";
			Iterator<Integer> itkey = menumap.keySet().iterator();
			while (itkey.hasNext()) {
				Integer key = itkey.next();
				left_padding = (key != menumap.firstKey()) ? String.format("[%s] Enter Type: ",
						defaultqueueBWtype.getValue()).replaceAll("\\S", " ") : "";
				System.out.println(left_padding + key + "] " + menumap.get(key).getValue());
			}

			left_padding = String.format("[%s] Enter Type: ", defaultqueueBWtype.getValue()).replaceAll("\\S",
					" ");
			System.out.println(left_padding + "Press ENTER to accept the default value");

			System.out.print(left_padding + "Select Option: ");
			String string_option = in.nextLine().trim();
			if (string_option.toLowerCase().equals("x")) {
				return null;
			} else {
				if (string_option.isEmpty()) {

					return defaultqueueBWtype;

				} else {
					log.debug("Exit from showServiceTypeList method");
					try {
						int option = Integer.parseInt(string_option);
						if (menumap.containsKey(option)) {
							return menumap.get(option);
						} else {
							System.out.println("\nInvalid menu option - please select again.");
						}
					} catch (NumberFormatException nfe) {
						System.out.println("\nInvalid menu option - please select again.");
					}
				}
			}
		}
	}

	/**
	 * Prompts run in this order: name, description, service (only for a queue with no service id),
	 * senders, multicast group, UDP port, SSM, content rate, encapsulator with its IP and port,
	 * FEC with ratio and burst loss, repair threshold with bandwidth and retries, MTU, package
	 * encryption and blackouts. Returns true only when all of these are finished, and false as
	 * soon as one is cancelled.
	 */
	public static boolean showMulticast(MulticastChannelConfiguration queuedetails) {
		log.debug("Entered into showMulticastQueueDetailsMenu method");

		String queue_mcast_ip, queue_repair_BW, queue_enable_fec, queue_repair_retries, queue_enable_SSM, queue_enable_encap, queue_encap_ip, queue_encap_port, queue_fec_burst_loss, queue_fec_ratio, queue_mtu, queue_repair_TH;

		Boolean queuepkgencryption;

		boolean queue_enable_encap_bool, queue_enable_ssm_bool;

		Scanner in = new Scanner(System.in);

		String queuename = QueueDetailsMenu.showQueueNameMenu(queuedetails.getName());
		if (queuename == null)
			return false;
		else
			queuedetails.setName(queuename);

		String queuedescription = QueueDetailsMenu.showQueueDescriptionMenu(queuedetails.getDescription());
		if (queuedescription == null)
			return false;
		else
			queuedetails.setDescription(queuedescription);

		// getServiceid() must not be null here, since isEmpty() is called on it. Once a service id
		// is set it is never asked for again, so an existing queue keeps its service.
		if (queuedetails.getServiceid().isEmpty()) {
			while (true) {

				// println of a formatted "\n" prints two line breaks, leaving a blank gap above
				// the service menu.
				System.out.println(String.format("\n"));
				// The service list is fetched again on every pass of this loop, so a rejected pick
				// is followed by a fresh list. A null or empty list ends the edit with false.
				ArrayList<ServiceValues> servicelist = ServiceManager.getServiceList();
				if (servicelist != null && !servicelist.isEmpty()) {
					TreeMap<Integer, ServiceValues> menumap = new TreeMap<Integer, ServiceValues>();

					int i = 1;
					for (ServiceValues service : servicelist) {
						menumap.put(new Integer(i++), service);
					}

					System.out.print(String.format("[] Enter Service: "));

					String left_padding = "";
					Iterator<Integer> itkey = menumap.keySet().iterator();
					while (itkey.hasNext()) {
						Integer key = itkey.next();
						left_padding = (key != menumap.firstKey()) ? String.format("[] Enter Service: ")
								.replaceAll("\\S", " ") : "";
						System.out.println(left_padding + key + "] " + menumap.get(key).getName());
					}

					left_padding = String.format("[] Enter Service: ").replaceAll("\\S", " ");
					System.out.print(left_padding + "Select Option: ");
					String string_option = in.nextLine().trim();
					if (string_option.toLowerCase().equals("x")) {
						return false;
					} else {
						try {
							int option = Integer.parseInt(string_option);
							if (menumap.containsKey(option)) {
								// The chosen service is checked by its id. Only a "Successful"
								// result stores the id and leaves the loop; any other result
								// prints the message and shows the menu again.
								String validationMsg = QueueValidator.isQueueService_Valid((menumap.get(option)).getId());
								if (validationMsg.equalsIgnoreCase("Successful")) {
									queuedetails.setServiceid(menumap.get(option).getId());
									break;
								} else
									System.out.println(validationMsg);
							} else {
								System.out.println("\nInvalid menu option - please select again.");
							}
						} catch (NumberFormatException nfe) {
							System.out.println("\nInvalid menu option - please select again.");
						}
					}
				} else {
					System.out.println("No services defined in the system, Unable to Proceed");
					return false;
				}
			}
		}

		// The senders are copied into a new list, so the removals made by showQueuePitcherListMenu
		// change this copy and not the list QueueManager returned.
		ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
		all_pitcherlist.addAll(QueueManager.getPitcherList());

		if (all_pitcherlist != null && all_pitcherlist.size() > 0) {

			// With more than one sender, a new queue (id null or empty) goes straight to the
			// picker, while an existing queue is first asked Y/N. With exactly one sender it is
			// assigned without a prompt, and with none the nodes are left unchanged.
			if (all_pitcherlist.size() > 1) {
				if (queuedetails.getId() == null || queuedetails.getId().isEmpty())
				{
					String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
					if (newpitcherarr != null)
						queuedetails.setNodes(newpitcherarr);
					else
						return false;

				} else {
					while (true) {
						System.out.print(String.format("\nDo you want to update the Associated Sender list [Y/N]: "));
						// This answer is not trimmed and only its first letter counts, ignoring
						// case: "yes" works but " y" does not. "x" is not a cancel here; it just
						// repeats the question.
						String confirm = in.nextLine();

						if (confirm.toLowerCase().startsWith("y")) {
							String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
							if (newpitcherarr != null)
								queuedetails.setNodes(newpitcherarr);
							else
								return false;
							break;

						} else if (confirm.toLowerCase().startsWith("n")) {
							break;

						} else {
							System.out.println("\nPlease enter either y or n.");
						}

					}
				}
			} else {

				System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist
						.get(0).getHostname()));

				String[] newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
				queuedetails.setNodes(newpitcherarr);
			}
		}

		// An empty line keeps the current group without validation. A rejected address prints the
		// generic "Invalid value entered" rather than the validator's message.
		while (true) {
			System.out.print(String.format("\n[%s] Enter UDP Multicast Group: ", queuedetails.getContentmcast()));
			queue_mcast_ip = in.nextLine().trim();
			if (queue_mcast_ip.toLowerCase().equals("x"))
				return false;
			else if (queue_mcast_ip.isEmpty())
				break;
			else {
				String validationMsg = QueueValidator.isQueue_MCast_IP_Valid(queue_mcast_ip);
				if (validationMsg.equalsIgnoreCase("Successful")) {
					queuedetails.setContentmcast(queue_mcast_ip);
					break;
				} else
					System.out.println("Invalid value entered");
			}
		}

		int queuecontentport = QueueDetailsMenu.showQueueContentPortMenu(queuedetails.getContentport());
		if (queuecontentport == -1)
			return false;
		else
			queuedetails.setContentport(queuecontentport);

		while (true) {
			// Accepted text becomes the flag through Boolean.parseBoolean, so only "true" in any
			// case enables SSM; an empty line keeps the current flag.
			System.out.print(String.format("\n[%b] Is Source Specific Multicast Enabled: ", queuedetails.isSsm()));
			queue_enable_SSM = in.nextLine().trim();
			if (queue_enable_SSM.toLowerCase().equals("x"))
				return false;
			else if (queue_enable_SSM.isEmpty())
				break;
			else {
				String validationMsg = QueueValidator.isQueue_SSM_Enable_Valid(queue_enable_SSM);
				if (validationMsg.equalsIgnoreCase("Successful")) {
					queue_enable_ssm_bool = Boolean.parseBoolean(queue_enable_SSM);
					queuedetails.setSsm(queue_enable_ssm_bool);
					break;
				} else
					System.out.println(validationMsg);
			}
		}

		long queuecontentrate = QueueDetailsMenu.showQueueContentRateMenu(queuedetails.getContentrate());
		if (queuecontentrate == -1)
			return false;
		else
			queuedetails.setContentrate(queuecontentrate);

		while (true) {
			System.out.print(String.format("\n[%b] Is Encapsulator Enabled: ", queuedetails.isIsencapsulated()));
			queue_enable_encap = in.nextLine().trim();
			if (queue_enable_encap.toLowerCase().equals("x")) {
				return false;
			} else {
				if (queue_enable_encap.isEmpty())
					break;
				else {
					String validationMsg = QueueValidator.isQueue_Encap_Enable_Valid(queue_enable_encap);
					if (validationMsg.equalsIgnoreCase("Successful")) {
						queue_enable_encap_bool = Boolean.parseBoolean(queue_enable_encap);
						queuedetails.setIsencapsulated(queue_enable_encap_bool);
						break;
					} else
						System.out.println(validationMsg);
				}
			}
		}

		// The IP and port prompts appear only when encapsulation is on after the step above,
		// whether it was just set or already stored.
		if (queuedetails.isIsencapsulated()) {

			while (true) {
				System.out.print(String.format("\n[%s] Enter Encapsulator IP: ", queuedetails.getEncapsulatorip()));
				queue_encap_ip = in.nextLine().trim();
				if (queue_encap_ip.toLowerCase().equals("x")) {
					return false;
				} else {
					if (queue_encap_ip.isEmpty())
						queue_encap_ip = queuedetails.getEncapsulatorip();
					String validationMsg = QueueValidator.isQueue_Encap_IP_Valid(queue_encap_ip);
					if (validationMsg.equalsIgnoreCase("Successful")) {
						queuedetails.setEncapsulatorip(queue_encap_ip);

						while (true) {
							System.out.print(String.format("\n[%d] Enter Encapsulator Port: ", queuedetails
									.getEncapsulatorport()));
							queue_encap_port = in.nextLine().trim();
							if (queue_encap_port.toLowerCase().equals("x")) {
								return false;
							} else {
								if (queue_encap_port.isEmpty())
									queue_encap_port = String.valueOf(queuedetails.getEncapsulatorport());
								try {
									int queue_encap_port_int = Integer.parseInt(queue_encap_port);
									String validationMsg1 = QueueValidator
											.isQueue_Encap_Port_Valid(queue_encap_port_int);
									if (validationMsg1.equalsIgnoreCase("Successful")) {
										queuedetails.setEncapsulatorport(queue_encap_port_int);
										break;
									} else
										System.out.println(validationMsg1);
								} catch (NumberFormatException ne) {
									System.out.println("Invalid value entered");
								}
							}
						}
						// Reached only after the inner port loop accepts a value; this leaves the
						// IP loop, so a port is never asked for without an accepted IP.
						break;
					} else
						System.out.println(validationMsg);
				}
			}
		}

		while (true) {
			System.out.print(String.format("\n[%b] Enter FEC Enabled: ", queuedetails.isFecenabled()));
			queue_enable_fec = in.nextLine().trim();
			if (queue_enable_fec.toLowerCase().equals("x"))
				return false;
			else if (queue_enable_fec.isEmpty())
				break;
			else {
				String validationMsg = QueueValidator.isQueue_FEC_Enable_Valid(queue_enable_fec);
				if (validationMsg.equalsIgnoreCase("Successful")) {

					// The encapsulator flag variable is reused here only to hold the parsed FEC
					// flag before it is stored.
					queue_enable_encap_bool = Boolean.parseBoolean(queue_enable_fec);
					queuedetails.setFecenabled(queue_enable_encap_bool);

					break;
				} else
					System.out.println(validationMsg);
			}
		}

		// Ratio and burst loss are asked only when FEC is on, and in that order.
		if (queuedetails.isFecenabled()) {

			while (true) {

				System.out.println(String.format("\nFEC Ratio: FEC Parity / FEC Data (exponent of 2)"));
				System.out.print(String.format("[%d/%d] Enter FEC Ratio: ", queuedetails.getFecparity(), queuedetails
						.getFecdata()));
				queue_fec_ratio = in.nextLine().trim();
				if (queue_fec_ratio.toLowerCase().equals("x")) {
					return false;
				} else {
					if (queue_fec_ratio.isEmpty())
						queue_fec_ratio = queuedetails.getFecparity() + "/" + queuedetails.getFecdata();
					try {
						String validationMsg = QueueValidator.isQueue_FEC_Ratio_Valid(queue_fec_ratio);
						if (validationMsg.equalsIgnoreCase("Successful")) {
							// The accepted text is split on "/" and each side is parsed: "2/4"
							// stores parity 2 and data 4. The parse is inside the try, so a string
							// the validator accepts but whose parts are not integers prints
							// "Invalid value entered" and asks again.
							queuedetails.setFecparity(Integer.parseInt(queue_fec_ratio.split("\\/")[0]));

							queuedetails.setFecdata(Integer.parseInt(queue_fec_ratio.split("\\/")[1]));
							break;
						} else
							System.out.println(validationMsg);
					} catch (NumberFormatException ne) {
						System.out.println("Invalid value entered");
						continue;
					}
				}
			}

			while (true) {
				System.out.print(String.format("\n[%d ms] Enter FEC Burst loss (ms): ", queuedetails
						.getFecburstloss()));
				queue_fec_burst_loss = in.nextLine().trim();
				if (queue_fec_burst_loss.toLowerCase().equals("x")) {
					return false;
				} else {
					if (queue_fec_burst_loss.isEmpty())
						queue_fec_burst_loss = String.valueOf(queuedetails.getFecburstloss());
					try {
						int queue_fec_burst_loss_int = Integer.parseInt(queue_fec_burst_loss);
						String validationMsg = QueueValidator.isQueue_FEC_BurstLoss_Valid(queue_fec_burst_loss_int);
						if (validationMsg.equalsIgnoreCase("Successful")) {
							queuedetails.setFecburstloss(queue_fec_burst_loss_int);
							break;
						} else
							System.out.println(validationMsg);
					} catch (NumberFormatException ne) {
						System.out.println("Invalid value entered");
					}
				}
			}
		}

		// This loop also holds every step after the threshold. A continue only happens on a bad
		// threshold and restarts this prompt; a pass that gets past it always ends in a return, so
		// the loop never goes round twice once the threshold is accepted.
		while (true) {

			System.out.print(String.format(
					"\n[%d%%] Enter Repair Threshold, 0 to disable automatic retries (%%): ", queuedetails
							.getRepairthreshold()));
			queue_repair_TH = in.nextLine().trim();
			if (queue_repair_TH.toLowerCase().equals("x")) {
				return false;
			} else {
				if (queue_repair_TH.isEmpty())
					queue_repair_TH = String.valueOf(queuedetails.getRepairthreshold());
				try {
					int queue_repair_TH_int = Integer.parseInt(queue_repair_TH);
					String validationMsg = QueueValidator.isQueue_Repair_TH_Valid(queue_repair_TH_int);
					if (validationMsg.equalsIgnoreCase("Successful")) {
						queuedetails.setRepairthreshold(queue_repair_TH_int);
					} else {
						System.out.println(validationMsg);
						continue;
					}
				} catch (NumberFormatException ne) {
					System.out.println("Invalid value entered");
					continue;
				}
			}

			// The repair bandwidth and retries prompts appear only for a threshold above 0; 0
			// turns off automatic retries and skips both.
			if (queuedetails.getRepairthreshold() > 0) {
				while (true) {
					System.out.print(String.format("\n[%d%%] Enter Repair Bandwidth (%%): ", queuedetails
							.getRepairbandwidth()));
					queue_repair_BW = in.nextLine().trim();
					if (queue_repair_BW.toLowerCase().equals("x")) {
						return false;
					} else {
						if (queue_repair_BW.isEmpty())
							queue_repair_BW = String.valueOf(queuedetails.getRepairbandwidth());
						try {
							int queue_repair_BW_int = Integer.parseInt(queue_repair_BW);
							String validationMsg = QueueValidator.isQueue_Repair_BW_Valid(queue_repair_BW_int);
							if (validationMsg.equalsIgnoreCase("Successful")) {
								queuedetails.setRepairbandwidth(queue_repair_BW_int);
							} else {
								System.out.println(validationMsg);
								// This continue restarts the bandwidth prompt, not the threshold
								// one, because it is inside the inner loop.
								continue;
							}
						} catch (NumberFormatException ne) {
							System.out.println("Invalid value entered");
							continue;
						}
					}

					while (true) {
						System.out.print(String.format("\n[%d] Enter Repair Retries: ", queuedetails
								.getRepairretries()));
						queue_repair_retries = in.nextLine().trim();
						if (queue_repair_retries.toLowerCase().equals("x")) {
							return false;
						} else {
							if (queue_repair_retries.isEmpty())
								queue_repair_retries = String.valueOf(queuedetails.getRepairretries());
							try {
								int queue_repair_retries_int = Integer.parseInt(queue_repair_retries);
								String validationMsg = QueueValidator.isQueue_Repair_Retries_Valid(queue_repair_retries_int);
								if (validationMsg.equalsIgnoreCase("Successful")) {
									queuedetails.setRepairretries(queue_repair_retries_int);
									break;
								} else
									System.out.println(validationMsg);
							} catch (NumberFormatException ne) {
								System.out.println("Invalid value entered");
							}
						}
					}
					// Leaves the repair loop once retries are accepted, so bandwidth and retries
					// are each asked for once per valid answer.
					break;
				}
			}

			while (true) {
				System.out.print(String.format("\n[%d] Enter MTU (Maximum Transmission Unit): ", queuedetails.getMtu()));
				queue_mtu = in.nextLine().trim();
				if (queue_mtu.toLowerCase().equals("x")) {
					return false;
				} else {
					// An empty line keeps the current MTU without validation.
					if (queue_mtu.isEmpty())
						break;
					try {
						int queue_mtu_int = Integer.parseInt(queue_mtu);
						String validationMsg = QueueValidator.isQueue_MTU_Valid(queue_mtu_int);
						if (validationMsg.equalsIgnoreCase("Successful")) {
							queuedetails.setMtu(queue_mtu_int);
							break;
						} else
							System.out.println(validationMsg);
					} catch (NumberFormatException ne) {
						System.out.println("Invalid value entered");
						continue;
					}
				}
			}

			queuepkgencryption = QueueDetailsMenu.showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
			if (queuepkgencryption == null)
				return false;
			else
				queuedetails.setEncryptionrequired(queuepkgencryption);

			List<com.ericsson.configurationutility.DAO.Blackout> bol = QueueDetailsMenu
					.showQueueBlackoutMenu(queuedetails.getBlackouts());
			if (bol == null)
				return false;
			else
				queuedetails.setBlackouts(com.ericsson.configurationutility.DAO.Blackout.convertBlackoutToZRas(bol));

			log.debug("Exit from showMulticastQueueDetailsMenu method");
			return true;

		}

	}

	/**
	 * Prompts run in this order: name, description, senders, UDP port, content rate, bandwidth
	 * policy, transport encryption, package encryption and resume check. There is no service step.
	 * Returns true only when every step is finished and false on the first cancel.
	 */
	public static boolean showAspera(AsperaChannelConfiguration queuedetails) {
		log.debug("Entered into showAsperaQueueDetailsMenu method");

		String queue_transport_encryption_required;
		int queuecontentport;
		AsperaBandwidthPolicyEnum bandwidthpolicy;
		ResumeCheckEnum resumecheck;
		long queuecontentrate;
		boolean queue_transport_encryption_required_bool;
		Scanner in = new Scanner(System.in);

		String queuename = QueueDetailsMenu.showQueueNameMenu(queuedetails.getName());
		if (queuename == null)
			return false;
		else
			queuedetails.setName(queuename);

		String queuedescription = QueueDetailsMenu.showQueueDescriptionMenu(queuedetails.getDescription());
		if (queuedescription == null)
			return false;
		else
			queuedetails.setDescription(queuedescription);

		ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
		all_pitcherlist.addAll(QueueManager.getPitcherList());

		if (all_pitcherlist != null && all_pitcherlist.size() > 0) {

			if (all_pitcherlist.size() > 1) {
				if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {

					// A new queue goes straight to the sender picker; an existing one is asked Y/N
					// first, as in showMulticast.
					String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
					if (newpitcherarr != null)
						queuedetails.setNodes(newpitcherarr);
					else
						return false;

				} else {
					while (true) {
						System.out.print(String.format("\nDo you want to update the Associated Sender list [Y/N]: "));
						String confirm = in.nextLine();

						if (confirm.toLowerCase().startsWith("y")) {
							String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
							if (newpitcherarr != null)
								queuedetails.setNodes(newpitcherarr);
							else
								return false;
							break;

						} else if (confirm.toLowerCase().startsWith("n")) {
							break;

						} else {
							System.out.println("\nPlease enter either y or n.");
						}

					}

				}
			} else {

				System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist
						.get(0).getHostname()));

				String[] newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
				queuedetails.setNodes(newpitcherarr);
			}
		}

		queuecontentport = QueueDetailsMenu.showQueueContentPortMenu(queuedetails.getContentport());
		if (queuecontentport == -1)
			return false;
		else
			queuedetails.setContentport(queuecontentport);

		queuecontentrate = QueueDetailsMenu.showQueueContentRateMenu(queuedetails.getContentrate());
		if (queuecontentrate == -1)
			return false;
		else
			queuedetails.setContentrate(queuecontentrate);

		// The stored policy is passed in as the default, so it must not be null here.
		bandwidthpolicy = showQueueBandwidthpolicyList(queuedetails.getBandwidthpolicy());
		if (bandwidthpolicy == null)
			return false;
		else
			queuedetails.setBandwidthpolicy(bandwidthpolicy);

		while (true) {
			System.out.print(String.format("\n[%b] Enter Transport Encryption: ", queuedetails
					.isTransportencryption()));
			queue_transport_encryption_required = in.nextLine().trim();
			if (queue_transport_encryption_required.toLowerCase().equals("x")) {
				return false;
			} else {
				if (queue_transport_encryption_required.isEmpty())
					break;
				else {
					String validationMsg = QueueValidator
							.isQueue_Transport_Encryption_Required_Valid(queue_transport_encryption_required);
					if (validationMsg.equalsIgnoreCase("Successful")) {
						// Only "true" in any case enables transport encryption; any other text the
						// validator accepts stores false.
						queue_transport_encryption_required_bool = Boolean
								.parseBoolean(queue_transport_encryption_required);

						queuedetails.setTransportencryption(queue_transport_encryption_required_bool);
						break;
					} else
						System.out.println(validationMsg);
				}
			}
		}

		Boolean queuepkgencryption;

		queuepkgencryption = QueueDetailsMenu.showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
		if (queuepkgencryption == null)
			return false;
		else
			queuedetails.setEncryptionrequired(queuepkgencryption);

		resumecheck = showQueueResumeCheckEnum(queuedetails.getResumecheck());
		if (resumecheck == null)
			return false;
		else
			queuedetails.setResumecheck(resumecheck);

		log.debug("Exit from showAsperaQueueDetailsMenu method");
		return true;

	}

	/**
	 * Offers four fixed resume check types numbered by ListMenu.makeMenu. An empty line returns
	 * the passed default, "x" returns null and a number that is in the menu returns that type. The
	 * default must not be null, because its value is displayed.
	 */
	private static ResumeCheckEnum showQueueResumeCheckEnum(ResumeCheckEnum defaultResumecheck) {
		log.debug("Entered into showQueueResumeCheckEnum method");
		Scanner in = new Scanner(System.in);

		ArrayList<ResumeCheckEnum> resumechecks = new ArrayList<ResumeCheckEnum>();

		resumechecks.add(ResumeCheckEnum.None);
		resumechecks.add(ResumeCheckEnum.FileAttributes);
		resumechecks.add(ResumeCheckEnum.FullChecksum);
		resumechecks.add(ResumeCheckEnum.SparseChecksum);

		TreeMap<Integer, ResumeCheckEnum> menumap = (TreeMap<Integer, ResumeCheckEnum>) ListMenu
				.makeMenu(resumechecks);

		String[] resumeChks = null;
		String resumeChk = null;
		while (true) {
			// Split the camel-case value into words for display
			resumeChks = defaultResumecheck.getValue().split("(?=(?!^)[A-Z])");
			// The lookahead splits before each capital that is not the first character, and only
			// the first two pieces are joined. A value written FullChecksum would show as "Full
			// Checksum", while a one-word value stays as it is; a third word would be dropped from
			// the display only.
			resumeChk = (resumeChks.length < 2) ? resumeChks[0] : (resumeChks[0] + " " + resumeChks[1]);
			System.out.print(String.format("\n[%s] Enter Resume Check Type: ", resumeChk));
			String left_padding = "";
			Iterator<Integer> itkey = menumap.keySet().iterator();
			while (itkey.hasNext()) {
				Integer key = itkey.next();
				left_padding = (key != menumap.firstKey()) ? String.format("[%s] Enter Resume Check Type: ",
						defaultResumecheck.getValue()).replaceAll("\\S", " ") : "";
				// Each menu entry is split and shortened the same way as the default before it is
				// printed.
				resumeChks = menumap.get(key).getValue().split("(?=(?!^)[A-Z])");
				resumeChk = (resumeChks.length < 2) ? resumeChks[0] : (resumeChks[0] + " " + resumeChks[1]);
				System.out.println(left_padding + key + "] " + resumeChk);
			}

			left_padding = String.format("[%s] Enter Resume Check Type: ", defaultResumecheck.getValue()).replaceAll(
					"\\S", " ");
			System.out.println(left_padding + "Press ENTER to accept the default value");
			System.out.print(left_padding + "Select Option: ");
			String string_option = in.nextLine().trim();
			if (string_option.toLowerCase().equals("x")) {
				return null;
			} else {
				if (string_option.isEmpty()) {

					return defaultResumecheck;

				} else {
					log.debug("Exit from showQueueResumeCheckEnum method");
					try {
						int option = Integer.parseInt(string_option);
						if (menumap.containsKey(option)) {
							return menumap.get(option);
						} else {
							System.out.println("\nInvalid menu option - please select again.");
						}
					} catch (NumberFormatException nfe) {
						System.out.println("\nInvalid menu option - please select again.");
					}
				}
			}
		}
	}

	/**
	 * Prompts run in this order: name, description, senders, content rate and package encryption.
	 * Unlike the other two paths, there is no port or transport step. Returns true only when all
	 * are finished and false on the first cancel.
	 */
	public static boolean showHTTP(HTTPChannelConfiguration queuedetails) {
		log.debug("Entered into showAsperaQueueDetailsMenu method");

		Boolean queuepkgencryption;
		long queuecontentrate;
		Scanner in = new Scanner(System.in);

		String queuename = QueueDetailsMenu.showQueueNameMenu(queuedetails.getName());
		if (queuename == null)
			return false;
		else
			queuedetails.setName(queuename);

		String queuedescription = QueueDetailsMenu.showQueueDescriptionMenu(queuedetails.getDescription());
		if (queuedescription == null)
			return false;
		else
			queuedetails.setDescription(queuedescription);

		ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
		all_pitcherlist.addAll(QueueManager.getPitcherList());

		if (all_pitcherlist != null && all_pitcherlist.size() > 0) {

			if (all_pitcherlist.size() > 1) {
				// A queue with a null or empty id counts as new and goes straight to the sender
				// picker without the Y/N question.
				if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {
					String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
					if (newpitcherarr != null)
						queuedetails.setNodes(newpitcherarr);
					else
						return false;

				} else {
					while (true) {
						System.out.print(String.format("\nDo you want to update the Associated Sender list [Y/N]: "));
						String confirm = in.nextLine();

						if (confirm.toLowerCase().startsWith("y")) {
							String[] newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
							if (newpitcherarr != null)
								queuedetails.setNodes(newpitcherarr);
							else
								return false;
							break;

						} else if (confirm.toLowerCase().startsWith("n")) {
							break;

						} else {
							System.out.println("\nPlease enter either y or n.");
						}

					}

				}
			} else {

				System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist
						.get(0).getHostname()));

				String[] newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
				queuedetails.setNodes(newpitcherarr);
			}
		}

		// The rate is shown in Mbps and stored in millionths of a Mbps, as in the other paths; -1
		// means the user cancelled.
		queuecontentrate = QueueDetailsMenu.showQueueContentRateMenu(queuedetails.getContentrate());
		if (queuecontentrate == -1)
			return false;
		else
			queuedetails.setContentrate(queuecontentrate);

		queuepkgencryption = QueueDetailsMenu.showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
		if (queuepkgencryption == null)
			return false;
		else
			queuedetails.setEncryptionrequired(queuepkgencryption);

		log.debug("Exit from showAsperaQueueDetailsMenu method");
		return true;
	}
}
