/*
 * Runs a console menu for scripts on the device service. showConfigList fetches the scripts and
 * numbers them with ListMenu.makeMenu, and the user picks one. showSatelliteConfigDetails then
 * loads that script's tuning details and opens showUpdateMenu, which leads to editing the values,
 * deploying the script to receiver groups, or browsing deployment results. Every loop reads a
 * trimmed line from System.in, and a blank line returns to the menu that called it. The only
 * shared state is the static selectGroups map: searchAndDisplayGroups fills it across repeated
 * searches, and createDeployment reads it and then clears it.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.GenericValidator;
import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.CatcherGroup.CatcherGroupFilter;
import com.dormebex.manager.CatcherGroup.CatcherGroupFilterByEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.CatcherGroup.CatcherGroupsResult;
import com.dormebex.manager.Device.ScriptDeploymentStatus;
import com.dormebex.manager.Device.ScriptDetailValues;
import com.dormebex.manager.Device.ScriptResultFilterValuesByEnum;
import com.dormebex.manager.Device.ScriptResultValues;
import com.dormebex.manager.Device.ScriptResultValuesFilter;
import com.dormebex.manager.Device.ScriptStatusResult;
import com.dormebex.manager.Device.ScriptValues;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.FilterProperty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Class to show sonar scripts and Set configuration values of Sonar Receivers for scripts
 *
 */
public class ReceiverConfigurationMenu {

    /**
     * Records the exceptions caught from service calls, which are otherwise mostly swallowed, and
     * a few debug traces.
     */
    final private static Logger log = Logger.getLogger(ReceiverConfigurationMenu.class);
    /**
     * Groups picked for the deployment in progress, keyed by group id, so picking the same group
     * again keeps a single entry. It is static so selections survive between
     * searchAndDisplayGroups calls. Later searches also use it to hide groups that are already
     * chosen. createDeployment clears it whenever it was non-empty.
     */
    private static Map<String, CatcherGroupValues> selectGroups = new HashMap<>();

    /**
     * UIData -- Show Sonar Receiver Scripts
     *
     */
    static void showConfigList() {
        log.debug("Remote Receiver Configuration Menu");
        // Starts as an empty list so a failed fetch still yields a menu, one that holds only the
        // ENTER prompt.
        List<ScriptValues> scripts = new ArrayList<>();
        try {
            // Each service exception below is only logged, so the user gets no message explaining
            // an empty list.
            scripts = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getScripts();
        } catch (WSInvalidLoginException ex) {
            log.error(ex);
        } catch (WSServerDownException ex) {
            log.error(ex);
        } catch (WSConnectException ex) {
            log.error(ex);
        } catch (WSDatabaseException ex) {
            log.error(ex);
        } catch (WSInvalidValueException ex) {
            log.error(ex);
        }

        // makeMenu turns the list into a TreeMap from an Integer option to a script. The raw cast
        // is needed because makeMenu takes an ArrayList.
        TreeMap menumap = ListMenu.makeMenu((ArrayList) scripts);

        Scanner in = new Scanner(System.in);

        // The list is redrawn after each visit to a script, and only a blank line leaves this
        // menu.
        while (true) {
            System.out.println("\nRemote Receiver Configuration Menu");
            //iterate through the list, displaying output along with the respective index in the list
            for (Integer key : (Set<Integer>) menumap.keySet()) {
                // Only ScriptValues entries are printed, so any other object in the map is
                // skipped.
                if (menumap.get(key) instanceof ScriptValues) {
                    System.out.println(key + "] " + ((ScriptValues) menumap.get(key)).getName());
                }
            }

            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");
            String string_option = in.nextLine().trim();
            // A blank line, after trimming, returns to the caller.
            if (string_option.toLowerCase().isEmpty()) {
                return;
            } else {
                try {
                    // Both non-numeric input such as "abc" and a number with no menu entry, such
                    // as "9" when three scripts are listed, end in the same "invalid option"
                    // message.
                    int option = Integer.parseInt(string_option);
                    if (menumap.containsKey(option)) {
                        showSatelliteConfigDetails((ScriptValues) menumap.get(option));
                    } else {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                } catch (NumberFormatException nfe) {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            }
        }
    }

    /**
     * UIData -- Show configuration details for a specific Sonar Receiver Script
     *
     * @param script Sonar Receiver script
     */
    private static void showSatelliteConfigDetails(ScriptValues script) {
        // Stays null when the fetch throws, which the check below relies on.
        List<ScriptDetailValues> scriptDetails = null;
        try {
            scriptDetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getScriptDetails(script.getId());
        } catch (WSInvalidLoginException ex) {
            log.error(ex);
        } catch (WSServerDownException ex) {
            log.error(ex);
        } catch (WSConnectException ex) {
            log.error(ex);
        } catch (WSDatabaseException ex) {
            log.error(ex);
        } catch (WSInvalidValueException ex) {
            log.error(ex);
        }

        // If the details could not be fetched, nothing is shown and control falls back to the
        // script list.
        if (scriptDetails != null) {
            displayConfigDetails(script, scriptDetails);
            // The same list instance is handed on, so a successful update can replace its contents
            // and later displays see the new values.
            showUpdateMenu(script, scriptDetails);
        }
    }

    /**
     * UIData -- Show menu options to update configuration
     *
     * @param script Sonar Receiver Script
     * @param scriptDetails Sonar Receiver tunning details from the script
     */
    private static void showUpdateMenu(ScriptValues script, List<ScriptDetailValues> scriptDetails) {
        Scanner in = new Scanner(System.in);
        while (true) {
            System.out.println("\n1] Update");
            System.out.println("2] Create Deployment");
            System.out.println("3] Deployment Status");
            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");
            String string_option = in.nextLine().trim();
            // A blank line returns to the script list, which is reached only after this loop
            // exits.
            if (string_option.toLowerCase().isEmpty()) {
                return;
            } else {
                try {
                    int option = Integer.parseInt(string_option);

                    switch (option) {
                        case 1:
                            // On success this refills scriptDetails in place, so options 1 and 2
                            // afterwards reflect the saved values.
                            updateTuningDetails(script, scriptDetails);
                            break;
                        case 2:
                            // Prints the current values first, so the user sees what configuration
                            // is about to be deployed.
                            displayConfigDetails(script, scriptDetails);
                            createDeployment(script);
                            break;
                        case 3:
                            displayDeploymentStatus(script);
                            break;
                        default:
                            System.out.println("\nInvalid menu option - please select again.");
                    }

                } catch (NumberFormatException nfe) {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            }
        }
    }

    /**
     * UIData -- process to read input values from user for specific tuning parameters and update them locally
     *
     * @param script Sonar Receiver Script
     * @param scriptDetails Sonar Receiver tuning details from the script
     */
    private static void updateTuningDetails(ScriptValues script, List<ScriptDetailValues> scriptDetails) {
        Scanner in = new Scanner(System.in);
        System.out.println("\n" + String.format("Update Details for %s", script.getName()));
        System.out.println("(Enter X at any prompt to cancel)");

        // Set when the user types X at any field. It stops the field loop and skips the
        // confirmation, so nothing is sent.
        boolean cancelled = false;
        // Holds edited copies of every detail. The caller's list stays untouched until the server
        // accepts the update.
        List<ScriptDetailValues> updatedValues = new ArrayList<>();
        for (ScriptDetailValues detail : scriptDetails) {
            // The prompt shows the current value, plus the unit when there is one. For example,
            // value 5 with unit ms gives "[5 ms] Name (ms): ", and with no unit it gives "[5]
            // Name: ".
            String prompt = "[" + detail.getValue();
            prompt += (!(detail.getUnit() == null || detail.getUnit().isEmpty()))
                    ? " " + detail.getUnit() + "] " + detail.getName() + " (" + detail.getUnit() + "): "
                    : "] " + detail.getName() + ": ";
            // Stays null for details without enum values. isValid reads it only on the Enum path.
            TreeMap menumap = null;

            // When the detail has enum values, the prompt and a numbered list of those values are
            // printed once, before the input loop.
            if (!(detail.getEnums() == null || detail.getEnums().isEmpty())) {
                menumap = ListMenu.makeMenu(detail.getEnums());

                System.out.println(prompt);
                for (Integer key : (Set<Integer>) menumap.keySet()) {
                    if (menumap.get(key) instanceof String) {
                        System.out.println(key + "] " + (String) menumap.get(key));
                    }
                }
            }
            // The copy is made before any input is read, so isValid writes the new value into it.
            // If the user presses ENTER, the copy keeps the current value.
            ScriptDetailValues updatedDetail = new ScriptDetailValues(
                    detail.getId(),
                    detail.getName(),
                    detail.getType(),
                    detail.getValue(),
                    detail.getMinValue(),
                    detail.getMaxValue(),
                    detail.getUnit(),
                    detail.getEnums());
            updatedValues.add(updatedDetail);
            String value;

            // Re-prompts until the user enters a blank line to keep the value, enters a valid
            // value, or types X to cancel.
            do {
                // For Enum details only "Select Option" is printed, because the prompt and the
                // options were already printed above.
                if (detail.getType().equalsIgnoreCase("Enum")) {
                    System.out.print("Select Option: ");
                } else {
                    System.out.print(prompt);
                }
                value = in.nextLine().trim();
                if (value.equalsIgnoreCase("X")) {
                    cancelled = true;
                    break;
                }
            } while (!(value.isEmpty()) && !(isValid(updatedDetail, value, menumap)));

            // The break above left only the input loop, so this one ends the loop over the details
            // too.
            if (cancelled) {
                break;
            }
        }

        // Keeps asking until Y or N is given. Any other reply repeats the question.
        if (!cancelled) {
            while (true) {
                System.out.print(String.format("Are you sure you want to update %s [Y/N]: ", script.getName()));
                String value = in.nextLine().trim();

                if (value.equalsIgnoreCase("Y")) {
                    // Sends every copy, including the unchanged ones, in one call.
                    MessageModel<Boolean, String> updateResponse = updateScriptDetails(script, updatedValues);
                    if (updateResponse.getFlag() == Boolean.FALSE) {
                        // Falls back to a generic error when the exception carried an empty
                        // message.
                        if (updateResponse.getMessage().isEmpty()) {
                            System.out.println(String.format("Error updating the %s.", script.getName()));
                        } else {
                            System.out.println(updateResponse.getMessage());
                        }
                    } else {
                        // On success the caller's list is replaced with the copies. Later displays
                        // and deployments then use the saved values without fetching them again.
                        scriptDetails.clear();
                        scriptDetails.addAll(updatedValues);

                        System.out.println(updateResponse.getMessage());
                    }
                    return;
                } else if (value.equalsIgnoreCase("N")) {
                    //user decides not to update
                    System.out.println("\nSave aborted");
                    return;
                }
                System.out.println("\nPlease enter either y or n.");
            }
        }
    }

    /**
     * BLLData -- Validates the new configuration
     *
     * @param detail Sonar Receiver tuning details from the script
     * @param value New tuning value
     * @param menumap Allowed value when Type is enum
     * @return true if new configuration is valid, false otherwise
     */
    @SuppressWarnings("unchecked")
    private static boolean isValid(ScriptDetailValues detail, String value,
            Map menumap) {
        // "Successful" is the success marker shared with validateDetail and GenericValidator. Any
        // other string is error text to show the user.
        String err = "Successful";
        // For Enum details the input must be an option number in menumap. The number is then
        // replaced by the menu entry's string, so the stored value is that text and not the
        // number.
        if (detail.getType().equalsIgnoreCase("Enum")) {
            try {
                int option = Integer.parseInt(value);
                if (menumap.containsKey(option)) {
                    value = (String) menumap.get(option);
                } else {
                    err = "Invalid menu option - please select again.";
                }
            } catch (Exception e) {
                err = "Invalid menu option - please select again.";
            }
        } else {
            err = validateDetail(detail, value);
        }

        boolean result = (err.equals("Successful"));
        if (result) {
            // Writes into the detail passed in, which updateTuningDetails always supplies as the
            // copy and not the original.
            detail.setValue(value);
        } else {
            // The error is printed here, and the caller's do-while loop prompts again.
            System.out.println(err);
        }
        return result;
    }

    /**
     * BLLData -- Validates each configuration details
     *
     * @param detail Sonar Receiver tuning details from the script
     * @param value New tuning value
     * @return Successful or error details
     */
    private static String validateDetail(ScriptDetailValues detail, String value) {
        log.debug("Validating Script detail");
        // Dispatches on the type, ignoring case. A type other than these four accepts any value
        // and returns "Successful".
        String type = detail.getType();

        if (type.equalsIgnoreCase("NonEmptyString")) {
            return GenericValidator.validateStringNonEmpty(value);
        } else if (type.equalsIgnoreCase("Integer")) {
            return GenericValidator.validateIntegerValue(value,
                    detail.getMinValue(),
                    detail.getMaxValue(), true);
        } else if (type.equalsIgnoreCase("boolean")) {
            return GenericValidator.validateBooleanValue(value);
        } else if (type.equalsIgnoreCase("Float")) {
            return GenericValidator.validateFloatValue(value,
                    detail.getMinValue(),
                    detail.getMaxValue(), true);
        }

        return "Successful";
    }

    /**
     * DeviceManagerAccess/DeviceManagerData -- Updates the script details of sonar receivers
     *
     * @param script Sonar Receiver
     * @param scriptDetails Sonar received details from the script
     *
     * @return return true and message when update is successfully, false and
     * exception message otherwise.
     */
    private static MessageModel<Boolean, String> updateScriptDetails(
            ScriptValues script, List<ScriptDetailValues> scriptDetails) {
        // Each checked service exception becomes a FALSE result carrying the exception's message.
        // updateTuningDetails prints that message, or a generic text if it is empty.
        try {
            DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateScriptDetails(script, scriptDetails);
        } catch (WSInvalidLoginException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSServerDownException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSConnectException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSDatabaseException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSInvalidValueException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSPermissionException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSDuplicateException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        } catch (WSLinkObjectException ex) {
            log.error(ex.getMessage());
            return new MessageModel<>(Boolean.FALSE, ex.getMessage());
        }
        // Reached only when the call did not throw. The message names the script for the success
        // line shown to the user.
        return new MessageModel<>(Boolean.TRUE, String.format("%s updated successfully.", script.getName()));
    }

    /**
     * DeviceManagerAccess/ReceiverGroup/DeviceManagerData -- Create script
     * deployments to receivers and produce a deployment status
     *
     * @param script Sonar Receiver
     */
    private static void createDeployment(ScriptValues script) {
        Scanner in = new Scanner(System.in);
        System.out.println("\n" + String.format("Create Deployment for %s", script.getName()));
        System.out.println("(Enter X at any prompt to cancel)");

        // Set by the Y/N question after each search. X at the search prompt leaves the loop
        // directly without asking.
        boolean searchMore = true;
        String searchStr;
        do {
            System.out.print("\n[*] Enter Receiver Group name to search (optional wildcard *): ");
            searchStr = in.nextLine().trim();
            if (searchStr.equalsIgnoreCase("X")) {
                break;
            }
            // A blank search becomes "*", which the prompt offers as the wildcard.
            searchStr = (searchStr.isEmpty()) ? "*" : searchStr;
            // Selections made here add to selectGroups, so several searches can build up one
            // deployment.
            searchAndDisplayGroups(searchStr);

            while (true) {
                System.out.print("\nWould you like to search for more Receiver Groups [Y/N]: ");
                searchStr = in.nextLine().trim();

                if (searchStr.equalsIgnoreCase("Y")) {
                    searchMore = true;
                    break;
                } else if (searchStr.equalsIgnoreCase("N")) {
                    searchMore = false;
                    break;
                }
                System.out.println("\nPlease enter either y or n.");
            }
        } while (searchMore);

        // When no group was picked, for example when X is typed at the first prompt, the method
        // returns without deploying.
        if (!selectGroups.isEmpty()) {
            while (true) {
                System.out.print("\nWould you like to deploy the configuration to the Receiver Groups selected [Y/N]: ");
                String response = in.nextLine().trim();

                if (response.equalsIgnoreCase("Y")) {
                    try {
                        // Ids come from the map keys, so each selected group appears once.
                        List<String> selectGroupIds = new ArrayList<>(selectGroups.keySet());

                        DeviceManager.getInstance(UserValidator.getLoggedInUser())
                                .sendScriptToCatcherGroups(script.getId(), selectGroupIds);

                        System.out.println("Configuration deployment in progress.");
                    } catch (Exception ex) {
                        log.error(String.format("Configuration deployment failed due to: %s", ex.getLocalizedMessage()));
                        System.out.println(String.format("Configuration deployment failed due to: %s",
                                ex.getLocalizedMessage()));
                    }
                    // Cleared on both Y and N so the next deployment starts with no groups
                    // selected.
                    selectGroups.clear();
                    return;
                } else if (response.equalsIgnoreCase("N")) {
                    selectGroups.clear();
                    return;
                }
                System.out.println("\nPlease enter either y or n.");
            }
        }
    }

    /**
     * UIData -- Search Sonar Receiver Groups and let the user select groups
     * for deployment
     *
     * @param searchStr Search filter for retrieving specific Receiver Groups
     * from the database
     */
    private static void searchAndDisplayGroups(String searchStr) {
        List<CatcherGroupValues> receiverGroups = new ArrayList<>();
        CatcherGroupsResult groupsResult = getCatcherGroupsList(searchStr);
        // The server returns at most 20 groups, so the displayed count is capped at 20. It is then
        // reduced by each returned group that is already selected. For example, 35 matches with 3
        // of them already picked print "Found 35 Receiver Groups, displaying 17".
        long totalCount = groupsResult.getTotalCount();
        long displayCount = (totalCount >= 20) ? 20 : totalCount;

        for (CatcherGroupValues receiverGroup : groupsResult.getCatcherGroupValuesList()) {
            // Groups already chosen in an earlier search are left out of this menu.
            if (selectGroups.containsKey(receiverGroup.getId())) {
                displayCount--;
                continue;
            }
            receiverGroups.add(receiverGroup);
        }

        System.out.println(String.format("Found %s Receiver Groups, displaying %s",
                totalCount, displayCount));

        // Only the unselected groups get menu numbers.
        TreeMap menumap = ListMenu.makeMenu((ArrayList) receiverGroups);
        Scanner in = new Scanner(System.in);

        while (true) {
            System.out.println("\nSelect Receiver Group for Deployment.");
            //iterate through the list, displaying output along with the respective index in the list
            for (Integer key : (Set<Integer>) menumap.keySet()) {
                if (menumap.get(key) instanceof CatcherGroupValues) {
                    System.out.println(key + "] " + ((CatcherGroupValues) menumap.get(key)).getName());
                }
            }

            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");
            String string_option = in.nextLine().trim();
            // ENTER goes back to createDeployment, which asks whether to search again.
            if (string_option.toLowerCase().isEmpty()) {
                return;
            }

            try {
                int option = Integer.parseInt(string_option);
                if (menumap.containsKey(option)) {
                    // Keyed by id, so the map holds one entry per group.
                    selectGroups.put(
                            ((CatcherGroupValues) menumap.get(option)).getId(),
                            (CatcherGroupValues) menumap.get(option));
                    // Prints the whole selection so far, including picks from earlier searches.
                    showSelectedReceiverGroups(selectGroups.values());
                    // Removes the picked entry so it cannot be chosen again and disappears from
                    // the redrawn list. The remaining entries keep their numbers.
                    menumap.remove(option);
                    // Once every listed group has been picked, control returns automatically.
                    if (menumap.isEmpty()) {
                        return;
                    }
                } else {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            } catch (NumberFormatException nfe) {
                System.out.println("\nInvalid menu option - please select again.");
            }
        }
    }

    /**
     * DeviceManagerAccess/ReceiverGroup/DeviceManagerData -- Get Sonar
     * Receiver Groups from server side
     *
     * @param name Search filter for retrieving specific Receiver Groups
     * from the database
     * @return the matching Sonar Receiver Groups, or an empty result on error
     */
    private static CatcherGroupsResult getCatcherGroupsList(String name) {
        log.debug("Getting Receiver Group List");
        // Builds one filter property: group name "=" the search text, passed on unchanged,
        // including any "*".
        ArrayList<FilterProperty> fpList = new ArrayList<>();

        log.debug("Searching matches for: " + name);

        //set the first filter
        FilterProperty fp = new FilterProperty();
        fp.setFilterby(CatcherGroupFilterByEnum.Name.getValue());
        fp.setFilter(name);
        fp.setFilteroperator("=");
        fpList.add(fp);

        CatcherGroupFilter filter = new CatcherGroupFilter();
        filter.setAscending(true);
        // Ascending order and at most 20 groups, which matches the 20 cap used in
        // searchAndDisplayGroups.
        filter.setLimit((long) 20);  //return first 20 results
        filter.setFilterPropertyList(fpList);

        // A freshly constructed result is returned instead when the service call throws.
        CatcherGroupsResult cgResult = new CatcherGroupsResult();

        try {
            cgResult = DeviceManager.getInstance(UserValidator.getLoggedInUser())
                    .getCatcherGroups(filter);
        } catch (Exception e) {
            // Any exception is only logged, so the caller cannot tell a failure from a search with
            // no matches.
            log.error(e.getClass().getName() + ": " + e.getMessage());
        }

        return cgResult;
    }

    /**
     * UIData -- Show selected sonar receiver groups
     *
     * @param selectedGroups sonar receiver groups selected so far
     */
    private static void showSelectedReceiverGroups(
            Collection<CatcherGroupValues> selectedGroups) {
        // Numbers the selection from 1 for display only. These numbers are not menu keys, and
        // their order follows the map's iteration.
        int ctr = 1;
        System.out.println("\nSelected Receiver Group List:");
        for (CatcherGroupValues receiverGroup : selectedGroups) {
            System.out.println(ctr++ + "] " + receiverGroup.getName());
        }
    }

    /**
     * UIData -- Show the current configuration of all sonar receivers
     *
     * @param script Sonar Receiver Script
     * @param scriptDetails Sonar received details from the script
     */
    private static void displayConfigDetails(ScriptValues script, List<ScriptDetailValues> scriptDetails) {
        System.out.println("\n" + script.getName());

        // A null list prints only the script name.
        if (scriptDetails != null) {
            for (ScriptDetailValues detail : scriptDetails) {
                System.out.println(detail.getName() + ": " + detail.getValue() + " " + detail.getUnit());
            }
        }
    }

    /**
     * DeviceManagerAccess/DeviceManagerData -- Get Sonar Receiver deployment
     * status from server side and show it
     *
     * @param script Sonar Receiver
     */
    private static void displayDeploymentStatus(ScriptValues script) {
        Scanner in = new Scanner(System.in);
        // Statuses are fetched again on every pass, so returning from the filter menu shows
        // current counts.
        while (true) {
            System.out.println("\n" + String.format("Deployment Status for %s", script.getName()) + "\n");
            // Empty by default, so a failed fetch is reported as "No Deployment Statuses
            // currently."
            ArrayList<ScriptDeploymentStatus> statuses = new ArrayList<>();
            try {
                statuses = DeviceManager.getInstance(UserValidator.getLoggedInUser())
                        .getScriptDeploymentStatus(script.getId());
            } catch (Exception e) {
                log.error(e.getClass().getName() + ": " + e.getMessage());
            }

            // Returns straight to the update menu when there is nothing to list.
            if (statuses.isEmpty()) {
                System.out.println("No Deployment Statuses currently.");
                return;
            }

            TreeMap menumap = ListMenu.makeMenu(statuses);
            //iterate through the list, displaying output along with the respective index in the list
            for (Integer key : (Set<Integer>) menumap.keySet()) {
                if (menumap.get(key) instanceof ScriptDeploymentStatus) {
                    ScriptDeploymentStatus status = (ScriptDeploymentStatus) menumap.get(key);
                    // Formats the deployment time as month/day/year with a 24-hour clock. The same
                    // format is used in displayStatusResults.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    String deployDate = sdf.format(status.getTime().getTime());

                    // Each line shows the option number, the deployment time and the pending,
                    // success and failed counts.
                    System.out.println(String.format("%s] %s Pending:%s Success:%s Failed:%s",
                            key, deployDate, status.getPending(), status.getSuccess(),
                            status.getFailed()));
                }
            }

            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");

            String option = in.nextLine().trim();
            if (option.isEmpty()) {
                return;
            }

            try {
                int key = Integer.parseInt(option);

                if (menumap.containsKey(key)) {
                    // The chosen status's time is used later to look up results for that
                    // deployment.
                    showFilterOptions(script, (ScriptDeploymentStatus) menumap.get(key));
                } else {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            } catch (NumberFormatException nfe) {
                System.out.println("\nInvalid menu option - please select again.");
            }
        }
    }

    /**
     * UIData -- Show filtering options for specific deployment status
     *
     * @param script Sonar Receiver Script
     * @param status Sonar Receiver script deployment status
     */
    private static void showFilterOptions(ScriptValues script, ScriptDeploymentStatus status) {
        Scanner in = new Scanner(System.in);
        while (true) {
            System.out.println("\nFilter Deployment Status");
            System.out.println(String.format("%sPending Deployments", 1 + "] "));
            System.out.println(String.format("%sSuccessful Deployments", 2 + "] "));
            System.out.println(String.format("%sFailed Deployments", 3 + "] "));
            System.out.println(String.format("%sSearch by Receiver name", 4 + "] "));
            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");

            String option = in.nextLine().trim();
            if (option.isEmpty()) {
                return;
            }

            try {
                int opt = Integer.parseInt(option);
                // A new property is built on each pass so no filter carries over from an earlier
                // choice.
                ArrayList<FilterProperty> properties = new ArrayList<>();
                FilterProperty property = new FilterProperty();
                // Options 1 to 3 filter on "Status", and option 4 switches the field to "Client".
                property.setFilterby("Status");

                // The status strings sent do not follow the menu order: option 2 sends "2" and
                // option 3 sends "1".
                switch (opt) {
                    case 1: //Pending
                        property.setFilter("0");
                        break;
                    case 2: //Success
                        property.setFilter("2");
                        break;
                    case 3: //Failed
                        property.setFilter("1");
                        break;
                    case 4: //Receiver name
                        property.setFilterby("Client");
                        String searchStr;
                        System.out.print("\n[*] Enter Receiver name to search (optional wildcard *): ");
                        searchStr = in.nextLine().trim();
                        // A blank receiver search becomes the "*" wildcard, as for group searches.
                        searchStr = (searchStr.isEmpty()) ? "*" : searchStr;
                        property.setFilter(searchStr);
                        break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                        // Redraws the filter menu without querying.
                        continue;
                }
                properties.add(property);

                // Besides the one filter property, the call passes fixed arguments. The last, 20,
                // matches the cap applied to the displayed count in displayStatusResults.
                ScriptResultValuesFilter filter = new ScriptResultValuesFilter(
                        properties,
                        ScriptResultFilterValuesByEnum.None,
                        Boolean.TRUE,
                        (long) 0,
                        (long) 20);

                // The service exceptions declared by displayStatusResults are caught below. Their
                // message is printed and the filter menu is shown again.
                displayStatusResults(script, status, filter, opt);
            } catch (NumberFormatException e) {
                System.out.println("\nInvalid menu option - please select again.");
            } catch (Exception e) {
                log.error(e.getClass().getName() + ": " + e.getMessage());
                System.out.println("\n" + e.getMessage());
            }
        }
    }

    /**
     * UIData -- Show Deployment status details and filter options
     *
     * @param script Sonar Receiver Script
     * @param status Sonar Receiver Script deployment status
     * @param filter filter option of Sonar Receiver Script deployment status
     * @param opt option selected
     */
    private static void displayStatusResults(ScriptValues script, ScriptDeploymentStatus status,
            ScriptResultValuesFilter filter, int opt) throws WSConnectException, WSInvalidFilterValueException, WSDatabaseException, WSInvalidLoginException, WSInvalidValueException, WSServerDownException, WSInvalidFilterException {
        // Service exceptions are not caught here. They propagate to showFilterOptions, which
        // prints them.
        ScriptStatusResult statusResult
                = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getScriptResults(script.getId(), status.getTime(), filter);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String deployDate = sdf.format(status.getTime().getTime());

        System.out.println("\n" + String.format("Deployment Status for %s", script.getName()));
        System.out.println(String.format("Deployed at %s", deployDate));
        // Repeats the label of the chosen filter option above the results.
        switch (opt) {
            case 1: //Pending
                System.out.println(String.format("%sPending Deployments", ""));
                break;
            case 2: //Success
                System.out.println(String.format("%sSuccessful Deployments", ""));
                break;
            case 3: //Failed
                System.out.println(String.format("%sFailed Deployments", ""));
                break;
            case 4: //Receiver name
                System.out.println(String.format("%sSearch by Receiver name", ""));
                break;
            default:
        }

        List<ScriptResultValues> results = statusResult.getScriptResultValues();
        int ctr = 1;
        System.out.print("\n");
        if (results.isEmpty()) {
            System.out.println("No results found.");
        } else {
            // The reported displayed count is the total capped at 20, matching the page size
            // requested in showFilterOptions.
            long dispCount = (statusResult.getCount() >= 20) ? 20 : statusResult.getCount();
            System.out.println(String.format("Found %s results, displaying %s",
                    statusResult.getCount(), dispCount));
        }
        // Results are numbered from 1 for reading only. This view accepts no selection.
        for (ScriptResultValues result : results) {
            System.out.println(ctr++ + "] " + result.getStatus()
                    + ": " + result.getClientname());

            // Output is split on "|" and each piece is printed on its own indented line. For
            // example, "a|b" prints two lines, and empty output prints none.
            if (!result.getOutput().equals("")) {
                StringTokenizer errorTokens = new StringTokenizer(result.getOutput(), "|");
                while (errorTokens.hasMoreTokens()) {
                    System.out.println("\t" + errorTokens.nextToken());
                }
            }
        }
    }
}
