package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.Util.MPConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/*****************************************************************************
 * This class contains helper methods for validating Generic Values inputed
 * from the command line.
 */
public class GenericValidator {

    /**
     * Every validator returns the literal "Successful" on a pass and a user-facing message
     * otherwise. Callers compare against that exact string, so it must stay unchanged.
     */
    static private final Logger log = Logger.getLogger(GenericValidator.class);

    /**
     * This method is used to validate if input string is a valid boolean value
     * or not. It can have either true, True, TRUE etc. or false, False,
     * FALSE etc.
     * 
     * @param booleanValue
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * @return String which contains response from validation
     * 
     * @category public
     * 
     */
    static public String validateBooleanValue(String booleanValue) {
        // Matching ignores case but not whitespace: "TRUE" passes, while " true" and "yes" fail.
        // Null and empty fail with the same message.
        String retvalmsg = "Successful";
        log.debug("Validating Boolean Value : "+ booleanValue);
        
        // validate Boolean value based on string comparison
        if ((booleanValue == null) || booleanValue.isEmpty()
                || !(booleanValue.equalsIgnoreCase(Boolean.TRUE.toString()) || booleanValue.equalsIgnoreCase(Boolean.FALSE.toString()))) {
            retvalmsg = "Please enter true or false value";
        }
        return retvalmsg;
    }

    /**
     * This method is used to validate whether the input string which should be
     * ideally an email address or a list of email addresses conforms to a valid
     * set of e-mail addresses or in case of a single email address is it not a
     * list of email addresses.
     * 
     * 
     * @param emailValue
     *            String value which needs to be checked for correctness of
     *            e-mail address syntax format
     * @param type
     *            String value telling the type of e-mail address to validate
     *            for syntax. The type can be either email or email-list
     * @return String which defines a pass or fail of the syntax validation
     *         performed
     * 
     * @category public
     * 
     */
    static public String validateEmailSyntax(String emailValue, String type) {
        // Null or empty input fails before type is read. Otherwise type must not be null, as it is
        // compared without a null check.
        String retvalmsg = "Successful";
        Matcher m;
        log.debug("Validating Email Syntax of "+ emailValue+ " of type "+ type);
        // check for null pointer or empty email string
        if ((emailValue == null) || emailValue.isEmpty()) {
            retvalmsg = "This setting is mandatory, please enter value";
        } else {

            // split based on spaces together to extract individual e-mail ids
            // in case of a email list
            Pattern p = Pattern.compile("[\\s]+");
            String[] result = p.split(emailValue);

            // in case of a single e-mail id format is not a list of e-mails
            if ((type.equalsIgnoreCase("email")) && (result.length > 1)) {
                // Any type other than "email" (ignoring case) accepts any number of addresses.
                retvalmsg = "Multiple emails are not allowed";
            } else {

                // loop through the splitting of e-mail addresses if needed and
                // check for their individual validity
                String emailStr = "";
                // The loop stops at the first failing address, so only that address's message is
                // returned.
                for (int i = 0; i < result.length; i++) {

                    emailStr = result[i];

                    // This runs before the full pattern so that a leading dot or @ gets its own
                    // message. Each alternative is anchored at the start of the address.
                    p = Pattern.compile("^\\.|^\\@");
                    m = p.matcher(emailStr);
                    if (m.find()) {
                        retvalmsg = "Email addresses don't start with dots or @ signs";
                        break;
                    }

                    p = Pattern.compile(MPConstants.email_pattern);
                    m = p.matcher(emailStr);
                    System.out.println(m.matches());
                    if (m.matches() == false) {
                        retvalmsg = "Email address is invalid";
                        break;
                    }

                }
            }
        }
        return retvalmsg;
    }

    /**
     * This method validates if a numeric input string is within the allowed
     * range of values that the field accepts for e.g. if the option takes
     * between "1 - 50" as the correct range of values and if the input string
     * says "52" then the method should validate this string as a failure since
     * the value 52 is not within the range "1-50"
     * 
     * @param integerValue
     *            String value which needs to be checked for correctness of
     *            input
     * @param min
     *            long value which contains the lower limit of allowed input
     *            range.
     * @param max
     *            long value which contains the higher limit of allowed input
     *            range.
     * @param rangeFlag
     *            boolean which tells if range checking needs to be performed
     *            while performing Integer validation. In case of range checking
     *            the input range is defined by the min and max values passed to
     *            the method else only individual validation as an integer is
     *            performed.
     * @return String which contains response from validation
     * 
     * 
     * @category public
     */
    static public String validateIntegerValue(String integerValue, long min,
            long max, boolean rangeFlag) {
        // Only unsigned decimal digits are accepted. "-5", "+5", " 5" and "5.0" all fail here
        // before any range check. Bounds are inclusive: with 1 and 50, "50" passes and "52" fails.
        String retvalmsg = "Successful";
        log.debug("Validating Integer Value "+ integerValue+ " "+ min + " "+ max +" "+ rangeFlag);
        // check for null pointer or empty integer string
        if ((integerValue == null) || integerValue.isEmpty()) {
            retvalmsg = "This setting is mandatory, please enter value";
        } else {
            // check for correctness of integer by applying match to a regular
            // expression string
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(integerValue);
            if (m.matches() == false) {
                retvalmsg = "Invalid value entered";
            } else {

                // check for range if flagged, by comparing the integer value
                // to the max and min values of input range
                if (rangeFlag) {
                    // The value is only parsed when rangeFlag is set. Without it, a digit string
                    // of any length passes. Digits too many for a long are above any max.
                    Long tmpValue = Long.MAX_VALUE;
                    try {
                        tmpValue = Long.parseLong(integerValue.trim());
                    } catch (NumberFormatException tooLong) {
                        // Only digits reach here, so the value is beyond the long range.
                    }
                    if ((tmpValue < min) || (tmpValue > max)) {
                        retvalmsg = String.format("Entered value is not in the range ( %d <= value <= %d )", min, max);
                    }
                }
            }
        }
        return retvalmsg;
    }

    /**
     * This method validates if a numeric input string is a valid float value
     * that the field accepts, 5 digits after the decimal point being the limit
     * on which the validation will fail.
     * 
     * 
     * @param floatValue
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * 
     * @return String which contains response from validation
     * 
     * @category public
     */
    static public String validateFloatValue(String floatValue, long min,
            long max, boolean rangeFlag) {
        // The form is digits, then an optional point with at most five fraction digits. "3", "3."
        // and "3.12345" pass, while "3.123456", ".5" and "-1" fail.
        String retvalmsg = "Successful";
        log.debug("Validating Float Value "+ floatValue+" " + min +" " + max+ " "+ rangeFlag);
        // check for null pointer or empty integer string
        if ((floatValue == null) || floatValue.isEmpty()) {
            retvalmsg = "This setting is mandatory, please enter value";
        } else {
            // check for correctness of float entered by applying match of
            // number with decimal fraction part a regular expression string
            Pattern p = Pattern.compile("\\d+(\\.\\d{0,5})?");
            Matcher m = p.matcher(floatValue);
            if (m.matches() == false) {
                retvalmsg = "Invalid value entered or Max 5 digits after the decimal point";
            } else {

                // check for range if flagged, by comparing the float value to
                // the
                // max and min values of input range
                if (rangeFlag) {
                    // The float is compared with the long bounds inclusively, so with 1 and 50,
                    // "50.0" passes and "50.00001" fails.
                    float tmpValue = Float.parseFloat(floatValue.trim());
                    if ((tmpValue < min) || (tmpValue > max)) {
                        retvalmsg = String.format("Entered value is not in the range ( %d <= value <= %d )", min, max);
                    }
                }
            }
        }
        return retvalmsg;
    }

    /**
     * This method is used to validate if input string is a valid number value
     * or not. Possible number formats it covers can be 12, 120, 12.13, 12.3 etc.
     * 
     * @param numberValue
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * @return String which contains response from validation
     * 
     * @category public
     * 
     */
    static public String validateNumberValue(String numberValue) {
        // The integer part may be absent but the fraction may not be empty. "12", "12.3" and ".5"
        // pass, while "12.", "-1" and "1e3" fail. Empty input is caught first because the pattern
        // would match it.
        String retvalmsg = "Successful";
        log.debug("Validating Number Value "+ numberValue);
        
        // check for null pointer or empty integer string
        if ((numberValue == null) || numberValue.isEmpty()) {
            retvalmsg = "This setting is mandatory, please enter value";
        } else {

            // check for correctness of number by applying match to a regular
            // expression string
            Pattern p = Pattern.compile("\\d*(\\.\\d+)?");
            Matcher m = p.matcher(numberValue);
            if (m.matches() == false) {
                retvalmsg = "Invalid value entered";
            }
        }
        return retvalmsg;
    }

    /**
     * This method is used to validate if input string is a valid folder path in
     * the machine. The folder path can either be a absolute or a relative
     * path...
     * 
     * 
     * TODO: add regex matching to the folder path argument and validate the
     * syntax of the string as well TODO: use regex (backreferences) to check
     * whether the folder path length is the same as input syntax
     * "../../subfolder/../../"
     * 
     * @param path
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * @return String which contains response from validation
     * 
     * @category public
     * 
     */
    static public String validateFolderPathSyntax(String path) {
        // One-character paths, including "/" alone, are rejected up front. This also keeps
        // charAt(1) below in bounds.
        String retvalmsg = "Successful";
        
        log.debug("Validating Folder Path Syntax " + path);
        // check for null pointer or empty check based on path-length
        if ((path == null) || path.isEmpty() || (path.length() <= 1)) {
            retvalmsg = "Please enter correct folder/path name";
        } else {
           
            // check if the environment of the application is Windows/Unix
            // whether to check if only alphabetical value starts in case of
            // windows or either an alphabet or a slash
            if ("Linux".equals(System.getProperty("os.name"))) {
                // Only an os.name of exactly "Linux" takes this branch; every other platform uses
                // the rules further down. The path must start with a single slash: "/opt/x"
                // passes, while "//opt" and "opt" fail.
                if (path.charAt(0) != '/') {
                    retvalmsg = "Enter Valid location";
                } else {
                    if ((path.charAt(0) == '/') && (path.charAt(1) == '/')) {
                        retvalmsg = "Enter Valid location";
                    }
                }
            } else {

                // The path passes only if its first or second character is a slash or backslash
                // and none of @ _ - ~ # * % $ ? : appears anywhere. For example, "\data\in" passes
                // and "\my_dir" fails.
                if (path.charAt(0) == '\\' || path.charAt(1) == '\\'
                        || path.charAt(0) == '/' || path.charAt(1) == '/') {
                    Pattern p = Pattern.compile("[^\\@_\\-~#*%$#?:]+");
                    Matcher m = p.matcher(path);
                    if (m.matches() == false) {
                        retvalmsg = "Enter Valid location";
                    }

                } else {

                    // paths without a leading slash are always rejected
                    Pattern p = Pattern.compile("/^\\/?%*:|<>\r\n]");
                    String firstChar = Character.toString(path.charAt(0));
                    p.matcher(firstChar);
                    Matcher matcher1 = p.matcher(path);
                    if (matcher1.matches() == false) {
                        retvalmsg = "Enter Valid location";
                    }
                    retvalmsg = "Enter Valid location";
                }
            }
        }
        return retvalmsg;
    }

    /**
     * This is a generic method that checks whether the given string is a valid
     * IP Address or not
     * 
     * 
     * @param ipaddress
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * @return String which contains response from validation
     * 
     * @category public
     */
    static public String validateIPAddress(String ipaddress) {
        String retval = "Successful";
        log.debug("Validating validate IPAddress "+ ipaddress);
        
        // check for null pointer or empty IP Address string
        if ((ipaddress == null) || ipaddress.isEmpty()) {
            retval = "This setting is mandatory, please enter value";
        } else {

            // getByName also accepts host names and looks them up, so any resolvable name passes,
            // as does an IPv6 literal. Any exception, not only UnknownHostException, is reported
            // as invalid.
            try {
                // resolve the argument with InetAddress, if no exception
                // the argument string is valid as an IP address
                InetAddress address = InetAddress.getByName(ipaddress);
                address.getAddress();
            } catch (Exception e) {
                retval = "Invalid IP Address";
            }
        }
        return retval;
    }

    /**
     * This API validates that passed in string is either not null or a non
     * empty string
     * 
     * @param stringValue
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * @return String which defines a pass or fail of the syntax validation
     *         performed
     * 
     * @category public
     */
    static public String validateStringNonEmpty(String stringValue) {

        String retvalmsg = "Successful";
        log.debug("Validating String NonEmpty "+ stringValue);
        
        // check for null string or empty check for the same
        if ((stringValue == null) || stringValue.isEmpty()) {
            retvalmsg = "This setting is mandatory, please enter value";
        }
        return retvalmsg;
    }

    /**
     * This method validates a IP address argument to validate whether or not it
     * is a multicast address
     * 
     * 
     * @param ipAddress
     *            String value which needs to be checked for correctness of
     *            input
     * 
     * 
     * @return String which contains response from validation
     * 
     * @category public
     */
    static public String validateMultiCastAddress(String ipAddress) {
        String retval = "Successful";
        log.debug("Validating MultiCast Address "+ ipAddress);
        
        // check for null pointer or empty IP Address string
        if ((ipAddress == null) || ipAddress.isEmpty()) {
            retval = "This setting is mandatory, please enter value";
        } else {

            InetAddress address = null;
            try {
                // get the actual IP Address and check whether its a multicast
                // address
                address = InetAddress.getByName(ipAddress);
                address.getAddress();

                // if it is not a multicast address return error
                if (address.isMulticastAddress() == false) {
                    retval = "Invalid IP Address";
                } else {
                    // check whether the returned multicast address is a link
                    // local address
                    if (address.isMCLinkLocal()) {
                        retval = "Invalid IP Address";
                    }
                }

            } catch (UnknownHostException e) {
                System.out.println("error" + e.getMessage());
                retval = "Invalid IP Address";
            }
        }
        return retval;
    }

    /**This method checks that the length of the provided value does not
     * exceed the given limit.
     * 
     * @param stringValue The value to check
     * @param limit the maximum allowed length
     * @Return Successful or an error message
     */    
    static public String validateStringLength(String stringValue, int limit) {
	// Length is counted in UTF-16 chars, and a value exactly at limit passes. stringValue must not
	// be null, since its length is read directly.
	if (stringValue.length() > limit)
	    return String.format("Maximum length for this field is [%s]", limit);
	else
	    return "Successful";
    }
    
}
