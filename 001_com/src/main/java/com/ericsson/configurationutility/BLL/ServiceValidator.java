/*
 * Checks service settings before they are saved. Each field check logs its input and returns a
 * message string: "Successful" from the generic checks when the value passes, or a reason text
 * otherwise. The ID checks instead return booleans, comparing IDs by exact string match against
 * the service list fetched from ServiceManager. Text fields are first tested for being non-empty
 * and only then for length or address format, so an empty value reports the emptiness message.
 */
package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.Util.MPConstants;
import com.dormebex.manager.Service.ServiceValues;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ServiceValidator {
	
	private static final Logger log = Logger.getLogger(ServiceValidator.class);
	
	/**
	 * Returns true as soon as any listed service has exactly this ID. A null list, a null ID on a
	 * service, or no match gives false.
	 */
	private static boolean serviceExist( String serviceid) {
		ArrayList<ServiceValues> servicelist = ServiceManager.getServiceList();
		if(servicelist != null) {
			for (ServiceValues sv : servicelist) {
				if(sv.getId() != null && sv.getId().equals(serviceid)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static boolean satelliteServiceExist() {
		// Checks for the fixed satellite service ID; the terrestrial check below works the same
		// way with its own fixed ID.
		return serviceExist("aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa");
	}
	
	public static boolean terrestrialServiceExist() {
		return serviceExist("bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb");
	}
	
	public static String generateServiceGUID (String guid_seed) {
		// Replaces every 'x' in the template with the seed, so seed "c" gives
		// "cccccccc-cccc-cccc-cccc-cccccccccccc". The seed is used as a regex replacement, and
		// isServiceIDSeedValid limits it to one letter from c to f.
		return "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx".replaceAll("[x]", guid_seed);
	}
	
	public static boolean isServiceIDValid (String guid) {
		log.debug("Validating Service ID : "+guid);
		// An ID counts as valid only when no existing service already uses it.
		return !serviceExist(guid);
	}
	
	public static boolean isServiceIDSeedValid (String guid_seed) {
		log.debug("Validating Service ID Seed : "+guid_seed);
		// Accepts exactly one character from c to f; null, empty, longer or uppercase input fails.
		if(guid_seed != null && guid_seed.length() == 1 && guid_seed.matches("[c-f]")) {
			return true;
		}
		return false;
		
	}
	
	public static String isServiceName_Valid (String service_name) {
		log.debug("Validating Service Name : "+service_name);
		String validatemsg = GenericValidator.validateStringNonEmpty(service_name);
		if(validatemsg.equals("Successful")) {
			return GenericValidator.validateStringLength(service_name, MPConstants.SERVICE_NAME_LENGTH);
		}
		else {
			return validatemsg;
		}
	}
	
	public static String isService_MCast_IP_Valid (String service_mcast_ip) {
		log.debug("Validating Service MCast IP : "+service_mcast_ip);
		String validatemsg = GenericValidator.validateStringNonEmpty(service_mcast_ip);
		if(validatemsg.equals("Successful")) {
			return GenericValidator.validateMultiCastAddress(service_mcast_ip);
		}
		else {
			return validatemsg;
		}
	}
	
	public static String isService_Ann_Port_Valid (int service_ann_port ) {
		log.debug("Validating Service Ann_Port : "+service_ann_port);
		return GenericValidator.validateIntegerValue(String.valueOf(service_ann_port), 1024, 65535, true);
	}
	
	public static String isService_SSM_Enable_Valid (String service_enable_ssm) {
		log.debug("Validating Service SSM_Enable : "+service_enable_ssm);
		return GenericValidator.validateBooleanValue(service_enable_ssm);
	}
	
	public static String isService_Ann_Rate_Valid (long service_ann_rate) {
		log.debug("Validating Service Ann_Rate : "+service_ann_rate);
		// Values below 28800 are rejected here, before the generic number check; the message gives
		// the limit as 28.8, a thousandth of the raw threshold.
		if (service_ann_rate < 28800) {
			return "Invalid value entered min = 28.8";
		}
		return GenericValidator.validateNumberValue(String.valueOf(service_ann_rate));
	}
	
	public static String isService_MTU_Valid (int service_mtu ) {
		log.debug("Validating Service MTU : "+service_mtu);
		// MTU may be 1 to 65535, while the announcement and encapsulation ports accept only 1024
		// to 65535.
		return GenericValidator.validateIntegerValue(String.valueOf(service_mtu), 1, 65535, true);
	}
	
	public static String isService_Encap_Enable_Valid (String service_enable_encap) {
		log.debug("Validating Service Encap_Enable : "+service_enable_encap);
		return GenericValidator.validateBooleanValue(service_enable_encap);
	}
	
	public static String isService_Encap_IP_Valid (String service_encap_ip) {
		log.debug("Validating Service Encap_IP : "+service_encap_ip);
		String validatemsg = GenericValidator.validateStringNonEmpty(service_encap_ip);
		if(validatemsg.equals("Successful")) {
			return GenericValidator.validateIPAddress(service_encap_ip);
		}
		else {
			return validatemsg;
		}
	}
	
	public static String isService_Encap_Port_Valid (int service_encap_port) {
		log.debug("Validating Service Encap_Port : "+service_encap_port);
		return GenericValidator.validateIntegerValue(String.valueOf(service_encap_port), 1024, 65535, true);
	}
	
	public static String isService_Back_Conn_Valid (long service_back_conn) {
		log.debug("Validating Service Back_Conn : "+service_back_conn);
		// Zero is rejected up front with its own message. Any other value, negatives included,
		// goes on to the generic integer check with the 0, 0, false arguments also used for plain
		// integer settings.
		if (service_back_conn == 0) {
			return "Invalid value entered 0";
		}
		return GenericValidator.validateIntegerValue(String.valueOf(service_back_conn), 0, 0, false);
	}

}
