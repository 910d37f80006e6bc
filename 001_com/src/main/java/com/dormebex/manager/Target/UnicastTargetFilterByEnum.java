/*
 * Lists the labels a unicast target filter may use, with one shared instance per label and a
 * static map from label text back to its instance. These are the three labels that
 * UnicastTargetFilter.getFilter translates, but that method compares plain strings and does not
 * use this class.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class UnicastTargetFilterByEnum {
	  private String _value_;
	  /**
	   * Must come before the instances below, because their constructors write into it during
	   * static initialization.
	   */
	  private static HashMap<String, UnicastTargetFilterByEnum> _table_ = new HashMap<String, UnicastTargetFilterByEnum>();

	  protected UnicastTargetFilterByEnum(String value) {
	    _value_ = value;
	    _table_.put(_value_, this);
	  }

	    public static final String _CatcherGroupName = "Catcher Group Name";
	    public static final String _Service = "Service";
	    public static final String _PitchId = "Pitch Id";

	  public static final UnicastTargetFilterByEnum CatcherGroupName = new UnicastTargetFilterByEnum(_CatcherGroupName);
	  public static final UnicastTargetFilterByEnum Service = new UnicastTargetFilterByEnum(_Service);
	  public static final UnicastTargetFilterByEnum PitchId = new UnicastTargetFilterByEnum(_PitchId);

	  public String getValue() { return _value_;}
	  /**
	   * Matches only the exact text. Any other input, including null or a different case, throws
	   * IllegalArgumentException.
	   */
	  public static UnicastTargetFilterByEnum fromValue(String value) throws IllegalArgumentException {
	    UnicastTargetFilterByEnum enumeration =
	    _table_.get(value);
	    if (enumeration==null) throw new IllegalArgumentException();
	    return enumeration;
	  }
	  public static UnicastTargetFilterByEnum fromString(String value) throws IllegalArgumentException {
	    return fromValue(value);
	  }
	}
