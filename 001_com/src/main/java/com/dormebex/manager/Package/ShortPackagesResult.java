/*
 * Carries a list of ShortPackageValues with a total count stored separately from the list's size,
 * in the same shape as PackagesResult. The default constructor starts with an empty list and a
 * count of zero, and print dumps the count followed by each entry's own print output.
 */
package com.dormebex.manager.Package;

import java.util.ArrayList;
import java.util.Iterator;

public class ShortPackagesResult {

	
	private ArrayList<ShortPackageValues> shortPackageValuesList;		
	private Long count;		
	
	public ShortPackagesResult()
	{
		shortPackageValuesList = new ArrayList<ShortPackageValues>();
		count = new Long(0);
	}
	
	/**
	 * Keeps the given list by reference without checking it; a null list makes print throw
	 * NullPointerException at its iterator call.
	 */
	public ShortPackagesResult(ArrayList<ShortPackageValues> shortPackageValues, Long count)
	{
		this.shortPackageValuesList = shortPackageValues;
		this.count = count;
	}		
	
	public ArrayList<ShortPackageValues> getShortPackageValues() {
		return shortPackageValuesList;
	}	
	public void setShortPackageValues(ArrayList<ShortPackageValues> shortPackageValuesList) {
		this.shortPackageValuesList = shortPackageValuesList;
	}		
	
	public Long getTotalCount() {
		return count;
	}
	public void setTotalCount(Long count) {
		this.count = count;
	}	
	
	 public String print()
		{
			StringBuffer buf = new StringBuffer();

			buf.append("\n");
			buf.append("count=");
			buf.append(count);
			buf.append("\n");
			buf.append("shortPackageValues=");
			Iterator<ShortPackageValues> iter = shortPackageValuesList.iterator();
			while(iter.hasNext())
			{
				ShortPackageValues shortPackageValues = iter.next();
				buf.append(shortPackageValues.print());				
			}
			buf.append("\n");
			
			return buf.toString();
		}
}
