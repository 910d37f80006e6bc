/*
 * Defines nine filter keys for pitch queries with the self-registering pattern: each constant's
 * constructor stores it in a static map under its string and appends it to a static list.
 * fromValue and fromString return the constant for a string or throw IllegalArgumentException. The
 * static getAllEnums returns the list in declaration order, with None first.
 */
package com.dormebex.manager.Pitch;

public class PitchFilterByEnum {
			private String _value_;     
			private static java.util.HashMap<String,PitchFilterByEnum> _table_ = new java.util.HashMap<String,PitchFilterByEnum>();
			private static java.util.ArrayList<PitchFilterByEnum> enums = new java.util.ArrayList<PitchFilterByEnum>();
			protected PitchFilterByEnum(String value) {          
				_value_ = value;          
				_table_.put(_value_,this);          
				enums.add(this);     
			}

			/**
			 * Returns the shared list, not a copy, so changing it changes what every caller sees.
			 */
			public static java.util.ArrayList<PitchFilterByEnum> getAllEnums() {
				return enums; 
			}

			/**
			 * Several values differ from the constant names, and some contain spaces: QueueId is
			 * "Queue", ProviderId is "Provider" and ReceiverName is "Receiver Name". So
			 * fromValue("QueueId") throws, while fromValue("Queue") returns QueueId.
			 */
			public static final String _None = "None";
			public static final String _QueueId = "Queue";
			public static final String _Status = "Status";
			public static final String _ReceiverName = "Receiver Name";
			public static final String _LicenseStart = "License Start";
			public static final String _LicenseEnd = "License End";
			public static final String _PackageName = "Package";
			public static final String _ProviderId = "Provider";
			public static final String _StartDate = "Start Date";

			public static final PitchFilterByEnum None = new PitchFilterByEnum(_None);
			public static final PitchFilterByEnum QueueId = new PitchFilterByEnum(_QueueId);
			public static final PitchFilterByEnum Status = new PitchFilterByEnum(_Status);
			public static final PitchFilterByEnum ReceiverName = new PitchFilterByEnum(_ReceiverName);
			public static final PitchFilterByEnum LicenseStart = new PitchFilterByEnum(_LicenseStart);
			public static final PitchFilterByEnum LicenseEnd = new PitchFilterByEnum(_LicenseEnd);
			public static final PitchFilterByEnum PackageName = new PitchFilterByEnum(_PackageName);
			public static final PitchFilterByEnum ProviderId = new PitchFilterByEnum(_ProviderId);
			public static final PitchFilterByEnum StartDate = new PitchFilterByEnum(_StartDate);

			public String getValue() {
				return _value_;
			}     
			
			/**
			 * Matching is exact, including spaces and case.
			 */
			public static PitchFilterByEnum fromValue(String value)             throws IllegalArgumentException {         
				PitchFilterByEnum enumeration =
						_table_.get(value);                 
				if (enumeration==null) throw new IllegalArgumentException();
				return enumeration;     
			}     
			
			public static PitchFilterByEnum fromString(String value)             throws IllegalArgumentException {         
				return fromValue(value);     
			}
}
