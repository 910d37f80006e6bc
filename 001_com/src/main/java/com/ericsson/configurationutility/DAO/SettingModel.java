/*
 * Subtype of SettingValues with no added state; its ten-argument constructor forwards every value,
 * in the same order, to the superclass, so callers must follow that order.
 */
package com.ericsson.configurationutility.DAO;

import com.dormebex.manager.Setting.SettingValues;

public class SettingModel extends SettingValues 
{
	public SettingModel() 
	{
	    super();
	}

	public SettingModel(String id, String name, String section, String description, 
						String type, String value, String defaultvalue, String unit, boolean isdefault, boolean restartrequired) 
	{
		super(id, name, section, description, type, value, defaultvalue, unit, isdefault, restartrequired);
	}
}
