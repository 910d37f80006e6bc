/*
 * Holds a list of pitch targets and a total count that is set on its own and need not equal the
 * list size. print lists each target after the count.
 */
package com.dormebex.manager.Target;

import java.util.ArrayList;
import java.util.Iterator;

public class PitchTargetResult {
	private ArrayList<PitchTarget> pitchTargetList = new ArrayList<PitchTarget>();
	private Long count;

	public PitchTargetResult() {
		count = new Long(0);
	}

	public PitchTargetResult(ArrayList<PitchTarget> pitchTargetList, Long count) {
		this.pitchTargetList = pitchTargetList;
		this.count = count;
	}

	public ArrayList<PitchTarget> getPitchTargets() {
		return pitchTargetList;
	}

	public void setPitchTargets(ArrayList<PitchTarget> pitchTargetList) {
		this.pitchTargetList = pitchTargetList;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Assumes a non-null list with no null elements, and each target must have its catcher group
	 * type set, because PitchTarget.print reads it.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=");
		buf.append(count);
		buf.append("\n");
		buf.append("unicastTarget=");
		Iterator<PitchTarget> iter = pitchTargetList.iterator();
		while (iter.hasNext()) {
			PitchTarget pitchTarget = iter.next();
			buf.append(pitchTarget.print());
		}
		buf.append("\n");
		return buf.toString();
	}

}
