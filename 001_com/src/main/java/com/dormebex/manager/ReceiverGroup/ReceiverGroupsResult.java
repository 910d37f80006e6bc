/*
 * Bundles one list of receiver groups with a separate count, starting from an empty list and zero.
 * print renders the count followed by each group's own print output.
 */
package com.dormebex.manager.ReceiverGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class ReceiverGroupsResult {

	private ArrayList<ReceiverGroupValues> receiverGroupValuesList = new ArrayList<ReceiverGroupValues>();
	private Long count = new Long(0);

	public ReceiverGroupsResult() {
	}

	/**
	 * Stores both references as given; count is kept apart from the list and is not derived from
	 * its size.
	 */
	public ReceiverGroupsResult(ArrayList<ReceiverGroupValues> receiverGroupValuesList,
	        Long count) {
		this.receiverGroupValuesList = receiverGroupValuesList;
		this.count = count;
	}

	public ArrayList<ReceiverGroupValues> getReceiverGroupValuesList() {
		return receiverGroupValuesList;
	}

	public void setReceiverGroupValuesList(ArrayList<ReceiverGroupValues> receiverGroupValuesList) {
		this.receiverGroupValuesList = receiverGroupValuesList;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Needs a non-null list. Since each group's print starts with a newline, every group begins on
	 * a fresh line after "receiverGroupValuesList=".
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=");
		buf.append(count);
		buf.append("\n");
		buf.append("receiverGroupValuesList=");
		Iterator<ReceiverGroupValues> iter = receiverGroupValuesList.iterator();
		while (iter.hasNext()) {
			ReceiverGroupValues receiverGroupValues = iter.next();
			buf.append(receiverGroupValues.print());
		}
		buf.append("\n");
		return buf.toString();
	}
}
