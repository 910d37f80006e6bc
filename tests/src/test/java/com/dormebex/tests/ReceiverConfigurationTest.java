/*
 * Drives the receiver configuration menu, main menu 5: it lists scripts, shows and updates one
 * script's details, deploys it to receiver groups and reads deployment status. Each test checks
 * the printed text and, where data changes, reads it back from the sender service through
 * getScriptDetails, getScriptDeployments and getScriptResults. The status tests first deploy
 * directly, so they start from one known deployment without driving the deploy screen.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormebex.zBandInterface.ScriptDeployment;
import com.dormebex.zBandInterface.ScriptResult;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;
import com.dormebex.zband.stub.ZBandStandInService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;

import org.junit.Test;

/** Main menu 5, Remote Receiver Configuration, against the stand-in sender's seeded scripts. */
public class ReceiverConfigurationTest extends SenderTestBase {

    /**
     * Checks each expected fragment in turn; a failure names the missing fragment and shows the
     * whole output.
     */
    private static void assertPrinted(String printed, String... expected) {
        for (String e : expected) assertTrue("missing: " + e + "\n--- printed:\n" + printed, printed.contains(e));
    }

    /** Deploys script 1 to the Amsterdam (2 receivers up) and Berlin (1 disabled, 1 idle) groups. */
    private static void deployToAmsterdamAndBerlin() throws Exception {
        // Calls the service directly, so that only the status screens are driven through the menu.
        new ZBandStandInService().sendScriptToClientGroups("1", new String[] {"1", "2"});
    }

    @Test
    public void listsScripts() {
        String printed = runAsAdmin("5", "");
        assertPrinted(printed, "Remote Receiver Configuration Menu\n1] Receiver Tuning\n2] Receiver Logging\n");
    }

    @Test
    public void showsScriptDetails() {
        // Opens script 1 and then backs out with two ENTERs; the buffer is shown with its unit,
        // and the other values end in a space.
        String printed = runAsAdmin("5", "1", "", "");
        assertPrinted(printed, "Receiver Tuning\nReceive Buffer: 2048 KB\nMulticast Interface: eth0 \nFEC Enabled: true \n"
                + "Repair Mode: Unicast \n");
    }

    @Test
    public void updateSavesValidValueAndRefusesOutOfRangeInteger() throws Exception {
        // 100 is below the Receive Buffer's minimum and asked again; the other three details are kept.
        String printed = runAsAdmin("5", "1", "1", "100", "4096", "", "", "", "y", "", "1", "", "");
        // A value that is rejected is asked for again, with the current value in brackets; the
        // range is 256..65536.
        assertPrinted(printed, "Entered value is not in the range ( 256 <= value <= 65536 )\n[2048 KB] Receive Buffer (KB): ",
                "Receiver Tuning updated successfully.", "Receive Buffer: 4096 KB");
        // The first detail of script 1 holds the Receive Buffer, stored as the string "4096".
        assertEquals("4096", new ZBandStandInService().getScriptDetails("1")[0].getValue());
    }

    @Test
    public void deploysToTwoGroupsChosenByNameSearch() throws Exception {
        // "2" starts a deployment; each group is found by a wildcard search and picked as match 1;
        // "y" adds another group, "n" ends the choice and the last "y" confirms.
        String printed = runAsAdmin("5", "1", "2", "Amster*", "1", "y", "Berl*", "1", "n", "y", "", "");
        assertPrinted(printed, "Selected Receiver Group List:\n1] Amsterdam\n2] Berlin\n", "Configuration deployment in progress.");
        ScriptDeployment[] deployments = new ZBandStandInService().getScriptDeployments("1");
        // Both groups go into a single deployment, whose results list every receiver, with
        // Amsterdam's first and then Berlin's.
        assertEquals(1, deployments.length);
        ScriptResultArrayHolder results = new ScriptResultArrayHolder();
        new ZBandStandInService().getScriptResults("1", deployments[0].getTime(), null, results, new LongHolder());
        List<String> receivers = new ArrayList<String>();
        for (ScriptResult r : results.value) receivers.add(r.getClientname());
        assertEquals(Arrays.asList("rx-amsterdam-01", "rx-amsterdam-02", "rx-berlin-01", "rx-berlin-02"), receivers);
    }

    @Test
    public void deploymentStatusShowsCounts() throws Exception {
        deployToAmsterdamAndBerlin();
        // The counts come from the two Amsterdam successes, the disabled Berlin receiver failing
        // and the idle one pending, 4 in all; the regex accepts any timestamp of that shape.
        String printed = runAsAdmin("5", "1", "3", "", "", "");
        assertTrue(printed, printed.matches("(?s).*Deployment Status for Receiver Tuning\n\n"
                + "1\\] \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d Pending:1 Success:2 Failed:1\n.*"));
    }

    @Test
    public void statusFiltersAndReceiverNameSearchListMatchingResults() throws Exception {
        deployToAmsterdamAndBerlin();
        // After picking deployment 1, filters 1 to 3 show pending, successful and failed results;
        // filter 4 searches by receiver name with "*berlin*".
        String printed = runAsAdmin("5", "1", "3", "1", "1", "2", "3", "4", "*berlin*", "", "", "", "");
        // Failed entries add their reason and a not-applied line, and successful ones an applied
        // line, while pending ones show only the name.
        assertPrinted(printed,
                "Pending Deployments\n\nFound 1 results, displaying 1\n1] Pending: rx-berlin-02\n\nFilter",
                "Successful Deployments\n\nFound 2 results, displaying 2\n1] Success: rx-amsterdam-01\n\tConfiguration applied\n"
                        + "2] Success: rx-amsterdam-02\n\tConfiguration applied\n\nFilter",
                "Failed Deployments\n\nFound 1 results, displaying 1\n1] Failed: rx-berlin-01\n\tReceiver is disabled\n"
                        + "\tConfiguration not applied\n\nFilter",
                "Search by Receiver name\n\nFound 2 results, displaying 2\n1] Failed: rx-berlin-01\n\tReceiver is disabled\n"
                        + "\tConfiguration not applied\n2] Pending: rx-berlin-02\n\nFilter");
    }
}
