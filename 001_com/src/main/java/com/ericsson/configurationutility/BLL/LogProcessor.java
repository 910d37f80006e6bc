/*
 * Sets every logger currently known to log4j to the level named by the given enum constant, except
 * a logger named "audit" in any letter case, which keeps its level. The root logger is changed
 * only when that level is ALL.
 */
package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.DAO.LogLevel;

import java.util.Enumeration;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/*****************************************************************************
 * This class applies a new log level to the application's loggers, leaving
 * the audit logger unchanged.
 * 
 */
public class LogProcessor {

	@SuppressWarnings("unchecked")
	public static void initLogging(LogLevel newlevel) {
		
		if (newlevel.name().equalsIgnoreCase(Level.ALL.toString())) {
			Logger rootlogger = LogManager.getRootLogger();
			rootlogger.setLevel(Level.toLevel(newlevel.name()));	
		}
		
		// Only loggers that exist at this moment are listed, so loggers created later are not
		// changed.
		Enumeration<Logger> logEnumeration = (Enumeration<Logger>) LogManager.getCurrentLoggers();
		if (logEnumeration != null){
		  while( logEnumeration.hasMoreElements() ) {
		    final Logger logger = logEnumeration.nextElement();		    
		    if (!logger.getName().equalsIgnoreCase("audit")) 
		    {  		    	
		    	// The enum constant's name is looked up as a log4j level name, so a constant named
		    	// WARN gives Level.WARN.
		    	logger.setLevel(Level.toLevel(newlevel.name()));     
		    }
		  }
		}
		
	}
}
