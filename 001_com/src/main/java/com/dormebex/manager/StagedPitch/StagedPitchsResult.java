/*
 * Collects staged-pitch values in a map keyed by string, along with a total count that is set
 * separately and need not equal the map size.
 */
package com.dormebex.manager.StagedPitch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StagedPitchsResult {
	private HashMap<String, StagedPitchValues> stagedPitchsMap = new HashMap<String, StagedPitchValues>();
	private Long count;

	public StagedPitchsResult() {
		count = new Long(0);
	}

	/**
	 * Keeps the given map by reference; count is taken as given and is not checked against the
	 * map.
	 */
	public StagedPitchsResult(HashMap<String, StagedPitchValues> stagedPitchsMap, Long count) {
		this.stagedPitchsMap = stagedPitchsMap;
		this.count = count;
	}

	public HashMap<String, StagedPitchValues> getStagedPitchsMap() {
		return stagedPitchsMap;
	}

	public void setStagedPitchsMap(HashMap<String, StagedPitchValues> stagedPitchsMap) {
		this.stagedPitchsMap = stagedPitchsMap;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Iterates in HashMap key order, which is unspecified, so entry order in the text can vary
	 * between runs; a null map value would throw.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=" + count);
		Map<String, StagedPitchValues> map = getStagedPitchsMap();
		if (map != null) {
			Set<String> keyset = map.keySet();
			for (String key : keyset) {
				StagedPitchValues stagedPitchValues = map.get(key);
				buf.append(stagedPitchValues.print());
			}
		}
		return buf.toString();
	}

}
