/*
 * Wraps the remote zBandInterface stub in a per-user manager for catchers, receivers, their
 * groups, contacts, queues, services, pitchers, queue targets and scripts. Each public method gets
 * a stub from WSLocator for the stored user name and converts local value objects into the remote
 * types (catchers and receivers into Client, both kinds of group into ClientGroup, queues into
 * Channel). It then makes the call and converts the reply back, reading list results and totals
 * from JAX-RPC holder objects. Remote checked exceptions are turned into WS* exceptions through
 * ExceptionManager or ExceptionManagerNew, and a RemoteException always becomes a
 * WSConnectException with one fixed message. Shared state is a static map of instances keyed by
 * user name plus, in each instance, the queue list from its latest public getQueues call. Many
 * changes are written to the AUDIT log category only after the remote call has returned.
 */
package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherFilterByEnum;
import com.dormebex.manager.Catcher.CatcherMulticastStateEnum;
import com.dormebex.manager.Catcher.CatcherSortByEnum;
import com.dormebex.manager.Catcher.CatcherType;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupFilter;
import com.dormebex.manager.CatcherGroup.CatcherGroupSortByEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.CatcherGroup.CatcherGroupsResult;
import com.dormebex.manager.Contact.ContactValues;
import com.dormebex.manager.Contact.ContactsResult;
import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.Contact.UContactSortByEnum;
import com.dormebex.manager.Device.ScriptDeploymentStatus;
import com.dormebex.manager.Device.ScriptDetailValues;
import com.dormebex.manager.Device.ScriptResultValues;
import com.dormebex.manager.Device.ScriptResultValuesFilter;
import com.dormebex.manager.Device.ScriptStatusResult;
import com.dormebex.manager.Device.ScriptValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueFilter;
import com.dormebex.manager.Queue.QueueSortByEnum;
import com.dormebex.manager.Queue.QueueStatusEnum;
import com.dormebex.manager.Queue.QueueTypeEnum;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Receiver.ReceiverFilter;
import com.dormebex.manager.Receiver.ReceiverSortByEnum;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.Receiver.ReceiversResult;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupFilter;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupSortByEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupTypeEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupsResult;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.Target.QueueTarget;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.ChannelSortByEnum;
import com.dormebex.zBandInterface.ChannelStatusEnum;
import com.dormebex.zBandInterface.ChannelTarget;
import com.dormebex.zBandInterface.ChannelTargetFilter;
import com.dormebex.zBandInterface.ChannelTargetFilterByEnum;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientFilter;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupFilter;
import com.dormebex.zBandInterface.ClientGroupSortByEnum;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.ClientMulticastStateEnum;
import com.dormebex.zBandInterface.ClientSortByEnum;
import com.dormebex.zBandInterface.Contact;
import com.dormebex.zBandInterface.ContactFilter;
import com.dormebex.zBandInterface.ContactSortByEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.Script;
import com.dormebex.zBandInterface.ScriptDeployment;
import com.dormebex.zBandInterface.ScriptDetail;
import com.dormebex.zBandInterface.ScriptResult;
import com.dormebex.zBandInterface.ScriptResultFilter;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface._interface;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.log4j.Category;

/**
 * Instances exist only through getInstance, one per user name, because the constructor is private.
 * An instance's only per-user data are the user name and the cached queue list. Apart from
 * getQueues, no method is synchronized, so two threads using the same user's instance run their
 * remote calls concurrently.
 */
public class DeviceManager {
	/**
	 * Debug timing lines and some errors go to the class logger, while audit lines go to the log4j
	 * category named AUDIT, so logging configuration can route or keep the two streams separately.
	 */
	private static final Category log = Category.getInstance(DeviceManager.class);
	private static final Category audit = Category.getInstance("AUDIT");
	/**
	 * Each user's instance holds the list from its own most recent public getQueues() call.
	 */
	private ArrayList<QueueValues> queueValuesList = null;
	/**
	 * Shared by all users and read and written only inside the synchronized getInstance. Nothing
	 * in this class removes an entry, so every instance created stays reachable for as long as the
	 * class is loaded.
	 */
	private static HashMap<String, DeviceManager> ourInstances = new HashMap<String, DeviceManager>();	
	/**
	 * Set once by the constructor and passed to every WSLocator, ExceptionManager and
	 * ExceptionManagerNew call, so every remote call an instance makes is made on behalf of this
	 * one user.
	 */
	private String username = null;
	/**
	 * The only text given to each WSConnectException thrown after a RemoteException. The
	 * RemoteException itself, with its stack trace, is written to the audit log (and in the two
	 * client list methods also to the class log), so callers never see the underlying cause.
	 */
	private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

	/**
	 * Being static and synchronized, this locks the class, so two threads asking for the same new
	 * user name at once get the same instance and only one is stored. A HashMap accepts a null
	 * key, so every call with a null user name shares a single instance.
	 */
	public synchronized static DeviceManager getInstance(String username)
	{
		DeviceManager ourInstance = ourInstances.get(username);
		// The first request for a name creates the instance and stores it; every later request for
		// that name returns the stored one unchanged.
		if( ourInstance == null ){
			ourInstance = new DeviceManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}

	private DeviceManager(String username)
	{
		super();
		this.username = username;
	}


	/**
	 * Turns the caller's catcher group filter into the remote ClientGroupFilter. Filter properties
	 * are first renamed by CommonUtils.translateToClientGroupFilterPropertyList and then
	 * serialized into the single filter string the remote side takes. Both steps run before any
	 * remote call, so a WSInvalidFilterException or WSInvalidFilterValueException from them
	 * reaches the caller without going through ExceptionManager.
	 */
	private ClientGroupFilter translateCatcherGroupFilter(CatcherGroupFilter catcherGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException{
		ClientGroupFilter clientGroupFilter=new ClientGroupFilter();
		clientGroupFilter.setAscending(catcherGroupFilter.getAscending());
		ArrayList<FilterProperty> fp = 
			CommonUtils.translateToClientGroupFilterPropertyList(catcherGroupFilter.getFilterPropertyList());
		clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
		// The sort key is a plain string compared with each enum's value. getSortby must not be
		// null because equals is called on it. Catcher_Count becomes ClientCount; a string
		// matching none of the three leaves the remote filter's sortby as ClientGroupFilter's
		// constructor left it.
		if(catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Name.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.Name);
		}else if(catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Service.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.Service);
		}else if(catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Catcher_Count.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.ClientCount);
		}
		// Paging index and limit pass through unchanged; the remote side alone interprets them.
		clientGroupFilter.setIndex(catcherGroupFilter.getIndex());
		clientGroupFilter.setLimit(catcherGroupFilter.getLimit());
		return clientGroupFilter;
	}
	
	
	/**
	 * Same conversion as translateCatcherGroupFilter, but the sort names are compared with
	 * ReceiverGroupSortByEnum values. Receiver_Count becomes ClientCount. The property renaming
	 * still goes through CommonUtils.translateToClientGroupFilterPropertyList, so receiver group
	 * filters must use the names that helper accepts.
	 */
	private ClientGroupFilter translateReceiverGroupFilter(ReceiverGroupFilter receiverGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException{
		ClientGroupFilter clientGroupFilter=new ClientGroupFilter();
		clientGroupFilter.setAscending(receiverGroupFilter.getAscending());
		ArrayList<FilterProperty> fp = 
			CommonUtils.translateToClientGroupFilterPropertyList(receiverGroupFilter.getFilterPropertyList());
		clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
		if(receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Name.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.Name);
		}else if(receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Service.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.Service);
		}else if(receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Receiver_Count.getValue())){
			clientGroupFilter.setSortby(ClientGroupSortByEnum.ClientCount);
		}
		clientGroupFilter.setIndex(receiverGroupFilter.getIndex());
		clientGroupFilter.setLimit(receiverGroupFilter.getLimit());
		return clientGroupFilter;
	}	
	

	/**
	 * Copies every Client field one by one into a new CatcherValues, so a catcher view reflects
	 * the server's record at the time of the call. The result is what getCatcher and getCatchers
	 * hand out, and translateCatcherValues does the reverse for updateCatcher.
	 */
	private CatcherValues translateClient(Client client) {
		CatcherValues catcherValues = new CatcherValues();
		catcherValues.setId(client.getId());
		catcherValues.setAddress1(client.getAddress1());
		catcherValues.setAddress2(client.getAddress2());
		catcherValues.setCity(client.getCity());
		catcherValues.setContact1Id(client.getContact1Id());
		catcherValues.setContact2Id(client.getContact2Id());
		catcherValues.setCountry(client.getCountry());
		catcherValues.setEnabled(client.getEnabled());
		catcherValues.setHostname(client.getHostname());
		catcherValues.setId(client.getId());
		catcherValues.setName(client.getName());
		catcherValues.setPostal(client.getPostal());
		catcherValues.setSerial(client.getSerial());
		catcherValues.setServiceid(client.getServiceid());
		catcherValues.setServicename(client.getServicename());
		catcherValues.setState(client.getState());
		// The remote names differ in case only (getTimesincepoll, getUnicastpush); the values are
		// copied as they are.
		catcherValues.setTimeSincePoll(client.getTimesincepoll());
		catcherValues.setIsUnicastPush(client.getUnicastpush());
		catcherValues.setDiskfree(client.getDiskfree());
		catcherValues.setComment(client.getComment());
		// The remote multicast enum becomes its matching CatcherMulticastStateEnum string. A null
		// state throws NullPointerException because equals is called on it, and a state matching
		// none of the three branches leaves CatcherValues' own default in place.
		if(client.getMulticaststate().equals(ClientMulticastStateEnum.Unknown)){
			catcherValues.setMulticaststate(CatcherMulticastStateEnum.Unknown.getValue());
		}else if(client.getMulticaststate().equals(ClientMulticastStateEnum.No)){
			catcherValues.setMulticaststate(CatcherMulticastStateEnum.No.getValue());
		}else if(client.getMulticaststate().equals(ClientMulticastStateEnum.Yes)){
			catcherValues.setMulticaststate(CatcherMulticastStateEnum.Yes.getValue());
		}
		return catcherValues;
	}
	
	/**
	 * Same copy as translateClient, but into ReceiverValues; getReceiver and getReceivers use it.
	 * The multicast strings come from CatcherMulticastStateEnum here too, so a receiver and a
	 * catcher built from the same Client carry the same multicast text.
	 */
	private ReceiverValues translateClientToReceiver(Client client) {
		ReceiverValues receiverValues = new ReceiverValues();
		receiverValues.setId(client.getId());
		receiverValues.setAddress1(client.getAddress1());
		receiverValues.setAddress2(client.getAddress2());
		receiverValues.setCity(client.getCity());
		receiverValues.setContact1Id(client.getContact1Id());
		receiverValues.setContact2Id(client.getContact2Id());
		receiverValues.setCountry(client.getCountry());
		receiverValues.setEnabled(client.getEnabled());
		receiverValues.setHostname(client.getHostname());
		receiverValues.setId(client.getId());
		receiverValues.setName(client.getName());
		receiverValues.setPostal(client.getPostal());
		receiverValues.setSerial(client.getSerial());
		receiverValues.setServiceid(client.getServiceid());
		receiverValues.setServicename(client.getServicename());
		receiverValues.setState(client.getState());
		receiverValues.setTimeSincePoll(client.getTimesincepoll());
		receiverValues.setIsUnicastPush(client.getUnicastpush());
		receiverValues.setDiskfree(client.getDiskfree());
		receiverValues.setComment(client.getComment());
		if(client.getMulticaststate().equals(ClientMulticastStateEnum.Unknown)){
			receiverValues.setMulticaststate(CatcherMulticastStateEnum.Unknown.getValue());
		}else if(client.getMulticaststate().equals(ClientMulticastStateEnum.No)){
			receiverValues.setMulticaststate(CatcherMulticastStateEnum.No.getValue());
		}else if(client.getMulticaststate().equals(ClientMulticastStateEnum.Yes)){
			receiverValues.setMulticaststate(CatcherMulticastStateEnum.Yes.getValue());
		}
		return receiverValues;
	}	

	/**
	 * Builds the catcher group view; the remote client count becomes the catcher count. The type
	 * is turned into a CatcherGroupTypeEnum string with equals on the remote type, so a null type
	 * throws NullPointerException and an unmatched one leaves the type unset.
	 */
	private CatcherGroupValues translateClientGroup(ClientGroup clientGroup){
		CatcherGroupValues catcherGroupValues = new CatcherGroupValues();
		catcherGroupValues.setId(clientGroup.getId());
		catcherGroupValues.setName(clientGroup.getName());
		catcherGroupValues.setServiceid(clientGroup.getServiceid());
		// This service name is the server's. getCatcherGroups may replace it afterwards with the
		// name from getServices when the ids match.
		catcherGroupValues.setServiceName(clientGroup.getServicename());
		catcherGroupValues.setCatcherCount(clientGroup.getClientcount());
		catcherGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
		if(clientGroup.getType().equals(ClientGroupTypeEnum.Individual)){
			catcherGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
		}else if(clientGroup.getType().equals(ClientGroupTypeEnum.Normal)){
			catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
		}else if(clientGroup.getType().equals(ClientGroupTypeEnum.Special)){
			catcherGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
		}
		return catcherGroupValues;
	}
	
	/**
	 * Receiver version of translateClientGroup, used by getReceiverGroup and getReceiverGroups.
	 * The type strings written here are CatcherGroupTypeEnum values, the same ones
	 * translateClientGroup writes.
	 */
	private ReceiverGroupValues translateClientGroupToReceiverGroup(ClientGroup clientGroup){
		ReceiverGroupValues receiverGroupValues = new ReceiverGroupValues();
		receiverGroupValues.setId(clientGroup.getId());
		receiverGroupValues.setName(clientGroup.getName());
		receiverGroupValues.setServiceid(clientGroup.getServiceid());
		receiverGroupValues.setServiceName(clientGroup.getServicename());
		receiverGroupValues.setReceiverCount(clientGroup.getClientcount());
		receiverGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
		if(clientGroup.getType().equals(ClientGroupTypeEnum.Individual)){
			receiverGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
		}else if(clientGroup.getType().equals(ClientGroupTypeEnum.Normal)){
			receiverGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
		}else if(clientGroup.getType().equals(ClientGroupTypeEnum.Special)){
			receiverGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
		}
		return receiverGroupValues;
	}

	/**
	 * Fetches one group by id and converts it. Only DatabaseException and RemoteException are
	 * caught. A null reply would make translateClientGroup throw NullPointerException, so the
	 * server must return a group for the id. There is no finally, so the completion line is logged
	 * only on success.
	 */
	public CatcherGroupValues getCatcherGroup(String catchergroupid) throws WSDatabaseException,
	WSInvalidLoginException, WSServerDownException, WSConnectException {
		// Start time in milliseconds, used by the completion line to log the call's duration.
		long begin = System.currentTimeMillis();
		log.debug("getCatcherGroup() start:");
		CatcherGroupValues catcherGroupValues = null;
		try {
			catcherGroupValues = translateClientGroup(WSLocator.getzBandInterface(username).getClientGroup(catchergroupid));
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			// TranslateException's result is cast to the declared type, so this relies on the
			// manager mapping a DatabaseException to a WSDatabaseException. Each catch in this
			// class that names a zBandInterface exception follows the same translate, cast and
			// throw pattern for its own type.
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			// Logged with its stack trace before being replaced, because the WSConnectException
			// thrown next carries only the fixed message and not the cause.
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		// Dividing the millisecond difference by 1000.0 gives seconds with a fraction, so a call
		// that took 1534 ms logs t=1.534.
		log.debug("getCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return catcherGroupValues;
	}

	/**
	 * Default listing: sorted by name, ascending, starting at index 0, with limit -1 and no filter
	 * properties. The filter is passed to the filtered overload, so both paths share one
	 * conversion and one remote call.
	 */
	public CatcherGroupsResult getCatcherGroups() throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		CatcherGroupFilter catcherGroupFilter = new CatcherGroupFilter();
		catcherGroupFilter.setSortby(CatcherGroupSortByEnum.Name.getValue());
		catcherGroupFilter.setAscending(new Boolean(true));
		catcherGroupFilter.setIndex(new Long(0));
		catcherGroupFilter.setLimit(new Long(-1));

		return getCatcherGroups(catcherGroupFilter);

	}

	/**
	 * Lists catcher groups page by page. The filter is converted, getClientGroups is called, each
	 * returned group is converted, and its service name is filled in from getServices. The result
	 * pairs that list with the server's count.
	 */
	public CatcherGroupsResult getCatcherGroups(CatcherGroupFilter catcherGroupFilter) throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatcherGroups() start:");
		CatcherGroupsResult result = new CatcherGroupsResult();

		// A null filter falls back to the no-argument overload. That overload always builds a
		// non-null filter, so the recursion stops after one step and the default sort and paging
		// apply.
		if(catcherGroupFilter == null){
			return getCatcherGroups();
		}

		// Empty JAX-RPC holders that the stub fills in: the array of groups and, in count, a long
		// total. A new LongHolder starts at 0, so the count stays 0 if the stub never sets it.
		ClientGroupArrayHolder clientGroupArrayHolder=new ClientGroupArrayHolder();
		LongHolder count=new LongHolder();
		// Converted before the try, so filter errors raised by the conversion reach the caller
		// directly and are not routed through ExceptionManager.
		ClientGroupFilter clientGroupFilter = translateCatcherGroupFilter(catcherGroupFilter);
		try {
			WSLocator.getzBandInterface(username).getClientGroups(clientGroupFilter,clientGroupArrayHolder,count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		// The array from the holder may be null; that case and any null elements simply yield
		// fewer entries, never an exception.
		ClientGroup[] clientGroups = clientGroupArrayHolder.value;

		ArrayList<CatcherGroupValues> catcherGroupValuesList = new ArrayList<CatcherGroupValues>();
		// A second remote round trip, with its own timing and error handling. It runs only after
		// the groups arrived, so a failure here throws even though the group fetch succeeded.
		ArrayList<ServiceValues> serviceValuesList = getServices();
		if(clientGroups != null){
			for(int i = 0 ; i < clientGroups.length ; i++){
				ClientGroup clientGroup = clientGroups[i];
				if(clientGroup != null){
					CatcherGroupValues catcherGroupValues = translateClientGroup(clientGroup);
					// Every service is checked for each group. When several services have the
					// group's id, the last one wins; when none has it, the server's name from
					// translateClientGroup stays.
					for(ServiceValues serviceValues : serviceValuesList){
						if(serviceValues.getId().equals(catcherGroupValues.getServiceid())){
							catcherGroupValues.setServiceName(serviceValues.getName());
						}
					}
					catcherGroupValuesList.add(catcherGroupValues);
				}
			}
		}
		// count.value is whatever total the stub wrote into the holder; it is passed on as it is
		// and is not computed from the list size.
		result = new CatcherGroupsResult(catcherGroupValuesList,new Long(count.value));
		log.debug("getCatcherGroups() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return result;

	}

	/**
	 * Default catcher listing: by name, ascending, index 0, limit -1, no filter properties,
	 * delegated to getCatchers(CatcherFilter).
	 */
	public CatchersResult getCatchers() throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		CatcherFilter catcherFilter = new CatcherFilter();
		catcherFilter.setAscending(new Boolean(true));
		catcherFilter.setIndex(new Long(0));
		catcherFilter.setLimit(new Long(-1));
		catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
		return getCatchers(catcherFilter);
	}
	
	/**
	 * Default receiver listing, built the same way as getCatchers() but delegated to
	 * getReceivers(ReceiverFilter).
	 */
	public ReceiversResult getReceivers() throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		ReceiverFilter receiverFilter = new ReceiverFilter();
		receiverFilter.setAscending(new Boolean(true));
		receiverFilter.setIndex(new Long(0));
		receiverFilter.setLimit(new Long(-1));
		receiverFilter.setSortby(ReceiverSortByEnum.Name.getValue());
		return getReceivers(receiverFilter);
	}	

	/**
	 * Lists catchers whose Enabled property equals "false". The single filter property is renamed
	 * later by CommonUtils.translateToClientFilterPropertyList inside translateCatcherFilter.
	 * Index 0 and name sort are set but no limit is, so the request carries whatever limit
	 * CatcherFilter starts with.
	 */
	public CatchersResult getCatchersPendingApproval() throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		CatcherFilter catcherFilter = new CatcherFilter();
		catcherFilter.setAscending(new Boolean(true));
		catcherFilter.setIndex(new Long(0));
		FilterProperty filterProperty = new FilterProperty();
		filterProperty.setFilterby(CatcherFilterByEnum.Enabled.getValue());
		filterProperty.setFilter("false");
		filterProperty.setFilteroperator("=");
		ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
		filterPropertyList.add(filterProperty);
		catcherFilter.setFilterPropertyList(filterPropertyList);
		catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
		return getCatchers(catcherFilter);
	}

	/**
	 * Fetches one client by id and converts it with translateClient. The finally block logs the
	 * duration whether the call succeeds or throws. A null reply would throw NullPointerException
	 * inside translateClient.
	 */
	public CatcherValues getCatcher(String id) throws
	WSDatabaseException,WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatcher() start:");
		CatcherValues catcherValues = null;
		try {
			catcherValues = translateClient(WSLocator.getzBandInterface(username).getClient(id));
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getCatcher() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return catcherValues;
	}

	/**
	 * Converts the catcher into a Client and sends it with setClient. The conversion runs before
	 * the try, so a NullPointerException from it, for example a null multicast state, propagates
	 * unwrapped. The audit line is written only after setClient returns, and the finally block
	 * logs the duration in every case.
	 */
	public void updateCatcher(CatcherValues catcherValues) 
	throws  WSPermissionException, WSDatabaseException, WSInvalidValueException, 
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException, 
	WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("updateCatcher() start:");
		Client client = translateCatcherValues(catcherValues);
		try {
			WSLocator.getzBandInterface(username).setClient(client);
			audit.info(" : updated catcher [" + catcherValues.getName() +" by user [" + username + "]");

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("updateCatcher() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}
	
	/**
	 * Receiver counterpart of updateCatcher: it converts through translateReceiverValues and calls
	 * the same remote setClient, so a receiver update replaces the same kind of remote record as a
	 * catcher update.
	 */
	public void updateReceiver(ReceiverValues receiverValues) 
	throws  WSPermissionException, WSDatabaseException, WSInvalidValueException, 
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException, 
	WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("updateCatcher() start:");
		Client client = translateReceiverValues(receiverValues);
		try {
			WSLocator.getzBandInterface(username).setClient(client);
			audit.info(" : updated receiver [" + receiverValues.getName() +" by user [" + username + "]");

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("updateReceiver() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}	

	/**
	 * Passes both ids to approveClient unchanged, without checking either. The audit line is
	 * written only after the remote call returns, and the finally block logs the duration whether
	 * it succeeds or fails.
	 */
	public void approveCatcher(String catcherid, String replacecatcherid) 
	throws WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException,WSServerDownException, WSConnectException,
	WSValueNullException, WSDuplicateException, WSLinkObjectException {

		long begin = System.currentTimeMillis();
		log.debug("approveCatchers() start:");
		log.debug("approving Catcher:["+catcherid+"]");

		try {
			WSLocator.getzBandInterface(username).approveClient(catcherid, replacecatcherid);
			audit.info(" : catcher [" + catcherid +"]approved by user [" + username + "]");			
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
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("approveCatchers() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Same remote approveClient call as approveCatcher, but exception translation goes through
	 * ExceptionManagerNew, as in the other receiver and script methods.
	 */
	public void approveReceiver(String receiverid, String replacereceiverid) 
	throws WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException,WSServerDownException, WSConnectException,
	WSValueNullException, WSDuplicateException, WSLinkObjectException {

		long begin = System.currentTimeMillis();
		log.debug("approveReceiver() start:");
		log.debug("approving receiver:["+receiverid+"]");
		
		try {
			WSLocator.getzBandInterface(username).approveClient(receiverid, replacereceiverid);
			audit.info(" : receiver [" + receiverid +"]approved by user [" + username + "]");			
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("approveReceiver() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Disables catchers one remote call at a time, in list order. The first failure stops the
	 * loop: catchers before it stay disabled and audited, later ones are never tried. An empty
	 * list makes no remote call, and a null list throws NullPointerException from the for-each.
	 */
	public void disableCatchers(ArrayList<String> catcheridlist) throws WSDatabaseException,
	WSInvalidLoginException,WSServerDownException, WSConnectException,
	WSPermissionException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("diableCatchers() start:");

		try {
			// The stub is looked up again for each id rather than once before the loop.
			for (String catcherid : catcheridlist){
				log.debug("disabling Catcher:["+ catcherid+"]");
				WSLocator.getzBandInterface(username).disableClient(catcherid);
				audit.info(" : catcher [" + catcherid +"]disabled by user [" + username + "]");
			}
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("disableCatchers() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
	}

	/**
	 * Receiver counterpart of disableCatchers, with the same per-id calls and
	 * stop-at-first-failure behaviour, translating errors through ExceptionManagerNew.
	 */
	public void disableReceivers(ArrayList<String> receiveridlist) throws WSDatabaseException,
	WSInvalidLoginException,WSServerDownException, WSConnectException,
	WSPermissionException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("disableReceivers() start:");

		try {
			for (String receiverid : receiveridlist){
				log.debug("disabling Receiver:["+ receiverid+"]");
				WSLocator.getzBandInterface(username).disableClient(receiverid);
				audit.info(" : receiver [" + receiverid +"]disabled by user [" + username + "]");
			}
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("disableReceivers() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
	}	



	/**
	 * Adds the same set of catchers to each group, one remote call per group. For 3 catcher ids
	 * and 2 group ids this makes 2 addClientsToGroup calls, each with all 3 ids, and writes two
	 * audit lines reading [3] catchers added. If the second group fails, the first has already
	 * been changed.
	 */
	public void addCatchersToGroups(ArrayList<String> catcherIdList,
			ArrayList<String> catcherGroupIdList) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("addCatchersToGroups() start:");
		// The list is copied into a String[] because addClientsToGroup takes an array; this has
		// the same effect as toArray(new String[0]).
		String[] clientids = new String[catcherIdList.size()];

		for(int i = 0 ; i < catcherIdList.size() ; i++){
			clientids[i]=catcherIdList.get(i);
		}

		try {
			for(String catchergroupid : catcherGroupIdList){
				WSLocator.getzBandInterface(username).addClientsToGroup(catchergroupid,clientids);
				audit.info("["+clientids.length+"] catchers added to catcher group with id ["+catchergroupid+"] by user ["+username+"]");
			}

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
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("addCatchersToGroups() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}	

	}



	/**
	 * Removes all given catchers from one group in a single remote call, so the group is changed
	 * with one request and one audit line whose count is the array length.
	 */
	public void removeCatchersFromGroup(ArrayList<String> catcherIdList,
			String catchergroupid) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("removeCatchersFromGroup() start:");
		String[] clientids = new String[catcherIdList.size()];

		for(int i = 0 ; i < catcherIdList.size() ; i++){
			clientids[i]=catcherIdList.get(i);
		}

		try {
			WSLocator.getzBandInterface(username).removeClientsFromGroup(catchergroupid, clientids);
			audit.info("["+clientids.length+"] catchers removed from catcher group with id ["+catchergroupid+"] by user ["+username+"]");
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
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("removeCatchersFromGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}		

	}
	
	/**
	 * Builds the remote ClientFilter for catcher listings. Property names go through
	 * CommonUtils.translateToClientFilterPropertyList before serialization. Only Name and Service
	 * sort strings are mapped; any other string leaves sortby unset, and a null sort string throws
	 * NullPointerException.
	 */
	private ClientFilter translateCatcherFilter(CatcherFilter catcherFilter) throws WSInvalidFilterException {
		ClientFilter clientFilter=new ClientFilter();
		ArrayList<FilterProperty> fp = 
			CommonUtils.translateToClientFilterPropertyList(catcherFilter.getFilterPropertyList());
		clientFilter.setFilter(CommonUtils.serializeFilter(fp));
		clientFilter.setAscending(catcherFilter.getAscending());
		clientFilter.setIndex(catcherFilter.getIndex());
		clientFilter.setLimit(catcherFilter.getLimit());
		if(catcherFilter.getSortby().equals(CatcherSortByEnum.Name.getValue())){
			clientFilter.setSortby(ClientSortByEnum.Name);
		}else if(catcherFilter.getSortby().equals(CatcherSortByEnum.Service.getValue())){
			clientFilter.setSortby(ClientSortByEnum.Service);
		}	
		return clientFilter;		
	}

	/**
	 * Same as translateCatcherFilter, except that property names go through
	 * translateReceiverToClientFilterPropertyList in this class, so receiver filters use the
	 * receiver-facing names listed there.
	 */
	private ClientFilter translateReceiverFilter(ReceiverFilter receiverFilter) throws WSInvalidFilterException {
		ClientFilter clientFilter = new ClientFilter();
		ArrayList<FilterProperty> fp = translateReceiverToClientFilterPropertyList(receiverFilter.getFilterPropertyList());
		clientFilter.setFilter(CommonUtils.serializeFilter(fp));
		clientFilter.setAscending(receiverFilter.getAscending());
		clientFilter.setIndex(receiverFilter.getIndex());
		clientFilter.setLimit(receiverFilter.getLimit());
		if(receiverFilter.getSortby().equals(ReceiverSortByEnum.Name.getValue())){
			clientFilter.setSortby(ClientSortByEnum.Name);
		}else if(receiverFilter.getSortby().equals(ReceiverSortByEnum.Service.getValue())){
			clientFilter.setSortby(ClientSortByEnum.Service);
		}	
		return clientFilter;
	}	
	
	 /**
	  * Renames each receiver filter property to the remote name, keeping its operator and value
	  * and the list order. For example ("Host Name", "=", "srv1") becomes ("Hostname", "=",
	  * "srv1"), and ("Receiver", "=", "r1") becomes ("Name", "=", "r1"). A null list yields an
	  * empty list. Names are matched case-sensitively with equals, so "host name" is rejected.
	  */
	 public ArrayList<FilterProperty> translateReceiverToClientFilterPropertyList(
				ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
			ArrayList<FilterProperty> wsFilterPropertyList= new ArrayList<FilterProperty>();
			if(filterPropertyList!=null){
				for (FilterProperty fp : filterPropertyList) {
					if("Contact".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("ContactId",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("Enabled".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("Enabled",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("Receiver".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("Name",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("Service".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("ServiceId",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("ReceiverGroupId".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("ClientGroupId",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("Host Name".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("Hostname",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("Inactive".equals(fp.getFilterby())){
						// Besides the renames, two names change meaning in wording: Inactive
						// becomes InactiveFor and DiskSpace becomes DiskFreeBelow. The value
						// passes through untouched, so its unit is whatever the remote side
						// expects.
						FilterProperty wsfp= new FilterProperty("InactiveFor",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("DiskSpace".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("DiskFreeBelow",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else if("MulticastState".equals(fp.getFilterby())){
						FilterProperty wsfp= new FilterProperty("MulticastState",fp.getFilteroperator(),fp.getFilter());
						wsFilterPropertyList.add(wsfp);
					}else {
						throw new WSInvalidFilterException("FilterBy value '" + fp.getFilterby() + "' does not match known values");
					}
				}
			}
			return wsFilterPropertyList;
		}	

	/**
	 * Lists catchers page by page: it converts the filter, calls getClients, converts each
	 * non-null Client with translateClient, and returns the list with the server's total. A null
	 * filter falls back to getCatchers() with its default settings.
	 */
	public CatchersResult getCatchers(CatcherFilter catcherFilter) throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getCatchers() start:");
		CatchersResult result = new CatchersResult();
		if(catcherFilter == null){
			return getCatchers();
		}
		ClientFilter clientFilter = translateCatcherFilter(catcherFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		// Started at 0, so the returned count is 0 unless the stub writes a total.
		LongHolder count = new LongHolder(0);
		try {
			WSLocator.getzBandInterface(username).getClients(clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			// Unlike most methods here, a connection failure in this listing is written to both
			// the class log and the audit log before being replaced.
			log.error("Exception is:" + e, e);
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		
		Client[] clients = clientArrayHolder.value;

		ArrayList<CatcherValues> catcherValuesList=new ArrayList<CatcherValues>();
		if(clients != null){
			for(int i=0;i < clients.length;i++){
				Client client = clients[i];
				if(client != null){
					CatcherValues catcherValues=translateClient(client);
					catcherValuesList.add(catcherValues);
				}
			}
		}
		result = new CatchersResult(catcherValuesList,new Long(count.value));
		log.debug("getCatchers() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return result;
	}

	
	/**
	 * Receiver version of getCatchers(CatcherFilter): the filter goes through
	 * translateReceiverFilter, the same remote getClients is called, and each Client becomes a
	 * ReceiverValues.
	 */
	public ReceiversResult getReceivers(ReceiverFilter receiverFilter) throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getCatchers() start:");
		ReceiversResult result = new ReceiversResult();
		if(receiverFilter == null){
			return getReceivers();
		}
		ClientFilter clientFilter = translateReceiverFilter(receiverFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		LongHolder count = new LongHolder(0);
		try {
			WSLocator.getzBandInterface(username).getClients(clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			log.error("Exception is:" + e, e);
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		
		Client[] clients = clientArrayHolder.value;

		ArrayList<ReceiverValues> receiverValuesList=new ArrayList<ReceiverValues>();
		if(clients != null){
			for(int i=0;i < clients.length;i++){
				Client client = clients[i];
				if(client != null){
					ReceiverValues receiverValues=translateClientToReceiver(client);
					receiverValuesList.add(receiverValues);
				}
			}
		}
		result = new ReceiversResult(receiverValuesList,new Long(count.value));
		log.debug("getReceivers() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return result;
	}	
	

	
	/**
	 * Lists every channel as a CatcherType using an empty ChannelFilter, with no sort, paging or
	 * filter set. Only id, service id, name, transmit rate, reliability, active node, description
	 * and data rate are kept; status, type and nodes are not. It uses the same remote getChannels
	 * that the queue listing uses.
	 */
	public ArrayList<CatcherType> getCatcherTypes() throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatcherTypes() start:");
		ArrayList<CatcherType> catcherTypesList = new ArrayList<CatcherType>();
		ChannelFilter channelFilter = new ChannelFilter();
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();
		try {
			WSLocator.getzBandInterface(username).getChannels(channelFilter, channelArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		Channel[] channels = channelArrayHolder.value;
		if(channels != null){
			for(int i = 0; i < channels.length; i++){
				Channel channel = channels[i];
				if(channel != null){
					CatcherType catcherType = new CatcherType();
					catcherType.setId(channel.getId());
					catcherType.setServiceid(channel.getServiceid());
					catcherType.setName(channel.getName());
					catcherType.setTransmitrate(channel.getTransmitrate());
					catcherType.setReliability(channel.getReliability());
					catcherType.setActivenode(channel.getActivenode());
					catcherType.setDescription(channel.getDescription());
					catcherType.setDatarate(channel.getDatarate());
					catcherTypesList.add(catcherType);
				}
			}
		}
		log.debug("getCatcherTypes() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return catcherTypesList;
	}

	/**
	 * Reverse of translateClientToReceiver, used by updateReceiver. The multicast state is
	 * compared as exact text: "No", "Yes" and "Unknown" map to their enum values, and any other
	 * text, such as "yes" or "", becomes Unknown. A null state throws NullPointerException because
	 * equals is called on it.
	 */
	private Client translateReceiverValues(ReceiverValues receiverValues) {
		Client client = new Client();
		client.setId(receiverValues.getId());
		client.setAddress1(receiverValues.getAddress1());
		client.setAddress2(receiverValues.getAddress2());
		client.setCity(receiverValues.getCity());
		client.setContact1Id(receiverValues.getContact1Id());
		client.setContact2Id(receiverValues.getContact2Id());
		client.setCountry(receiverValues.getCountry());
		client.setEnabled(receiverValues.getEnabled());
		client.setHostname(receiverValues.getHostname());
		client.setId(receiverValues.getId());
		client.setName(receiverValues.getName());
		client.setPostal(receiverValues.getPostal());
		client.setSerial(receiverValues.getSerial());
		client.setServiceid(receiverValues.getServiceid());
		client.setServicename(receiverValues.getServicename());
		client.setState(receiverValues.getState());
		client.setTimesincepoll(receiverValues.getTimeSincePoll());
		client.setUnicastpush(receiverValues.getIsUnicastPush());
		client.setDiskfree(receiverValues.getDiskfree());
		client.setComment(receiverValues.getComment());

		if(receiverValues.getMulticaststate().equals("No")){
			client.setMulticaststate(ClientMulticastStateEnum.No);
		}else if(receiverValues.getMulticaststate().equals("Yes")){
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		}else if(receiverValues.getMulticaststate().equals("Unknown")){
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		}else {
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		}

		return client;
	}	
	
	
	/**
	 * Reverse of translateClient, used by updateCatcher, with the same exact-text multicast
	 * mapping as translateReceiverValues: unmatched text becomes Unknown and null throws.
	 */
	private Client translateCatcherValues(CatcherValues catcherValues) {
		Client client = new Client();
		client.setId(catcherValues.getId());
		client.setAddress1(catcherValues.getAddress1());
		client.setAddress2(catcherValues.getAddress2());
		client.setCity(catcherValues.getCity());
		client.setContact1Id(catcherValues.getContact1Id());
		client.setContact2Id(catcherValues.getContact2Id());
		client.setCountry(catcherValues.getCountry());
		client.setEnabled(catcherValues.getEnabled());
		client.setHostname(catcherValues.getHostname());
		client.setId(catcherValues.getId());
		client.setName(catcherValues.getName());
		client.setPostal(catcherValues.getPostal());
		client.setSerial(catcherValues.getSerial());
		client.setServiceid(catcherValues.getServiceid());
		client.setServicename(catcherValues.getServicename());
		client.setState(catcherValues.getState());
		client.setTimesincepoll(catcherValues.getTimeSincePoll());
		client.setUnicastpush(catcherValues.getIsUnicastPush());
		client.setDiskfree(catcherValues.getDiskfree());
		client.setComment(catcherValues.getComment());

		if(catcherValues.getMulticaststate().equals("No")){
			client.setMulticaststate(ClientMulticastStateEnum.No);
		}else if(catcherValues.getMulticaststate().equals("Yes")){
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		}else if(catcherValues.getMulticaststate().equals("Unknown")){
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		}else {
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		}

		return client;
	}

	/**
	 * Builds the remote ClientGroup for create and update. The catcher count is not copied back. A
	 * null type is set to Normal on the caller's own object, so the caller sees Normal afterwards.
	 * Type strings other than Individual and Special also become Normal.
	 */
	private ClientGroup translateCatcherGroupValues(CatcherGroupValues catcherGroupValues){
		ClientGroup clientGroup = new ClientGroup();
		clientGroup.setId(catcherGroupValues.getId());
		clientGroup.setName(catcherGroupValues.getName());
		clientGroup.setServiceid(catcherGroupValues.getServiceid());
		clientGroup.setServicename(catcherGroupValues.getServiceName());
		clientGroup.setUnicastpush(catcherGroupValues.getIsUnicastPush());
		if(catcherGroupValues.getType() == null){
			catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
		}
		if(catcherGroupValues.getType().equals(CatcherGroupTypeEnum.Individual.getValue())){
			clientGroup.setType(ClientGroupTypeEnum.Individual);
		}else if(catcherGroupValues.getType().equals(CatcherGroupTypeEnum.Special.getValue())){
			clientGroup.setType(ClientGroupTypeEnum.Special);
		}else{
			clientGroup.setType(ClientGroupTypeEnum.Normal);
		}
		return clientGroup;
	}	
	
	
	/**
	 * Validates the name, converts the group, calls createClientGroup and returns the id the
	 * server assigns. The audit line holding name and new id is written only on success, and the
	 * finally block logs the duration in all cases.
	 */
	public String addCatcherGroup(CatcherGroupValues catcherGroupValues) 
	throws WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException,
	WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("addCatcherGroup() start:");
		String catcherGroupId;
		// The name is trimmed before the check, so a name of only spaces is rejected like an empty
		// one. A null group is rejected, but a group whose name is null throws
		// NullPointerException from trim instead of WSValueNullException.
		if(catcherGroupValues == null || catcherGroupValues.getName().trim().equals("")){
			log.error("Catcher Group Name cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}
		try {			
			catcherGroupId = WSLocator.getzBandInterface(username).createClientGroup(translateCatcherGroupValues(catcherGroupValues));			
			audit.info(
					"Catcher group added [" +catcherGroupValues.getName()+"] " 	+
					" with id [" +catcherGroupId +"] by user [" + username + "]"
			);			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("addCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return catcherGroupId;
	}

	/**
	 * Sends the converted group with setClientGroup. Unlike addCatcherGroup, the name is not
	 * trimmed, so a name of spaces passes this check. With no finally block, a failure skips both
	 * the timing line and the audit line.
	 */
	public void updateCatcherGroup(CatcherGroupValues catcherGroupValues) 
	throws WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException,
	WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("updateCatcherGroup() start:");
		if(catcherGroupValues == null || catcherGroupValues.getName().equals("")){
			log.error("Catcher Group cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}
		ClientGroup clientGroup = translateCatcherGroupValues(catcherGroupValues);
		try {			
			WSLocator.getzBandInterface(username).setClientGroup(clientGroup);			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("updateCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		// Reached only after setClientGroup returned, so this audit line records only successful
		// updates.
		audit.info("Catcher group added [" +catcherGroupValues.getName()+"] by user [" + username + "]");			

	}	
	
	
	/**
	 * Deletes a group by id with no local check of the id; an empty or null id goes to the server
	 * as given. The timing and audit lines run only when deleteClientGroup returns normally.
	 */
	public void deleteCatcherGroup(String id) 
	throws 
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deleteCatcherGroup() start:");		
		try {
			WSLocator.getzBandInterface(username).deleteClientGroup(id);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("deleteCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		audit.info("Catcher group with id deleted ["+id+"] by user ["+username+"]");
	}	
	
	
	
	
	/**
	 * Receiver counterpart of deleteCatcherGroup, with the same remote deleteClientGroup call and
	 * errors translated through ExceptionManagerNew.
	 */
	public void deleteReceiverGroup(String id) 
	throws 
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deleteReceiverGroup() start:");		
		try {
			WSLocator.getzBandInterface(username).deleteClientGroup(id);
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("deleteReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		audit.info("Receiver group with id deleted ["+id+"] by user ["+username+"]");
	}	
	
	
	

	/**
	 * Rejects a null or empty id locally before any remote call, then calls deleteClient. The
	 * timing and audit lines are written only on success.
	 */
	public void deleteCatcher(String id) 
	throws
	WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException, WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deleteCatcher() start:");		
		if(id == null || id.equals("")){
			log.error("Catcher id cannot be null");
			throw new WSValueNullException("Catcher id cannot be null");
		}
		try {			
			WSLocator.getzBandInterface(username).deleteClient(id);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("deleteCatcher() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		audit.info("Catcher with id deleted ["+id+"] by user ["+username+"]");

	}	
	

	/**
	 * Builds the remote ContactFilter. The sort value here is an enum, compared with equals, so a
	 * null sort throws NullPointerException, and a value matching none of the four leaves sortby
	 * unset. The filter properties are serialized as they are, with no renaming step, unlike the
	 * catcher and receiver filters.
	 */
	private ContactFilter translateUContactFilter(UContactFilter ucontactFilter) {

		ContactFilter contactFilter = new ContactFilter();
		UContactSortByEnum ucontactSortByEnum = ucontactFilter.getSortby();
		if(ucontactSortByEnum.equals(UContactSortByEnum.Email)){
			contactFilter.setSortby(ContactSortByEnum.Email);
		}else if(ucontactSortByEnum.equals(UContactSortByEnum.FirstName)){
			contactFilter.setSortby(ContactSortByEnum.FirstName);
		}else if(ucontactSortByEnum.equals(UContactSortByEnum.LastName)){
			contactFilter.setSortby(ContactSortByEnum.LastName);
		}else if(ucontactSortByEnum.equals(UContactSortByEnum.Title)){
			contactFilter.setSortby(ContactSortByEnum.Title);
		}
		contactFilter.setAscending(ucontactFilter.getAscending());
		contactFilter.setFilter(CommonUtils.serializeFilter(ucontactFilter.getFilter()));
		contactFilter.setIndex(ucontactFilter.getIndex());
		contactFilter.setLimit(ucontactFilter.getLimit());
		return contactFilter;
	}

	/**
	 * Copies the same 14 fields that translateContactValues copies back, so converting a contact
	 * there and back keeps every field.
	 */
	private ContactValues translateContact(Contact contact){
		ContactValues contactValues = new ContactValues();
		contactValues.setAddress1(contact.getAddress1());
		contactValues.setAddress2(contact.getAddress2());
		contactValues.setCity(contact.getCity());
		contactValues.setCountry(contact.getCountry());
		contactValues.setEmail(contact.getEmail());
		contactValues.setFax(contact.getFax());
		contactValues.setFirstname(contact.getFirstname());
		contactValues.setId(contact.getId());
		contactValues.setLastname(contact.getLastname());
		contactValues.setMobile(contact.getMobile());
		contactValues.setPhone(contact.getPhone());
		contactValues.setPostal(contact.getPostal());
		contactValues.setState(contact.getState());
		contactValues.setTitle(contact.getTitle());
		return contactValues;
	}
	
	private Contact translateContactValues(ContactValues contactValues){
		Contact contact = new Contact();
		contact.setAddress1(contactValues.getAddress1());
		contact.setAddress2(contactValues.getAddress2());
		contact.setCity(contactValues.getCity());
		contact.setCountry(contactValues.getCountry());
		contact.setEmail(contactValues.getEmail());
		contact.setFax(contactValues.getFax());
		contact.setFirstname(contactValues.getFirstname());
		contact.setId(contactValues.getId());
		contact.setLastname(contactValues.getLastname());
		contact.setMobile(contactValues.getMobile());
		contact.setPhone(contactValues.getPhone());
		contact.setPostal(contactValues.getPostal());
		contact.setState(contactValues.getState());
		contact.setTitle(contactValues.getTitle());
		return contact;
	}	
	

	/**
	 * Fetches one contact by id and converts it; the finally block logs the duration on success
	 * and on failure. A null reply would make translateContact throw NullPointerException.
	 */
	public ContactValues getContact(String contactid) throws 
	WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException  {

		long begin = System.currentTimeMillis();
		log.debug("getContact() start:");
		ContactValues contactValues = null;
		try {
			contactValues = translateContact(WSLocator.getzBandInterface(username).getContact(contactid));			
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getContact() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return contactValues;
	}
	
	/**
	 * Lists contacts page by page. A null filter falls back to getContacts(). Converting the
	 * returned contacts happens inside the try, so the finally block's duration includes the
	 * conversion.
	 */
	public ContactsResult getContacts(UContactFilter ucontactFilter) throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getContacts() start:");
		ContactsResult result = new ContactsResult();
		if(ucontactFilter == null){
			return getContacts();
		}
		ContactFilter contactFilter = translateUContactFilter(ucontactFilter);		
		ContactArrayHolder contactArrayHolder=new ContactArrayHolder();
		LongHolder count=new LongHolder();
		try {
			WSLocator.getzBandInterface(username).getContacts(contactFilter,contactArrayHolder,count);			

			Contact[] contacts = contactArrayHolder.value;
			ArrayList<ContactValues> contactValuesList=new ArrayList<ContactValues>();
			if(contacts != null){
				for(int i=0;i<contacts.length;i++){
					Contact contact = contacts[i];
					if(contact != null){
						ContactValues contactValues = translateContact(contact);
						contactValuesList.add(contactValues);
					}
				}				
			}
			// The total comes from count.value, which starts at 0 because the LongHolder was built
			// with its no-argument constructor.
			result = new ContactsResult(contactValuesList,new Long(count.value));
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getContacts() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return result;
	}


	/**
	 * Default contact listing: ascending, index 1, limit -1, with neither a sort field nor filter
	 * properties set on the UContactFilter.
	 */
	public ContactsResult getContacts() throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		UContactFilter ucontactFilter = new UContactFilter();
		ucontactFilter.setAscending(new Boolean(true));
		ucontactFilter.setIndex(new Long(1));
		ucontactFilter.setLimit(new Long(-1));
		return getContacts(ucontactFilter);

	}


	/**
	 * Requires a non-empty first and last name before anything is sent; a null contactValues
	 * throws NullPointerException at the first getter. Names of only spaces pass, because nothing
	 * is trimmed. Returns the id from createContact, and audits the full name only after that call
	 * succeeds.
	 */
	public String addContact(ContactValues contactValues) 
	throws 
	WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException, WSInvalidLoginException,WSServerDownException,WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("addContact() start:");
		String contactId;
		String fname = contactValues.getFirstname();
		String lname = contactValues.getLastname();
		if(fname == null || lname == null || fname.equals("") || lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		try {
			contactId = WSLocator.getzBandInterface(username).createContact(contact);
			audit.info("Contact added for ["+contactValues.getFirstname() + " " + contactValues.getLastname()+"] by user ["+username+"]");			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("addContact() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return contactId;
	}
	
	/**
	 * Deletes a contact by id with no local check of the id. The audit line is inside the try
	 * after the remote call, so it is written only on success, and the finally block always logs
	 * the duration.
	 */
	public void deleteContact(String id) 
	throws 
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException, WSServerDownException,WSConnectException{

		long begin = System.currentTimeMillis();
		log.debug("deleteContact() start:");		
		try {
			WSLocator.getzBandInterface(username).deleteContact(id);		
			audit.info("Contact delete with id  [" + id +"] by user [" + username + "]");			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("deleteContact() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}	

	/**
	 * Applies the same first-and-last-name rule as addContact, then sends the contact with
	 * setContact. The audit line is written only when setContact returns.
	 */
	public void updateContact(ContactValues contactValues) 
	throws WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException , WSInvalidLoginException,WSServerDownException,WSConnectException
	{

		long begin = System.currentTimeMillis();
		log.debug("updateContact() start:");
		String fname = contactValues.getFirstname();
		String lname = contactValues.getLastname();
		if(fname == null || lname == null || fname.equals("") || lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		try {
			WSLocator.getzBandInterface(username).setContact(contact);				
			audit.info("Contact updated for  [" + contactValues.getFirstname() + " " + contactValues.getLastname()+"] by user ["+username+"]");			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);			
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("updateContact() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Builds the remote ChannelFilter for queues. The filter properties are serialized unchanged.
	 * Only the Name sort is mapped, compared as enum objects, so any other sort leaves sortby
	 * unset and a null sort throws NullPointerException.
	 */
	private ChannelFilter translateQueueFilter(QueueFilter queueFilter) {

		ChannelFilter channelFilter = new ChannelFilter();

		channelFilter.setFilter(CommonUtils.serializeFilter(queueFilter.getFilter()));
		channelFilter.setAscending(queueFilter.getAscending());
		channelFilter.setIndex(queueFilter.getIndex());
		channelFilter.setLimit(queueFilter.getLimit());
		if(queueFilter.getSortby().equals(QueueSortByEnum.Name)){
			channelFilter.setSortby(ChannelSortByEnum.Name);
		}
		return channelFilter;
	}
	
	
	/**
	 * The method is synchronized on this instance. It stores the fetched list in this instance's
	 * field before returning it.
	 */
	public synchronized ArrayList<QueueValues> getQueues() throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getQueues() start:");
		QueueFilter queueFilter = new QueueFilter();
		queueFilter.setAscending(new Boolean(true));
		queueFilter.setIndex(new Long(0));
		queueFilter.setSortby(QueueSortByEnum.Name);
		queueValuesList=getQueues(queueFilter);
		log.debug("getQueues() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return queueValuesList;
	}


	/**
	 * Returns the type-specific channel configuration as a plain Object that the caller must cast.
	 * "MCAST" selects the multicast configuration and "Aspera" the Aspera one; any other text,
	 * including "HTTP", selects the HTTP configuration. A null queue type throws
	 * NullPointerException. setQueue takes these same three classes back and dispatches by
	 * instanceof.
	 */
	public Object getQueueDetails(String queueid,String queuetype) throws WSDatabaseException, WSInvalidValueException, 
	WSInternalErrorException, WSConnectException,WSInvalidLoginException,WSServerDownException {
		long begin = System.currentTimeMillis();		
		log.debug("getQueueDetails() start:");
		Object queuedetails = null;
		try {		
			if(queuetype.equals("MCAST")){
				queuedetails = WSLocator.getzBandInterface(username).getMulticastChannelConfiguration(queueid);
			}else if(queuetype.equals("Aspera")){
				queuedetails = WSLocator.getzBandInterface(username).getAsperaChannelConfiguration(queueid);
			}else{
				queuedetails = WSLocator.getzBandInterface(username).getHTTPChannelConfiguration(queueid);
			}
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getQueueDetails() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}		
		return queuedetails;
	}
	
	/**
	 * Fetches the service configuration for an id and returns it as the remote
	 * ServiceConfiguration object, with no conversion into a local value type.
	 */
	public ServiceConfiguration getServiceDetails(String serviceid) throws WSDatabaseException, WSInvalidValueException, 
	WSInternalErrorException, WSConnectException,WSInvalidLoginException,WSServerDownException {
		long begin = System.currentTimeMillis();		
		log.debug("getServiceDetails() start:");
		ServiceConfiguration servicedetails = null;
		try {
				servicedetails = WSLocator.getzBandInterface(username).getServiceConfiguration(serviceid);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getServiceDetails() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}		
		return servicedetails;
	}	
	

	/**
	 * Shared by createService and updateService. Both send the configuration through the one
	 * remote setServiceConfiguration call and return its boolean unchanged, so create and update
	 * differ only in their audit text. The debug lines use the label createService for both.
	 */
	private boolean setService(ServiceConfiguration service) throws WSInvalidLoginException, 
	WSServerDownException, WSConnectException, WSLicenseException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException {
		
		long begin = System.currentTimeMillis();		
		log.debug("createService() start:");
		boolean service_set_success = false;
		try {
			service_set_success = WSLocator.getzBandInterface(username).setServiceConfiguration(service);
		} catch (LicenseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLicenseException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("createService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return service_set_success;
	}
	
	/**
	 * Returns setService's result and audits a creation only when it is true. A false result
	 * returns false with no audit line, and an exception leaves both out.
	 */
	public boolean createService(ServiceConfiguration service) throws WSInvalidLoginException, WSServerDownException, WSConnectException,
	WSLicenseException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException {
		boolean success = setService(service);
		if(success){
			audit.info("Service ["+service.getName()+"] created by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}
	
	/**
	 * Same as createService except for the audit wording, since both call setService.
	 */
	public boolean updateService(ServiceConfiguration service) throws WSInvalidLoginException, 
	WSServerDownException, WSConnectException, WSLicenseException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException{
		boolean success = setService(service);
		if(success){
			audit.info("Service ["+service.getName()+"] updated by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}
	
	
	/**
	 * The starting value true is always replaced on the normal path by deleteService's boolean.
	 * The audit line follows the call without checking that boolean, so it is written when the
	 * server returns false as well as true.
	 */
	public boolean deleteService(String serviceid) throws WSPermissionException, WSDatabaseException,
	WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
			
			long begin = System.currentTimeMillis();
			log.debug("deleteService() start:");	
			boolean service_delete_success = true;
			try {
				service_delete_success = WSLocator.getzBandInterface(username).deleteService(serviceid);
				audit.info("Service deleted with id  [" +serviceid+"] by user [" + username + "]");
			} catch (PermissionException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSPermissionException)emgr.TranslateException(e);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			}catch (RemoteException e) {
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}finally{
				log.debug("deleteService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
			}	
			return service_delete_success; 		
	}


	

	/**
	 * Resolves a queue id to its name through a full fresh listing.
	 */
	public String getQueueName(String queueid) throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,WSInvalidLoginException,WSServerDownException,WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("getQueueName() start:");

		// Every call fetches the full queue list from the server, and that also replaces this
		// instance's list.
		ArrayList<QueueValues> queueValuesList = getQueues();
		// Stays empty when no queue has this id, so an unknown id and a queue named "" give the
		// same result.
		String queuename = "";
		for(QueueValues queueValues : queueValuesList){
			// The scan stops at the first queue whose id matches, so if ids repeat, the earliest
			// in the server's name order wins.
			if(queueValues.getId().equals(queueid)){
				queuename = queueValues.getName();
				break;
			}
		}
		log.debug("getQueueName() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
        return queuename;		
	}	
	
	/**
	 * Converts one Channel into QueueValues, the type every queue listing returns. Node host names
	 * keep the server's order and each is logged at debug level. Metadata entries go through
	 * CommonUtils.translateMetadata one by one. The on-hold flag becomes the pause flag.
	 */
	private QueueValues translateChannel(Channel channel) {
        QueueValues queueValues = new QueueValues();
        queueValues.setActivenode(channel.getActivenode());
        queueValues.setDatarate(channel.getDatarate());
        queueValues.setDescription(channel.getDescription());
        queueValues.setEncryptionRequired(channel.getEncryptionrequired());
        queueValues.setId(channel.getId());
        
        String[] nodesData = channel.getNodes();
        ArrayList<String> nodesList = new ArrayList<String>();
        // A null node or metadata array gives an empty list rather than null, so callers can
        // iterate without a null check.
        if(nodesData != null){
        	for(int i = 0 ; i < nodesData.length ; i++){
        		log.debug("Queue HostName = "+nodesData[i]);
        		nodesList.add(nodesData[i]);
        	}
        }
        queueValues.setNodesList(nodesList);
        
        Metadata[] metadata = channel.getMetadata();
        ArrayList<MetadataValues> metadataValuesList = new ArrayList<MetadataValues>();
        if(metadata != null){
        	for(int i = 0 ; i < metadata.length ; i++){
        		metadataValuesList.add(CommonUtils.translateMetadata(metadata[i]));
        	}
        }
        queueValues.setMetadataValuesList(metadataValuesList);        
        queueValues.setName(channel.getName());
        queueValues.setServiceid(channel.getServiceid());
        queueValues.setReliability(channel.getReliability());
        // Status and type become their local enum strings. A null status or type throws
        // NullPointerException, and a value matching no branch leaves that field unset.
        if(channel.getStatus().equals(ChannelStatusEnum.Idle)){
			queueValues.setStatus(QueueStatusEnum.Idle.getValue());
		}else if(channel.getStatus().equals(ChannelStatusEnum.Error)){
			queueValues.setStatus(QueueStatusEnum.Error.getValue());
		}else if(channel.getStatus().equals(ChannelStatusEnum.Busy)){
			queueValues.setStatus(QueueStatusEnum.Busy.getValue());
		}else if(channel.getStatus().equals(ChannelStatusEnum.Dead)){
			queueValues.setStatus(QueueStatusEnum.Dead.getValue());
		}
        if(channel.getType().equals(ChannelTypeEnum.MCAST)){
			queueValues.setType(QueueTypeEnum.MCAST.getValue());
		}else if(channel.getType().equals(ChannelTypeEnum.Aspera)){
			queueValues.setType(QueueTypeEnum.Aspera.getValue());
		}else if(channel.getType().equals(ChannelTypeEnum.HTTP)){
			queueValues.setType(QueueTypeEnum.HTTP.getValue());
		}
        queueValues.setTransmitrate(channel.getTransmitrate());
        // A missing repair-retries value becomes 0; otherwise its longValue is kept, so a server
        // value of 3 is stored as 3.
        Long retries = (channel.getRepairretries() != null)?
        		channel.getRepairretries().longValue():
        			new Long(0);
        queueValues.setRepairRetries(retries);
        queueValues.setPause(channel.getOnhold());
		return queueValues;
	}


	/**
	 * The local queueValuesList hides the field, so this overload never changes the stored list.
	 * Only the public no-argument getQueues() does.
	 */
	private ArrayList<QueueValues> getQueues(QueueFilter queueFilter) throws WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException,WSConnectException {

		ArrayList<QueueValues> queueValuesList = new ArrayList<QueueValues>();
		ChannelFilter channelFilter = translateQueueFilter(queueFilter);
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();
		try {
			WSLocator.getzBandInterface(username).getChannels(channelFilter, channelArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		// A null array and any null elements are skipped, so the returned list may be shorter than
		// the server's array.
		Channel[] channels = channelArrayHolder.value;

		if(channels != null){
			for(int i=0;i < channels.length;i++){
				Channel channel = channels[i];
				if(channel != null){
					QueueValues queueValues = translateChannel(channel);
					queueValuesList.add(queueValues);
				}
			}
		}

		return queueValuesList;
	}
	
	/**
	 * Sends a queue's repair-retry count. The audit line prints the original Long, not the int
	 * sent, so for 4294967297 the audit shows 4294967297 while 1 goes to the server.
	 */
	public void setRepairRetries(String queueid,Long repairretries) throws WSPermissionException, WSInternalErrorException,WSDatabaseException,
	WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("setRepairRetries() start:");		
		try {
			// The Long is narrowed to int before it is sent, so only the low 32 bits survive. For
			// example, 5 stays 5, but 4294967297 becomes 1 and 2147483648 becomes -2147483648. A
			// null repairretries fails here with a NullPointerException that no catch clause
			// handles, and no audit line is written.
			Integer retries = new Integer((int) repairretries.longValue());
			WSLocator.getzBandInterface(username).setChannelRepairRetries(queueid, retries);
			audit.info("Repair retries for queue [" +queueid +"] set to ["+repairretries +" by user [" + username + "]");			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally{
			log.debug("setRepairRetries() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Puts a queue on hold with holdChannel. There is no finally block, so the timing line, like
	 * the audit line, appears only when the call succeeds.
	 */
	public void pause(String queueid) throws WSPermissionException,WSDatabaseException,
	WSInvalidValueException,WSInvalidLoginException,WSServerDownException, WSConnectException{

		long begin = System.currentTimeMillis();
		log.debug("pause() start:");
		try {
			WSLocator.getzBandInterface(username).holdChannel(queueid);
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
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		log.debug("pause() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");

		// This line sits after the try block, so a pause is audited only when holdChannel returned
		// normally, as a resume is only when releaseChannel did.
		audit.info("Queue paused with queue id ["+queueid+"] by user ["+username+"]");
	}

	/**
	 * Releases a held queue with releaseChannel. The audit line sits inside the try after the
	 * call, and the finally block logs the duration even when the call fails.
	 */
	public void resume(String queueid)throws WSPermissionException,WSDatabaseException, 
	WSInvalidValueException,WSInvalidLoginException,WSServerDownException,WSConnectException{
		long begin = System.currentTimeMillis();
		log.debug("resume() start:");

		try {
			WSLocator.getzBandInterface(username).releaseChannel(queueid);
			audit.info("Queue resumed with queue id ["+queueid+"] by user ["+username+"]");			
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
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("resume() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}
	
	/**
	 * Lists services as id and name pairs only, in server order, skipping null entries. A null
	 * array gives an empty list. getCatcherGroups and getReceiverGroups call this to fill in each
	 * group's service name.
	 */
	public ArrayList<ServiceValues> getServices() throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getServices() start:");
		ArrayList<ServiceValues> serviceValuesList = new ArrayList<ServiceValues>();
		try{
			Service[] services = WSLocator.getzBandInterface(username).getServices();
			if(services != null){
				for(int i = 0 ; i < services.length ; i++){
					Service service = services[i];
					if(service != null){
						ServiceValues serviceValues = new ServiceValues();
						serviceValues.setId(service.getId());
						serviceValues.setName(service.getName());
						serviceValuesList.add(serviceValues);
					}
				}
			}
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getServices() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return serviceValuesList;
	}

	/**
	 * Reads all pitchers plus the primary pitcher's name in one remote call that fills two
	 * holders. The primary name is copied onto every entry, so each entry carries the same value.
	 * Only RemoteException is caught here.
	 */
	public ArrayList<PitcherValues> getPitcherValues() throws WSInvalidLoginException, WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getPitcherValues() start:");
		ArrayList<PitcherValues> pitcherValueList = new ArrayList<PitcherValues>();  
		PitcherArrayHolder pitchersholder = new PitcherArrayHolder();
		StringHolder primaryNameHolder = new StringHolder();
		try {	
			WSLocator.getzBandInterface(username).getPitchers(primaryNameHolder, pitchersholder);

			Pitcher[] pitchers = pitchersholder.value;
			String primaryName = primaryNameHolder.value;	
			if(pitchers != null){
				for(int i = 0 ; i < pitchers.length ; i++){
					Pitcher pitcher = pitchers[i];
					if(pitcher != null){
						PitcherValues pitcherValues = new PitcherValues();
						pitcherValues.setPrimaryPitcherName(primaryName);
						pitcherValues.setHostname(pitcher.getHostname());
						pitcherValues.setAlive(pitcher.getAlive());
						pitcherValues.setMcastIface(pitcher.getMcastiface());
						pitcherValueList.add(pitcherValues);
					}
				}
			}
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getPitcherValues() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return pitcherValueList;
	}

	/**
	 * Asks the remote side through WSLocator.getzBandInterfaceForConfigUtility rather than
	 * getzBandInterface, as addPitcherToCluster, refreshPitcherInterfaces and getPitcherName also
	 * do, and returns its answer unchanged.
	 */
	public boolean isPitcherInCluster() throws WSConnectException, WSInvalidLoginException {
		long begin = System.currentTimeMillis();
		log.debug("isPitcherInCluster() start:");
		boolean isPartofTheCluster = false;
		try{			
			isPartofTheCluster = WSLocator.getzBandInterfaceForConfigUtility(username).isPitcherInCluster();			
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("isPitcherInCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return isPartofTheCluster;
	}

	/**
	 * Returns the remote addPitcherToCluster result unchanged; duplicate, database and permission
	 * errors are translated, and no audit line is written.
	 */
	public boolean addPitcherToCluster() throws WSInvalidLoginException, WSServerDownException, 
	WSConnectException, WSDuplicateException, WSDatabaseException, WSPermissionException {
		long begin = System.currentTimeMillis();
		log.debug("addPitcherToCluster() start:");
		boolean isPitcherAdded = false;
		try{			
			isPitcherAdded = WSLocator.getzBandInterfaceForConfigUtility(username).addPitcherToCluster();
		}catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("addPitcherToCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return isPitcherAdded;
	}

	/**
	 * Returns true whenever refreshInterfaces returns without throwing; there is no other result,
	 * so failure is reported only by exception.
	 */
	public boolean refreshPitcherInterfaces() throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException, WSInternalErrorException{
		long begin = System.currentTimeMillis();
		log.debug("refreshPitcherInterfaces() start:");
		try{			
			WSLocator.getzBandInterfaceForConfigUtility(username).refreshInterfaces();

		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("refreshPitcherInterfaces() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return true;
	}
	/**
	 * Uses the regular getzBandInterface stub, unlike the cluster query and add methods, and
	 * returns the server's boolean for the given host name.
	 */
	public boolean deletePitcherFromCluster(String hostName) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("deletePitcherFromCluster() start:");
		boolean isPitcherDeleted = false;
		try{			
			isPitcherDeleted = WSLocator.getzBandInterface(username).deletePitcherFromCluster(hostName);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("deletePitcherFromCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return isPitcherDeleted;
	}

	/**
	 * Asks the server to fail over to the named pitcher and returns its boolean. Permission,
	 * database, value and internal errors are each translated, and no audit line is written.
	 */
	public boolean failoverToPitcher(String pitcherHostname) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException {
		long begin = System.currentTimeMillis();
		log.debug("failoverToPitcher() start:");
		boolean isPitcherFailedOver = false;
		try{			
			isPitcherFailedOver = WSLocator.getzBandInterface(username).failoverToPitcher(pitcherHostname);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("failoverToPitcher() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return isPitcherFailedOver;
	}

	/**
	 * Copies the non-null interfaces for one pitcher host into a list, keeping server order. These
	 * debug lines carry no duration.
	 */
	public ArrayList<_interface> getInterfaces(String pitcherHostname) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException, WSInvalidValueException{
		log.debug("getInterfaces() start:");

		ArrayList<_interface> result=new ArrayList<_interface>();
		_interface[] interfaces=null;
		try{			
			interfaces = WSLocator.getzBandInterface(username).getInterfaces(pitcherHostname);
			if(interfaces != null){
				for(int i=0;i<interfaces.length;i++){
					_interface curr_interface=interfaces[i];
					if(curr_interface != null){				
						result.add(curr_interface);
					}
				}
			}			
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getInterfaces() complete:");			
		}

		return result;
	}

	/**
	 * Passes the interface id through unchanged and returns true whenever setMCASTInterface
	 * returns without throwing.
	 */
	public boolean setMulticastInterface(String pitcherHostname, Integer interfaceID) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException {
		log.debug("setMulticastInterface() start:");
		try{			
			WSLocator.getzBandInterface(username).setMCASTInterface(pitcherHostname, interfaceID);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("setMulticastInterface() complete:");			
		}
		return true;
	}

	/**
	 * Joins the node names with commas and sends them as the queue's new node list. For ["a", "b",
	 * "c"] the string is "a,b,c", and for ["a"] it is "a". A null list sends the empty string.
	 * There is no finally block, so the duration is logged only on success, and the method returns
	 * true whenever it returns normally.
	 */
	public boolean swapQueueNodes(String queueId, ArrayList<String> rearranged_nodeList) 
	throws WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException,
	WSPermissionException, WSDatabaseException {
		long begin = System.currentTimeMillis();
		log.debug("swapQueueNodes() start:");
		String nodeListWithCommaAsDel = new String("");		
		try{			
			if(rearranged_nodeList != null){
				for(int i = 0 ; i < rearranged_nodeList.size() ; i++){
					if(i == 0){
						nodeListWithCommaAsDel = rearranged_nodeList.get(i);
					}else{
						nodeListWithCommaAsDel += ","+rearranged_nodeList.get(i);
					}            	
				}
			}
			log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel);
			WSLocator.getzBandInterface(username).setChannelNodes(queueId,nodeListWithCommaAsDel);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("swapQueueNodes() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		return true;
	}
	
	/**
	 * Builds the same comma-joined string as swapQueueNodes, but a null list throws
	 * NullPointerException, while an empty list sends "". Unlike swapQueueNodes, it also
	 * translates InternalErrorException.
	 */
	public boolean setQueueNodes(String queueId, ArrayList<String> nodeList) throws WSInvalidLoginException, WSServerDownException,  WSConnectException, WSInvalidValueException, 
	WSPermissionException, WSDatabaseException, WSInternalErrorException {
		long begin = System.currentTimeMillis();
		log.debug("setQueueNodes() start:");
		String nodeListWithCommaAsDel = new String("");		
		try{			
			for(int i = 0 ; i < nodeList.size() ; i++){
				if(i == 0){
					nodeListWithCommaAsDel += nodeList.get(i);
				}else{
					nodeListWithCommaAsDel += ","+nodeList.get(i);
				}            	
			}
			log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel);
			WSLocator.getzBandInterface(username).setChannelNodes(queueId,nodeListWithCommaAsDel);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("setQueueNodes() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		return true;
	}

	/**
	 * Converts a remote channel target into a QueueTarget. The group type is set as a
	 * CatcherGroupTypeEnum object rather than its string value. A null type throws
	 * NullPointerException, and an unmatched one leaves the type unset.
	 */
	private QueueTarget translateChannelTarget(ChannelTarget channelTarget){

		QueueTarget queueTarget = new QueueTarget();
		queueTarget.setQueueid(channelTarget.getChannelid());
		queueTarget.setCatchergroupid(channelTarget.getClientgroupid());
		queueTarget.setCatchergroupname(channelTarget.getClientgroupname());

		if(channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Individual)){
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Individual);
		}else if(channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Normal)){
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Normal);
		}else if(channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Special)){
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Special);
		}		
		return queueTarget;
	}	
	
	/**
	 * Links a catcher group to a queue through createChannelTarget. When either id is null,
	 * nothing is sent and the method still returns normally after logging its end line. Empty
	 * strings are sent as given. No audit line is written.
	 */
	public void createQueueTarget(String catcherGrpId, String unicastQId) throws WSPermissionException,
	WSDatabaseException, WSLinkObjectException, WSInvalidValueException,WSConnectException, WSInvalidLoginException, WSServerDownException, WSDifferentServiceException {
		log.debug("createQueueTarget() start:");
		if(catcherGrpId != null && unicastQId != null){
			ChannelTarget cTarget = new ChannelTarget();
			cTarget.setChannelid(unicastQId);
			cTarget.setClientgroupid(catcherGrpId);
			try {
				WSLocator.getzBandInterface(username).createChannelTarget(cTarget);								
			} catch (PermissionException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSPermissionException)emgr.TranslateException(e);			
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			} catch (LinkObjectException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSLinkObjectException)emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			} catch (DifferentServiceException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDifferentServiceException)emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}			
		}
		log.debug("createQueueTarget() end:");

	}
	
	/**
	 * Looks up the targets of one catcher group and returns only the first as a QueueTarget, or
	 * null when there is none or the first entry is null. The count the stub returns is not used.
	 */
	public QueueTarget getQueueTargets(String catchergroupid) throws WSInvalidLoginException, WSServerDownException, WSConnectException,
	WSInvalidFilterException, WSDatabaseException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("getQueueTargets() start:");
		ChannelTargetFilter chTargetFilter = new ChannelTargetFilter();
		// The filter is the ClientGroupId enum value, then "=", then the id, so for id "g7" the
		// string ends in "=g7". The id is appended as it is.
		String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue() + "=" +catchergroupid;
		chTargetFilter.setFilter(filter);

		ChannelTargetArrayHolder targetHolder = new ChannelTargetArrayHolder();
		LongHolder count = new LongHolder(0);

		try {
			WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		ChannelTarget[] channelTargets = targetHolder.value;
		QueueTarget queueTarget = null;
		if((channelTargets != null) && (channelTargets.length > 0) && (channelTargets[0] != null))	{
			queueTarget = translateChannelTarget(channelTargets[0]);

		}	
		log.debug("getQueueTargets() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return queueTarget;
	}

	/**
	 * For each catcher group, first lists its channel targets and then deletes them one call at a
	 * time. The filter, holders and count are rebuilt for each group, so one group's results never
	 * carry over to the next. The first failure stops everything, leaving earlier deletions in
	 * place. No audit lines are written.
	 */
	public void deleteQueueTarget(ArrayList<String> catchergroupidlist) throws WSInvalidFilterException, WSDatabaseException, 
	WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException, WSPermissionException {
		log.debug("deleteQueueTarget() start:");
		ChannelTargetFilter chTargetFilter = null;
		ChannelTargetArrayHolder targetHolder = null;
		LongHolder count = null;
		for (String catchergroupid : catchergroupidlist){
			chTargetFilter = new ChannelTargetFilter();
			String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue() + "=" +catchergroupid;
			chTargetFilter.setFilter(filter);

			targetHolder = new ChannelTargetArrayHolder();
			count = new LongHolder(0);
			try {
				WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
			} catch (InvalidFilterException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterException)emgr.TranslateException(e);
			} catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			} catch (InvalidValueException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			} catch (RemoteException e) {
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}			
			ChannelTarget[] channelTargets = targetHolder.value;

			if(channelTargets != null){
				for(int i = 0 ; i < channelTargets.length ; i++){
					try {
						// Each delete names both the channel id and the group id read back from
						// the lookup, so targets are removed exactly as the server listed them.
						WSLocator.getzBandInterface(username).deleteChannelTarget(channelTargets[i].getChannelid(), channelTargets[i].getClientgroupid());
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
						audit.error("Exception is:"+e,e);
						throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
					}
				}
			}
		}
		log.debug("deleteQueueTarget() end:");
	}

	
	/**
	 * Chooses the remote setter by the runtime class of the configuration: multicast, Aspera or
	 * HTTP. A null value or any other class makes no remote call and returns false. It is the
	 * shared body of the six create and update queue methods.
	 */
	private boolean setQueue(Object queuedetails) throws WSLicenseException, WSInvalidMetadataException, 
	WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException  {
		long begin = System.currentTimeMillis();
		log.debug("setQueue() start:");
		boolean queue_set_success = false;
		try{			
			if(queuedetails instanceof MulticastChannelConfiguration){
				queue_set_success = WSLocator.getzBandInterface(username).setMulticastChannelConfiguration((MulticastChannelConfiguration)queuedetails);
			}else if(queuedetails instanceof AsperaChannelConfiguration){
				queue_set_success = WSLocator.getzBandInterface(username).setAsperaChannelConfiguration((AsperaChannelConfiguration)queuedetails);
			}else if(queuedetails instanceof HTTPChannelConfiguration){
				queue_set_success = WSLocator.getzBandInterface(username).setHTTPChannelConfiguration((HTTPChannelConfiguration)queuedetails);
			}
		} catch (LicenseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLicenseException)emgr.TranslateException(e);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException)emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);			
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("setQueue() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return queue_set_success;
	}
	
	
	/**
	 * Like every create and update queue method, this calls setQueue and audits only on true.
	 * Update and create of the same queue type reach the same remote setter and differ only in
	 * their audit wording.
	 */
	public boolean updateMulticastQueue(MulticastChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){
			audit.info("Queue ["+queue.getName()+"] updated by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}

	/**
	 * Aspera update: setQueue reaches setAsperaChannelConfiguration, and the audit line is written
	 * only when that returns true.
	 */
	public boolean updateAsperaQueue(AsperaChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){
			audit.info("Queue ["+queue.getName()+"] updated by user ["+username+"]");
			return true;		
		}else{
			return false;
		}		
	}

	/**
	 * HTTP update: setQueue reaches setHTTPChannelConfiguration, and the audit line is written
	 * only when that returns true.
	 */
	public boolean updateHTTPQueue(HTTPChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){
			audit.info("Queue ["+queue.getName()+"] updated by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}

	/**
	 * Multicast create: the same remote setMulticastChannelConfiguration call as
	 * updateMulticastQueue, audited as a creation on true.
	 */
	public boolean createMulticastQueue(MulticastChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){			
			audit.info("Queue ["+queue.getName()+"] created by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}

	/**
	 * Aspera create: the same remote call as updateAsperaQueue, audited as a creation on true.
	 */
	public boolean createAsperaQueue(AsperaChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){
			audit.info("Queue ["+queue.getName()+"] created by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}

	/**
	 * HTTP create: the same remote call as updateHTTPQueue, audited as a creation on true.
	 */
	public boolean createHTTPQueue(HTTPChannelConfiguration queue) throws WSLicenseException, 
	WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, 
	WSInvalidLoginException, WSServerDownException {
		boolean success = setQueue(queue);
		if(success){
			audit.info("Queue ["+queue.getName()+"] created by user ["+username+"]");
			return true;
		}else{
			return false;
		}		
	}
	
	
	/**
	 * Returns deleteChannel's boolean. The audit line follows the call without checking that
	 * boolean, so a false result is audited as a deletion too. The finally block logs the duration
	 * in every case.
	 */
	public boolean deleteQueue(String queueid) throws WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException  {
		long begin = System.currentTimeMillis();
		log.debug("deleteQueue() start:");
		boolean delete_queue_success = true;
		try{			
			delete_queue_success = WSLocator.getzBandInterface(username).deleteChannel(queueid);
			audit.info("Queue ["+queueid+"] deleted by user ["+username+"]");
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("deleteQueue() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return delete_queue_success; 		
	}
	
	
	/**
	 * Reads the pitcher name through the config-utility stub. Even though this only reads, each
	 * successful call writes the name and user to the audit log at info level.
	 */
	public String getPitcherName() throws WSConnectException, WSInvalidLoginException {
		long begin = System.currentTimeMillis();
		log.debug("getPitcherName() start:");
		String pitcherName = "";
		try{			
			pitcherName = WSLocator.getzBandInterfaceForConfigUtility(username).getPitcherName();
			audit.info("getPitcherName ["+pitcherName+"]UserName["+username+"]");
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getPitcherName() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return pitcherName;
	}
	
	/**
	 * Receiver counterpart of getCatcher: the same remote getClient call, converted through
	 * translateClientToReceiver, with errors translated through ExceptionManagerNew.
	 */
	public ReceiverValues getReceiver(String id) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getReceiver() start:");
		ReceiverValues receiverValues = null;
		try {
			receiverValues = translateClientToReceiver(WSLocator.getzBandInterface(username).getClient(id));
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getReceiver() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return receiverValues;
	}	
	
	/**
	 * Receiver counterpart of getCatcherGroup. There is no finally block, so the duration is
	 * logged only on success.
	 */
	public ReceiverGroupValues getReceiverGroup(String receivergroupid) throws WSDatabaseException,
	WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getReceiverGroup() start:");
		ReceiverGroupValues receiverGroupValues = null;
		try {
			receiverGroupValues = translateClientGroupToReceiverGroup(WSLocator.getzBandInterface(username).getClientGroup(receivergroupid));
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("getReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return receiverGroupValues;

	}	

	
	/**
	 * Default receiver group listing: by name, ascending, index 0, limit -1, no filter properties,
	 * delegated to the filtered overload.
	 */
	public ReceiverGroupsResult getReceiverGroups() throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException,
	WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {

		ReceiverGroupFilter receiverGroupFilter = new ReceiverGroupFilter();
		receiverGroupFilter.setSortby(ReceiverGroupSortByEnum.Name.getValue());
		receiverGroupFilter.setAscending(new Boolean(true));
		receiverGroupFilter.setIndex(new Long(0));
		receiverGroupFilter.setLimit(new Long(-1));

		return getReceiverGroups(receiverGroupFilter);

	}	
	
	
	/**
	 * Mirrors getCatcherGroups(CatcherGroupFilter): it converts the filter, fetches the groups,
	 * converts each non-null group and fills its service name from getServices, with the last
	 * matching id winning. A null filter falls back to the default overload.
	 */
	public ReceiverGroupsResult getReceiverGroups(ReceiverGroupFilter receiverGroupFilter) throws  WSInvalidFilterException,
	WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException,WSInvalidLoginException,WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getReceiverGroups() start:");
		ReceiverGroupsResult result = new ReceiverGroupsResult();
		if(receiverGroupFilter == null){
			return getReceiverGroups();
		}

		ClientGroupArrayHolder clientGroupArrayHolder=new ClientGroupArrayHolder();
		LongHolder count=new LongHolder();
		ClientGroupFilter clientGroupFilter = translateReceiverGroupFilter(receiverGroupFilter);
		try {
			WSLocator.getzBandInterface(username).getClientGroups(clientGroupFilter,clientGroupArrayHolder,count);
		} catch (InvalidFilterException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		ClientGroup[] clientGroups = clientGroupArrayHolder.value;

		ArrayList<ReceiverGroupValues> receiverGroupValuesList = new ArrayList<ReceiverGroupValues>();
		// This extra getServices call can fail with its own exceptions after the groups were
		// already fetched.
		ArrayList<ServiceValues> serviceValuesList = getServices();
		if(clientGroups != null){
			for(int i = 0 ; i < clientGroups.length ; i++){
				ClientGroup clientGroup = clientGroups[i];
				if(clientGroup != null){
					ReceiverGroupValues receiverGroupValues = translateClientGroupToReceiverGroup(clientGroup);
					for(ServiceValues serviceValues : serviceValuesList){
						if(serviceValues.getId().equals(receiverGroupValues.getServiceid())){
							receiverGroupValues.setServiceName(serviceValues.getName());
						}
					}
					receiverGroupValuesList.add(receiverGroupValues);
				}
			}
		}
		result = new ReceiverGroupsResult(receiverGroupValuesList,new Long(count.value));
		log.debug("getReceiverGroups() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return result;

	}		
	
	
	
	/**
	 * Receiver counterpart of deleteCatcher: it rejects a null or empty id locally, then calls the
	 * same remote deleteClient, and audits only on success.
	 */
	public void deleteReceiver(String id) 
	throws
	WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException, WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deleteReceiver() start:");		
		if(id == null || id.equals("")){
			log.error("Receiver id cannot be null");
			throw new WSValueNullException("Receiver id cannot be null");
		}
		try {			
			WSLocator.getzBandInterface(username).deleteClient(id);
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("deleteReceiver() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		audit.info("Receiver with id deleted ["+id+"] by user ["+username+"]");

	}	
	
	/**
	 * Receiver counterpart of addCatcherGroup, with the same trimmed-name check and id return. The
	 * group is converted through translateReceiverGroupValues and errors go through
	 * ExceptionManagerNew.
	 */
	public String addReceiverGroup(ReceiverGroupValues receiverGroupValues) 
	throws WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException,
	WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("addReceiverGroup() start:");
		String receiverGroupId;
		if(receiverGroupValues == null || receiverGroupValues.getName().trim().equals("")){
			log.error("Receiver Group Name cannot be null");
			throw new WSValueNullException("Receiver Group cannot be null");
		}
		try {			
			receiverGroupId = WSLocator.getzBandInterface(username).createClientGroup(translateReceiverGroupValues(receiverGroupValues));			
			audit.info(
					"Receiver group added [" +receiverGroupValues.getName()+"] " 	+
					" with id [" +receiverGroupId +"] by user [" + username + "]"
			);			
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("addReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");			
		}
		return receiverGroupId;
	}
	
	
	/**
	 * Builds the remote ClientGroup from a receiver group. The receiver count is not copied back.
	 * A null type is set to Normal on the caller's object. Only the Individual and Special values
	 * of ReceiverGroupTypeEnum are recognised, and any other string becomes Normal.
	 */
	private ClientGroup translateReceiverGroupValues(ReceiverGroupValues receiverGroupValues){
		ClientGroup clientGroup = new ClientGroup();
		clientGroup.setId(receiverGroupValues.getId());
		clientGroup.setName(receiverGroupValues.getName());
		clientGroup.setServiceid(receiverGroupValues.getServiceid());
		clientGroup.setServicename(receiverGroupValues.getServiceName());
		clientGroup.setUnicastpush(receiverGroupValues.getIsUnicastPush());
		if(receiverGroupValues.getType() == null){
			receiverGroupValues.setType(ReceiverGroupTypeEnum.Normal.getValue());
		}
		if(receiverGroupValues.getType().equals(ReceiverGroupTypeEnum.Individual.getValue())){
			clientGroup.setType(ClientGroupTypeEnum.Individual);
		}else if(receiverGroupValues.getType().equals(ReceiverGroupTypeEnum.Special.getValue())){
			clientGroup.setType(ClientGroupTypeEnum.Special);
		}else{
			clientGroup.setType(ClientGroupTypeEnum.Normal);
		}
		return clientGroup;
	}	
	
	
	
	/**
	 * Receiver counterpart of updateCatcherGroup: it checks for an empty name without trimming,
	 * sends through setClientGroup, and writes the timing and audit lines only on success.
	 */
	public void updateReceiverGroup(ReceiverGroupValues receiverGroupValues) 
	throws WSValueNullException,
	WSPermissionException,WSDatabaseException, WSInvalidValueException,
	WSDuplicateException, WSLinkObjectException,WSInvalidLoginException,
	WSServerDownException,WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("updateReceiverGroup() start:");
		if(receiverGroupValues == null || receiverGroupValues.getName().equals("")){
			log.error("Receiver Group cannot be null");
			throw new WSValueNullException("Receiver Group cannot be null");
		}
		ClientGroup clientGroup = translateReceiverGroupValues(receiverGroupValues);
		try {			
			WSLocator.getzBandInterface(username).setClientGroup(clientGroup);			
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("updateReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		audit.info("Receiver group added [" +receiverGroupValues.getName()+"] by user [" + username + "]");			
		
	}		
	
	/**
	 * The remote receiver scripts, in server order. Null entries are skipped.
	 */
	public List<ScriptValues> getScripts() throws WSInvalidLoginException, WSServerDownException,
	WSConnectException, WSDatabaseException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("getScripts() start:");
		ArrayList<ScriptValues> scriptValuesList = new ArrayList<ScriptValues>();
		try {
			// A null array yields an empty list; each script keeps only its id and name.
			Script[] scripts = WSLocator.getzBandInterface(username).getScripts();
			if(scripts != null){
				for(int i = 0 ; i < scripts.length ; i++){
					if(scripts[i] != null){
						scriptValuesList.add(new ScriptValues(scripts[i].getId(), scripts[i].getName()));
					}
				}
			}
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally {
			log.debug("getScripts() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return scriptValuesList;
	}

	/**
	 * The tuning details of one script, in server order. A detail without allowed values gets an
	 * empty enums list.
	 */
	public List<ScriptDetailValues> getScriptDetails(String scriptId) throws WSInvalidLoginException,
	WSServerDownException, WSConnectException, WSDatabaseException, WSInvalidValueException {
		long begin = System.currentTimeMillis();
		log.debug("getScriptDetails() start:");
		ArrayList<ScriptDetailValues> scriptDetailValuesList = new ArrayList<ScriptDetailValues>();
		try {
			ScriptDetail[] scriptDetails = WSLocator.getzBandInterface(username).getScriptDetails(scriptId);
			if(scriptDetails != null){
				for(int i = 0 ; i < scriptDetails.length ; i++){
					ScriptDetail detail = scriptDetails[i];
					if(detail != null){
						// The enums list starts empty and is filled only when the server sends
						// values, so callers always get a list, never null.
						ArrayList<String> enums = new ArrayList<String>();
						if(detail.getEnums() != null){
							enums.addAll(Arrays.asList(detail.getEnums()));
						}
						// The fields pass through unchanged, so the value, minimum, maximum and
						// unit keep whatever types and meaning the remote detail gives them.
						scriptDetailValuesList.add(new ScriptDetailValues(detail.getId(), detail.getName(),
								detail.getType(), detail.getValue(), detail.getMinvalue(), detail.getMaxvalue(),
								detail.getUnit(), enums));
					}
				}
			}
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally {
			log.debug("getScriptDetails() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return scriptDetailValuesList;
	}

	/**
	 * Sends the whole list of tuning details of the script; the server keeps them as given.
	 */
	public void updateScriptDetails(ScriptValues script, List<ScriptDetailValues> scriptDetails)
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException,
	WSInvalidValueException, WSPermissionException, WSDuplicateException, WSLinkObjectException {
		long begin = System.currentTimeMillis();
		log.debug("updateScriptDetails() start:");
		// The array keeps the list's order, index for index. A null list throws
		// NullPointerException before any remote call.
		ScriptDetail[] details = new ScriptDetail[scriptDetails.size()];
		for(int i = 0 ; i < details.length ; i++){
			ScriptDetailValues detailValues = scriptDetails.get(i);
			ScriptDetail detail = new ScriptDetail();
			detail.setId(detailValues.getId());
			detail.setName(detailValues.getName());
			detail.setType(detailValues.getType());
			detail.setValue(detailValues.getValue());
			detail.setMinvalue(detailValues.getMinValue());
			detail.setMaxvalue(detailValues.getMaxValue());
			detail.setUnit(detailValues.getUnit());
			// A null enums list leaves the remote detail's enums unset, while an empty list sends
			// an empty array, so the two reach the server differently.
			if(detailValues.getEnums() != null){
				detail.setEnums(detailValues.getEnums().toArray(new String[0]));
			}
			details[i] = detail;
		}
		try {
			// Only the script's id is sent with the details. The script's name is used afterwards,
			// for the audit line alone.
			WSLocator.getzBandInterface(username).setScriptDetails(script.getId(), details);
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (DuplicateException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}catch (LinkObjectException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("updateScriptDetails() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		audit.info("Script details updated [" +script.getName()+"] by user [" + username + "]");
	}

	/**
	 * Deploys the script to every receiver of the given groups. The call returns once the
	 * deployment is recorded; its outcome is read with getScriptDeploymentStatus.
	 */
	public void sendScriptToCatcherGroups(String scriptId, List<String> catcherGroupIds)
	throws WSPermissionException, WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("sendScriptToCatcherGroups() start:");
		try {
			// The group ids are sent as an array in list order; a null list throws
			// NullPointerException before the remote call.
			WSLocator.getzBandInterface(username).sendScriptToClientGroups(scriptId, catcherGroupIds.toArray(new String[0]));
		} catch (PermissionException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		log.debug("sendScriptToCatcherGroups() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		// The ids are printed with the list's toString, so groups g1 and g2 appear as [g1, g2].
		// This line is reached only after the remote call returned.
		audit.info("Script with id ["+scriptId+"] sent to groups "+catcherGroupIds+" by user ["+username+"]");
	}

	/**
	 * The deployments of one script, in server order, with their pending, success and failed
	 * counts.
	 */
	public ArrayList<ScriptDeploymentStatus> getScriptDeploymentStatus(String scriptId)
	throws WSDatabaseException, WSInvalidValueException, WSInvalidLoginException,
	WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getScriptDeploymentStatus() start:");
		ArrayList<ScriptDeploymentStatus> statusList = new ArrayList<ScriptDeploymentStatus>();
		try {
			// Each deployment keeps its time and its three counts as the server reports them. A
			// null array or null entries yield fewer entries, never an exception.
			ScriptDeployment[] deployments = WSLocator.getzBandInterface(username).getScriptDeployments(scriptId);
			if(deployments != null){
				for(int i = 0 ; i < deployments.length ; i++){
					ScriptDeployment deployment = deployments[i];
					if(deployment != null){
						statusList.add(new ScriptDeploymentStatus(deployment.getTime(), deployment.getPending(),
								deployment.getSuccess(), deployment.getFailed()));
					}
				}
			}
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally {
			log.debug("getScriptDeploymentStatus() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return statusList;
	}

	/**
	 * One page of the per-receiver results of the deployment made at deployTime. The filter
	 * properties are sent as CommonUtils.serializeFilter writes them ("Status" with the index of
	 * the ScriptStatusEnum value, or "Client" with a receiver name); the count is the server's
	 * total of matching results.
	 */
	public ScriptStatusResult getScriptResults(String scriptId, Calendar deployTime, ScriptResultValuesFilter filter)
	throws WSInvalidFilterException, WSInvalidFilterValueException, WSDatabaseException, WSInvalidValueException,
	WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getScriptResults() start:");
		ScriptResultFilter scriptResultFilter = new ScriptResultFilter();
		// The filter argument must not be null, since its getters run here before any remote call.
		// Paging and sort direction pass through unchanged.
		scriptResultFilter.setFilter(CommonUtils.serializeFilter(filter.getFilterPropertyList()));
		scriptResultFilter.setAscending(filter.getAscending());
		scriptResultFilter.setIndex(filter.getIndex());
		scriptResultFilter.setLimit(filter.getLimit());
		ScriptResultArrayHolder scriptResultArrayHolder = new ScriptResultArrayHolder();
		LongHolder count = new LongHolder();
		try {
			// The deployment time picks which deployment's results are read; it is sent as the
			// given Calendar, and the stub fills the result array and the total count.
			WSLocator.getzBandInterface(username).getScriptResults(scriptId, deployTime, scriptResultFilter, scriptResultArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		ScriptResult[] scriptResults = scriptResultArrayHolder.value;
		ArrayList<ScriptResultValues> scriptResultValuesList = new ArrayList<ScriptResultValues>();
		if(scriptResults != null){
			for(int i = 0 ; i < scriptResults.length ; i++){
				ScriptResult scriptResult = scriptResults[i];
				if(scriptResult != null){
					scriptResultValuesList.add(new ScriptResultValues(scriptResult.getClientname(),
							scriptResult.getStatus(), scriptResult.getOutput()));
				}
			}
		}
		log.debug("getScriptResults() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		// The total is count.value as the stub wrote it, 0 if it wrote none. It is not the size of
		// this page's list.
		return new ScriptStatusResult(scriptResultValuesList, count.value);
	}

}
