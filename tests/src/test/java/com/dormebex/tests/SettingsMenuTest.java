package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormebex.zband.stub.ZBandStandInService;

import org.junit.Test;

/** Main menu 1] Manage Settings, driven through the utility's main against the stand-in sender. */
public class SettingsMenuTest extends SenderTestBase {

    private static final String ENTER = "";

    /**
     * A fresh ZBandStandInService reads the stored value directly, which shows the menu changed
     * stored state and not only its output.
     */
    private static String value(String name, String section) throws Exception {
        return new ZBandStandInService().getSystemSetting(name, section).getValue();
    }

    @Test
    public void sectionsSettingsAndDetails() {
        // Answers 1 (Manage Settings), 2 (Pitcher) and 2 (AutomaticFailBack), then ENTERs to leave
        // the details and menus.
        String out = runAsAdmin("1", "2", "2", ENTER, ENTER, ENTER);
        assertTrue(out, out.contains("Manage Settings Menu\n1] Manager\n2] Pitcher\n3] E-mail Notification\n"
                + "4] Asset Manager\n5] Common\nPress ENTER"));
        assertTrue(out, out.contains("Pitcher Settings\n1] MaxUploadRate\n2] AutomaticFailBack\n3] MountPoint\nPress ENTER"));
        assertTrue(out, out.contains("Pitcher > AutomaticFailBack\nDescription: Fail back to the primary sender when it returns\n"
                + "Note: Sender process restart required for changes to take effect.\n"
                + "Current Value: false \nDefault Value: true \n\n1] Update Setting\n2] Set to Default Value\n"));
    }

    @Test
    public void updateWithValidValueShowsWhenListedAgain() throws Exception {
        // Update MaxUploadRate, leave the section, enter it again and open the setting.
        String out = runAsAdmin("1", "2", "1", "1", "250000", "y", ENTER, "2", "1", ENTER, ENTER, ENTER);
        // Before the update the listing tags the default 100000 with [Default].
        assertTrue(out, out.contains("Current Value: 100000 kbps [Default]\n"));
        assertTrue(out, out.contains("Update MaxUploadRate to value: 250000\nAre you sure [Y/N]: \nSetting updated successfully\n"));
        assertTrue(out, out.contains("Current Value: 250000 kbps\nDefault Value: 100000 kbps\n"));
        assertEquals("250000", value("MaxUploadRate", "Pitcher"));
    }

    @Test
    public void invalidValueIsRefused() throws Exception {
        // The 25k answer fails validation only after the user confirms it.
        String out = runAsAdmin("1", "2", "1", "1", "25k", "y", ENTER, ENTER);
        assertTrue(out, out.contains("Are you sure [Y/N]: \nInvalid value entered\n"));
        assertEquals("100000", value("MaxUploadRate", "Pitcher"));
    }

    @Test
    public void setToDefaultShowsWhenListedAgain() throws Exception {
        // Reset AutomaticFailBack, leave the section, enter it again, open the setting and ask again.
        String out = runAsAdmin("1", "2", "2", "2", "y", ENTER, "2", "2", "2", ENTER, ENTER);
        // On reset the confirmation prompt has no newline before the result, unlike the update
        // path.
        assertTrue(out, out.contains("AutomaticFailBack will be set to default value of true.\n"
                + "Are you sure [Y/N]: Setting updated successfully\n"));
        // As with "false " above, the value is followed by a space, so [Default] comes after two
        // spaces.
        assertTrue(out, out.contains("Current Value: true  [Default]\n"));
        // The second reset is refused because the value already equals the default.
        assertTrue(out, out.contains("Setting already has the default value\n"));
        assertEquals("true", value("AutomaticFailBack", "Pitcher"));
    }
}
