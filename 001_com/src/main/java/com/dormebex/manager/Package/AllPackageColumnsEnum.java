/*
 * Lists the package table columns, each pairing a human-readable label with a lowercase,
 * space-free setting id; values() returns them in declared order, from PACKAGE to STATUS.
 */
package com.dormebex.manager.Package;

public enum AllPackageColumnsEnum {

    PACKAGE ("Package", "package"),
    PROVIDER ("Provider","provider"),
    METADATAVERSION ("Metadata Version", "metadataversion"),
    LICENSE_START_DATE ("License Start Date", "licensestartdate"),
    LICENSE_END_DATE ("License End Date", "licenseenddate"),
    SIZE ("Size", "size"),
    ENCRYPT ("Encrypt", "encrypt"),
    EXPIRY_TIME ("Expiry Time", "expirytime"),
    STATUS ("Status", "status");
    
    private String displayName;
    private String settingId;
   
    /**
     * Example: SIZE gives display name "Size" and setting id "size".
     */
    private AllPackageColumnsEnum(String display, String settingId) 
    {
        this.displayName = display;
        this.settingId = settingId;
    }
    
    public String getDisplayName(){
        return this.displayName;
    }
    
    public String getSettingId(){
        return this.settingId;
    }
}
