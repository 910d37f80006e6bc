/*
 * Declares the remote operations a JAX-RPC client can invoke on the zBand server. They cover
 * system and cluster status, providers, programs and their files, services, channels, jobs,
 * contacts, clients and groups, targets, users, rules, settings and scripts. Because the interface
 * extends java.rmi.Remote, every method declares RemoteException, so any call can fail in
 * transport as well as with the service exceptions listed for it. Methods that yield several
 * values or a page of records do not return them. Instead they fill javax.xml.rpc holder objects
 * that the caller creates and passes in, and the caller reads each holder's value field after the
 * call returns.
 */
package com.dormebex.zBandInterface;

import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupHolder;
import com.dormebex.zBandInterface.holders.ClientGroupListArrayHolder;
import com.dormebex.zBandInterface.holders.ClientListArrayHolder;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;
import com.dormebex.zBandInterface.holders.ContactListArrayHolder;
import com.dormebex.zBandInterface.holders.JobArrayHolder;
import com.dormebex.zBandInterface.holders.JobDetailArrayHolder;
import com.dormebex.zBandInterface.holders.JobTargetArrayHolder;
import com.dormebex.zBandInterface.holders.JobsPerChannelArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zBandInterface.holders.PolicyUserArrayHolder;
import com.dormebex.zBandInterface.holders.ProgramArrayHolder;
import com.dormebex.zBandInterface.holders.ProgramListArrayHolder;
import com.dormebex.zBandInterface.holders.ProviderArrayHolder;
import com.dormebex.zBandInterface.holders.RuleArrayHolder;
import com.dormebex.zBandInterface.holders.RuleListArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;
import com.dormebex.zBandInterface.holders.StatusEnumHolder;

import java.util.Calendar;

import javax.xml.rpc.holders.FloatHolder;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

/**
 * Stubs of this type come from ZBandInterface_Service.getzBandInterface, called either with no
 * argument or with a URL the caller chooses.
 */
public interface ZBandInterfacePort extends java.rmi.Remote {
    /**
     * Both liveness checks take no arguments and declare no service exception, only
     * RemoteException, so a failed call surfaces solely as a transport error.
     */
    public boolean isAlive() throws java.rmi.RemoteException;
    public boolean isPrime() throws java.rmi.RemoteException;
    /**
     * Nothing comes back as a return value: all sixteen values arrive through the holders. They
     * are positional: two status and message pairs, then host name, CPU load, uptime, seven
     * channel, job, client and user counts, and finally disk and memory usage.
     */
    public void getSystemStatus(StatusEnumHolder primaryStatus, StringHolder primaryStatusMessage, StatusEnumHolder secondaryStatus, StringHolder secondaryStatusMessage, StringHolder hostName, FloatHolder cpuLoad, LongHolder uptime, IntHolder activeChannels, IntHolder activeJobs, IntHolder queuedJobs, IntHolder activeClients, IntHolder totalClients, IntHolder activeUsers, IntHolder totalUsers, FloatHolder diskUsage, FloatHolder memoryUsage) throws java.rmi.RemoteException;
    /**
     * Three task counts and a per-channel array come back through holders, in the same
     * out-parameter style as getSystemStatus.
     */
    public void getUserTasks(IntHolder pendingCount, IntHolder runningCount, IntHolder completedCount, JobsPerChannelArrayHolder jobsPerChannel) throws java.rmi.RemoteException;
    public Notification[] getNotifications() throws java.rmi.RemoteException, DatabaseException;
    /**
     * Notifications are the one object here keyed by an int id; most other objects are addressed
     * by a String id or name.
     */
    public boolean deleteNotification(int notificationId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public String getPitcherName() throws java.rmi.RemoteException;
    /**
     * Delivers both the local pitcher name and the array of pitchers, whereas getPitcherName
     * returns only the name.
     */
    public void getPitchers(StringHolder localPitcherName, PitcherArrayHolder pitchers) throws java.rmi.RemoteException;
    /**
     * Takes a pitcher name, such as one delivered by getPitchers, and returns an array of the
     * odd-named _interface type.
     */
    public _interface[] getInterfaces(String pitcherName) throws java.rmi.RemoteException, DatabaseException, InvalidValueException;
    /**
     * The action is passed as a bare int, and the values it may take are not declared here; the
     * signature declares InvalidValueException among its failures.
     */
    public boolean setMCASTInterface(String adapterName, int action) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean refreshInterfaces() throws java.rmi.RemoteException, DatabaseException, InternalErrorException;
    public boolean isPitcherInCluster() throws java.rmi.RemoteException;
    /**
     * Takes no pitcher name, unlike deletePitcherFromCluster and failoverToPitcher, and it is the
     * only cluster call that declares DuplicateException.
     */
    public boolean addPitcherToCluster() throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException;
    public boolean deletePitcherFromCluster(String pitcherName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean failoverToPitcher(String pitcherName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public License getLicense() throws java.rmi.RemoteException, DatabaseException;
    public String getVersion() throws java.rmi.RemoteException;
    /**
     * Browses by a plain path string and declares ContentException rather than the database
     * exceptions most lookups declare.
     */
    public FileSystem[] browseFileSystem(String path) throws java.rmi.RemoteException, ContentException;
    public Provider getProvider(String providerName) throws java.rmi.RemoteException, DatabaseException;
    /**
     * This is the first of the filter, array holder and LongHolder pattern that recurs for
     * programs, channels, jobs, contacts, clients, groups, targets, users, rules and script
     * results. Matching records go into the array holder and a count into totalCount.
     */
    public void getProviders(ProviderFilter filter, ProviderArrayHolder providers, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Create returns a String while the matching set returns a boolean; for providers both declare
     * the same four service exceptions. Deletion is keyed by name alone.
     */
    public String createProvider(Provider provider) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean setProvider(Provider provider) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteProvider(String providerName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public ProgramTemplate getProgramTemplate(String templateName) throws java.rmi.RemoteException, DatabaseException;
    public ProgramTemplate[] getProgramTemplates() throws java.rmi.RemoteException, DatabaseException;
    /**
     * Program template create and set declare InvalidMetadataException and InternalErrorException
     * on top of the provider-style exceptions.
     */
    public String createProgramTemplate(ProgramTemplate programTemplate) throws java.rmi.RemoteException, DuplicateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setProgramTemplate(ProgramTemplate programTemplate) throws java.rmi.RemoteException, DuplicateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean deleteProgramTemplate(String templateName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Program getProgram(String programId) throws java.rmi.RemoteException, DatabaseException;
    public void getPrograms(ProgramFilter filter, ProgramArrayHolder programs, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * getProgramList and getHistoricalProgramList take the same ProgramFilter and fill the same
     * holder types, so a caller can switch between them without changing its arguments.
     */
    public void getProgramList(ProgramFilter filter, ProgramListArrayHolder programList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getHistoricalProgramList(ProgramFilter filter, ProgramListArrayHolder programList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Takes the program along with an int fileUpdateOption, a provider name and an array of local
     * file names, and returns a String. It declares seven service exceptions, including
     * ContentException and LinkObjectException.
     */
    public String updateProgram(Program program, int fileUpdateOption, String providerName, String[] localFiles) throws java.rmi.RemoteException, InvalidMetadataException, PermissionException, ContentException, DatabaseException, LinkObjectException, InvalidValueException, InternalErrorException;
    /**
     * Declares the same exceptions as updateProgram plus ObjectStateException, but takes only the
     * program object and returns a boolean.
     */
    public boolean setProgram(Program program) throws java.rmi.RemoteException, ObjectStateException, InvalidMetadataException, PermissionException, ContentException, DatabaseException, LinkObjectException, InvalidValueException, InternalErrorException;
    public boolean deleteProgram(String programId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * Takes only a program id and returns a boolean, with the permission, database and value
     * exceptions of the other program deletes.
     */
    public boolean programFilesDeleted(String programId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * The upload calls pair up: uploadToLocal is keyed by program id and declares
     * ObjectStateException, while cancelUpload is keyed by provider name.
     */
    public boolean uploadToLocal(String programId) throws java.rmi.RemoteException, ObjectStateException, PermissionException, ContentException, InvalidValueException, DatabaseException;
    public boolean cancelUpload(String providerName) throws java.rmi.RemoteException, PermissionException, InvalidValueException, DatabaseException;
    public PendingUpload[] getPendingUploads() throws java.rmi.RemoteException, DatabaseException;
    /**
     * Export comes in queue and start forms. Only the start form also takes a provider name and
     * declares ContentException. Cancelling takes the program id alone.
     */
    public boolean queueProgramExport(String programId) throws java.rmi.RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean startProgramExport(String programId, String providerName) throws java.rmi.RemoteException, ObjectStateException, PermissionException, ContentException, DatabaseException, InvalidValueException;
    public boolean cancelProgramExport(String programId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public ProgramExport[] getProgramExports() throws java.rmi.RemoteException, DatabaseException;
    /**
     * getFiles returns File objects for a program, whereas getXMLFile takes a single file name and
     * returns a String.
     */
    public File[] getFiles(String programId) throws java.rmi.RemoteException, PermissionException, ContentException, DatabaseException, InvalidValueException;
    public String getXMLFile(String programId, String fileName) throws java.rmi.RemoteException, PermissionException, ContentException, DatabaseException, InvalidValueException;
    public Service getService(String serviceName) throws java.rmi.RemoteException, DatabaseException;
    public Service[] getServices() throws java.rmi.RemoteException, DatabaseException;
    /**
     * Service configuration is read and written as one object. Only the write declares
     * LicenseException and DuplicateException, besides the permission check.
     */
    public ServiceConfiguration getServiceConfiguration(String serviceName) throws java.rmi.RemoteException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setServiceConfiguration(ServiceConfiguration serviceConfiguration) throws java.rmi.RemoteException, DuplicateException, LicenseException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean deleteService(String serviceName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Channel getChannel(String channelName) throws java.rmi.RemoteException, DatabaseException;
    public void getChannels(ChannelFilter filter, ChannelArrayHolder channels, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Hold and release are a matched pair keyed by channel name, each returning a boolean with the
     * same exceptions as deleteChannel.
     */
    public boolean holdChannel(String channelName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean releaseChannel(String channelName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * The retry count is a plain int. The signature declares InvalidValueException and
     * InternalErrorException in addition to the usual permission and database errors.
     */
    public boolean setChannelRepairRetries(String channelName, int repairRetries) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    /**
     * Nodes are passed as a single String, not an array.
     */
    public boolean setChannelNodes(String channelName, String nodes) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean deleteChannel(String channelName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * Each channel kind, multicast, Aspera and HTTP, has its own typed configuration get and set
     * pair. Every set declares LicenseException and InvalidMetadataException, which the gets do
     * not.
     */
    public MulticastChannelConfiguration getMulticastChannelConfiguration(String channelName) throws java.rmi.RemoteException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setMulticastChannelConfiguration(MulticastChannelConfiguration mulChanConf) throws java.rmi.RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public AsperaChannelConfiguration getAsperaChannelConfiguration(String channelName) throws java.rmi.RemoteException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setAsperaChannelConfiguration(AsperaChannelConfiguration asperaChanConf) throws java.rmi.RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public HTTPChannelConfiguration getHTTPChannelConfiguration(String channelName) throws java.rmi.RemoteException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setHTTPChannelConfiguration(HTTPChannelConfiguration httpChanConf) throws java.rmi.RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public Job getJob(String jobId) throws java.rmi.RemoteException, DatabaseException;
    /**
     * Job and job detail queries declare InvalidFilterValueException in addition to
     * InvalidFilterException.
     */
    public void getJobs(JobFilter filter, JobArrayHolder jobs, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Scheduling is chosen through JobScheduleByEnum. The host multicast priority and
     * saturnTargetOptions are passed as separate String arrays beside the job, and the call
     * returns a String.
     */
    public String createJob(Job newJob, JobScheduleByEnum scheduledBy, String[] hostMulticastPriority, String[] saturnTargetOptions) throws java.rmi.RemoteException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException;
    public boolean setJob(Job job) throws java.rmi.RemoteException, ObjectStateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * Takes the job id, scheduling mode, start time and run length, plus a priority array but no
     * saturnTargetOptions. Like setJob, it declares ObjectStateException.
     */
    public boolean rescheduleJob(String jobId, JobScheduleByEnum scheduledBy, Calendar startTimeUtc, Calendar runForMinutes, String[] hostMulticastPriority) throws java.rmi.RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * Jobs use the same hold, release and delete trio as channels, keyed by job id.
     */
    public boolean holdJob(String jobId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean releaseJob(String jobId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteJob(String jobId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public void getJobDetails(JobDetailFilter filter, JobDetailArrayHolder jobDetails, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public Contact getContact(String contactId) throws java.rmi.RemoteException, DatabaseException;
    public void getContacts(ContactFilter filter, ContactArrayHolder contacts, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getContactList(ContactFilter filter, ContactListArrayHolder contactList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    public String createContact(Contact contactInfo) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean setContact(Contact contactInfo) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteContact(String contactId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Client getClient(String clientId) throws java.rmi.RemoteException, DatabaseException;
    public void getClients(ClientFilter filter, ClientArrayHolder clients, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getClientList(ClientFilter filter, ClientListArrayHolder clientList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Clients are only read, set, approved, disabled and deleted here; no create method for
     * clients is declared.
     */
    public boolean setClient(Client client) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException;
    /**
     * Approval takes a rule id together with the client id.
     */
    public boolean approveClient(String clientId, String ruleId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean disableClient(String clientId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteClient(String clientId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public ClientGroup getClientGroup(String clientGroupId) throws java.rmi.RemoteException, DatabaseException;
    /**
     * Fills the group holder and a filtered page of member clients in one call. The result is the
     * same as getClientGroup followed by a member query, but through holders.
     */
    public void getClientGroupWithMembers(String clientGroupId, ClientFilter clientFilter, ClientGroupHolder clientGroup, ClientArrayHolder clients, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getClientGroups(ClientGroupFilter filter, ClientGroupArrayHolder clientGroups, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getClientGroupList(ClientGroupFilter filter, ClientGroupListArrayHolder clientGroupList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public String createClientGroup(ClientGroup clientGroup) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException;
    public boolean setClientGroup(ClientGroup clientGroup) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException;
    /**
     * Works on a batch of client ids. Adding declares EncryptionViolationException and
     * DifferentServiceException, which removeClientsFromGroup does not.
     */
    public boolean addClientsToGroup(String clientGroupId, String[] clientIds) throws java.rmi.RemoteException, EncryptionViolationException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException;
    public boolean removeClientsFromGroup(String clientGroupId, String[] clientIds) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteClientGroup(String clientGroupId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public void getJobTargets(JobTargetFilter filter, JobTargetArrayHolder jobTargets, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Job targets link a job to a client or group, and deletion is keyed by the pair of ids. Both
     * calls declare ObjectStateException, which the channel target calls do not.
     */
    public boolean createJobTarget(JobTarget jobTarget) throws java.rmi.RemoteException, ObjectStateException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException;
    public boolean deleteJobTarget(String jobId, String clientOrGroupId) throws java.rmi.RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException;
    public void getChannelTargets(ChannelTargetFilter filter, ChannelTargetArrayHolder channelTargets, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Channel targets mirror job targets, keyed by channel name and a client or group id. Creating
     * one can raise DifferentServiceException.
     */
    public boolean createChannelTarget(ChannelTarget channelTarget) throws java.rmi.RemoteException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException;
    public boolean deleteChannelTarget(String channelName, String clientOrGroupId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Role[] getRoles() throws java.rmi.RemoteException, DatabaseException;
    /**
     * disableLogin and validateLogin declare only DatabaseException. validateLogin returns a
     * PolicyUser rather than a boolean.
     */
    public boolean disableLogin(String userName) throws java.rmi.RemoteException, DatabaseException;
    public PolicyUser validateLogin(String userName, String password) throws java.rmi.RemoteException, DatabaseException;
    /**
     * Changes the password of the user the call is made as. This method declares
     * InternalErrorException and InvalidValueException, but not PermissionException, unlike
     * setPolicyUser's permission check.
     */
    public boolean changePassword(String oldPassword, String newPassword) throws java.rmi.RemoteException, DatabaseException, InvalidValueException, InternalErrorException;
    public PolicyUser getPolicyUser(String userName) throws java.rmi.RemoteException, DatabaseException;
    public void getPolicyUsers(PolicyUserFilter filter, PolicyUserArrayHolder policyUsers, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    /**
     * Creating a user returns a String, and only creation declares DuplicateException. Both create
     * and set declare InternalErrorException.
     */
    public String createPolicyUser(PolicyUser policyUser) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean setPolicyUser(PolicyUser policyUser) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException;
    public boolean deletePolicyUser(String userName) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Rule getRule(String ruleId) throws java.rmi.RemoteException, DatabaseException;
    /**
     * Unlike getRuleList, getRules takes an asOfDate Calendar beside the filter. It is also the
     * only rule query declaring InvalidFilterValueException.
     */
    public void getRules(RuleFilter filter, Calendar asOfDate, RuleArrayHolder rules, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
    public void getRuleList(RuleFilter filter, RuleListArrayHolder ruleList, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
    public String createRule(Rule rule) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean setRule(Rule rule) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException;
    public boolean deleteRule(String ruleId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * User settings are read one at a time by name or all at once. The three update calls differ
     * only in their argument: a Setting, a name, or a Setting for the default.
     */
    public Setting getUserSetting(String setting) throws java.rmi.RemoteException, DatabaseException;
    public Setting[] getUserSettings() throws java.rmi.RemoteException, DatabaseException;
    public boolean updateUserSetting(Setting setting) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean updateUserSettingToDefault(String setting) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean updateUserSettingDefault(Setting setting) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * System settings are grouped into sections. The hidden flag is passed to both the section
     * list and the bulk read, and single reads and resets need the section as well as the name.
     */
    public String[] getSystemSettingSections(boolean hidden) throws java.rmi.RemoteException, DatabaseException;
    public Setting getSystemSetting(String setting, String section) throws java.rmi.RemoteException, DatabaseException, InvalidValueException;
    public Setting[] getSystemSettings(boolean hidden, String section) throws java.rmi.RemoteException, DatabaseException;
    public boolean updateSystemSetting(Setting setting) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public boolean updateSystemSettingToDefault(String setting, String section) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    /**
     * Both time zone reads declare PermissionException, which the other read-only lookups do not.
     * Single zones are keyed by an int id.
     */
    public TimeZones[] getTimeZones() throws java.rmi.RemoteException, PermissionException, DatabaseException;
    public TimeZones getTimeZone(int timeZoneId) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public Script[] getScripts() throws java.rmi.RemoteException, DatabaseException, InvalidValueException;
    public ScriptDetail[] getScriptDetails(String scriptId) throws java.rmi.RemoteException, DatabaseException, InvalidValueException;
    /**
     * Replaces a script's details as a whole array, and declares LinkObjectException and
     * DuplicateException.
     */
    public boolean setScriptDetails(String scriptId, ScriptDetail[] scriptDetails) throws java.rmi.RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException;
    /**
     * Sends one script to an array of client group ids and returns a boolean.
     */
    public boolean sendScriptToClientGroups(String scriptId, String[] clientGroupIds) throws java.rmi.RemoteException, PermissionException, DatabaseException, InvalidValueException;
    public ScriptDeployment[] getScriptDeployments(String scriptId) throws java.rmi.RemoteException, DatabaseException, InvalidValueException;
    /**
     * Results are picked out by script id and a deploy time, such as one from
     * getScriptDeployments, then narrowed by the filter into the holders.
     */
    public void getScriptResults(String scriptId, Calendar deployTime, ScriptResultFilter filter, ScriptResultArrayHolder scriptResults, LongHolder totalCount) throws java.rmi.RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException;
}
