package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.Util.MPConstants;
import com.dormebex.zBandInterface.AsperaBandwidthPolicyEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ResumeCheckEnum;

import org.apache.log4j.Logger;

/*****************************************************************************
 * Holds utility methods for storage of constant initial values to commandline
 * objects.
 */
public class QueueProcessor {
    static private final Logger log = Logger.getLogger(QueueManager.class);

    /**
     * This method is used to initialze a bare-minimum multicastQueue
     * configuration to fill in the data for the multicast queue in case of a
     * create multicast-queue request
     * 
     * @return MulticastChannelConfiguration type object which contains multicast
     *         queue configuration details
     * 
     * @category Internal
     * 
     */
    public static MulticastChannelConfiguration initValidMulticastQueue() {
        log.debug("Init Multicast Queue  : Start");
           
        /* Creaete a New Queue Configuration */
        MulticastChannelConfiguration queuedetails = new MulticastChannelConfiguration();
        
        /* Update BASIC Parameters */
        queuedetails.setId("");
        queuedetails.setName("");
        queuedetails.setDescription("");
        queuedetails.setServiceid("");
        queuedetails.setNodes(new String[0]);
        queuedetails.setMetadata(null);
        
        /* Update CONTENT Parameters */
        queuedetails.setContentmcast(MPConstants.QUEUE_MCAST_IP);
        queuedetails.setContentport(MPConstants.QUEUE_MCAST_PORT);
        queuedetails.setContentrate(MPConstants.QUEUE_CONTENT_RATE);
        queuedetails.setSsm(false);
        
        /* Update ENCAPSULATION Parameters */
        queuedetails.setIsencapsulated(false);
        queuedetails.setEncapsulatorip("");
        queuedetails.setEncapsulatorport(MPConstants.QUEUE_MCAST_ENCAP_PORT);
        
        /*Update FORWARD ERROR CORRECTION Parameters*/
        queuedetails.setFecenabled(true);
        queuedetails.setFecparity(MPConstants.QUEUE_MCAST_FEC_PARITY);
        queuedetails.setFecdata(MPConstants.QUEUE_MCAST_FEC_DATA);
        queuedetails.setFecburstloss(MPConstants.QUEUE_MCAST_FEC_BURSTLOSS);
        
        /* Update REPAIR Parameters*/
        queuedetails.setRepairbandwidth(MPConstants.QUEUE_MCAST_REPAIR_BW);
        queuedetails.setRepairretries(MPConstants.QUEUE_MCAST_REPAIR_RETRIES);
        queuedetails.setRepairthreshold(MPConstants.QUEUE_MCAST_REPAIR_THRESHOLD);

        /* Update Other Protocol Related Parameters */
        queuedetails.setMtu(MPConstants.QUEUE_MCAST_MTU);
        queuedetails.setEncryptionrequired(false);
        
        log.debug("Init Multicast Queue  : Complete");        
        return queuedetails;
    }

    /**
     * This method is used to initialze a bare-minimum unicastQueue
     * configuration to fill in the data for the unicast queue in case of a
     * create unicast-queue request
     * 
     * @return AsperaChannelConfiguration type object which contains unicast queue
     *         configuration details
     * 
     * @category Internal
     * 
     */
    public static AsperaChannelConfiguration initValidUnicastQueue() {
        // Content rate 25000000 meets the 28800 minimum and port 14001 is within 1024-65535. The
        // name is left empty, as for the multicast queue, and must be set before it validates.
        log.debug("Init Unicast Queue  : Start");        
        /* Creaete a New Queue Configuration */
        AsperaChannelConfiguration queuedetails = new AsperaChannelConfiguration();
        
        /* Update BASIC Parameters */
        queuedetails.setId("");
        queuedetails.setName("");
        queuedetails.setDescription("");
        queuedetails.setNodes(new String[0]);
        queuedetails.setMetadata(null);
 
        /* Update CONTENT Parameters */
        queuedetails.setContentrate(MPConstants.QUEUE_CONTENT_RATE);
        queuedetails.setContentport(MPConstants.QUEUE_UCAST_PORT);

        /* Update Bandwidth Policy Parameter */
        queuedetails.setBandwidthpolicy(AsperaBandwidthPolicyEnum.Fixed);
                        
        /* Update Other Protocol Related Parameters */
        queuedetails.setTransportencryption(true);
        queuedetails.setEncryptionrequired(false);
        queuedetails.setResumecheck(ResumeCheckEnum.None);
        
        log.debug("Init Unicast Queue  : Complete");  
        return queuedetails;
    }
 

    /**
     * This method is used to initialze a bare-minimum HTTPQueue
     * configuration to fill in the data for the HTTP queue in case of a
     * create HTTP-queue request
     * 
     * @return HTTPChannelConfiguration type object which contains HTTP queue
     *         configuration details
     * 
     * @category Internal
     * 
     */    
    public static HTTPChannelConfiguration initValidHTTPQueue() {
        // Metadata, content port and bandwidth policy are not set here, so they keep whatever a
        // new HTTPChannelConfiguration holds.
        log.debug("Init HTTP Queue  : Start");        
        /* Creaete a New Queue Configuration */
        HTTPChannelConfiguration queuedetails = new HTTPChannelConfiguration();
        
        /* Update BASIC Parameters */
        queuedetails.setId("");
        queuedetails.setName("");
        queuedetails.setDescription("");
        queuedetails.setNodes(new String[0]);
        
        /* Update CONTENT Parameters */
        queuedetails.setContentrate(MPConstants.QUEUE_CONTENT_RATE);
        
        /* Update Other Protocol Related Parameters */
        queuedetails.setEncryptionrequired(false);
        
        log.debug("Init HTTP Queue  : Complete");         
        return queuedetails;
    }
    
}
