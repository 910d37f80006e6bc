/*
 * Names the sort keys for unicast target listings. Only catcher group name exists, and it is the
 * default sort in UnicastTargetFilter.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class UnicastTargetSortByEnum {	
	  private String _value_;
	  /**
	   * This class has its own table, separate from the filter-by classes, even though it holds
	   * the same "Catcher Group Name" text.
	   */
	  private static HashMap<String, UnicastTargetSortByEnum> _table_ = new HashMap<String, UnicastTargetSortByEnum>();

	  protected UnicastTargetSortByEnum(String value) {
	    _value_ = value;
	    _table_.put(_value_, this);
	  }


	  public static final String _CatcherGroupName = "Catcher Group Name";	    

	  public static final UnicastTargetSortByEnum CatcherGroupName = new UnicastTargetSortByEnum(_CatcherGroupName);

	  public String getValue() { return _value_;}
	  /**
	   * Returns CatcherGroupName only for exactly "Catcher Group Name"; every other input throws
	   * IllegalArgumentException.
	   */
	  public static UnicastTargetSortByEnum fromValue(String value) throws IllegalArgumentException {
	    UnicastTargetSortByEnum enumeration =
	    _table_.get(value);
	    if (enumeration==null) throw new IllegalArgumentException();
	    return enumeration;
	  }
	  public static UnicastTargetSortByEnum fromString(String value) throws IllegalArgumentException {
	    return fromValue(value);
	  }
	}
