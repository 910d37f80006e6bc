package com.dormebex.manager.Package;

import com.dormebex.manager.Metadata.MetadataValues;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackageType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageType", propOrder = {
    "id",
    "name",
    "description",
    "encrypt",
    "preencryptionFiles",
    "metadataValuesList",
    "removeContent"
})
public class PackageType {

    // Bound by JAXB through the fields. propOrder sets the element order and must list each field
    // name exactly.
    @XmlElement(required = true)
    private String id;
    @XmlElement(required = true)
    private String name;
    @XmlElement(required = true)
    private String description;
    @XmlElement(required = true)
    private Boolean encrypt;
    @XmlElement(required = true)
    private String preencryptionFiles;
    @XmlElement(required = true)
    private ArrayList<MetadataValues> metadataValuesList;
    @XmlElement(required = true)
    private Boolean removeContent;
    
    // Every field starts non-null: empty strings, false flags and an empty metadata list.
    public PackageType() {
        // new String() gives a distinct empty string each time, equal to "" but not identical to
        // it.
        this.id = new String();
        this.name = new String();
        this.description = new String();
        // new Boolean(false) is a separate object from Boolean.FALSE, so compare with equals or
        // booleanValue, not ==.
        this.encrypt = new Boolean(false);
        this.preencryptionFiles = new String();
        this.metadataValuesList = new ArrayList<MetadataValues>();
        this.removeContent = new Boolean(false);
    }
    
    // Leaves metadataValuesList null, so getMetadataValuesList returns null until
    // setMetadataValuesList is called. The other arguments are stored as given, null included.
    public PackageType(
        String id,
        String name,
        String description,
        Boolean encrypt,
        String preencryptionFiles,
        Boolean removeContent) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.encrypt = encrypt;
        this.preencryptionFiles = preencryptionFiles;
        this.removeContent = removeContent;
    }

    /**
     * Gets the value of the preencryptionFiles property.
     * 
     */
    public String getPreencryptionFiles() {
        return preencryptionFiles;
    }

    /**
     * Sets the value of the preencryptionFiles property.
     * 
     */
    public void setPreencryptionFiles(String value) {
        this.preencryptionFiles = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the encrypt property.
     * 
     */
    public Boolean getEncrypt() {
        return encrypt;
    }

    /**
     * Sets the value of the encrypt property.
     * 
     */
    public void setEncrypt(Boolean value) {
        this.encrypt = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the metadataValuesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     */
    public ArrayList<MetadataValues> getMetadataValuesList() {
        return this.metadataValuesList;
    }

    /**
     * Sets the value of the metadataValuesList property.
     */
    public void setMetadataValuesList(ArrayList<MetadataValues> metadataValuesList) {
        // Keeps the caller's list reference, so later changes to that list show through this
        // object.
        this.metadataValuesList = metadataValuesList;
    }

    /**
     * Gets the value of the removeContent property.
     * 
     */
    public Boolean getRemoveContent() {
        return removeContent;
    }

    /**
     * Sets the value of the removeContent property.
     * 
     */
    public void setRemoveContent(Boolean value) {
        this.removeContent = value;
    }

    // Builds a text dump headed "Package Types", one field per line, without metadataValuesList.
    // Null fields print as "null".
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append ("\n");
        buf.append ("Package Types");
        buf.append ("\n");

        buf.append("id=" + id);
        buf.append("\n");

        buf.append("name=" + name);
        buf.append("\n");

        buf.append("description=" + description);
        buf.append("\n");

        buf.append("encrypt" + encrypt);
        buf.append("\n");

        buf.append("preencrypt value" + preencryptionFiles);
        buf.append("\n");

        buf.append("removecontent value" + removeContent);
        buf.append("\n");

        return buf.toString();
    }
}
