/*
 * Subtype of PolicyUserValues with no added state; its constructors forward directly to the
 * superclass, passing id, name, login, password, modification time, enabled flag and role list in
 * that order.
 */
package com.ericsson.configurationutility.DAO;

import com.dormebex.manager.PolicyUser.PolicyUserValues;
import com.dormebex.manager.PolicyUser.RoleValues;

import java.util.ArrayList;
import java.util.Calendar;

public class UserModel extends PolicyUserValues 
{
	public UserModel() 
	{
		super();
	}
	
	public UserModel(String id, String name, String login, String password, Calendar passwordmodifiedtime, 
					 boolean enabled, ArrayList<RoleValues> roleValuesList) 
	{
		super(id, name, login, password, passwordmodifiedtime, enabled, roleValuesList);
	}
}
