/*
 * Console prompts that change settings, services and queues, each ending in a Y/N confirmation
 * before anything is written through the DAL managers. Every flow opens its own Scanner on
 * System.in and loops until the answer starts with y or n, ignoring case. Setting flows change the
 * in-memory SettingValues only to match what the store accepted, and restore the old value when a
 * write fails. Service and queue flows first let a details menu fill in the configuration object,
 * show it, then confirm and print the outcome message from a MessageModel. Queue updates fetch the
 * stored details by id and type and route on their runtime class.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.SettingValidator;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAL.SettingManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Setting.SettingValues;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.util.Scanner;

import org.apache.log4j.Logger;

public class UpdateMenu {
    private static final Logger log = Logger.getLogger(UpdateMenu.class);

    /**
     * Reads a new value, confirms it, validates it against the setting's type and then stores it
     * either as a default reset or as an explicit value.
     */
    public static void showSettingUpdateMenu(SettingValues settingvalue) {
        log.debug("Entered into showSettingUpdateMenu method");
        Scanner in = new Scanner(System.in);

        System.out.print("\nEnter new value: ");
        String newvalue = in.nextLine();
        // Kept so the in-memory object can be rolled back if the store rejects the write.
        String oldValue = settingvalue.getValue();
        System.out.println(String.format("Update %s to value: %s", settingvalue.getName(), newvalue));

        // Only answers whose lowercase form starts with y or n leave the loop, so "Yes" confirms,
        // "no" cancels and "maybe" or an empty line reprompts.
        while (true) {
            System.out.print("Are you sure [Y/N]: ");
            String confirm = in.nextLine();
            if (confirm.toLowerCase().startsWith("y")) {

                // Any message other than "Successful" (case ignored) is shown to the user and
                // nothing is saved.
                String validationMsg = SettingValidator.validateSetting(settingvalue.getType(), newvalue);
                if (validationMsg.equalsIgnoreCase("Successful")) {

                    // Set before the write so the default comparison below and updateSettingValue
                    // both see the new value.
                    settingvalue.setValue(String.valueOf(newvalue));

                    // Typing exactly the default, compared case-sensitively, takes the reset path
                    // so the setting is flagged as default. For example, with a default of "10",
                    // entering "10" calls updateSettingToDefaultValue, while entering "010" stores
                    // an explicit value.
                    if (settingvalue.getValue().equals(settingvalue.getDefaultvalue())) {
                        if (SettingManager.updateSettingToDefaultValue(settingvalue.getId(), settingvalue.getSection())) {
                            settingvalue.setIsdefault(true);
                            System.out.println("\nSetting updated successfully");
                        } else {
                            // Undo the earlier setValue so the object again matches the stored
                            // state.
                            settingvalue.setValue(oldValue);
                            System.out.println("\nError updating Setting");
                        }
                    } else {
                        if (SettingManager.updateSettingValue(settingvalue)) {
                            settingvalue.setIsdefault(false);
                            System.out.println("\nSetting updated successfully");
                        } else {
                            settingvalue.setValue(oldValue);
                            System.out.println("\nError updating Setting");
                        }
                    }

                } else {
                    System.out.println("\n" + validationMsg);
                }
                // Any y answer ends the prompt, including one that failed validation, so the user
                // must reopen the menu to try another value.
                break;
            } else if (confirm.toLowerCase().startsWith("n")) {
                break;
            } else {
                System.out.println("\nPlease enter either y or n.");
            }
        }
        log.debug("Exit from showSettingUpdateMenu method");
    }

    /**
     * Resets one setting to its default after confirmation, updating the in-memory value and flag
     * only when the store reports success.
     */
    public static void showUpdateSettingToDefaultMenu(SettingValues settingvalue) {
        log.debug("Entered into showUpdateSettingToDefaultMenu method");
        Scanner in = new Scanner(System.in);

        // An empty default would print as nothing, so it is spelled out as "(empty)".
        if (settingvalue.getDefaultvalue().equals("")) {
            System.out
                    .println("\n" + String.format("%s will be set to default value of (empty).", settingvalue.getName()));
        } else {
            System.out.println(
                    "\n" + String.format("%s will be set to default value of %s.", settingvalue.getName(),
                            settingvalue.getDefaultvalue()));
        }

        while (true) {
            System.out.print("Are you sure [Y/N]: ");
            String confirm = in.nextLine();
            if (confirm.toLowerCase().startsWith("y")) {
                // The store is written first, and the local object is changed only afterwards, so
                // a failed reset leaves it untouched.
                if (SettingManager.updateSettingToDefaultValue(settingvalue.getId(), settingvalue.getSection())) {
                    settingvalue.setValue(settingvalue.getDefaultvalue());
                    settingvalue.setIsdefault(true);
                    System.out.println(String.format("Setting updated successfully", settingvalue.getName(),
                            settingvalue.getValue()));
                } else {
                    System.out.println("\n" + String.format("Error updating Setting", settingvalue.getName()));
                }
                break;
            } else if (confirm.toLowerCase().startsWith("n")) {
                break;
            } else {
                System.out.println("\nPlease enter either y or n.");
            }
        }
        log.debug("Exit from showUpdateSettingToDefaultMenu method");
    }

    /**
     * Shared by every service type: a false result from ServiceDetailsMenu.showMenu skips the
     * confirmation and the write entirely.
     */
    private static void updateService(ServiceConfiguration servicedetails) {
        log.debug("Entered into updateService method");

        boolean populate_servicedetails_success = ServiceDetailsMenu.showMenu(servicedetails);
        if (populate_servicedetails_success) {
            // The filled-in details are shown so the user confirms what will actually be sent.
            ServiceMenu.showServiceDetails(servicedetails);
            Scanner in = new Scanner(System.in);
            while (true) {
                System.out.print(
                        "\n" + String.format("Are you sure you want to update %s Service [Y/N]: ", servicedetails.getName()));
                String confirm = in.nextLine();

                if (confirm.toLowerCase().startsWith("y")) {
                    // The manager's flag says whether the update succeeded, and its message
                    // carries the text to show in either case.
                    MessageModel<Boolean, String> updateServiceMsg = ServiceManager.updateService(servicedetails);
                    if (updateServiceMsg.getFlag() == Boolean.FALSE) {
                        // A failure with no message gets a generic error line so the user always
                        // sees an outcome.
                        if (updateServiceMsg.getMessage().isEmpty()) {
                            System.out.println("Error updating the service");
                            break;
                        } else {
                            System.out.println(updateServiceMsg.getMessage());
                            break;
                        }
                    } else {
                        System.out.println(updateServiceMsg.getMessage());
                        break;
                    }

                } else if (confirm.toLowerCase().startsWith("n")) {
                    break;
                } else {
                    System.out.println("\nPlease enter either y or n.");
                }
            }
        }
        log.debug("Exit from updateService method");
    }

    /**
     * Prints a header naming the service kind and then hands off to the common update flow.
     */
    public static void updateServiceMenu(ServiceConfiguration servicedetails) {
        log.debug("Entered into updateServiceMenu method");

        // Fixed ids identify the built-in satellite and terrestrial services
        if (servicedetails.getId().equalsIgnoreCase("aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa")) {
            System.out.println("\n" + String.format("Update Details for %s Service", "Satellite") +
                    "\n" + "(Enter X at any prompt to cancel)");
        } else if (servicedetails.getId().equalsIgnoreCase("bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb")) {
            System.out.println("\n" + String.format("Update Details for %s Service", "Terrestrial") +
                    "\n" + "(Enter X at any prompt to cancel)");
        } else {
            // Any id other than the two fixed ones is treated as an additional service.
            System.out.println("\n" + String.format("Update Details for %s Service", "Additional") +
                    "\n" + "(Enter X at any prompt to cancel)");
        }
        updateService(servicedetails);

    }

    /**
     * Loads the stored queue configuration by id and type, then picks the matching edit flow from
     * its runtime class. A result that matches none of the three classes, null included, falls
     * through every instanceof test and nothing is shown.
     */
    public static void updateQueueMenu(QueueValues queuevalue) {
        log.debug("Entered into updateServiceMenu method");
        Object queuedetails = QueueManager.getQueueDetails(queuevalue.getId(), queuevalue.getType());
        if (queuedetails instanceof MulticastChannelConfiguration) {
            updateMulticastQueue((MulticastChannelConfiguration) queuedetails);
        } else if (queuedetails instanceof AsperaChannelConfiguration) {
            updateUnicastQueue((AsperaChannelConfiguration) queuedetails);
        } else if (queuedetails instanceof HTTPChannelConfiguration) {
            updateHTTPQueue((HTTPChannelConfiguration) queuedetails);
        }
    }

    /**
     * Multicast variant of the queue flow: showMulticast edits the object in place, and on a true
     * result the details are displayed and confirmed before saving.
     */
    private static void updateMulticastQueue(MulticastChannelConfiguration queuedetails) {
        log.debug("Entered into updateMulticastQueue method");

        System.out.println("\n" + String.format("Update Details for %s", queuedetails.getName()) +
                "\n" + "(Enter X at any prompt to cancel)");
        // A false result means the edit did not complete, so no confirmation or write follows.
        boolean populate_queuedetails_success = QueueDetailsMenu.showMulticast(queuedetails);

        if (populate_queuedetails_success) {
            QueueMenu.showQueueDetails(queuedetails);
            Scanner in = new Scanner(System.in);
            while (true) {
                System.out
                        .print("\n" + String.format("Are you sure you want to update %s [Y/N]: ", queuedetails.getName()));
                String confirm = in.nextLine();
                if (confirm.toLowerCase().startsWith("y")) {
                    updateQueue(queuedetails);
                    break;
                } else if (confirm.toLowerCase().startsWith("n")) {
                    break;
                } else {
                    System.out.println("\nPlease enter either y or n.");
                }
            }
        }
        log.debug("Exit from updateMulticastQueue method");
    }

    /**
     * Same sequence as the multicast flow, with QueueDetailsMenu.showAspera collecting the fields.
     */
    private static void updateUnicastQueue(AsperaChannelConfiguration queuedetails) {
        log.debug("Entered into updateUnicastQueue method");

        System.out.println("\n" + String.format("Update Details for %s", queuedetails.getName()) +
                "\n" + "(Enter X at any prompt to cancel)");
        boolean populate_queuedetails_success = QueueDetailsMenu.showAspera(queuedetails);

        if (populate_queuedetails_success) {
            QueueMenu.showQueueDetails(queuedetails);
            Scanner in = new Scanner(System.in);
            while (true) {
                System.out
                        .print("\n" + String.format("Are you sure you want to update %s [Y/N]: ", queuedetails.getName()));
                String confirm = in.nextLine();
                if (confirm.toLowerCase().startsWith("y")) {
                    updateQueue(queuedetails);
                    break;
                } else if (confirm.toLowerCase().startsWith("n")) {
                    break;
                } else {
                    System.out.println("\nPlease enter either y or n.");
                }
            }
        }
        log.debug("Exit from updateUnicastQueue method");
    }

    /**
     * Same sequence as the multicast flow, with QueueDetailsMenu.showHTTP collecting the fields.
     */
    private static void updateHTTPQueue(HTTPChannelConfiguration queuedetails) {
        log.debug("Entered into updateHTTPQueue method");

        System.out.println("\n" + String.format("Update Details for %s", queuedetails.getName()) +
                "\n" + "(Enter X at any prompt to cancel)");
        boolean populate_queuedetails_success = QueueDetailsMenu.showHTTP(queuedetails);

        if (populate_queuedetails_success) {
            QueueMenu.showQueueDetails(queuedetails);
            Scanner in = new Scanner(System.in);
            String confirm = "";
            while (true) {
                System.out.print("\n" + String.format("Are you sure you want to update %s [Y/N]: ", queuedetails.getName()));
                confirm = in.nextLine();
                if (confirm.toLowerCase().startsWith("y")) {
                    updateQueue(queuedetails);
                    break;
                } else if (confirm.toLowerCase().startsWith("n")) {
                    break;
                } else {
                    System.out.println("\nPlease enter either y or n.");
                }
            }
        }
        log.debug("Exit from updateHTTPQueue method");
    }

    /**
     * Takes Object so all three channel types share one write-and-report step, and
     * QueueManager.updateQueue receives the concrete configuration. A failure with an empty
     * message prints a generic error; otherwise the manager's message is printed as given.
     */
    private static void updateQueue(Object queuedetails) {
        MessageModel<Boolean, String> updateQueueMsg = QueueManager.updateQueue(queuedetails);

        if (updateQueueMsg.getFlag() == Boolean.FALSE) {
            if (updateQueueMsg.getMessage().isEmpty()) {
                System.out.println("Error updating the Queue");
            } else {
                System.out.println(updateQueueMsg.getMessage());
            }
        } else {
            System.out.println(updateQueueMsg.getMessage());
        }

    }
}
