/*
 * Drives the queue menu end to end: each test passes scripted input lines to runAsAdmin, which
 * logs in, feeds them to the utility's main and exits, then checks the printed text. Most tests
 * then read the stored configuration back from the sender service through SENDER, to prove that
 * the menu sent the right values. The base class reloads the seed before each test, so every test
 * starts with the same three queues: Movies, News and Trailers. In the menu, entry 1 is always
 * Create Queue, so the queue listed nth is chosen with n+1.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAO.MessageModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;

import org.junit.Test;

/** Main menu 3] Manage Queues, driven through the utility's main against the stand-in sender. */
public class QueuesMenuTest extends SenderTestBase {

    /**
     * The id of the seeded News service, expected when the create test picks service 1.
     */
    private static final String NEWS = "cccccccc-cccc-cccc-cccc-cccccccccccc";
    /**
     * An empty input line; on the screens driven here it keeps the shown value, ends a list entry
     * or leaves the current screen.
     */
    private static final String ENTER = "";
    private static final ZBandStandInService SENDER = new ZBandStandInService();

    /**
     * getChannels fills the holder; the names are collected in the order the holder returns them.
     */
    private static List<String> queueNames() throws Exception {
        ChannelArrayHolder channels = new ChannelArrayHolder();
        SENDER.getChannels(null, channels, new LongHolder());
        List<String> names = new ArrayList<String>();
        for (Channel c : channels.value) names.add(c.getName());
        return names;
    }

    @Test
    public void listShowsCreateEntryThenQueuesByName() {
        // "3" opens the menu and ENTER leaves it; the queues follow the create entry in name
        // order.
        String out = runAsAdmin("3", ENTER);
        assertTrue(out, out.contains("Manage Queue Menu\n1] Create Queue\n2] Movies Aspera\n3] News Multicast\n"
                + "4] Trailers HTTP\nPress ENTER"));
    }

    @Test
    public void detailsOfAMulticastAnAsperaAndAnHttpQueue() {
        // Opens News (entry 3), Movies (2) and Trailers (4) in turn, with ENTER returning from
        // each details screen and a final ENTER leaving the menu.
        String out = runAsAdmin("3", "3", ENTER, "2", ENTER, "4", ENTER, ENTER);
        // Each queue type shows its own set of fields; multicast adds group, FEC, repair and
        // blackout lines, and the further senders are indented to line up under the first.
        assertTrue(out, out.contains("Name: News Multicast\nDescription: Multicast news queue\nType: Multicast\n"
                + "Service: News\nSenders Associated: 1] sender-1\n                    2] sender-2\n"
                + "UDP Multicast Group: 224.14.14.101\nUDP Port: 3000\nSource Specific Multicast Enabled: false\n"
                + "Content Rate (Mbps): 25 Mbps\nEncapsulator Enabled: false\nFEC Burst loss (ms): 3000 ms\n"
                + "FEC Data (exponent of 2): 128\nFEC Parity: 13\nMTU (Maximum Transmission Unit): 1500\n"
                + "Repair Threshold (%): 100%\nRepair Bandwidth (%): 10%\nRepair Retries: 5\n"
                + "VideoSecure Encryption required: false\n"
                + "Blackout Periods: 1] Blackout at 23:00 GMT for 120 minutes Monday, Tuesday, Wednesday, Thursday, Friday\n"));
        assertTrue(out, out.contains("Name: Movies Aspera\nDescription: Aspera unicast queue\nType: Aspera Unicast\n"
                + "Senders Associated: 1] sender-1\nUDP Port: 14001\nContent Rate (Mbps): 50 Mbps\n"
                + "VideoSecure Encryption required: true\nBandwidth Policy: Fixed\nTransport Encryption: true\n"
                + "Resume Check: File Attributes\n"));
        assertTrue(out, out.contains("Name: Trailers HTTP\nDescription: HTTP unicast queue\nType: HTTP Unicast\n"
                + "Senders Associated: 1] sender-2\nContent Rate (Mbps): 10 Mbps\nVideoSecure Encryption required: false\n"));
    }

    @Test
    public void createMulticastQueue() throws Exception {
        // name, description, service 1 (News), sender 2 then done, group, port, SSM, rate, encapsulator,
        // FEC on, ratio, burst loss, repair threshold 0 (no bandwidth/retries), MTU, encryption, blackouts
        String out = runAsAdmin("3", "1", "1", "Sports MC", "Sports multicast", "1", "2", ENTER, "224.14.14.130", "3200",
                ENTER, "20", ENTER, ENTER, "2/4", ENTER, "0", ENTER, ENTER, ENTER, "y", ENTER, ENTER);
        // The input is not echoed, so the confirmation prompt and the result appear on one line.
        assertTrue(out, out.contains("Are you sure you want to create Sports MC [Y/N]: Queue created successfully"));
        // The new queue is looked up by its name here, while the update tests look queues up by
        // their seeded ids.
        MulticastChannelConfiguration q = SENDER.getMulticastChannelConfiguration("Sports MC");
        assertEquals("Sports multicast", q.getDescription());
        assertEquals(NEWS, q.getServiceid());
        assertArrayEquals(new String[] {"sender-2"}, q.getNodes());
        assertEquals("224.14.14.130", q.getContentmcast());
        assertEquals(3200, q.getContentport());
        // The rate is typed in Mbps and stored in bits per second: 20 × 1,000,000 = 20000000.
        assertEquals(20000000, q.getContentrate());
        assertEquals(2, q.getFecparity());
        assertEquals(4, q.getFecdata());
        assertEquals(0, q.getRepairthreshold());
    }

    @Test
    public void createAsperaUnicastQueue() throws Exception {
        // name, description, sender 1 then done, port, rate, policy 3 (Trickle), transport encryption,
        // package encryption, resume check 4 (Sparse Checksum)
        String out = runAsAdmin("3", "1", "2", "Sports Aspera", ENTER, "1", ENTER, ENTER, "30", "3", ENTER, "true", "4",
                "y", ENTER, ENTER);
        // The resume check is displayed with a space, "Sparse Checksum", but stored as
        // "SparseChecksum", as the check on the stored value shows.
        assertTrue(out, out.contains("Bandwidth Policy: Trickle\nTransport Encryption: true\nResume Check: Sparse Checksum\n"));
        assertTrue(out, out.contains("Are you sure you want to create Sports Aspera [Y/N]: Queue created successfully"));
        AsperaChannelConfiguration q = SENDER.getAsperaChannelConfiguration("Sports Aspera");
        assertArrayEquals(new String[] {"sender-1"}, q.getNodes());
        // The port was left at its default by ENTER, and that default is 14001.
        assertEquals(14001, q.getContentport());
        assertEquals(30000000, q.getContentrate());
        assertEquals("Trickle", q.getBandwidthpolicy().getValue());
        assertEquals(Boolean.TRUE, q.getEncryptionrequired());
        assertEquals("SparseChecksum", q.getResumecheck().getValue());
    }

    @Test
    public void updateMulticastQueue() throws Exception {
        // keep name and description and senders; new group, port, SSM on, rate, encapsulator on with
        // IP and port, FEC kept on, ratio, burst loss, repair threshold/bandwidth/retries, MTU,
        // encryption kept, blackout 1 deleted
        String out = runAsAdmin("3", "3", "1", ENTER, ENTER, "n", "224.14.14.120", "3100", "true", "30", "true",
                "10.0.0.9", "7100", ENTER, "2/4", "500", "50", "20", "3", "1400", ENTER, "d", "1", ENTER, "y", ENTER);
        assertTrue(out, out.contains("Are you sure you want to update News Multicast [Y/N]: Queue updated successfully"));
        // "1" is the seeded id of News, the queue this test updated.
        MulticastChannelConfiguration q = SENDER.getMulticastChannelConfiguration("1");
        assertEquals("224.14.14.120", q.getContentmcast());
        assertEquals(3100, q.getContentport());
        assertTrue(q.isSsm());
        assertEquals(30000000, q.getContentrate());
        assertTrue(q.isIsencapsulated());
        assertEquals("10.0.0.9", q.getEncapsulatorip());
        assertEquals(7100, q.getEncapsulatorport());
        assertEquals(2, q.getFecparity());
        assertEquals(500, q.getFecburstloss());
        assertEquals(50, q.getRepairthreshold());
        assertEquals(20, q.getRepairbandwidth());
        assertEquals(3, q.getRepairretries());
        assertEquals(1400, q.getMtu());
        // After the only blackout is removed, the list may come back as null or empty, and both
        // count as zero.
        assertEquals(0, q.getBlackouts() == null ? 0 : q.getBlackouts().length);
        // Answering "n" to the sender question kept both seeded senders.
        assertArrayEquals(new String[] {"sender-1", "sender-2"}, q.getNodes());
    }

    @Test
    public void updateAsperaQueue() throws Exception {
        // Opens Movies and updates it: ENTER keeps the name, then a new description, "n" for
        // senders, port, rate 40, policy 2 (Adaptive), transport encryption "false", ENTER to keep
        // package encryption, and resume check 3 (Full Checksum).
        String out = runAsAdmin("3", "2", "1", ENTER, "Aspera movies", "n", "15000", "40", "2", "false", ENTER, "3",
                "y", ENTER);
        assertTrue(out, out.contains("Are you sure you want to update Movies Aspera [Y/N]: Queue updated successfully"));
        // "2" is the seeded id of the Movies queue.
        AsperaChannelConfiguration q = SENDER.getAsperaChannelConfiguration("2");
        assertEquals("Aspera movies", q.getDescription());
        assertEquals(15000, q.getContentport());
        assertEquals(40000000, q.getContentrate());
        assertEquals("Adaptive", q.getBandwidthpolicy().getValue());
        assertFalse(q.isTransportencryption());
        assertEquals("FullChecksum", q.getResumecheck().getValue());
    }

    @Test
    public void updateHttpQueue() throws Exception {
        // Opens Trailers and renames it, keeps the description, answers "y" to change senders,
        // picks only sender 1, enters a fractional rate and sets encryption to true.
        String out = runAsAdmin("3", "4", "1", "Trailers Web", ENTER, "y", "1", ENTER, "12.5", "true", "y", ENTER);
        // After the update the menu is shown again with the new name, which still sorts last.
        assertTrue(out, out.contains("Are you sure you want to update Trailers Web [Y/N]: Queue updated successfully\n\n"
                + "Manage Queue Menu\n1] Create Queue\n2] Movies Aspera\n3] News Multicast\n4] Trailers Web\n"));
        HTTPChannelConfiguration q = SENDER.getHTTPChannelConfiguration("3");
        assertEquals("Trailers Web", q.getName());
        assertArrayEquals(new String[] {"sender-1"}, q.getNodes());
        // 12.5 Mbps × 1,000,000 = 12500000 bits per second, so fractional rates are kept.
        assertEquals(12500000, q.getContentrate());
        assertEquals(Boolean.TRUE, q.getEncryptionrequired());
    }

    @Test
    public void deleteRemovesTheQueue() throws Exception {
        // "3" opens News, "2" deletes it and "y" confirms; the menu then renumbers Trailers from 4
        // to 3.
        String out = runAsAdmin("3", "3", "2", "y", ENTER);
        assertTrue(out, out.contains("Are you sure you want to delete the Queue [Y/N]: Queue is deleted successfully\n\n"
                + "Manage Queue Menu\n1] Create Queue\n2] Movies Aspera\n3] Trailers HTTP\nPress ENTER"));
        assertFalse(queueNames().contains("News Multicast"));
        assertEquals(2, queueNames().size());
    }

    @Test
    public void deleteOfAnUnknownQueueGivesTheSendersMessage() throws Exception {
        // Skips the menu: it logs in directly, as the menu does at start-up, before QueueManager
        // is called on its own.
        assertTrue(UserValidator.validate(ADMIN, ADMIN_PASSWORD, "localhost:" + port));
        // A delete of an unknown id does not throw; it returns a FALSE flag with the sender's
        // fault text, and all three queues remain.
        MessageModel<Boolean, String> result = QueueManager.deleteQueue("99");
        assertEquals(Boolean.FALSE, result.getFlag());
        assertEquals("Unknown channel '99'", result.getMessage());
        assertEquals(3, queueNames().size());
    }
}
