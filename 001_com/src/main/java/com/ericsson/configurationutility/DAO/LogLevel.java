/*
 * Logging levels accepted by UtilityOptions' -l option, defaulting there to INFO.
 */
package com.ericsson.configurationutility.DAO;

public enum LogLevel {
	ALL, DEBUG, INFO, WARN, ERROR
}
