/*
 * Subtype of QueueValues that adds nothing beyond a no-argument constructor.
 */
package com.ericsson.configurationutility.DAO;

import com.dormebex.manager.Queue.QueueValues;

public class QueueModel extends QueueValues 
{
	public QueueModel() 
	{
		super();
	}
}
