/*
 * Subtype of ServiceValues whose two constructors pass straight through to the matching superclass
 * constructors.
 */
package com.ericsson.configurationutility.DAO;

import com.dormebex.manager.Service.ServiceValues;

public class ServiceModel extends ServiceValues 
{
	public ServiceModel() 
	{
		super();
	}

	public ServiceModel(String id, String name) 
	{
		super(id, name);
	}
}
