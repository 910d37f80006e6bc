/*
 * Pairs one page of PitchValues with a count, which is held in the field count and read through
 * getTotalCount. The count is set on its own and is not derived from the list's size.
 */
package com.dormebex.manager.Pitch;

import java.util.ArrayList;

public class PitchResult {
	
	private ArrayList<PitchValues> pitchValuesList;
    private Long count;

    /**
     * Defaults to an empty list and a count of 0.
     */
    public PitchResult() {
    	pitchValuesList = new ArrayList<PitchValues>();
    	this.count = new Long(0);
    }
    
	public PitchResult(ArrayList<PitchValues> pitchValuesList,Long count) {
		super();
		this.pitchValuesList = pitchValuesList;
		this.count = count;
	}
	public ArrayList<PitchValues> getPitchValuesList() {
		return pitchValuesList;
	}
	public void setPitchValuesList(ArrayList<PitchValues> pitchValuesList) {
		this.pitchValuesList = pitchValuesList;
	}
	public Long getTotalCount() {
		return count;
	}
	public void setTotalCount(Long count) {
		this.count = count;
	}
    
    
}
