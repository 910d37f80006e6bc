/*
 * Checks that NGMP_IS reports initialization complete only when the init control message's system
 * value is OK, in any case and with surrounding spaces.
 */
package com.ericsson.cms.devices.ngmp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;

import org.junit.Test;

public class NGMP_ISTest {
	private static boolean ready(String system) {
		WorkflowMessage response = WorkflowMessageFactory.createControlMessage("init");
		// A null system leaves the key unset, so the test also covers a message that has no system
		// value.
		if (system != null) response.putValue("system", system);
		return new NGMP_IS().isInitializationComplete(response);
	}

	@Test
	public void readyOnlyForSystemOK() {
		assertTrue(ready("OK"));
		assertTrue(ready(" ok "));
		assertFalse(ready("DOWN"));
		assertFalse(ready(""));
		assertFalse(ready(null));
	}
}
