/*
 * Runs the console prompts that edit a service configuration in place, one field at a time.
 * showMenu reads each value from standard input and shows the current value in brackets as the
 * default. It passes what is typed to ServiceValidator and stores accepted values through the
 * configuration's setters. Entering "x" at any of its own prompts stops the walk and returns
 * false, but fields already set stay changed. Multicast fields are asked only when the type is not
 * UnicastOnly, and encapsulator address and port only when encapsulation is on. showGUIDMenu makes
 * a new service ID from a seed, and blackouts are edited last through BlackoutMenu.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.ServiceValidator;
import com.ericsson.configurationutility.DAO.Blackout;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.ServiceTypeEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class ServiceDetailsMenu {
	
	private static final Logger log = Logger.getLogger(CreateMenu.class);

	/**
	 * Builds a numbered menu of three service types through ListMenu.makeMenu and returns the
	 * chosen type. ENTER returns the default, "x" in any case returns null, and a non-numeric or
	 * unknown number reprints the menu. The cast to TreeMap lets keys be read in ascending order
	 * and gives firstKey; if makeMenu returns another map type, the cast throws
	 * ClassCastException.
	 */
	private static ServiceTypeEnum showServiceTypeList(ServiceTypeEnum defaultservicetype) {
		log.debug("Entered into showServiceTypeList method");
		Scanner in = new Scanner(System.in);
		ArrayList<ServiceTypeEnum> servicetypelist = new ArrayList<>();
		servicetypelist.add(ServiceTypeEnum.Hybrid);
		servicetypelist.add(ServiceTypeEnum.MulticastOnly);
		servicetypelist.add(ServiceTypeEnum.UnicastOnly);
		TreeMap<Integer,ServiceTypeEnum> menumap = (TreeMap<Integer, ServiceTypeEnum>) ListMenu.makeMenu(servicetypelist);
		while(true){
			System.out.print(String.format("\n[%s] Enter Type: ", defaultservicetype.getValue()));
			String left_padding = "";
			for(Integer key : menumap.keySet()){
				// The first option follows the prompt on the same line, so it gets no padding.
				// Every later line is padded with the prompt text, each non-space character turned
				// into a space, so the options line up in one column under the first.
				left_padding = (key != menumap.firstKey()) ? String.format("[%s] Enter Type: ", defaultservicetype.getValue()).replaceAll("\\S", " ") : "";
				System.out.println(left_padding + key  + "] " + menumap.get(key).getValue());
			}
			left_padding = String.format("[%s] Enter Type: ", defaultservicetype.getValue()).replaceAll("\\S", " ");
			System.out.println(left_padding + "Press ENTER to accept the default value");
			System.out.print(left_padding + "Select Option: ");
			// Input is trimmed, so "  x " and " 2" are read as "x" and "2".
			String string_option = in.nextLine().trim();
            if (string_option.toLowerCase().equals("x")){
                return null;
            }
            if (string_option.isEmpty()){
            	return defaultservicetype;
            }
            log.debug("Exit from showServiceTypeList method");
            try{
				// Non-numeric text makes parseInt throw, and the catch below reprompts. A number
				// that parses but is not a menu key reprompts through the containsKey check.
				int option  = Integer.parseInt(string_option);
				if (!menumap.containsKey(option)){
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}
				return menumap.get(option);
            }catch(NumberFormatException nfe){
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
		
	}
	
	/**
	 * Asks for a seed, generates an ID from it with ServiceValidator.generateServiceGUID, and
	 * repeats if that ID already exists. Returns the new ID, or null when the user cancels.
	 */
	public static String showGUIDMenu(){
		
		log.debug("Entered into showCreateServiceGUIDMenu method");
		Scanner in = new Scanner(System.in);
		String serviceGUID = null;
		while(true){
			String guid_seed = null;
			
			while(true){
 				System.out.print("\nEnter Service ID Seed (c - f): ");
				guid_seed = in.nextLine().trim().toLowerCase();
				// The seed is lowercased and tested with contains, so any entry with an x anywhere
				// in it cancels, not only a lone x.
				if(guid_seed.contains("x"))
					break;
				if(!ServiceValidator.isServiceIDSeedValid(guid_seed)){
					System.out.println("Invalid Seed, please re-enter Seed value.");
					continue;
				}
				break;
			}
			
			// Repeats the cancel test because the break above only leaves the inner loop.
			if(guid_seed.contains("x"))
				break;
			
			serviceGUID = ServiceValidator.generateServiceGUID(guid_seed);
			System.out.println("Initialised Service ID: " + serviceGUID);
			
			if(!ServiceValidator.isServiceIDValid(serviceGUID)){
				System.out.println("Service ID already Exist, please try with different seed.");
				// Clearing the rejected ID means a later cancel returns null, not an ID that
				// already exists.
				serviceGUID = null;
				continue;
			}
			
			break;
		}

		log.debug("Exit from showCreateServiceGUIDMenu method");
		return serviceGUID;
	}
	
	/**
	 * Returns true once every prompt and the blackout menu are accepted, and false on cancel.
	 * Values are written into servicedetails as each prompt succeeds, so the caller's object is
	 * already partly changed when false comes back.
	 */
	public static boolean showMenu(ServiceConfiguration servicedetails) {
		log.debug("Entered into showServiceDetailsMenu method");
		Scanner in = new Scanner(System.in);
		// Name Method
		while(true){
			System.out.print(String.format("\n[%s] Enter Name: ", servicedetails.getName()));
			String service_name = in.nextLine().trim();
            if (service_name.toLowerCase().equals("x")){
                return false;
            }
			// Unlike most fields here, ENTER on the name puts the current name back and still
			// sends it through validation. A stored name that fails validation therefore cannot be
			// kept just by pressing ENTER.
			if (service_name.isEmpty()){
            	service_name = servicedetails.getName();
            }
			
			String validationMsg = ServiceValidator.isServiceName_Valid(service_name);
			// Each validator returns a message string. "Successful", in any case, means accepted;
			// any other text is shown to the user and the prompt repeats.
			if (validationMsg.equalsIgnoreCase("Successful")){
				servicedetails.setName(service_name);
				break;
			}
			else{
				System.out.println(validationMsg);
			}
		}
		
		// Type Method
		ServiceTypeEnum service_type = showServiceTypeList(servicedetails.getType());
		if (service_type == null){
			return false;
		}
		servicedetails.setType(service_type);
		
		// UnicastOnly services skip every multicast, announcement, MTU and encapsulator prompt,
		// and those stored values stay as they were.
		if (servicedetails.getType() != ServiceTypeEnum.UnicastOnly){
			
			// Service Announcement MultiCast IP Method
			while(true){
				System.out.print(String.format("\n[%s] Enter Announcement Multicast Group: ", servicedetails.getAnnouncementmcast()));
				String service_mcast_ip = in.nextLine().trim();
	            if (service_mcast_ip.toLowerCase().equals("x")){
	                return false;
	            }
	            // ENTER keeps the stored group without validating it again.
	            if (service_mcast_ip.isEmpty()){
					break;
				}
				String validationMsg = ServiceValidator.isService_MCast_IP_Valid(service_mcast_ip);
				if (validationMsg.equalsIgnoreCase("Successful")){
					servicedetails.setAnnouncementmcast(service_mcast_ip);
					break;
				}
				else{
					// Unlike the other fields, the validator's message is not shown here; a
					// generic message is printed instead.
					System.out.println("Invalid value entered");
				}
			}
			// Service Announcement Port Method
			while(true){
				System.out.print(String.format("\n[%d] Enter Announcement Multicast Port: ", servicedetails.getAnnouncementport()));
				String service_ann_port = in.nextLine().trim();
	            if (service_ann_port.toLowerCase().equals("x")){
	                return false;
	            }
	            if (service_ann_port.isEmpty()){
	            	break;
	            }
	            try{
	            	// Parsing comes before validation, so non-integer text goes to the
	            	// NumberFormatException catch and reprompts.
	            	int service_ann_port_int = Integer.parseInt(service_ann_port);
	            	String validationMsg = ServiceValidator.isService_Ann_Port_Valid(service_ann_port_int);
	            	if (validationMsg.equalsIgnoreCase("Successful")){
	            		servicedetails.setAnnouncementport(service_ann_port_int);
	            	}
	            	else{
	            		System.out.println(validationMsg);
	            		continue;
	            	}
	            }catch(NumberFormatException ne){
	            	System.out.println("Invalid value entered");
	            	continue;
	            }
	            // Reached only after a valid port is stored; both failure branches continue the
	            // loop first.
	            break;
			}
			
			// enable Source Specific Multicast Method
			while(true){
				System.out.print(String.format("\n[%b] Is Source Specific Multicast Enabled: ", servicedetails.isSsm()));
				String service_enable_ssm = in.nextLine().trim();
	            if (service_enable_ssm.toLowerCase().equals("x")){
	                return false;
	            }
	            if (service_enable_ssm.isEmpty()){
	            	break;
	            }
				String validationMsg = ServiceValidator.isService_SSM_Enable_Valid(service_enable_ssm);
				if (validationMsg.equalsIgnoreCase("Successful")){
					// Boolean.parseBoolean gives true only for "true" in any case. Anything else
					// the validator accepts is stored as false.
					boolean service_enable_ssm_bool  = Boolean.parseBoolean(service_enable_ssm);
					servicedetails.setSsm(service_enable_ssm_bool);
					break;
				}
				else{
					System.out.println(validationMsg);
				}
			}
			
			// Service Announcement Rate Method
			while(true){
				// The rate is stored at 1000 times the Kbps figure and shown with at most two
				// decimals. For example, a stored 12500 is shown as "12.5 Kbps".
				DecimalFormat df = new DecimalFormat("#.##");
				System.out.print(String.format("\n[%s Kbps] Enter Announcement Rate (Kbps): ", df.format(servicedetails.getAnnouncementrate() / 1000.0)));
				String service_ann_rate = in.nextLine().trim();
	            if (service_ann_rate.toLowerCase().equals("x")){
	                return false;
	            }
	            if (service_ann_rate.isEmpty()){
	            	break;
	            }
	            try{
	            	// The entry is parsed as a float, multiplied by 1000 and cut toward zero when
	            	// cast to long. "2.5" becomes 2500, and "0.0004" becomes 0 before it reaches
	            	// the validator.
	            	long service_ann_rate_long  = (long)(Float.parseFloat(service_ann_rate) * 1000);
	            	String validationMsg = ServiceValidator.isService_Ann_Rate_Valid(service_ann_rate_long);
	            	if (validationMsg.equalsIgnoreCase("Successful")){
	            		servicedetails.setAnnouncementrate(service_ann_rate_long);
	            	}
	            	else{
	            		System.out.println(validationMsg);
	            		continue;
	            	}
	            }catch(NumberFormatException ne){
	            	System.out.println("Invalid value entered");
	            	continue;
	            }
	            break;
			}

			// Service MTU Method
			while(true){
				System.out.print(String.format("\n[%d] Enter MTU (Maximum Transmission Unit): ", servicedetails.getMtu()));
				
				String service_mtu = in.nextLine().trim();
	            if (service_mtu.toLowerCase().equals("x")){
	                return false;
	            }
	            if (service_mtu.isEmpty()){
	            	break;
	            }
	            try{
	            	// The MTU follows the same steps as the port: parse, validate, store, and only
	            	// then break.
	            	int service_mtu_int = Integer.parseInt(service_mtu);
	            	String validationMsg = ServiceValidator.isService_MTU_Valid(service_mtu_int);
	            	if (validationMsg.equalsIgnoreCase("Successful")){
	            		servicedetails.setMtu(service_mtu_int);
	            	}
	            	else{
	            		System.out.println(validationMsg);
	            		continue;
	            	}
	            }catch(NumberFormatException ne){
	            	System.out.println("Invalid value entered");
	            	continue;
	            }
	            
	            break;
			}
			
			// Service Encapsulation enable disable method
			while(true){
				System.out.print(String.format("\n[%b] Is Encapsulator Enabled: ", servicedetails.isIsencapsulated()));
				
				String service_enable_encap = in.nextLine().trim();
	            if (service_enable_encap.toLowerCase().equals("x")){
	                return false;
	            }
	            if (service_enable_encap.isEmpty()){
	            	break;
	            }
	            String validationMsg = ServiceValidator.isService_Encap_Enable_Valid(service_enable_encap);
	            if (validationMsg.equalsIgnoreCase("Successful")){
					boolean service_enable_encap_bool = Boolean.parseBoolean(service_enable_encap);
					servicedetails.setIsencapsulated(service_enable_encap_bool);
					break;
				}
				else{
					System.out.println(validationMsg);
				}	
			}
			
			// Tests the flag just set or kept by the prompt above, so turning encapsulation off
			// skips the address and port prompts.
			if (servicedetails.isIsencapsulated()){
				// Service Encapsulation IP Method
				while(true){
					System.out.print(String.format("\n[%s] Enter Encapsulator IP: ", servicedetails.getEncapsulatorip()));
					
					String service_encap_ip = in.nextLine().trim();
		            if (service_encap_ip.toLowerCase().equals("x")){
		                return false;
		            }
		            // As with the name, ENTER reuses the stored IP and still validates it.
		            if (service_encap_ip.isEmpty())	{
		            	service_encap_ip = servicedetails.getEncapsulatorip();
		            }
		            String validationMsg = ServiceValidator.isService_Encap_IP_Valid(service_encap_ip);
		            if (validationMsg.equalsIgnoreCase("Successful")){
						servicedetails.setEncapsulatorip(service_encap_ip);
						break;
					}
					else{
						System.out.println(validationMsg);
					}	
				}
				
				// Service Encapsulation Port Method
				while(true){
					System.out.print(String.format("\n[%d] Enter Encapsulator Port: ", servicedetails.getEncapsulatorport()));
					
					String service_encap_port = in.nextLine().trim();
		            if (service_encap_port.toLowerCase().equals("x")){
		                return false;
		            }
		            if (service_encap_port.isEmpty()){
		            	// The stored port is turned back into text so ENTER goes through the same
		            	// parse-and-validate path as typed input.
		            	service_encap_port = String.valueOf(servicedetails.getEncapsulatorport());
		            }
		            try{
		            	int service_encap_port_int = Integer.parseInt(service_encap_port);
		            	String validationMsg = ServiceValidator.isService_Encap_Port_Valid(service_encap_port_int);
		            	if (validationMsg.equalsIgnoreCase("Successful")){
		            		servicedetails.setEncapsulatorport(service_encap_port_int);
		            		break;
		            	}
		            	else{
		            		System.out.println(validationMsg);
		            		continue;
		            	}
		            }catch(NumberFormatException ne){
		            	System.out.println("Invalid value entered");
		            	continue;
		            }
				}
			}
			
		}
		
		// Service Backchannel Connections Method
		while(true){
			System.out.print(String.format("\n[%d] Enter Backchannel Connections: ", servicedetails.getBackchannelconnections()));
			
			String service_back_conn = in.nextLine().trim();
            if (service_back_conn.toLowerCase().equals("x")){
                return false;
            }
            if (service_back_conn.isEmpty()){
            	break;
            }
            try{
            	// Parsed as a long, so values beyond the int range still reach the validator.
            	long service_back_conn_long = Long.parseLong(service_back_conn);
            	String validationMsg = ServiceValidator.isService_Back_Conn_Valid(service_back_conn_long);
            	if (validationMsg.equalsIgnoreCase("Successful")){
            		servicedetails.setBackchannelconnections(service_back_conn_long);
            	}
            	else{
            		System.out.println(validationMsg);
            		continue;
            	}
            }catch(NumberFormatException ne){
            	System.out.println("Invalid value entered");
            	continue;
            }
            break;
		}
		
		
		// Blackouts go from the configuration's array form to a list for editing, then back to the
		// array form. A null result means the blackout menu was cancelled.
		List<Blackout> bol = showServiceBlackoutMenu(servicedetails.getBlackouts());
		if (bol == null)
			return false;
		servicedetails.setBlackouts(Blackout.convertBlackoutToZRas(bol));
		
		log.debug("Exit from showServiceDetailsMenu method");
		return true;
	}
	
	/**
	 * Converts the array into the local Blackout list and hands it to
	 * BlackoutMenu.showBlackoutMenu with a new Scanner on System.in. Returns that menu's list
	 * unchanged, or null so that showMenu can report a cancel.
	 */
	private static List<Blackout> showServiceBlackoutMenu (com.dormebex.zBandInterface.Blackout[] boa){
		
		log.debug("Entering showServiceBlackoutMenu");
		Scanner in = new Scanner(System.in);
		
		List<Blackout> bol = Blackout.convertZRasToBlackout(boa);
		List<Blackout> bolup = BlackoutMenu.showBlackoutMenu(bol, in);
		if (bolup == null){
			log.debug("Exit from showServiceBlackoutMenu - returning null");
			return null;
		}

		log.debug("Exit from showServiceBlackoutMenu");
		return bolup;
	}
}
