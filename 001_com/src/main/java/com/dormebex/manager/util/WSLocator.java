/*
 * Keeps a static map from login name to an authenticated SOAP binding stub for the remote
 * zBandInterface service, and hands those stubs to the rest of the manager. validateUser must run
 * first: it builds a stub with the given credentials and timeout, calls validateLogin on the
 * server, and stores the stub only when a PolicyUser comes back. The lookup methods then read the
 * map and throw WSInvalidLoginException for unknown users, and one of them also pings the service.
 * Remote, URL and service failures are logged with stack traces and turned into WS* exceptions,
 * and each outcome is written to the AUDIT category.
 */
package com.dormebex.manager.util;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.ZBandInterface_BindingStub;
import com.dormebex.zBandInterface.ZBandInterface_ServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Category;

public class WSLocator {

	/**
	 * This static hash map would hold all the authenticated users. The key
	 * would be the username and the value would be the binding stub. Every
	 * method would use the username to fetch the stub. It is synchronized, as the getters read it
	 * without the class lock while a login may be adding to it.
	 */
	private static Map<String, ZBandInterface_BindingStub> bindings = Collections.synchronizedMap(new HashMap<String, ZBandInterface_BindingStub>());

	private static final Category log = Category
            .getInstance(WSLocator.class);

	/**
	 * Separate from log: log gets timings and full stack traces, while audit gets one short
	 * outcome line per login, refusal or connection failure.
	 */
	private static final Category audit = Category
	.getInstance("AUDIT");


	// Static utility class; no instances
	private WSLocator() {
	}

	
	/**
	 * Builds a throwaway stub for urlString with no credentials and asks the service whether it is
	 * up, storing nothing in bindings. A false answer is returned as is, while a bad URL, a failed
	 * service lookup or a remote error each become a WSConnectException with its own message.
	 */
	public static synchronized boolean pitcherIsAlive(String urlString) throws WSConnectException {

		boolean pitcherisalive = false;

		long begin = System.currentTimeMillis();
		log.debug("pitcherIsAlive() start:");

		try {

			URL url = new URL(urlString);

			@SuppressWarnings("deprecation")
			ZBandInterface_BindingStub binding = (ZBandInterface_BindingStub) new ZBandInterface_ServiceLocator()
			.getzBandInterface(url);
			pitcherisalive = binding.isAlive();

		} catch (RemoteException re) {
			log.error("Exception is:" + re, re);
			audit.error("Could not connect to the Pitcher");
			throw new WSConnectException("Could not connect to the Pitcher");
		} catch (MalformedURLException e) {
			log.error("Exception is:" + e, e);
			audit.error("Could not connect to the Pitcher, not a valid url");
			throw new WSConnectException("Could not connect to the Pitcher, not a valid url");
		} catch (ServiceException jre) {
			log.error("Exception is:" + jre, jre);
			audit.error("Could not connect to the Pitcher, service exception");
			throw new WSConnectException("Could not connect to the Pitcher, service exception");			
		}

		// Elapsed milliseconds divided by 1000.0 give seconds, so 1250 ms logs as t=1.25.
		log.debug("pitcherIsAlive() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");

		return pitcherisalive;

	}
	
	/**
	 * Reuses the stored credentials of an already validated user to reach another host. If the
	 * user is not in bindings, the lookup throws WSInvalidLoginException before any connection is
	 * tried.
	 */
	public static synchronized ZBandInterface_BindingStub getzBandInterface(
			String username, String url, Integer zRAS_timeout)
	throws WSInvalidLoginException, WSServerDownException,
	WSConnectException, MalformedURLException, ServiceException {
		log.debug("getzBandInterface() start:");
		long begin = System.currentTimeMillis();

		String wsURL = "";
		ZBandInterface_BindingStub existingBinding = getzBandInterfaceForConfigUtility(username);
		// The password is not kept anywhere else, so it is read back from the stored stub's
		// JAX-RPC property; changePasswordForZbandWSInterface changes what is read here.
		String password = (String)existingBinding._getProperty("javax.xml.rpc.security.auth.password");
		
		
		ZBandInterface_BindingStub binding = null;

		try {
			wsURL = "http://" + url + ":8080";
			// The new stub is returned to the caller but never put into bindings, so the user's
			// stored stub stays the one made at login.
			binding = getzBandInterface(username, password, wsURL, zRAS_timeout);

		} catch (ServiceException jre) {
			log.error("Exception is:" + jre, jre);
			throw jre;
		} 
		log.debug("getzBandInterface() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");

		return binding;

	}


	/**
	 * Unlike getzBandInterfaceForConfigUtility, each call also makes a remote isAlive round trip.
	 * The method is not synchronized and depends on the synchronized map for the read.
	 */
	public static ZBandInterface_BindingStub getzBandInterface(String username)
	throws WSInvalidLoginException,WSServerDownException,WSConnectException{

		// Get the binding object stored in the map for the validated user
		ZBandInterface_BindingStub binding = bindings.get(username);

		if (binding == null) {
			/*
			 * Throw an exception if the Map entry is empty. This means that the
			 * user has not been authenticated.
			 */
			audit.error("User [" + username + "] is not authorized");
			log
			.error("Make sure that the user is validated first using WSLocator validateUser(..) method");
			throw new WSInvalidLoginException("User [" + username
					+ "] is not authorized");
		}
		try{
			// A reply of false means the server was reached but reports itself down, which becomes
			// WSServerDownException. No reply at all is a RemoteException, mapped below to
			// WSConnectException.
			if(!binding.isAlive()){
				audit.error("WARNING! The Director on the Pitcher could be down.");
				throw new WSServerDownException("WARNING! The Director on the Pitcher could be down.");
			}
		}catch (RemoteException re){
			log.error("Exception is:" + re, re);
			audit.error("Could not connect to the Pitcher");
			throw new WSConnectException("Could not connect to the Pitcher");
		}
		return binding;

	}

	/**
	 * Same map lookup as the one-argument getzBandInterface but with no liveness check, so it
	 * never touches the network and can only throw WSInvalidLoginException.
	 */
	public static ZBandInterface_BindingStub getzBandInterfaceForConfigUtility(
			String username) throws WSInvalidLoginException {
		// Get the binding object stored in the map for the validated user
		ZBandInterface_BindingStub binding = bindings.get(username);

		if (binding == null) {
			/*
			 * Throw an exception if the Map entry is empty. This means that the
			 * user has not been authenticated.
			 */
			audit.error("User [" + username + "] is not authorized");
			log
			.error("Make sure that the user is validated first using WSLocator validateUser(..) method");
			throw new WSInvalidLoginException("User [" + username
					+ "] is not authorized");
		}

		return binding;

	}
	
	/**
	 * Creates a fresh stub for a full URL and sets basic-auth username and password plus both
	 * timeout settings. It makes no remote call itself and does not touch bindings.
	 */
	private static synchronized ZBandInterface_BindingStub getzBandInterface(
			String username, String password, String urlString, Integer zRAS_timeout)
	throws MalformedURLException, ServiceException {
		ZBandInterface_BindingStub binding = null;
		long begin = System.currentTimeMillis();
		log.debug("getzBandInterface() start:");

		URL url = new URL(urlString);

		try {
			@SuppressWarnings("deprecation")
			ZBandInterface_BindingStub temp = (ZBandInterface_BindingStub) new ZBandInterface_ServiceLocator()
			.getzBandInterface(url);
			binding = temp;
			binding._setProperty("javax.xml.rpc.security.auth.username",
					username);
			binding._setProperty("javax.xml.rpc.security.auth.password", password);
			
			// zRAS_timeout is in seconds and both settings take milliseconds, so 30 becomes 30000;
			// a null Integer throws NullPointerException when unboxed.
			binding._setProperty("axis.connection.timeout", zRAS_timeout*1000);
			binding.setTimeout(zRAS_timeout*1000);
			

		} catch (ServiceException jre) {
			log.error("Exception is:" + jre, jre);
			throw jre;
		} 

		log.debug("getzBandInterface() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");

		return binding;
	}


	/**
	 * Only updates the password property on the stub already in bindings and does not contact the
	 * server; an unknown username is silently ignored.
	 */
	public static synchronized void changePasswordForZbandWSInterface( String username, String newpassword){
		ZBandInterface_BindingStub binding = bindings.get(username);
		if (binding != null) {
			binding._setProperty("javax.xml.rpc.security.auth.password", newpassword);
		}
	}

	/**
	 * Unlike the three-argument getzBandInterface, URL is passed straight to java.net.URL, so it
	 * must include scheme and port.
	 */
	public static synchronized PolicyUser validateUser(String username, String password,
			String URL, Integer zRAS_timeout)
	throws MalformedURLException, ServiceException,
	WSInvalidLoginException, WSDatabaseException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("validateUser() start:");
		PolicyUser policyUser = null;
		ZBandInterface_BindingStub binding = WSLocator.getzBandInterface(
				username, password, URL, zRAS_timeout);
		if (binding != null) {
			try {
				policyUser = binding.validateLogin(username, password);
			}catch (DatabaseException e) {
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				// The translated exception is cast to WSDatabaseException, so ExceptionManager
				// must return that type for a DatabaseException or this line throws
				// ClassCastException.
				throw (WSDatabaseException)emgr.TranslateException(e);
			}catch(RemoteException e){
				e.printStackTrace();
				log.error("Exception is:" + e, e);
				audit.error("Could not connect to the Pitcher");
				throw new WSConnectException("Could not connect to the Pitcher");
			}
			 
			if (policyUser != null) {
				// The key is the login the server returns, not the username argument, so later
				// lookups succeed only with that login; a repeat login replaces the earlier stub.
				bindings.put(policyUser.getLogin(), binding);
				log.debug("validateUser() complete: [t="
						+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
				audit.info("Validated user [" + username + "] for URL [" + URL+ "]");
				return policyUser;
			} else {
				audit.error("User [" + username + "] is not authorized");
				throw new WSInvalidLoginException("User [" + username
						+ "] could not be validated. "
						+ "Either username or password is incorrect");
			}

		} else {
			audit.error("User [" + username + "] is not authorized");
			throw new WSInvalidLoginException("User [" + username
					+ "] could not be validated" + " for the URL [" + URL
					+ "]. Make sure the username, password and URL are correct");
		}

	}
}
