package com.dormebex.zband.stub;

import com.dormebex.zBandInterface.*;
import com.dormebex.zBandInterface.holders.*;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

/**
 * Stand-in for the sender's zBand web service: a plain in-memory stand-in, not a rebuild of the
 * sender (which commands other machines). It has only the port operations that in-build code
 * calls, with the signatures of ZBandInterfacePort, over state loaded from a plain seed (see
 * zband-seed.txt). State is static, so load() and the instance Axis makes share it.
 * No lambdas here: Axis reads this class's bytecode for parameter names and knows no
 * invokedynamic constants.
 */
public class ZBandStandInService {

    /** Record type of the seed -> the zBand beans whose properties its rows carry. */
    private static final Map<String, Class<?>[]> TYPES = new LinkedHashMap<String, Class<?>[]>();
    /** ScriptResult statuses; the result filter "Status=n" names the n-th. */
    private static final String[] RESULT_STATUS = {"Pending", "Failed", "Success"};
    private static final Pattern CONDITION = Pattern.compile("\\s*(\\w+)\\s*(<=|>=|!=|=|<|>)(.*)");
    /** Rows by record type: lower-cased bean property names (and seed extras) to values. */
    private static volatile Map<String, List<Map<String, Object>>> db;
    private static long loaded;
    /** Host name of the sender this stand-in plays (seed pitcher with local=true). */
    private static String local;

    static {
        type("user", PolicyUser.class);
        type("service", ServiceConfiguration.class);
        type("channel", Channel.class, MulticastChannelConfiguration.class, AsperaChannelConfiguration.class,
                HTTPChannelConfiguration.class);
        type("channeltarget", ChannelTarget.class);
        type("client", Client.class);
        type("group", ClientGroup.class);
        type("contact", Contact.class);
        type("job", Job.class);
        type("jobtarget", JobTarget.class);
        type("systemsetting", Setting.class);
        type("usersetting", Setting.class);
        type("timezone", TimeZones.class);
        type("pitcher", Pitcher.class);
        type("interface", _interface.class);
        type("script", Script.class);
        type("scriptdetail", ScriptDetail.class);
        type("deployment", ScriptDeployment.class);
        type("result", ScriptResult.class);
    }

    private static void type(String name, Class<?>... beans) {
        TYPES.put(name, beans);
    }

    public ZBandStandInService() {
    }

    /**
     * Replaces all state from the seed: one record a line, "type|property=value|...", '#' comments.
     */
    public static void load(Reader seed) throws IOException {
        Map<String, List<Map<String, Object>>> d = new HashMap<String, List<Map<String, Object>>>();
        for (String t : TYPES.keySet()) d.put(t, new ArrayList<Map<String, Object>>());
        loaded = System.currentTimeMillis();
        BufferedReader in = new BufferedReader(seed);
        int n = 0;
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            n++;
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            String[] f = line.split("\\|");
            String t = f[0].trim();
            if (!d.containsKey(t)) throw new IOException("Seed line " + n + ": unknown record type '" + t + "'");
            Map<String, Object> row = new HashMap<String, Object>();
            for (int i = 1; i < f.length; i++) {
                int eq = f[i].indexOf('=');
                if (eq < 0) throw new IOException("Seed line " + n + ": expected property=value, not '" + f[i] + "'");
                String k = f[i].substring(0, eq).trim().toLowerCase(), v = f[i].substring(eq + 1).trim();
                Class<?> c = typeOf(TYPES.get(t), k);
                try {
                    row.put(k, c == null ? v : parse(v, c));
                } catch (RuntimeException e) {
                    throw new IOException("Seed line " + n + ": bad value for " + k + ": " + e.getMessage(), e);
                }
            }
            d.get(t).add(row);
        }
        for (Map<String, Object> p : d.get("pitcher")) if ("true".equals(str(p.get("local")))) local = str(p.get("hostname"));
        db = d;
    }

    // ---- users, pitchers -------------------------------------------------------------------

    public boolean isAlive() throws RemoteException {
        return true;
    }

    public synchronized PolicyUser validateLogin(String userName, String password) throws RemoteException, DatabaseException {
        Map<String, Object> u = find("user", userName);
        return u != null && password != null && password.equals(str(u.get("password"))) ? bean(u, PolicyUser.class) : null;
    }

    public synchronized String getPitcherName() throws RemoteException {
        return local;
    }

    public synchronized void getPitchers(StringHolder localPitcherName, PitcherArrayHolder pitchers) throws RemoteException {
        List<Map<String, Object>> primary = where(rows("pitcher"), "primary", true);
        localPitcherName.value = primary.isEmpty() ? local : str(primary.get(0).get("hostname"));
        pitchers.value = (Pitcher[]) array(rows("pitcher"), Pitcher.class);
    }

    public synchronized _interface[] getInterfaces(String pitcherName) throws RemoteException, DatabaseException, InvalidValueException {
        return (_interface[]) array(interfaces(pitcherName), _interface.class);
    }

    public synchronized boolean setMCASTInterface(String adapterName, int action) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return set(get("pitcher", adapterName, "pitcher"), "mcastiface",
                get(interfaces(adapterName), String.valueOf(action), "interface").get("name"));
    }

    public boolean refreshInterfaces() throws RemoteException, DatabaseException, InternalErrorException {
        return true;
    }

    public synchronized boolean isPitcherInCluster() throws RemoteException {
        return find("pitcher", local) != null;
    }

    public synchronized boolean addPitcherToCluster() throws RemoteException, DuplicateException, PermissionException, DatabaseException {
        if (isPitcherInCluster()) throw new DuplicateException("Duplicate pitcher name '" + local + "'", "pitcher");
        Map<String, Object> p = new HashMap<String, Object>();
        p.put("hostname", local);
        p.put("alive", true);
        p.put("mcastiface", "");
        return rows("pitcher").add(p);
    }

    public synchronized boolean deletePitcherFromCluster(String pitcherName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> p = get("pitcher", pitcherName, "pitcher");
        rows("pitcher").remove(p);
        for (Map<String, Object> c : rows("channel")) {
            List<Object> nodes = new ArrayList<Object>(Arrays.asList(c.get("nodes") == null ? new Object[0] : (Object[]) c.get("nodes")));
            nodes.remove(p.get("hostname"));
            c.put("nodes", nodes.toArray(new String[0]));
        }
        return true;
    }

    public synchronized boolean failoverToPitcher(String pitcherName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        Map<String, Object> p = get("pitcher", pitcherName, "pitcher");
        for (Map<String, Object> r : rows("pitcher")) r.put("primary", r == p);
        return true;
    }

    // ---- services, channels ----------------------------------------------------------------

    public synchronized Service[] getServices() throws RemoteException, DatabaseException {
        return (Service[]) array(rows("service"), Service.class);
    }

    public synchronized ServiceConfiguration getServiceConfiguration(String serviceName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return bean(get("service", serviceName, "service"), ServiceConfiguration.class);
    }

    public synchronized boolean setServiceConfiguration(ServiceConfiguration serviceConfiguration) throws RemoteException, DuplicateException, LicenseException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        put("service", serviceConfiguration, "service", true);
        return true;
    }

    public synchronized boolean deleteService(String serviceName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return rows("service").remove(get("service", serviceName, "service"));
    }

    public synchronized void getChannels(ChannelFilter filter, ChannelArrayHolder channels, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        channels.value = (Channel[]) page(rows("channel"), filter, Channel.class, totalCount, "channel");
    }

    public synchronized boolean holdChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("channel", channelName, "channel"), "onhold", true);
    }

    public synchronized boolean releaseChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("channel", channelName, "channel"), "onhold", false);
    }

    public synchronized boolean setChannelRepairRetries(String channelName, int repairRetries) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return set(get("channel", channelName, "channel"), "repairretries", repairRetries);
    }

    public synchronized boolean setChannelNodes(String channelName, String nodes) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return set(get("channel", channelName, "channel"), "nodes", parse(nodes == null ? "" : nodes, String[].class));
    }

    public synchronized boolean deleteChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> c = get("channel", channelName, "channel");
        rows("channel").remove(c);
        return unlink("channeltarget", "channelid", c.get("id"));
    }

    public synchronized MulticastChannelConfiguration getMulticastChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return bean(channel(channelName, ChannelTypeEnum.MCAST), MulticastChannelConfiguration.class);
    }

    public synchronized boolean setMulticastChannelConfiguration(MulticastChannelConfiguration mulChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return setChannel(mulChanConf, ChannelTypeEnum.MCAST);
    }

    public synchronized AsperaChannelConfiguration getAsperaChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return bean(channel(channelName, ChannelTypeEnum.Aspera), AsperaChannelConfiguration.class);
    }

    public synchronized boolean setAsperaChannelConfiguration(AsperaChannelConfiguration asperaChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return setChannel(asperaChanConf, ChannelTypeEnum.Aspera);
    }

    public synchronized HTTPChannelConfiguration getHTTPChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return bean(channel(channelName, ChannelTypeEnum.HTTP), HTTPChannelConfiguration.class);
    }

    public synchronized boolean setHTTPChannelConfiguration(HTTPChannelConfiguration httpChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return setChannel(httpChanConf, ChannelTypeEnum.HTTP);
    }

    public synchronized void getChannelTargets(ChannelTargetFilter filter, ChannelTargetArrayHolder channelTargets, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        channelTargets.value = (ChannelTarget[]) page(rows("channeltarget"), filter, ChannelTarget.class, totalCount, "channel");
    }

    public synchronized boolean createChannelTarget(ChannelTarget channelTarget) throws RemoteException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        Map<String, Object> t = target(channelTarget.getClientgroupid(), channelTarget.getClientgrouptype());
        t.put("channelid", get("channel", channelTarget.getChannelid(), "channel").get("id"));
        untarget("channeltarget", "channelid", t.get("channelid"), t.get("clientgroupid"), t.get("clientgrouptype"));
        return rows("channeltarget").add(t);
    }

    public synchronized boolean deleteChannelTarget(String channelName, String clientOrGroupId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        if (untarget("channeltarget", "channelid", get("channel", channelName, "channel").get("id"), clientOrGroupId, null) == 0)
            throw new InvalidValueException("Unknown client group '" + clientOrGroupId + "' of channel '" + channelName + "'", "client group");
        return true;
    }

    // ---- jobs ------------------------------------------------------------------------------

    public synchronized Job getJob(String jobId) throws RemoteException, DatabaseException {
        return bean(find(jobRows(), jobId), Job.class);
    }

    public synchronized void getJobs(JobFilter filter, JobArrayHolder jobs, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        jobs.value = (Job[]) page(jobRows(), filter, Job.class, totalCount, "job", "name", "programname",
                "providerid", "providername", "clientname", "clientgroupname", "nexttime", "starttime");
    }

    public synchronized boolean holdJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("job", jobId, "job"), "onhold", true);
    }

    public synchronized boolean releaseJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("job", jobId, "job"), "onhold", false);
    }

    public synchronized boolean deleteJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> j = get("job", jobId, "job");
        rows("job").remove(j);
        return unlink("jobtarget", "jobid", j.get("id"));
    }

    /** One detail per client the job targets, following the job's progress. */
    public synchronized void getJobDetails(JobDetailFilter filter, JobDetailArrayHolder jobDetails, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        List<Map<String, Object>> details = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> j : jobRows()) {
            for (String id : targetClients(j.get("id"))) {
                Map<String, Object> c = find("client", id), d = new HashMap<String, Object>(j);
                String s = str(j.get("status"));
                d.put("jobid", j.get("id"));
                d.put("clientid", id);
                d.put("clientname", c == null ? id : c.get("name"));
                d.put("clientexists", c != null);
                d.put("status", parse(s.matches("Complete|Failed|Transmitting") ? s : "Waiting", JobDetailStatusEnum.class));
                details.add(d);
            }
        }
        jobDetails.value = (JobDetail[]) page(details, filter, JobDetail.class, totalCount, "job");
    }

    public synchronized void getJobTargets(JobTargetFilter filter, JobTargetArrayHolder jobTargets, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        jobTargets.value = (JobTarget[]) page(rows("jobtarget"), filter, JobTarget.class, totalCount, "job");
    }

    public synchronized boolean createJobTarget(JobTarget jobTarget) throws RemoteException, ObjectStateException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        Map<String, Object> t = target(jobTarget.getClientgroupid(), jobTarget.getClientgrouptype());
        t.put("jobid", get("job", jobTarget.getJobid(), "job").get("id"));
        untarget("jobtarget", "jobid", t.get("jobid"), t.get("clientgroupid"), t.get("clientgrouptype"));
        return rows("jobtarget").add(t);
    }

    public synchronized boolean deleteJobTarget(String jobId, String clientOrGroupId) throws RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException {
        if (untarget("jobtarget", "jobid", get("job", jobId, "job").get("id"), clientOrGroupId, null) == 0)
            throw new InvalidValueException("Unknown client group '" + clientOrGroupId + "' of job '" + jobId + "'", "client group");
        return true;
    }

    // ---- contacts, clients, client groups --------------------------------------------------

    public synchronized Contact getContact(String contactId) throws RemoteException, DatabaseException {
        return bean(find("contact", contactId), Contact.class);
    }

    public synchronized void getContacts(ContactFilter filter, ContactArrayHolder contacts, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        contacts.value = (Contact[]) page(rows("contact"), filter, Contact.class, totalCount, "contact", "name", "lastname");
    }

    public synchronized String createContact(Contact contactInfo) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return str(put("contact", contactInfo, "contact", true).get("id"));
    }

    public synchronized boolean setContact(Contact contactInfo) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        put("contact", contactInfo, "contact", false);
        return true;
    }

    public synchronized boolean deleteContact(String contactId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return rows("contact").remove(get("contact", contactId, "contact"));
    }

    public synchronized Client getClient(String clientId) throws RemoteException, DatabaseException {
        return bean(find(clientRows(), clientId), Client.class);
    }

    public synchronized void getClients(ClientFilter filter, ClientArrayHolder clients, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        clients.value = (Client[]) page(clientRows(), filter, Client.class, totalCount, "client",
                "inactivefor", "timesincepoll", "diskfreebelow", "diskfree");
    }

    public synchronized boolean setClient(Client client) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        put("client", client, "client", false);
        return true;
    }

    public synchronized boolean approveClient(String clientId, String ruleId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("client", clientId, "client"), "enabled", true);
    }

    public synchronized boolean disableClient(String clientId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(get("client", clientId, "client"), "enabled", false);
    }

    public synchronized boolean deleteClient(String clientId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> c = get("client", clientId, "client");
        rows("client").remove(c);
        for (Map<String, Object> g : rows("group")) {
            List<String> m = members(g);
            m.remove(str(c.get("id")));
            g.put("members", String.join(",", m));
        }
        return true;
    }

    public synchronized ClientGroup getClientGroup(String clientGroupId) throws RemoteException, DatabaseException {
        return bean(find(groupRows(), clientGroupId), ClientGroup.class);
    }

    public synchronized void getClientGroups(ClientGroupFilter filter, ClientGroupArrayHolder clientGroups, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        clientGroups.value = (ClientGroup[]) page(groupRows(), filter, ClientGroup.class, totalCount, "client group");
    }

    public synchronized String createClientGroup(ClientGroup clientGroup) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        Map<String, Object> g = put("group", clientGroup, "client group", true);
        g.put("type", g.get("type") == null ? ClientGroupTypeEnum.Normal : g.get("type"));
        return str(g.get("id"));
    }

    public synchronized boolean setClientGroup(ClientGroup clientGroup) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        put("group", clientGroup, "client group", false);
        return true;
    }

    public synchronized boolean addClientsToGroup(String clientGroupId, String[] clientIds) throws RemoteException, EncryptionViolationException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        Map<String, Object> g = get("group", clientGroupId, "client group");
        List<String> m = members(g);
        for (String id : clientIds) {
            String c = str(get("client", id, "client").get("id"));
            if (!m.contains(c)) m.add(c);
        }
        return set(g, "members", String.join(",", m));
    }

    public synchronized boolean removeClientsFromGroup(String clientGroupId, String[] clientIds) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> g = get("group", clientGroupId, "client group");
        List<String> m = members(g);
        m.removeAll(Arrays.asList(clientIds));
        return set(g, "members", String.join(",", m));
    }

    public synchronized boolean deleteClientGroup(String clientGroupId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> g = get("group", clientGroupId, "client group");
        rows("group").remove(g);
        unlink("channeltarget", "clientgroupid", g.get("id"));
        return unlink("jobtarget", "clientgroupid", g.get("id"));
    }

    // ---- settings, time zones --------------------------------------------------------------

    public synchronized Setting getUserSetting(String setting) throws RemoteException, DatabaseException {
        return bean(find(settings("usersetting", true, null), setting), Setting.class);
    }

    public synchronized Setting[] getUserSettings() throws RemoteException, DatabaseException {
        return (Setting[]) array(settings("usersetting", true, null), Setting.class);
    }

    public synchronized boolean updateUserSetting(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(setting("usersetting", setting), "value", setting.getValue());
    }

    public synchronized boolean updateUserSettingToDefault(String setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> s = get("usersetting", setting, "setting");
        return set(s, "value", s.get("defaultvalue"));
    }

    public synchronized boolean updateUserSettingDefault(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(setting("usersetting", setting), "defaultvalue", setting.getValue());
    }

    public synchronized String[] getSystemSettingSections(boolean hidden) throws RemoteException, DatabaseException {
        Set<String> sections = new LinkedHashSet<String>();
        for (Map<String, Object> s : settings("systemsetting", hidden, null)) sections.add(str(s.get("section")));
        return sections.toArray(new String[0]);
    }

    public synchronized Setting getSystemSetting(String setting, String section) throws RemoteException, DatabaseException, InvalidValueException {
        return bean(get(settings("systemsetting", true, section), setting, "setting"), Setting.class);
    }

    public synchronized Setting[] getSystemSettings(boolean hidden, String section) throws RemoteException, DatabaseException {
        return (Setting[]) array(settings("systemsetting", hidden, section), Setting.class);
    }

    public synchronized boolean updateSystemSetting(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return set(setting("systemsetting", setting), "value", setting.getValue());
    }

    public synchronized boolean updateSystemSettingToDefault(String setting, String section) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Map<String, Object> s = get(settings("systemsetting", true, section), setting, "setting");
        return set(s, "value", s.get("defaultvalue"));
    }

    public synchronized TimeZones[] getTimeZones() throws RemoteException, PermissionException, DatabaseException {
        return (TimeZones[]) array(rows("timezone"), TimeZones.class);
    }

    public synchronized TimeZones getTimeZone(int timeZoneId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return bean(get("timezone", String.valueOf(timeZoneId), "time zone"), TimeZones.class);
    }

    // ---- receiver scripts ------------------------------------------------------------------

    public synchronized Script[] getScripts() throws RemoteException, DatabaseException, InvalidValueException {
        return (Script[]) array(rows("script"), Script.class);
    }

    public synchronized ScriptDetail[] getScriptDetails(String scriptId) throws RemoteException, DatabaseException, InvalidValueException {
        return (ScriptDetail[]) array(details(scriptId), ScriptDetail.class);
    }

    public synchronized boolean setScriptDetails(String scriptId, ScriptDetail[] scriptDetails) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        List<Map<String, Object>> details = details(scriptId);
        for (ScriptDetail d : scriptDetails)
            set(get(details, d.getId() != null ? d.getId() : d.getName(), "script detail"), "value", d.getValue());
        return true;
    }

    /**
     * Records a deployment now with one result per client of the groups: Failed for a disabled
     * client, Pending for one that has not polled for an hour, else Success.
     */
    public synchronized boolean sendScriptToClientGroups(String scriptId, String[] clientGroupIds) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        Object id = get("script", scriptId, "script").get("id");
        Set<String> clients = new LinkedHashSet<String>();
        for (String g : clientGroupIds) clients.addAll(members(get("group", g, "client group")));
        Map<String, Object> deployment = new HashMap<String, Object>();
        deployment.put("scriptid", id);
        deployment.put("time", Calendar.getInstance());
        rows("deployment").add(deployment);
        for (String c : clients) {
            Map<String, Object> client = find("client", c), r = new HashMap<String, Object>();
            if (client == null) continue;
            boolean off = Boolean.FALSE.equals(client.get("enabled"));
            boolean idle = client.get("timesincepoll") != null && ((Number) client.get("timesincepoll")).longValue() > 3600;
            r.put("deployment", deployment);
            r.put("clientname", client.get("name"));
            r.put("status", RESULT_STATUS[off ? 1 : idle ? 0 : 2]);
            r.put("output", off ? "Receiver is disabled|Configuration not applied" : idle ? "" : "Configuration applied");
            rows("result").add(r);
        }
        return true;
    }

    public synchronized ScriptDeployment[] getScriptDeployments(String scriptId) throws RemoteException, DatabaseException, InvalidValueException {
        List<Map<String, Object>> deployments = where(rows("deployment"), "scriptid", get("script", scriptId, "script").get("id"));
        for (Map<String, Object> d : deployments) {
            long[] n = new long[RESULT_STATUS.length];
            for (Map<String, Object> r : results(d)) n[Arrays.asList(RESULT_STATUS).indexOf(r.get("status"))]++;
            d.put("pending", n[0]);
            d.put("failed", n[1]);
            d.put("success", n[2]);
        }
        return (ScriptDeployment[]) array(deployments, ScriptDeployment.class);
    }

    /** Filters: "Status=n" (n-th of Pending, Failed, Success) or "Client=name" with '*' wildcards. */
    public synchronized void getScriptResults(String scriptId, Calendar deployTime, ScriptResultFilter filter, ScriptResultArrayHolder scriptResults, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        Map<String, Object> deployment = null;
        long nearest = 1000;
        for (Map<String, Object> d : where(rows("deployment"), "scriptid", get("script", scriptId, "script").get("id"))) {
            long off = deployTime == null ? nearest : Math.abs(((Calendar) d.get("time")).getTimeInMillis() - deployTime.getTimeInMillis());
            if (off < nearest) {
                deployment = d;
                nearest = off;
            }
        }
        if (deployment == null) throw new InvalidValueException("Unknown deployment of script '" + scriptId + "'", "script");
        for (int i = 0; filter != null && filter.getFilter() != null && i < RESULT_STATUS.length; i++)
            filter.setFilter(filter.getFilter().replaceAll("(?i)(status\\s*!?=\\s*)" + i + "(?=,|$)", "$1" + RESULT_STATUS[i]));
        scriptResults.value = (ScriptResult[]) page(results(deployment), filter, ScriptResult.class, totalCount, "script",
                "client", "clientname");
    }

    // ---- state helpers ---------------------------------------------------------------------

    private static List<Map<String, Object>> rows(String type) {
        return db.get(type);
    }

    /** The row whose id, login, hostname or name (tried in that order) is the key. */
    private static Map<String, Object> find(List<Map<String, Object>> rows, Object key) {
        for (String k : new String[] {"id", "login", "hostname", "name"})
            for (Map<String, Object> r : rows) if (key != null && key.toString().equals(str(r.get(k)))) return r;
        return null;
    }

    private static Map<String, Object> find(String type, Object key) {
        return find(rows(type), key);
    }

    private static Map<String, Object> get(List<Map<String, Object>> rows, Object key, String what) throws InvalidValueException {
        Map<String, Object> r = find(rows, key);
        if (r == null) throw new InvalidValueException("Unknown " + what + " '" + key + "'", what);
        return r;
    }

    private static Map<String, Object> get(String type, Object key, String what) throws InvalidValueException {
        return get(rows(type), key, what);
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String k, Object v) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) if (String.valueOf(v).equals(str(r.get(k)))) out.add(r);
        return out;
    }

    private static boolean set(Map<String, Object> row, String k, Object v) {
        row.put(k, v);
        return true;
    }

    private static boolean unlink(String type, String k, Object v) {
        rows(type).removeAll(where(rows(type), k, v));
        return true;
    }

    /**
     * Removes the targets of that job or channel (k = v) at that client or group; returns how many.
     * Client and group ids overlap here, so only targets of that kind (Individual or a group) go;
     * with no kind, the group target if there is one, else the client's.
     */
    private static int untarget(String type, String k, Object v, Object group, Object kind) {
        List<Map<String, Object>> w = where(rows(type), k, v);
        w.retainAll(where(rows(type), "clientgroupid", group));
        List<Map<String, Object>> individual = where(w, "clientgrouptype", ClientGroupTypeEnum.Individual);
        if (kind == ClientGroupTypeEnum.Individual) w = individual;
        else if (kind != null || individual.size() < w.size()) w.removeAll(individual);
        rows(type).removeAll(w);
        return w.size();
    }

    /**
     * Creates (create: when no row has the bean's id; a new id when it has none) or updates the
     * row of the bean. Another row of the same name is a duplicate.
     */
    private static Map<String, Object> put(String type, Object bean, String what, boolean create) throws DuplicateException, InvalidValueException {
        Map<String, Object> in = row(bean), r = null;
        String id = str(in.get("id")), name = str(in.get("name"));
        for (Map<String, Object> o : rows(type)) if (id != null && id.equals(str(o.get("id")))) r = o;
        if (r == null && !create) throw new InvalidValueException("Unknown " + what + " '" + id + "'", what);
        for (Map<String, Object> o : rows(type))
            if (o != r && name != null && name.equalsIgnoreCase(str(o.get("name"))))
                throw new DuplicateException("Duplicate " + what + " name '" + name + "'", what);
        if (r == null) rows(type).add(r = new HashMap<String, Object>());
        r.putAll(in);
        if (id == null || id.isEmpty()) r.put("id", nextId(type));
        return r;
    }

    private static String nextId(String type) {
        long max = 0;
        for (Map<String, Object> r : rows(type)) {
            try {
                max = Math.max(max, Long.parseLong(str(r.get("id"))));
            } catch (NumberFormatException e) {
                // not a number: not counted
            }
        }
        return String.valueOf(max + 1);
    }

    private static Map<String, Object> channel(String key, ChannelTypeEnum type) throws InvalidValueException {
        Map<String, Object> c = get("channel", key, "channel");
        if (c.get("type") != type) throw new InvalidValueException("The channel '" + key + "' is no " + type + " channel", "channel");
        return c;
    }

    private static boolean setChannel(Object configuration, ChannelTypeEnum type) throws DuplicateException, InvalidValueException {
        Map<String, Object> c = put("channel", configuration, "channel", true);
        c.put("type", type);
        c.put("transmitrate", c.get("contentrate"));
        c.put("status", c.get("status") == null ? ChannelStatusEnum.Idle : c.get("status"));
        c.put("onhold", Boolean.TRUE.equals(c.get("onhold")));
        return true;
    }

    /** A target row for a client group, or for a client when the type is Individual. */
    private static Map<String, Object> target(String id, ClientGroupTypeEnum type) throws InvalidValueException {
        boolean individual = type == ClientGroupTypeEnum.Individual;
        Map<String, Object> g = individual ? get("client", id, "client") : get("group", id, "client group");
        Map<String, Object> t = new HashMap<String, Object>();
        t.put("clientgroupid", g.get("id"));
        t.put("clientgroupname", g.get("name"));
        t.put("clientgrouptype", individual ? ClientGroupTypeEnum.Individual : g.get("type"));
        t.put("serviceid", g.get("serviceid"));
        return t;
    }

    private static List<String> members(Map<String, Object> group) {
        List<String> m = new ArrayList<String>();
        for (String id : String.valueOf(group.get("members") == null ? "" : group.get("members")).split(","))
            if (!id.trim().isEmpty()) m.add(id.trim());
        return m;
    }

    private static Collection<String> targetClients(Object jobId) {
        Set<String> ids = new LinkedHashSet<String>();
        for (Map<String, Object> t : where(rows("jobtarget"), "jobid", jobId)) {
            Map<String, Object> g = find("group", t.get("clientgroupid"));
            if (ClientGroupTypeEnum.Individual == t.get("clientgrouptype")) ids.add(str(t.get("clientgroupid")));
            else if (g != null) ids.addAll(members(g));
        }
        return ids;
    }

    /** Jobs with a duration (seconds) run from their start time to Complete; the others keep their status. */
    private static List<Map<String, Object>> jobRows() {
        long now = System.currentTimeMillis();
        for (Map<String, Object> j : rows("job")) {
            if (j.get("duration") != null && j.get("starttime") != null) {
                long start = ((Calendar) j.get("starttime")).getTimeInMillis(), length = Long.parseLong(str(j.get("duration"))) * 1000;
                long percent = now < start ? 0 : Math.min(100, (now - start) * 100 / Math.max(1, length));
                j.put("percentcomplete", percent);
                j.put("status", now < start ? JobStatusEnum.Waiting : percent < 100 ? JobStatusEnum.Transmitting : JobStatusEnum.Complete);
                j.put("completion", percent < 100 ? null : calendar(start + length));
            }
            long clients = targetClients(j.get("id")).size();
            boolean done = j.get("status") == JobStatusEnum.Complete;
            j.put("clientsconfirmed", done ? clients : 0L);
            j.put("clientspending", done ? 0L : clients);
        }
        return rows("job");
    }

    /** Clients with the ids of their groups (filter ClientGroupId) and of both contacts (ContactId). */
    private static List<Map<String, Object>> clientRows() {
        for (Map<String, Object> c : rows("client")) {
            List<Object> groups = new ArrayList<Object>();
            for (Map<String, Object> g : rows("group")) if (members(g).contains(str(c.get("id")))) groups.add(g.get("id"));
            c.put("clientgroupid", groups);
            c.put("contactid", Arrays.asList(c.get("contact1id"), c.get("contact2id")));
        }
        return rows("client");
    }

    /** Groups with their client count, service name and member ids and names (filters ClientId, ClientName). */
    private static List<Map<String, Object>> groupRows() {
        for (Map<String, Object> g : rows("group")) {
            List<String> ids = members(g), names = new ArrayList<String>();
            for (String id : ids) if (find("client", id) != null) names.add(str(find("client", id).get("name")));
            Map<String, Object> s = find("service", g.get("serviceid"));
            g.put("clientid", ids);
            g.put("clientname", names);
            g.put("clientcount", (long) ids.size());
            g.put("servicename", s == null ? g.get("servicename") : s.get("name"));
            g.put("unicastpush", Boolean.TRUE.equals(g.get("unicastpush")));
        }
        return rows("group");
    }

    /** Settings of that section (all when null), hidden ones only when asked, isdefault up to date. */
    private static List<Map<String, Object>> settings(String type, boolean hidden, String section) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> s : rows(type)) {
            s.put("isdefault", String.valueOf(s.get("value")).equals(String.valueOf(s.get("defaultvalue"))));
            s.put("restartrequired", Boolean.TRUE.equals(s.get("restartrequired")));
            if ((hidden || !"true".equals(str(s.get("hidden")))) && (section == null || section.equals(s.get("section")))) out.add(s);
        }
        return out;
    }

    private static Map<String, Object> setting(String type, Setting s) throws InvalidValueException {
        Map<String, Object> r = find(type, s.getId());
        return r != null ? r : get(type, s.getName(), "setting");
    }

    private static List<Map<String, Object>> interfaces(String pitcher) throws InvalidValueException {
        return where(rows("interface"), "pitcher", get("pitcher", pitcher, "pitcher").get("hostname"));
    }

    private static List<Map<String, Object>> details(String scriptId) throws InvalidValueException {
        return where(rows("scriptdetail"), "scriptid", get("script", scriptId, "script").get("id"));
    }

    private static List<Map<String, Object>> results(Map<String, Object> deployment) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows("result")) if (r.get("deployment") == deployment) out.add(r);
        return out;
    }

    // ---- list filter, sort and page --------------------------------------------------------

    /**
     * Applies the filter bean's filter string ("Field=value,Field>=value", '|' alternatives and
     * '*' wildcards for = and !=; alias pairs rename fields), sorts by its sortby (or sortby +
     * "name"), takes index and limit (limit < 0: all) and sets the total before paging.
     */
    private static Object page(List<Map<String, Object>> rows, Object filter, Class<?> bean, LongHolder total, String what, String... alias)
            throws InvalidFilterException, InvalidFilterValueException {
        Map<String, String> aliases = new HashMap<String, String>();
        for (int i = 0; i + 1 < alias.length; i += 2) aliases.put(alias[i], alias[i + 1]);
        Map<String, Object> f = filter == null ? new HashMap<String, Object>() : row(filter);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
        String text = str(f.get("filter"));
        for (String condition : text == null || text.trim().isEmpty() ? new String[0] : text.split(",")) {
            Matcher m = CONDITION.matcher(condition);
            if (!m.matches()) throw new InvalidFilterException("Invalid " + what + " filter '" + condition + "'", what);
            if (m.group(1).equalsIgnoreCase("None")) continue;
            String k = key(rows, bean, m.group(1), aliases);
            if (k == null && !rows.isEmpty()) throw new InvalidFilterException("Unknown " + what + " filter field '" + m.group(1) + "'", what);
            for (Iterator<Map<String, Object>> it = out.iterator(); it.hasNext(); )
                if (!matches(it.next().get(k), m.group(2), m.group(3).trim(), what)) it.remove();
        }
        final String sort = f.get("sortby") == null ? null : key(rows, bean, f.get("sortby").toString(), aliases);
        final int direction = Boolean.FALSE.equals(f.get("ascending")) ? -1 : 1;
        if (sort != null) {
            Collections.sort(out, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return direction * order(a.get(sort), b.get(sort));
                }
            });
        }
        long index = f.get("index") == null ? 0 : ((Number) f.get("index")).longValue();
        long limit = f.get("limit") == null ? -1 : ((Number) f.get("limit")).longValue();
        total.value = out.size();
        if (limit >= 0) out = out.subList((int) Math.min(index, out.size()), (int) Math.min(index + limit, out.size()));
        return array(out, bean);
    }

    /** The row key for a filter or sort field: its alias, itself or itself + "name", if the bean or a row has it. */
    private static String key(List<Map<String, Object>> rows, Class<?> bean, String field, Map<String, String> aliases) {
        String k = field.toLowerCase();
        if (aliases.containsKey(k)) k = aliases.get(k);
        for (String x : new String[] {k, k + "name"}) {
            if (typeOf(new Class<?>[] {bean}, x) != null) return x;
            for (Map<String, Object> r : rows) if (r.containsKey(x)) return x;
        }
        return null;
    }

    private static boolean matches(Object v, String op, String s, String what) throws InvalidFilterValueException {
        if (v instanceof Object[]) v = Arrays.asList((Object[]) v);
        if (v instanceof Collection) {
            for (Object e : (Collection<?>) v) if (matches(e, op, s, what)) return true;
            return false;
        }
        if (op.equals("=") || op.equals("!=")) {
            boolean hit = false;
            for (String alternative : s.split("\\|", -1))
                hit |= String.valueOf(v).toLowerCase().matches("\\Q" + alternative.toLowerCase().replace("*", "\\E.*\\Q") + "\\E");
            return hit == op.equals("=");
        }
        if (v == null) return false;
        int c;
        try {
            c = v instanceof Calendar ? Long.compare(((Calendar) v).getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(s).getTime())
                    : v instanceof Number ? Double.compare(((Number) v).doubleValue(), Double.parseDouble(s))
                    : String.valueOf(v).compareToIgnoreCase(s);
        } catch (ParseException | NumberFormatException e) {
            throw new InvalidFilterValueException("Invalid " + what + " filter value '" + s + "'", what);
        }
        return op.equals("<") ? c < 0 : op.equals(">") ? c > 0 : op.equals("<=") ? c <= 0 : c >= 0;
    }

    private static int order(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Calendar && b instanceof Calendar) return ((Calendar) a).compareTo((Calendar) b);
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    // ---- rows <-> beans, seed values -------------------------------------------------------

    private static PropertyDescriptor[] props(Class<?> bean) {
        try {
            return Introspector.getBeanInfo(bean, Object.class).getPropertyDescriptors();
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> typeOf(Class<?>[] beans, String property) {
        for (Class<?> c : beans) for (PropertyDescriptor p : props(c)) if (p.getName().equalsIgnoreCase(property)) return p.getPropertyType();
        return null;
    }

    private static Map<String, Object> row(Object bean) {
        Map<String, Object> r = new HashMap<String, Object>();
        try {
            for (PropertyDescriptor p : props(bean.getClass()))
                if (p.getReadMethod() != null) r.put(p.getName().toLowerCase(), p.getReadMethod().invoke(bean));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    private static <T> T bean(Map<String, Object> row, Class<T> type) {
        if (row == null) return null;
        try {
            T b = type.newInstance();
            for (PropertyDescriptor p : props(type)) {
                Object v = coerce(row.get(p.getName().toLowerCase()), p.getPropertyType());
                if (v != null && p.getWriteMethod() != null) p.getWriteMethod().invoke(b, v);
            }
            return b;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object array(List<Map<String, Object>> rows, Class<?> bean) {
        Object a = Array.newInstance(bean, rows.size());
        for (int i = 0; i < rows.size(); i++) Array.set(a, i, bean(rows.get(i), bean));
        return a;
    }

    private static Object coerce(Object v, Class<?> type) {
        if (v == null || wrap(type).isInstance(v)) return v;
        if (v instanceof String || v instanceof Number && Number.class.isAssignableFrom(wrap(type))) return parse(v.toString(), type);
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }

    /**
     * A seed value: arrays comma-separated; Calendars in seconds from load time; enums by value;
     * beans as "property:value property:value" or a bare name.
     */
    private static Object parse(String s, Class<?> type) {
        Class<?> w = wrap(type);
        if (w == String.class) return s;
        if (type.isArray()) {
            String[] p = s.isEmpty() ? new String[0] : s.split(",");
            Object a = Array.newInstance(type.getComponentType(), p.length);
            for (int i = 0; i < p.length; i++) Array.set(a, i, parse(p[i].trim(), type.getComponentType()));
            return a;
        }
        if (w == Calendar.class) return calendar(loaded + Long.parseLong(s) * 1000);
        try {
            return w.getMethod(w.getName().startsWith("java.") ? "valueOf" : "fromString", String.class).invoke(null, s);
        } catch (NoSuchMethodException e) {
            Map<String, Object> r = new HashMap<String, Object>();
            for (String pv : s.split("\\s+")) {
                int c = pv.indexOf(':');
                r.put(c < 0 ? "name" : pv.substring(0, c).toLowerCase(), pv.substring(c + 1));
            }
            return bean(r, w);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("'" + s + "' is no " + w.getSimpleName());
        }
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }
}
