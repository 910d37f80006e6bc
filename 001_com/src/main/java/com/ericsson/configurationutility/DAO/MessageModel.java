package com.ericsson.configurationutility.DAO;

/**
 * Generic Message model used for flag and message.
 * 
 * @param <F>
 * @param <M>
 */
public class MessageModel <F, M>
{
	private F flag;
	private M message;

	/**
	 * Both fields are set only here and have no setters, so a model is fixed once built.
	 */
	public MessageModel(F flag, M message) 
	{
		super();
		this.flag = flag;
		this.message = message;
	}

	public F getFlag() 
	{
		return flag;
	}

	public M getMessage() 
	{
		return message;
	}
}
