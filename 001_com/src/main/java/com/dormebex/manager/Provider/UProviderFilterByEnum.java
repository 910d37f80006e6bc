/*
 * Class-based enumeration of provider filter keys whose constants register themselves by string
 * value in a static table, for lookup through fromValue.
 */
package com.dormebex.manager.Provider;

import java.util.HashMap;

public class UProviderFilterByEnum {

   private String _value_;
   private static HashMap<String, UProviderFilterByEnum> _table_ = new HashMap<String, UProviderFilterByEnum>();

   protected UProviderFilterByEnum(String value) {
      _value_ = value;
      _table_.put(_value_, this);
   }

   public static final String _None = "None";
   /**
    * The Name constant's value is "Provider", so fromValue("Provider") returns Name and
    * fromValue("Name") throws IllegalArgumentException.
    */
   public static final String _Name = "Provider";
   public static final UProviderFilterByEnum None = new UProviderFilterByEnum(_None);
   public static final UProviderFilterByEnum Name = new UProviderFilterByEnum(_Name);

   public String getValue() { return _value_; }

   /**
    * Unknown or null strings throw; fromString delegates here unchanged.
    */
   public static UProviderFilterByEnum fromValue(String value) throws IllegalArgumentException {

      UProviderFilterByEnum enumeration = _table_.get(value);
      if (enumeration==null) throw new IllegalArgumentException();
      return enumeration;
   }

   public static UProviderFilterByEnum fromString(String value) throws IllegalArgumentException {
      return fromValue(value);
   }
}
