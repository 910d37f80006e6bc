/*
 * Manages policy users and roles for one bound username by forwarding each request to a remote
 * interface obtained from WSLocator. Instances are cached per username, and each one holds only
 * that name. Outbound calls first convert the local value types (PolicyUserValues, RoleValues,
 * UPolicyUserFilter) into the remote types (PolicyUser, Role, PolicyUserFilter), and results are
 * converted back the same way. Checked remote faults are turned into the matching WS* exception by
 * ExceptionManager, and a RemoteException becomes a WSConnectException. Successful password
 * changes also push the new password into WSLocator's stored credentials. Debug timing goes to the
 * class logger and state changes go to the AUDIT category.
 */
package com.dormebex.manager.UserAdminManager;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.PolicyUser.PolicyUserValues;
import com.dormebex.manager.PolicyUser.PolicyUsersResult;
import com.dormebex.manager.PolicyUser.RoleValues;
import com.dormebex.manager.PolicyUser.UPolicyUserFilter;
import com.dormebex.manager.PolicyUser.UPolicyUserFilterByEnum;
import com.dormebex.manager.PolicyUser.UPolicyUserSortByEnum;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.PolicyUserFilter;
import com.dormebex.zBandInterface.PolicyUserSortByEnum;
import com.dormebex.zBandInterface.Role;
import com.dormebex.zBandInterface.holders.PolicyUserArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Each public operation resolves the remote interface again through WSLocator with the stored
 * username, so an instance keeps no connection of its own between calls.
 */
public class UserAdminManager {

	/**
	 * Keyed by username and filled lazily by getInstance. Entries are never removed here, so the
	 * map holds one instance per distinct name for the life of the class.
	 */
	private static HashMap<String, UserAdminManager> ourInstances = new HashMap<String, UserAdminManager>();
	private static final Category log = Category.getInstance(UserAdminManager.class);
	/**
	 * This is a separate named category, so audit records (user added, updated, deleted, password
	 * changed, connection errors) can be routed apart from the class's debug log.
	 */
	private static final Category audit = Category.getInstance("AUDIT");
	private String username = null;
	private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

	/**
	 * The method is synchronized so that two threads asking for the same name cannot both miss and
	 * create separate instances. For example, two calls with the same username return the
	 * identical object, and a second name adds a second entry.
	 */
	public static synchronized UserAdminManager getInstance(String username) {
		UserAdminManager ourInstance = ourInstances.get(username);
		if (ourInstance == null) {
			ourInstance = new UserAdminManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}

	private UserAdminManager(String username) {
		this.username = username;
	}

	/**
	 * A null input gives null. A null roles array gives an empty role list, and null role entries
	 * are skipped, so three roles with one null yield a list of two. The user's enabled flag is
	 * unboxed, so it must be non-null.
	 */
	private PolicyUserValues translatePolicyUser(PolicyUser policyUser) {
		if (policyUser == null) {
			return null;
		}
		ArrayList<RoleValues> roleValuesList = new ArrayList<RoleValues>();
		Role[] roles = policyUser.getRoles();
		if (roles != null) {
			Role role = null;
			for (int i = 0; i < roles.length; i++) {
				role = roles[i];
				if (role != null)
					roleValuesList.add(translateRole(role));
			}
		}
		PolicyUserValues policyUserValues = new PolicyUserValues(policyUser.getId(), policyUser.getName(), policyUser
				.getLogin(), policyUser.getPassword(), policyUser.getPasswordmodifiedtime(), policyUser.getEnabled()
				.booleanValue(), roleValuesList);
		return policyUserValues;
	}

	/**
	 * The result is the server's boolean answer. The order matters: the remote change happens
	 * first, and local credentials are updated only on true. A false answer or an exception
	 * therefore leaves WSLocator's stored password unchanged.
	 */
	public boolean changePassword(String oldpassword, String newpassword) throws WSInternalErrorException,
			WSDatabaseException, WSConnectException, WSInvalidLoginException, WSServerDownException,
			WSInvalidValueException {
		// Elapsed milliseconds divided by 1000.0 are logged as seconds, so 1534 ms prints as
		// t=1.534. Because this is in finally, the time is logged even when the call throws.
		long begin = System.currentTimeMillis();
		log.debug("changePassword() start:");
		boolean result;
		try {
			result = WSLocator.getzBandInterface(username).changePassword(oldpassword, newpassword);
			// The stored credentials are updated only when the server accepted the change
			if (result) {
				WSLocator.changePasswordForZbandWSInterface(username, newpassword);
				audit.info("Password changed by [" + username + "]");
			}
		} catch (InternalErrorException e) {
			// The cast relies on ExceptionManager returning the WS* counterpart of the remote
			// fault. Any other type would surface as a ClassCastException instead.
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			// Transport failures are logged to the audit category with the stack trace. The
			// replacement WSConnectException carries only a fixed message and does not chain the
			// original exception.
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		} finally {
			log.debug("changePassword() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return result;
	}

	private RoleValues translateRole(Role role) {
		RoleValues roleValues = new RoleValues();
		roleValues.setId(role.getId());
		roleValues.setName(role.getName());
		roleValues.setDescription(role.getDescription());
		return roleValues;
	}

	/**
	 * The result is never null: a null roles array yields an empty list, and null entries are
	 * dropped before translation.
	 */
	public ArrayList<RoleValues> getRoles() throws WSInvalidLoginException, WSServerDownException, WSConnectException,
			WSDatabaseException {
		long begin = System.currentTimeMillis();
		log.debug("getRoles() start:");
		ArrayList<RoleValues> roleValuesList = new ArrayList<RoleValues>();
		Role[] roles;
		try {
			roles = WSLocator.getzBandInterface(username).getRoles();
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		Role role = null;
		if (roles != null) {
			for (int i = 0; i < roles.length; i++) {
				role = roles[i];
				if (role != null)
					roleValuesList.add(translateRole(role));
			}
		}
		log.debug("getRoles() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return roleValuesList;
	}

	/**
	 * The call starts at index 0 with a limit of -1, ascending by name, and sets no filter
	 * properties. Because it builds a non-null filter, getPolicyUsers(null) can delegate here
	 * without recursing back.
	 */
	public PolicyUsersResult getAllPolicyUsers() throws WSInvalidLoginException, WSServerDownException,
			WSConnectException, WSInvalidFilterException, WSDatabaseException, WSInvalidValueException,
			WSInvalidFilterValueException {
		UPolicyUserFilter upolicyUserFilter = new UPolicyUserFilter();
		upolicyUserFilter.setAscending(new Boolean("true"));
		upolicyUserFilter.setIndex(new Long(0));
		upolicyUserFilter.setLimit(new Long(-1));
		upolicyUserFilter.setSortby(UPolicyUserSortByEnum.Name);
		return getPolicyUsers(upolicyUserFilter);
	}

	/**
	 * The filter properties are serialized by CommonUtils into the remote filter's single filter
	 * value. Only the Name and Login sort keys are mapped, so any other sort value leaves the
	 * remote sortby unset. getSortby() is dereferenced directly, so it must not be null.
	 */
	private PolicyUserFilter translateUPolicyUserFilter(UPolicyUserFilter upolicyUserFilter) {
		if (upolicyUserFilter == null) {
			return null;
		}
		PolicyUserFilter zpolicyUserFilter = new PolicyUserFilter();
		zpolicyUserFilter.setFilter(CommonUtils.serializeFilter(upolicyUserFilter.getFilter()));
		zpolicyUserFilter.setAscending(upolicyUserFilter.getAscending());
		zpolicyUserFilter.setIndex(upolicyUserFilter.getIndex());
		zpolicyUserFilter.setLimit(upolicyUserFilter.getLimit());
		if (upolicyUserFilter.getSortby().equals(UPolicyUserSortByEnum.Name)) {
			zpolicyUserFilter.setSortby(PolicyUserSortByEnum.Name);
		} else if (upolicyUserFilter.getSortby().equals(UPolicyUserSortByEnum.Login)) {
			zpolicyUserFilter.setSortby(PolicyUserSortByEnum.Login);
		}
		return zpolicyUserFilter;
	}

	/**
	 * The remote call returns nothing directly. It fills the array holder with the page of users
	 * and the LongHolder with a count, and both are read after the call returns.
	 */
	public PolicyUsersResult getPolicyUsers(UPolicyUserFilter upolicyUserFilter) throws WSInvalidFilterException,
			WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException,
			WSInvalidValueException, WSInvalidFilterValueException {
		long begin = System.currentTimeMillis();
		log.debug("getPolicyUsers() start:");
		PolicyUsersResult result = new PolicyUsersResult();
		// A null filter falls back to the unfiltered, name-sorted listing, so the start message is
		// logged again by that path.
		if (upolicyUserFilter == null) {
			return getAllPolicyUsers();
		}
		upolicyUserFilter.setLimit(upolicyUserFilter.getLimit());
		ArrayList<PolicyUserValues> policyUserValuesList = new ArrayList<PolicyUserValues>();
		PolicyUserFilter zpolicyUserFilter = translateUPolicyUserFilter(upolicyUserFilter);
		PolicyUserArrayHolder policyUserArrayHolder = new PolicyUserArrayHolder();
		// The count starts at 0, so if the server leaves it unset the result reports 0.
		LongHolder count = new LongHolder(0);
		try {
			WSLocator.getzBandInterface(username).getPolicyUsers(zpolicyUserFilter, policyUserArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		PolicyUser[] policyUsers = policyUserArrayHolder.value;
		PolicyUser policyUser = null;
		// Null user entries are skipped, so the list can be shorter than the returned array.
		if (policyUsers != null) {
			for (int i = 0; i < policyUsers.length; i++) {
				policyUser = policyUsers[i];
				if (policyUser != null)
					policyUserValuesList.add(translatePolicyUser(policyUser));
			}
		}
		// The count comes from the server, not from the list size. It can differ from the number
		// of users in the list, for example when nulls were skipped or when the count covers more
		// than the requested page.
		result = new PolicyUsersResult(policyUserValuesList, new Long(count.value));
		log.debug("getPolicyUsers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return result;
	}

	/**
	 * Unlike the inbound role translation, a null RoleValues is not skipped by the caller. It
	 * becomes a null slot in the outgoing Role array.
	 */
	private Role translateRoleValues(RoleValues roleValues) {
		if (roleValues == null) {
			return null;
		}
		Role role = new Role();
		role.setId(roleValues.getId());
		role.setName(roleValues.getName());
		role.setDescription(roleValues.getDescription());
		return role;
	}

	/**
	 * A null role list sends null roles, while an empty list sends a zero-length array. The array
	 * keeps the list's order and size.
	 */
	private PolicyUser translatePolicyUserValues(PolicyUserValues policyUserValues) {
		if (policyUserValues == null) {
			return null;
		}
		PolicyUser policyUser = null;
		ArrayList<RoleValues> roleValuesList = policyUserValues.getRoleValuesList();
		Role[] roles = null;
		if (roleValuesList != null) {
			int size = roleValuesList.size();
			roles = new Role[size];
			for (int i = 0; i < size; i++) {
				roles[i] = (translateRoleValues(roleValuesList.get(i)));
			}
		}
		policyUser = new PolicyUser();
		policyUser.setId(policyUserValues.getId());
		policyUser.setName(policyUserValues.getName());
		policyUser.setLogin(policyUserValues.getLogin());
		policyUser.setPassword(policyUserValues.getPassword());
		policyUser.setPasswordmodifiedtime(policyUserValues.getPasswordmodifiedtime());
		policyUser.setEnabled(policyUserValues.isEnabled());
		policyUser.setRoles(roles);
		return policyUser;
	}

	/**
	 * Order of steps: reject null input, translate, send to the server, and only after success
	 * update the stored credentials. A remote failure therefore throws before any local credential
	 * change or audit entry.
	 */
	public void updatePolicyUser(PolicyUserValues policyUserValues) throws WSPermissionException,
			WSInternalErrorException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException,
			WSServerDownException, WSConnectException, WSValueNullException {
		long begin = System.currentTimeMillis();
		log.debug("updatePolicyUser() start:");
		if (policyUserValues == null) {
			log.error("Invalid or null policy user");
			throw new WSValueNullException("Invalid or null policy user");
		}
		PolicyUser policyUser = translatePolicyUserValues(policyUserValues);
		try {
			WSLocator.getzBandInterface(username).setPolicyUser(policyUser);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		// The credentials updated are those of the edited user's login, not the caller's. An empty
		// or null password means no change, so the stored credentials are left alone.
		String newpassword = policyUserValues.getPassword();
		if (newpassword != null && newpassword.length() > 0)
			WSLocator.changePasswordForZbandWSInterface(policyUserValues.getLogin(), newpassword);
		log.debug("updatePolicyUser() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		audit.info("Updated user [" + policyUserValues.getName() + "]");
	}

	/**
	 * If the server returns null for the id, translatePolicyUser passes that null through to the
	 * caller.
	 */
	public PolicyUserValues getPolicyUser(String userId) throws WSDatabaseException, WSInvalidLoginException,
			WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("get() start:");
		PolicyUserValues policyUserValues = null;
		try {
			policyUserValues = translatePolicyUser(WSLocator.getzBandInterface(username).getPolicyUser(userId));
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		log.debug("get() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return policyUserValues;
	}

	/**
	 * The lookup finds the bound user by searching with a single filter property, Login =
	 * username, through getPolicyUsers. No sort, index or limit is set here, so the filter's
	 * defaults reach translateUPolicyUserFilter.
	 */
	public PolicyUserValues getCurrentPolicyUser() throws WSInvalidLoginException, WSServerDownException,
			WSConnectException, WSInvalidValueException, WSInvalidFilterException, WSDatabaseException,
			WSInvalidFilterValueException {
		PolicyUserValues result = null;
		UPolicyUserFilter uPolicyUserFilter = new UPolicyUserFilter();
		FilterProperty filterProperty = new FilterProperty();
		filterProperty.setFilterby(UPolicyUserFilterByEnum.Login.getValue());
		filterProperty.setFilter(username);
		filterProperty.setFilteroperator("=");
		ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
		filterPropertyList.add(filterProperty);
		uPolicyUserFilter.setFilterPropertyList(filterPropertyList);
		PolicyUsersResult policyUsersResult = this.getPolicyUsers(uPolicyUserFilter);
		if (policyUsersResult != null) {
			// If several users match, the first one in the returned order is used. No match, or a
			// null result, ends in the WSInvalidValueException below.
			if (policyUsersResult.getPolicyUserValuesList().size() >= 1) {
				result = (PolicyUserValues) policyUsersResult.getPolicyUserValuesList().get(0);
				return result;
			}
		}
		throw new WSInvalidValueException("The login name [" + username + "] specified is not found");
	}

	/**
	 * Returns the id assigned by the server. Unlike updatePolicyUser, adding a user does not push
	 * its password into WSLocator's stored credentials.
	 */
	public String addPolicyUser(PolicyUserValues policyUserValues) throws WSValueNullException, WSPermissionException,
			WSInternalErrorException, WSDatabaseException, WSInvalidValueException, WSDuplicateException,
			WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("addPolicyUser() start:");
		String policyUserId;
		if (policyUserValues == null)
			throw new WSValueNullException("Invalid or null policy user");
		PolicyUser policyUser = translatePolicyUserValues(policyUserValues);
		try {
			policyUserId = WSLocator.getzBandInterface(username).createPolicyUser(policyUser);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		log.debug("addPolicyUser() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		audit.info("Added user [" + policyUserValues.getName() + "] + by [" + username + "]");
		return policyUserId;
	}

	/**
	 * The id is passed to the server unchecked, so null or unknown ids are handled by the server's
	 * faults (permission, database or invalid value).
	 */
	public void deletePolicyUser(String policyuserid) throws WSPermissionException, WSDatabaseException,
			WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("deletePolicyUser() start:");
		try {
			WSLocator.getzBandInterface(username).deletePolicyUser(policyuserid);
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
			throw new WSConnectException("Could not connect to the Sender");
		}
		log.debug("deletePolicyUser() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
		// Only the id is available here, so the audit line records the id rather than the user's
		// name. It is written only after the remote delete succeeded.
		audit.info("Deleted user with id [" + policyuserid + "] by [" + username + "]");

	}

}
