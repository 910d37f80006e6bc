/*
 * Holds one row of pitch detail: a receiver's id and name, a package's id and name, a status
 * string, a completion percentage and an error code. Every field has a plain getter and setter,
 * and none of them checks its input, so any value may be null or out of range. The error code is
 * kept in two forms, a deprecated long and a string, and which one is filled depends on the
 * constructor used.
 */
package com.dormebex.manager.Pitch;

import java.io.Serializable;

public class PitchDetails implements Serializable {

	private String receiverid;
	private String receivername;
	private String packageid;
	private String packagename;
	private String status;
	private long percentcomplete;
	
	/**
	 * Starts at 0, so objects built by the no-argument or string-code constructor report 0 here.
	 */
	@Deprecated
	private long errorcode = 0;
	/**
	 * String representation of error codes.
	 */
	private String errorcodeStr;

	public PitchDetails() {
		
	}
	
	/**
	 * Fills the numeric code and sets errorcodeStr to an empty string, so getErrorcodeStr returns
	 * non-null for objects built this way.
	 */
	@Deprecated
	public PitchDetails(String receiverid, String receivername, String packageid,
			String packagename, String status, long percentcomplete, long errorcode) {
		super();
		this.receiverid = receiverid;
		this.receivername = receivername;
		this.packageid = packageid;
		this.packagename = packagename;
		this.status = status;
		this.percentcomplete = percentcomplete;
		this.errorcode = errorcode;
		this.errorcodeStr = "";
	}
	
	/**
	 * Leaves the numeric errorcode at its initial 0.
	 */
	public PitchDetails(String receiverid, String receivername, String packageid,
			String packagename, String status, long percentcomplete, String errorcodeStr) {
		super();
		this.receiverid = receiverid;
		this.receivername = receivername;
		this.packageid = packageid;
		this.packagename = packagename;
		this.status = status;
		this.percentcomplete = percentcomplete;
		this.errorcodeStr = errorcodeStr;
	}

	public String getPackagename() {
		return packagename;
	}

	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}

	public String getPackageid() {
		return packageid;
	}

	public void setPackageid(String packageid) {
		this.packageid = packageid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getPercentcomplete() {
		return percentcomplete;
	}

	public void setPercentcomplete(long percentcomplete) {
		this.percentcomplete = percentcomplete;
	}

	@Deprecated
	public long getErrorcode() {
		return errorcode;
	}

	@Deprecated
	public void setErrorcode(long errorcode) {
		this.errorcode = errorcode;
	}

	public String getErrorcodeStr() {
		return errorcodeStr;
	}

	public void setErrorcodeStr(String errorcodeStr) {
		this.errorcodeStr = errorcodeStr;
	}

	public String getReceiverid() {
		return receiverid;
	}

	public void setReceiverid(String receiverid) {
		this.receiverid = receiverid;
	}

	public String getReceivername() {
		return receivername;
	}

	public void setReceivername(String receivername) {
		this.receivername = receivername;
	}
	
	
}
