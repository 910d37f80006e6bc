/*
 * Holds the fixed text and default numbers for a console configuration tool: login and menu lines,
 * headers, field labels, confirmation and error messages, default multicast addresses, ports and
 * queue limits, and the tag words that name setting types. Many strings carry format placeholders
 * (%s, %d, %%), so they must go through String.format or printf with the right number and kind of
 * arguments. Every field is static and read without an instance, and there are no methods, so no
 * call order applies. All fields except the email pattern are final constants of primitive or
 * String type. The compiler copies such constants into each class that reads them, so a changed
 * value only shows up once those classes are recompiled.
 */
package com.ericsson.configurationutility.Util;

/**
 * This class defines the Constant parameters used throughout the configuration utility.
 */

public class MPConstants {
  public static String email_pattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+" +
                                       "(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
  public static final String NO_CONSOLE = "Error: Console unavailable";

  public static final String GREETINGS =
      "Welcome to the WatchPoint CMS Sender Configuration Utility";

  public static final String LOGIN = "Please login.";

  public static final String ACCESS_DENIED = "Access denied";

  /**
   * The leading newline starts the usage text on a fresh line, apart from whatever was printed
   * just before it.
   */
  public static final String USAGE_ERROR =
      "\nUsage : java -jar ConfigurationUtility.jar [options...]";

  public static final String PITCHER_ALIVE_ERROR = "Sender processes may not be alive";

  public static final String USER_PROMPT = "User: ";

  public static final String PASS_PROMPT = "Password: ";

  /**
   * The one %s takes a single argument, e.g. String.format(MAIN_MENU, "admin") gives "Main Menu
   * [admin]". Printed without formatting, the placeholder shows literally.
   */
  public static final String MAIN_MENU = "Main Menu [%s]";

  /**
   * The number and bracket at the start of each option line are display text only; nothing in
   * these strings ties them to the key the menu logic reads.
   */
  public static final String SETTING_OPTION = "1] Manage Settings";

  public static final String SERVICE_OPTION = "2] Manage Services";

  public static final String QUEUE_OPTION = "3] Manage Queues";

  public static final String PITCHER_OPTION = "4] Manage Senders";

  public static final String RECEIVER_CONFIG_OPTION = "5] Remote Receiver Configuration";

  public static final String EXIT_OPTION = "Press X to Exit";

  public static final String MENU_RETURN_OPTION = "Press ENTER to return to the previous menu";

  public static final String ACCEPT_DEFAULT_OPTION = "Press ENTER to accept the default value";

  /**
   * The two literals are joined at compile time into one constant with one %s, e.g. formatting
   * with "Q1" gives "Do you want to assign Q1 to the Sender [Y/N] ?: ".
   */
  public static final String QUEUE_DEFAULT_OPTION = "Do you want to assign %s to the Sender " +
                                                    "[Y/N] ?: ";

  public static final String MENU_SELECT = "Select Option: ";

  public static final String MENU_UNKNOWN_COMMAND = "Invalid menu option - please select again.";

  public static final String SECTION_LIST_HEADER = "Manage Settings Menu";

  /**
   * Takes one argument placed before the word, e.g. "Email" gives "Email Settings".
   */
  public static final String SETTING_LIST_HEADER = "%s Settings";

  public static final String SERVICE_LIST_HEADER = "Manage Service Menu";

  public static final String SERVICE_CREATE_OPTION = "Create Service";

  public static final String QUEUE_LIST_HEADER = "Manage Queue Menu";

  public static final String QUEUE_CREATE_OPTION = "Create Queue";

  public static final String PITCHER_LIST_OPTION = "Manage Senders Menu";

  public static final String QUEUE_DETAILS_HEADER = "Queue Details";

  public static final String QUEUE_DETAILS_NAME = "Name: ";

  public static final String QUEUE_DETAILS_DESC = "Description: ";

  public static final String QUEUE_DETAILS_TYPE = "Type: ";

  public static final String QUEUE_DETAILS_SERVICE = "Service: ";

  public static final String QUEUE_DETAILS_PITCHER_LIST = "Senders Associated: ";

  public static final String QUEUE_DETAILS_CONTENT_RATE = "Content Rate (Mbps): ";

  public static final String QUEUE_DETAILS_CONTENT_MCAST = "UDP Multicast Group: ";

  public static final String QUEUE_DETAILS_CONTENT_PORT = "UDP Port: ";

  public static final String QUEUE_DETAILS_SSM_ENABLED = "Source Specific Multicast Enabled: ";

  public static final String QUEUE_DETAILS_ENCAP_ENABLED = "Encapsulator Enabled: ";

  public static final String QUEUE_DETAILS_ENCAP_IP = "Encapsulator IP: ";

  public static final String QUEUE_DETAILS_ENCAP_PORT = "Encapsulator Port: ";

  public static final String QUEUE_DETAILS_FEC_ENABLED = "FEC Enabled: ";

  public static final String QUEUE_DETAILS_FEC_RATIO = "FEC Ratio: ";

  /**
   * Unlike the neighbouring labels, this one and the next end without a colon and space, so any
   * separator must come from the code that prints them.
   */
  public static final String QUEUE_DETAILS_FEC_PARITY = "FEC Parity";

  public static final String QUEUE_DETAILS_FEC_DATA = "FEC Data (exponent of 2)";

  public static final String QUEUE_DETAILS_FEC_BURST_LOSS = "FEC Burst loss (ms): ";

  /**
   * This label and the two after it double the percent sign. String.format or printf turns %% into
   * one %, while printing the text directly shows both characters. For example,
   * String.format(QUEUE_DETAILS_REPAIR_BW) gives "Repair Bandwidth (%): ".
   */
  public static final String QUEUE_DETAILS_REPAIR_THRESHOLD =
      "Repair Threshold, 0 to disable automatic retries (%%): ";

  public static final String QUEUE_DETAILS_REPAIR_THRESHOLD_DISPLAY = "Repair Threshold (%%): ";

  public static final String QUEUE_DETAILS_REPAIR_BW = "Repair Bandwidth (%%): ";

  public static final String QUEUE_DETAILS_REPAIR_RETRIES = "Repair Retries: ";

  public static final String QUEUE_DETAILS_MTU = "MTU (Maximum Transmission Unit): ";

  public static final String QUEUE_DETAILS_ENCRYPT_REQUIRED =
      "VideoSecure Encryption required: ";

  public static final String QUEUE_DETAILS_BW_POLICY = "Bandwidth Policy: ";

  public static final String QUEUE_DETAILS_TRANSPORT_ENCRYPT = "Transport Encryption: ";

  public static final String QUEUE_SERVICE_NOT_FOUND_ERROR = "*** Service Not found ***";

  public static final String QUEUE_SERVICES_NOT_DEFINED_ERROR =
      "No services defined in the system, Unable to Proceed";

  /**
   * These three type names repeat the kinds offered by the create-queue menu below. If they are
   * matched with equals, case and spacing must agree exactly, e.g. "multicast" would not match.
   */
  public static final String MCAST_LITERAL = "Multicast";

  public static final String ASPERA_LITERAL = "Aspera Unicast";

  public static final String HTTP_LITERAL = "HTTP Unicast";

  public static final String QUEUE_UPDATE_OPERATION = "1] Update";

  public static final String QUEUE_DELETE_OPERATION = "2] Delete";

  public static final String QUEUE_CREATE_MENU = "Create Queue";

  public static final String QUEUE_CREATE_MCAST = "1] Create Multicast Queue";

  public static final String QUEUE_CREATE_UCAST = "2] Create Aspera Unicast Queue";

  public static final String QUEUE_CREATE_HTTP = "3] Create HTTP Unicast Queue";

  /**
   * One %s fills the object being created, e.g. "Q1" gives "Are you sure you want to create Q1
   * [Y/N]: ".
   */
  public static final String QUEUE_CREATE_CONFIRM_PROMPT = "Are you sure you want to create %s " +
                                                            "[Y/N]: ";

  public static final String QUEUE_CREATED_CONFIRMATION = "Queue created successfully";

  public static final String QUEUE_CREATE_ERROR = "Error creating the Queue";

  public static final String QUEUE_UPDATE_CONFIRMATION = "Queue updated successfully";

  public static final String QUEUE_UPDATE_ERROR = "Error updating the Queue";

  public static final String QUEUE_CREATE_HEADER = "Enter Details for %s Queue";

  public static final String QUEUE_UPDATE_HEADER = "Update Details for %s";

  public static final String QUEUE_UPDATE_CONFIRM_PROMPT = "Are you sure you want to update %s " +
                                                           "[Y/N]: ";

  public static final String QUEUE_PITCHERLIST_UPDATE_CONFIRM_PROMPT =
      "Do you want to update the Associated Sender list [Y/N]: ";

  public static final String QUEUE_BLACKOUT_UPDATE_CONFIRM_PROMPT =
      "Do you want to update the Associated Blackout list [Y/N]: ";

  /**
   * The literals are joined at compile time, and the %s sits inside the brackets, e.g. "s1" gives
   * "Only 1 Sender [s1], Queue automatically associated with it".
   */
  public static final String QUEUE_1_PITCHER_MSG =
      "Only 1 Sender [%s], Queue automatically " + "associated with it";

  public static final String QUEUE_ASSOCIATED_PITCHER_LIST = "New Associated Sender list: ";

  public static final String QUEUE_UNASSOCIATED_PITCHER_LIST = "UnAssociated Sender list: ";

  public static final String QUEUE_EMPTY_PITCHER_LIST_ERROR =
      "New Sender list is empty, select Sender(s)";

  /**
   * The queue defaults from here on are int constants. An int holds at most 2147483647, so a value
   * in this block could grow about eighty-fold before it overflowed.
   */
  public static final int QUEUE_CONTENT_RATE = 25000000;

  public static final String QUEUE_MCAST_IP = "224.14.14.101";

  public static final int QUEUE_MCAST_PORT = 3000;

  /**
   * Equal to SERVICE_SATELLITE_ENCAP_PORT (7000) but defined apart, so changing one leaves the
   * other unchanged.
   */
  public static final int QUEUE_MCAST_ENCAP_PORT = 7000;

  public static final int QUEUE_MCAST_FEC_PARITY = 13;

  public static final int QUEUE_MCAST_FEC_DATA = 128;

  public static final int QUEUE_MCAST_FEC_BURSTLOSS = 3000;

  public static final int QUEUE_MCAST_REPAIR_BW = 10;

  public static final int QUEUE_MCAST_REPAIR_RETRIES = 5;

  public static final int QUEUE_MCAST_REPAIR_THRESHOLD = 100;

  /**
   * Same value as SERVICE_MTU, but a separate constant; the two can drift apart if only one is
   * edited.
   */
  public static final int QUEUE_MCAST_MTU = 1500;

  public static final int QUEUE_UCAST_PORT = 14001;

  /**
   * These limits pair with INVALID_STRING_LENGTH_ERROR, whose %s accepts any object, e.g.
   * formatting with 80 gives "Maximum length for this field is [80]".
   */
  public static final int QUEUE_NAME_LENGTH = 80;

  public static final int QUEUE_DESC_LENGTH = 255;

  public static final String RESUME_CHECK_TYPE = "Resume Check Type: ";

  public static final String QUEUE_DETAILS_RESUME_CHECK = "Resume Check: ";

  public static final String QUEUE_DELETE_CONFIRMATION = "Queue is deleted successfully";

  /**
   * The %s sits in brackets after the message, e.g. "Q1" gives "Error while deleting the Queue
   * [Q1]".
   */
  public static final String UNSUCCESSFUL_DELETE_QUEUE = "Error while deleting the Queue [%s]";

  public static final String SERVICE_DETAILS_HEADER = "Service Details";

  public static final String SERVICE_DETAILS_ID = "ID: ";

  public static final String SERVICE_DETAILS_NAME = "Name: ";

  public static final String SERVICE_DETAILS_TYPE = "Type: ";

  public static final String SERVICE_DETAILS_ANNOUNCE_MCAST = "Announcement Multicast Group: ";

  public static final String SERVICE_DETAILS_ANNOUNCE_PORT = "Announcement Multicast Port: ";

  public static final String SERVICE_DETAILS_ANNOUNCE_RATE = "Announcement Rate (Kbps): ";

  public static final String SERVICE_DETAILS_BKCH_CONNECTIONS = "Backchannel Connections: ";

  public static final String SERVICE_DETAILS_SSM_ENABLED =
      "Source Specific Multicast Enabled: ";

  public static final String SERVICE_DETAILS_ENCAP_ENABLED = "Encapsulator Enabled: ";

  public static final String SERVICE_DETAILS_ENCAP_IP = "Encapsulator IP: ";

  public static final String SERVICE_DETAILS_ENCAP_PORT = "Encapsulator Port: ";

  public static final String SERVICE_DETAILS_MTU = "MTU (Maximum Transmission Unit): ";

  public static final String SERVICE_UPDATE_OPERATION = "1] Update Service";

  public static final String SERVICE_DELETE_OPERATION = "2] Delete Service";

  public static final String PITCHER_DETAILS_HEADER = "Sender Details";

  public static final String PITCHER_DETAILS_NAME = "Name: ";

  public static final String PITCHER_DETAILS_STATUS = "Status: ";

  public static final String PITCHER_DETAILS_MCAST = "Multicast Interface: ";

  public static final String PITCHER_UPDATE_OPERATION = "1] Update Sender";

  public static final String PITCHER_DELETE_OPERATION = "2] Delete Sender";

  public static final String SERVICE_UNKNOWN_COMMAND = "! ! ! Unknown command ! ! !";

  public static final String SERVICE_CREATE_MENU = "Create Service";

  public static final String SERVICE_CREATE_S = "1] Create Satellite Service";

  public static final String SERVICE_CREATE_T = "2] Create Terrestrial Service";

  public static final String SERVICE_CREATE_A = "3] Create Additional Service";

  public static final String SERVICE_SATELLITE_EXIST = "Satellite Service already exists ! ! !";

  public static final String SERVICE_TERRESTRIAL_EXIST =
      "Terrestrial Service already exists ! ! !";

  public static final String SERVICE_CREATE_CONFIRM_PROMPT = "Are you sure you want to create %s " +
                                                             "Service [Y/N]: ";

  public static final String CREATE_SERVICE_HEADER = "Enter Details for %s Service";

  /**
   * The prompt names seeds c to f. Each of those letters has its own multicast address and port
   * constant below (SERVICE_C through SERVICE_F).
   */
  public static final String SERVICE_ID_SEED_PROMPT = "Enter Service ID Seed (c - f): ";

  public static final String SERVICE_ID_SEED_INVALID =
      "Invalid Seed, please re-enter Seed value.";

  public static final String SERVICE_ID_DUPLICATE =
      "Service ID already Exist, please try " + "with different seed.";

  public static final String SERVICE_ID_INIT = "Initialised Service ID: ";

  /**
   * The template has groups of 8, 4, 4, 4 and 12 characters joined by hyphens, 36 characters in
   * all.
   */
  public static final String SERVICE_GUID_FORMAT =
      "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx";

  /**
   * Both fixed service IDs follow the layout of SERVICE_GUID_FORMAT, each built from one repeated
   * letter.
   */
  public static final String SATELLITE_SERVICEID = "aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa";

  public static final String TERRESTRIAL_SERVICEID = "bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb";

  /**
   * The C to F addresses step by two (.104, .106, .108, .110), and their ports step by 2000 (6000
   * to 12000). The G pair continues with .120 and 14000.
   */
  public static final String SERVICE_C_MCAST_IP = "224.14.14.104";

  public static final String SERVICE_D_MCAST_IP = "224.14.14.106";

  public static final String SERVICE_E_MCAST_IP = "224.14.14.108";

  public static final String SERVICE_F_MCAST_IP = "224.14.14.110";

  public static final String SERVICE_G_MCAST_IP = "224.14.14.120";

  public static final int SERVICE_C_MCAST_PORT = 6000;

  public static final int SERVICE_D_MCAST_PORT = 8000;

  public static final int SERVICE_E_MCAST_PORT = 10000;

  public static final int SERVICE_F_MCAST_PORT = 12000;

  public static final int SERVICE_G_MCAST_PORT = 14000;

  public static final int SERVICE_ANN_RATE = 256000;

  public static final int SERVICE_BACK_CONN = 100;

  public static final int SERVICE_MTU = 1500;

  /**
   * These names fit the %s in CREATE_SERVICE_HEADER and SERVICE_UPDATE_HEADER. For example,
   * String.format(CREATE_SERVICE_HEADER, SERVICE_SATELLITE_NAME) gives "Enter Details for
   * Satellite Service".
   */
  public static final String SERVICE_SATELLITE_NAME = "Satellite";

  public static final String SERVICE_SATELLITE_MCAST_IP = "224.14.14.100";

  public static final int SERVICE_SATELLITE_MCAST_PORT = 2000;

  public static final int SERVICE_SATELLITE_ENCAP_PORT = 7000;

  public static final String SERVICE_TERRESTRIAL_NAME = "Terrestrial";

  public static final String SERVICE_TERRESTRIAL_MCAST_IP = "224.14.14.102";

  public static final int SERVICE_TERRESTRIAL_MCAST_PORT = 4000;

  public static final int SERVICE_TERRESTRIAL_ENCAP_PORT = 7002;

  public static final String SERVICE_ADDITIONAL_NAME = "Additional";

  /**
   * Same limit as QUEUE_NAME_LENGTH, but held separately, so service and queue names can be given
   * different limits.
   */
  public static final int SERVICE_NAME_LENGTH = 80;

  public static final String SERVICE_CREATE_CONFIRMATION = "Service created successfully";

  public static final String SERVICE_CREATE_ERROR = "Error creating the service";

  public static final String SERVICE_UPDATE_ERROR = "Error updating the service";

  public static final String SERVICE_UPDATE_HEADER = "Update Details for %s Service";

  public static final String SERVICE_UPDATE_CONFIRM_PROMPT = "Are you sure you want to update %s " +
                                                             "Service [Y/N]: ";

  public static final String SERVICE_UPDATE_CONFIRMATION = "Service updated successfully";

  /**
   * Takes two arguments in order, e.g. "A" and "B" give "A > B". Supplying only one makes
   * String.format throw MissingFormatArgumentException.
   */
  public static final String SETTING_DETAILS_HEADER = "%s > %s";

  public static final String SETTING_DETAILS_DESCRIPTION = "Description: ";

  public static final String SETTING_DETAILS_DEFAULTVALUE = "Default Value: ";

  public static final String SETTING_DETAILS_VALUE = "Current Value: ";

  /**
   * The same "(empty)" text is written out again inside SETTING_DEFAULT_UPDATE_EMPTY_PROMPT, so
   * changing it here does not change that prompt.
   */
  public static final String SETTING_DETAILS_EMPTY = "(empty)";

  public static final String SETTING_DEFAULT_LITERAL = "[Default]";

  public static final String SETTING_VALUE_DEFAULT = "Setting already has the default value";

  public static final String SETTING_UPDATE = "1] Update Setting";

  public static final String SETTING_SETDEFAULT = "2] Set to Default Value";

  public static final String SETTING_PITCHER_RESTART_REQUIRED =
      "Note: Sender process restart required " + "for changes to take effect.";

  public static final String SETTING_UPDATE_PROMPT = "Enter new value: ";

  public static final String SETTING_UPDATE_INFO_PROMPT = "Update %s to value: %s";

  public static final String SETTING_UPDATE_SUCCESS_PROMPT = "Setting updated successfully";

  public static final String SETTING_UPDATE_UNSUCCESS_PROMPT = "Error updating Setting";

  public static final String SETTING_UPDATE_CONFIRM_PROMPT = "Are you sure [Y/N]: ";

  /**
   * Two arguments: the setting first, then its default. The empty variant below takes only the
   * setting, because its default text is fixed.
   */
  public static final String SETTING_DEFAULT_UPDATE_PROMPT =
      "%s will be set to default value of %s.";

  public static final String SETTING_DEFAULT_UPDATE_EMPTY_PROMPT =
      "%s will be set to default value of (empty).";

  public static final String SERVICE_DELETE_CONFIRM_PROMPT = "Are you sure you want to delete " +
                                                             "this service [Y/N]: ";

  public static final String QUEUE_DELETE_CONFIRM_PROMPT = "Are you sure you want to delete the " +
                                                           "Queue [Y/N]: ";

  public static final String SETTING_DELETE_PROMPT = "Setting Value will be deleted [%s]";

  public static final String SERVICE_DELETE_CONFIRMATION =
      "Successfully deleted the service [%s]";

  public static final String SERVICE_UNSUCCESSFUL_DELETE =
      "Error while deleting the service" + " [%s]";

  public static final String AdminRole = "Administrator";

  /**
   * These tag words differ in case: "String", "Integer" and "Enum" are capitalised, while
   * "boolean", "email", "emaillist" and "path" are lower case. A match made with equals must copy
   * the case exactly; equalsIgnoreCase would not need to.
   */
  public static final String STRING_TYPE = "String";

  public static final String STRING_NEMPTY = "NonEmptyString";

  public static final String INTEGER = "Integer";

  public static final String NUMBER = "Number";

  public static final String BOOLEAN = "boolean";

  public static final String FLOAT = "Float";

  public static final String ENUM = "Enum";

  public static final String EMAIL = "email";

  public static final String EMAIL_LIST = "emaillist";

  public static final String PATH = "path";

  /**
   * Zero-length string, so isEmpty() on it is true and it equals "" under equals.
   */
  public static final String EMPTY_STRING = "";

  /**
   * Upper case, so equals("true") does not match it, while Boolean.parseBoolean("TRUE") returns
   * true because that method ignores case.
   */
  public static final String STRING_TRUE = "TRUE";

  public static final String STRING_FALSE = "FALSE";

  public static final String EMAIL_ADDRESS_ERROR =
      "Email addresses don't start with dots " + "or @ signs";

  public static final String INVALID_EMAIL_ERROR = "Email address is invalid";

  public static final String INVALID_EMAIL = "Multiple emails are not allowed";

  public static final String SUCCESSFUL = "Successful";

  public static final String INVALID_LOCATION_ERROR = "Enter Valid location";

  public static final String INVALID_PATH_ERROR = "Please enter correct folder/path name";

  public static final String STRING_NEMPTY_ERROR = "This setting is mandatory, please " +
                                                   "enter value";

  public static final String BOOLEAN_ERROR = "Please enter true or false value";

  public static final String INVALID_STRING_ERROR = "Invalid value entered";

  public static final String INVALID_IP_ADDRESS_ERROR = "Invalid IP Address";

  /**
   * Each %d accepts only integer types (Integer, Long and the like). A Float or Double argument
   * makes String.format throw IllegalFormatConversionException. Example: bounds 1 and 10 give
   * "Entered value is not in the range ( 1 <= value <= 10 )".
   */
  public static final String OUT_OF_RANGE_VALUE_ERROR =
      "Entered value is not in the range ( %d <= " +
      "value <= %d )";

  /**
   * The limit of five digits is written into the text rather than passed as a placeholder, so a
   * different limit also needs this string changed.
   */
  public static final String MAX_DECIMAL_DIGITS = "Max 5 digits after the decimal point";

  public static final String INVALID_STRING_LENGTH_ERROR =
          "Maximum length for this field is [%s]";

  public static final String TERMINATE_OPERATION = "(Enter X at any prompt to cancel)";

  public static final String ENTER_PROMPT = "Enter";

  public static final String INVALID_CONFIRM_VALUE = "Please enter either y or n.";

  public static final String PITCHER_UPDATE_HEADER = "Update Details for %s Sender";

  /**
   * The two literals are joined at compile time with one %s, e.g. "s1" gives "Are you sure you
   * want to update s1 Sender [Y/N]: ".
   */
  public static final String PITCHER_UPDATE_CONFIRM_PROMPT =
      "Are you sure you want to update %s " + "Sender [Y/N]: ";

  public static final String PITCHER_UPDATE_CONFIRMATION = "Sender updated successfully";

  public static final String PITCHER_UPDATE_ERROR = "Error updating the Sender";

  /**
   * The two status words are shown beside PITCHER_DETAILS_STATUS. Matching them with equals needs
   * exactly this case, "Alive" or "Dead".
   */
  public static final String IS_ALIVE = "Alive";

  public static final String IS_Dead = "Dead";

  /**
   * Joined at compile time, e.g. "s1" gives "Do you want to activate Sender s1 [Y/N] ?: ".
   */
  public static final String ADD_PITCHER_CONFIRM_PROMPT = "Do you want to activate Sender %s" +
                                                          " [Y/N] ?: ";

  public static final String PITCHER_ADDED_CONFIRMATION = "Sender added successfully";

  /**
   * Holds the same text as QUEUE_UPDATE_CONFIRMATION but is a separate field, so editing one
   * leaves the other unchanged.
   */
  public static final String QUEUE_UPDATED_CONFIRMATION = "Queue updated successfully";

  public static final String PITCHER_REFRESHED_CONFIRMATION =
      "Sender Interfaces updated " + "successfully";

  public static final String PITCHER_DELETED_CONFIRMATION =
      "Sender deleted successfully";

  public static final String UNSUCCESSFUL_PITCHER_CLUSTER =
      "Error while activating Sender";

  public static final String UNSUCCESSFUL_QUEUE_PITCHER =
      "Error while updating the Sender in the" + " Queue";

  public static final String CONFIGURE_QUEUE = "Associate Queue to the Sender";

  public static final String DELETE_PITCHER_CONFIRM_PROMPT =
      "Are you sure you want to delete " + "this Sender [Y/N]: ";

  public static final String PITCHER_UNSUCCESSFUL_DELETE =
      "Error while deleting the Sender [%s]";

  public static final String CONFIGURE_SERVICE = "Associate Service to the Sender";

  public static final String PITCHER_NAME = "Unable to determine Sender name.";

  /**
   * The three literals each end with a space where needed, so they join into one sentence without
   * words running together.
   */
  public static final String PITCHER_DELETED = "Since you have deleted the Sender you are " +
                                               "logged into, you will be automatically " +
                                               "logged out.";
  
  public static final String DETAILS_BLACKOUTS = "Blackout Periods: ";
  
  public static final String DETAILS_BLACKOUT_DAYS = "Blackout days: ";

  public static final String RECEIVER_CONFIG_MENU = "Remote Receiver Configuration Menu";

  public static final String UPDATE = "1] Update";

  public static final String CREATE_DEPLOYMENT = "2] Create Deployment";

  public static final String DEPLOY_STATUS = "3] Deployment Status";
  
  /**
   * Identical text to QUEUE_UPDATE_HEADER. It and the next three strings each take one %s naming
   * the item being updated, e.g. ERR_UPDATING with "Config" gives "Error updating the Config.".
   */
  public static final String UPDATE_DETAILS = "Update Details for %s";
  
  public static final String CONFIRM = "Are you sure you want to update %s [Y/N]: ";
  
  public static final String ERR_UPDATING = "Error updating the %s.";
  
  public static final String UPDATE_CONFIRMATION = "%s updated successfully.";
  
  public static final String SAVE_ABORTED = "Save aborted";
  
  public static final String CREATE_FOR = "Create Deployment for %s";
  
  public static final String DEPLOY_STATUS_FOR = "Deployment Status for %s";
    
  /**
   * Five %s placeholders are filled in order, e.g. "1", "G1", "2", "5", "0" give "1] G1 Pending:2
   * Success:5 Failed:0". Fewer arguments make String.format throw MissingFormatArgumentException.
   */
  public static final String DEPLOY_STATUS_DETAILS = "%s] %s Pending:%s Success:%s Failed:%s";
  
  public static final String NO_DEPLOYMENT_STATUS = "No Deployment Statuses currently.";

  public static final String DEPLOYED_AT = "Deployed at %s";
  
  /**
   * The asterisk note is prompt text only; these strings do not define how a wildcard is matched.
   */
  public static final String RECEIVER_GROUP_SEARCH = 
      "[*] Enter Receiver Group name to search (optional wildcard *): ";
  
  public static final String RECEIVER_SEARCH = 
      "[*] Enter Receiver name to search (optional wildcard *): ";
  
  public static final String SEARCH_MORE = 
      "Would you like to search for more Receiver Groups [Y/N]: ";
    
  /**
   * Positional: the first argument is the total found and the second the number shown, e.g. 120
   * and 50 give "Found 120 Receiver Groups, displaying 50".
   */
  public static final String FOUND_RECEIVERS = "Found %s Receiver Groups, displaying %s";
  
  public static final String DEPLOY_CONFIG =
      "Would you like to deploy the configuration to the Receiver Groups selected [Y/N]: ";

  public static final String DEPLOY_IN_PROGRESS = "Configuration deployment in progress.";
  
  /**
   * The %s at the end takes the failure reason, e.g. "timeout" gives "Configuration deployment
   * failed due to: timeout".
   */
  public static final String DEPLOY_ERR = "Configuration deployment failed due to: %s";
  
  public static final String SELECTED_RECIEVER_GROUP = "Selected Receiver Group List:";
  
  public static final String SELECT_RECEIVER_GROUP = "Select Receiver Group for Deployment.";
    
  public static final String FILTER_DEPLOYMENT_STATUS = "Filter Deployment Status";
  
  /**
   * The %s comes directly before the words with no space, so any spacing or numbering must be in
   * the argument, e.g. "1] " gives "1] Pending Deployments". The next three strings work the same
   * way.
   */
  public static final String PENDING_DEPLOYMENTS = "%sPending Deployments";
  
  public static final String SUCCESSFUL_DEPLOYMENTS = "%sSuccessful Deployments";
  
  public static final String FAILED_DEPLOYMENTS = "%sFailed Deployments";
  
  public static final String SEARCH_BY_RECEIVER_NAME = "%sSearch by Receiver name";
  
  public static final String NO_RESULTS_FOUND = "No results found.";
  
  /**
   * Same two-argument order as FOUND_RECEIVERS: total first, then the count displayed.
   */
  public static final String RESULTS_FOUND = "Found %s results, displaying %s";
}
