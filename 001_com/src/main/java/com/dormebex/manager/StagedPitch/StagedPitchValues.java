/*
 * Pairs one pitch's values with a list of catcher-group values and prints them together, using
 * each part's own print.
 */
package com.dormebex.manager.StagedPitch;

import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.Pitch.PitchValues;

import java.util.ArrayList;

public class StagedPitchValues {
	private PitchValues pitchValues;
	/**
	 * Starts as an empty list for the no-argument constructor, but the other constructor or the
	 * setter can replace it with null.
	 */
	private ArrayList<CatcherGroupValues> catcherGroupList = new ArrayList<CatcherGroupValues>();

	public StagedPitchValues() {

	}

	public StagedPitchValues(PitchValues pitchValues, ArrayList<CatcherGroupValues> catcherGroupList) {
		this.pitchValues = pitchValues;
		this.catcherGroupList = catcherGroupList;
	}

	public PitchValues getPitchValues() {
		return pitchValues;
	}

	public void setPitchValues(PitchValues pitchValues) {
		this.pitchValues = pitchValues;
	}

	public ArrayList<CatcherGroupValues> getCatcherGroupList() {
		return catcherGroupList;
	}

	public void setCatcherGroupList(ArrayList<CatcherGroupValues> catcherGroupList) {
		this.catcherGroupList = catcherGroupList;
	}

	/**
	 * Skips a null pitch or null list, so either may be unset; a null element in the list would
	 * throw NullPointerException.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		if (pitchValues != null) {
			buf.append(pitchValues.print());
		}
		buf.append("\n");
		if (catcherGroupList != null) {
			for (CatcherGroupValues catcherGroupValues : catcherGroupList) {
				buf.append(catcherGroupValues.print());
			}
		}
		buf.append("\n");

		return buf.toString();
	}

}
