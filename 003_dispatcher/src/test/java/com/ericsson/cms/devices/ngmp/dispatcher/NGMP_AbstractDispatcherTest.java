package com.ericsson.cms.devices.ngmp.dispatcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ericsson.cms.devices.ngmp.dispatcher.util.NGMPUtils;
import com.tandbergtv.workflow.comm.internal.Device;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;

import org.junit.Test;

public class NGMP_AbstractDispatcherTest {
	private static NGMP_AbstractDispatcher dispatcher(String connectionString) {
		return new NGMP_AbstractDispatcher(null, new Device(connectionString)) {
			protected WorkflowMessage performOperation(WorkflowMessage m) { return m; }
		};
	}

	@Test
	public void credentialsComeFromTheConnectionString() throws Exception {
		NGMP_AbstractDispatcher d = dispatcher("http://admin:secret@localhost:8080");
		assertEquals("localhost", d.getConnectionUrl().getHost());
		assertArrayEquals(new String[] { "admin", "secret" }, NGMPUtils.getUserInfo(d.getConnectionUrl()));
	}

	@Test(expected = MediaPathAPIException.class)
	public void connectionStringWithoutCredentialsIsRejected() throws Exception {
		NGMPUtils.getUserInfo(dispatcher("http://localhost:8080").getConnectionUrl());
	}

	@Test
	public void nackCarriesTheErrorMessage() {
		WorkflowMessage nack = WorkflowMessageFactory.createControlMessage("m");
		dispatcher("http://a:b@h:1").generateNACKMessage(nack, new MediaPathAPIException("User info missing on the URL"));
		assertEquals(MessageType.nack, nack.getType());
		assertEquals("User info missing on the URL", nack.getParameterValue("error-message"));
	}
}
