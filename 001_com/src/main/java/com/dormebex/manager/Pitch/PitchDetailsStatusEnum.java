/*
 * Defines eight status values for pitch details using the self-registering pattern: when each
 * constant is constructed, it goes into a static map keyed by its string and onto a static list.
 * fromValue and fromString look a string up in the map, and getAllEnums returns the list in
 * declaration order, with Waiting first and Published last.
 */
package com.dormebex.manager.Pitch;

public class PitchDetailsStatusEnum {
				private String _value_;     
				/**
				 * Both registries are declared before the constants, so they already exist when
				 * the constructor runs during static initialisation.
				 */
				private static java.util.HashMap<String,PitchDetailsStatusEnum> _table_ = new java.util.HashMap<String,PitchDetailsStatusEnum>();     
				private static java.util.ArrayList<PitchDetailsStatusEnum> enums = new java.util.ArrayList<PitchDetailsStatusEnum>();     

				/**
				 * A subclass instance that reuses an existing value would replace that value's map
				 * entry, while the list would keep both objects.
				 */
				protected PitchDetailsStatusEnum(String value) {          
					_value_ = value;          
					_table_.put(_value_,this);          
					enums.add(this);     
				}
		
				/**
				 * Returns the shared list itself, so a caller that adds or removes items changes
				 * it for every later caller.
				 */
				public static java.util.ArrayList<PitchDetailsStatusEnum> getAllEnums() {
					return enums; 
				}

				public static final String _Waiting = "Waiting";
				public static final String _Disabled = "Disabled";
				public static final String _Transmitting = "Transmitting";
				public static final String _Unconfirmed = "Unconfirmed";
				public static final String _Fragmented = "Fragmented";
				public static final String _Failed = "Failed";
				public static final String _Complete = "Complete";
				public static final String _Published = "Published";

				public static final PitchDetailsStatusEnum Waiting = new PitchDetailsStatusEnum(_Waiting);
				public static final PitchDetailsStatusEnum Disabled = new PitchDetailsStatusEnum(_Disabled);
				public static final PitchDetailsStatusEnum Transmitting = new PitchDetailsStatusEnum(_Transmitting);
				public static final PitchDetailsStatusEnum Unconfirmed = new PitchDetailsStatusEnum(_Unconfirmed);
				public static final PitchDetailsStatusEnum Fragmented = new PitchDetailsStatusEnum(_Fragmented);
				public static final PitchDetailsStatusEnum Failed = new PitchDetailsStatusEnum(_Failed);
				public static final PitchDetailsStatusEnum Complete = new PitchDetailsStatusEnum(_Complete);
				public static final PitchDetailsStatusEnum Published = new PitchDetailsStatusEnum(_Published);

				public String getValue() {
					return _value_;
				}     
				
				/**
				 * Matching is exact and case-sensitive: "Failed" gives Failed, while "failed"
				 * throws.
				 */
				public static PitchDetailsStatusEnum fromValue(String value)             throws IllegalArgumentException {         
					PitchDetailsStatusEnum enumeration =
							_table_.get(value);                 
							if (enumeration==null) throw new IllegalArgumentException();
							return enumeration;     
				}     
				
				public static PitchDetailsStatusEnum fromString(String value)             throws IllegalArgumentException {         
					return fromValue(value);     
				}
			
}
