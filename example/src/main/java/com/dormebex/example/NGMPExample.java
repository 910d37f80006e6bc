package com.dormebex.example;

import com.ericsson.cms.devices.ngmp.NGMP_HBS;
import com.ericsson.cms.devices.ngmp.NGMP_IS;
import com.ericsson.cms.devices.ngmp.dispatcher.WaitForPitchCompleteMessageDispatcher;
import com.tandbergtv.workflow.adaptor.conf.IDispatcherConfiguration;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;
import com.tandbergtv.workflow.resourcemanager.entities.ConnectionType;
import com.tandbergtv.workflow.resourcemanager.entities.Resource;
import com.tandbergtv.workflow.resourcemanager.entities.ResourceType;
import com.tandbergtv.workflow.util.DeviceTypeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Does the workflow engine's part for the NGMP plug-ins, against a running sender: checks
 * initialization responses, runs the heartbeat (pitch status notifications) while a
 * WaitForPitchComplete message is dispatched, and prints what comes back.
 */
public class NGMPExample {
	public static void main(String[] args) {
		if (args.length != 2) {
			System.err.println("usage: java -jar example.jar http://user:password@host:port pitchId");
			System.exit(1);
		}
		String connectionString = args[0];
		Resource resource = new Resource("sender", connectionString, new ResourceType(ConnectionType.HTTP));
		IDispatcherConfiguration conf = name -> "delay".equals(name) ? "2" : null;

		for (String system : new String[] { "OK", "DOWN" }) {
			WorkflowMessage response = WorkflowMessageFactory.createControlMessage("initialize");
			response.putValue("system", system);
			System.out.println("NGMP_IS ready for system=" + system + ": " + new NGMP_IS().checkResponse(response));
		}

		NGMP_HBS heartbeat = new NGMP_HBS();
		Map<String, Object> hbsConf = new HashMap<String, Object>();
		hbsConf.put("_pitchStatusPollinqFrequency", "2");
		hbsConf.put("_pitchStartedNotificationMessageUID", "PitchStatusNotification");
		heartbeat.setResource(resource);
		heartbeat.setConfiguration(hbsConf);
		heartbeat.startHeartBeatMonitor();

		WorkflowMessage request = WorkflowMessageFactory.createControlMessage("WaitForPitchComplete");
		request.putValue("pitchId", args[1]);
		WaitForPitchCompleteMessageDispatcher dispatcher = new WaitForPitchCompleteMessageDispatcher(conf,
				DeviceTypeUtil.createDevice(ConnectionType.HTTP.getDisplayName(), connectionString));
		System.out.println("returned: " + dispatcher.dispatch(request));

		heartbeat.stopHeartBeatMonitor();
	}
}
