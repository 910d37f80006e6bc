/*
 * Pairs one page of PitchDetails rows with a count, which is kept in the field count and exposed
 * through getTotalCount and setTotalCount. Nothing ties the count to the list's size, so callers
 * set each one separately.
 */
package com.dormebex.manager.Pitch;

import java.util.ArrayList;

public class PitchDetailsResult {
	private ArrayList<PitchDetails> pitchDetailsList;
    private Long count;

    /**
     * Starts with an empty list and a count of 0.
     */
    public PitchDetailsResult() {
    	this.pitchDetailsList = new ArrayList<PitchDetails>();
    	this.count = new Long(0);
    }
    
	public PitchDetailsResult(ArrayList<PitchDetails> pitchDetailsList,Long count) {
		super();
		this.pitchDetailsList = pitchDetailsList;
		this.count = count;
	}
	public ArrayList<PitchDetails> getPitchDetailsList() {
		return pitchDetailsList;
	}
	public void setPitchDetailsList(ArrayList<PitchDetails> pitchDetailsList) {
		this.pitchDetailsList = pitchDetailsList;
	}
	public Long getTotalCount() {
		return count;
	}
	public void setTotalCount(Long count) {
		this.count = count;
	}
    
    
}
