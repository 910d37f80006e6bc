/*
 * Wraps the device manager's sender operations. Each call fetches the DeviceManager instance for
 * the name stored by the last successful UserValidator.validate, so a login must come first;
 * before it, that name is null. Reads log the listed checked web-service exceptions and return
 * null, or an empty name for getPitcherName. Changes return a MessageModel holding false and the
 * exception message, or true and a fixed success text. Unchecked exceptions are not caught and
 * reach the caller.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface._interface;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class PitcherManager {
	
	private static final Logger log = Logger.getLogger(PitcherManager.class);	
	
	/**
	 * Returns the senders' values, or null if a login, server-down or connect error was logged, so
	 * callers must handle null as well as an empty list.
	 */
	public static ArrayList<PitcherValues> getPitcherList () {
		log.info(UserValidator.getLoggedInUser()+" getting Pitchers list");
		ArrayList<PitcherValues> pitcherlist = null;
		try {
			pitcherlist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getPitcherValues();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		}
		return pitcherlist;
	}
	
	/**
	 * Sets the nodes of the given queue to nodeList; any of the seven caught exceptions becomes a
	 * false result carrying its message.
	 */
	public static MessageModel<Boolean,String> updateQueuePitcherCluster(String queueId, ArrayList<String> nodeList){
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).setQueueNodes(queueId,nodeList);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		}
		// Reached only when setQueueNodes returned without a caught exception.
		return new MessageModel<Boolean, String>(true,"Queue updated successfully");
		
	}
	
	/**
	 * Removes the sender with this host name from the cluster, reporting failure the same way as
	 * updateQueuePitcherCluster but without an internal-error case.
	 */
	public static MessageModel<Boolean,String> deletePitcherFromCluster(String hostName){
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).deletePitcherFromCluster(hostName);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		}
		return new MessageModel<Boolean, String>(true,"Sender deleted successfully");
	}
	
	/**
	 * Starts from an empty string so that a caught login or connect error returns "" rather than
	 * null; those errors are printed to standard output as well as logged.
	 */
	public static String getPitcherName () {
		String pitcherName = "";
		try {
			pitcherName = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getPitcherName();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			System.out.println(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			System.out.println(e.getMessage());
		}
		return pitcherName;
	}
	
	/**
	 * Lists the network interfaces of the named sender host. Any of the five caught errors leaves
	 * the result null, and the completion debug line is logged either way.
	 */
	public static ArrayList<_interface> getInterfaceList(String pitcherHostname) {
		log.debug("getInterfaceList() start:");
        ArrayList<_interface> result = null;
        try {
			result = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getInterfaces(pitcherHostname);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
		}
		log.debug("getInterfaceList() complete");
		return result;
	}
	
	/**
	 * Chooses which interface the sender uses for multicast, by interface ID. The finally block
	 * logs completion on success and on every failure return.
	 */
	public static MessageModel<Boolean,String> setMulticastInterface(String pitcherHostname, Integer interfaceID) {
		log.debug("setMulticastInterface() start:");
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).setMulticastInterface(pitcherHostname,interfaceID);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} finally {
			log.debug("setMulticastInterface() complete");
		}
		return new MessageModel<Boolean, String>(true,"Sender updated successfully");
	}

}
