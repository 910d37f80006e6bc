package com.dormebex.tests;

import static org.junit.Assert.assertEquals;

import com.ericsson.configurationutility.BLL.SettingValidator;

import org.junit.Test;

/** SettingValidator picks the rule by the setting's type, as the sender spells it, ignoring case. */
public class SettingValidatorTest {

    @Test
    public void eachSettingTypeGoesToItsRule() {
        assertEquals("Invalid value entered", SettingValidator.validateSetting("Integer", "1.5"));
        assertEquals("Invalid value entered", SettingValidator.validateSetting("Number", "1.5.2"));
        assertEquals("Please enter true or false value", SettingValidator.validateSetting("Boolean", "yes"));
        assertEquals("Multiple emails are not allowed", SettingValidator.validateSetting("Email", "a@example.net b@example.net"));
        assertEquals("Successful", SettingValidator.validateSetting("EmailList", "a@example.net b@example.net"));
        assertEquals("Enter Valid location", SettingValidator.validateSetting("Path", "content"));
        assertEquals("This setting is mandatory, please enter value", SettingValidator.validateSetting("NonEmptyString", ""));
        // Plain strings and types without a rule take any value.
        assertEquals("Successful", SettingValidator.validateSetting("String", ""));
        assertEquals("Successful", SettingValidator.validateSetting("TimeZone", "x"));
    }
}
