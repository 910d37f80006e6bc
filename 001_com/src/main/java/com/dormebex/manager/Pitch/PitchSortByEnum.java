/*
 * Defines nine sort keys for pitch queries with the string-keyed pattern: each constant's
 * constructor puts it in a static map under its value. fromValue or fromString look a string up
 * there and throw IllegalArgumentException when it is missing. There is no list of all values.
 * PitchFilter stores sort keys as strings and defaults to NextTime's value.
 */
package com.dormebex.manager.Pitch;

public class PitchSortByEnum {
			private String _value_;     
			/**
			 * Declared before the constants, so the map exists when they are constructed.
			 */
			private static java.util.HashMap<String,PitchSortByEnum> _table_ = new java.util.HashMap<String,PitchSortByEnum>();     


			protected PitchSortByEnum(String value) {          
				_value_ = value;          
				_table_.put(_value_,this);     
			}
		
			public static final String _Package = "Package";
			public static final String _Queue = "Queue";
			public static final String _NextTime = "NextTime";
			public static final String _Status = "Status";
			/**
			 * Values may differ from the constant names: LicenseStartDate is "LicenseStart" and
			 * LicenseEndDate is "LicenseEnd", so callers must pass those exact strings.
			 */
			public static final String _LicenseStartDate = "LicenseStart";
			public static final String _LicenseEndDate = "LicenseEnd";
			public static final String _MetadataVersion = "MetadataVersion";
			public static final String _Provider = "Provider";
			public static final String _ClientGroup = "ClientGroup";


			public static final PitchSortByEnum Package = new PitchSortByEnum(_Package);

			public static final PitchSortByEnum Queue = new PitchSortByEnum(_Queue);
			
			public static final PitchSortByEnum NextTime = new PitchSortByEnum(_NextTime);

			public static final PitchSortByEnum Status = new PitchSortByEnum(_Status);

			public static final PitchSortByEnum LicenseStartDate = new PitchSortByEnum(_LicenseStartDate);

			public static final PitchSortByEnum LicenseEndDate = new PitchSortByEnum(_LicenseEndDate);

			public static final PitchSortByEnum MetadataVersion = new PitchSortByEnum(_MetadataVersion);
			
			public static final PitchSortByEnum Provider = new PitchSortByEnum(_Provider);
			
			public static final PitchSortByEnum ClientGroup = new PitchSortByEnum(_ClientGroup) ;

			public String getValue() {
				return _value_;
			}     
			
			public static PitchSortByEnum fromValue(String value)             throws IllegalArgumentException {         
				PitchSortByEnum enumeration =
						_table_.get(value);                 
						if (enumeration==null) throw new IllegalArgumentException();
						return enumeration;     
			}     
			
			public static PitchSortByEnum fromString(String value)             throws IllegalArgumentException {         
				return fromValue(value);     
			}
}
