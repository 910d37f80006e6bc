package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.QueueProcessor;
import com.ericsson.configurationutility.BLL.ServiceProcessor;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * Class for creating new services and queues.
 * Invokes manager classes for creation action and 
 * displays feedback.
 */
public class CreateMenu {

	/**
	 * Each create flow sends nothing unless detail entry succeeds and the user confirms.
	 */
	private final static Logger log = Logger.getLogger(CreateMenu.class);

	/**
	 * This method controls the invocation of Get GUID service Menu and on the basis of GUID returned 
	 * initiates additional service details.
	 */
	public static void showCreateAdditionalServiceMenu() {
		log.debug("Entered into showCreateAdditionalServiceMenu method");
		System.out.println("\n"+String.format("Enter Details for %s Service", "Additional")+"\n"+
				"(Enter X at any prompt to cancel)");
		// A null GUID means nothing is created.
		String serviceGUID = ServiceDetailsMenu.showGUIDMenu();
		if(serviceGUID != null)
		{
			ServiceConfiguration servicedetails = ServiceProcessor.initValidAdditionalService(serviceGUID);
			showCreateServiceMenu(servicedetails);
		}
		log.debug("Exit from showCreateAdditionalServiceMenu method");
	}

	/**
	 * This method initiates satellite service details and shows the
	 * service creation menu.
	 */
	public static void showCreateSatelliteServiceMenu() {
		log.debug("Entered into showCreateSatelliteServiceMenu method");
		System.out.println("\n"+String.format("Enter Details for %s Service", "Satellite")+"\n"+
				"(Enter X at any prompt to cancel)");
		ServiceConfiguration servicedetails = ServiceProcessor.initValidSatelliteService();
		showCreateServiceMenu(servicedetails);
		log.debug("Exit from showCreateSatelliteServiceMenu method");
	}


	/**
	 * This method initiates terrestrial service details and shows the
	 * service creation menu.
	 */
	public static void showCreateTerrestrialServiceMenu() {
		log.debug("Entered into showCreateTerrestrialServiceMenu method"); 
		System.out.println("\n"+String.format("Enter Details for %s Service", "Terrestrial")+"\n"+
				"(Enter X at any prompt to cancel)");
		ServiceConfiguration servicedetails = ServiceProcessor.initValidTerrestrialService();
		showCreateServiceMenu(servicedetails);
		log.debug("Exit from showCreateTerrestrialServiceMenu method");
	}   

	/**
	 * This method displays the input menu for creating a new service.
	 * @param servicedetails
	 */
	private static void showCreateServiceMenu(ServiceConfiguration servicedetails)
	{
		// On false, no confirmation is asked and nothing is sent.
		boolean populate_servicedetails_success = ServiceDetailsMenu.showMenu(servicedetails);
		if (populate_servicedetails_success) {
			ServiceMenu.showServiceDetails(servicedetails);
			// Left unclosed, since closing a Scanner closes System.in, which later prompts still
			// read.
			Scanner in = new Scanner(System.in);
			while(true) {
				System.out.print("\n"+String.format("Are you sure you want to create %s Service [Y/N]: ", servicedetails.getName()));
				String confirm = in.nextLine();
				// Any answer starting with y or n, in either case, counts ("yes", "No"). The
				// answer is not trimmed, so " y" asks again.
				if(confirm.toLowerCase().startsWith("y")) {
					MessageModel<Boolean, String> createServiceMsg = ServiceManager.createService(servicedetails);
					// On failure an empty message is replaced by a generic text. On success the
					// manager's message prints as given.
					if(createServiceMsg.getFlag() == Boolean.FALSE){
						if(createServiceMsg.getMessage().isEmpty()){							
							System.out.println("Error creating the service");
						}else{
							System.out.println(createServiceMsg.getMessage());
						}
					} else {
						System.out.println(createServiceMsg.getMessage());
					}
					// One create attempt per confirmation, with no retry on failure.
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				} else {
					System.out.println("\nPlease enter either y or n.");
				}
			}
		}

	}
	
	/**
	 * This method creates the queue through the queue manager and prints the result.
	 * Used by the queue creation methods.
	 * @param queuedetails
	 */
	private static void createQueue(Object queuedetails)
	{
		// Takes Object so one method serves the multicast, Aspera and HTTP queue types.
		MessageModel<Boolean, String> createQueueMsg = QueueManager.createQueue(queuedetails);
		if(createQueueMsg.getFlag() == Boolean.FALSE){
			if(createQueueMsg.getMessage().isEmpty()){
				System.out.println("Error creating the Queue");
			}else{
				System.out.println(createQueueMsg.getMessage());
			}
		} else {
			System.out.println(createQueueMsg.getMessage());
		}

	}

	/**
	 * This method displays the get details for MCAST queue menu and creates the queue on confirmation
	 */
	public static void showCreateMCASTQueueMenu() {
		log.debug("Entered into showCreateMCASTQueueMenu method");
		System.out.println("\n"+String.format("Enter Details for %s Queue", "Multicast")+"\n"+
				"(Enter X at any prompt to cancel)");
		MulticastChannelConfiguration queuedetails = QueueProcessor.initValidMulticastQueue();
		// On false, no confirmation is asked and nothing is created.
		boolean populate_queuedetails_success = QueueDetailsMenu.showMulticast(queuedetails);
		if (populate_queuedetails_success) {
			QueueMenu.showQueueDetails(queuedetails);
			Scanner in = new Scanner(System.in);
			while(true) {
				System.out.print("\n"+String.format("Are you sure you want to create %s [Y/N]: ", queuedetails.getName()));
				String confirm = in.nextLine();
				if(confirm.toLowerCase().startsWith("y")) {
					createQueue(queuedetails);
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				} else {
					System.out.println("\nPlease enter either y or n.");
				}
			}
		}
		log.debug("Exit from showCreateMCASTQueueMenu method");
	}

	/**
	 * This method displays the get details for UCAST queue menu and creates the queue on confirmation
	 */
	public static void showCreateUCASTQueueMenu() {
		log.debug("Entered into showCreateUCASTQueueMenu method");
		System.out.println("\n"+String.format("Enter Details for %s Queue", "Aspera Unicast")+"\n"+
				"(Enter X at any prompt to cancel)");
		AsperaChannelConfiguration queuedetails = QueueProcessor.initValidUnicastQueue();
		// Same flow as the multicast queue, with the Aspera detail menu.
		boolean populate_queuedetails_success = QueueDetailsMenu.showAspera(queuedetails);
		if (populate_queuedetails_success) {
			QueueMenu.showQueueDetails(queuedetails);
			Scanner in = new Scanner(System.in);
			while(true) {
				System.out.print("\n"+String.format("Are you sure you want to create %s [Y/N]: ", queuedetails.getName()));
				String confirm = in.nextLine();
				if(confirm.toLowerCase().startsWith("y")) {
					createQueue(queuedetails);
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				} else {
					System.out.println("\nPlease enter either y or n.");
				}
			}
		}
		log.debug("Exit from showCreateUCASTQueueMenu method");
	}

	/**
	 * This method displays the get details for HTTP queue menu and creates the queue on confirmation
	 */
	public static void showCreateHTTPQueueMenu() {
		log.debug("Entered into showCreateHTTPQueueMenu method");
		System.out.println("\n"+String.format("Enter Details for %s Queue", "HTTP Unicast")+"\n"+
				"(Enter X at any prompt to cancel)");
		HTTPChannelConfiguration queuedetails = QueueProcessor.initValidHTTPQueue();
		// Same flow as the multicast queue, with the HTTP detail menu.
		boolean populate_queuedetails_success = QueueDetailsMenu.showHTTP(queuedetails);
		if (populate_queuedetails_success) {
			QueueMenu.showQueueDetails(queuedetails);
			Scanner in = new Scanner(System.in);
			while(true) {
				System.out.print("\n"+String.format("Are you sure you want to create %s [Y/N]: ", queuedetails.getName()));
				String confirm = in.nextLine();
				if(confirm.toLowerCase().startsWith("y")) {
					createQueue(queuedetails);
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				} else {
					System.out.println("\nPlease enter either y or n.");
				}
			}
		}
		log.debug("Exit from showCreateHTTPQueueMenu method");
	} 
}
