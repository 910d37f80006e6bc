/*
 * Offers list, read, create, update and delete operations on queues through the device manager,
 * plus the same sender-list read as PitcherManager. Every call gets the DeviceManager instance for
 * UserValidator's stored login name, so it depends on a prior successful validate. Reads log
 * caught web-service exceptions and return null. Writes turn those exceptions into a MessageModel
 * of false and the exception message, and return true with a fixed text when the device call
 * completes. Create and update choose the device call from the runtime class of the configuration
 * object.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class QueueManager {
	
	private static final Logger log = Logger.getLogger(QueueManager.class);
	
	/**
	 * Returns all queues, or null after any of the six caught exceptions, including invalid-filter
	 * and invalid-value errors.
	 */
	public static ArrayList<QueueValues> getQueueList () {
		log.info(UserValidator.getLoggedInUser()+" getting queue list");
		ArrayList<QueueValues> queuelist = null;
		try {
			queuelist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getQueues();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
		} catch (WSInvalidFilterException e) {
			log.error(e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
		}
		return queuelist;
	}
	
	/**
	 * Same call and error handling as PitcherManager.getPitcherList: null after a login,
	 * server-down or connect error.
	 */
	public static ArrayList<PitcherValues> getPitcherList () {
		log.info(UserValidator.getLoggedInUser()+" getting pitcher list");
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
	 * Fetches one queue's configuration for the given ID and type name. The result is typed
	 * Object, so callers must cast it to the configuration class for that type, and it is null
	 * after any caught error.
	 */
	public static Object getQueueDetails(String queueId, String queuetype) {
		log.info(UserValidator.getLoggedInUser()+" getting queue details");
		Object queuedetails = null;
		try {
			queuedetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getQueueDetails(queueId, queuetype);  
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
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
		}
		return queuedetails;
		
	}
	
	/**
	 * Deletes the queue by ID; a false result carries the message of whichever of the six caught
	 * errors occurred.
	 */
	public static MessageModel<Boolean,String> deleteQueue(String queueId) {
		log.info(UserValidator.getLoggedInUser()+" deleting queue");
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).deleteQueue(queueId);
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
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		}
		return new MessageModel<Boolean, String>(true,"Queue is deleted successfully");
	}
	
	/**
	 * Accepts a MulticastChannelConfiguration, AsperaChannelConfiguration or
	 * HTTPChannelConfiguration and creates a queue of that kind.
	 */
	public static MessageModel<Boolean, String> createQueue(Object queuedetails) {
		log.info(UserValidator.getLoggedInUser()+" creating queue");
		try {
			// Tests the classes in turn. Null, or any other object, fails every instanceof test
			// and returns false with an empty message, without contacting the device manager.
			if (queuedetails instanceof MulticastChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createMulticastQueue((MulticastChannelConfiguration) queuedetails);
			else if (queuedetails instanceof AsperaChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createAsperaQueue((AsperaChannelConfiguration) queuedetails);
			else if (queuedetails instanceof HTTPChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createHTTPQueue((HTTPChannelConfiguration) queuedetails);
			else
				return new MessageModel<Boolean, String>(false, "");
		} catch (WSInvalidMetadataException e) {
			// Nine checked exceptions are caught, each logged and returned as a false result with
			// its message.
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSLicenseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		}
		// Reached only after one of the three create calls returned normally.
		return new MessageModel<Boolean, String>(true,"Queue created successfully");
	}
	
	/**
	 * Mirrors createQueue with the update calls: the same three classes, the same empty-message
	 * false for anything else, and the same nine caught exceptions.
	 */
	public static MessageModel<Boolean, String> updateQueue(Object queuedetails) {
		log.info(UserValidator.getLoggedInUser()+" updating queue");
		try {
			// getInstance is called inside each branch, so nothing is requested from the device
			// manager when the object matches none of the three classes.
			if ( queuedetails instanceof MulticastChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateMulticastQueue((MulticastChannelConfiguration)queuedetails);
			else if (queuedetails instanceof AsperaChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateAsperaQueue((AsperaChannelConfiguration)queuedetails);
			else if (queuedetails instanceof HTTPChannelConfiguration)
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateHTTPQueue((HTTPChannelConfiguration)queuedetails);
			else
				return new MessageModel<Boolean, String>(false, "");
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSLicenseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSInvalidMetadataException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return new MessageModel<Boolean, String>(false, e.getMessage());
		}
		// The success text is the same whether a multicast, Aspera or HTTP queue was updated.
		return new MessageModel<Boolean, String>(true,"Queue updated successfully");
	}
}
