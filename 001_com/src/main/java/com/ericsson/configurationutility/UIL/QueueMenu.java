/*
 * Console menus for queues, using plain standard input and output. showList hands the queue list
 * to ListMenu. showQueueCreateOptions and showQueueOperations loop on numbered prompts and pass
 * control to CreateMenu, UpdateMenu or DeleteMenu. showQueueDetails prints one channel
 * configuration by its runtime type, using two private helpers for the service name and the sender
 * list. The class keeps no state apart from its logger, and each menu opens its own Scanner on
 * System.in.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAO.Blackout;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class QueueMenu
{

    private static final org.apache.log4j.Logger log = Logger.getLogger(QueueMenu.class);

    public static void showList()
    {
        log.debug("Entered into QueueMenu showList method");

        ListMenu.showQueueList();

        log.debug("Exit from  QueueMenu showList method");
    }

    /**
     * Looks up the service through ServiceManager and falls back to a fixed placeholder text when
     * the lookup returns null or the service has no name, so the details screen always prints
     * something.
     */
    private static String getServiceName(String serviceId)
    {
        log.debug("Entered into getServiceName method");
        ServiceConfiguration servicedetails = ServiceManager.getServiceDetails(serviceId);
        log.debug("Exit from getServiceName method");
        if (servicedetails == null || servicedetails.getName() == null)
        {
            return "*** Service Not found ***";
        }
        return servicedetails.getName();
    }

    /**
     * Callers first print the "Senders Associated: " label with print, not println, so entry 1
     * lands on the label's line. Every later entry is indented by that label's width: replaceAll
     * turns each non-space character into a space, giving 20 spaces. For nodes {"a","b"} the
     * output is "Senders Associated: 1] a", then 20 spaces and "2] b".
     */
    private static void printAssociatedPitchers(String[] nodes)
    {
        log.debug("Entered into from printNodes method");
        if (nodes != null && nodes.length > 0)
        {
            for (int i = 0; i < nodes.length; i++)
            {
                // align following entries under the first one printed after the label
                String left_padding = (i > 0) ? "Senders Associated: ".replaceAll("\\S", " ") : "";
                if (nodes[i] != null)
                {
                    System.out.println(left_padding + (i + 1) + "] " + nodes[i]);

                }
                else
                {
                    // A null entry still takes its number and prints the word null, so numbering
                    // stays in step with array positions.
                    System.out.println(left_padding + (i + 1) + "] " + "null");
                }
            }
        }
        else
        {
            // With a null or empty array, this only ends the label line, so the next field starts
            // on a fresh line.
            System.out.println();
        }
        log.debug("Exit from printNodes method");
    }

    public static void showQueueCreateOptions()
    {
        log.debug("Entered into showServiceCreateOptions method");
        Scanner in = new Scanner(System.in);
        String string_option = "";
        int option;

        while (true)
        {
            System.out.println("\nCreate Queue");
            System.out.println("1] Create Multicast Queue");
            System.out.println("2] Create Aspera Unicast Queue");
            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");
            // Input is trimmed, so a line of only spaces counts as ENTER and leaves the menu.
            string_option = in.nextLine().trim();
            if (string_option.isEmpty())
            {
                log.debug("Exit from showServiceCreateOptions method");
                break;
            }
            try
            {
                option = Integer.parseInt(string_option);

                // After a create sub-menu returns, the loop shows this menu again, so several
                // queues can be created before pressing ENTER.
                switch (option)
                {
                    case 1:
                        CreateMenu.showCreateMCASTQueueMenu();
                        break;
                    case 2:
                        CreateMenu.showCreateUCASTQueueMenu();
                        break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                }
            }
            catch (NumberFormatException nfe)
            {
                System.out.println("\nInvalid menu option - please select again.");
            }
        }
    }

    /**
     * The argument must be a multicast, AsperaChannelConfiguration or HTTP channel configuration.
     * Anything else falls to the last branch, and its cast throws ClassCastException.
     */
    public static void showQueueDetails(Object queuedetails)
    {
        log.debug("Entered into showQueueDetails method");

        // "#.##" prints at most two decimals and drops trailing zeros. For example, a rate of
        // 2500000 divided by 1000000.0 prints as "2.5", and 1000000 prints as "1".
        DecimalFormat df = new DecimalFormat("#.##");
        System.out.println("\nQueue Details");

        if (queuedetails instanceof MulticastChannelConfiguration)
        {
            MulticastChannelConfiguration multicastqueuedetails = (MulticastChannelConfiguration) queuedetails;
            System.out.println("Name: " + multicastqueuedetails.getName());
            System.out.println("Description: " + multicastqueuedetails.getDescription());
            System.out.println("Type: Multicast");
            System.out.println("Service: " + getServiceName(multicastqueuedetails.getServiceid()));
            System.out.print("Senders Associated: ");
            printAssociatedPitchers(multicastqueuedetails.getNodes());
            System.out.println("UDP Multicast Group: " + multicastqueuedetails.getContentmcast());
            System.out.println("UDP Port: " + multicastqueuedetails.getContentport());
            System.out.println("Source Specific Multicast Enabled: " + multicastqueuedetails.isSsm());
            System.out.println("Content Rate (Mbps): " + df.format(multicastqueuedetails.getContentrate() / 1000000.0) + " Mbps");
            //check if encapsulator enabled flag
            if (multicastqueuedetails.isIsencapsulated())
            {
                System.out.println("Encapsulator IP: " + multicastqueuedetails.getEncapsulatorip());
                System.out.println("Encapsulator Port: " + multicastqueuedetails.getEncapsulatorport());
            }
            else
            {
                System.out.println("Encapsulator Enabled: " + multicastqueuedetails.isIsencapsulated());
            }

            //check if fec enabled flag
            if (multicastqueuedetails.isFecenabled())
            {
                System.out.println("FEC Burst loss (ms): " + multicastqueuedetails.getFecburstloss() + " ms");
                System.out.println("FEC Data (exponent of 2): " + multicastqueuedetails.getFecdata());
                System.out.println("FEC Parity: " + multicastqueuedetails.getFecparity());
            }
            else
            {
                System.out.println("FEC Enabled: " + multicastqueuedetails.isFecenabled());
            }

            System.out.println("MTU (Maximum Transmission Unit): " + multicastqueuedetails.getMtu());
            // In String.format, "%%" is the escape for one percent sign, so the label prints as
            // "Repair Threshold (%): ".
            System.out.println(String.format("Repair Threshold (%%): ") + multicastqueuedetails.getRepairthreshold() + "%");

            // Repair bandwidth and retries are shown only for a threshold above zero. At zero, the
            // other two values are not printed.
            if (multicastqueuedetails.getRepairthreshold() > 0)
            {
                System.out.println(String.format("Repair Bandwidth (%%): ") + multicastqueuedetails.getRepairbandwidth() + "%");
                System.out.println("Repair Retries: " + multicastqueuedetails.getRepairretries());
            }

            System.out.println("VideoSecure Encryption required: " + multicastqueuedetails.getEncryptionrequired());

            // Blackouts go through two steps: raw entries become Blackout objects, then display
            // strings. BlackoutMenu prints these after the label, just as the sender list is
            // printed.
            List<Blackout> bol = Blackout.convertZRasToBlackout(multicastqueuedetails.getBlackouts());
            List<String> bolout = BlackoutConverter.buildBlackoutUIList(bol);

            System.out.print("Blackout Periods: ");
            BlackoutMenu.printAssociatedBlackouts(bolout);

        }
        else if (queuedetails instanceof AsperaChannelConfiguration)
        {
            AsperaChannelConfiguration asperaqueuedetails = (AsperaChannelConfiguration) queuedetails;
            System.out.println("Name: " + asperaqueuedetails.getName());
            System.out.println("Description: " + asperaqueuedetails.getDescription());
            System.out.println("Type: Aspera Unicast");
            System.out.print("Senders Associated: ");
            printAssociatedPitchers(asperaqueuedetails.getNodes());
            System.out.println("UDP Port: " + asperaqueuedetails.getContentport());
            System.out.println("Content Rate (Mbps): " + df.format(asperaqueuedetails.getContentrate() / 1000000.0) + " Mbps");
            System.out.println("VideoSecure Encryption required: " + asperaqueuedetails.getEncryptionrequired());
            System.out.println("Bandwidth Policy: " + asperaqueuedetails.getBandwidthpolicy());
            System.out.println("Transport Encryption: " + asperaqueuedetails.isTransportencryption());

            // The zero-width lookahead splits before each uppercase letter that is not at the
            // start, breaking a camel-case value into words. A value such as "SizeOnly" gives
            // ["Size","Only"], and a single word gives one part. This needs getResumecheck() to
            // return non-null.
            String[] resumeChks = asperaqueuedetails.getResumecheck().getValue().split("(?=(?!^)[A-Z])");
            // Only the first two words are kept. A value such as "ABC" splits into ["A","B","C"]
            // and prints as "A B".
            String resumeChk = (resumeChks.length < 2) ? resumeChks[0] : resumeChks[0] + " " + resumeChks[1];

            System.out.println("Resume Check: " + resumeChk);
        }
        else
        {

            // This branch is used for every object that is not one of the two types above, so the
            // cast carries the type precondition.
            HTTPChannelConfiguration httpqueuedetails = (HTTPChannelConfiguration) queuedetails;
            System.out.println("Name: " + httpqueuedetails.getName());
            System.out.println("Description: " + httpqueuedetails.getDescription());
            System.out.println("Type: HTTP Unicast");
            System.out.print("Senders Associated: ");
            printAssociatedPitchers(httpqueuedetails.getNodes());
            System.out.println("Content Rate (Mbps): " + df.format(httpqueuedetails.getContentrate() / 1000000.0) + " Mbps");
            System.out.println("VideoSecure Encryption required: " + httpqueuedetails.getEncryptionrequired());
        }
        log.debug("Exit from showQueueOperations method");

    }

    public static void showQueueOperations(QueueValues queuevalue)
    {

        log.debug("Entered into showQueueOperations method");
        Scanner in = new Scanner(System.in);
        String string_option = "";
        int option;

        while (true)
        {
            System.out.println("\n1] Update");
            System.out.println("2] Delete");
            System.out.println("Press ENTER to return to the previous menu");
            System.out.print("Select Option: ");
            // Unlike the create menu, input is not trimmed here. A line of spaces is not empty, so
            // it fails parsing and gets the invalid-option message instead of returning.
            string_option = in.nextLine();
            if (string_option.isEmpty())
            {
                break;
            }

            try
            {
                option = Integer.parseInt(string_option);

                switch (option)
                {
                    case 1:
                        UpdateMenu.updateQueueMenu(queuevalue);
                        break;
                    case 2:
                        DeleteMenu.deleteQueueMenu(queuevalue);
                        break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                        // continue skips the break below, so an out-of-range number prompts again.
                        continue;
                }
                // Reached only after an update or delete returns, so this menu runs at most one
                // operation and then goes back to its caller.
                break;
            }
            catch (NumberFormatException nfe)
            {
                System.out.println("\nInvalid menu option - please select again.");
            }
        }
        log.debug("Exit from showQueueOperations method");
    }

}
