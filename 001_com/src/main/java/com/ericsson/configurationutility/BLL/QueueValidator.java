package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.Util.MPConstants;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/*****************************************************************************
 * This class contains helper methods for validating Service details inputed
 * from the command line. TODO: Too many methods defined but not initialized
 */
public class QueueValidator {
    /**
     * Checks chain GenericValidator calls and return at the first failure, so only one message is
     * reported per field.
     */
    static private final Logger log = Logger.getLogger(QueueValidator.class);

    /**
     * This method validates if the Name received from the commandline is
     * actually not null or non empty
     * 
     * @param String
     *            Queue Name
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueueName_Valid(String queue_name) {

        // Null or empty fails first; a name of exactly 80 characters still passes.
        log.debug("Validating Queue Name : " + queue_name);
        /* First check if the String is Empty */
        String validatemsg = GenericValidator.validateStringNonEmpty(queue_name);
        /* Name is present check the length */
        if (validatemsg.equals("Successful")) {
            /* Name Length should not be more than 80 */
            validatemsg = GenericValidator.validateStringLength(queue_name, MPConstants.QUEUE_NAME_LENGTH);
        }

        return validatemsg;
    }

    /**
     * This method validates if the Queue Description length is within the
     * allowed limit
     * 
     * @param String
     *            Queue Description
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueueDescription_Valid(String queue_desc) {
        // An empty description passes. Null must not reach this method, as the length check reads
        // it directly.
        log.debug("Validating Queue Description : " + queue_desc);
        /* Description length should not be more than 255 */
        return GenericValidator.validateStringLength(queue_desc, MPConstants.QUEUE_DESC_LENGTH);
    }

    /**
     * This method validates if the Queue Service name is not null or empty
     * 
     * @param String
     *            Queue Service name
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueueService_Valid(String queue_service) {
        log.debug("Validating Queue Service : " + queue_service);
        return GenericValidator.validateStringNonEmpty(queue_service);
    }

    /**
     * Validates if the PitcherList has Senders in it
     * 
     * @param ArrayList
     *            <String> pitcherlist
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueuePitcherList_Valid(ArrayList<String> pitcherlist) {
        // Only the size is checked, and the entries are not inspected. The list must not be null.
        log.debug("Validating Queue PitcherList");
        if (pitcherlist.size() > 0) {
            return "Successful";
        } else {
            return "New Sender list is empty, select Sender(s)";
        }
    }

    /**
     * Validates if the input MCAST address is a valid multicast IPv4 address
     * 
     * @param String
     *            queue_mcast_ip
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_MCast_IP_Valid(String queue_mcast_ip) {
        log.debug("Validating Queue MCast IP : " + queue_mcast_ip);
       /* First check if the String is Empty */
        String validatemsg = GenericValidator.validateStringNonEmpty(queue_mcast_ip);

        /* Validate Multicast address format */
        if (validatemsg.equals("Successful")) {
            validatemsg = GenericValidator.validateMultiCastAddress(queue_mcast_ip);
        }
        return validatemsg;        
    }

    /**
     * Validates if the Multicast Content Port number is between 1024-65535
     * 
     * @param int
     *            queue_content_port
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_Content_Port_Valid(int queue_content_port) {
        // The int is turned into text, so a negative port fails the digit check with "Invalid
        // value entered" rather than the range message. 1024 and 65535 themselves pass.
        log.debug("Validating Queue Ann_Port : " + queue_content_port);
        /* Port No Should be between 1024-65535 */
        return GenericValidator.validateIntegerValue(String.valueOf(queue_content_port), 1024, 65535, true);
    }

    /**
     * Validates that SSM Enabled is either "True" or "False"
     * 
     * @param String
     *            queue_enable_ssm
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_SSM_Enable_Valid(String queue_enable_ssm) {
        log.debug("Validating Queue SSM_Enable : " + queue_enable_ssm);
        return GenericValidator.validateBooleanValue(queue_enable_ssm);
    }

    /**
     * Validates if the content rate is >= 28.8 ( minimum Ann_Rate
     * (Kilobits/second))
     * 
     * @param long
     *            queue_content_rate
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_Content_Rate_Valid(long queue_content_rate) {
        // The bound applies to the raw value: 28799 fails and 28800 passes. The number check after
        // it always passes, since any value reaching it is a non-negative decimal.
        log.debug("Validating Queue Ann_Rate : " + queue_content_rate);

        /* Ann_Rate Should be min of 28.8 */
        if (queue_content_rate < 28800) {
            return "Invalid value entered min = 28.8";
        }
        return GenericValidator.validateNumberValue(String.valueOf(queue_content_rate));

    }

    /**
     * Validates that Encapsulation Enabled is either "True" or "False"
     * 
     * @param String
     *            queue_enable_encap
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_Encap_Enable_Valid(String queue_enable_encap) {
        log.debug("Validating Queue Encap_Enable : " + queue_enable_encap);
        return GenericValidator.validateBooleanValue(queue_enable_encap);

    }

    /**
     * Validates that Encapsulation IP Address is a valid IP Address
     * 
     * @param String
     *            queue_encap_ip
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_Encap_IP_Valid(String queue_encap_ip) {
        // Through validateIPAddress, a resolvable host name is accepted as well as a literal
        // address.
        log.debug("Validating Queue Encap_IP : " + queue_encap_ip);
        String validatemsg =  GenericValidator.validateStringNonEmpty(queue_encap_ip);
        /* Validate IP address format */
        if (validatemsg.equals("Successful")) {
            validatemsg = GenericValidator.validateIPAddress(queue_encap_ip);
        }
        return validatemsg;
        
    }

    /**
     * Validates if the Encapsulation port number is between 1024-65535
     * 
     * @param int
     *            queue_encap_port
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_Encap_Port_Valid(int queue_encap_port) {
        log.debug("Validating Queue Encap_Port : " + queue_encap_port);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_encap_port), 1024, 65535, true);
    }

    /**
     * Validates that FEC Enabled is either "True" or "False"
     * 
     * @param String
     *            queue_enable_fec
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_FEC_Enable_Valid(String queue_enable_fec) {
        log.debug("Validating Queue FEC_Enable : " + queue_enable_fec);
        return GenericValidator.validateBooleanValue(queue_enable_fec);
    }

    /**
     * Validates that FEC Ratio is "parity/data" with parity between 1-128 and
     * data between parity-128 (at least 2) and a power of 2
     * 
     * @param String
     *            queue_fec_ratio
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    static public String isQueue_FEC_Ratio_Valid(String queue_fec_ratio) {
        // The form is "parity/data", with digits only on both sides. Parity is checked first and
        // data only if parity passes, each failure with its own prefix. For example, "13/128"
        // passes, "1/1" fails the data minimum of 2, "16/8" fails as below parity, "3/96" fails as
        // not a power of two, and "0/2" fails parity.
        if ((queue_fec_ratio == null) || queue_fec_ratio.isEmpty()) {
            return "Invalid value entered";
        } else {
            // check for correctness of fecRatio
            Pattern p = Pattern.compile("\\d+\\/\\d+");
            Matcher m = p.matcher(queue_fec_ratio);
          if (m.matches() == false) {
                return "Invalid value entered";
            } else {

                String fec_parity_validatemsg;
                String fec_data_validatemsg;
                // retriving individual values, each parsed once its range is known good
                fec_parity_validatemsg = GenericValidator.validateIntegerValue(queue_fec_ratio.split("\\/")[0], 1, 128, true);

                if (fec_parity_validatemsg.equals("Successful")) {
                    int queue_fec_parity = Integer.parseInt(queue_fec_ratio.split("\\/")[0]);
                    // data must be at least the parity, and at least 2 when parity is 1
                    long fec_data_min = queue_fec_parity;
                    if ((queue_fec_parity == 1)) {
                        fec_data_min = queue_fec_parity + 1;
                    }
                    fec_data_validatemsg = GenericValidator.validateIntegerValue(queue_fec_ratio.split("\\/")[1], fec_data_min, 128, true);
                    if (fec_data_validatemsg.equals("Successful")) {
                        int queue_fec_data = Integer.parseInt(queue_fec_ratio.split("\\/")[1]);
                        // x & -x keeps only the lowest set bit, which equals x only when x is a
                        // power of two: 64 & -64 = 64, but 96 & -96 = 32.
                        if ((queue_fec_data&-queue_fec_data) == queue_fec_data ) {
                            return "Successful";
                        } else {
                            return "FEC Data (exponent of 2): Invalid value entered, should be exponent of 2 ";
                        }

                    } else {
                        return "FEC Data (exponent of 2): " + fec_data_validatemsg;
                    }
                } else {
                    return "FEC Parity: " + fec_parity_validatemsg;
                }
            }
        }
    }

    /**
     * Validates that FEC Parity is between 1-128
     * 
     * @param int
     *            queue_fec_parity
     * 
     * @Return Successful or an error message
     * 
     * @category Private
     */
    private static String isQueue_FEC_Parity_Valid(int queue_fec_parity) {
        log.debug("Validating Queue FEC Parity : " + queue_fec_parity);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_fec_parity), 1, 128, true);
    }

    /**
     * Validates that FEC Data is between 2-128 and a power of 2
     * 
     * @param int
     *            queue_fec_data
     * 
     * @Return Successful or an error message
     * 
     * @category Private
     */
    private static String isQueue_FEC_Data_Valid(int queue_fec_data) {
        log.debug("Validating Queue FEC Data : " + queue_fec_data);
        /* First check if not less than 2 and not more than 128 */
        String validatemsg = GenericValidator.validateIntegerValue(String.valueOf(queue_fec_data), 2, 128, true);

        /* If the values are right check if exponential of 2 */
        if (validatemsg.equals("Successful")) {
            if ((queue_fec_data&-queue_fec_data) == queue_fec_data ) {
                return "Successful";
            } else {
                return "Invalid value entered should be exponent of 2 ";
            }
        } else {
            return validatemsg;
        }
    }

    /**
     * Validates that FEC Burst Loss is minimum 1ms
     * 
     * @param int
     *            queue_fec_burst_loss
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_FEC_BurstLoss_Valid(int queue_fec_burst_loss) {
        // Zero and negatives get their own message. With rangeFlag false, the later call checks
        // only the digit form, so any value from 1 up passes with no upper limit.
        log.debug("Validating Queue FEC Burst Loss : " + queue_fec_burst_loss);

        if (queue_fec_burst_loss < 1) {
            return "Invalid value entered min = 1";
        }
        return GenericValidator.validateIntegerValue(String.valueOf(queue_fec_burst_loss), 0, 0, false);

    }

    /**
     * Validates that Repair Threshold is between 0 to 100, 0 Threshold means no
     * repair would be performed
     * 
     * @param int
     *            queue_repair_TH
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_Repair_TH_Valid(int queue_repair_TH) {
        // Both ends are inclusive: 0 and 100 pass, and 101 fails.
        log.debug("Validating Queue Repair Threshold : " + queue_repair_TH);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_TH), 0, 100, true);
    }

    /**
     * Validates that Repair bandwidth is between 1 to 100
     * 
     * @param int
     *            queue_repair_BW
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_Repair_BW_Valid(int queue_repair_BW) {
        // Unlike the threshold, 0 fails here, while 1 and 100 pass.
        log.debug("Validating Queue Repair BW : " + queue_repair_BW);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_BW), 1, 100, true);
    }

    /**
     * This method validates Repair Retries is between 0 to 20
     * 
     * @param int
     *            queue_repair_retries
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_Repair_Retries_Valid(int queue_repair_retries) {
        // Zero retries is allowed, and 21 fails.
        log.debug("Validating Queue Repair Retries : " + queue_repair_retries);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_retries), 0, 20, true);
    }

    /**
     * This method validates if the Mtu is between 1-65535
     * 
     * @param int
     *            queue_mtu
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_MTU_Valid(int queue_mtu) {
        // 1500 passes; 0 and 65536 fail the range.
        log.debug("Validating Service MTU : " + queue_mtu);
        return GenericValidator.validateIntegerValue(String.valueOf(queue_mtu), 1, 65535, true);
    }

    /**
     * This method validates if Package Encryption Required field has either
     * 'true' or 'false' in it
     * 
     * @param String
     *            queue_package_encryption_required
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_Package_Encryption_Required_Valid(String queue_package_encryption_required) {
        // The same rules as validateBooleanValue apply: case is ignored, surrounding blanks are
        // not.
        log.debug("Validating Queue Package Encryption Required : " + queue_package_encryption_required);
        return GenericValidator.validateBooleanValue(queue_package_encryption_required);
    }

    /**
     * This method validates if Transport Encryption Required field has either
     * 'true' or 'false' in it
     * 
     * @param String
     *            queue_transport_encryption_required
     * 
     * @Return Successful or an error message
     * 
     * @category Public
     */
    public static String isQueue_Transport_Encryption_Required_Valid(String queue_transport_encryption_required) {
        log.debug("Validating Queue Transport Encryption Required : " + queue_transport_encryption_required);
        return GenericValidator.validateBooleanValue(queue_transport_encryption_required);
    }

}
