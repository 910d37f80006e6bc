/*
 * Pairs a list of PackageValues with a total count. The caller sets the count independently, and
 * it need not equal the list's size. print writes the count and then each package's own dump.
 */
package com.dormebex.manager.Package;

import java.util.ArrayList;
import java.util.Iterator;

public class PackagesResult {

	private ArrayList<PackageValues> packageValuesList;		
	private Long count;		
	
	public PackagesResult()
	{
		packageValuesList = new ArrayList<PackageValues>();
		count = new Long(0);
	}
	
	public PackagesResult(ArrayList<PackageValues>  packageValues, Long count)
	{
		this.packageValuesList = packageValues;
		this.count = count;
	}	
	
	public ArrayList<PackageValues> getPackageValues() {
		return packageValuesList;
	}	
	public void setPackageValues(ArrayList<PackageValues> packageValuesList) {
		this.packageValuesList = packageValuesList;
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
			buf.append("packageValues=");
			// Unlike PackageValues.print, there is no null check here: after
			// setPackageValues(null) this loop throws NullPointerException.
			Iterator<PackageValues> iter = packageValuesList.iterator();
			while(iter.hasNext())
			{
				PackageValues packageValues = iter.next();
				buf.append(packageValues.print());				
			}
			buf.append("\n");
			
			return buf.toString();
		}
		
}
