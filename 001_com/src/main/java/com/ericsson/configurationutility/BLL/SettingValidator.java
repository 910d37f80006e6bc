/*
 * Validates a setting value by its declared type name, matched without regard to case, and returns
 * the generic validator's message.
 */
package com.ericsson.configurationutility.BLL;

import org.apache.log4j.Logger;

public class SettingValidator {
	
	private static final Logger log = Logger.getLogger(SettingValidator.class);
	
	public static String validateSetting(String type, String value) {
		log.debug("Validating Setting");
		// A plain "String" type, like any unknown type name, falls through to "Successful"; a null
		// type throws NullPointerException.
		if (type.equalsIgnoreCase("String")) {
			
		}
		if (type.equalsIgnoreCase("NonEmptyString")) {
			return GenericValidator.validateStringNonEmpty(value);
		} else if (type.equalsIgnoreCase("Integer")) {
			return GenericValidator.validateIntegerValue(value, 0, 0, false);
		} else if (type.equalsIgnoreCase("Number")) {
			return GenericValidator.validateNumberValue(value);
		} else if (type.equalsIgnoreCase("boolean")) {
			return GenericValidator.validateBooleanValue(value);
		} else if (type.equalsIgnoreCase("email") || type.equalsIgnoreCase("emaillist")) {
			// Both email types share one check, which receives the type so it can tell them apart.
			return GenericValidator.validateEmailSyntax(value,type);
		} else if (type.equalsIgnoreCase("path")) {
			return GenericValidator.validateFolderPathSyntax(value);
		} 
		return "Successful";
	}
}
