package com.dormebex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.cms.devices.ngmp.dispatcher.WaitForPitchCompleteMessageDispatcher;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;
import com.tandbergtv.workflow.util.DeviceTypeUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Calendar;

import org.junit.Test;

/** The dispatcher against the stand-in sender: task updates then the result, or a nack. */
public class WaitForPitchCompleteTest extends SenderTestBase {

    /**
     * This builder collects output from every dispatch in a test. JUnit makes a new instance for
     * each test, so it starts empty each time.
     */
    private final StringBuilder printed = new StringBuilder();

    private WorkflowMessage dispatch(String pitchId) {
        WorkflowMessage request = WorkflowMessageFactory.createControlMessage("WaitForPitchComplete");
        request.putValue("pitchId", pitchId);
        WaitForPitchCompleteMessageDispatcher dispatcher = new WaitForPitchCompleteMessageDispatcher(name -> "1",
                DeviceTypeUtil.createDevice("HTTP", "http://" + ADMIN + ":" + ADMIN_PASSWORD + "@localhost:" + port));
        // System.out is swapped so the printed task updates can be captured. The finally block
        // restores it even if dispatch throws, so later output is not lost.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            return dispatcher.dispatch(request);
        } finally {
            System.setOut(out);
            printed.append(bytes);
        }
    }

    @Test
    public void runningPitchSendsTaskUpdatesThenTheResult() throws Exception {
        ZBandStandInService.load(new StringReader("user|login=admin|password=admin|roles=Administrator\n"
                + "job|id=7|programname=Clip|channelid=1|type=MCAST|status=Transmitting|preencryption=Default|onhold=false|rate=1"
                + "|scheduledtime=0|starttime=0|duration=2\n"));
        WorkflowMessage result = dispatch("7");

        assertEquals(result.toString(), MessageType.ack, result.getType());
        assertEquals("100", result.getCommand().getParameterValue("percent"));
        assertEquals("100", result.getParameterValue("percentageCompletion"));
        assertEquals("Complete", result.getParameterValue("pitchStatus"));
        assertNotNull(result.getParameterValue("startTime"));
        assertNotNull(result.getParameterValue("nextTime"));
        // Splits on any line break, giving one entry per executed message.
        String[] updates = printed.toString().trim().split("\\R");
        assertTrue(updates.length >= 2);
        // The first update is an ack whose percent has one or two digits, so it comes before
        // completion.
        assertTrue(updates[0], updates[0].matches("executed: ack WaitForPitchComplete \\{} task-update\\{percent=\\d\\d?}"));
        // The final result is printed after the updates.
        assertEquals("executed: " + result, updates[updates.length - 1]);
    }

    @Test
    public void anAfternoonStartTimeKeepsItsHour() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -1);
        start.set(Calendar.HOUR_OF_DAY, 15);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 30);
        // The offset is in whole seconds and negative. If it is now 10:00:00, yesterday at
        // 15:00:30 gives -68370. Integer division drops the milliseconds.
        long offset = (start.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        ZBandStandInService.load(new StringReader("user|login=admin|password=admin|roles=Administrator\n"
                + "job|id=8|programname=Clip|channelid=1|type=MCAST|status=Transmitting|preencryption=Default|onhold=false|rate=1"
                + "|scheduledtime=" + offset + "|starttime=" + offset + "|duration=2\n"));
        String startTime = (String) dispatch("8").getParameterValue("startTime");
        // The pattern requires hour 15, so a 12-hour clock showing 03 would fail. Seconds are left
        // open because the offset was truncated.
        assertTrue(startTime, startTime.matches("\\d{4}/\\d\\d/\\d\\d 15:00:\\d\\d"));
    }

    @Test
    public void failedAndUnknownPitchesGiveANack() {
        WorkflowMessage failed = dispatch("2");
        assertEquals(MessageType.nack, failed.getType());
        assertEquals("Pitch Status Failed", failed.getParameterValue("error-message"));

        WorkflowMessage unknown = dispatch("99");
        assertEquals(MessageType.nack, unknown.getType());
        assertEquals("Non-existing pitchId", unknown.getParameterValue("error-message"));
        // Neither nack path prints a task update.
        assertFalse(printed.toString(), printed.toString().contains("executed"));
    }
}
