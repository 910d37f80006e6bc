/*
 * Defines eight pitch status values with a self-registering pattern: each construction adds the
 * object to a static map keyed by its string and to a static list. fromValue and fromString turn a
 * string into the registered object or throw IllegalArgumentException, and getAllPitchStatusEnums
 * returns the list.
 */
package com.dormebex.manager.Pitch;

public class PitchStatusEnum {
	private String _value_;
	private static java.util.HashMap<String,PitchStatusEnum> _table_ = new java.util.HashMap<String,PitchStatusEnum>();
	private static java.util.ArrayList<PitchStatusEnum> enums = new java.util.ArrayList<PitchStatusEnum>();

	/**
	 * The constructor is public, so code elsewhere can create more statuses and each one is
	 * registered too. A repeated value replaces the older map entry, while the list keeps both
	 * objects.
	 */
	public PitchStatusEnum(String value) {
		_value_ = value;
		_table_.put(_value_,this);
		enums.add(this);
	}
	public static final java.util.ArrayList<PitchStatusEnum> getAllPitchStatusEnums()
	{
		return enums;
	}
	public static final String _Waiting = "Waiting";
	public static final String _Staged = "Staged";
	public static final String _Transmitting = "Transmitting";
	public static final String _WaitingForAcknowledgement = "WaitingForAck";
	public static final String _Repairing="Repairing";
	public static final String _Failed = "Failed";
	public static final String _Complete = "Complete";
	public static final String _Encrypting = "Encrypting";

	/**
	 * The list order follows these object declarations, not the strings above: Staged, Waiting,
	 * Encrypting, Transmitting, Repairing, WaitingForAck, Failed, Complete.
	 */
	public static final PitchStatusEnum Staged = new PitchStatusEnum(_Staged);

	public static final PitchStatusEnum Waiting = new PitchStatusEnum(_Waiting);
	
	public static final PitchStatusEnum Encrypting = new PitchStatusEnum(_Encrypting);
	
	public static final PitchStatusEnum Transmitting = new PitchStatusEnum(_Transmitting);

	public static final PitchStatusEnum Repairing = new PitchStatusEnum(_Repairing);


	public static final PitchStatusEnum WaitingForAck = new PitchStatusEnum(_WaitingForAcknowledgement);

	public static final PitchStatusEnum Failed = new PitchStatusEnum(_Failed);

	public static final PitchStatusEnum Complete = new PitchStatusEnum(_Complete);

	public String getValue() {
		return _value_;
	}

	public static PitchStatusEnum fromValue(String value) throws IllegalArgumentException {
		PitchStatusEnum enumeration =
				_table_.get(value);
		if (enumeration==null) throw new IllegalArgumentException();
		return enumeration;
	}

	public static PitchStatusEnum fromString(String value) throws IllegalArgumentException {
		return fromValue(value);
	}

}
