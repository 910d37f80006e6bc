/*
 * Translates lists of user-facing filter criteria into lists keyed by the field names the rest of
 * the program queries on, one method per kind of listing. Each translate method walks the incoming
 * FilterProperty list, maps each recognised label to a target field name, and throws on the first
 * label it does not know, so callers get either a full translation or an exception. Exact-date
 * filters are widened into a pair of bounds covering the whole day, with dateVal parsing the text
 * by trying patterns through date. serializeFilter flattens a translated list into one string.
 * Every translate method is static synchronized, so concurrent calls queue on the class lock.
 */
package com.dormebex.manager.util;

import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Pitch.PitchDetailsFilterByEnum;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.zBandInterface.JobDetailFilterByEnum;
import com.dormebex.zBandInterface.Metadata;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Category;

public class CommonUtils {

	/**
	 * Shared by all methods; only the client-group translation and serializeFilter write to it.
	 */
	private static final Category log = Category.getInstance(CommonUtils.class);

	/**
	 * Separator placed between serialized filters by serializeFilter, never after the last one.
	 */
	private static final String comma = ",";

	/**
	 * Returns null when the metadata has no property name, so callers must check for null before
	 * using the result.
	 */
	public static synchronized MetadataValues translateMetadata(Metadata metadata) {
		MetadataValues metadataValues = null;
		if (metadata.getProperty() != null) {
			String metadataValue = metadata.getValue();
			// A missing value becomes an empty string, so a MetadataValues built here never
			// carries a null value.
			metadataValue = metadataValue == null ? "" : metadataValue;
			metadataValues = new MetadataValues(metadata.getProperty(),metadataValue);
		}
		return metadataValues;
	}
	

	/**
	 * Accepts only the labels "Provider" and "None"; a null input list yields an empty list rather
	 * than an exception.
	 */
	public static synchronized ArrayList<FilterProperty> translateToProviderFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				if ("Provider".equals(fp.getFilterby())) {
			          // Uses the two-argument constructor, so only the target field "Name" and the
			          // filter value are passed on and the incoming operator is not carried over.
			          wsfp = new FilterProperty("Name", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if ("None".equals(fp.getFilterby())) {
					wsfp = new FilterProperty(fp.getFilterby(),fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else{
					// Throwing mid-loop discards any filters already translated, so one bad label
					// rejects the whole request.
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}
	
	/**
	 * Maps programme listing labels to target fields, for example "Package" to Name and "Provider"
	 * to ProviderId, keeping each operator as given.
	 */
	public static synchronized ArrayList<FilterProperty> translateToProgramFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				if ("Package".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("Name", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("Provider".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ProviderId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}else if ("License Start".equals(fp.getFilterby())) 
			        {
			          // Only the exact operator "=" is widened into a day range; any other
			          // operator, such as ">=", is passed straight through with the raw date text
			          // in the else branch.
			          if(fp.getFilteroperator().equals("=")) 
			              { 
			                // an exact date becomes a range covering the whole day
			                Format formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			                // Returns null for empty or unparseable text, which is turned into an
			                // exception just below instead of letting a null date reach the
			                // Calendar.
			                Date date = dateVal(fp.getFilter());
			                if (date == null)
			                  throw new WSInvalidFilterException("Filter value '" +fp.getFilter()+ "' is not a known date format");
			                // The Calendar uses the default time zone, the same one the formatter
			                // uses, so the hour, minute and second set below are local and the
			                // formatted text matches them.
			                Calendar c = Calendar.getInstance(); 
			                c.setTime(date); 
			                c.set(Calendar.HOUR_OF_DAY, 0);
			                c.set(Calendar.MINUTE, 0);
			                c.set(Calendar.SECOND, 0);
			                // Lower bound: the same day at 00:00:00. If the input was a day D
			                // given as yyyy-MM-dd, this is DT00:00:00.
			                FilterProperty wsfp1 = new FilterProperty("LicenseStart", ">=",formatter.format(c.getTime()));
			                c.set(Calendar.HOUR_OF_DAY, 23);
			                c.set(Calendar.MINUTE, 59);
			                c.set(Calendar.SECOND, 59);
			                // Upper bound: the same day at 23:59:59, so "= D" becomes ">=
			                // DT00:00:00" followed by "<= DT23:59:59", two entries added in that
			                // order.
			                FilterProperty wsfp2 = new FilterProperty("LicenseStart", "<=",formatter.format(c.getTime()));
			                wsFilterPropertyList.add(wsfp1);
			                wsFilterPropertyList.add(wsfp2);
			              }
			              else 
			              { 
			                // Non-equality operators keep the caller's date text unchanged, so its
			                // format must already suit the target field.
			                wsfp = new FilterProperty("LicenseStart", fp.getFilteroperator(), fp.getFilter()); 
			                wsFilterPropertyList.add(wsfp); 
			              }
			           } 
				else if ("License End".equals(fp.getFilterby())) {
					 // Same day-range widening as License Start, applied to the LicenseEnd field.
					 if(fp.getFilteroperator().equals("=")) 
			              { 
			                // an exact date becomes a range covering the whole day
			                Format formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			                Date date = dateVal(fp.getFilter());
			                if (date == null)
			                  throw new WSInvalidFilterException("Filter value '" +fp.getFilter()+ "' is not a known date format");
			                Calendar c = Calendar.getInstance(); 
			                c.setTime(date); 
			                c.set(Calendar.HOUR_OF_DAY, 0);
			                c.set(Calendar.MINUTE, 0);
			                c.set(Calendar.SECOND, 0);
			                FilterProperty wsfp1 = new FilterProperty("LicenseEnd", ">=",formatter.format(c.getTime()));
			                c.set(Calendar.HOUR_OF_DAY, 23);
			                c.set(Calendar.MINUTE, 59);
			                c.set(Calendar.SECOND, 59);
			                FilterProperty wsfp2 = new FilterProperty("LicenseEnd", "<=",formatter.format(c.getTime()));
			                wsFilterPropertyList.add(wsfp1);
			                wsFilterPropertyList.add(wsfp2);
			              }
			              else 
			              { 
			                wsfp = new FilterProperty("LicenseEnd", fp.getFilteroperator(), fp.getFilter()); 
			                wsFilterPropertyList.add(wsfp); 
			              }
				} else if ("Package Type".equals(fp.getFilterby())) {
					// "Package Type" and "Pitch Status" are renamed to TemplateId and JobCount
					// with operator and value unchanged.
					wsfp = new FilterProperty("TemplateId",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if ("Pitch Status".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("JobCount",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if ("None".equals(fp.getFilterby())) {
					// "None" is kept as a pass-through label, so a caller can send a list that
					// imposes no mapped condition.
					wsfp = new FilterProperty("None",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}  else{
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}

	/**
	 * Maps client listing labels to target fields; every branch copies the operator and value
	 * unchanged and only the field name differs.
	 */
	public static synchronized ArrayList<FilterProperty> translateToClientFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				if ("Contact".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ContactId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("Enabled".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("Enabled",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Catcher".equals(fp.getFilterby())) {
					// "Catcher" filters on the Name field of the client record.
					wsfp = new FilterProperty("Name",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Service".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ServiceId",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("CatcherGroupId".equals(fp.getFilterby())) {
					// "CatcherGroupId" and "ReceiverGroupId" are aliases that both become
					// ClientGroupId, so either label selects the same records.
					wsfp = new FilterProperty("ClientGroupId",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("ReceiverGroupId".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientGroupId",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("Host Name".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("Hostname",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("InActive".equals(fp.getFilterby())) {
					// "InActive" and "DiskSpace" become InactiveFor and DiskFreeBelow; the value
					// is passed as given and its units are whatever the target field expects.
					wsfp = new FilterProperty("InactiveFor",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("DiskSpace".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("DiskFreeBelow",fp.getFilteroperator(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				 else if ("MulticastState".equals(fp.getFilterby())) {
			          wsfp = new FilterProperty("MulticastState" ,fp.getFilteroperator(), fp.getFilter());
			          wsFilterPropertyList.add(wsfp);
			        } 
				else{
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}

	/**
	 * Maps client-group labels; beyond renaming fields it also validates the value of a "Type"
	 * filter, which is why this method can throw WSInvalidFilterValueException.
	 */
	public static synchronized ArrayList<FilterProperty> translateToClientGroupFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException, WSInvalidFilterValueException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				// Logs each incoming label and operator at info level before it is matched.
				log.info("fp.getFilterby()" +fp.getFilterby() );
				log.info("fp.getFilteroperator()" +fp.getFilteroperator());
				if ("Catcher Group".equals(fp.getFilterby())) {
					// Both "Catcher Group" and "Receiver Group" filter on the group's Name field,
					// as the Catcher and Receiver variants below also share ClientId, ClientName
					// and ClientCount.
					wsfp = new FilterProperty("Name", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Receiver Group".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("Name", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Service".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ServiceId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("CatcherId".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("ReceiverId".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Type".equals(fp.getFilterby()))
			        {
			          // The pipe is escaped because split takes a regular expression in which a
			          // bare "|" would mean alternation. Trailing empty pieces are dropped, so
			          // "Normal|" yields just "Normal", but a leading pipe yields an empty first
			          // piece that fails every match and throws.
			          String[] typearray = fp.getFilter().split("\\|");
			          String wsfilter = "";
			          if(null != typearray)
			          {
			          for(int i=0;i<typearray.length;i++)	
			          {		
			            // Each piece must be exactly Individual, Normal or Special, compared
			            // case-sensitively; any other piece rejects the whole filter.
			            if(typearray[i].equals("Individual")) 
			            { 
			              // The first piece starts the result and later pieces are appended after
			              // a pipe, so "Special|Normal" is rebuilt as "Special|Normal". Every
			              // accepted piece is kept, duplicates included.
			              if(i==0)
			              {	
			                wsfilter = "Individual";
			              } 
			              else
			              {
			                wsfilter = wsfilter +"|" +"Individual";
			              }
			            } 
			            else if(typearray[i].equals("Normal")) 
			            { 
			              if(i==0)
			              {	
			                wsfilter = "Normal";
			              }	
			              else
			              {
			                wsfilter = wsfilter +"|" +"Normal";
			              }
			            } 
			            else if(typearray[i].equals("Special")) 
			            { 
			              if(i==0)
			              {	
			                wsfilter = "Special";
			              }
			              else
			              {
			                wsfilter = wsfilter +"|" +"Special";
			              }
			            }
			            else 
			            { 
			              throw new WSInvalidFilterValueException("Filter value '" +typearray[i]+ "' does not match known values");
			            } 
			          }
			          }
			          // The rebuilt pipe-joined list keeps the incoming operator and goes to the
			          // Type field.
			          wsfp = new FilterProperty("Type" , fp.getFilteroperator(),wsfilter);
			          wsFilterPropertyList.add(wsfp);
			        } 
				else if ("Catcher Name".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientName", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Catcher Count".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientCount", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Receiver Name".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientName", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if ("Receiver Count".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientCount", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}  else{
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}

	/**
	 * Maps job listing labels. The date branches use the same day-range widening as the programme
	 * translation, but an unparseable date here raises WSInvalidFilterValueException, while the
	 * programme version raises WSInvalidFilterException.
	 */
	public static synchronized ArrayList<FilterProperty> translateToJobFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException, WSInvalidFilterValueException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				if ("Receiver Name".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ClientName", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("License Start".equals(fp.getFilterby())) 
		        {
		          if(fp.getFilteroperator().equals("=")) 
		          { 
		            // an exact date becomes a range covering the whole day
		            Format formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		            Date date = dateVal(fp.getFilter());
		            if (date == null)
		              throw new WSInvalidFilterValueException("Filter value '" +fp.getFilter()+ "' is not a known date format");
		            Calendar c = Calendar.getInstance(); 
		            c.setTime(date); 
		            c.set(Calendar.HOUR_OF_DAY, 0);
		            c.set(Calendar.MINUTE, 0);
		            c.set(Calendar.SECOND, 0);
		            FilterProperty wsfp1 = new FilterProperty("LicenseStart", ">=",formatter.format(c.getTime()));
		            c.set(Calendar.HOUR_OF_DAY, 23);
		            c.set(Calendar.MINUTE, 59);
		            c.set(Calendar.SECOND, 59);
		            FilterProperty wsfp2 = new FilterProperty("LicenseStart", "<=",formatter.format(c.getTime()));
		            wsFilterPropertyList.add(wsfp1);
		            wsFilterPropertyList.add(wsfp2);
		          }
		          else 
		          { 
		            wsfp = new FilterProperty("LicenseStart", fp.getFilteroperator(), fp.getFilter()); 
		            wsFilterPropertyList.add(wsfp); 
		          }
		        } 
				
				else if ("License End".equals(fp.getFilterby())) {
					if(fp.getFilteroperator().equals("=")) 
			          { 
			            // an exact date becomes a range covering the whole day
			            Format formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			            Date date = dateVal(fp.getFilter());
			            if (date == null)
			              throw new WSInvalidFilterValueException("Filter value '" +fp.getFilter()+ "' is not a known date format");
			            Calendar c = Calendar.getInstance(); 
			            c.setTime(date); 
			            c.set(Calendar.HOUR_OF_DAY, 0);
			            c.set(Calendar.MINUTE, 0);
			            c.set(Calendar.SECOND, 0);
			            FilterProperty wsfp1 = new FilterProperty("LicenseEnd", ">=",formatter.format(c.getTime()));
			            c.set(Calendar.HOUR_OF_DAY, 23);
			            c.set(Calendar.MINUTE, 59);
			            c.set(Calendar.SECOND, 59);
			            FilterProperty wsfp2 = new FilterProperty("LicenseEnd", "<=",formatter.format(c.getTime()));
			            wsFilterPropertyList.add(wsfp1);
			            wsFilterPropertyList.add(wsfp2);
			          }
			          else 
			          { 
			            wsfp = new FilterProperty("LicenseEnd", fp.getFilteroperator(), fp.getFilter()); 
			            wsFilterPropertyList.add(wsfp); 
			          }
				} 
				else if ("Queue".equals(fp.getFilterby())) {
			          // "Queue" is renamed to the ChannelId field.
			          wsfp = new FilterProperty("ChannelId", fp.getFilteroperator(), fp.getFilter());
			          wsFilterPropertyList.add(wsfp);
			        }
				else if ("Package".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("Name", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if ("Provider".equals(fp.getFilterby())) {
					wsfp = new FilterProperty("ProviderId", fp.getFilteroperator(),fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				 else if ("Start Date".equals(fp.getFilterby())) 
			        {
			          // "Start Date" targets StartTime; an "=" filter becomes two entries covering
			          // 00:00:00 to 23:59:59 of the parsed day.
			          if(fp.getFilteroperator().equals("=")) 
			          { 
			            // an exact date becomes a range covering the whole day
			            Format formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			            Date date = dateVal(fp.getFilter());
			            if (date == null)
			              throw new WSInvalidFilterValueException("Filter value '" +fp.getFilter()+ "' is not a known date format");
			            Calendar c = Calendar.getInstance(); 
			            c.setTime(date); 
			            c.set(Calendar.HOUR_OF_DAY, 0);
			            c.set(Calendar.MINUTE, 0);
			            c.set(Calendar.SECOND, 0);
			            FilterProperty wsfp1 = new FilterProperty("StartTime", ">=",formatter.format(c.getTime()));
			            c.set(Calendar.HOUR_OF_DAY, 23);
			            c.set(Calendar.MINUTE, 59);
			            c.set(Calendar.SECOND, 59);
			            FilterProperty wsfp2 = new FilterProperty("StartTime", "<=",formatter.format(c.getTime()));
			            wsFilterPropertyList.add(wsfp1);
			            wsFilterPropertyList.add(wsfp2);
			          }
			          else 
			          { 
			            wsfp = new FilterProperty("StartTime", fp.getFilteroperator(), fp.getFilter()); 
			            wsFilterPropertyList.add(wsfp); 
			          }
			        } 
				else if ("Status".equals(fp.getFilterby()))
		        {
		          // Splits the status list on literal pipes, with the same empty-piece behaviour
		          // as the Type filter above.
		          String[] statusarray = fp.getFilter().split("\\|");
		          String wsfilter ="";
		          if(statusarray != null)
		          {
		          for(int i=0;i<statusarray.length;i++)	
		          {		
		            // Each piece must match one of eight status words exactly; an unknown word
		            // rejects the whole filter.
		            if(statusarray[i].equals("Failed")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Failed";
		              } 
		              else
		              {
		                wsfilter = wsfilter +"|" +"Failed";
		              }
		            } 
		            else if(statusarray[i].equals("Repairing")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Repairing";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Repairing";
		              }
		            } 
		            else if(statusarray[i].equals("Transmitting")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Transmitting";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Transmitting";
		              }
		            } 
		            else if(statusarray[i].equals("Waiting")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Waiting";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Waiting";
		              }
		            } 
		            else if(statusarray[i].equals("WaitingForAck")) 
		            { 
		              // The short form "WaitingForAck" is expanded in the output, so
		              // "Waiting|WaitingForAck" becomes "Waiting|WaitingForAcknowledgement". It is
		              // the only status word that is renamed.
		              if(i==0)
		              {	
		                wsfilter = "WaitingForAcknowledgement";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"WaitingForAcknowledgement";
		              }
		            } 
		            else if(statusarray[i].equals("Complete")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Complete";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Complete";
		              }
		            } 
		            else if(statusarray[i].equals("Staged")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Staged";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Staged";
		              }
		            }
		            else if(statusarray[i].equals("Encrypting")) 
		            { 
		              if(i==0)
		              {	
		                wsfilter = "Encrypting";
		              }	
		              else
		              {
		                wsfilter = wsfilter +"|" +"Encrypting";
		              }
		            }
		            else 
		            { 
		              throw new WSInvalidFilterValueException("Filter value '" +statusarray[i]+ "' does not match known values");
		            } 
		          }
		          }
		          // The validated list is sent to the Status field with the caller's operator.
		          wsfp = new FilterProperty("Status", fp.getFilteroperator(),wsfilter);
		          wsFilterPropertyList.add(wsfp);
		        } 
				else {
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}

	/**
	 * Labels and target names come from two enums' getValue strings rather than literals; only the
	 * four listed enum values are accepted.
	 */
	public static synchronized ArrayList<FilterProperty> translateToJobDetailsFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		FilterProperty wsfp = null;
		if (null != filterPropertyList) {
			for (FilterProperty fp : filterPropertyList) {
				if (fp.getFilterby().equals(PitchDetailsFilterByEnum.PitchId.getValue())) {
					// Uses the two-argument constructor, so only field name and value are passed
					// on and the incoming operator is not carried over.
					wsfp = new FilterProperty(JobDetailFilterByEnum.JobId.getValue(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} 
				else if (fp.getFilterby().equals(PitchDetailsFilterByEnum.CatcherId.getValue())) {
					wsfp = new FilterProperty(JobDetailFilterByEnum.ClientId.getValue(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if (fp.getFilterby().equals(PitchDetailsFilterByEnum.Status.getValue())) {
					wsfp = new FilterProperty(JobDetailFilterByEnum.Status.getValue(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if (fp.getFilterby().equals(PitchDetailsFilterByEnum.CatcherExists.getValue())) {
					wsfp = new FilterProperty(JobDetailFilterByEnum.ClientExists.getValue(), fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else{
					throw new WSInvalidFilterException("FilterBy value '" +fp.getFilterby()+ "' does not match known values");
				}
			}
		}
		return wsFilterPropertyList;
	}
	
	/**
	 * Returns an empty string for a null or empty list. Each entry is written as field, operator
	 * and value run together, so entries ("Name","=","abc") and ("ProviderId",">","5") give
	 * "Name=abc,ProviderId>5".
	 */
	public static synchronized String serializeFilter(ArrayList<FilterProperty> filterPropertyList) {
		String result = "";
		if (null != filterPropertyList) {

			Iterator<FilterProperty> iter = filterPropertyList.iterator();
			FilterProperty filterProperty = null;
			while (iter.hasNext()) {
				filterProperty = iter.next();
				// No separator is written between field, operator and value, so the operator text
				// alone marks where the field name ends.
				result += filterProperty.getFilterby();
				result += filterProperty.getFilteroperator();
				result += filterProperty.getFilter();
				// The comma is added only when another entry follows, which avoids a trailing
				// separator.
				if (iter.hasNext())
					result += comma;
			}

		}
		// Logged at debug level even when the result is empty.
		log.debug("Filter criteria sent to ws[" + result + "]");
		return result;
	}
	/** 
	 * Converts the string to a date using the pattern.
	 * 
	 * @param date
	 *            The string to convert.
	 * @param pattern
	 *            The pattern to be used for conversion.
	 * @return The date, or null if conversion not possible.
	 */
	public static Date date(String date, String pattern)
	{	
	  Date result = null;	
	  // A SimpleDateFormat built with no arguments uses the default locale's short date-time
	  // pattern, which is what the else branch below parses with.
	  SimpleDateFormat sdf = new SimpleDateFormat();
	  if ((date != null) && (date.length() > 0))
	  {	
	    if ((pattern != null) && (pattern.length() > 0))
	    {	
	      // A pattern is applied only when it is non-empty; an empty pattern falls back to the
	      // default pattern rather than failing.
	      sdf.applyPattern(pattern);
	      try
	      {	
	        // Input is trimmed first. parse(String) succeeds once the pattern's fields are
	        // consumed from the start of the text and ignores any characters that follow; the
	        // formatter is lenient by default, so out-of-range fields roll over instead of
	        // failing.
	        result = sdf.parse(date.trim());
	      }
	      catch (ParseException e)
	      {	
	        // Parse failures are swallowed and reported only as a null result.
	        result = null;
	      }
	    }
	    else
	    {	try
	      {	
	        result = sdf.parse(date.trim());
	      }
	      catch (ParseException e)
	      {	
	        result = null;
	      }
	      
	    }
	  }
	  return result;
	}

	/**
	 * Tries a fixed list of patterns against the text and returns the first date that parses, or
	 * null if none does or the text is null or empty.
	 */
	public static Date dateVal(String s)
	{
	  Date result = null;
	  if ((s != null) && (s.length() > 0))
	  {
	    // Try our various patterns in turn
	    String[] patterns = {"EEE MMM dd HH:mm:ss z yyyy",
	                         "yyyyMMdd HHmmssSSS",
	                         "yyMMdd HHmmssSSS",
	                         "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
	                         "yyyy-MM-dd'T'HH:mm:ssZ",
	                         "yyyy-MM-dd'T'HH:mmZ",
	                         "yyyy-MM-dd'T'HH:mm:ss.SSS",
	                         "yyyy-MM-dd'T'HH:mm:ss",
	                         "yyyy-MM-dd'T'HH:mm",
	                         "yyyy-MM-dd HH:mm:ss.SSS",
	                         "yyyy/MM/dd HH:mm:ss.SSS",
	                         "MM/dd/yyyy HH:mm:ss.SSS",
	                         "yyyy-MM-dd",
	                         "yyyy/MM/dd",
	                         "HH:mm:ss.SSS",
	                         "HH:mm:ss"};
	    // Each attempt goes through date, which builds a new formatter per call, so no formatter
	    // is shared between threads.
	    for (String p : patterns)
	    {
	      // The assignment inside the condition keeps the successful result and stops at the first
	      // matching pattern.
	      if ((result = date(s, p)) != null) break;
	    }
	  }
	  return result;
	}
}
