/*
 * Checks the static ServiceValidator rules by exact string or boolean comparison: "Successful" on
 * a pass, otherwise the message the screens print. It also covers the one-letter seed for an
 * additional service's id and the GUID built from it.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ericsson.configurationutility.BLL.ServiceValidator;

import org.junit.Test;

/** The service field rules the create and update screens rest on. */
public class ServiceValidatorTest {

    private static final String OK = "Successful";
    private static final String MANDATORY = "This setting is mandatory, please enter value";

    @Test
    public void additionalServiceIdComesFromASeedCToF() {
        // A seed must be a single letter from c to f; longer, empty or null input is refused.
        assertTrue(ServiceValidator.isServiceIDSeedValid("c"));
        assertTrue(ServiceValidator.isServiceIDSeedValid("f"));
        // "a" and "b" fill the Satellite and Terrestrial ids used in ServicesMenuTest, and "b" is
        // refused here.
        assertFalse(ServiceValidator.isServiceIDSeedValid("b"));
        assertFalse(ServiceValidator.isServiceIDSeedValid("g"));
        assertFalse(ServiceValidator.isServiceIDSeedValid("cc"));
        assertFalse(ServiceValidator.isServiceIDSeedValid(""));
        assertFalse(ServiceValidator.isServiceIDSeedValid(null));
        // The seed letter is repeated into the 8-4-4-4-12 GUID pattern.
        assertEquals("dddddddd-dddd-dddd-dddd-dddddddddddd", ServiceValidator.generateServiceGUID("d"));
    }

    @Test
    public void textFields() {
        assertEquals(MANDATORY, ServiceValidator.isServiceName_Valid(""));
        // 80 characters is the inclusive limit, and the 81st fails.
        assertEquals(OK, ServiceValidator.isServiceName_Valid(new String(new char[80]).replace('\0', 'n')));
        assertEquals("Maximum length for this field is [80]",
                ServiceValidator.isServiceName_Valid(new String(new char[81]).replace('\0', 'n')));

        assertEquals(OK, ServiceValidator.isService_MCast_IP_Valid("224.14.14.100"));
        assertEquals("Invalid IP Address", ServiceValidator.isService_MCast_IP_Valid("10.0.0.1"));
        // A multicast address in 224.0.0.x is refused, as it is for queues.
        assertEquals("Invalid IP Address", ServiceValidator.isService_MCast_IP_Valid("224.0.0.5"));
        assertEquals(MANDATORY, ServiceValidator.isService_MCast_IP_Valid(""));

        assertEquals(OK, ServiceValidator.isService_Encap_IP_Valid("10.0.0.1"));
        assertEquals(MANDATORY, ServiceValidator.isService_Encap_IP_Valid(""));

        // The true/false checks ignore case and refuse any other word.
        assertEquals(OK, ServiceValidator.isService_SSM_Enable_Valid("TRUE"));
        assertEquals(OK, ServiceValidator.isService_Encap_Enable_Valid("false"));
        assertEquals("Please enter true or false value", ServiceValidator.isService_SSM_Enable_Valid("yes"));
    }

    @Test
    public void numericFieldsAndTheirBounds() {
        assertEquals(OK, ServiceValidator.isService_Ann_Port_Valid(1024));
        assertEquals(OK, ServiceValidator.isService_Ann_Port_Valid(65535));
        // Both port bounds are inclusive, and the encapsulator port uses the same range.
        assertEquals("Entered value is not in the range ( 1024 <= value <= 65535 )", ServiceValidator.isService_Ann_Port_Valid(1023));
        assertEquals("Entered value is not in the range ( 1024 <= value <= 65535 )", ServiceValidator.isService_Encap_Port_Valid(65536));

        assertEquals(OK, ServiceValidator.isService_MTU_Valid(1));
        assertEquals("Entered value is not in the range ( 1 <= value <= 65535 )", ServiceValidator.isService_MTU_Valid(0));

        // The rate is in bits per second; the screen asks for Kbps, hence "28.8".
        assertEquals(OK, ServiceValidator.isService_Ann_Rate_Valid(28800));
        // The rate is in bits per second; 28800 is the minimum, shown on screen as 28.8 Kbps.
        assertEquals("Invalid value entered min = 28.8", ServiceValidator.isService_Ann_Rate_Valid(28799));

        assertEquals(OK, ServiceValidator.isService_Back_Conn_Valid(1));
        // Zero gets a message that includes the value, while a negative number fails the digits
        // check first and gets the plain message.
        assertEquals("Invalid value entered 0", ServiceValidator.isService_Back_Conn_Valid(0));
        assertEquals("Invalid value entered", ServiceValidator.isService_Back_Conn_Valid(-1));
    }
}
