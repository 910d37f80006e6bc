package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.Util.MPConstants;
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
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_C_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_C_MCAST_PORT);
            break;

        case 'd':
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_D_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_D_MCAST_PORT);
            break;

        case 'e':
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_E_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_E_MCAST_PORT);
            break;

        case 'f':
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_F_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_F_MCAST_PORT);
            break;

        case 'g':
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_G_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_G_MCAST_PORT);
            break;

        default:
            servicedetails.setAnnouncementmcast(MPConstants.SERVICE_C_MCAST_IP);
            servicedetails.setAnnouncementport(MPConstants.SERVICE_C_MCAST_PORT);
            break;
        }

        // Update Other parameters of the service configuration
        servicedetails.setAnnouncementrate(MPConstants.SERVICE_ANN_RATE);
        servicedetails.setBackchannelconnections(MPConstants.SERVICE_BACK_CONN);
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        // Encapsulation is off and the port is 0, whereas the terrestrial and satellite defaults
        // use 7002 and 7000.
        servicedetails.setEncapsulatorport(0);
        // 1500 is the usual Ethernet MTU, matching the other service and queue defaults.
        servicedetails.setMtu(MPConstants.SERVICE_MTU);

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
        servicedetails.setAnnouncementmcast(MPConstants.SERVICE_TERRESTRIAL_MCAST_IP);
        servicedetails.setAnnouncementport(MPConstants.SERVICE_TERRESTRIAL_MCAST_PORT);
        servicedetails.setAnnouncementrate(MPConstants.SERVICE_ANN_RATE);
        servicedetails.setBackchannelconnections(MPConstants.SERVICE_BACK_CONN);

        // Update Other parameters of the service configuration
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        servicedetails.setEncapsulatorport(MPConstants.SERVICE_TERRESTRIAL_ENCAP_PORT);
        servicedetails.setMtu(MPConstants.SERVICE_MTU);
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
        servicedetails.setAnnouncementmcast(MPConstants.SERVICE_SATELLITE_MCAST_IP);
        servicedetails.setAnnouncementport(MPConstants.SERVICE_SATELLITE_MCAST_PORT);
        servicedetails.setAnnouncementrate(MPConstants.SERVICE_ANN_RATE);
        servicedetails.setBackchannelconnections(MPConstants.SERVICE_BACK_CONN);

        // Update Other parameters of the service configuration
        servicedetails.setSsm(false);

        // Update Encapsulation related parameters of the service
        // configuration
        servicedetails.setIsencapsulated(false);
        servicedetails.setEncapsulatorip("");
        servicedetails.setEncapsulatorport(MPConstants.SERVICE_SATELLITE_ENCAP_PORT);
        servicedetails.setMtu(MPConstants.SERVICE_MTU);
        log.debug("Init Satellite Service  : Complete");
        /* Return the Basic Satellite Service COnfiguration */
        return servicedetails;
    }
}
