/*
 * Drives the senders menu, main menu 4, through the utility's main: it lists senders, shows
 * details with interface addresses, changes the multicast interface and deletes a sender. Results
 * are confirmed both in the printed text and by reading the senders back through pitchers(). The
 * last test calls PitcherManager directly, to show that faults from the sender come back as
 * messages.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAL.PitcherManager;
import com.ericsson.configurationutility.DAO.MessageModel;

import javax.xml.rpc.holders.StringHolder;

import org.junit.Test;

/** Main menu 4] Manage Senders, driven through the utility's main against the stand-in sender. */
public class SendersMenuTest extends SenderTestBase {

    private static final String ENTER = "";

    /**
     * The holder is filled in seed order, and the update test relies on sender-1 being first.
     */
    private static Pitcher[] pitchers() throws Exception {
        PitcherArrayHolder holder = new PitcherArrayHolder();
        new ZBandStandInService().getPitchers(new StringHolder(), holder);
        return holder.value;
    }

    @Test
    public void listAndDetailsWithInterfaces() {
        // ENTER from a details screen goes back to the main menu, so "4" is given again before the
        // second sender is chosen.
        String out = runAsAdmin("4", "1", ENTER, "4", "2", ENTER);
        assertTrue(out, out.contains("Manage Senders Menu\n1] sender-1 [Alive]\n2] sender-2 [Alive]\nPress ENTER"));
        assertTrue(out, out.contains("Sender Details\nName: sender-1\nStatus: Alive\nMulticast Interface: eth1 [192.168.10.11]\n"));
        assertTrue(out, out.contains("Name: sender-2\nStatus: Alive\nMulticast Interface: eth0 [10.0.0.12] [fe80::12]\n"));
    }

    @Test
    public void updateMulticastInterface() throws Exception {
        // Opens sender-1, chooses update, picks interface 1 (eth0) from the list and confirms,
        // then reopens the details.
        String out = runAsAdmin("4", "1", "1", "1", "y", "4", "1", ENTER);
        assertTrue(out, out.contains("[eth1] Enter Multicast Interface: 1] eth0\n"));
        assertTrue(out, out.contains("Are you sure you want to update sender-1 Sender [Y/N]: Sender updated successfully\n"));
        // The addresses shown follow the chosen interface, so both change to eth0's.
        assertTrue(out, out.contains("Name: sender-1\nStatus: Alive\nMulticast Interface: eth0 [10.0.0.11] [fe80::11]\n"));
        assertEquals("eth0", pitchers()[0].getMcastiface());
    }

    @Test
    public void deleteSenderThatIsNotTheLocalOne() throws Exception {
        // Deletes sender-2 and reopens the menu; no logout notice appears, and sender-1 alone
        // remains.
        String out = runAsAdmin("4", "2", "2", "y", "4", ENTER);
        assertTrue(out, out.contains("Are you sure you want to delete this Sender [Y/N]: Sender deleted successfully\n"));
        assertFalse(out, out.contains("automatically logged out"));
        assertTrue(out, out.contains("Manage Senders Menu\n1] sender-1 [Alive]\nPress ENTER"));
        assertEquals(1, pitchers().length);
    }

    @Test
    public void faultsFromTheSenderComeBackAsMessages() {
        // The login must come before the direct PitcherManager calls; an unknown interface number
        // and an unknown sender name both return FALSE with the sender's text.
        assertTrue(UserValidator.validate(ADMIN, ADMIN_PASSWORD, "localhost:" + port));
        MessageModel<Boolean, String> update = PitcherManager.setMulticastInterface("sender-1", 9);
        assertEquals(Boolean.FALSE, update.getFlag());
        assertEquals("Unknown interface '9'", update.getMessage());
        MessageModel<Boolean, String> delete = PitcherManager.deletePitcherFromCluster("ghost");
        assertEquals(Boolean.FALSE, delete.getFlag());
        assertEquals("Unknown pitcher 'ghost'", delete.getMessage());
    }
}
