/*
 * Names the sort keys for multicast target listings. Only catcher group name exists, and it is the
 * default sort in MulticastTargetFilter.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class MulticastTargetSortByEnum {	
	  private String _value_;
	  /**
	   * This class has its own table, separate from the filter-by classes, even though it holds
	   * the same "Catcher Group Name" text.
	   */
	  private static HashMap<String, MulticastTargetSortByEnum> _table_ = new HashMap<String, MulticastTargetSortByEnum>();

	  protected MulticastTargetSortByEnum(String value) {
	    _value_ = value;
	    _table_.put(_value_, this);
	  }


	  public static final String _CatcherGroupName = "Catcher Group Name";	    

	  public static final MulticastTargetSortByEnum CatcherGroupName = new MulticastTargetSortByEnum(_CatcherGroupName);

	  public String getValue() { return _value_;}
	  /**
	   * Returns CatcherGroupName only for exactly "Catcher Group Name"; every other input throws
	   * IllegalArgumentException.
	   */
	  public static MulticastTargetSortByEnum fromValue(String value) throws IllegalArgumentException {
	    MulticastTargetSortByEnum enumeration =
	    _table_.get(value);
	    if (enumeration==null) throw new IllegalArgumentException();
	    return enumeration;
	  }
	  public static MulticastTargetSortByEnum fromString(String value) throws IllegalArgumentException {
	    return fromValue(value);
	  }
	}
