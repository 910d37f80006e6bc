/*
 * Defines three sort keys for pitch details in the same string-keyed pattern as the filter keys.
 * Constructing each constant registers it in a static map, and fromValue or fromString map a
 * string back to it, throwing IllegalArgumentException for unknown text. Unlike the filter keys,
 * there is no list of all values.
 */
package com.dormebex.manager.Pitch;

public class PitchDetailsSortByEnum {
			private String _value_;     
			private static java.util.HashMap<String,PitchDetailsSortByEnum> _table_ = new java.util.HashMap<String,PitchDetailsSortByEnum>();     


			protected PitchDetailsSortByEnum(String value) {          
				_value_ = value;          
				_table_.put(_value_,this);     
			}
		
			/**
			 * The value is "Catchername" with a lowercase n, so fromValue("CatcherName") throws.
			 */
			public static final String _CatcherName = "Catchername";
			public static final String _CatcherId = "CatcherId";
			public static final String _PitchId = "PitchId";

			public static final PitchDetailsSortByEnum CatcherName = new PitchDetailsSortByEnum(_CatcherName);
			public static final PitchDetailsSortByEnum CatcherId = new PitchDetailsSortByEnum(_CatcherId);
			public static final PitchDetailsSortByEnum PitchId = new PitchDetailsSortByEnum(_PitchId);

			public String getValue() {
				return _value_;
			}     
			
			public static PitchDetailsSortByEnum fromValue(String value)             throws IllegalArgumentException {         
				PitchDetailsSortByEnum enumeration =
						_table_.get(value);                 
						if (enumeration==null) throw new IllegalArgumentException();
						return enumeration;     
			}     
			
			public static PitchDetailsSortByEnum fromString(String value)             throws IllegalArgumentException {         
				return fromValue(value);     
			}
			
}
