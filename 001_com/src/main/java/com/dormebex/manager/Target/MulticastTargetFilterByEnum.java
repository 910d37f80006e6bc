/*
 * Lists the labels a multicast target filter may use, with one shared instance per label and a
 * static map from label text back to its instance. These are the three labels that
 * MulticastTargetFilter.getFilter translates, but that method compares plain strings and does not
 * use this class.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class MulticastTargetFilterByEnum {
	  private String _value_;
	  /**
	   * Must come before the instances below, because their constructors write into it during
	   * static initialization.
	   */
	  private static HashMap<String, MulticastTargetFilterByEnum> _table_ = new HashMap<String, MulticastTargetFilterByEnum>();

	  protected MulticastTargetFilterByEnum(String value) {
	    _value_ = value;
	    _table_.put(_value_, this);
	  }

	    public static final String _CatcherGroupName = "Catcher Group Name";
	    public static final String _Service = "Service";
	    public static final String _PackageId = "Package Id";

	  public static final MulticastTargetFilterByEnum CatcherGroupName = new MulticastTargetFilterByEnum(_CatcherGroupName);
	  public static final MulticastTargetFilterByEnum Service = new MulticastTargetFilterByEnum(_Service);
	  public static final MulticastTargetFilterByEnum PackageId = new MulticastTargetFilterByEnum(_PackageId);

	  public String getValue() { return _value_;}
	  /**
	   * Matches only the exact text. Any other input, including null or a different case, throws
	   * IllegalArgumentException.
	   */
	  public static MulticastTargetFilterByEnum fromValue(String value) throws IllegalArgumentException {
	    MulticastTargetFilterByEnum enumeration =
	    _table_.get(value);
	    if (enumeration==null) throw new IllegalArgumentException();
	    return enumeration;
	  }
	  public static MulticastTargetFilterByEnum fromString(String value) throws IllegalArgumentException {
	    return fromValue(value);
	  }
	}
