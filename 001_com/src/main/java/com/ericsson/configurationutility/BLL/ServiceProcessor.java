package com.ericsson.configurationutility.BLL;

import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.ServiceTypeEnum;

import org.apache.log4j.Logger;

/*****************************************************************************
 * Holds utility methods for storage of constant initial values to commandline
 * objects.
 */
public class ServiceProcessor {
    static private final Logger log = Logger.getLogger(ServiceProcessor.class);

    /**
     * This method is used to initialze a bare-minimum hybrid
     * additionalServiceConfiguration to fill in the data for the additional
     * service in case of a create additional-service request
     * 
     * @return ServiceConfiguration type object which contains additional service
     *         configuration details
     * 
     * @category Internal
     * 
     */
    public static ServiceConfiguration initValidAdditionalService(String serviceid) {

        // serviceid must be non-null and at least two characters long, because its second
        // character is read below; otherwise charAt throws.
        log.debug("Init Additional Service  : Start");
        /* Creaete a New Service Configuration */
        ServiceConfiguration servicedetails = new ServiceConfiguration();

        // Update BASIC Parameters
        servicedetails.setId(serviceid);
        servicedetails.setName("");
        servicedetails.setType(ServiceTypeEnum.Hybrid);

        // based on second character of service id update the announcement
        // mcast ip and port
        char guid_seed = serviceid.charAt(1);
        switch (guid_seed) {
        case 'c':
            servicedetails.setAnnouncementmcast("224.14.14.104");
            servicedetails.setAnnouncementport(6000);
            break;

        case 'd':
            servicedetails.setAnnouncementmcast("224.14.14.106");
            servicedetails.setAnnouncementport(8000);
            break;

        case 'e':
            servicedetails.setAnnouncementmcast("224.14.14.108");
            servicedetails.setAnnouncementport(10000);
            break;

        case 'f':
            servicedetails.setAnnouncementmcast("224.14.14.110");
            servicedetails.setAnnouncementport(12000);
            break;

        case 'g':
            servicedetails.setAnnouncementmcast("224.14.14.120");
            servicedetails.setAnnouncementport(14000);
            break;

        default:
            servicedetails.setAnnouncementmcast("224.14.14.104");
            servicedetails.setAnnouncementport(6000);
            break;
        }

        // Update Other parameters of the service configuration
        servicedetails.setAnnouncementrate(256000);
        servicedetails.setBackchannelconnections(100);
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        // Encapsulation is off and the port is 0, whereas the terrestrial and satellite defaults
        // use 7002 and 7000.
        servicedetails.setEncapsulatorport(0);
        // 1500 is the usual Ethernet MTU, matching the other service and queue defaults.
        servicedetails.setMtu(1500);

        log.debug("Init Additional Service  : Complete");
        /* Return the Basic additional Service COnfiguration */
        return servicedetails;

    }

    /**
     * This method is used to initialze a bare-minimum terrestrial
     * serviceConfiguration to fill in the data for the terrestrial service in
     * case of a create terrestrial-service request
     * 
     * @return ServiceConfiguration type object which contains terrestrial
     *         service configuration details
     * 
     * @category Internal
     * 
     */
    public static ServiceConfiguration initValidTerrestrialService() {
        log.debug("Init Terrestrial Service : Start");
        /* Creaete a New Service Configuration */
        
        ServiceConfiguration servicedetails = new ServiceConfiguration();

        // Update BASIC Parameters
        servicedetails.setId("bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb");
        // The id is fixed at all 'b' characters, while the satellite default uses all 'a'. Given
        // to initValidAdditionalService, either id would take the default branch, since its second
        // character is not c to g.
        servicedetails.setName("Terrestrial");
        servicedetails.setType(ServiceTypeEnum.Hybrid);

        // Update Announcement Parameters
        servicedetails.setAnnouncementmcast("224.14.14.102");
        servicedetails.setAnnouncementport(4000);
        servicedetails.setAnnouncementrate(256000);
        servicedetails.setBackchannelconnections(100);

        // Update Other parameters of the service configuration
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        servicedetails.setEncapsulatorport(7002);
        servicedetails.setMtu(1500);
        log.debug("Init Terrestrial Service  : Complete");
        /* Return the Basic Terrestrial Service COnfiguration */
        return servicedetails;

    }

    /**
     * This method is used to initialze a bare-minimum satelliteservice
     * Configuration to fill in the data for the satellite service in case of a
     * create satellite-service request
     * 
     * @return ServiceConfiguration type object which contains satellite service
     *         configuration details
     * 
     * @category Internal
     * 
     */
    public static ServiceConfiguration initValidSatelliteService() {
        // This service shares rate 256000, 100 back-channel connections, SSM off and MTU 1500 with
        // the other service defaults. Only the id, name, group, port and encapsulator port differ.
        log.debug("Init Satellite Service  : Start");
        /* Creaete a New Service Configuration */
        ServiceConfiguration servicedetails = new ServiceConfiguration();

        // Update BASIC Parameters
        servicedetails.setId("aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa");
        servicedetails.setName("Satellite");
        servicedetails.setType(ServiceTypeEnum.Hybrid);

        // Update Announcement Parameters
        servicedetails.setAnnouncementmcast("224.14.14.100");
        servicedetails.setAnnouncementport(2000);
        servicedetails.setAnnouncementrate(256000);
        servicedetails.setBackchannelconnections(100);

        // Update Other parameters of the service configuration
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        servicedetails.setEncapsulatorport(7000);
        servicedetails.setMtu(1500);
        log.debug("Init Satellite Service  : Complete");
        /* Return the Basic Satellite Service COnfiguration */
        return servicedetails;
    }
}
