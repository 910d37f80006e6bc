/*
 * Wraps the remote zBand web-service calls for package exports, file uploads and file browsing so
 * that each is made on behalf of one user, and turns the service's value objects into the
 * manager's own PackageExport, UFileSystem and PendingUploadValues types. Callers get a per-user
 * instance from getInstance. Each operation method then fetches a service stub through WSLocator
 * for that username, makes one remote call and converts the result. Some methods address the stub
 * to a given host with a timeout. Service-side checked exceptions pass through ExceptionManager to
 * become the matching WS exception. A RemoteException becomes a WSConnectException with a fixed
 * message and an audit log entry, and most methods log their elapsed time in seconds at debug
 * level.
 */
package com.dormebex.manager.ExportImportManager;

import com.dormebex.manager.Common.UFileSystem;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Package.PackageExport;
import com.dormebex.manager.Package.PackageExportStateEnum;
import com.dormebex.manager.Package.PendingUploadStatusEnum;
import com.dormebex.manager.Package.PendingUploadValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSContentException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSObjectStateException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ContentException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.FileSystem;
import com.dormebex.zBandInterface.FileType;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.ObjectStateException;
import com.dormebex.zBandInterface.PendingUpload;
import com.dormebex.zBandInterface.PendingUploadStateEnum;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.ProgramExport;
import com.dormebex.zBandInterface.ProgramExportStateEnum;

import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Category;

/**
 * Holds no state beyond the username, so an instance is only a handle that ties each remote call
 * and each translated exception to one user.
 */
public class ExportImportManager {


    /**
     * Used for routine debug tracing and error messages; failures to reach the Sender, completed
     * uploads and cancelled uploads are written to the separate AUDIT category instead.
     */
    private static final Category log = Category.getInstance(ExportImportManager.class);
    private static final Category audit = Category.getInstance("AUDIT");

    /**
     * Cache of instances keyed by username. Entries are added on first request and never removed,
     * and all access goes through the synchronized getInstance.
     */
    private static HashMap<String, ExportImportManager> ourInstances =
            new HashMap<String, ExportImportManager>();

    /**
     * Set once by the constructor and passed to WSLocator and ExceptionManager on every call, so
     * all remote work done through this instance runs under that user.
     */
    private String username = null;

    /**
     * Message of every WSConnectException raised here, whether it comes from a RemoteException or,
     * in the host-specific uploadContent, from a bad URL or a failed service lookup.
     */
    private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";


    /**
     * Synchronized so that two threads asking for the same new username cannot both construct and
     * store an instance. Repeat calls with the same name return the same object, and this includes
     * null, which HashMap accepts as a key.
     */
    public static synchronized ExportImportManager getInstance(String username) {
        ExportImportManager ourInstance = ourInstances.get(username);
        if (ourInstance == null) {
            ourInstance = new ExportImportManager(username);
            ourInstances.put(username, ourInstance);
        }
        return ourInstance;
    }

    /**
     * Private so that instances come only from getInstance and stay one per username.
     */
    private ExportImportManager(String username) {
        this.username = username;
    }

    /**
     * Returns the current package exports from the Sender.
     *
     * @return ArrayList of PackageExport
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSDatabaseException
     */
    public ArrayList<PackageExport> getPackageExports() throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSDatabaseException {

        // Start time for the elapsed-seconds figure logged at the end; for example, a call taking
        // 1530 ms logs t=1.53, because the millisecond difference is divided by 1000.0.
        long begin = System.currentTimeMillis();
        log.debug("getPackageExports() start:");

        // Created before the remote call so that a null array from the service gives an empty list
        // rather than null.
        ArrayList<PackageExport> packageExportList = new ArrayList<PackageExport>();
        try {
            // Get the Package Export objects from the sender
            ProgramExport[] programExports = WSLocator.getzBandInterface(
                    username).getProgramExports();

            // A null array is treated like an empty one and the method still returns normally.
            if (programExports != null) {

                // For each Package Export object copy the details and add to the list.
                for (int i = 0; i < programExports.length; i++) {
                    // The returned list keeps the order of the service array, one translated entry
                    // per element.
                    packageExportList.add(
                            translateProgramExport(programExports[i]));
                    log.debug("Package Name = " + programExports[i].
                            getProgramname());
                }
            }
        } catch (DatabaseException e) {
            // The DatabaseException is handed to the per-user ExceptionManager, and the translated
            // result is cast to WSDatabaseException before being rethrown, so callers see only WS
            // exception types.
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            // The remote failure and its stack trace go to the AUDIT log; the caller receives only
            // the fixed connection message.
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        } catch (WSInvalidLoginException e) {
            // These WS exceptions are raised inside the try while the service is reached and are
            // already in caller-facing form, so they are logged and rethrown unchanged.
            log.error(e.getMessage());
            throw e;
        } catch (WSConnectException e) {
            log.error(e.getMessage());
            throw e;
        } catch (WSServerDownException e) {
            log.error(e.getMessage());
            throw e;
        }

        // Reached only when no exception was thrown, so failed calls log no timing.
        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("getPackageExports() complete: [t=" + time + "]");

        return packageExportList;
    }


    /**
     * Start an export of the given package at the desired location on the given host.
     *
     * @param packageId The id of the Package to be exported
     * @param location  The full path of the destination. Excluding the package name and
     *                  extension.
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSObjectStateException
     * @throws WSPermissionException
     * @throws WSContentException
     * @throws WSDatabaseException
     * @throws WSInvalidValueException
     */
    public boolean startPackageExport(
            String hostAddress,
            String packageId,
            String location, Integer host_timeout) throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSObjectStateException,
            WSPermissionException,
            WSContentException,
            WSDatabaseException,
            WSInvalidValueException,
            MalformedURLException,
            ServiceException {
        long begin = System.currentTimeMillis();
        log.debug("startPackageExport() start:");
        // The initial false is never returned, because either the remote call assigns the result
        // or an exception leaves the method.
        boolean pkgStart = false;
        try {
            // Uses the three-argument lookup so the export runs on hostAddress with host_timeout.
            // MalformedURLException and ServiceException from that path are not caught and reach
            // the caller as declared. The service's boolean is returned as is.
            pkgStart = WSLocator.getzBandInterface(username, hostAddress,host_timeout).startProgramExport(packageId,
                    location);
        } catch (ObjectStateException e) {
            // Each service-side exception is translated by ExceptionManager and cast to its
            // matching WS type, keeping a one-to-one pairing such as ObjectStateException to
            // WSObjectStateException.
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSObjectStateException) emgr.TranslateException(e);
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException) emgr.TranslateException(e);
        } catch (ContentException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSContentException) emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            // Same handling as the other methods: the stack trace goes to the AUDIT log and a
            // WSConnectException with the fixed message is raised.
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("startPackageExport() complete: [t=" + time + "]" );
        return pkgStart;
    }

    /**
     * Queues an export of the given package.
     *
     * @param packageId The id of the Package to be exported
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSObjectStateException
     * @throws WSPermissionException
     * @throws WSDatabaseException
     * @throws WSInvalidValueException
     */
    public boolean queuePackageExport(
            String packageId)
            throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSObjectStateException,
            WSPermissionException,
            WSDatabaseException,
            WSInvalidValueException {
        long begin = System.currentTimeMillis();
        boolean pkgStart = false;
        try {
            // Uses the default per-user stub with no host or timeout, unlike startPackageExport.
            // The boolean from queueProgramExport is returned unchanged.
            pkgStart = WSLocator.getzBandInterface(username).queueProgramExport(packageId);
        } catch (ObjectStateException e) {
            // Four service exception types are translated here; ContentException is not among
            // them, unlike startPackageExport.
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSObjectStateException) emgr.TranslateException(e);
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException) emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        return pkgStart;
    }

    /**
     * Asks the service to cancel the export of packageId and returns the service's boolean.
     */
    public boolean cancelPackageExport(String packageId)
            throws
            WSConnectException,
            WSInvalidLoginException,
            WSDatabaseException {
        long begin = System.currentTimeMillis();
        // Stays false when the WSServerDownException branch below runs, since that branch logs and
        // falls through to the return instead of rethrowing.
        boolean pkgStart = false;
        try {
            // Uses the default per-user stub, so a cancel is not addressed to a particular host.
            pkgStart = WSLocator.getzBandInterface(username).
                    cancelProgramExport(packageId);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        } catch (WSServerDownException e) {
            log.error(e.getMessage());
            log.error("Error getting the configuration: WSPProcessingTimeout, using defaults");
        } finally {
            long end = System.currentTimeMillis();
            double time = (end - begin) / 1000.0D;
            log.debug("cancelPackageExport() complete: [t=" + time + "]" );
        }
        return pkgStart;
    }

    /**
     * Converts from a ProgramExport (Web Service) to a com.dormebex.manager.Package.PackageExport.
     */
    private PackageExport translateProgramExport(ProgramExport pkgExp) {
        // Copies id, name, host, progress, time remaining, size and location one to one, and logs
        // the size for tracing.
        PackageExport pkgExport = new PackageExport();
        pkgExport.setPackageid(pkgExp.getProgramid());
        pkgExport.setPackageName(pkgExp.getProgramname());
        pkgExport.setHostname(pkgExp.getHostname());
        pkgExport.setPercentcomplete(pkgExp.getPercentcomplete());
        pkgExport.setTimeremaining(pkgExp.getTimeremaining());
        pkgExport.setSize(pkgExp.getSize());
        pkgExport.setLocation(pkgExp.getLocation());
        log.debug("programExport.getSize(): " + pkgExp.getSize());
        // Maps the five known service states to the manager's enum by equality, testing Complete,
        // Exporting, Failed, Queued and Waiting in turn. A status matching none of them leaves
        // setStatus uncalled.
        if (pkgExp.getStatus().equals(ProgramExportStateEnum.Complete)) {
            pkgExport.setStatus(PackageExportStateEnum.Complete);
        } else if (pkgExp.getStatus().equals(ProgramExportStateEnum.Exporting)) {
            pkgExport.setStatus(PackageExportStateEnum.Exporting);
        } else if (pkgExp.getStatus().equals(ProgramExportStateEnum.Failed)) {
            pkgExport.setStatus(PackageExportStateEnum.Failed);
        } else if (pkgExp.getStatus().equals(ProgramExportStateEnum.Queued)) {
            pkgExport.setStatus(PackageExportStateEnum.Queued);
        } else if (pkgExp.getStatus().equals(ProgramExportStateEnum.Waiting)) {
            pkgExport.setStatus(PackageExportStateEnum.Waiting);
        }
        return pkgExport;
    }


    /**
     * Converts from a FileSystem (Web Service) to a com.dormebex.manager.Common.UFileSystem.
     */
    private UFileSystem translateFileSystem(FileSystem fs) {
        UFileSystem uFileSystem = new UFileSystem();
        // Only FileType.File counts as a file; every other type is reported as a directory.
        if (fs.getType().equals(FileType.File)) {
            uFileSystem.setIsdirectory(false);
        } else {
            uFileSystem.setIsdirectory(true);
        }
        // The remaining fields are copied unchanged, and free space and label travel on each entry
        // rather than on the listing as a whole.
        uFileSystem.setLastmodified(fs.getLastmodified());
        uFileSystem.setName(fs.getName());
        uFileSystem.setSize(fs.getSize());
        uFileSystem.setFreespace(fs.getFreespace());
        uFileSystem.setLabel(fs.getLabel());
        log.debug("fileSystem.getLabel(): " + fs.getLabel());
        return uFileSystem;
    }


    /**
     * Lists sDirectory through the default per-user stub and returns the translated entries.
     * Unlike the host variant below, it declares no MalformedURLException or ServiceException.
     */
    public ArrayList<UFileSystem> browseFiles(String sDirectory) throws
            WSContentException,
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("browseFiles() start:");

        // Assigned only by the remote call, and both catch branches throw, so the array is
        // definitely assigned by the time of the null check.
        FileSystem[] filesystems;
        try {
            filesystems = WSLocator.getzBandInterface(username).
                    browseFileSystem(sDirectory);
        } catch (ContentException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSContentException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        ArrayList<UFileSystem> uFileSystemList = new ArrayList<UFileSystem>();
        // A null array gives an empty list, and null elements are skipped, so the list can be
        // shorter than the array; for example, three entries with one null yield two.
        if (filesystems != null) {
            for (int i = 0; i < filesystems.length; i++) {
                FileSystem fileSystem = filesystems[i];
                if (fileSystem != null) {
                    uFileSystemList.add(translateFileSystem(fileSystem));
                }
            }
        }

        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("browseFiles() complete: [t=" + time + "]" );

        return uFileSystemList;
    }

    /**
     * Same flow as browseFiles(String), but the stub is located for sHostAddress with
     * host_timeout. Failures of that lookup surface as MalformedURLException or ServiceException
     * rather than WSConnectException.
     */
    public ArrayList<UFileSystem> browseFiles(String sHostAddress,String sDirectory,Integer host_timeout) throws
            WSContentException,
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException, MalformedURLException, ServiceException {
        long begin = System.currentTimeMillis();
        log.debug("browseFiles() start:");

        FileSystem[] filesystems;
        try {
            filesystems = WSLocator.getzBandInterface(username, sHostAddress, host_timeout).
                    browseFileSystem(sDirectory);
        } catch (ContentException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSContentException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        ArrayList<UFileSystem> uFileSystemList = new ArrayList<UFileSystem>();
        // Same null handling as the single-argument variant: a null array or null elements are
        // dropped and the service order is kept.
        if (filesystems != null) {
            for (int i = 0; i < filesystems.length; i++) {
                FileSystem fileSystem = filesystems[i];
                if (fileSystem != null) {
                    uFileSystemList.add(translateFileSystem(fileSystem));
                }
            }
        }

        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("browseFiles() complete: [t=" + time + "]" );

        return uFileSystemList;
    }

    /**
     * Uploads the given content on the given host.
     *
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSObjectStateException
     * @throws WSPermissionException
     * @throws WSContentException
     * @throws WSInvalidValueException
     * @throws WSDatabaseException
     */
    public void uploadContent(String sPath, String hostAddr,Integer host_timeout) throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSObjectStateException,
            WSPermissionException,
            WSContentException,
            WSInvalidValueException,
            WSDatabaseException
    {

        {
            long begin = System.currentTimeMillis();
            log.debug("uploadContent start:");
            try {
                // uploadToLocal is called on the stub for hostAddr and returns nothing, so success
                // is signalled only by the absence of an exception.
                WSLocator.getzBandInterface(username,hostAddr,host_timeout).uploadToLocal(sPath);
            } catch (ObjectStateException e) {
                // Service exceptions are translated one to one through ExceptionManager, as in
                // startPackageExport.
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSObjectStateException) emgr.TranslateException(e);
            } catch (PermissionException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSPermissionException) emgr.TranslateException(e);
            } catch (ContentException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSContentException) emgr.TranslateException(e);
            } catch (InvalidValueException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSInvalidValueException) emgr.TranslateException(e);
            } catch (DatabaseException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSDatabaseException) emgr.TranslateException(e);
            } catch (RemoteException e) {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            } catch (MalformedURLException e) {
                // Unlike startPackageExport and the host variant of browseFiles, lookup failures
                // here (a bad URL or a failed service creation) become the same WSConnectException
                // as a RemoteException, so this method's signature needs no extra exception types.
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            } catch (ServiceException e) {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }

            long end = System.currentTimeMillis();
            double time = (end - begin) / 1000.0D;
            log.debug("uploadContent() complete: [t=" + time + "]" );
            // This audit entry is written only after the call returns without an exception, so a
            // failed upload leaves only the AUDIT error record.
            audit.info("Uploaded content [" + sPath + "] by user [" + username + "]");
        }
    }

    /**
     * Uploads the given content.
     *
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSObjectStateException
     * @throws WSPermissionException
     * @throws WSContentException
     * @throws WSInvalidValueException
     * @throws WSDatabaseException
     */
    public void uploadContent(String sPath) throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSObjectStateException,
            WSPermissionException,
            WSContentException,
            WSInvalidValueException,
            WSDatabaseException {

        {
            long begin = System.currentTimeMillis();
            log.debug("uploadContent start:");
            try {
                // Same translation as the host variant, but the default stub needs no URL or
                // service handling, so only RemoteException is mapped to WSConnectException.
                WSLocator.getzBandInterface(username).uploadToLocal(sPath);
            } catch (ObjectStateException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSObjectStateException) emgr.TranslateException(e);
            } catch (PermissionException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSPermissionException) emgr.TranslateException(e);
            } catch (ContentException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSContentException) emgr.TranslateException(e);
            } catch (InvalidValueException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSInvalidValueException) emgr.TranslateException(e);
            } catch (DatabaseException e) {
                ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSDatabaseException) emgr.TranslateException(e);
            } catch (RemoteException e) {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }

            long end = System.currentTimeMillis();
            double time = (end - begin) / 1000.0D;
            log.debug("uploadContent() complete: [t=" + time + "]" );
            audit.info("Uploaded content [" + sPath + "] by user [" + username + "]");
        }
    }

    /**
     * Cancel the upload of the Package/File whose name is passed to the method
     *
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSPermissionException
     * @throws WSInvalidValueException
     * @throws WSDatabaseException
     */
    public void cancelUpload(String sPath) throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSPermissionException,
            WSInvalidValueException,
            WSDatabaseException {
        long begin = System.currentTimeMillis();
        log.debug("cancelUpLoad start:");
        try {
            // sPath identifies the upload to stop and is passed through unchanged; the service
            // returns no result.
            WSLocator.getzBandInterface(username).cancelUpload(sPath);
        } catch (PermissionException e) {
            // Only permission, value and database errors from the service are translated; other WS
            // exceptions from reaching the service pass through as declared.
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException) emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException) emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("cancelUpLoad() complete: [t=" + time + "]" );
        // Audited only on success, naming both the path and the user.
        audit.info("Upload cancelled for [" + sPath + "] by user [" + username + "]");
    }

    /**
     * Converts from a PendingUpload (Web Service) to a com.dormebex.manager.Package.PendingUploadValues.
     */
    private PendingUploadValues translatePendingUpload(PendingUpload pUpload) {
        // Copies file id, progress, size and time remaining without conversion.
        PendingUploadValues pendingUploadValues = new PendingUploadValues();
        pendingUploadValues.setFileid(pUpload.getFileid());
        pendingUploadValues.setPercentcomplete(pUpload.getPercentcomplete());
        pendingUploadValues.setSize(pUpload.getSize());
        pendingUploadValues.setTimeremaining(pUpload.getTimeremaining());
        // Four service states (Complete, Failed, Uploading and Waiting) map to their manager
        // counterparts, and any other status leaves setStatus uncalled.
        if (pUpload.getStatus().equals(PendingUploadStateEnum.Complete)) {
            pendingUploadValues.setStatus(PendingUploadStatusEnum.Complete);
        } else if (pUpload.getStatus().equals(PendingUploadStateEnum.Failed)) {
            pendingUploadValues.setStatus(PendingUploadStatusEnum.Failed);
        } else if (pUpload.getStatus().equals(PendingUploadStateEnum.Uploading)) {
            pendingUploadValues.setStatus(PendingUploadStatusEnum.Uploading);
        } else if (pUpload.getStatus().equals(PendingUploadStateEnum.Waiting)) {
            pendingUploadValues.setStatus(PendingUploadStatusEnum.Waiting);
        }
        return pendingUploadValues;
    }

    /**
     * Gets the pending uploads from the Sender.
     *
     * @return ArrayList of PendingUploadValues
     * @throws WSInvalidLoginException
     * @throws WSServerDownException
     * @throws WSConnectException
     * @throws WSDatabaseException
     */
    public ArrayList<PendingUploadValues> getPendingUploads()
            throws
            WSInvalidLoginException,
            WSServerDownException,
            WSConnectException,
            WSDatabaseException {
        long begin = System.currentTimeMillis();
        log.debug("getPendingUploads() start:");
        ArrayList<PendingUploadValues> result = new ArrayList<PendingUploadValues>();
        // Initialised to null. Both catch branches throw, so reaching the null check means the
        // service call returned.
        PendingUpload[] pendingUploads = null;
        try {
            pendingUploads =
                    WSLocator.getzBandInterface(username).getPendingUploads();
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        // A null array or null elements are skipped as in browseFiles, and the remaining uploads
        // keep the service's order in the result.
        if (pendingUploads != null) {
            for (int i = 0; i < pendingUploads.length; i++) {
                PendingUpload pendingUpload = pendingUploads[i];
                if (pendingUpload != null) {
                    PendingUploadValues pendingUploadValue =
                            translatePendingUpload(pendingUpload);
                    result.add(pendingUploadValue);
                }
            }
        }

        // Timing is logged only on the success path, as in most other methods here.
        long end = System.currentTimeMillis();
        double time = (end - begin) / 1000.0D;
        log.debug("getPendingUploads() complete: [t=" + time + "]" );

        return result;
    }

}
