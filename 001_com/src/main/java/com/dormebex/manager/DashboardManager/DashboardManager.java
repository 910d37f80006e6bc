package com.dormebex.manager.DashboardManager;

import com.dormebex.manager.Dashboard.DashboardQueueValues;
import com.dormebex.manager.Dashboard.DashboardStatusEnum;
import com.dormebex.manager.Dashboard.NotificationValues;
import com.dormebex.manager.Dashboard.NotificationsResult;
import com.dormebex.manager.Dashboard.SystemStatusValues;
import com.dormebex.manager.Dashboard.UserTaskValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.JobsPerChannel;
import com.dormebex.zBandInterface.Notification;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.StatusEnum;
import com.dormebex.zBandInterface.holders.JobsPerChannelArrayHolder;
import com.dormebex.zBandInterface.holders.StatusEnumHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.holders.FloatHolder;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.log4j.Category;

/**
 * Facade over the zBand sender web service for dashboard data. Each public method makes one remote
 * call as the stored user, turns RemoteException into WSConnectException with a fixed message, and
 * copies the zBand value objects into manager value objects.
 */
public class DashboardManager {
    /**
     * Holds one instance per username for the life of the class, and entries are never removed. It
     * is only touched inside the synchronized getInstance, since HashMap is not thread-safe on its
     * own.
     */
    private static HashMap<String, DashboardManager> ourInstances = new HashMap<String, DashboardManager>();
    private static final Category log = Category.getInstance(DashboardManager.class);
    private static final Category audit = Category.getInstance("AUDIT");
    private String username = null;
    private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

    /**
     * Returns the cached instance for this username, creating it on first use. Repeated calls with
     * the same name return the same object. A null username is a legal HashMap key, so all null
     * callers share one instance.
     */
    public static synchronized DashboardManager getInstance(String username) {

        DashboardManager ourInstance = (DashboardManager)ourInstances.get(username);
        if (ourInstance == null) {

            ourInstance = new DashboardManager(username);
            ourInstances.put(username, ourInstance);

        }

        return ourInstance;
    }

    private DashboardManager(String username) {
        this.username = username;
    }

   /**
    * This Method calls sender webservice to get the System Status
    *
    * @param    None
    * @return   The following output parameters:
    *           SystemStatusValues containing data about the current Systems Status.
    * @exception WSConnectException thrown when Connection to the sender fails.
    *            WSInvalidLoginException thrown when the webservice is accessed by invalid user.
    *            WSServerDownException thrown when the webservice is invoked in shutdown state.
    *
    */
    public SystemStatusValues getSystemStatus()
        throws WSConnectException,
               WSInvalidLoginException,
               WSServerDownException {

        // Elapsed time is logged in seconds, so 1234 ms is logged as t=1.234.
        long begin = System.currentTimeMillis();
        log.debug("getSystemStatus() start:");
        // JAX-RPC holders act as out-parameters. The remote call fills each value field, and
        // translateSystemStatusValues reads them only after the call returns normally.
        StatusEnumHolder system = new StatusEnumHolder();
        StringHolder systemText = new StringHolder();
        StatusEnumHolder redundancy = new StatusEnumHolder();
        StringHolder redundancyText = new StringHolder();
        StringHolder primaryPitcher = new StringHolder();
        FloatHolder dPercentfree = new FloatHolder();
        LongHolder dBytesfree = new LongHolder();
        IntHolder pEncrypted = new IntHolder();
        IntHolder pEncrypting = new IntHolder();
        IntHolder pTobeencrypted = new IntHolder();
        IntHolder cActive = new IntHolder();
        IntHolder cActiveNomc = new IntHolder();
        IntHolder cInactive = new IntHolder();
        IntHolder cLowdisk = new IntHolder();
        FloatHolder rPercent = new FloatHolder();
        FloatHolder jPercentfailed = new FloatHolder();
        try {
            // The argument order must match the service signature exactly. Neighbouring arguments
            // often share a holder type, so a swap still compiles but silently moves values
            // between fields.
            WSLocator.getzBandInterface(this.username).getSystemStatus(system,
                                                                       systemText,
                                                                       redundancy,
                                                                       redundancyText,
                                                                       primaryPitcher,
                                                                       dPercentfree,
                                                                       dBytesfree,
                                                                       pEncrypted,
                                                                       pEncrypting,
                                                                       pTobeencrypted,
                                                                       cActive,
                                                                       cActiveNomc,
                                                                       cInactive,
                                                                       cLowdisk,
                                                                       rPercent,
                                                                       jPercentfailed);

        } catch (RemoteException e) {
            // The cause is recorded only in the audit log. The thrown WSConnectException carries
            // just the fixed message.
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        //translate the zband wsdl valueobject values to manager wsdl valueobject
        SystemStatusValues systemStatus =
            translateSystemStatusValues(system, systemText, redundancy, redundancyText,
                                        primaryPitcher, dPercentfree, dBytesfree,
                                        pEncrypted, pEncrypting, pTobeencrypted,
                                        cActive, cActiveNomc, cInactive,
                                        cLowdisk, rPercent, jPercentfailed);

        log.debug("getSystemStatus() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
        return systemStatus;
    }

   /**
    * This Method translates the zband wsdl valueobject values to manager wsdl valueobject SystemStatusValues
    * when return values from zband web service call.
    *
    * @param    The Input parameters to this method are as follows:
    *           various data about the current Systems Status.
    *
    * @return   SystemStatusValues object.
    *
    */
    private SystemStatusValues translateSystemStatusValues(StatusEnumHolder system,
                                                           StringHolder systemText,
                                                           StatusEnumHolder redundancy,
                                                           StringHolder redundancyText,
                                                           StringHolder primaryPitcher,
                                                           FloatHolder percentfree,
                                                           LongHolder bytesfree,
                                                           IntHolder encrypted,
                                                           IntHolder encrypting,
                                                           IntHolder tobeencrypted,
                                                           IntHolder active,
                                                           IntHolder nomc,
                                                           IntHolder inactive,
                                                           IntHolder lowdisk,
                                                           FloatHolder percent,
                                                           FloatHolder percentfailed) {
     // Each status is compared with equals against the four known values, so system.value and
     // redundancy.value must be non-null here. Any other value leaves that status unset on the
     // result.
     SystemStatusValues systemStatus = new SystemStatusValues();

     if (system.value.equals(StatusEnum.None))
     {
          systemStatus.setPitchingStatus(DashboardStatusEnum.None);
     }
     else if (system.value.equals(StatusEnum.OK))
     {
          systemStatus.setPitchingStatus(DashboardStatusEnum.OK);
     }
     else if (system.value.equals(StatusEnum.Warning))
     {
          systemStatus.setPitchingStatus(DashboardStatusEnum.Warning);
     }
     else if (system.value.equals(StatusEnum.Alert))
     {
          systemStatus.setPitchingStatus(DashboardStatusEnum.Alert);
     }
     // The description is copied whether or not the status matched one of the four values.
     systemStatus.setPitchingStatusDescription(systemText.value);

     if (redundancy.value.equals(StatusEnum.None))
     {
        systemStatus.setPitcherHAStatus(DashboardStatusEnum.None);
     }
     else if (redundancy.value.equals(StatusEnum.OK))
     {
        systemStatus.setPitcherHAStatus(DashboardStatusEnum.OK);
     }
     else if (redundancy.value.equals(StatusEnum.Warning))
     {
        systemStatus.setPitcherHAStatus(DashboardStatusEnum.Warning);
     }
     else if (redundancy.value.equals(StatusEnum.Alert))
     {
        systemStatus.setPitcherHAStatus(DashboardStatusEnum.Alert);
     }
     systemStatus.setPitcherHAStatusDescription(redundancyText.value);

     // The remaining fields are copied one-for-one with no range check or unit conversion.
     systemStatus.setPrimaryPitcher(primaryPitcher.value);
     systemStatus.setPercentSpaceFreeOnPitcher(percentfree.value);
     systemStatus.setBytesSpaceFreeOnPitcher(bytesfree.value);
     systemStatus.setPackageEncrypted(encrypted.value);
     systemStatus.setPackageEncrypting(encrypting.value);
     systemStatus.setPackageToBeEncrypted(tobeencrypted.value);
     systemStatus.setActiveCatcher(active.value);
     systemStatus.setNoMulticastCatcher(nomc.value);
     systemStatus.setInActiveCatcher(inactive.value);
     systemStatus.setLowDiskCatcher(lowdisk.value);
     systemStatus.setRepairPercent(percent.value);
     systemStatus.setPercentPitchedFailed(percentfailed.value);

     return systemStatus;
    }

   /**
    * This Method calls sender webservice to get the list of system notifications/ alerts
    *
    * @param    None
    * @return   The following output parameters:
    *           NotificationsResult containing NotificationValues, a
    *           list of system notifications.
    * @exception WSDatabaseException thrown when Database Exception occurrs.
    *            WSConnectException thrown when Connection to the sender fails.
    *            WSInvalidLoginException thrown when the webservice is accessed by invalid user.
    *            WSServerDownException thrown when the webservice is invoked in shutdown state.
    *
    */
    public NotificationsResult getSystemNotifications()
        throws  WSDatabaseException,
                WSConnectException,
                WSInvalidLoginException,
                WSServerDownException {

        long begin = System.currentTimeMillis();
        log.debug("getSystemNotifications() start:");
        NotificationsResult result = new NotificationsResult();
        Notification[] notifications = null;

            try {
                notifications = WSLocator.getzBandInterface(this.username).getNotifications();
            } catch (DatabaseException e) {
                // The cast depends on TranslateException mapping a DatabaseException to
                // WSDatabaseException. If that mapping changed, this line would throw
                // ClassCastException instead of the database fault.
                ExceptionManager emgr = ExceptionManager.getInstance(this.username);
                throw (WSDatabaseException)emgr.TranslateException(e);
            } catch (RemoteException e) {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }

            ArrayList<NotificationValues> notificationValuesList = new ArrayList<NotificationValues>();

            // A null array yields an empty list, and null entries are skipped, so the result
            // always carries a list, possibly shorter than the array.
            if (notifications != null) {
                for (int i =0; i < notifications.length; i++) {
                    Notification notification = notifications[i];
                    if (notification != null) {
                        NotificationValues notificationValues = translateNotification(notification);
                        notificationValuesList.add(notificationValues);
                    }
                }
            }

            result.setNotificationValuesList(notificationValuesList);

        log.debug("getSystemNotifications() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
        return result;
    }

   /**
    * This Method translates the zband wsdl valueobject values to manager wsdl valueobject NotificationValues
    * when return values from zband web service call.
    *
    * @param    The Input parameters to this method are as follows:
    *           Notification value Object.
    *
    * @return   NotificationValues object.
    *
    */
    private NotificationValues translateNotification(Notification notification) {
        // Field-by-field copy. The notification must be non-null, which the caller checks before
        // calling.
        NotificationValues nValues = new NotificationValues();
        nValues.setHostname(notification.getHostname());
        nValues.setId(notification.getId());
        nValues.setLevel(notification.getLevel());
        nValues.setText(notification.getText());
        nValues.setTime(notification.getTime());

        return nValues;
    }

   /**
    * This Method calls sender webservice to delete the notification
    *
    * @param    The Input parameters to this method are as follows:
    *           The id of the Notification to delete
    * @return   Boolean indicating notification deleted or not.
    * @exception WSDatabaseException thrown when Database Exception occurrs.
    *            WSConnectException thrown when Connection to the sender fails.
    *            WSInvalidValueException thrown when an invalid id of notification to be deleted is passed.
    *            WSPermissionException thrown when the webservice is accessed by unauthorized user.
    *            WSServerDownException thrown when the webservice is invoked in shutdown state.
    *
    */
    public Boolean deleteNotification (Integer id)
        throws  WSDatabaseException,
                WSConnectException,
                WSInvalidValueException,
                WSPermissionException,
                WSInvalidLoginException,
                WSServerDownException {

        long begin = System.currentTimeMillis();
        log.debug("deleteNotification() start:");
        // Every failure path below throws, so the value returned is always the one the service
        // reported and this initial false is never returned on its own.
        Boolean notificationDeleted = false;
        try {
            notificationDeleted = WSLocator.getzBandInterface(this.username).deleteNotification(id);
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSPermissionException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        log.debug("deleteNotification() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
        return notificationDeleted;
    }

   /**
    * This Method calls sender webservice to get various counts of Catchers, Job status list, Jobs in queue
    *
    * @param    None
    * @return   The following output parameters:
    *           UserTaskValues containing number of unapproved catchers, staged pitches, failed pitches etc.
    * @exception WSConnectException thrown when Connection to the sender fails.
    *            WSInvalidLoginException thrown when the webservice is accessed by invalid user.
    *            WSServerDownException thrown when the webservice is invoked in shutdown state.
    *            WSConnectException thrown when Remote Exception occurred when connecting to sender.
    *
    */
    public UserTaskValues getUserTasks()
        throws  WSConnectException,
                WSInvalidLoginException,
                WSServerDownException,
                WSConnectException {

        long begin = System.currentTimeMillis();
        log.debug("getUserTasks() start:");
        // Same holder pattern as getSystemStatus. The remote call fills these, and translation
        // reads them only afterwards.
        IntHolder unapprovedCatchers = new IntHolder();
        IntHolder stagedPitch = new IntHolder();
        IntHolder failedPitch = new IntHolder();
        JobsPerChannelArrayHolder queue = new JobsPerChannelArrayHolder();
        try {
            WSLocator.getzBandInterface(this.username).getUserTasks(unapprovedCatchers,
                                                                 stagedPitch,
                                                                 failedPitch,
                                                                 queue);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        //translate the zband wsdl valueobject values to manager wsdl valueobject
        UserTaskValues userTaskValues =
            translateUserTaskValues(unapprovedCatchers, stagedPitch, failedPitch, queue);

        log.debug("getUserTasks() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
        return userTaskValues;
    }

   /**
    * This Method translates the zband wsdl valueobject values to manager wsdl valueobject UserTaskValues
    * when return values from zband web service call.
    *
    * @param    The Input parameters to this method are as follows:
    *           various data about catchers and pitches.
    * @return   UserTaskValues containing userTask data.
    *
    */
    private UserTaskValues translateUserTaskValues(IntHolder unapprovedCatchers,
                                                   IntHolder stagedPitch,
                                                   IntHolder failedPitch,
                                                   JobsPerChannelArrayHolder queue) {
        UserTaskValues userTask = new UserTaskValues();
        log.debug("Entering translateUserTaskValues");
        userTask.setUnApprovedCatchers(unapprovedCatchers.value);
        userTask.setStagedPitch(stagedPitch.value);
        userTask.setFailedPitch(failedPitch.value);
        // When queue.value is null the queue list is empty. Null channel entries are skipped, so
        // the list can be shorter than the array.
        JobsPerChannel[] jobs = queue.value;
        ArrayList<DashboardQueueValues> dQueueValueList = new ArrayList<DashboardQueueValues>();
        if (jobs != null) {
            for (int i = 0; i < jobs.length; i++) {
                JobsPerChannel jobsPerChannel = jobs[i];
                if (jobsPerChannel != null) {
                    DashboardQueueValues dQueueValue = new DashboardQueueValues();
                    dQueueValue.setChannelid(jobsPerChannel.getChannelid());
                    dQueueValue.setChannelname(jobsPerChannel.getChannelname());
                    dQueueValue.setJobcount(jobsPerChannel.getJobcount());
                    dQueueValueList.add(dQueueValue);
                }
            }
        }
        userTask.setQueueValuesList(dQueueValueList);
        log.debug("Exiting translateUserTaskValues");
        return userTask;
    }
}
