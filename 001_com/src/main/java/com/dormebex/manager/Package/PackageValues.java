/*
 * Holds one package's record as a JAXB-bound bean: identifiers, names, size and file counts,
 * licence window, encryption settings, metadata entries and expiry. JAXB serializes its fields
 * directly, in the element order given by propOrder. Callers either start from the no-argument
 * constructor, which fills the encryption, auto-added and expiry defaults, and then use setters,
 * or they pass every bound value to the full constructor. Identity for equals and hashCode comes
 * from id only. print builds a multi-line text dump that also calls print on each attached
 * metadata entry.
 */
package com.dormebex.manager.Package;

import com.dormebex.manager.Metadata.MetadataValues;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields, not the getters, so oddly named accessors
 * such as getmetadataValuesList do not affect element names. Every bound field must appear in
 * propOrder; adding a field without listing it makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageValues", propOrder = {
	"id",
	"packagetypeid",
	"packageTypeName",
	"providerid",
	"name",	
	"contentmodifiedtime",
	"metadataValuesList",
	"status",	
	"removeContent",				
	"size",
	"files",
	"providerName",
	"encrypt",
	"preencryptionFiles",
	"preencryptionProgress",
	"isAutoAdded",
	"expiryTime",
	"licensestart",
    "licenseend", 
    "metadataversion",
    "fileid",
    "hashcode",
    "description",
    "targetfolder"
})
public class PackageValues { 
	 
	// required = true only marks the element as mandatory in a generated schema; the shown
	// constructors and setters never check these fields for null.
	@XmlElement(required = true)
	private String id; 
	@XmlElement(required = false)
	private String packagetypeid;
	@XmlElement(required = false)
	private String packageTypeName;	
	@XmlElement(required = false)
	private String providerid;
	@XmlElement(required = true)
	private String name;	
	@XmlElement(required = false)
	private Calendar contentmodifiedtime;
	@XmlElement(required = true)
	private ArrayList<MetadataValues> metadataValuesList;
	@XmlElement(required = false)
	private String status;
	@XmlElement(required = true)
	private String removeContent;	
	@XmlElement(required = false)
	private Long size;
	@XmlElement(required = false)
	private Long files;
	@XmlElement(required = false)
	private String providerName;
	@XmlElement(required = true)
	private String encrypt;
	@XmlElement(required = true)
	private String preencryptionFiles;
	@XmlElement(required = false)
	private Integer preencryptionProgress;	
	@XmlElement(required = false)
	private Boolean isAutoAdded;
	@XmlElement(required = true)
	private PackageExpiryTime expiryTime;
    @XmlElement(required = true)
	private Calendar licensestart;
    @XmlElement(required = true)
	private Calendar licenseend;    
    @XmlElement(required = true)
	private String metadataversion;
    @XmlElement(required = false)
    private String fileid;
    
    // Though deprecated and unannotated, these three fields are still bound under field access,
    // which is why propOrder names them. Their initializers run in both constructors, giving 0 and
    // empty strings rather than null.
    @Deprecated 
    private Integer hashcode = new Integer(0);
    @Deprecated
    private String description = new String();
    @Deprecated
    private String targetfolder = new String();
    
    @Deprecated
	public String getDescription() {
		return description;
	}
    @Deprecated
	public void setDescription(String description) {
		this.description = description;
	}
    @Deprecated
	public Integer getHashcode() {
		return hashcode;
	}
    @Deprecated
	public void setHashcode(Integer hashcode) {
		this.hashcode = hashcode;
	}
    @Deprecated
	public void setTargetfolder(String targetfolder) {
		this.targetfolder = targetfolder;
	}
    @Deprecated
	public String getTargetfolder() {
		return targetfolder;
	}

	// Sets defaults only for isAutoAdded, encrypt and expiryTime. Every other field, including
	// metadataValuesList, stays null until set, so getMetadataValues and setMetadataValues throw
	// NullPointerException on a fresh instance.
	public PackageValues() {
		isAutoAdded = true;
		// encrypt holds the enum's string value rather than the enum itself, so it stays a plain
		// String element in XML.
		encrypt = PackageEncryptEnum.Default.getValue();
		expiryTime =  new PackageExpiryTime("Never",null);	
	}	

	// Copies each argument as given, with no defaults, so a null isAutoAdded, encrypt or
	// expiryTime stays null here, unlike in the no-argument constructor. The metadata list is kept
	// by reference, not copied.
	public PackageValues(String id, String packagetypeid, String packageTypeName, String providerid, String name,
			Calendar contentmodifiedtime, ArrayList<MetadataValues> metadataValuesList, String status, String removeContent,
			Long size, Long files, String providerName, String encrypt, String preencryptionFiles, Integer preencryptionProgress, 
			Calendar licensestart, Calendar licenseend,	String metadataversion, Boolean isAutoAdded, PackageExpiryTime expiryTime, String fileid
			) {
		
		this.id = id;
		this.packagetypeid = packagetypeid;
		this.providerid = providerid;
		this.name = name;
		this.contentmodifiedtime = contentmodifiedtime;
		this.metadataValuesList = metadataValuesList;
		this.status = status;
		this.size = size;
		this.files = files;
		this.providerName = providerName;
		this.encrypt = encrypt;
		this.preencryptionFiles = preencryptionFiles;
		this.preencryptionProgress = preencryptionProgress;		
		this.licensestart = licensestart;
		this.licenseend = licenseend;
		this.metadataversion = metadataversion;		
		this.isAutoAdded = isAutoAdded;
		this.expiryTime = expiryTime;
		this.removeContent = removeContent;
		this.packageTypeName = packageTypeName;
        this.fileid = fileid;
		
	}
	
	public String getPreencryptionFiles() {
		return preencryptionFiles;
	}
	public void setPreencryptionFiles(String preencryptionFiles) {
		this.preencryptionFiles = preencryptionFiles;
	}

	public Boolean getIsAutoAdded() {
		return isAutoAdded;
	}
	public void setIsAutoAdded(Boolean isAutoAdded) {
		this.isAutoAdded = isAutoAdded;
	}	
	
	public String getEncrypt() { 
		return encrypt;
	}
	public void setEncrypt(String encrypt) { 
		this.encrypt = encrypt;
	}	
	
	public PackageExpiryTime getExpiryTime() {
		return expiryTime;
	}
	public void setExpiryTime(PackageExpiryTime expiryTime) {
		this.expiryTime = expiryTime;
	}	
	
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPackageTypeId() {
		return packagetypeid;
	}
	public void setPackageTypeId(String packagetypeid) {
		this.packagetypeid = packagetypeid;
	}
	public String getPackageTypeName() {
		return packageTypeName;
	}
	public void setPackageTypeName(String packageTypeName) {
		this.packageTypeName = packageTypeName;
	}
	public String getProviderid() {
		return providerid;
	}
	public void setProviderid(String providerid) {
		this.providerid = providerid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Calendar  getContentmodifiedtime() {
		return contentmodifiedtime;
	}
	public void setContentmodifiedtime(Calendar  contentmodifiedtime) {
		this.contentmodifiedtime = contentmodifiedtime;
	}
	// Returns the stored list itself, so edits by the caller change this object's metadata.
	public ArrayList<MetadataValues> getmetadataValuesList() { 
		return metadataValuesList;
	}	
	public void setmetadataValuesList(ArrayList<MetadataValues> metadata) {
		this.metadataValuesList = metadata;
	}	
	// Index-based access goes straight to ArrayList, so an index outside 0 to size-1 throws
	// IndexOutOfBoundsException. setMetadataValues only replaces an existing entry and never
	// appends.
	public MetadataValues getMetadataValues(int i) {
		return metadataValuesList.get(i);
	}
	public void setMetadataValues (int i, MetadataValues _value) {
		metadataValuesList.set(i,_value);
	}	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getRemoveContent() {
		return removeContent;
	}
	public void setRemoveContent(String removeContent) {
		this.removeContent = removeContent;
	}
	public Long getSize() {
		return size;
	}
	public void setSize(Long size) {
		this.size = size;
	}

	public Long getFiles() {
		return files;
	}
	public void setFiles(Long files) {
		this.files = files;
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
	public Integer getPreencryptionProgress() {
		return preencryptionProgress;
	}
	public void setPreencryptionProgress(Integer preencryptionProgress) {
		this.preencryptionProgress = preencryptionProgress;
	}

	public String getFileid() {
		return fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	// Equality rests on id alone; all other fields are ignored. Two null ids are equal, and
	// hashCode follows the same id.
	@Override
	public boolean equals(Object o) { 
		if (this == o) { 
			return true; 
		} 
		if (!(o instanceof PackageValues)) { 
			return false; 
		} 
		PackageValues aPackage = (PackageValues) o; 
		if (this.id == null ? aPackage.id != null : !(this.id.equals(aPackage.id))) {
			return false; 
		}
		return true;
	}	

	// Must stay consistent with equals, since both read only id. Changing id on an instance
	// already held in a HashSet, or used as a HashMap key, leaves it filed under its old hash.
	@Override
	public int hashCode() {
		return (id == null) ? 0 : id.hashCode();
	}
	
	 // Dumps only a subset of fields: id, type id, provider id, name, times, progress, licence
	 // dates and metadata version. Other fields such as status, size or encryption are not shown.
	 public String print()
		{
			StringBuffer buf = new StringBuffer();

			buf.append("\n");
			buf.append("Package Values");
			buf.append("\n");

			buf.append("id=" + id );
			buf.append("\n");
			buf.append("packagetypeid=" + packagetypeid );
			buf.append("\n");
			buf.append("providerid=" + providerid);
			buf.append("\n");
			buf.append("name=" + name);
			buf.append("\n");
			// The modified time is printed through getTime() as a Date. The licence dates below
			// are concatenated as whole Calendar objects, giving Calendar's much longer toString
			// form.
			buf.append("contentmodifiedtime=" + (contentmodifiedtime == null ? null : contentmodifiedtime.getTime()));
			buf.append("\n");			
			buf.append("preencryptionProgress=" + preencryptionProgress);
			buf.append("\n");
			buf.append("licensestart=" + licensestart);
			buf.append("\n");
			buf.append("licenseend=" + licenseend);
			buf.append("\n");
			buf.append("metadataversion=" + metadataversion);
			buf.append("\n");

			// A null metadata list is skipped; each entry contributes its own print output
			// followed by a newline.
			if (metadataValuesList != null)
			{
				Iterator<MetadataValues> iter = metadataValuesList.iterator();
				while (iter.hasNext())
				{
					MetadataValues metadataValues = iter.next();
					buf.append(metadataValues.print());
					buf.append("\n");
				}
			}

			return buf.toString();
		}
}
