/*
 * Pairs a list of multicast targets with a count stored separately, and prints both as text, using
 * MulticastTarget.print for each target's lines.
 */
package com.dormebex.manager.Target;

import java.util.ArrayList;
import java.util.Iterator;

public class MulticastTargetResult {
	private ArrayList<MulticastTarget> multicastTargetList = new ArrayList<MulticastTarget>();
	/**
	 * Kept apart from the list and never derived from its size.
	 */
	private Long count = new Long(0);

	public MulticastTargetResult() {
	}

	public MulticastTargetResult(ArrayList<MulticastTarget> multicastTargets, Long m_count) {
		multicastTargetList = multicastTargets;
		count = m_count;
	}

	public ArrayList<MulticastTarget> getMulticastTargets() {
		return this.multicastTargetList;
	}

	public void setMulticastTargets(ArrayList<MulticastTarget> multicastTargets) {
		this.multicastTargetList = multicastTargets;
	}

	public Long getTotalCount() {
		return this.count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Appends the count, then each target's block in list order. With default values it gives
	 * "\ncount=0\nmulticastTarget=\n". A null list, or a target whose catcher group type is null,
	 * throws NullPointerException.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();

		buf.append("\n");
		buf.append("count=");
		buf.append(count);
		buf.append("\n");
		buf.append("multicastTarget=");

		Iterator<MulticastTarget> iter = multicastTargetList.iterator();
		while (iter.hasNext()) {
			MulticastTarget multicastTarget = iter.next();
			buf.append(multicastTarget.print());
		}
		buf.append("\n");
		return buf.toString();

	}
}
