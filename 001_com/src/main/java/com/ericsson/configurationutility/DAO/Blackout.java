package com.ericsson.configurationutility.DAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Local form of a zBand blackout window: day-of-week bitmap, start hour and minute, and length in
 * minutes. Converts both ways.
 */
public class Blackout {
	
	private int dowBitmap = 0;
	private int startHours = 0;
	private int startMinutes = 0;
	private int durationMinutes = 0;
	
	public Blackout(){}
	
	/**
	 * Copies the four fields one-to-one; _blackout must be non-null.
	 */
	public Blackout(com.dormebex.zBandInterface.Blackout _blackout)	{
		dowBitmap = _blackout.getDaymask();
		startHours = _blackout.getStarthr();
		startMinutes = _blackout.getStartmin();
		durationMinutes  = _blackout.getDuration();
	}
	
	/**
	 * Constructor 
	 * @param _dowBitmap
	 * @param _startHours
	 * @param _startMinutes
	 * @param _durationMinutes
	 */
	public Blackout(int _dowBitmap, int _startHours, int _startMinutes, int _durationMinutes){
		dowBitmap = _dowBitmap;
		startHours = _startHours;
		startMinutes = _startMinutes;
		durationMinutes  = _durationMinutes;
		
	}
	
	/**
	 * Get a ZBand version of us.
	 * @return Blackout
	 */
	public com.dormebex.zBandInterface.Blackout toZBandBlackout(){
		return new com.dormebex.zBandInterface.Blackout(dowBitmap, 
				startHours, startMinutes, durationMinutes);
	}

	/**
	 * Convert from an array of ZRas ttvxmlBlackout to a list of our DAO Blackouts
	 * @param boa the array
	 * @return a list of our blackouts
	 */
	public static List<Blackout> convertZRasToBlackout(com.dormebex.zBandInterface.Blackout[] boa) {
		List <Blackout> bol = new ArrayList<>();
		// A null or empty array yields an empty list, never null.
		if (boa != null && boa.length > 0){
			for(int b = 0; b < boa.length; b++){
				bol.add(new Blackout(boa[b]));
			}
		}
		return bol;
		
	}
	
	/**
	 * Convert to an Array from our List of DAO Blackouts to the equivilant ZRas built structs
	 * @param bol
	 * @return an array of blackouts usable by the api. 
	 */
	public static com.dormebex.zBandInterface.Blackout[] convertBlackoutToZRas(List<Blackout> bol){
		List<com.dormebex.zBandInterface.Blackout> zbo = new ArrayList<>();
		// bol must be non-null, and a null element throws NullPointerException. An empty list
		// gives a zero-length array.
		for (Blackout bo : bol){
			zbo.add( bo.toZBandBlackout());
		}
		// The zero-length argument lets toArray allocate an array of the right size and element
		// type.
		return zbo.toArray(new com.dormebex.zBandInterface.Blackout[0]);
	}
	
	public int getDowBitmap() {
		return dowBitmap;
	}

	public void setDowBitmap(int dowBitmap) {
		this.dowBitmap = dowBitmap;
	}

	public int getStartHours() {
		return startHours;
	}

	public void setStartHours(int startHours) {
		this.startHours = startHours;
	}

	public int getStartMinutes() {
		return startMinutes;
	}

	public void setStartMinutes(int startMinutes) {
		this.startMinutes = startMinutes;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(int durationMinutes) {
		this.durationMinutes = durationMinutes;
	}
	
	@Override
	public String toString(){
		// Hours and minutes are padded to two digits, so 7 and 5 print as "07:05".
		return String.format("Blackout: day map: %1$d; Start Time %2$02d:%3$02d ;  duration minutes: %4$d ", dowBitmap,
				startHours, startMinutes, durationMinutes);
	}
	
}
