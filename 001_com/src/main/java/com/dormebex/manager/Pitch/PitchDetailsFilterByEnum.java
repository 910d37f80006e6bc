/*
 * Implements a fixed set of named filter keys as a class with string values rather than a Java
 * enum. Constructing each constant registers it in a static map keyed by its value and appends it
 * to a static list. fromValue can then turn a string back into the shared instance, and
 * getAllEnums lists the constants in declaration order.
 */
package com.dormebex.manager.Pitch;

public class PitchDetailsFilterByEnum {
				private String _value_;     
				/**
				 * These registries must be declared above the constants, because static fields
				 * initialise in text order and the constructor would otherwise find them null.
				 */
				private static java.util.HashMap<String,PitchDetailsFilterByEnum> _table_ = new java.util.HashMap<String,PitchDetailsFilterByEnum>();
				private static java.util.ArrayList<PitchDetailsFilterByEnum> enums = new java.util.ArrayList<PitchDetailsFilterByEnum>();
				protected PitchDetailsFilterByEnum(String value) {          
					_value_ = value;          
					_table_.put(_value_,this);          
					enums.add(this);     
				}

				/**
				 * This is an instance method, so it must be called on one of the constants, and it
				 * returns the shared list itself.
				 */
				public java.util.ArrayList<PitchDetailsFilterByEnum> getAllEnums() {
					return enums; 
				}

				public static final String _None = "None";
				public static final String _CatcherId = "CatcherId";
				public static final String _PitchId = "PitchId";
				public static final String _Status = "Status";
				public static final String _CatcherExists= "CatcherExists";

				public static final PitchDetailsFilterByEnum None = new PitchDetailsFilterByEnum(_None);
				public static final PitchDetailsFilterByEnum CatcherId = new PitchDetailsFilterByEnum(_CatcherId);
				public static final PitchDetailsFilterByEnum PitchId = new PitchDetailsFilterByEnum(_PitchId);
				public static final PitchDetailsFilterByEnum Status = new PitchDetailsFilterByEnum(_Status);
				public static final PitchDetailsFilterByEnum CatcherExists = new PitchDetailsFilterByEnum(_CatcherExists);

				public String getValue() {
					return _value_;
				}     
				
				/**
				 * Matching is exact and case-sensitive: "CatcherId" gives CatcherId, while an
				 * unknown string such as "catcherid" throws IllegalArgumentException with no
				 * message.
				 */
				public static PitchDetailsFilterByEnum fromValue(String value)             throws IllegalArgumentException {         
					PitchDetailsFilterByEnum enumeration =
							_table_.get(value);                 
					if (enumeration==null) throw new IllegalArgumentException();
					return enumeration;     
				}     
				
				public static PitchDetailsFilterByEnum fromString(String value)             throws IllegalArgumentException {         
					return fromValue(value);     
				}
}
