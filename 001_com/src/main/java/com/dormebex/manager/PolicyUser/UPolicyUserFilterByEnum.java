/*
 * Implements a fixed set of policy user filter keys as a class-based enumeration. Each constant
 * registers itself by its string value in a static lookup table and in an ordered list as it is
 * built, and fromValue maps a string back to its constant.
 */
package com.dormebex.manager.PolicyUser;

import java.util.ArrayList;
import java.util.HashMap;

public class UPolicyUserFilterByEnum {

   private String _value_;
   /**
    * Both static collections must stay declared above the constants: static fields initialise in
    * textual order, so otherwise the constructor would find them null.
    */
   private static HashMap<String, UPolicyUserFilterByEnum> _table_ = new HashMap<String, UPolicyUserFilterByEnum>();
   private static ArrayList<UPolicyUserFilterByEnum> enums = new ArrayList<UPolicyUserFilterByEnum>();

   protected UPolicyUserFilterByEnum(String value) {
      _value_ = value;
      _table_.put(_value_, this);
      enums.add(this);
   }

   /**
    * Returns the shared list itself, in declaration order None, Name, Login, Enabled, Disabled; a
    * change made by one caller is seen by all.
    */
   public static ArrayList<UPolicyUserFilterByEnum> getAllEnums() { return enums; }

   public static final String _None = "None";
   public static final String _Name = "Name";
   public static final String _Login = "Login";
   public static final String _Enabled = "Enabled";
   public static final String _Disabled = "Disabled";
   public static final UPolicyUserFilterByEnum None = new UPolicyUserFilterByEnum(_None);
   public static final UPolicyUserFilterByEnum Name = new UPolicyUserFilterByEnum(_Name);
   public static final UPolicyUserFilterByEnum Login = new UPolicyUserFilterByEnum(_Login);
   public static final UPolicyUserFilterByEnum Enabled = new UPolicyUserFilterByEnum(_Enabled);
   public static final UPolicyUserFilterByEnum Disabled = new UPolicyUserFilterByEnum(_Disabled);

   public String getValue() {
      return _value_;
   }

   /**
    * Lookup is an exact, case-sensitive match: "Login" gives Login, while "login", null or any
    * unregistered string throws IllegalArgumentException.
    */
   public static UPolicyUserFilterByEnum fromValue(String value) throws IllegalArgumentException {

      UPolicyUserFilterByEnum enumeration = _table_.get(value);
      if (enumeration == null) {
         throw new IllegalArgumentException();
      }
      return enumeration;
   }

   public static UPolicyUserFilterByEnum fromString(String value) throws IllegalArgumentException {
      return fromValue(value);
   }
}
