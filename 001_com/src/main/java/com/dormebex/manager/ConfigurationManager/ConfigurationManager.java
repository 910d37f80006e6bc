/*
 * Wraps a per-user remote settings interface obtained from WSLocator and gives callers settings,
 * setting sections and time zones as local value types. Each public read or update gets the remote
 * interface for the instance's username. It converts between the remote Setting type and
 * SettingValues through the two translate methods. Checked remote errors are mapped through
 * ExceptionManager, and RemoteException becomes a WSConnectException after an audit log entry.
 * getInstance caches one instance per username, so all callers for a user share one object whose
 * only state is that name; the convenience getters read one setting each and fall back to a class
 * constant on any failure.
 */
package com.dormebex.manager.ConfigurationManager;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Setting.SettingValues;
import com.dormebex.manager.Setting.SettingValuesTypeEnum;
import com.dormebex.manager.Setting.SystemSettingNamesEnum;
import com.dormebex.manager.Setting.SystemSettingSectionEnum;
import com.dormebex.manager.Setting.TimeZoneValues;
import com.dormebex.manager.Setting.UserSettingNamesEnum;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Setting;
import com.dormebex.zBandInterface.SettingTypeEnum;
import com.dormebex.zBandInterface.TimeZones;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.log4j.Category;

public class ConfigurationManager {

    /**
     * Routine trace and error messages go here; the separate AUDIT category below records setting
     * changes and connection failures.
     */
    private static final Category log = Category.getInstance( ConfigurationManager.class);
    private static final Category audit = Category.getInstance("AUDIT");
    
  /**
   * One instance per username. getInstance adds entries and nothing removes them, so the map grows
   * with each distinct name seen. HashMap accepts a null key, so a null username is cached like
   * any other.
   */
  private static HashMap<String,ConfigurationManager> ourInstances = new HashMap<String,ConfigurationManager>();
  
  
  /**
   * Fallbacks for the page getters when the user setting cannot be read or parsed: 15 items per
   * page, 25 pitches per page and 60 for the refresh time.
   */
  public final static Long DEFAULT_ITEMS_PER_PAGE = new Long(15);
  public final static Long DEFAULT_PITCHES_PER_PAGE = new Long(25);
  public final static Long DEFAULT_REFRESH_TIME = new Long(60);
  /**
   * Computed once at class load from the JVM default time zone, so later changes to that default
   * do not affect it; getTimeZone returns it when no user zone resolves.
   */
  public final static String DEFAULT_TIME_ZONE = Calendar.getInstance().getTimeZone()
	.getID();
  /**
   * Comma-separated column keys returned by getPackagePageColumns and getPitchPageColumns when the
   * user setting cannot be read.
   */
  public final static String DEFAULT_PACKAGE_PAGE_COLUMNS = new String("package,provider,licensestartdate,licenseenddate,size,expirytime,status");
  public final static String DEFAULT_PITCH_PAGE_COLUMNS = new String("package,starttime,catchergroup,mbps,status");
  /**
   * Fallback for getWsProcessingTimeout when the system setting is missing or not a whole number.
   */
  public final static Long WS_PROCESSING_TIMEOUT = new Long(60);
  /**
   * Set once by the constructor, then passed to WSLocator and ExceptionManager on every call and
   * written into some audit entries.
   */
  private String username = null;
  
  
  /**
   * Message of every WSConnectException thrown here after a RemoteException; the underlying cause
   * appears only in the audit log.
   */
  private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";
  
  /**
   * Synchronized on the class so two threads asking for the same new username cannot each build
   * and store a separate instance.
   */
  public synchronized static ConfigurationManager getInstance(String username){



    ConfigurationManager ourInstance = ourInstances.get(username);
    
    if(ourInstance == null){
	ourInstance = new ConfigurationManager(username);
	ourInstances.put(username, ourInstance);
    }
    return ourInstance;
  }
  

  /**
   * Private so instances come only from getInstance and its per-username cache.
   */
  private ConfigurationManager(String username){
      this.username = username;
  }
  
  
  /**
   * Copies a remote Setting into a SettingValues and turns the type enum into its string form; the
   * caller sets the system flag afterwards. The type's string value picks a branch, and the value
   * is copied only inside a branch, so a type outside these nine names leaves both type and value
   * unset. Example: type "Integer" with value "20" gives the Integer type string and value "20".
   */
  private SettingValues translateSetting(Setting setting){
      SettingValues settingValues = new SettingValues();
      settingValues.setId(setting.getId());
      settingValues.setName(setting.getName());
      settingValues.setSection(setting.getSection());
      settingValues.setDescription(setting.getDescription());
      
      if (setting.getType().getValue().equals("String")) {
	  settingValues.setType(SettingValuesTypeEnum.String.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("NonEmptyString")) {
	  settingValues.setType(SettingValuesTypeEnum.NonEmptyString.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("Integer")) {
	  settingValues.setType(SettingValuesTypeEnum.Integer.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("Boolean")) {
	  settingValues.setType(SettingValuesTypeEnum.Boolean.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("Email")) {
	  settingValues.setType(SettingValuesTypeEnum.Email.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("EmailList")) {
	  settingValues.setType(SettingValuesTypeEnum.EmailList.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("Path")) {
	  settingValues.setType(SettingValuesTypeEnum.Path.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("TimeZone")) {
	  settingValues.setType(SettingValuesTypeEnum.TimeZone.getValue());
	  settingValues.setValue(setting.getValue());
      } else if (setting.getType().getValue().equals("Columns")) {
	  settingValues.setType(SettingValuesTypeEnum.Columns.getValue());
	  settingValues.setValue(setting.getValue());
      }  
      
      // Default value, unit and the two flags are copied whatever the type.
      settingValues.setDefaultvalue(setting.getDefaultvalue());
      settingValues.setUnit(setting.getUnit());
      settingValues.setIsdefault(setting.getIsdefault());
      settingValues.setRestartrequired(setting.getRestartrequired());

      return settingValues;
  }
  
  /**
   * Reverse of translateSetting for updates, but only id, name, section, type, value, unit and
   * isdefault are copied; description, default value and the restart flag are not sent to the
   * remote side. equals is called on the type string, so a null type throws NullPointerException
   * here, before any remote call. An unrecognised type string leaves type and value unset.
   */
  private Setting translateSettingValues(SettingValues settingValues){
      Setting setting = new Setting();
      setting.setId(settingValues.getId());
      setting.setName(settingValues.getName());
      setting.setSection(settingValues.getSection());
      
      if (settingValues.getType().equals("String")) {
	  setting.setType(SettingTypeEnum.String);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("NonEmptyString")) {
	  setting.setType(SettingTypeEnum.NonEmptyString);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("Integer")) {
	  setting.setType(SettingTypeEnum.Integer);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("Boolean")) {
	  setting.setType(SettingTypeEnum.Boolean);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("Email")) {
	  setting.setType(SettingTypeEnum.Email);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("EmailList")) {
	  setting.setType(SettingTypeEnum.EmailList);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("Path")) {
	  setting.setType(SettingTypeEnum.Path);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("TimeZone")) {
	  setting.setType(SettingTypeEnum.TimeZone);
	  setting.setValue(settingValues.getValue());
      } else if (settingValues.getType().equals("Columns")) {
	  setting.setType(SettingTypeEnum.Columns);
	  setting.setValue(settingValues.getValue());
      }  
             
      setting.setUnit(settingValues.getUnit());
      setting.setIsdefault(settingValues.getIsdefault());
     
      return setting;
      }              
 
   /**   Get System Settings from ZBand
     * @param advanced: advanced system settings
     * @param section: system settings section, null returns all sections
     */ 
   private ArrayList<SettingValues> getSystemSettings(boolean advanced, String section) throws WSInvalidLoginException, 
           WSServerDownException, 
           WSConnectException, 
           WSDatabaseException{

      // Shared by the three public system-setting getters; every entry is marked as a system
      // setting so callers can tell it from user settings. Elapsed time is logged in seconds, e.g.
      // 1500 ms gives t=1.5.
      long begin = System.currentTimeMillis();
      log.debug("getSettings() start:");
      
      ArrayList<SettingValues> settingValuesList = new ArrayList<SettingValues>();
    
     
      try {
	
	// The remote interface is looked up on each call through WSLocator with this instance's
	// username rather than kept in a field.
	Setting[] settings = WSLocator.getzBandInterface(username).getSystemSettings(advanced, section);
	
	// A null array from the remote side yields an empty list rather than an error.
	if (settings != null) {
	  for(int i=0;i<settings.length;i++){
	      SettingValues sv = translateSetting(settings[i]);
	      sv.setSystem(true);
	      settingValuesList.add(sv);
	      log.debug("Setting Name: " + settings[i].getName());
	  }
	}
	
      } catch (DatabaseException e) {
        // ExceptionManager maps the remote exception to its WS counterpart. The cast needs that
        // mapping to return a WSDatabaseException for a DatabaseException; otherwise a
        // ClassCastException escapes instead.
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	// The full remote cause goes only to the audit log; the caller sees the generic connection
	// message.
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally { 
        // Runs on success and when either translated exception is thrown, so the timing line is
        // logged in every case.
        log.debug("getSettings() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      }
    
      return settingValuesList;
      
    }
   
/**
 * Non-advanced settings from every section. This method's timing wraps the inner one, so each call
 * logs two timing lines.
 */
public ArrayList<SettingValues> getNonAdvancedSystemSettings() throws WSDatabaseException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException{
    
	log.debug("getSystemSettings() start:");
    
	long begin = System.currentTimeMillis();    
	ArrayList<SettingValues> nonadvanced_systemSettingList = getSystemSettings(false,null);
	log.debug("getSystemSettings() complete: [t=" + (System.currentTimeMillis() - begin)/1000d +"]");
	return nonadvanced_systemSettingList;
    
}    
    
/**
 * Returns section names in the order the remote side returns them; a null array gives an empty
 * list. Only RemoteException is caught, and it is converted to WSConnectException.
 */
public ArrayList<String> getAllSystemSettingSections() throws WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException {
    
    long begin = System.currentTimeMillis();
    log.debug("getAllSystemSettingSection() start");
    
    ArrayList<String> sectionList = new ArrayList<String>();
 
     try {
	
	String[] sections = WSLocator.getzBandInterface(username).getSystemSettingSections(true);
	
	if (sections != null) {
	  for(int i=0; i<sections.length;i++){
	      sectionList.add(sections[i]);
	      log.debug("Section Name: " + sections[i]);
	  }
	}
	
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally { 
        log.debug("getAllSystemSettingSection() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      }
 return sectionList;
    
}

/**
 * Advanced settings of one section; passing a null section gives the same result as
 * getAllSystemSettings.
 */
public ArrayList<SettingValues> getSystemSettings(String section) throws WSDatabaseException,WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException{
    
	log.debug("getSystemSettings() start:");
    
	long begin = System.currentTimeMillis();    
	ArrayList<SettingValues> systemSettingList = getSystemSettings(true,section);
	log.debug("getSystemSettings() complete: [t=" + (System.currentTimeMillis() - begin)/1000d +"]");
	return systemSettingList;
    
}
    
/**
 * Advanced settings from every section, each marked as a system setting.
 */
public ArrayList<SettingValues> getAllSystemSettings() throws WSDatabaseException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException{
    
	log.debug("getSystemSettings() start:");    
	long begin = System.currentTimeMillis();    
	ArrayList<SettingValues> systemSettingList = getSystemSettings(true,null);
	log.debug("getSystemSettings() complete: [t=" + (System.currentTimeMillis() - begin)/1000d +"]");
	return systemSettingList;
    
}


/**
 * Lists the current user's settings, each marked as non-system. On success the elapsed time is
 * logged twice: once by the finally block under the name getSettings, and once just before
 * returning. On failure only the first line is logged.
 */
public  ArrayList<SettingValues> getUserSettings() throws WSDatabaseException, 
                        WSInvalidLoginException, 
                        WSServerDownException, 
                        WSConnectException{

      long begin = System.currentTimeMillis();
      log.debug("getUserSettings() start:");
      
      ArrayList<SettingValues> userSettingList = new ArrayList<SettingValues>();
      
      try {
	
	Setting[] settings = WSLocator.getzBandInterface(username).getUserSettings();
	
	for(int i=0;i<settings.length;i++){
	      SettingValues sv = translateSetting(settings[i]);
	      sv.setSystem(false);
	      userSettingList.add(sv);
	      log.debug("Setting Name: " + settings[i].getName());
	   }  	
	
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally { 
        log.debug("getSettings() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      }
      
      log.debug("getUserSettings() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      return userSettingList;
  }

/**
 * Reads one user setting by id. Returning from inside the try still lets the finally block log the
 * elapsed time.
 */
public SettingValues getUserSetting(String settingId) throws WSDatabaseException, 
        WSConnectException, 
        WSInvalidLoginException, 
        WSServerDownException {
    
    long begin = System.currentTimeMillis();
    log.debug("getUserSetting() " + settingId + " start:");
    
     try {
	
	Setting setting = WSLocator.getzBandInterface(username).getUserSetting(settingId);
	SettingValues sv = translateSetting(setting);
	sv.setSystem(false);
	return sv;
	
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(username);
         throw (WSDatabaseException)emgr.TranslateException(e);
       } catch (RemoteException e) {
	 audit.error("Exception is:" + e,e);
	 throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally { 
         log.debug("getUserSetting() " + settingId + " complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      }    
}

/**
 * Reads one system setting by id within the named section. Besides database errors, an
 * InvalidValueException from the remote side is translated as well.
 */
public SettingValues getSystemSetting(String settingId, String sectionName) throws WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException, 
        WSDatabaseException, 
        WSInvalidValueException {
    
    long begin = System.currentTimeMillis();
    log.debug("getSystemSetting() " + settingId + " start:");

     try {	
	Setting setting = WSLocator.getzBandInterface(username).getSystemSetting(settingId, sectionName);
	SettingValues sv = translateSetting(setting);
	sv.setSystem(true);
	return sv;
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(username);
         throw (WSDatabaseException)emgr.TranslateException(e);
       } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(username);
         throw (WSInvalidValueException)emgr.TranslateException(e);       
       } catch (RemoteException e) {
	 audit.error("Exception is:" + e,e);
	 throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally { 
         log.debug("getSystemSetting() " + settingId + " complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
      }
}
    
 /**
  * Sends a changed user setting to the remote side. Translation happens before the try, so a
  * failure there is not converted to a WS exception. The audit entry is written only after the
  * remote update returns; it records name, id and new value but not the user.
  */
 public void updateUserSetting(SettingValues settingValues) throws WSPermissionException, 
        WSDatabaseException, 
        WSInvalidValueException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException{

      log.debug("Updating setting [" + settingValues.getName() + 
                    "with setting id ["+ settingValues.getId() + "]");
      
      Setting setting = translateSettingValues(settingValues);     
      try {
	
	WSLocator.getzBandInterface(username).updateUserSetting(setting);
	
      } catch (PermissionException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSPermissionException)emgr.TranslateException(e);
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (InvalidValueException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSInvalidValueException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
        audit.info("Setting updated [" + settingValues.getName() + 
                 "] with setting id ["+ settingValues.getId() + "] to ["+
                 settingValues.getValue()+"]");   
  }

/**
 * Same flow as updateUserSetting for a system setting. Here the audit entry sits inside the try
 * after the call and names the user instead of the setting id; no entry is written if the call
 * throws.
 */
public void updateSystemSetting(SettingValues settingValues) 
        throws WSPermissionException, 
        WSDatabaseException, 
        WSInvalidValueException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException  {
    
      log.debug("Updating setting [" + settingValues.getName() + 
                    "with setting id ["+ settingValues.getId() + "]");
      
      Setting setting = translateSettingValues(settingValues);     
      try {
	
	WSLocator.getzBandInterface(username).updateSystemSetting(setting);
	    audit.info("Setting [" + settingValues.getName() + "] updated to ["+
            settingValues.getValue()+"] by user ["+username +"]");
	
      } catch (PermissionException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSPermissionException)emgr.TranslateException(e);
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (InvalidValueException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSInvalidValueException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
        
  }
    
 
  /**
   * Changes the stored default of a user setting through updateUserSettingDefault.
   * translateSettingValues does not copy defaultvalue, so the new default travels in the value
   * field, which is also what the audit entry records.
   */
  public void updateUserSettingDefaultValue(SettingValues settingValues) 
                throws WSPermissionException, 
                WSDatabaseException, 
                WSInvalidValueException, 
                WSInvalidLoginException, 
                WSServerDownException, 
                WSConnectException{

      log.debug("Updating Default Value of setting [" + settingValues.getName() +"]");
      Setting setting = translateSettingValues(settingValues);     
      try {	
	  WSLocator.getzBandInterface(username).updateUserSettingDefault(setting);
	  
	  audit.info("Setting [" + settingValues.getName() + "] default value updated to ["+
                       settingValues.getValue()+"] by user ["+username +"]");
      } catch (PermissionException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSPermissionException)emgr.TranslateException(e);
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (InvalidValueException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSInvalidValueException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }    
  }

/**
 * Resets one user setting to its default by id alone, so no translation step is needed; the audit
 * entry is written only after the remote call succeeds.
 */
public void updateUserSettingToDefault(String settingId) 
                throws WSPermissionException, 
                WSDatabaseException, 
                WSInvalidValueException, 
                WSInvalidLoginException, 
                WSServerDownException, 
                WSConnectException {

    log.debug("calling updateUserSettingToDefault(). Updating setting [" + settingId +"]");

     try {	
	WSLocator.getzBandInterface(username).updateUserSettingToDefault(settingId);
	audit.info("Setting updated [" + settingId +
   	"] to default value by user ["+username +"]");
     } catch (PermissionException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSPermissionException)emgr.TranslateException(e);
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (InvalidValueException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSInvalidValueException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e, e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }      
  }


/**
 * Like updateUserSettingToDefault but for a system setting, which is identified by id and section
 * name together.
 */
public void updateSystemSettingToDefault (String settingId, String sectionName) 
                throws WSPermissionException, 
                WSDatabaseException, 
                WSInvalidValueException, 
                WSInvalidLoginException, 
                WSServerDownException, 
                WSConnectException {
    
    log.debug("calling updateSystemSettingToDefault(). Updating setting [" + settingId +"]");

     try {	
	WSLocator.getzBandInterface(username).updateSystemSettingToDefault(settingId, sectionName);
	audit.info("Setting updated [" + settingId +
   	"] to default value by user ["+username +"]");
     } catch (PermissionException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSPermissionException)emgr.TranslateException(e);
      } catch (DatabaseException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSDatabaseException)emgr.TranslateException(e);
      } catch (InvalidValueException e) {
        ExceptionManager emgr = ExceptionManager.getInstance(username);
        throw (WSInvalidValueException)emgr.TranslateException(e);
      } catch (RemoteException e) {
	audit.error("Exception is:" + e,e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }      
    
    
  }

  
  /**
   * Any failure, whether a remote error or a value that is not a whole number, is logged and
   * replaced by the default. Example: value "20" returns 20; value "abc" makes the Long
   * constructor throw NumberFormatException inside the try, and 15 is returned.
   */
  public Long getItemsPerPage(){
    Long value = DEFAULT_ITEMS_PER_PAGE;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.ItemsPerPage.getValue());
      return new Long(settingvalue.getValue()); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: ItemsPerPage, using defaults");
    }
    
    return value;
  }

  /**
   * Same fallback pattern, with DEFAULT_REFRESH_TIME (60) as the default.
   */
  public Long getPageRefreshTime(){
    Long value = DEFAULT_REFRESH_TIME;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.PageRefreshTime.getValue());
      return new Long(settingvalue.getValue()); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: RefreshTime, using defaults");
    }
    
    return value;
  }

  /**
   * Uses its own user setting but shares the general refresh default of 60.
   */
  public Long getPitchPageRefreshTime(){
    Long value = DEFAULT_REFRESH_TIME;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.PitchPageRefreshTime.getValue());
      return new Long(settingvalue.getValue()); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: QueueRefreshTime, using defaults");
    }
    
    return value;
  }
  
  /**
   * Falls back to 25 when the pitches-per-page setting cannot be read or parsed.
   */
  public Long getPitchsPerPage(){
    Long value = DEFAULT_PITCHES_PER_PAGE;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.PitchesPerPage.getValue());
      return new Long(settingvalue.getValue()); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: PitchsPerPage, using defaults");
    }
    
    return value;
  }
  
  /**
   * The only convenience getter backed by a system setting, read from the Manager section. It
   * falls back to 60 on any failure, including an InvalidValueException for that setting.
   */
  public Long getWsProcessingTimeout(){
    Long value = WS_PROCESSING_TIMEOUT;
    
    try{
      SettingValues settingvalue = getSystemSetting(SystemSettingNamesEnum.WSProcessingTimeout.getValue(), SystemSettingSectionEnum.Manager.getValue());
      return new Long(settingvalue.getValue()); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: WSPProcessingTimeout, using defaults");
    }
    
    return value;
  }
  
  /**
   * Returns the stored string unchanged, without checking the column names; only a failed read
   * gives the default list.
   */
  public String getPackagePageColumns(){
    String value = DEFAULT_PACKAGE_PAGE_COLUMNS;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.ConfigurableColumnPackagePage.getValue());
      return settingvalue.getValue(); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: ConfigurableColumnPackagePage, using defaults");
    }
    
    return value;
  }
  
  /**
   * Same as getPackagePageColumns, but for the pitches page and its own default list.
   */
  public String getPitchPageColumns(){
    String value = DEFAULT_PITCH_PAGE_COLUMNS;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.ConfigurableColumnPitchesPage.getValue());
      return settingvalue.getValue(); 
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: ConfigurableColumnPitchesPage, using defaults");
    }
    
    return value;
  }
  
  /**
   * The user's TimeZone setting holds a numeric zone id, which is matched against the remote zone
   * list to return that zone's Java name. Example: setting "7" returns the Java name of the zone
   * whose id is 7. No match, an empty list, a non-numeric value or any remote error all give
   * DEFAULT_TIME_ZONE.
   */
  public String getTimeZone(){
    String retval = DEFAULT_TIME_ZONE;
    
    try{
      SettingValues settingvalue = getUserSetting(UserSettingNamesEnum.TimeZone.getValue());
        
      // Each call fetches the full zone list again rather than using getJavaTimeZone's single-zone
      // lookup.
      TimeZones[] timeZones = WSLocator.getzBandInterface(username).getTimeZones();
      
      for(int i = 0; i < timeZones.length; i++){
	  // The setting value is parsed again on each pass; a non-numeric value throws on the first
	  // pass and ends in the catch below.
	  if(timeZones[i].getId() == Integer.parseInt(settingvalue.getValue())){
	      return timeZones[i].getJavaname();
	  }
      }
    }catch(Exception e){
      log.error(e.getMessage());
      log.error("Error getting the configuration: TimeZone, using defaults");
    }
    
    return retval;
  }
  
  
 /**
  * Converts the remote zone list into TimeZoneValues, boxing the id as an Integer and keeping the
  * remote order. Only DatabaseException and RemoteException are caught here.
  */
 private ArrayList<TimeZoneValues> translateTimeZones() throws WSDatabaseException, 
          WSPermissionException, 
          WSConnectException, 
          WSServerDownException, 
          WSInvalidLoginException{
   
    try {
    
      TimeZones[] timeZones = WSLocator.getzBandInterface(username).getTimeZones();
      
      ArrayList<TimeZoneValues> timeZoneList = new ArrayList<TimeZoneValues>();
      
      for(int i=0; i<timeZones.length; i++){
	  TimeZones timeZone = timeZones[i];
	  TimeZoneValues tzValue = new TimeZoneValues();
	  tzValue.setId(new Integer(timeZone.getId()));
	  tzValue.setDisplayname(timeZone.getDisplayname());
	  tzValue.setJavaname(timeZone.getJavaname());
	  timeZoneList.add(tzValue);
      }
      
	return timeZoneList;  
    } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(username);
         throw (WSDatabaseException)emgr.TranslateException(e);
    } catch (RemoteException e) {
	  audit.error("Exception is:" + e,e);
	  throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    }
  }
  
  /**
   * Public entry point for the zone list; adds start and elapsed-time logging around
   * translateTimeZones.
   */
  public ArrayList<TimeZoneValues> getTimeZones() throws WSDatabaseException, 
        WSPermissionException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException {

      long begin = System.currentTimeMillis();
      log.debug("getTimeZones() start:");
      
      ArrayList<TimeZoneValues> tzValuesList = translateTimeZones();
      
      log.debug("getTimeZones() complete: [t=" + (System.currentTimeMillis() - begin)/1000d +"]");
      return tzValuesList;
  }

  /**
   * Looks up one zone by id on the remote side and returns its Java name; only RemoteException is
   * converted here.
   */
  public String getJavaTimeZone(int id) throws WSDatabaseException,
                                               WSPermissionException,
                                               WSInvalidLoginException,
                                               WSServerDownException,
                                               WSConnectException{

      long begin = System.currentTimeMillis();
      log.debug("getJavaTimeZone() start:");
      
      String javaTimeZone;
      try {
        TimeZones timezone = WSLocator.getzBandInterface(username).getTimeZone(id);
        javaTimeZone = timezone.getJavaname();
      }catch (RemoteException e) {
	  audit.error("Exception is:" + e, e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
      log.debug("getSystemSettings() complete: [t=" + (System.currentTimeMillis() - begin)/1000d +"]");
      return javaTimeZone;
  }

  /**
   * Scans the remote zone list for the first zone whose Java name equals javaName and returns its
   * id, or -1 when none matches. The comparison is case-sensitive, and the list is fetched again
   * on every call.
   */
  public int getTimeZoneId(String javaName) throws WSDatabaseException, 
        WSPermissionException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException {

      int timeZoneId = -1;

      try {
	TimeZones[] timeZones = WSLocator.getzBandInterface(username).getTimeZones();
	for(int i=0;i<timeZones.length;i++){
	    if(timeZones[i].getJavaname().equals(javaName)){
		return timeZones[i].getId();
	    }
	}
      }catch (RemoteException e) {
	  audit.error("Exception is:" + e, e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
      return timeZoneId;
  }
  
  /**
   * Returns the display name of the first zone with the given Java name, or an empty string when
   * none matches. Like getTimeZoneId, it fetches the list again on each call.
   */
  public String getTimeZoneDisplayValue(String javaName) throws WSDatabaseException, 
        WSPermissionException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException {

      String timeZoneDisplayValue = "";
      
      try {
	TimeZones[] timeZones = WSLocator.getzBandInterface(username).getTimeZones();
	for(int i=0;i<timeZones.length;i++){
	    if(timeZones[i].getJavaname().equals(javaName)){
		return timeZones[i].getDisplayname();
	    }
	}
      }catch (RemoteException e) {
	  audit.error("Exception is:" + e, e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
      return timeZoneDisplayValue;
  }
  
  /**
   * Overload keyed by numeric zone id instead of Java name; returns an empty string when no zone
   * has that id.
   */
  public String getTimeZoneDisplayValue(int TimeZoneId) throws WSDatabaseException, 
        WSPermissionException, 
        WSInvalidLoginException, 
        WSServerDownException, 
        WSConnectException {

      String timeZoneDisplayValue = "";
      
      try {
	TimeZones[] timeZones = WSLocator.getzBandInterface(username).getTimeZones();
	for(int i=0;i<timeZones.length;i++){
	    if(timeZones[i].getId() == TimeZoneId){
		return timeZones[i].getDisplayname();
	    }
	}
      }catch (RemoteException e) {
	  audit.error("Exception is:" + e, e);
	throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      }
      
      return timeZoneDisplayValue;
  }

}
