/*
 * Runs the top-level console menus for services. It lists services through ListMenu, chooses which
 * kind of service to create, prints one service's settings, and offers update or delete for it.
 * Each interactive method reads lines from System.in in a loop. Non-numeric or unknown choices
 * print an error and prompt again, and ENTER goes back. The work itself is done by CreateMenu,
 * UpdateMenu and DeleteMenu.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.ServiceValidator;
import com.ericsson.configurationutility.DAO.Blackout;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.ServiceTypeEnum;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class ServiceMenu {
	
	private static final Logger log = Logger.getLogger(ServiceMenu.class);
	
	public static void showList(){
		log.debug("Entered into ServiceMenu showList method");
		ListMenu.showServiceList();
		log.debug("Exit from  ServiceMenu showList method");
	}
	
	/**
	 * The break in each case leaves only the switch, so the menu comes back after every creation
	 * until ENTER is pressed. Satellite and terrestrial creation are refused when ServiceValidator
	 * reports one already exists; additional services have no such check.
	 */
	public static void showServiceCreateOptions(){
		
		log.debug("Entered into showServiceCreateOptions method");
		Scanner in = new Scanner(System.in);
		while(true){
			System.out.println("\nCreate Service");
			System.out.println("1] Create Satellite Service");
			System.out.println("2] Create Terrestrial Service");
			System.out.println("3] Create Additional Service");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			String string_option = in.nextLine().trim();
			
            if (string_option.isEmpty()){
            	log.debug("Exit from showServiceCreateOptions method");
            	break;
            }
            try {
                int option = Integer.parseInt(string_option);
                switch (option){
                    case 1:
                    	if(ServiceValidator.satelliteServiceExist()){
                    		System.out.println("Satellite Service already exists ! ! !");
                    		// continue goes back to the top of the loop, so the menu is shown
                    		// again without opening the create flow.
                    		continue;
                    	}
                    	CreateMenu.showCreateSatelliteServiceMenu();
                    	break;
                    case 2:
                    	if(ServiceValidator.terrestrialServiceExist()){
                    		System.out.println("Terrestrial Service already exists ! ! !");
                    		continue;
                    	}
                    	CreateMenu.showCreateTerrestrialServiceMenu();
                    	break;
                    case 3:
                    	CreateMenu.showCreateAdditionalServiceMenu();
                    	break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                        continue;
                }

            } catch (NumberFormatException nfe) {
                System.out.println("\nInvalid menu option - please select again.");
            }
			
		}
		

	}
	
	/**
	 * Groups the fields the same way showMenu asks for them. Multicast fields print only for types
	 * other than UnicastOnly. Encapsulator address and port print only when it is enabled;
	 * otherwise only the disabled flag is shown. The rate is divided by 1000 and formatted "#.##",
	 * so 1500 prints as "1.5 Kbps".
	 */
	public static void showServiceDetails(ServiceConfiguration servicedetails){
		log.debug("Entered into showServiceDetails method");
		
		DecimalFormat df = new DecimalFormat("#.##");
		
		System.out.println("\nService Details");
		System.out.println("ID: " + servicedetails.getId());
		System.out.println("Name: " + servicedetails.getName());
		System.out.println("Type: " + servicedetails.getType().getValue());
		
		if (servicedetails.getType() != ServiceTypeEnum.UnicastOnly){
			System.out.println("Announcement Multicast Group: " + servicedetails.getAnnouncementmcast());
			System.out.println("Announcement Multicast Port: " + servicedetails.getAnnouncementport());
			System.out.println("Source Specific Multicast Enabled: " + servicedetails.isSsm());
			System.out.println("Announcement Rate (Kbps): " +   df.format((servicedetails.getAnnouncementrate() / 1000.0)) + " Kbps");
			System.out.println("MTU (Maximum Transmission Unit): " + servicedetails.getMtu());
			if(servicedetails.isIsencapsulated()){
				System.out.println("Encapsulator IP: " + servicedetails.getEncapsulatorip());
				System.out.println("Encapsulator Port: " + servicedetails.getEncapsulatorport());
			}
			else{
				System.out.println("Encapsulator Enabled: " + servicedetails.isIsencapsulated());
			}
		}
		System.out.println("Backchannel Connections: " + servicedetails.getBackchannelconnections());
		
		// Blackouts are converted to the local form and then to display strings before printing.
		List<Blackout> bol = Blackout.convertZRasToBlackout(servicedetails.getBlackouts());
		List<String> bolout = BlackoutConverter.buildBlackoutUIList(bol);
		System.out.print("Blackout Periods: ");
		BlackoutMenu.printAssociatedBlackouts(bolout);
		
		log.debug("Exit from showServiceDetails method");
	}
	
	/**
	 * Runs at most one operation and then returns, because the break after the switch ends the
	 * loop. ENTER returns without doing anything.
	 */
	public static void showServiceOperations(ServiceConfiguration servicedetails){
		log.debug("Entered into showServiceOperations method");
		Scanner in = new Scanner(System.in);
		while(true){
			System.out.println("\n1] Update Service");
			System.out.println("2] Delete Service");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			// Input is not trimmed here, so " 1" or a single space is neither empty nor a number
			// and is reported as invalid.
			String string_option = in.nextLine();
            if (string_option.isEmpty()) {
                break;
            }
            try {
            	int option = Integer.parseInt(string_option);
                switch (option) {
                    case 1:
                    	UpdateMenu.updateServiceMenu(servicedetails);
                        break;
                    case 2:
                    	DeleteMenu.deleteServiceMenu(servicedetails);
                        break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                        continue;
                }
                break;
            } catch (NumberFormatException nfe) {
                System.out.println("\nInvalid menu option - please select again.\n");
            }
		}
		log.debug("Exit from showServiceOperations method");
	}

}
