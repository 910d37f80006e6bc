/*
 * Class-based enumeration with a single provider sort key, Name, whose value "Name" is registered
 * in a static table at class initialisation so fromValue can resolve it.
 */
package com.dormebex.manager.Provider;

import java.util.HashMap;

public class UProviderSortByEnum {

   private String _value_;
   private static HashMap<String, UProviderSortByEnum> _table_ = new HashMap<String, UProviderSortByEnum>();

   protected UProviderSortByEnum(String value) {
      _value_ = value;
      _table_.put(_value_, this);
   }

   public static final String _Name = "Name";
   public static final UProviderSortByEnum Name = new UProviderSortByEnum(_Name);

   public String getValue() {
      return _value_;
   }

   /**
    * Only the exact string "Name" resolves; anything else, including null, throws
    * IllegalArgumentException.
    */
   public static UProviderSortByEnum fromValue(String value) throws IllegalArgumentException {

      UProviderSortByEnum enumeration = _table_.get(value);
      if (enumeration == null) throw new IllegalArgumentException();
      return enumeration;
   }

   public static UProviderSortByEnum fromString(String value) throws IllegalArgumentException {
      return fromValue(value);
   }
}
