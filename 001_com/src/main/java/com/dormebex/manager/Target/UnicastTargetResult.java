/*
 * Pairs a list of unicast targets with a count stored separately, and prints both as text, using
 * UnicastTarget.print for each target's lines.
 */
package com.dormebex.manager.Target;

import java.util.ArrayList;
import java.util.Iterator;

public class UnicastTargetResult {
	private ArrayList<UnicastTarget> unicastTargetList = new ArrayList<UnicastTarget>();
	/**
	 * Kept apart from the list and never derived from its size.
	 */
	private Long count = new Long(0);

	public UnicastTargetResult() {
	}

	public UnicastTargetResult(ArrayList<UnicastTarget> unicastTargets, Long m_count) {
		unicastTargetList = unicastTargets;
		count = m_count;
	}

	public ArrayList<UnicastTarget> getUnicastTargets() {
		return this.unicastTargetList;
	}

	public void setUnicastTargets(ArrayList<UnicastTarget> unicastTargets) {
		this.unicastTargetList = unicastTargets;
	}

	public Long getTotalCount() {
		return this.count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Appends the count, then each target's block in list order. With default values it gives
	 * "\ncount=0\nunicastTarget=\n". A null list, or a target whose catcher group type is null,
	 * throws NullPointerException.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();

		buf.append("\n");
		buf.append("count=");
		buf.append(count);
		buf.append("\n");
		buf.append("unicastTarget=");

		Iterator<UnicastTarget> iter = unicastTargetList.iterator();
		while (iter.hasNext()) {
			UnicastTarget unicastTarget = iter.next();
			buf.append(unicastTarget.print());
		}
		buf.append("\n");
		return buf.toString();

	}
}
