/*
 * Converts faults from the web-service back end (subtypes of ZBandWSException) into this manager's
 * own WS exception types. Each fault is logged to the class log and to an "AUDIT" category, tagged
 * with the username. getInstance keeps one instance per username in a static map and fills a
 * shared term map on its first call. TranslateException picks the target type through a chain of
 * instanceof checks. For six of those types, the fault text first passes through TranslateMessage,
 * which swaps the back end's object-type words for the manager's display terms.
 */
package com.dormebex.manager.ExceptionManager;

import com.dormebex.manager.WSException.WSContentException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSEncryptionViolationException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSObjectStateException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.zBandInterface.ContentException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.EncryptionViolationException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.ObjectStateException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.ZBandWSException;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Category;

/**
 * The constructor is private, so instances exist only through getInstance, which fills literalMap
 * first; TranslateMessage relies on that to find the map already populated.
 */
public class ExceptionManagerNew{
    /**
     * Holds one instance per username and is never cleared, so it grows with each new name.
     * HashMap also accepts a null username as a key. It is read and written only inside the
     * synchronized getInstance.
     */
    private static Map<String, ExceptionManagerNew> ourInstances;
    private static final Category log;
    /**
     * Gets a named category rather than the class one, so logging configuration can send audit
     * entries to a separate destination from the ordinary log.
     */
    private final static Category audit;
    /**
     * Used only to label log and audit lines; it plays no part in choosing or building the
     * returned exception.
     */
    private String username;
    /**
     * Maps lower-case back-end terms to display terms, shared by every instance. Entries are added
     * only in InitializeLiteralMap and never removed.
     */
    private static HashMap<String, String> literalMap;

    /**
     * Synchronizing on the class makes the lookup, creation and put a single step, so two threads
     * asking for the same new username get one shared instance. The lazy map fill is covered by
     * the same lock.
     */
    public static synchronized ExceptionManagerNew getInstance(String username){
        ExceptionManagerNew ourInstance = ourInstances.get(username);
        // The map is never emptied once filled, so this check lets the fill run exactly once, on
        // the first call for any username.
        if(literalMap.isEmpty()){
            InitializeLiteralMap();
        }
        if(ourInstance == null){
            ourInstance = new ExceptionManagerNew(username);
            ourInstances.put(username,ourInstance);
        }
        return ourInstance;
    }

    private ExceptionManagerNew(String username){
        this.username = username;
    }

    /**
     * Keys must stay lower-case, because TranslateMessage lowercases the object type before
     * looking it up. No display term contains any key, so a word that has already been replaced is
     * never matched again.
     */
    private static void InitializeLiteralMap(){
        literalMap.put("archived program", "Archived Package");
        literalMap.put("archived programs", "Archived Packages");
        literalMap.put("channel", "Queue");
        literalMap.put("channels", "Queues");
        literalMap.put("client", "Receiver");
        literalMap.put("clients", "Receivers");
        literalMap.put("client group", "Receiver Group");
        literalMap.put("client groups", "Receiver Groups");
        literalMap.put("client group member", "Receiver Group Member");
        literalMap.put("client group members", "Receiver Group Members");
        literalMap.put("client inventory", "Receiver Inventory");
        literalMap.put("client inventories", "Receiver Inventories");
        literalMap.put("job", "Pitch");
        literalMap.put("jobs", "Pitches");
        literalMap.put("policy user", "User");
        literalMap.put("policy users", "Users");
        literalMap.put("program template", "Package Type");
        literalMap.put("program templates", "Package Types");
        literalMap.put("program", "Package");
        literalMap.put("programs", "Packages");
    }
    
    // Replaces the zBand object type name in the message with the manager's term for it
    private String TranslateMessage(String zbandmessage, String zbandliteral){
        // A null object type throws NullPointerException here. The trimming and lowercasing apply
        // only to the object type, not to the message. For example, a type of "Client " finds the
        // key "client", but "Client" spelled with a capital in the message is left unchanged.
        zbandliteral = zbandliteral.toLowerCase().trim();
        log.debug("zband literal : " + zbandliteral);
        log.debug("zband message : " + zbandmessage);
        String managermessage = zbandmessage;
        // If the object type is not a key, for example "user", the message is returned exactly as
        // received.
        if(literalMap.containsKey(zbandliteral)){
            // replaceAll treats the literal as a regular expression and matches case-sensitively.
            // The longer terms that begin with the object type are replaced first, so object type
            // "client" turns "client group not found" into "Receiver Group not found". The
            // replacement values hold no '$' or '\', so they are inserted literally.
            for (String literal : new TreeSet<String>(literalMap.keySet()).descendingSet()) {
                // Only keys that begin with the object type are applied. For type "job", "jobs" is
                // tried first and then "job", so "jobs failed" becomes "Pitches failed" and "job
                // is running" becomes "Pitch is running".
                if (literal.startsWith(zbandliteral)) {
                    managermessage = managermessage.replaceAll(literal, literalMap.get(literal));
                }
            }
            log.debug("manager message : " + managermessage);
        }
        
        return managermessage;
        
    }

    /**
     * Returns the translated exception rather than throwing it, so the caller decides whether to
     * throw. The first check that matches decides the result. Only the first six types run their
     * fault text through TranslateMessage; the rest pass it on unchanged.
     */
    public Exception TranslateException(ZBandWSException e){
        
        // Each translated branch follows the same pattern: cast, translate the message using the
        // exception's own object type, write the identical text to both log and audit, then wrap
        // the text in the matching WS type.
        if(e instanceof DuplicateException){
            DuplicateException de = (DuplicateException)e;
            String mgrexceptionmessage = TranslateMessage(de.getFaultString(), de.getObjecttype());
            log.error("Following DuplicateException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following DuplicateException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSDuplicateException(mgrexceptionmessage);
        }
        if(e instanceof DatabaseException){
            DatabaseException de = (DatabaseException)e;
            String mgrexceptionmessage = TranslateMessage(de.getFaultString(), de.getObjecttype());
            log.error("Following DatabaseException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following DatabaseException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSDatabaseException(mgrexceptionmessage);
        }
        if(e instanceof LinkObjectException){
            LinkObjectException loe = (LinkObjectException)e;
            String mgrexceptionmessage = TranslateMessage(loe.getFaultString(), loe.getObjecttype());
            log.error("Following LinkObjectException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following LinkObjectException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSLinkObjectException(mgrexceptionmessage);
        }
        if(e instanceof PermissionException){
            PermissionException pe = (PermissionException)e;
            String mgrexceptionmessage = TranslateMessage(pe.getFaultString(), pe.getObjecttype());
            log.error("Following PermissionException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following PermissionException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSPermissionException(mgrexceptionmessage);
        }
        if(e instanceof LicenseException){
            LicenseException le = (LicenseException)e;
            String mgrexceptionmessage = TranslateMessage(le.getFaultString(), le.getObjecttype());
            log.error("Following LicenseException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following LicenseException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSLicenseException(mgrexceptionmessage);
        }
        if(e instanceof EncryptionViolationException){
            EncryptionViolationException eve = (EncryptionViolationException)e;
            String mgrexceptionmessage = TranslateMessage(eve.getFaultString(), eve.getObjecttype());
            log.error("Following EncryptionViolationException occured during " + username + " operation \n" + mgrexceptionmessage);
            audit.error("Following EncryptionViolationException occured during " + username + " operation \n" + mgrexceptionmessage);
            return new WSEncryptionViolationException(mgrexceptionmessage);
        }
        // From here on, getObjecttype is not called, so these fault strings keep the back end's
        // wording even when it names clients, jobs or programs.
        if(e instanceof DifferentServiceException){
            DifferentServiceException dse = (DifferentServiceException)e;
            log.error("Following DifferentServiceException occured during " + username + " operation \n" + dse.getFaultString());
            audit.error("Following DifferentServiceException occured during " + username + " operation \n" + dse.getFaultString());
            return new WSDifferentServiceException(dse.getFaultString());
        }
        if(e instanceof ObjectStateException){
            ObjectStateException obse = (ObjectStateException)e;
            // The log and audit lines for ObjectStateException carry the label
            // ModifyRunningJobException, so searches of those logs must use that label.
            log.error("Following ModifyRunningJobException occured during " + username + " operation \n" + obse.getFaultString());
            audit.error("Following ModifyRunningJobException occured during " + username + " operation \n" + obse.getFaultString());
            return new WSObjectStateException(obse.getFaultString());
        }
        if(e instanceof ContentException){
            ContentException ce = (ContentException)e;
            log.error("Following ContentException occured during " + username + " operation \n" + ce.getFaultString());
            audit.error("Following ContentException occured during " + username + " operation \n" + ce.getFaultString());
            return new WSContentException(ce.getFaultString());
        }
        if(e instanceof InvalidValueException){
            InvalidValueException ive = (InvalidValueException)e;
            log.error("Following InvalidValueException occured during " + username + " operation \n" + ive.getFaultString());
            audit.error("Following InvalidValueException occured during " + username + " operation \n" + ive.getFaultString());
            return new WSInvalidValueException(ive.getFaultString());
        }
        if(e instanceof InvalidFilterException){
            InvalidFilterException ife = (InvalidFilterException)e;
            log.error("Following InvalidFilterException occured during " + username + " operation \n" + ife.getFaultString());
            audit.error("Following InvalidFilterException occured during " + username + " operation \n" + ife.getFaultString());
            return new WSInvalidFilterException(ife.getFaultString());
        }
        if(e instanceof InvalidFilterValueException){
            InvalidFilterValueException ifve = (InvalidFilterValueException)e;
            log.error("Following InvalidFilterValueException occured during " + username + " operation \n" + ifve.getFaultString());
            audit.error("Following InvalidFilterValueException occured during " + username + " operation \n" + ifve.getFaultString());
            return new WSInvalidFilterValueException(ifve.getFaultString());
        }
        if(e instanceof InvalidMetadataException){
            InvalidMetadataException ime = (InvalidMetadataException)e;
            log.error("Following InvalidMetadataException occured during " + username + " operation \n" + ime.getFaultString());
            audit.error("Following InvalidMetadataException occured during " + username + " operation \n" + ime.getFaultString());
            return new WSInvalidMetadataException(ime.getFaultString());
        }
        if(e instanceof InternalErrorException){
            InternalErrorException iee = (InternalErrorException)e;
            log.error("Following InternalErrorException occured during " + username + " operation \n" + iee.getFaultString());
            audit.error("Following InternalErrorException occured during " + username + " operation \n" + iee.getFaultString());
            return new WSInternalErrorException(iee.getFaultString());
        }else{
            log.error("Following Exception occured during " + username + " operation \n" + e.getFaultString());
            audit.error("Following Exception occured during " + username + " operation \n" + e.getFaultString());
            return new Exception(e.getFaultString());
        }
    }  

    static{
        ourInstances = new HashMap<String, ExceptionManagerNew>();
        log = Category.getInstance(ExceptionManagerNew.class);
        audit = Category.getInstance("AUDIT");
        literalMap = new HashMap<String, String>();
    }
}
