/*
 * Provides a fixed set of upload states as shared constants. Each constant registers itself in a
 * static string-keyed table when created, so fromValue and fromString map a text value back to the
 * same instance. Callers may therefore compare the results with ==.
 */
package com.dormebex.manager.Package;

import java.util.HashMap;

public class PendingUploadStatusEnum {
	    private String _value_;
	    /**
	     * Must be declared before the constants below. Static fields initialise in textual order
	     * and the constructor puts into this map, so moving it after them would make class loading
	     * fail with a null map.
	     */
	    private static HashMap<String, PendingUploadStatusEnum> _table_ = new HashMap<String, PendingUploadStatusEnum>();
	  
	    protected PendingUploadStatusEnum(String value) {
	        _value_ = value;
	        _table_.put(_value_,this);
	    }

	    public static final String _Waiting = "Waiting";
 
	    public static final String _Uploading = "Uploading";
	 
	    public static final String _Complete = "Complete";
	 
	    public static final String _Failed = "Failed";
	 

	    public static final PendingUploadStatusEnum Waiting = new PendingUploadStatusEnum(_Waiting);
	    public static final PendingUploadStatusEnum Uploading = new PendingUploadStatusEnum(_Uploading);
	    public static final PendingUploadStatusEnum Complete = new PendingUploadStatusEnum(_Complete);
	    public static final PendingUploadStatusEnum Failed = new PendingUploadStatusEnum(_Failed);

	    public String getValue() { return _value_;}
	    public static PendingUploadStatusEnum fromValue(String value)
	          throws IllegalArgumentException {
	        // Lookup is exact and case-sensitive; an unknown value, or null, throws
	        // IllegalArgumentException with no message.
	        PendingUploadStatusEnum enumeration = _table_.get(value);
	        if (enumeration==null) throw new IllegalArgumentException();
	        return enumeration;
	    }
	    public static PendingUploadStatusEnum fromString(String value)
	          throws IllegalArgumentException {
	        return fromValue(value);
	    }

}
