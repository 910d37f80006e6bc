/*
 * Runs the heartbeat's pitch status monitor against the sender at localhost:port and counts the
 * notifications it prints to stdout for pitch 5. The sender data is reloaded between checks, so
 * the job's status changes from Transmitting to Failed. The monitor must print once for the first
 * status it sees and once for the change, and not again on later polls of an unchanged state. The
 * last line printed is compared in full, so its message layout is fixed as well.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;

import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.cms.devices.ngmp.NGMP_HBS;
import com.tandbergtv.workflow.resourcemanager.entities.ConnectionType;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.entities.ResourceType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The heartbeat's pitch status monitor sends one notification per pitch state change. */
public class PitchStatusMonitorTest extends SenderTestBase {

    private static void seed(String status) throws Exception {
        // Each line is a record type followed by field=value pairs separated by |; here an admin
        // user and a single job 5 with the given status.
        ZBandStandInService.load(new StringReader("user|login=admin|password=admin|roles=Administrator\n"
                + "job|id=5|programname=Clip|channelid=1|type=MCAST|status=" + status
                + "|preencryption=Default|onhold=false|rate=1|scheduledtime=0|starttime=0\n"));
    }

    /** Waits for that many notifications of pitch 5, then two more polls, and returns the count. */
    private static int notifications(ByteArrayOutputStream printed, int expected) throws InterruptedException {
        // Polls up to 50 times at 100 ms, about five seconds, until the count is reached. The
        // further 2.2 s spans two polls at the 1 s frequency, so a repeated notification for an
        // unchanged state would be counted.
        for (int i = 0; i < 50 && count(printed) < expected; i++) Thread.sleep(100);
        Thread.sleep(2200);
        return count(printed);
    }

    private static int count(ByteArrayOutputStream printed) {
        // Counts occurrences of the pitchId parameter; the -1 limit keeps a match at the very end
        // counted.
        return printed.toString().split("<parameter name=\"pitchId\">5</parameter>", -1).length - 1;
    }

    @Test
    public void notifiesOncePerStateChange() throws Exception {
        seed("Transmitting");
        NGMP_HBS heartbeat = new NGMP_HBS();
        Map<String, Object> conf = new HashMap<String, Object>();
        // As a configuration file may give it, with blanks around the number.
        conf.put("_pitchStatusPollinqFrequency", " 1 ");
        conf.put("_pitchStartedNotificationMessageUID", "PitchStatus");
        heartbeat.setConfiguration(conf);
        // The credentials travel as the URL's user-info part; the source in the printed message is
        // the URL without them.
        heartbeat.setResource(new Resource("sender", "http://" + ADMIN + ":" + ADMIN_PASSWORD + "@localhost:" + port,
                new ResourceType(ConnectionType.HTTP)));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captured because the notifications are printed with a routed: prefix.
        System.setOut(new PrintStream(printed, true));
        try {
            heartbeat.startHeartBeatMonitor();
            assertEquals(printed.toString(), 1, notifications(printed, 1));
            seed("Failed");
            assertEquals(printed.toString(), 2, notifications(printed, 2));
        } finally {
            // Stopped in finally so monitoring ends even when an assertion fails.
            heartbeat.stopHeartBeatMonitor();
            System.setOut(out);
        }
        // Keeps only the last line: (?s) lets .* cross newlines, and the greedy match removes
        // everything up to the last newline.
        String last = printed.toString().trim().replaceAll("(?s).*\n", "");
        assertEquals("routed: <message type=\"notification\" uid=\"PitchStatus\"><source>http://localhost:" + port
                + "</source><parameter name=\"pitchId\">5</parameter><parameter name=\"pitchStatus\">Failed</parameter>"
                + "<command name=\"task-complete\"/></message>", last);
    }
}
