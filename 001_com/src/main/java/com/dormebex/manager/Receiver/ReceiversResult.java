/*
 * Bundles one page of ReceiverValues with a separate total count, and print renders both as text.
 */
package com.dormebex.manager.Receiver;

import java.util.ArrayList;
import java.util.Iterator;

public class ReceiversResult {

	private ArrayList<ReceiverValues> receiverValuesList;
	/**
	 * Exposed through getTotalCount and setTotalCount; it is set independently of the list and
	 * never recomputed from its size.
	 */
	private Long count;

    public ReceiversResult() {
    	this.receiverValuesList = new ArrayList<ReceiverValues>();
    	this.count = new Long(0);
    }
    
    public ReceiversResult(      
            ArrayList<ReceiverValues> receiverValuesList,
            Long count) {
    	this.receiverValuesList = receiverValuesList;
    	this.count = count;
    }
    
    public ArrayList<ReceiverValues> getReceiverValuesList() {
		return receiverValuesList;
	}

	public void setReceiverValuesList(ArrayList<ReceiverValues> receiverValuesList) {
		this.receiverValuesList = receiverValuesList;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Output is a newline, "count=N", a newline, then "receiverValuesList=" followed by each
	 * entry's own print() with no separator, then a final newline. A null list throws
	 * NullPointerException.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=");
		buf.append(this.count);
		buf.append("\n");
		buf.append("receiverValuesList=");
		Iterator<ReceiverValues> iter = this.receiverValuesList.iterator();
		while (iter.hasNext()) {
			ReceiverValues receiverGroupValues = iter.next();
			buf.append(receiverGroupValues.print());
		}
		buf.append("\n");
		return buf.toString();
	}

}
