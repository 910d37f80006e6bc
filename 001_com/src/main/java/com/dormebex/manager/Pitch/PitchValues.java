/*
 * Holds one pitch's state as a serializable bean: the package sent, the queue and service it goes
 * to, its schedule times, hold flag, status, encryption status, progress, receiver counts, license
 * window, metadata version, error code and a list of metadata entries. Callers fill it either
 * through the long constructor or through the no-argument constructor followed by setters, and
 * read it back through getters. No method here checks one field against another or derives one
 * from another. print gathers the fields, plus each metadata entry's own print output, into a
 * multi-line text.
 */
package com.dormebex.manager.Pitch;

import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Package.PackageEncryptEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Being Serializable, every non-transient field is written with the object, including the Calendar
 * values and the metadata list, so a field added here must itself be serializable or serialization
 * fails with NotSerializableException.
 */
public class PitchValues implements Serializable{
	
	private String id;
	private String packageid;
	private String packagename;
	private String queueid;
	private String queuename;
	private String serviceid;
	private String receivergroupname;
	/**
	 * These times may be null; print checks each one before calling getTime.
	 */
	private Calendar starttime;
	private Calendar nexttime;
	private Calendar completiontime;
	private boolean onhold;
	/**
	 * Stored by reference from the constructor or setter, so later changes the caller makes to the
	 * same list show here; it may be null, which getMetadataValues and setMetadataValues do not
	 * allow.
	 */
	private ArrayList<MetadataValues> metadataValuesList;
	/**
	 * May be null; getStatusValue maps null to an empty string for callers that need text.
	 */
	private String status;
    /**
     * Starts at the default encryption value only when the no-argument constructor is used; the
     * full constructor takes whatever is passed, null included.
     */
    private String encryptStatus;
    /**
     * These are wrapper types, so the counters may be null when unknown; unboxing one into a long
     * without a check would throw NullPointerException.
     */
    private Long percentcomplete;
    private Long rate;
    private Long receiversconfirmed;
    private Long receiverspending;
    private String providername;
    private Calendar licensestart;
    private Calendar licenseend;    
    private String metadataversion;  
    private String queueType;
	private String errorcode;
	@Deprecated
	private long bandwidth = 0;
	@Deprecated
	private boolean expanding = false;
	@Deprecated
	private boolean targetEditable = false;	
	@Deprecated
	private Long preencryptionProgress = new Long(0);
	
	/**
	 * Sets only the encryption status; every other field stays null or false until its setter
	 * runs.
	 */
	public PitchValues() {
	    this.encryptStatus = PackageEncryptEnum.Default.getValue();
	}
	
	/**
	 * Assigns each argument directly, with no validation, copying or defaults. The parameter order
	 * differs from the field order (completiontime follows percentcomplete, queueType precedes
	 * providername), so positional callers must match this signature exactly.
	 */
	public PitchValues(
			String id,
			String packageid,
			String packagename,
			String queueid,
			String queuename,
			String serviceid,
			String receivergroupname,
			Calendar starttime,
			Calendar nexttime,
			boolean onhold,
			ArrayList<MetadataValues> metadataValuesList,
            String status,
			String encryptStatus,
			Long percentcomplete,
			Calendar completiontime,
            Long rate,
            Long receiversconfirmed,
            Long receiverspending,
            String queueType,
            String providername,
            Calendar licensestart,
            Calendar licenseend,
            String metadataversion,
            String errorcode){
	
		this.id = id;
		this.packageid = packageid;
		this.packagename = packagename;
		this.queueid = queueid;
		this.queuename = queuename;
		this.serviceid = serviceid;
		this.receivergroupname = receivergroupname;
		this.starttime = starttime;
		this.nexttime = nexttime;
		this.onhold = onhold;
		this.metadataValuesList = metadataValuesList;
		this.status = status;
        this.encryptStatus = encryptStatus;
        this.percentcomplete = percentcomplete;
        this.completiontime = completiontime;
        this.rate = rate;
        this.receiversconfirmed = receiversconfirmed;
        this.receiverspending = receiverspending;    
        this.queueType = queueType;
        this.providername = providername;
        this.licensestart = licensestart;
        this.licenseend = licenseend;
        this.metadataversion = metadataversion;
        this.errorcode = errorcode;
	}
    
    public Long getRate() {
        return rate;
    }
    
    public void setRate(Long rate) {
        this.rate = rate;
    }
    	
	public String getEncryptStatus() {
        return encryptStatus;
    }

    public void setEncryptStatus(String encryptStatus) {
        this.encryptStatus = encryptStatus;
    }   
    
    public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }	

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getQueuename() {
        return queuename;
    }

    public void setQueuename(String queuename) {
        this.queuename = queuename;
    }
	
	public String getPackageid() {
		return packageid;
	}

	public void setPackageid(String packageid) {
		this.packageid = packageid;
	}

	public String getQueueid() {
		return queueid;
	}

	public void setQueueid(String queueid) {
		this.queueid = queueid;
	}

	public Calendar getStarttime() {
		return starttime;
	}

	public void setStarttime(Calendar starttime) {
		this.starttime = starttime;
	}	
	
	public Calendar getNexttime() {
        return nexttime;
    }

    public void setNexttime(Calendar nexttime) {
        this.nexttime = nexttime;
    }   

    /**
     * Named getIsOnhold rather than isOnhold or getOnhold, so JavaBeans introspection will not
     * pair it with setOnhold as one read-write property.
     */
    public boolean getIsOnhold() {
		return onhold;
	}

	public void setOnhold(boolean onhold) {
		this.onhold = onhold;
	}

	public ArrayList<MetadataValues> getMetadataValuesList() {
		return metadataValuesList;
	}

	public void setMetadataValuesList(ArrayList<MetadataValues> metadataValuesList) {
		this.metadataValuesList = metadataValuesList;
	}
	
    /**
     * Reads by position from the list. It throws NullPointerException if the list was never set,
     * and IndexOutOfBoundsException when i is negative or at least the size, e.g. i=2 on a
     * two-entry list.
     */
    public MetadataValues getMetadataValues(int i) {
		return metadataValuesList.get(i);
    }
    
	/**
	 * Replaces the entry at position i and never grows the list: on a two-entry list, i=0 or 1
	 * works while i=2 throws IndexOutOfBoundsException; a null list throws NullPointerException.
	 */
	public void setMetadataValues(int i,MetadataValues _value) {
    	metadataValuesList.set(i,_value);
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
    /**
     * Always returns non-null text: a null status becomes the empty string, and any other value,
     * an empty one included, is returned unchanged.
     */
    public String getStatusValue() {
        if ( status != null) {
            return status;
        } else {
            return "";
        }
    }       

    public Long getPercentcomplete() {
        return percentcomplete;
    }
    
    public void setPercentcomplete(Long percentcomplete) {
        this.percentcomplete = percentcomplete;
    }
    
    public Calendar getCompletionTime() {
        return completiontime;
    }
    
    public void setCompletionTime(Calendar completiontime) {
        this.completiontime = completiontime;
    }

    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }
    
    public String getQueueType() {
        return queueType;
    }    

    /**
     * Builds one name=value pair per line, after a leading blank line and a heading. Null fields
     * appear as the text null, and the start, next and completion times are converted to Date
     * first so they print as dates.
     */
    public String print() {
        StringBuffer buf = new StringBuffer();
		buf.append("\n");
        buf.append("Pitch Values");
        buf.append("\n");
		buf.append("id=" + id);
		buf.append("\n");	
		buf.append("packageid=" + packageid);
		buf.append("\n");
		buf.append("packageName=" + packagename);
		buf.append("\n");
		buf.append("queueid=" + queueid);
		buf.append("\n");
		buf.append("queuename=" + queuename);
        buf.append("\n");
		buf.append("serviceid=" + serviceid);
        buf.append("\n");
        buf.append("receivergroupname=" + receivergroupname);
        buf.append("\n");
		// The null check is needed because getTime on a null Calendar would throw; a missing time
		// prints as null.
		buf.append("starttime=" + ( starttime != null ? starttime.getTime() : null));
		buf.append("\n");
		buf.append("nexttime=" + ( nexttime != null ? nexttime.getTime() : null));
		buf.append("\n");	
		buf.append("onhold=" + onhold);
		buf.append("\n");	
		// A null list adds nothing; otherwise each entry contributes its own print text followed
		// by a line break.
		if (metadataValuesList != null) {
			Iterator<MetadataValues> iter = metadataValuesList.iterator();
			while (iter.hasNext()) {
				MetadataValues metadataValues = iter.next();
				buf.append(metadataValues.print());
				buf.append("\n");
			}
		}
        buf.append("status=" + status);
        buf.append("\n");	
    	buf.append("onhold=" + onhold);
    	buf.append("\n");
    	buf.append("encryptStatus=" + encryptStatus);
    	buf.append("\n");
    	buf.append("percentcomplete=" + percentcomplete);
    	buf.append("\n");
    	buf.append("completiontime=" + ( completiontime != null ? completiontime.getTime() : null));
    	buf.append("\n");    	
    	buf.append("rate=" + rate);
    	buf.append("\n");
    	buf.append("receiversconfirmed=" + receiversconfirmed);
    	buf.append("\n");
    	buf.append("receiverspending=" + receiverspending);
    	buf.append("\n");    	
    	buf.append("queueType=" + queueType);
    	buf.append("\n");
    	buf.append("providername=" + providername);
    	buf.append("\n");
    	// The license dates are appended as Calendar objects without the getTime conversion used
    	// above, so their text is Calendar's own toString output.
    	buf.append("licensestartdate=" + licensestart);
    	buf.append("\n");
    	buf.append("licenseenddate=" + licenseend);
    	buf.append("\n");
    	buf.append("errorcode=" + errorcode);
    	buf.append("\n"); 
		return buf.toString();
    } 

    public String getProvidername() {
        return providername;
    }

    public void setProvidername(String providername) {
        this.providername = providername;
    }    
    
    public Calendar getLicensestart() {
		return licensestart;
	}

	public void setLicensestart(Calendar licensestart) {
		this.licensestart = licensestart;
	}

	public Calendar getLicenseend() {
		return licenseend;
	}

	public void setLicenseend(Calendar licenseend) {
		this.licenseend = licenseend;
	}     
    
    public String getMetadataversion() {
        return metadataversion;
    }

    public void setMetadataversion(String metadataversion) {
        this.metadataversion = metadataversion;
    }
    
    /**
     * @deprecated
     * @return 0
     */
    @Deprecated
    public long getBandwidth() {
        return 0;
    }
    
    /**
     * @deprecated
     * @param bandwidth
     */
    @Deprecated
    public void setBandwidth(long bandwidth) {
        this.bandwidth = bandwidth;
    }
    
    /**
     * @deprecated
     * @return false
     */
    @Deprecated
    public boolean isExpanding() {
        return false;
    }
    
    /**
     * @deprecated
     * @param expanding
     */
    @Deprecated
    public void setExpanding(boolean expanding) {
        this.expanding = expanding;
    }
    
    /**
     * @deprecated
     * @return false
     */
    @Deprecated
    public boolean isTargetEditable() {
        return false;
    }
    
    /**
     * @deprecated
     * @param targetEditable
     */
    @Deprecated
    public void setTargetEditable(boolean targetEditable) {
        this.targetEditable = targetEditable;
    }

    /**
     * 
     * @deprecated
     * @return new Long(0)
     */
	@Deprecated
    public Long getPreencryptionProgress() {
        return new Long(0);
    }
    
	@Deprecated
    public void setPreencryptionProgress(Long preencryptionProgress) {
        this.preencryptionProgress = preencryptionProgress;
    }

	public String getReceivergroupname() {
		return receivergroupname;
	}

	public void setReceivergroupname(String receivergroupname) {
		this.receivergroupname = receivergroupname;
	}
	
	public Long getReceiversconfirmed() {
	    return receiversconfirmed;
	}
	
	public void setReceiversconfirmed(Long receiversconfirmed) {
        this.receiversconfirmed = receiversconfirmed;
    }
	
	public Long getReceiverspending() {
        return receiverspending;
    }
    
    public void setReceiverspending(Long receiverspending) {
        this.receiverspending = receiverspending;
    }

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}
	
}
