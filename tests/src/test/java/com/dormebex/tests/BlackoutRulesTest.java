/*
 * Checks blackout periods in two ways. The first test converts zBand blackout records to the
 * utility's Blackout list, renders them as menu text and converts one back. The second test drives
 * the blackout menu with bad answers and then cancels with x. It ends by reading the stored
 * service configuration, to show that the cancelled update left no blackouts.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.configurationutility.DAO.Blackout;
import com.ericsson.configurationutility.UIL.BlackoutConverter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Blackout periods: day bitmap text, conversion to and from the zBand form, and the input rules. */
public class BlackoutRulesTest extends SenderTestBase {

    @Test
    public void conversionAndDisplay() {
        // Each record is (day mask, start hour, start minute, duration). The expected text shows
        // mask bits counting from Sunday: 127 sets all seven bits and reads as every day, 65 = 1 +
        // 64 is Sunday and Saturday, and 6 = 2 + 4 is Monday and Tuesday.
        List<Blackout> bol = Blackout.convertZRasToBlackout(new com.dormebex.zBandInterface.Blackout[] {
                new com.dormebex.zBandInterface.Blackout(127, 2, 0, 60),
                new com.dormebex.zBandInterface.Blackout(65, 12, 30, 90),
                new com.dormebex.zBandInterface.Blackout(6, 9, 5, 30)});
        assertEquals(Arrays.asList("Blackout at 02:00 GMT for 60 minutes every day",
                "Blackout at 12:30 GMT for 90 minutes Sunday, Saturday",
                "Blackout at 09:05 GMT for 30 minutes Monday, Tuesday"), BlackoutConverter.buildBlackoutUIList(bol));

        // Index 2 is the third record, the 6/9/5/30 one; converting it back must give the same
        // four numbers.
        com.dormebex.zBandInterface.Blackout back = Blackout.convertBlackoutToZRas(bol)[2];
        assertEquals(Arrays.asList(6, 9, 5, 30),
                Arrays.asList(back.getDaymask(), back.getStarthr(), back.getStartmin(), back.getDuration()));
        // A null array converts to an empty list, not to null or an exception.
        assertTrue(Blackout.convertZRasToBlackout(null).isEmpty());
    }

    @Test
    public void invalidInputIsAskedAgainAndXCancelsTheUpdate() throws Exception {
        // Update Movies (UnicastOnly: name, type, backchannel), then the blackout menu.
        String out = runAsAdmin("2", "3", "1", "", "", "",
                "a", "9", "", "2", "2", "", "7", ":30", "24:00", "9:60", "9:05", "0", "15",
                "d", "5", "z", "x", "");
        // Each rejected answer is reported and the question asked again, so the script goes
        // straight on with its next answer; '' is the empty line.
        assertTrue(out, out.contains("Invalid option: '9'"));
        assertTrue(out, out.contains("Invalid option: ''"));
        assertTrue(out, out.contains("Already selected: 2"));
        assertTrue(out, out.contains("Invalid choice: '7'"));
        assertTrue(out, out.contains("Invalid choice: ':30'"));
        assertTrue(out, out.contains("Invalid choice: '24:00'"));
        assertTrue(out, out.contains("Invalid choice: '9:60'"));
        // 9:05 is the first accepted start time, and it is shown with a two-digit hour.
        assertTrue(out, out.contains("Start time: 09:05 GMT"));
        assertTrue(out, out.contains("Invalid choice: '0'"));
        assertTrue(out, out.contains("Blackout Periods: 1] Blackout at 09:05 GMT for 15 minutes Monday\n"));
        assertTrue(out, out.contains("Invalid selection: 5"));
        assertTrue(out, out.contains("Invalid selection: z"));
        // x ends the menu before the confirmation question, so no update is made.
        assertFalse(out, out.contains("Are you sure you want to update"));
        com.dormebex.zBandInterface.Blackout[] stored =
                new ZBandStandInService().getServiceConfiguration("dddddddd-dddd-dddd-dddd-dddddddddddd").getBlackouts();
        // No blackouts were stored, which the service may report either as null or as an empty
        // array.
        assertTrue(stored == null || stored.length == 0);
    }
}
