/*
 * Drives the services menu, main menu 2, through the utility's main: it lists services, shows
 * details, creates each of the three kinds, updates and deletes one. Each test checks the printed
 * text and then reads the stored ServiceConfiguration by id from the sender service. The blackouts
 * helper flattens blackout periods into a short string, so a whole list can be compared in one
 * assertion.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormebex.zBandInterface.Blackout;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.ServiceTypeEnum;
import com.dormebex.zband.stub.ZBandStandInService;

import org.junit.Test;

/** Main menu 2] Manage Services, driven through the utility's main against the stand-in sender. */
public class ServicesMenuTest extends SenderTestBase {

    /**
     * Satellite and Terrestrial ids are the fixed a- and b-letter GUIDs, and News and Movies are
     * the seeded c and d ids.
     */
    private static final String SATELLITE = "aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa";
    private static final String TERRESTRIAL = "bbbbbbbb-bbbb-bbbb-bbbb-bbbbbbbbbbbb";
    private static final String NEWS = "cccccccc-cccc-cccc-cccc-cccccccccccc";
    private static final String MOVIES = "dddddddd-dddd-dddd-dddd-dddddddddddd";
    private static final String ENTER = "";

    private static ServiceConfiguration service(String id) throws Exception {
        return new ZBandStandInService().getServiceConfiguration(id);
    }

    /**
     * Each blackout becomes "daymask hour:minute duration;", with no zero padding, so 23:00 for 45
     * minutes every day reads "127 23:0 45;".
     */
    private static String blackouts(ServiceConfiguration s) {
        StringBuilder b = new StringBuilder();
        for (Blackout o : s.getBlackouts())
            b.append(o.getDaymask()).append(' ').append(o.getStarthr()).append(':').append(o.getStartmin())
                    .append(' ').append(o.getDuration()).append(';');
        return b.toString();
    }

    @Test
    public void listShowsCreateEntryThenServices() {
        String out = runAsAdmin("2", ENTER);
        assertTrue(out, out.contains("Manage Service Menu\n1] Create Service\n2] News\n3] Movies\nPress ENTER"));
    }

    @Test
    public void detailsShowFieldsAndBlackoutPeriods() {
        // Opens News (entry 2) and then Movies (entry 3), with ENTER returning from each and a
        // final ENTER leaving the menu.
        String out = runAsAdmin("2", "2", ENTER, "3", ENTER, ENTER);
        // A day mask of 127 prints as "every day", and other masks list their days.
        assertTrue(out, out.contains("ID: " + NEWS + "\nName: News\nType: Hybrid\n"
                + "Announcement Multicast Group: 224.14.14.104\nAnnouncement Multicast Port: 6000\n"
                + "Source Specific Multicast Enabled: false\nAnnouncement Rate (Kbps): 256 Kbps\n"
                + "MTU (Maximum Transmission Unit): 1500\nEncapsulator Enabled: false\nBackchannel Connections: 100\n"
                + "Blackout Periods: 1] Blackout at 02:00 GMT for 60 minutes every day\n"
                + "                  2] Blackout at 12:30 GMT for 90 minutes Sunday, Saturday\n"));
        // A UnicastOnly service shows no multicast fields.
        assertTrue(out, out.contains("Name: Movies\nType: UnicastOnly\nBackchannel Connections: 250\nBlackout Periods:  none\n"));
    }

    @Test
    public void createSatelliteThenASecondIsRefused() throws Exception {
        // Creates type 1 with every field at its default and confirms, then tries type 1 again;
        // the second attempt is refused.
        String out = runAsAdmin("2", "1", "1", ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER,
                "y", "1", ENTER, ENTER);
        assertTrue(out, out.contains("Are you sure you want to create Satellite Service [Y/N]: Service created successfully"));
        assertTrue(out, out.contains("Satellite Service already exists ! ! !"));
        ServiceConfiguration s = service(SATELLITE);
        assertEquals("Satellite", s.getName());
        assertEquals("224.14.14.100", s.getAnnouncementmcast());
        assertEquals(2000, s.getAnnouncementport());
        // The refused second create leaves 3 services: the 2 seeded ones plus the new one.
        assertEquals(3, new ZBandStandInService().getServices().length);
    }

    @Test
    public void createTerrestrialThenASecondIsRefused() throws Exception {
        // Type 2 takes a name, here "Ground"; the rest are defaults.
        String out = runAsAdmin("2", "1", "2", "Ground", ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER, ENTER,
                "y", "2", ENTER, ENTER);
        assertTrue(out, out.contains("Service created successfully"));
        assertTrue(out, out.contains("Terrestrial Service already exists ! ! !"));
        ServiceConfiguration s = service(TERRESTRIAL);
        assertEquals("Ground", s.getName());
        assertEquals("224.14.14.102", s.getAnnouncementmcast());
        assertEquals(4000, s.getAnnouncementport());
        assertEquals(3, new ZBandStandInService().getServices().length);
    }

    @Test
    public void createAdditionalFromAFreeSeedWithABlackout() throws Exception {
        // Type 3 asks for a seed: "c" is taken by News and refused, and "e" is accepted; then
        // name, type 3 (UnicastOnly), 80 connections, and "a" adds a blackout with day choice 8
        // (every day) at 23:00 for 45 minutes.
        String out = runAsAdmin("2", "1", "3", "c", "e", "Sports", "3", "80", "a", "8", "23:00", "45", ENTER,
                "y", ENTER, ENTER);
        assertTrue(out, out.contains("Service ID already Exist, please try with different seed."));
        assertTrue(out, out.contains("Initialised Service ID: eeeeeeee-eeee-eeee-eeee-eeeeeeeeeeee"));
        assertTrue(out, out.contains("Service created successfully"));
        ServiceConfiguration s = service("eeeeeeee-eeee-eeee-eeee-eeeeeeeeeeee");
        assertEquals("Sports", s.getName());
        assertEquals(ServiceTypeEnum.UnicastOnly, s.getType());
        // The announcement group keeps its default even for a UnicastOnly service.
        assertEquals("224.14.14.108", s.getAnnouncementmcast());
        assertEquals(80, s.getBackchannelconnections());
        assertEquals("127 23:0 45;", blackouts(s));
    }

    @Test
    public void updateChangesFieldsAndBlackoutPeriods() throws Exception {
        // Updates News: the new name, group and SSM, a rate of 300 Kbps and 150 connections; "d"
        // "1" removes the first blackout, and "a" adds one on days 2 and 4 at 07:05 for 30
        // minutes.
        String out = runAsAdmin("2", "2", "1", "News2", ENTER, "224.14.14.140", ENTER, "true", "300", ENTER, ENTER,
                "150", "d", "1", "a", "2", "4", ENTER, "07:05", "30", ENTER, "y", ENTER);
        assertTrue(out, out.contains("Update Details for Additional Service"));
        assertTrue(out, out.contains("Blackout Periods: 1] Blackout at 12:30 GMT for 90 minutes Sunday, Saturday\n"
                + "                  2] Blackout at 07:05 GMT for 30 minutes Monday, Wednesday\n"));
        assertTrue(out, out.contains("Are you sure you want to update News2 Service [Y/N]: Service updated successfully"));
        ServiceConfiguration s = service(NEWS);
        assertEquals("News2", s.getName());
        assertEquals("224.14.14.140", s.getAnnouncementmcast());
        assertTrue(s.isSsm());
        // The rate is typed in Kbps and stored in bits per second: 300 × 1000 = 300000.
        assertEquals(300000, s.getAnnouncementrate());
        assertEquals(150, s.getBackchannelconnections());
        // Day choice n sets bit 2^(n-1), so Monday (2) plus Wednesday (8) give 10, and Sunday (1)
        // plus Saturday (64) give 65.
        assertEquals("65 12:30 90;10 7:5 30;", blackouts(s));
    }

    @Test
    public void deleteRemovesTheService() throws Exception {
        // "3" opens Movies, "2" deletes it and "y" confirms; the success message names the deleted
        // id.
        String out = runAsAdmin("2", "3", "2", "y", ENTER);
        assertTrue(out, out.contains("Successfully deleted the service [" + MOVIES + "]\n\nManage Service Menu\n"
                + "1] Create Service\n2] News\nPress ENTER"));
        Service[] left = new ZBandStandInService().getServices();
        assertEquals(1, left.length);
        assertEquals("News", left[0].getName());
    }
}
