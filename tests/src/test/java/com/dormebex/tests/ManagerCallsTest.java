/*
 * Exercises DeviceManager, QueueManager and ConfigurationManager calls directly against the sender
 * at url(). It then reads the results back through ZBandStandInService, so each write is confirmed
 * outside the managers. Before every test the admin user is validated through WSLocator, and the
 * managers are then got by that user name. The expected counts, names and ids are the sender's
 * data as this class finds it. Reordering or adding writes in one test can therefore change what
 * another asserts.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.ConfigurationManager.ConfigurationManager;
import com.dormebex.manager.Contact.ContactValues;
import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Pitch.PitchFilter;
import com.dormebex.manager.QueueManager.QueueManager;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.Setting.SettingValues;
import com.dormebex.manager.Target.PitchTarget;
import com.dormebex.manager.Target.PitchTargetFilter;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.JobTarget;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.JobTargetArrayHolder;
import com.dormebex.zband.stub.ZBandStandInService;

import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.rpc.holders.LongHolder;

import org.junit.Before;
import org.junit.Test;

/** Manager calls that no menu uses, against the stand-in sender. */
public class ManagerCallsTest extends SenderTestBase {

    /**
     * Service id whose service name reads back as News in receiverGroups.
     */
    private static final String NEWS = "cccccccc-cccc-cccc-cccc-cccccccccccc";
    /**
     * Reads the sender's records directly, bypassing the managers, to check what their calls
     * wrote.
     */
    private final ZBandStandInService sender = new ZBandStandInService();
    private DeviceManager dm;

    @Before
    public void login() throws Exception {
        // Validation comes before getInstance; OptionsAndLoginTest shows WSLocator refuses a
        // binding to a user it has not validated.
        WSLocator.validateUser(ADMIN, ADMIN_PASSWORD, url(), 30);
        dm = DeviceManager.getInstance(ADMIN);
    }

    /**
     * Builds the ArrayList of ids that the bulk calls such as disableCatchers and
     * addCatchersToGroups take.
     */
    private static ArrayList<String> list(String... ids) {
        return new ArrayList<String>(Arrays.asList(ids));
    }

    @Test
    public void catchers() throws Exception {
        CatchersResult all = dm.getCatchers();
        // Six catchers in all, with rx-amsterdam-01 returned first.
        assertEquals(Long.valueOf(6), all.getTotalCount());
        assertEquals("rx-amsterdam-01", all.getCatcherValuesList().get(0).getName());
        assertEquals("3", dm.getCatchersPendingApproval().getCatcherValuesList().get(0).getId());
        CatcherFilter berlin = new CatcherFilter();
        // The trailing * matches by prefix: two catcher names begin with rx-berlin.
        berlin.getFilterPropertyList().add(new FilterProperty("Catcher", "rx-berlin*"));
        assertEquals(Long.valueOf(2), dm.getCatchers(berlin).getTotalCount());
        assertEquals(3, dm.getCatcherTypes().size());

        CatcherValues catcher = dm.getCatcher("2");
        catcher.setComment("Rack 7");
        dm.updateCatcher(catcher);
        assertEquals("Rack 7", sender.getClient("2").getComment());
        // Approving catcher 3, with null as the second argument, leaves it enabled on the sender.
        dm.approveCatcher("3", null);
        assertTrue(sender.getClient("3").getEnabled());
        dm.disableCatchers(list("1"));
        // Catcher 1 is read back through getReceiver to see that the disable took effect.
        assertFalse(dm.getReceiver("1").getEnabled());
        dm.deleteCatcher("6");
        // After deletion the sender has no client for the id and returns null.
        assertNull(sender.getClient("6"));
    }

    @Test
    public void catcherGroups() throws Exception {
        CatcherGroupValues group = new CatcherGroupValues();
        group.setName("Lisbon");
        group.setServiceid(NEWS);
        // The new id is only known from the add call, so it is put on the values before the update
        // and the membership calls.
        String id = dm.addCatcherGroup(group);
        group.setId(id);
        group.setName("Lisbon North");
        dm.updateCatcherGroup(group);
        // Adding 5 and 6 and then removing 5 leaves one member, hence the count of 1 and the
        // single result rx-madrid-01 for the member filter.
        dm.addCatchersToGroups(list("5", "6"), list(id));
        dm.removeCatchersFromGroup(list("5"), id);

        CatcherGroupValues read = dm.getCatcherGroup(id);
        assertEquals("Lisbon North", read.getName());
        // No type was set on the values, yet the group reads back as Normal.
        assertEquals("Normal", read.getType());
        assertEquals(Long.valueOf(1), read.getCatcherCount());
        CatcherFilter members = new CatcherFilter();
        members.getFilterPropertyList().add(new FilterProperty("CatcherGroupId", id));
        assertEquals("rx-madrid-01", dm.getCatchers(members).getCatcherValuesList().get(0).getName());
        // The new group is the fourth in the full group list.
        assertEquals("Lisbon North", dm.getCatcherGroups().getCatcherGroupValuesList().get(3).getName());
        dm.deleteCatcherGroup(id);
        assertNull(sender.getClientGroup(id));
    }

    @Test
    public void receiverGroups() throws Exception {
        ReceiverGroupValues group = new ReceiverGroupValues();
        group.setName("Porto");
        group.setServiceid(NEWS);
        String id = dm.addReceiverGroup(group);
        group.setId(id);
        group.setIsUnicastPush(true);
        dm.updateReceiverGroup(group);

        assertTrue(dm.getReceiverGroup(id).getIsUnicastPush());
        // The total of five includes the group just added.
        assertEquals(Long.valueOf(5), dm.getReceiverGroups().getTotalCount());
        assertEquals("News", dm.getReceiverGroup(id).getServiceName());
        dm.deleteReceiverGroup(id);
        assertNull(sender.getClientGroup(id));
    }

    @Test
    public void contacts() throws Exception {
        // Two contacts exist before this test adds one.
        assertEquals(2, dm.getContacts().getContactValuesList().size());
        ContactValues contact = new ContactValues();
        contact.setFirstname("Eva");
        contact.setLastname("Lind");
        String id = dm.addContact(contact);
        contact.setId(id);
        contact.setEmail("eva@example.net");
        dm.updateContact(contact);

        assertEquals("eva@example.net", dm.getContact(id).getEmail());
        UContactFilter lind = new UContactFilter();
        lind.getFilterPropertyList().add(new FilterProperty("Contact", "Lind"));
        assertEquals(id, dm.getContacts(lind).getContactValuesList().get(0).getId());
        dm.deleteContact(id);
        assertNull(sender.getContact(id));
        // An empty last name is refused the same way as a null one, with WSValueNullException.
        contact.setLastname("");
        try {
            dm.addContact(contact);
            // AssertionError is not caught by the WSValueNullException clause, so a successful add
            // fails the test.
            throw new AssertionError("a contact without last name was added");
        } catch (WSValueNullException e) {
            assertEquals("First Name or Last Name cannot be null", e.getMessage());
        }
    }

    @Test
    public void pitchTargets() throws Exception {
        QueueManager qm = QueueManager.getInstance(ADMIN);
        PitchTargetFilter ofPitch1 = new PitchTargetFilter();
        ofPitch1.getFilterPropertyList().add(new FilterProperty("Pitch Id", "1"));
        // Pitch 1's first target is the group All News Receivers.
        assertEquals("All News Receivers", qm.getPitchTargets(ofPitch1).getPitchTargets().get(0).getCatcherGroupName());

        ArrayList<PitchTarget> amsterdam = new ArrayList<PitchTarget>();
        amsterdam.add(new PitchTarget("1", "Amsterdam", CatcherGroupTypeEnum.Normal));
        qm.addPitchTargets("2", amsterdam);
        qm.expandPitchTargetCatcherGroup("1", "2");
        qm.deletePitchTargets("2", list("2"));

        JobTargetArrayHolder targets = new JobTargetArrayHolder();
        // The holder is filled in place; targets of other jobs come back too, so the loop keeps
        // only job 2's.
        sender.getJobTargets(null, targets, new LongHolder());
        ArrayList<String> ofPitch2 = new ArrayList<String>();
        for (JobTarget t : targets.value) if ("2".equals(t.getJobid())) ofPitch2.add(t.getClientgroupid() + " " + t.getClientgrouptype());
        // After the add, the expand and the delete, pitch 2 has exactly two targets, client groups
        // 1 and 2, both Individual.
        assertEquals(Arrays.asList("1 Individual", "2 Individual"), ofPitch2);
    }

    @Test
    public void queueTargetOfAGroup() throws Exception {
        // Group 2 has queue 2 as its target; group 1 has none and gives null rather than an
        // exception.
        assertEquals("2", dm.getQueueTargets("2").getQueueid());
        assertNull(dm.getQueueTargets("1"));
    }

    @Test
    public void aStartDateNoPatternReadsIsAFilterValueError() throws Exception {
        PitchFilter byDay = new PitchFilter();
        // The three-argument FilterProperty carries an operator; a value that cannot be read as a
        // date raises WSInvalidFilterValueException naming the value.
        byDay.getFilterPropertyList().add(new FilterProperty("Start Date", "=", "yesterday"));
        try {
            QueueManager.getInstance(ADMIN).getPitchs(byDay);
            throw new AssertionError("an unreadable date was sent");
        } catch (WSInvalidFilterValueException e) {
            assertEquals("Filter value 'yesterday' is not a known date format", e.getMessage());
        }
    }

    @Test
    public void pauseAndResume() throws Exception {
        dm.pause("1");
        dm.resume("3");
        QueueManager.getInstance(ADMIN).stopPitch("3");
        ChannelArrayHolder channels = new ChannelArrayHolder();
        sender.getChannels(null, channels, new LongHolder());
        // After pausing 1 and resuming 3, every channel except 2 and 3 is expected on hold; the
        // channel name is the failure message.
        for (Channel c : channels.value) assertEquals(c.getName(), !"3".equals(c.getId()) && !"2".equals(c.getId()), c.getOnhold());
        // Stopping the pitch shows on the sender as the job's onhold flag, and restarting clears
        // it.
        assertTrue(sender.getJob("3").getOnhold());
        QueueManager.getInstance(ADMIN).restartPitch("3");
        assertFalse(sender.getJob("3").getOnhold());
    }

    @Test
    public void userSettings() throws Exception {
        ConfigurationManager cm = ConfigurationManager.getInstance(ADMIN);
        // Seven user settings are listed.
        assertEquals(7, cm.getUserSettings().size());
        SettingValues items = cm.getUserSetting("ItemsPerPage");
        items.setValue("50");
        cm.updateUserSetting(items);
        // The stored text 50 comes back typed as a Long.
        assertEquals(Long.valueOf(50), cm.getItemsPerPage());
        items.setValue("20");
        cm.updateUserSettingDefaultValue(items);
        cm.updateUserSettingToDefault("ItemsPerPage");
        // Setting the default to 20 and then resetting to default leaves 20, so the reset uses the
        // new default, not the earlier 50.
        assertEquals("20", sender.getUserSetting("ItemsPerPage").getValue());

        // The typed getters for the other settings: refresh times, timeout and per-page counts as
        // Long, column lists and time zone as text.
        assertEquals(Long.valueOf(60), cm.getPageRefreshTime());
        assertEquals(Long.valueOf(30), cm.getPitchPageRefreshTime());
        assertEquals(Long.valueOf(25), cm.getPitchsPerPage());
        assertEquals(Long.valueOf(60), cm.getWsProcessingTimeout());
        assertEquals("package,starttime,catchergroup,mbps,status", cm.getPitchPageColumns());
        assertEquals("package,provider,licensestartdate,licenseenddate,size,expirytime,status", cm.getPackagePageColumns());
        assertEquals("Europe/Amsterdam", cm.getTimeZone());
    }

    @Test
    public void timeZones() throws Exception {
        ConfigurationManager cm = ConfigurationManager.getInstance(ADMIN);
        assertEquals(7, cm.getTimeZones().size());
        // List index 3 is Berlin while id 4 is New York, so list positions and ids are not
        // interchangeable.
        assertEquals("Europe/Berlin", cm.getTimeZones().get(3).getJavaname());
        assertEquals("America/New_York", cm.getJavaTimeZone(4));
        assertEquals(6, cm.getTimeZoneId("Asia/Tokyo"));
        // An unknown Java zone name gives -1 rather than an exception.
        assertEquals(-1, cm.getTimeZoneId("Mars/Olympus"));
        // The display value takes either a Java zone name or an id, and shows the GMT offset in
        // parentheses, with none for London.
        assertEquals("(GMT) London", cm.getTimeZoneDisplayValue("Europe/London"));
        assertEquals("(GMT-08:00) Los Angeles", cm.getTimeZoneDisplayValue(5));
    }
}
