/*
 * Converts fault exceptions from the zBand web-service interface into the manager's WS exception
 * types, rewriting zBand object terms in some messages into manager terms. getInstance hands out
 * one ExceptionManager per username from a static map and, on its first call, fills the static
 * literal map that every instance shares. TranslateException picks a branch by the exception's
 * runtime type, logs the resulting message to both the class log and the AUDIT category, and
 * returns the new exception rather than throwing it; DashboardManager casts the result to the type
 * it expects and throws it. Six branches pass the fault string through TranslateMessage with the
 * exception's object type, while the rest keep the fault string as it is.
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
import java.util.TreeSet;

import org.apache.log4j.Category;

public class ExceptionManager {
    /**
     * Keyed by username, so repeated calls for the same user return the same instance and its
     * username in log lines never changes; HashMap also accepts a null username as a key. Reads
     * and writes happen only inside the synchronized getInstance.
     */
    private static HashMap<String, ExceptionManager> ourInstances = new HashMap<String, ExceptionManager>();
    private static final Category log = Category.getInstance(ExceptionManager.class);
    /**
     * Every translated exception is written both here and to the class log, with the same text.
     */
    private static final Category audit = Category.getInstance("AUDIT");
    private String username = null;

    /**
     * Keys are lowercase zBand terms and values are the manager terms that replace them. The map
     * is static, so all instances share it, and it is filled only from getInstance.
     */
    private static HashMap<String, String> literalMap = new HashMap<String, String>();

    public static synchronized ExceptionManager getInstance(String username) {

        ExceptionManager ourInstance = ourInstances.get(username);
        // The emptiness check runs under the class lock of this synchronized method, so the map is
        // filled once, on the first call for any username, before any instance can use it.
        if (literalMap.isEmpty())
        {
            InitializeLiteralMap();
        }
        if (ourInstance == null) {

            ourInstance = new ExceptionManager(username);
            ourInstances.put(username, ourInstance);

        }

        return ourInstance;
    }

    private ExceptionManager(String username) {
        this.username = username;
    }

/**
 * This method initializes a static map between Zband literals and Catapult literals
 *
 * @param    None
 * @return   None
 *
 */

    private static void InitializeLiteralMap()
    {
        // Keys must stay lowercase: TranslateMessage lowercases the object type before it looks up
        // and prefix-matches keys, and replaceAll matches case-sensitively. Each term has a
        // singular and a plural entry so that both forms in a message get replaced.
        literalMap.put("archived program", "Archived Package");
        literalMap.put("archived programs", "Archived Packages");
        literalMap.put("channel", "Queue");
        literalMap.put("channels", "Queues");
        literalMap.put("client", "Catcher");
        literalMap.put("clients", "Catchers");
        literalMap.put("client group", "Catcher Group");
        literalMap.put("client groups", "Catcher Groups");
        literalMap.put("client group member", "Catcher Group Member");
        literalMap.put("client group members", "Catcher Group Members");
        literalMap.put("client inventory", "Catcher Inventory");
        literalMap.put("client inventories", "Catcher Inventories");
        literalMap.put("job", "Pitch");
        literalMap.put("jobs", "Pitches");
        literalMap.put("policy user", "User");
        literalMap.put("policy users", "Users");
        literalMap.put("program template", "Package Type");
        literalMap.put("program templates", "Package Types");
        literalMap.put("program", "Package");
        literalMap.put("programs", "Packages");
    }

/**
 * This method accepts the ZBand message string, translates it accordingly and returns 
 * back a catapult message string.
 *
 * @param String zbandmessage, The message string from Zband exception
 *        String zbandliteral, current zband literal being used.
 * @return   Translated Catapult message String
 *
 */

    private String TranslateMessage(String zbandmessage, String zbandliteral)
    {
        //Trim and lowercase the string values
        zbandliteral =  zbandliteral.toLowerCase().trim();

        log.debug("zband literal : "+zbandliteral);
        log.debug("zband message : "+zbandmessage);

        // The object type must be non-null, because it was lowercased above. If the trimmed,
        // lowercased type is not itself a key, the message is returned unchanged, even when some
        // keys start with it; for example, the type "client gr" gives no replacement.
        String managermessage = zbandmessage;

        //if the literal map contains this literal, replace it with the appropriate one
        if (literalMap.containsKey(zbandliteral))
        {
            // replaceAll is case-sensitive and treats the literal as a regex. None of the keys
            // contain regex metacharacters, so they match as plain text. For example, with object
            // type "Client Group", "client group exists" becomes "Catcher Group exists", but
            // "Client group" is left unchanged. The longer terms that begin with the object type
            // are replaced first, so with type "client", "client group" becomes "Catcher Group"
            // and "clients" becomes "Catchers".
            for (String literal : new TreeSet<String>(literalMap.keySet()).descendingSet()) {
                // Only keys that start with the object type are applied, so with type "client" a
                // "job" in the same message stays as it is. Matching is by substring, not by whole
                // word: with type "program", the message "archived programs exist" matches the key
                // "programs" and becomes "archived Packages exist", because the key "archived
                // program" does not start with "program".
                if (literal.startsWith(zbandliteral)) {
                    // The replacement values contain no '$' or backslash, so replaceAll inserts
                    // them literally. They also begin with a capital letter, so a shorter
                    // lowercase key applied later cannot match text that has already been
                    // replaced; for example, "Catcher Group" is not touched again by the key
                    // "client".
                    managermessage = managermessage.replaceAll(literal, literalMap.get(literal));
                }
            }
            log.debug("manager message : "+managermessage);

        }

        return managermessage;
    }


/**
 * This method accepts the specific ZBandWSException and maps it to corresponding WS Exception 
 * at the catapult side.
 *
 * @param e Exception, The Exception that is to be translated and thrown at the catapult side.
 * @return   Exception corresponding to the input Zband Exception.
 *
 */
    public Exception TranslateException(ZBandWSException e) {

        // Set only in the branches that translate the message; the other branches use the fault
        // string directly.
        String mgrexceptionmessage;

        // The checks run in order and the first matching instanceof wins, so if one zBand
        // exception type extends another, the earlier branch decides the result.
        if (e instanceof DuplicateException) {
            DuplicateException de = (DuplicateException)e;
            // This branch and the next five use the exception's object type to choose which terms
            // to rewrite, so the zBand fault must carry a non-null object type or TranslateMessage
            // fails when it lowercases it.
            mgrexceptionmessage = TranslateMessage(de.getFaultString(), de.getObjecttype());
            log.error("Following DuplicateException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following DuplicateException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSDuplicateException(mgrexceptionmessage);
        }
        else if (e instanceof DatabaseException) {
            DatabaseException de = (DatabaseException)e;
            mgrexceptionmessage = TranslateMessage(de.getFaultString(), de.getObjecttype());
            log.error("Following DatabaseException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following DatabaseException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSDatabaseException(mgrexceptionmessage);
        }
        else if (e instanceof LinkObjectException) {
            LinkObjectException loe = (LinkObjectException)e;
            mgrexceptionmessage = TranslateMessage(loe.getFaultString(), loe.getObjecttype());
            log.error("Following LinkObjectException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following LinkObjectException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSLinkObjectException(mgrexceptionmessage);
        }
        else if (e instanceof PermissionException) {
            PermissionException pe = (PermissionException)e;
            mgrexceptionmessage = TranslateMessage(pe.getFaultString(), pe.getObjecttype());
            log.error("Following PermissionException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following PermissionException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSPermissionException(mgrexceptionmessage);
        }
        else if (e instanceof LicenseException) {
            LicenseException le = (LicenseException)e;
            mgrexceptionmessage = TranslateMessage(le.getFaultString(), le.getObjecttype());
            log.error("Following LicenseException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following LicenseException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSLicenseException(mgrexceptionmessage);
        }
        else if (e instanceof EncryptionViolationException) {
            EncryptionViolationException eve = (EncryptionViolationException)e;
            mgrexceptionmessage = TranslateMessage(eve.getFaultString(), eve.getObjecttype());
            log.error("Following EncryptionViolationException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            audit.error("Following EncryptionViolationException occured during " + this.username + " operation \n" +  mgrexceptionmessage);
            return new WSEncryptionViolationException(mgrexceptionmessage);
        }
        else if (e instanceof DifferentServiceException) {
            // From this branch down, the fault string goes into the log and the new exception
            // unchanged, without any term translation.
            DifferentServiceException dse = (DifferentServiceException)e;
            log.error("Following DifferentServiceException occured during " + this.username + " operation \n" +  dse.getFaultString());
            audit.error("Following DifferentServiceException occured during " + this.username + " operation \n" +  dse.getFaultString());
            return new WSDifferentServiceException(dse.getFaultString());
        }
        else if (e instanceof ObjectStateException) {
            ObjectStateException obse = (ObjectStateException)e;
            // The log text for ObjectStateException uses the name ModifyRunningJobException, so
            // search the logs for that name to find these entries.
            log.error("Following ModifyRunningJobException occured during " + this.username + " operation \n" +  obse.getFaultString());
            audit.error("Following ModifyRunningJobException occured during " + this.username + " operation \n" +  obse.getFaultString());
            return new WSObjectStateException(obse.getFaultString());
        }
        else if (e instanceof ContentException) {
            ContentException ce = (ContentException)e;
            log.error("Following ContentException occured during " + this.username + " operation \n" +  ce.getFaultString());
            audit.error("Following ContentException occured during " + this.username + " operation \n" +  ce.getFaultString());
            return new WSContentException(ce.getFaultString());
        }
        else if (e instanceof InvalidValueException) {
            InvalidValueException ive = (InvalidValueException)e;
            log.error("Following InvalidValueException occured during " + this.username + " operation \n" +  ive.getFaultString());
            audit.error("Following InvalidValueException occured during " + this.username + " operation \n" +  ive.getFaultString());
            return new WSInvalidValueException(ive.getFaultString());
        }
        else if (e instanceof InvalidFilterException) {
            InvalidFilterException ife = (InvalidFilterException)e;
            log.error("Following InvalidFilterException occured during " + this.username + " operation \n" +  ife.getFaultString());
            audit.error("Following InvalidFilterException occured during " + this.username + " operation \n" +  ife.getFaultString());
            return new WSInvalidFilterException(ife.getFaultString());
        }
        else if (e instanceof InvalidFilterValueException) {
            InvalidFilterValueException ifve = (InvalidFilterValueException)e;
            log.error("Following InvalidFilterValueException occured during " + this.username + " operation \n" +  ifve.getFaultString());
            audit.error("Following InvalidFilterValueException occured during " + this.username + " operation \n" +  ifve.getFaultString());
            return new WSInvalidFilterValueException(ifve.getFaultString());
        }
        else if (e instanceof InvalidMetadataException) {
            InvalidMetadataException ime = (InvalidMetadataException)e;
            log.error("Following InvalidMetadataException occured during " + this.username + " operation \n" +  ime.getFaultString());
            audit.error("Following InvalidMetadataException occured during " + this.username + " operation \n" +  ime.getFaultString());
            return new WSInvalidMetadataException(ime.getFaultString());
        }
        else if (e instanceof InternalErrorException) {
            InternalErrorException iee = (InternalErrorException)e;
            log.error("Following InternalErrorException occured during " + this.username + " operation \n" +  iee.getFaultString());
            audit.error("Following InternalErrorException occured during " + this.username + " operation \n" +  iee.getFaultString());
            return new WSInternalErrorException(iee.getFaultString());
        }
        else {
            //some other exception
            log.error("Following Exception occured during " + this.username + " operation \n" +  e.getFaultString());
            audit.error("Following Exception occured during " + this.username + " operation \n" +  e.getFaultString());
            // Any ZBandWSException type not matched above comes back as a plain Exception. A
            // caller that casts the result to a specific WS type, as DashboardManager does, would
            // then get a ClassCastException instead of the zBand message.
            return new Exception(e.getFaultString());

        }
    }

}
