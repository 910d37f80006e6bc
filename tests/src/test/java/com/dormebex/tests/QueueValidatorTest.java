/*
 * Checks the static QueueValidator field checks by comparing each returned string exactly:
 * "Successful" when a value passes, otherwise a fixed message that the screens print as it is. The
 * range and text helpers build the expected out-of-range message and probe strings of an exact
 * length. The tests cover four groups: text fields and the sender list, addresses and true/false
 * fields, numeric bounds, and the FEC ratio parser.
 */
package com.dormebex.tests;

import static org.junit.Assert.assertEquals;

import com.ericsson.configurationutility.BLL.QueueValidator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The queue field rules the create and update screens rest on. */
public class QueueValidatorTest {

    /**
     * Every check returns this exact text on success, so any change of wording in the validator
     * breaks these comparisons.
     */
    private static final String OK = "Successful";
    private static final String MANDATORY = "This setting is mandatory, please enter value";

    /**
     * Formats the shared out-of-range message; for example, range(1024, 65535) gives "Entered
     * value is not in the range ( 1024 <= value <= 65535 )".
     */
    private static String range(int min, int max) {
        return "Entered value is not in the range ( " + min + " <= value <= " + max + " )";
    }

    private static String text(int length) {
        // A new char array is all '\0', and each one is replaced by 'q', so text(80) is 80 q's and
        // text(0) is "".
        return new String(new char[length]).replace('\0', 'q');
    }

    @Test
    public void textFieldsServiceAndSenders() {
        // The name is mandatory, but the description at the next checks accepts empty input; both
        // length limits are inclusive, so only the 81st or 256th character fails.
        assertEquals(MANDATORY, QueueValidator.isQueueName_Valid(""));
        assertEquals(OK, QueueValidator.isQueueName_Valid(text(80)));
        assertEquals("Maximum length for this field is [80]", QueueValidator.isQueueName_Valid(text(81)));
        assertEquals(OK, QueueValidator.isQueueDescription_Valid(""));
        assertEquals(OK, QueueValidator.isQueueDescription_Valid(text(255)));
        assertEquals("Maximum length for this field is [255]", QueueValidator.isQueueDescription_Valid(text(256)));
        assertEquals(MANDATORY, QueueValidator.isQueueService_Valid(""));

        // The sender list is checked as a list: an empty list fails, and a single entry is enough
        // to pass.
        assertEquals("New Sender list is empty, select Sender(s)", QueueValidator.isQueuePitcherList_Valid(new ArrayList<String>()));
        assertEquals(OK, QueueValidator.isQueuePitcherList_Valid(new ArrayList<String>(Arrays.asList("sender-1"))));
    }

    @Test
    public void addressesAndTrueFalseFields() {
        // The multicast group must be a multicast address, while the encapsulator address at the
        // later checks accepts an ordinary unicast address; empty input on either reports the
        // mandatory message.
        assertEquals(OK, QueueValidator.isQueue_MCast_IP_Valid("224.14.14.101"));
        assertEquals("Invalid IP Address", QueueValidator.isQueue_MCast_IP_Valid("10.0.0.1"));
        // link-local multicast is refused
        assertEquals("Invalid IP Address", QueueValidator.isQueue_MCast_IP_Valid("224.0.0.5"));
        assertEquals(MANDATORY, QueueValidator.isQueue_MCast_IP_Valid(""));
        assertEquals(OK, QueueValidator.isQueue_Encap_IP_Valid("10.0.0.9"));
        assertEquals(MANDATORY, QueueValidator.isQueue_Encap_IP_Valid(""));

        // The true/false checks ignore case, since both "TRUE" and "false" pass; any other word,
        // such as "yes", gets the true-or-false message.
        assertEquals(OK, QueueValidator.isQueue_SSM_Enable_Valid("TRUE"));
        assertEquals(OK, QueueValidator.isQueue_Transport_Encryption_Required_Valid("false"));
        assertEquals("Please enter true or false value", QueueValidator.isQueue_Package_Encryption_Required_Valid("yes"));
    }

    @Test
    public void numericFieldsAndTheirBounds() {
        // Both port bounds are inclusive: 1024 and 65535 pass, and 1023 or 65536 fail with the
        // same range text.
        assertEquals(OK, QueueValidator.isQueue_Content_Port_Valid(1024));
        assertEquals(OK, QueueValidator.isQueue_Content_Port_Valid(65535));
        assertEquals(range(1024, 65535), QueueValidator.isQueue_Content_Port_Valid(1023));
        // The encapsulator port shares the content port's 1024..65535 range.
        assertEquals(range(1024, 65535), QueueValidator.isQueue_Encap_Port_Valid(65536));
        // a negative number fails the digits check, not the range
        assertEquals("Invalid value entered", QueueValidator.isQueue_Content_Port_Valid(-1));

        // bits per second; 28.8 Kbps is the least
        assertEquals("Invalid value entered min = 28.8", QueueValidator.isQueue_Content_Rate_Valid(28799));
        // 28800 bits per second is 28.8 Kbps, the least accepted rate; 28799 fails with a message
        // that quotes the minimum in Kbps.
        assertEquals(OK, QueueValidator.isQueue_Content_Rate_Valid(28800));

        // Burst loss has only a lower bound, and its message is not in the range format.
        assertEquals("Invalid value entered min = 1", QueueValidator.isQueue_FEC_BurstLoss_Valid(0));
        assertEquals(OK, QueueValidator.isQueue_FEC_BurstLoss_Valid(1));

        // Repair threshold and retries allow 0, while repair bandwidth and MTU start at 1; each
        // upper bound is inclusive.
        assertEquals(OK, QueueValidator.isQueue_Repair_TH_Valid(0));
        assertEquals(OK, QueueValidator.isQueue_Repair_TH_Valid(100));
        assertEquals(range(0, 100), QueueValidator.isQueue_Repair_TH_Valid(101));
        assertEquals(range(1, 100), QueueValidator.isQueue_Repair_BW_Valid(0));
        assertEquals(OK, QueueValidator.isQueue_Repair_BW_Valid(100));
        assertEquals(OK, QueueValidator.isQueue_Repair_Retries_Valid(0));
        assertEquals(range(0, 20), QueueValidator.isQueue_Repair_Retries_Valid(21));
        assertEquals(OK, QueueValidator.isQueue_MTU_Valid(1));
        assertEquals(range(1, 65535), QueueValidator.isQueue_MTU_Valid(0));
        assertEquals(range(1, 65535), QueueValidator.isQueue_MTU_Valid(65536));
    }

    @Test
    public void fecRatioIsParityOverAPowerOfTwoData() {
        // The ratio is "parity/data" split on a slash; another separator, such as "2:4", or empty
        // input gives only the generic message.
        assertEquals(OK, QueueValidator.isQueue_FEC_Ratio_Valid("13/128"));
        assertEquals(OK, QueueValidator.isQueue_FEC_Ratio_Valid("1/2"));
        assertEquals("Invalid value entered", QueueValidator.isQueue_FEC_Ratio_Valid("2:4"));
        assertEquals("Invalid value entered", QueueValidator.isQueue_FEC_Ratio_Valid(""));
        // Parity is checked first and must be 1..128, so "0/2" fails on parity before the data is
        // looked at.
        assertEquals("FEC Parity: " + range(1, 128), QueueValidator.isQueue_FEC_Ratio_Valid("0/2"));
        assertEquals("FEC Parity: " + range(1, 128), QueueValidator.isQueue_FEC_Ratio_Valid("129/128"));
        // data at least the parity, and at least 2
        assertEquals("FEC Data (exponent of 2): " + range(2, 128), QueueValidator.isQueue_FEC_Ratio_Valid("1/1"));
        // The lower bound for data follows the parity: with parity 16 the message reports 16..128,
        // and with parity 1 it reports 2..128, the floor of 2.
        assertEquals("FEC Data (exponent of 2): " + range(16, 128), QueueValidator.isQueue_FEC_Ratio_Valid("16/8"));
        // 96 is within 3..128 but is not a power of two, so it gets this message, which ends in a
        // space.
        assertEquals("FEC Data (exponent of 2): Invalid value entered, should be exponent of 2 ",
                QueueValidator.isQueue_FEC_Ratio_Valid("3/96"));
    }
}
