/*
 * Class-based enumeration of the two policy user sort keys, Name and Login, each registered by
 * string value in a static table at class initialisation so fromValue can map text back to a
 * constant.
 */
package com.dormebex.manager.PolicyUser;

import java.util.HashMap;

public class UPolicyUserSortByEnum {

   private String _value_;
   /**
    * Declared before the constants so the table exists when their constructors run.
    */
   private static HashMap<String, UPolicyUserSortByEnum> _table_ = new HashMap<String, UPolicyUserSortByEnum>();

   protected UPolicyUserSortByEnum(String value) {
      _value_ = value;
      _table_.put(_value_, this);
   }

   public static final String _Name = "Name";
   public static final String _Login = "Login";
   public static final UPolicyUserSortByEnum Name = new UPolicyUserSortByEnum(_Name);
   public static final UPolicyUserSortByEnum Login = new UPolicyUserSortByEnum(_Login);


   public String getValue() {
      return _value_;
   }

   /**
    * Exact match only; unknown or null values throw IllegalArgumentException, and fromString
    * behaves identically.
    */
   public static UPolicyUserSortByEnum fromValue(String value) throws IllegalArgumentException {

      UPolicyUserSortByEnum enumeration = _table_.get(value);
      if (enumeration == null) {
         throw new IllegalArgumentException();
      }
      return enumeration;
   }

   public static UPolicyUserSortByEnum fromString(String value) throws IllegalArgumentException {
      return fromValue(value);
   }
}
