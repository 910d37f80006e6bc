/*
 * Client side of the zBand SOAP port, in which every port method funnels into one generic invoke.
 * At class load, a static block reflects over ZBandInterfacePort, indexing its methods by name and
 * collecting into a shared ordered set every type of this package reachable from the signatures
 * and from bean properties. Each invoke builds a fresh Call through createCall, which copies the
 * stub's cached endpoint, credentials, timeout and properties, and on the stub's first call
 * registers bean, enum or array serializers for each collected type. invoke then describes the
 * operation from the Method's signature, sends the non-holder arguments, fills the holders from
 * the output values and converts the return value.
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

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.FloatHolder;
import javax.xml.rpc.holders.Holder;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.utils.JavaUtils;

/**
 * Axis 1.4 client stub of the zBand web service (rpc/encoded, namespace urn:zBandInterface). Each
 * operation is one Call described from its ZBandInterfacePort signature: holder parameters are OUT
 * parameters filled from the response, and a service fault arrives as its own fault class.
 */
public class ZBandInterface_BindingStub extends org.apache.axis.client.Stub implements ZBandInterfacePort {

    /**
     * Namespace for both the operation names and every registered XML type. It matches the type
     * descriptor that SettingTypeEnum declares for itself.
     */
    public static final String NAMESPACE = "urn:zBandInterface";

    /**
     * Filled once in the static block from the port's public methods and only read afterwards. It
     * is keyed by name alone, so the port needs one method per operation name; an overloaded name
     * would keep just one of its Methods.
     */
    private static final Map<String, Method> operations = new HashMap<String, Method>();

    /** Every bean, enum, array and fault of the port's signatures and of the beans' properties. */
    private static final Set<Class<?>> types = new LinkedHashSet<Class<?>>();

    static {
        // Runs once at class load, after operations and types are initialized, because both are
        // declared above it. It walks each method's return type, parameter value types and
        // declared exceptions, so a type reached only through a holder is still collected.
        for (Method m : ZBandInterfacePort.class.getMethods()) {
            operations.put(m.getName(), m);
            addType(m.getReturnType());
            for (Class<?> p : m.getParameterTypes()) {
                // Holders are unwrapped first. For example, an IntHolder contributes int, which
                // addType then drops because it lies outside this package.
                addType(valueType(p));
            }
            for (Class<?> e : m.getExceptionTypes()) {
                addType(e);
            }
        }
    }

    /**
     * A null service is replaced by a new Axis client Service, so createCall always has one to
     * create Calls from. The endpoint is only stored here and is applied to each Call separately.
     */
    public ZBandInterface_BindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super.service = service != null ? service : new org.apache.axis.client.Service();
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Registers the serializers of the zBand types; the stand-in server registers the same ones.
     */
    public static void registerTypeMappings(TypeMapping tm) {
        // Worked example: Setting[] gets the array factories under
        // {urn:zBandInterface}ArrayOfSetting, SettingTypeEnum gets the enum factories under
        // {urn:zBandInterface}SettingTypeEnum, and Setting gets the bean factories under
        // {urn:zBandInterface}Setting.
        for (Class<?> c : types) {
            // The array test comes before isEnum. Anything that is neither an array nor an enum,
            // exception classes included, gets bean factories.
            Class<?> sf = c.isArray() ? ArraySerializerFactory.class : isEnum(c) ? EnumSerializerFactory.class : BeanSerializerFactory.class;
            Class<?> df = c.isArray() ? ArrayDeserializerFactory.class : isEnum(c) ? EnumDeserializerFactory.class : BeanDeserializerFactory.class;
            QName q = xmlType(c);
            tm.register(c, q, BaseSerializerFactory.createFactory(sf, c, q), BaseDeserializerFactory.createFactory(df, c, q));
        }
    }

    private static QName xmlType(Class<?> c) {
        // Arrays are named after their component's simple name, so Setting[] becomes
        // ArrayOfSetting. Other types use their simple name without the Java package.
        return new QName(NAMESPACE, c.isArray() ? "ArrayOf" + c.getComponentType().getSimpleName() : c.getSimpleName());
    }

    private static void addType(Class<?> c) {
        // Arrays are filtered by their component's package, so Setting[] qualifies while String[]
        // does not.
        Class<?> e = c.isArray() ? c.getComponentType() : c;
        // Primitives have no package and java.lang types belong to another package, so both stop
        // here. A failed add for a type already collected also stops the recursion when bean
        // properties refer to each other.
        if (e.getPackage() != ZBandInterfacePort.class.getPackage() || !types.add(c)) {
            return;
        }
        if (c.isArray()) {
            // The component is collected as well. For example, Setting[] brings in Setting and,
            // through Setting's type property, SettingTypeEnum.
            addType(e);
            return;
        }
        try {
            // Introspection stops at AxisFault for exception classes and at Object for everything
            // else. This leaves out properties inherited from AxisFault or Throwable, as well as
            // the class property from getClass.
            Class<?> stop = Throwable.class.isAssignableFrom(c) ? AxisFault.class : Object.class;
            for (PropertyDescriptor p : Introspector.getBeanInfo(c, stop).getPropertyDescriptors()) {
                // Indexed-only properties report a null type and are skipped.
                if (p.getPropertyType() != null) {
                    addType(p.getPropertyType());
                }
            }
        } catch (IntrospectionException ex) {
            // addType runs only from the static block, so this error surfaces as
            // ExceptionInInitializerError and the stub class fails to load.
            throw new IllegalStateException(ex);
        }
    }

    /** An Axis enum is read back through its fromString. */
    private static boolean isEnum(Class<?> c) {
        try {
            // Any public fromString(String) method, inherited ones included, marks the class as an
            // enum. SettingTypeEnum qualifies; Setting and TimeZones do not.
            c.getMethod("fromString", String.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** The type a parameter travels as: a holder's value type, or the parameter's own. */
    private static Class<?> valueType(Class<?> parameter) {
        if (!Holder.class.isAssignableFrom(parameter)) {
            return parameter;
        }
        // The value type is the type of the holder's value field, so StringHolder gives String and
        // LongHolder gives long. A holder without such a field travels as Object.
        Class<?> type = JavaUtils.getHolderValueType(parameter);
        return type != null ? type : Object.class;
    }

    private Call createCall() throws RemoteException {
        try {
            // Every operation gets a new Call, so the operation description and parameters set in
            // invoke never carry over from one invocation to the next.
            Call call = _createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            if (cachedUsername != null) {
                call.setUsername(cachedUsername);
            }
            if (cachedPassword != null) {
                call.setPassword(cachedPassword);
            }
            if (cachedTimeout != null) {
                call.setTimeout(cachedTimeout);
            }
            // Properties set on the stub are copied onto every Call it creates.
            for (Map.Entry<Object, Object> p : cachedProperties.entrySet()) {
                call.setProperty((String) p.getKey(), p.getValue());
            }
            // This is set before getTypeMapping is used, because the Call returns the type mapping
            // of its current encoding style. As a result, the zBand types are registered for SOAP
            // 1.1 encoding.
            call.setEncodingStyle(Constants.URI_SOAP11_ENC);
            // firstCall is true only for this stub's first Call, so registration happens once per
            // stub. The lock keeps two threads making their first calls at the same time from both
            // registering.
            synchronized (this) {
                if (firstCall()) {
                    registerTypeMappings(call.getTypeMapping());
                }
            }
            return call;
        } catch (ServiceException e) {
            // AxisFault extends RemoteException, so setup failures reach callers through the same
            // throws clause as transport errors.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
    }

    /**
     * Calls the operation of that name with the port method's arguments: holders are OUT parameters,
     * filled from the response; the result is converted to the method's return type.
     */
    private Object invoke(String operation, Object... args) throws RemoteException {
        // The name must match a port method exactly. An unknown name yields a null Method, and the
        // first use of m below then throws NullPointerException.
        Method m = operations.get(operation);
        Call call = createCall();
        // Obtained after createCall, so the zBand types are already registered. getTypeQName below
        // needs those registrations for beans, arrays and enums.
        TypeMapping tm = call.getTypeMapping();
        OperationDesc op = new OperationDesc();
        op.setName(operation);
        op.setStyle(Style.RPC);
        op.setUse(Use.ENCODED);
        Class<?>[] parameters = m.getParameterTypes();
        List<Object> in = new ArrayList<Object>();
        List<Object> holders = new ArrayList<Object>();
        // Parameters are named by position, so the XML elements are in0, in1 and so on rather than
        // the Java names. For getProviders(filter, providers, totalCount), in0 is an IN
        // ProviderFilter and in1 and in2 are OUT; the in list holds [filter] and holders holds
        // [providers, totalCount].
        for (int i = 0; i < parameters.length; i++) {
            boolean out = Holder.class.isAssignableFrom(parameters[i]);
            Class<?> type = valueType(parameters[i]);
            // OUT mode marks holder positions in the description. Only the values collected in the
            // in list are sent.
            op.addParameter(new QName("", "in" + i), tm.getTypeQName(type), type, out ? ParameterDesc.OUT : ParameterDesc.IN, false, false);
            (out ? holders : in).add(args[i]);
        }
        Class<?> returns = m.getReturnType();
        if (returns == void.class) {
            // Void operations declare AXIS_VOID, so no return element is expected, and invoke
            // returns null at the end.
            op.setReturnType(XMLType.AXIS_VOID);
        } else {
            op.setReturnClass(returns);
            // The return QName comes from the type mapping, so a bean, array or enum return type
            // depends on the registrations made in createCall.
            op.setReturnType(tm.getTypeQName(returns));
        }
        for (Class<?> e : m.getExceptionTypes()) {
            // Only declared exceptions that are AxisFault subclasses get a FaultDesc, so
            // RemoteException itself is skipped. Each described fault carries the XML type that
            // xmlType gives it, {urn:zBandInterface} plus the class's simple name.
            if (AxisFault.class.isAssignableFrom(e)) {
                // The fault QName is the class's full name with no namespace, and the final
                // argument flags the fault as complex.
                op.addFault(new FaultDesc(new QName(e.getName()), e.getName(), xmlType(e), true));
            }
        }
        call.setOperation(op);
        call.setOperationName(new QName(NAMESPACE, operation));
        // Only IN arguments are sent, in declaration order. A fault reply is thrown from here and
        // nothing below runs, so the holders keep whatever values they held before.
        Object result = call.invoke(in.toArray());
        List<?> values = call.getOutputValues();
        // Holders and output values are paired by position, and the loop stops at the shorter
        // list. With getProviders, the first output value fills providers and the second fills
        // totalCount; a missing value leaves its holder unchanged.
        for (int i = 0; i < holders.size() && i < values.size(); i++) {
            Class<?> type = JavaUtils.getHolderValueType(holders.get(i).getClass());
            if (type != null) {
                try {
                    // convert adapts the wire value to the holder's field type before storing it,
                    // for example turning a collection into the holder's array type.
                    JavaUtils.setHolderValue(holders.get(i), JavaUtils.convert(values.get(i), type));
                } catch (JavaUtils.HolderException e) {
                    throw new AxisFault("Could not fill the holder of " + operation, e);
                }
            }
        }
        // For boolean port methods, returns is boolean.class, and the converted result is what
        // each caller casts to Boolean and unboxes.
        return returns == void.class ? null : JavaUtils.convert(result, returns);
    }

    public boolean isAlive() throws RemoteException {
        // Every boolean port method unboxes the Boolean that invoke returns. If invoke returns
        // null, that unboxing cast throws NullPointerException.
        return (Boolean) invoke("isAlive");
    }

    public boolean isPrime() throws RemoteException {
        return (Boolean) invoke("isPrime");
    }

    public void getSystemStatus(StatusEnumHolder primaryStatus, StringHolder primaryStatusMessage, StatusEnumHolder secondaryStatus, StringHolder secondaryStatusMessage, StringHolder hostName, FloatHolder cpuLoad, LongHolder uptime, IntHolder activeChannels, IntHolder activeJobs, IntHolder queuedJobs, IntHolder activeClients, IntHolder totalClients, IntHolder activeUsers, IntHolder totalUsers, FloatHolder diskUsage, FloatHolder memoryUsage) throws RemoteException {
        // All sixteen parameters are holders, so the call sends no arguments. The output values
        // fill the holders in order, primaryStatus from the first and memoryUsage from the
        // sixteenth.
        invoke("getSystemStatus", primaryStatus, primaryStatusMessage, secondaryStatus, secondaryStatusMessage, hostName, cpuLoad, uptime, activeChannels, activeJobs, queuedJobs, activeClients, totalClients, activeUsers, totalUsers, diskUsage, memoryUsage);
    }

    public void getUserTasks(IntHolder pendingCount, IntHolder runningCount, IntHolder completedCount, JobsPerChannelArrayHolder jobsPerChannel) throws RemoteException {
        // All four parameters are holders, so the call sends no arguments. The three counts take
        // the first three output values and jobsPerChannel takes the fourth.
        invoke("getUserTasks", pendingCount, runningCount, completedCount, jobsPerChannel);
    }

    public Notification[] getNotifications() throws RemoteException, DatabaseException {
        return (Notification[]) invoke("getNotifications");
    }

    public boolean deleteNotification(int notificationId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        // The int argument is boxed to Integer by the varargs call, while the parameter is
        // described with int's XML type, taken from the Method signature.
        return (Boolean) invoke("deleteNotification", notificationId);
    }

    public String getPitcherName() throws RemoteException {
        return (String) invoke("getPitcherName");
    }

    public void getPitchers(StringHolder localPitcherName, PitcherArrayHolder pitchers) throws RemoteException {
        // Both parameters are holders: localPitcherName is filled from the first output value and
        // pitchers from the second.
        invoke("getPitchers", localPitcherName, pitchers);
    }

    public _interface[] getInterfaces(String pitcherName) throws RemoteException, DatabaseException, InvalidValueException {
        // The class name _interface is used as it stands: its XML type is
        // {urn:zBandInterface}_interface, and its array travels as ArrayOf_interface.
        return (_interface[]) invoke("getInterfaces", pitcherName);
    }

    public boolean setMCASTInterface(String adapterName, int action) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setMCASTInterface", adapterName, action);
    }

    public boolean refreshInterfaces() throws RemoteException, DatabaseException, InternalErrorException {
        return (Boolean) invoke("refreshInterfaces");
    }

    public boolean isPitcherInCluster() throws RemoteException {
        return (Boolean) invoke("isPitcherInCluster");
    }

    public boolean addPitcherToCluster() throws RemoteException, DuplicateException, PermissionException, DatabaseException {
        return (Boolean) invoke("addPitcherToCluster");
    }

    public boolean deletePitcherFromCluster(String pitcherName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deletePitcherFromCluster", pitcherName);
    }

    public boolean failoverToPitcher(String pitcherName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("failoverToPitcher", pitcherName);
    }

    public License getLicense() throws RemoteException, DatabaseException {
        return (License) invoke("getLicense");
    }

    public String getVersion() throws RemoteException {
        return (String) invoke("getVersion");
    }

    public FileSystem[] browseFileSystem(String path) throws RemoteException, ContentException {
        return (FileSystem[]) invoke("browseFileSystem", path);
    }

    public Provider getProvider(String providerName) throws RemoteException, DatabaseException {
        return (Provider) invoke("getProvider", providerName);
    }

    public void getProviders(ProviderFilter filter, ProviderArrayHolder providers, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        // filter is in0 and the only value sent. providers and totalCount are filled from the two
        // output values.
        invoke("getProviders", filter, providers, totalCount);
    }

    public String createProvider(Provider provider) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (String) invoke("createProvider", provider);
    }

    public boolean setProvider(Provider provider) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("setProvider", provider);
    }

    public boolean deleteProvider(String providerName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        // A single String IN argument sent as in0. The boolean result comes back through invoke's
        // final conversion.
        return (Boolean) invoke("deleteProvider", providerName);
    }

    public ProgramTemplate getProgramTemplate(String templateName) throws RemoteException, DatabaseException {
        return (ProgramTemplate) invoke("getProgramTemplate", templateName);
    }

    public ProgramTemplate[] getProgramTemplates() throws RemoteException, DatabaseException {
        return (ProgramTemplate[]) invoke("getProgramTemplates");
    }

    public String createProgramTemplate(ProgramTemplate programTemplate) throws RemoteException, DuplicateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (String) invoke("createProgramTemplate", programTemplate);
    }

    public boolean setProgramTemplate(ProgramTemplate programTemplate) throws RemoteException, DuplicateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setProgramTemplate", programTemplate);
    }

    public boolean deleteProgramTemplate(String templateName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteProgramTemplate", templateName);
    }

    public Program getProgram(String programId) throws RemoteException, DatabaseException {
        return (Program) invoke("getProgram", programId);
    }

    public void getPrograms(ProgramFilter filter, ProgramArrayHolder programs, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getPrograms", filter, programs, totalCount);
    }

    public void getProgramList(ProgramFilter filter, ProgramListArrayHolder programList, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getProgramList", filter, programList, totalCount);
    }

    public void getHistoricalProgramList(ProgramFilter filter, ProgramListArrayHolder programList, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getHistoricalProgramList", filter, programList, totalCount);
    }

    public String updateProgram(Program program, int fileUpdateOption, String providerName, String[] localFiles) throws RemoteException, InvalidMetadataException, PermissionException, ContentException, DatabaseException, LinkObjectException, InvalidValueException, InternalErrorException {
        // Four IN parameters and no holders, so all four are sent in order. fileUpdateOption is
        // boxed, and localFiles is a String array that addType never registers because java.lang
        // lies outside this package.
        return (String) invoke("updateProgram", program, fileUpdateOption, providerName, localFiles);
    }

    public boolean setProgram(Program program) throws RemoteException, ObjectStateException, InvalidMetadataException, PermissionException, ContentException, DatabaseException, LinkObjectException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setProgram", program);
    }

    public boolean deleteProgram(String programId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteProgram", programId);
    }

    public boolean programFilesDeleted(String programId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("programFilesDeleted", programId);
    }

    public boolean uploadToLocal(String programId) throws RemoteException, ObjectStateException, PermissionException, ContentException, InvalidValueException, DatabaseException {
        return (Boolean) invoke("uploadToLocal", programId);
    }

    public boolean cancelUpload(String providerName) throws RemoteException, PermissionException, InvalidValueException, DatabaseException {
        return (Boolean) invoke("cancelUpload", providerName);
    }

    public PendingUpload[] getPendingUploads() throws RemoteException, DatabaseException {
        return (PendingUpload[]) invoke("getPendingUploads");
    }

    public boolean queueProgramExport(String programId) throws RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("queueProgramExport", programId);
    }

    public boolean startProgramExport(String programId, String providerName) throws RemoteException, ObjectStateException, PermissionException, ContentException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("startProgramExport", programId, providerName);
    }

    public boolean cancelProgramExport(String programId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("cancelProgramExport", programId);
    }

    public ProgramExport[] getProgramExports() throws RemoteException, DatabaseException {
        return (ProgramExport[]) invoke("getProgramExports");
    }

    public File[] getFiles(String programId) throws RemoteException, PermissionException, ContentException, DatabaseException, InvalidValueException {
        // The File here is the type of that name in this package, not java.io.File, so its array
        // travels as {urn:zBandInterface}ArrayOfFile.
        return (File[]) invoke("getFiles", programId);
    }

    public String getXMLFile(String programId, String fileName) throws RemoteException, PermissionException, ContentException, DatabaseException, InvalidValueException {
        return (String) invoke("getXMLFile", programId, fileName);
    }

    public Service getService(String serviceName) throws RemoteException, DatabaseException {
        return (Service) invoke("getService", serviceName);
    }

    public Service[] getServices() throws RemoteException, DatabaseException {
        return (Service[]) invoke("getServices");
    }

    public ServiceConfiguration getServiceConfiguration(String serviceName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return (ServiceConfiguration) invoke("getServiceConfiguration", serviceName);
    }

    public boolean setServiceConfiguration(ServiceConfiguration serviceConfiguration) throws RemoteException, DuplicateException, LicenseException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setServiceConfiguration", serviceConfiguration);
    }

    public boolean deleteService(String serviceName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteService", serviceName);
    }

    public Channel getChannel(String channelName) throws RemoteException, DatabaseException {
        return (Channel) invoke("getChannel", channelName);
    }

    public void getChannels(ChannelFilter filter, ChannelArrayHolder channels, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        // filter is sent as in0. channels and totalCount are OUT and take the first and second
        // output values.
        invoke("getChannels", filter, channels, totalCount);
    }

    public boolean holdChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("holdChannel", channelName);
    }

    public boolean releaseChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("releaseChannel", channelName);
    }

    public boolean setChannelRepairRetries(String channelName, int repairRetries) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setChannelRepairRetries", channelName, repairRetries);
    }

    public boolean setChannelNodes(String channelName, String nodes) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setChannelNodes", channelName, nodes);
    }

    public boolean deleteChannel(String channelName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteChannel", channelName);
    }

    public MulticastChannelConfiguration getMulticastChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return (MulticastChannelConfiguration) invoke("getMulticastChannelConfiguration", channelName);
    }

    public boolean setMulticastChannelConfiguration(MulticastChannelConfiguration mulChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setMulticastChannelConfiguration", mulChanConf);
    }

    public AsperaChannelConfiguration getAsperaChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return (AsperaChannelConfiguration) invoke("getAsperaChannelConfiguration", channelName);
    }

    public boolean setAsperaChannelConfiguration(AsperaChannelConfiguration asperaChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setAsperaChannelConfiguration", asperaChanConf);
    }

    public HTTPChannelConfiguration getHTTPChannelConfiguration(String channelName) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return (HTTPChannelConfiguration) invoke("getHTTPChannelConfiguration", channelName);
    }

    public boolean setHTTPChannelConfiguration(HTTPChannelConfiguration httpChanConf) throws RemoteException, DuplicateException, LicenseException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setHTTPChannelConfiguration", httpChanConf);
    }

    public Job getJob(String jobId) throws RemoteException, DatabaseException {
        return (Job) invoke("getJob", jobId);
    }

    public void getJobs(JobFilter filter, JobArrayHolder jobs, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getJobs", filter, jobs, totalCount);
    }

    public String createJob(Job newJob, JobScheduleByEnum scheduledBy, String[] hostMulticastPriority, String[] saturnTargetOptions) throws RemoteException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException {
        // scheduledBy is sent with the enum factories only if JobScheduleByEnum has a public
        // fromString, which isEnum checks. The two String arrays are not among the registered
        // types.
        return (String) invoke("createJob", newJob, scheduledBy, hostMulticastPriority, saturnTargetOptions);
    }

    public boolean setJob(Job job) throws RemoteException, ObjectStateException, InvalidMetadataException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("setJob", job);
    }

    public boolean rescheduleJob(String jobId, JobScheduleByEnum scheduledBy, Calendar startTimeUtc, Calendar runForMinutes, String[] hostMulticastPriority) throws RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException {
        // No holders, so all five arguments are sent, as in0 to in4. startTimeUtc and
        // runForMinutes are both Calendar values described with the XML type the mapping gives
        // Calendar.
        return (Boolean) invoke("rescheduleJob", jobId, scheduledBy, startTimeUtc, runForMinutes, hostMulticastPriority);
    }

    public boolean holdJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("holdJob", jobId);
    }

    public boolean releaseJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("releaseJob", jobId);
    }

    public boolean deleteJob(String jobId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteJob", jobId);
    }

    public void getJobDetails(JobDetailFilter filter, JobDetailArrayHolder jobDetails, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getJobDetails", filter, jobDetails, totalCount);
    }

    public Contact getContact(String contactId) throws RemoteException, DatabaseException {
        return (Contact) invoke("getContact", contactId);
    }

    public void getContacts(ContactFilter filter, ContactArrayHolder contacts, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getContacts", filter, contacts, totalCount);
    }

    public void getContactList(ContactFilter filter, ContactListArrayHolder contactList, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getContactList", filter, contactList, totalCount);
    }

    public String createContact(Contact contactInfo) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (String) invoke("createContact", contactInfo);
    }

    public boolean setContact(Contact contactInfo) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("setContact", contactInfo);
    }

    public boolean deleteContact(String contactId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteContact", contactId);
    }

    public Client getClient(String clientId) throws RemoteException, DatabaseException {
        return (Client) invoke("getClient", clientId);
    }

    public void getClients(ClientFilter filter, ClientArrayHolder clients, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getClients", filter, clients, totalCount);
    }

    public void getClientList(ClientFilter filter, ClientListArrayHolder clientList, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getClientList", filter, clientList, totalCount);
    }

    public boolean setClient(Client client) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        return (Boolean) invoke("setClient", client);
    }

    public boolean approveClient(String clientId, String ruleId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("approveClient", clientId, ruleId);
    }

    public boolean disableClient(String clientId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("disableClient", clientId);
    }

    public boolean deleteClient(String clientId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteClient", clientId);
    }

    public ClientGroup getClientGroup(String clientGroupId) throws RemoteException, DatabaseException {
        return (ClientGroup) invoke("getClientGroup", clientGroupId);
    }

    public void getClientGroupWithMembers(String clientGroupId, ClientFilter clientFilter, ClientGroupHolder clientGroup, ClientArrayHolder clients, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        // Mixed parameters: clientGroupId and clientFilter are sent as in0 and in1. clientGroup,
        // clients and totalCount, described as in2 to in4, are filled from the first three output
        // values.
        invoke("getClientGroupWithMembers", clientGroupId, clientFilter, clientGroup, clients, totalCount);
    }

    public void getClientGroups(ClientGroupFilter filter, ClientGroupArrayHolder clientGroups, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getClientGroups", filter, clientGroups, totalCount);
    }

    public void getClientGroupList(ClientGroupFilter filter, ClientGroupListArrayHolder clientGroupList, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getClientGroupList", filter, clientGroupList, totalCount);
    }

    public String createClientGroup(ClientGroup clientGroup) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        return (String) invoke("createClientGroup", clientGroup);
    }

    public boolean setClientGroup(ClientGroup clientGroup) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        return (Boolean) invoke("setClientGroup", clientGroup);
    }

    public boolean addClientsToGroup(String clientGroupId, String[] clientIds) throws RemoteException, EncryptionViolationException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("addClientsToGroup", clientGroupId, clientIds);
    }

    public boolean removeClientsFromGroup(String clientGroupId, String[] clientIds) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("removeClientsFromGroup", clientGroupId, clientIds);
    }

    public boolean deleteClientGroup(String clientGroupId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteClientGroup", clientGroupId);
    }

    public void getJobTargets(JobTargetFilter filter, JobTargetArrayHolder jobTargets, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getJobTargets", filter, jobTargets, totalCount);
    }

    public boolean createJobTarget(JobTarget jobTarget) throws RemoteException, ObjectStateException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("createJobTarget", jobTarget);
    }

    public boolean deleteJobTarget(String jobId, String clientOrGroupId) throws RemoteException, ObjectStateException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteJobTarget", jobId, clientOrGroupId);
    }

    public void getChannelTargets(ChannelTargetFilter filter, ChannelTargetArrayHolder channelTargets, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getChannelTargets", filter, channelTargets, totalCount);
    }

    public boolean createChannelTarget(ChannelTarget channelTarget) throws RemoteException, PermissionException, DifferentServiceException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("createChannelTarget", channelTarget);
    }

    public boolean deleteChannelTarget(String channelName, String clientOrGroupId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteChannelTarget", channelName, clientOrGroupId);
    }

    public Role[] getRoles() throws RemoteException, DatabaseException {
        return (Role[]) invoke("getRoles");
    }

    public boolean disableLogin(String userName) throws RemoteException, DatabaseException {
        return (Boolean) invoke("disableLogin", userName);
    }

    public PolicyUser validateLogin(String userName, String password) throws RemoteException, DatabaseException {
        // userName and password go out as two IN strings. The PolicyUser comes back through the
        // bean deserializer registered for it.
        return (PolicyUser) invoke("validateLogin", userName, password);
    }

    public boolean changePassword(String oldPassword, String newPassword) throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("changePassword", oldPassword, newPassword);
    }

    public PolicyUser getPolicyUser(String userName) throws RemoteException, DatabaseException {
        return (PolicyUser) invoke("getPolicyUser", userName);
    }

    public void getPolicyUsers(PolicyUserFilter filter, PolicyUserArrayHolder policyUsers, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getPolicyUsers", filter, policyUsers, totalCount);
    }

    public String createPolicyUser(PolicyUser policyUser) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (String) invoke("createPolicyUser", policyUser);
    }

    public boolean setPolicyUser(PolicyUser policyUser) throws RemoteException, PermissionException, DatabaseException, InvalidValueException, InternalErrorException {
        return (Boolean) invoke("setPolicyUser", policyUser);
    }

    public boolean deletePolicyUser(String userName) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deletePolicyUser", userName);
    }

    public Rule getRule(String ruleId) throws RemoteException, DatabaseException {
        return (Rule) invoke("getRule", ruleId);
    }

    public void getRules(RuleFilter filter, Calendar asOfDate, RuleArrayHolder rules, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        // asOfDate is the second IN argument, in1. rules and totalCount are in2 and in3 and take
        // the first two output values.
        invoke("getRules", filter, asOfDate, rules, totalCount);
    }

    public void getRuleList(RuleFilter filter, RuleListArrayHolder ruleList, LongHolder totalCount) throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException {
        invoke("getRuleList", filter, ruleList, totalCount);
    }

    public String createRule(Rule rule) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (String) invoke("createRule", rule);
    }

    public boolean setRule(Rule rule) throws RemoteException, DuplicateException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("setRule", rule);
    }

    public boolean deleteRule(String ruleId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("deleteRule", ruleId);
    }

    public Setting getUserSetting(String setting) throws RemoteException, DatabaseException {
        return (Setting) invoke("getUserSetting", setting);
    }

    public Setting[] getUserSettings() throws RemoteException, DatabaseException {
        return (Setting[]) invoke("getUserSettings");
    }

    public boolean updateUserSetting(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("updateUserSetting", setting);
    }

    public boolean updateUserSettingToDefault(String setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("updateUserSettingToDefault", setting);
    }

    public boolean updateUserSettingDefault(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("updateUserSettingDefault", setting);
    }

    public String[] getSystemSettingSections(boolean hidden) throws RemoteException, DatabaseException {
        // hidden is boxed to Boolean for the call, and the result is converted to String[] before
        // the cast.
        return (String[]) invoke("getSystemSettingSections", hidden);
    }

    public Setting getSystemSetting(String setting, String section) throws RemoteException, DatabaseException, InvalidValueException {
        return (Setting) invoke("getSystemSetting", setting, section);
    }

    public Setting[] getSystemSettings(boolean hidden, String section) throws RemoteException, DatabaseException {
        return (Setting[]) invoke("getSystemSettings", hidden, section);
    }

    public boolean updateSystemSetting(Setting setting) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("updateSystemSetting", setting);
    }

    public boolean updateSystemSettingToDefault(String setting, String section) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("updateSystemSettingToDefault", setting, section);
    }

    public TimeZones[] getTimeZones() throws RemoteException, PermissionException, DatabaseException {
        return (TimeZones[]) invoke("getTimeZones");
    }

    public TimeZones getTimeZone(int timeZoneId) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        // The int id is boxed for the call. The TimeZones bean comes back through the bean
        // factories that registerTypeMappings set up for it.
        return (TimeZones) invoke("getTimeZone", timeZoneId);
    }

    public Script[] getScripts() throws RemoteException, DatabaseException, InvalidValueException {
        return (Script[]) invoke("getScripts");
    }

    public ScriptDetail[] getScriptDetails(String scriptId) throws RemoteException, DatabaseException, InvalidValueException {
        return (ScriptDetail[]) invoke("getScriptDetails", scriptId);
    }

    public boolean setScriptDetails(String scriptId, ScriptDetail[] scriptDetails) throws RemoteException, DuplicateException, PermissionException, DatabaseException, LinkObjectException, InvalidValueException {
        // scriptDetails is sent as a ScriptDetail array, registered as
        // {urn:zBandInterface}ArrayOfScriptDetail because it appears in this signature.
        return (Boolean) invoke("setScriptDetails", scriptId, scriptDetails);
    }

    public boolean sendScriptToClientGroups(String scriptId, String[] clientGroupIds) throws RemoteException, PermissionException, DatabaseException, InvalidValueException {
        return (Boolean) invoke("sendScriptToClientGroups", scriptId, clientGroupIds);
    }

    public ScriptDeployment[] getScriptDeployments(String scriptId) throws RemoteException, DatabaseException, InvalidValueException {
        return (ScriptDeployment[]) invoke("getScriptDeployments", scriptId);
    }

    public void getScriptResults(String scriptId, Calendar deployTime, ScriptResultFilter filter, ScriptResultArrayHolder scriptResults, LongHolder totalCount) throws RemoteException, InvalidFilterValueException, InvalidFilterException, DatabaseException, InvalidValueException {
        // Three IN arguments, scriptId, deployTime and filter, go out as in0 to in2. scriptResults
        // and totalCount are then filled from the first and second output values.
        invoke("getScriptResults", scriptId, deployTime, filter, scriptResults, totalCount);
    }
}
