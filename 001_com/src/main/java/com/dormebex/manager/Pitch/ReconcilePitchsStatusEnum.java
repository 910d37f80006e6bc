/*
 * Hand-written type-safe enumeration of reconciliation outcomes: each constant registers itself in
 * a static map keyed by its text, and fromValue or fromString turn that text back into the shared
 * instance.
 */
package com.dormebex.manager.Pitch;

import java.util.HashMap;

/**
 *  This enum value contain following values "NoConflict", "ConflictWithWaiting","ConflictWithHistory","Denied".
 */
public class ReconcilePitchsStatusEnum {

  private String _value_;
  /**
   * Must stay declared before the constants, because static fields initialize in order and the
   * constructor writes into this map.
   */
  private static HashMap<String,ReconcilePitchsStatusEnum> _table_ = new HashMap<String,ReconcilePitchsStatusEnum>();

  protected ReconcilePitchsStatusEnum(String value) {
    _value_ = value;
    _table_.put(_value_,this);
  }
  
  public static final String _NoConflict = "NoConflict";
  public static final String _ConflictWithWaiting = "ConflictWithWaiting";
  public static final String _ConflictWithHistory = "ConflictWithHistory";  
  public static final String _Denied = "Denied";

  public static final ReconcilePitchsStatusEnum NoConflict = new ReconcilePitchsStatusEnum(_NoConflict);
  public static final ReconcilePitchsStatusEnum ConflictWithWaiting = new ReconcilePitchsStatusEnum(_ConflictWithWaiting);
  public static final ReconcilePitchsStatusEnum ConflictWithHistory = new ReconcilePitchsStatusEnum(_ConflictWithHistory);
  public static final ReconcilePitchsStatusEnum Denied = new ReconcilePitchsStatusEnum(_Denied);

  public String getValue() { return _value_;}
  public String toString() { return _value_;}
  /**
   * Unknown text, including a difference in case, throws IllegalArgumentException; a null value
   * also throws, since no null key is ever stored.
   */
  public static ReconcilePitchsStatusEnum fromValue(String value) throws IllegalArgumentException {
    ReconcilePitchsStatusEnum enumeration = _table_.get(value);
    if (enumeration==null) throw new IllegalArgumentException();
    return enumeration;
  }
  public static ReconcilePitchsStatusEnum fromString(String value) throws IllegalArgumentException {
    return fromValue(value);
  }
  
}
