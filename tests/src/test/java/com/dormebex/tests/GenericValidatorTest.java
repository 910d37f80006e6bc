/*
 * Pins down the messages GenericValidator returns for integer, number, boolean, e-mail and
 * folder-path input. Each check returns "Successful" or an error text rather than throwing, so the
 * tests compare exact strings and any change of wording breaks them. An empty value gives the
 * mandatory message for integer, number and e-mail, but the boolean check treats it as just
 * another wrong value.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.ericsson.configurationutility.BLL.GenericValidator;

import org.junit.Test;

/** The GenericValidator rules that setting updates rest on (through SettingValidator). */
public class GenericValidatorTest {

    private static final String OK = "Successful";
    private static final String MANDATORY = "This setting is mandatory, please enter value";

    @Test
    public void integerTakesOnlyUnsignedDigits() {
        // The three trailing arguments stay 0, 0, false in every case here, so only the digit rule
        // is exercised.
        assertEquals(OK, GenericValidator.validateIntegerValue("250000", 0, 0, false));
        for (String bad : new String[] {"-5", "+5", " 5", "5.0", "25k"})
            assertEquals(bad, "Invalid value entered", GenericValidator.validateIntegerValue(bad, 0, 0, false));
        assertEquals(MANDATORY, GenericValidator.validateIntegerValue("", 0, 0, false));
    }

    @Test
    public void numberTakesAnOptionalFraction() {
        // .5 passes but 12. fails below: digits after the point are required, digits before it are
        // not.
        for (String good : new String[] {"12", "12.3", ".5"})
            assertEquals(good, OK, GenericValidator.validateNumberValue(good));
        for (String bad : new String[] {"12.", "-1", "1e3"})
            assertEquals(bad, "Invalid value entered", GenericValidator.validateNumberValue(bad));
        assertEquals(MANDATORY, GenericValidator.validateNumberValue(""));
    }

    @Test
    public void booleanTakesTrueOrFalseInAnyCase() {
        assertEquals(OK, GenericValidator.validateBooleanValue("TRUE"));
        assertEquals(OK, GenericValidator.validateBooleanValue("false"));
        // Case does not matter, but a leading blank does.
        for (String bad : new String[] {"yes", " true", ""})
            assertEquals(bad, "Please enter true or false value", GenericValidator.validateBooleanValue(bad));
    }

    @Test
    public void emailTakesOneAddressAndEmailListSeveral() {
        assertEquals(OK, GenericValidator.validateEmailSyntax("anna.devries@example.net", "email"));
        // With type email two blank-separated addresses are refused; with emaillist one or more
        // blanks may separate them.
        assertEquals("Multiple emails are not allowed", GenericValidator.validateEmailSyntax("a@example.net b@example.net", "email"));
        assertEquals(OK, GenericValidator.validateEmailSyntax("a@example.net  b@example.org", "emaillist"));
        assertEquals("Email addresses don't start with dots or @ signs", GenericValidator.validateEmailSyntax("a@example.net .b@example.net", "emaillist"));
        assertEquals("Email addresses don't start with dots or @ signs", GenericValidator.validateEmailSyntax("@example.net", "email"));
        // A comma does not separate addresses, and a domain with no dot or a one-letter last part
        // is invalid.
        for (String bad : new String[] {"not-an-email", "a@example", "a@example.n", "a@example.net,b@example.net"})
            assertEquals(bad, "Email address is invalid", GenericValidator.validateEmailSyntax(bad, "emaillist"));
        assertEquals(MANDATORY, GenericValidator.validateEmailSyntax("", "email"));
    }

    @Test
    public void pathOnLinuxStartsWithOneSlash() {
        // The path rule is checked only when the JVM reports exactly Linux; elsewhere the test is
        // skipped.
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        assertEquals(OK, GenericValidator.validateFolderPathSyntax("/content/import"));
        assertEquals("Enter Valid location", GenericValidator.validateFolderPathSyntax("//content"));
        assertEquals("Enter Valid location", GenericValidator.validateFolderPathSyntax("content/import"));
        // A lone slash gets a different message from a malformed path.
        assertEquals("Please enter correct folder/path name", GenericValidator.validateFolderPathSyntax("/"));
    }
}
