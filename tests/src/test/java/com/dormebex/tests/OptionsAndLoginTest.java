/*
 * Runs ConfigurationMenu.main in the test JVM with scripted standard input, capturing its output,
 * to check option parsing, the log level option and the login loop. It also calls WSLocator and
 * the service locator directly to check login at the web-service level. The run helper swaps
 * System.in, out and err and restores them in a finally block. The real console is back for later
 * tests even when main throws.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.ZBandInterfacePort;
import com.dormebex.zBandInterface.ZBandInterface_ServiceLocator;
import com.ericsson.configurationutility.BLL.LogProcessor;
import com.ericsson.configurationutility.DAO.LogLevel;
import com.ericsson.configurationutility.UIL.ConfigurationMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;

import org.apache.log4j.Logger;
import org.junit.Test;

/** The utility's command-line options and its login. */
public class OptionsAndLoginTest extends SenderTestBase {

    /** Runs main with these arguments and this whole input at once; returns what went to stdout and stderr. */
    private static String[] run(String input, String... args) {
        // Saved first so the finally block can restore them.
        InputStream in = System.in;
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        // The whole script is in the stream before main starts, so main reads it as it would a
        // redirected file.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush is on so that println output reaches the buffer without an explicit flush.
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            ConfigurationMenu.main(args);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {o.toString(), e.toString()};
    }

    private static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a match at the very end still counts.
        // Pieces minus one is the number of matches: "a,b," split on "," gives 3 pieces, 2
        // matches. Pattern.quote makes brackets and dots literal.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void helpAndBadOptionsPrintUsageWithoutLogin() {
        String[] help = run("", "-h");
        // -h prints usage to stdout without asking for a login, and stderr stays empty.
        assertTrue(help[0], help[0].contains("-l (-loglevel) [ALL | DEBUG | INFO |"));
        assertTrue(help[0], help[0].contains("-p (-pitcher) Pitcher IP:Port"));
        assertFalse(help[0], help[0].contains("Please login."));
        assertEquals("", help[1]);

        // An unknown option goes to stderr instead, the complaint first and then the usage, and
        // stdout stays empty.
        String[] bad = run("", "-z");
        assertEquals("", bad[0]);
        assertTrue(bad[1], bad[1].startsWith("\"-z\" is not a valid option\n\nUsage : java -jar ConfigurationUtility.jar [options...]\n"));
        assertTrue(bad[1], bad[1].contains("-h (-help)"));
    }

    @Test
    public void logLevelOptionReachesLoggersMadeAfterStartUp() {
        try {
            // Ten empty lines: five empty logins, so the run ends without a menu.
            String[] r = run("\n\n\n\n\n\n\n\n\n\n", "-l", "DEBUG", "-p", "localhost:" + port);
            // Each of the five failed logins prints Access denied once.
            assertEquals(r[0], 5, count(r[0], "Access denied"));
            // A class loaded after start-up, as the menus and managers are, takes the level.
            assertTrue(Logger.getLogger("com.ericsson.configurationutility.UIL").isDebugEnabled());
            assertTrue(Logger.getLogger("com.dormebex.manager.util").isDebugEnabled());
        } finally {
            // Puts the level back to INFO so DEBUG does not carry over to later tests in the same
            // JVM.
            LogProcessor.initLogging(LogLevel.INFO);
        }
    }

    @Test
    public void inputFromAFileReachesTheMenusAfterTheLogin() {
        // After the login, 1 opens Manage Settings, the empty line leaves it and x exits, so the
        // main menu header appears twice.
        String[] r = run("admin\nadmin\n1\n\nx\n", "-p", "localhost:" + port);
        assertTrue(r[0], r[0].contains("E-mail Notification"));
        assertEquals(r[0], 2, count(r[0], "Main Menu [sender-1]"));
    }

    @Test
    public void wrongPasswordAndNonAdministratorAreDeniedThenAdministratorGetsIn() {
        String out = runUtility("admin", "wrong", "operator", "operator", ADMIN, ADMIN_PASSWORD, "x");
        // Both the wrong password and the operator account are denied; the third pair gets in.
        assertEquals(out, 2, count(out, "\nAccess denied\n"));
        assertTrue(out, out.contains("\nMain Menu [sender-1]\n1] Manage Settings\n"));
    }

    @Test
    public void fiveFailuresEndTheUtility() {
        // A sixth, right login would open the main menu if the utility kept asking.
        String out = runUtility("admin", "wrong", "operator", "operator", "nobody", "x", "", "", "admin", "",
                ADMIN, ADMIN_PASSWORD, "x");
        assertEquals(out, 5, count(out, "Access denied"));
        // Exactly five User: prompts: no sixth login is asked for after the fifth failure.
        assertEquals(out, 5, count(out, "User: "));
        assertFalse(out, out.contains("Main Menu"));
    }

    @Test
    public void loginThroughWSLocatorAndTheBindingStub() throws Exception {
        // validateUser returns the PolicyUser, whose first role here is Administrator.
        PolicyUser user = WSLocator.validateUser(ADMIN, ADMIN_PASSWORD, url(), 30);
        assertEquals(ADMIN, user.getLogin());
        assertEquals("Administrator", user.getRoles()[0].getName());
        try {
            WSLocator.validateUser(ADMIN, "wrong", url(), 30);
            fail("a wrong password was accepted");
        } catch (WSInvalidLoginException e) {
            assertEquals("User [admin] could not be validated. Either username or password is incorrect", e.getMessage());
        }
        try {
            // A user that validateUser never accepted gets WSInvalidLoginException instead of a
            // binding.
            WSLocator.getzBandInterface("nobody", "localhost", 30);
            fail("a user never validated got a binding");
        } catch (WSInvalidLoginException e) {
            assertEquals("User [nobody] is not authorized", e.getMessage());
        }

        ZBandInterfacePort stub = new ZBandInterface_ServiceLocator().getzBandInterface(new URL(url()));
        assertEquals(ADMIN, stub.validateLogin(ADMIN, ADMIN_PASSWORD).getLogin());
        // Called directly on the port, a wrong password gives null rather than the exception
        // WSLocator.validateUser throws.
        assertNull(stub.validateLogin(ADMIN, "wrong"));
    }
}
