package com.ericsson.cms.devices.ngmp.dispatcher.util;

import static org.junit.Assert.assertEquals;

import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;

import org.junit.Test;

/** Reads the test conf/cms_distribution.conf in src/test/resources. */
public class ConfigUtilsTest {
	@Test
	public void timeoutFallsBackToDefaultWhenNotANumber() {
		assertEquals(Integer.valueOf(NGMP_Constants.ZRAS_DEFAULT_TIMEOUT), ConfigUtils.getZRAS_TIMEOUT());
	}

	@Test
	public void mapsPathPrefixes() {
		assertEquals("/mnt/share/a/b", ConfigUtils.getMappedFilePath("\\\\srv\\share\\a\\b"));
		assertEquals("/mnt/in/x", ConfigUtils.getMappedFilePath("/data/in/x"));
		assertEquals("/other/x", ConfigUtils.getMappedFilePath("/other/x"));
	}
}
