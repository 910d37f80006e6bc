/*
 * Console views for one setting: the section list through ListMenu, a printout of its description
 * and values, and a menu to update it or reset it to its default through UpdateMenu.
 */
package com.ericsson.configurationutility.UIL;

import com.dormebex.manager.Setting.SettingValues;

import java.util.Scanner;

import org.apache.log4j.Logger;

public class SettingMenu {
	private static final Logger log = Logger.getLogger(SettingMenu.class);
	public static void showSectionList(){
		ListMenu.showSettingSectionList();
	}
	
	/**
	 * Empty strings, for the current or the default value, print as "(empty)", and the unit
	 * follows every value. At default, only the current value is printed, marked "[Default]";
	 * otherwise the default is printed on a second line. A restart note appears when the setting
	 * says one is needed.
	 */
	public static void showSettingDetails(SettingValues settingvalue){
		log.debug("Entered into showSettingDetails method");
		
		System.out.println("\n" + String.format("%s > %s", settingvalue.getSection(), settingvalue.getName()));
		System.out.println("Description: " + settingvalue.getDescription());
		if (settingvalue.getRestartrequired()){
			System.out.println("Note: Sender process restart required for changes to take effect.");
		}
		
		String valueString;
		if (settingvalue.getValue().equals("")){
			valueString = "(empty)";
		}
		else{
			valueString = settingvalue.getValue();
		}
		
		if (settingvalue.getIsdefault()){
			System.out.println("Current Value: " + valueString + " " + settingvalue.getUnit() + " " + "[Default]");
		}
		else{
			System.out.println("Current Value: " + valueString + " " + settingvalue.getUnit());
			if (settingvalue.getDefaultvalue().equals("")){
				System.out.println("Default Value: " + "(empty)" + " " + settingvalue.getUnit());
			}
			else{
				System.out.println("Default Value: " + settingvalue.getDefaultvalue() + " " + settingvalue.getUnit());
			}
		}
		
		log.debug("Exit from showSettingDetails method");
	}
	
	/**
	 * Performs at most one action and returns; ENTER returns at once. Input is untrimmed, so
	 * surrounding spaces make a choice invalid.
	 */
	public static void showSettingOperations(SettingValues settingvalue){
		
		log.debug("Entered into showSettingOperations method");
		Scanner in = new Scanner(System.in);
		while(true){
			System.out.println("\n1] Update Setting");
			System.out.println("2] Set to Default Value");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");
			String string_option = in.nextLine();
            if (string_option.isEmpty()) {
                break;
            }
            try {
            	int option = Integer.parseInt(string_option);
                switch (option) {
                    case 1:
                    	UpdateMenu.showSettingUpdateMenu(settingvalue);
                        break;
                    case 2:
                    	if (settingvalue.getIsdefault()){
                    		System.out.println("Setting already has the default value");
                    		// This break leaves only the switch; the break after the switch then
                    		// closes the menu, so asking to reset a setting already at its default
                    		// does not prompt again.
                    		break;
                    	}
                    	UpdateMenu.showUpdateSettingToDefaultMenu(settingvalue);
                        break;
                    default:
                        System.out.println("\nInvalid menu option - please select again.");
                        continue;
                }
                break;
            } catch (NumberFormatException nfe) {
                System.out.println("\nInvalid menu option - please select again.");
            }
		}
		log.debug("Exit from showSettingOperations method");
	}
	
	
	
}
