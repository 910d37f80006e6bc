/*
 * Reads settings from the classpath resource /conf/cms_distribution.conf: a web-service timeout
 * and a MOUNT_MAP that rewrites path prefixes. Every public call reloads the file and nothing is
 * cached, so a changed resource takes effect on the next call. getMappedFilePath gets its map from
 * getMOUNT_MAP, puts both the path and the map in forward-slash form, and swaps the first matching
 * prefix for its mapped value.
 */
package com.ericsson.cms.devices.ngmp.dispatcher.util;

import com.ericsson.cms.devices.ngmp.dispatcher.NGMP_Constants;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigUtils implements NGMP_Constants
{
	private static final Logger logger = Logger.getLogger(ConfigUtils.class);
	public static final String ZBAND_WS_TIMEOUT = "ZBAND_WS_TIMEOUT";
	public static final String MOUNT_MAP = "MOUNT_MAP";
	
	private static Properties getConfigurationsFromFile()
	{
		logger.debug("getConfigurationsFromFile()");
		Properties config_from_file = new Properties();
		
		// A missing resource or read failure leaves the properties empty, which callers treat
		// as "not found". The stream is closed after each load.
		try (InputStream stream = ConfigUtils.class.getResourceAsStream("/conf/cms_distribution.conf"))
		{
			config_from_file.load(stream);
		} 
		catch (Exception e) 
		{
			System.out.println("Configuration File error - open failed: ");
		}
		
		return config_from_file;
	}
	
	private static Hashtable<String, String> getMOUNT_MAP()
	{
		Properties config_from_file = getConfigurationsFromFile();	
		if(config_from_file != null && !config_from_file.isEmpty())
		{			
			// Property names match case-insensitively, and the first name found in the enumeration
			// wins.
			for (String prop_name : config_from_file.stringPropertyNames()) 
			{			 
				if (prop_name.equalsIgnoreCase(MOUNT_MAP)) //extract MOUNT_MAP
				{
					try 
					{
						// whitespace separated entries of the form key:value
						String unc_string = config_from_file.getProperty(prop_name);
						String [] unc_arr = unc_string.split("\\s+");
						Hashtable<String, String> unc_map = new Hashtable<String, String>();
						for (String map  : unc_arr)
						{
							// An entry with no colon throws ArrayIndexOutOfBoundsException, which
							// is caught below, and the whole map is dropped. Text after a second
							// colon is ignored, and a repeated key keeps its last value.
							unc_map.put(map.split(":")[0].trim(), map.split(":")[1].trim());
						}
						
						return unc_map;
	
					}catch (Exception e) 
					{
						logger.warn(e.getMessage());
						logger.warn("Configuration " + MOUNT_MAP + " not formatted properly");
						// Returning null makes getMappedFilePath hand back every path unchanged.
						return null;
					}	
				}
			}
			
			logger.warn("Configuration " + MOUNT_MAP + " not found"); //couldnt retrieve property			
			return null;
		} 
		else 
		{
			logger.warn("Configuration File Empty, " + MOUNT_MAP + " not found");			
			return null;
		}		
	}
	
	/**
	 * NGMPUtils.validateUser passes this value to WSLocator.validateUser. ZRAS_DEFAULT_TIMEOUT is
	 * returned when the file is empty, the key is missing or the value is not an integer.
	 */
	public static Integer getZRAS_TIMEOUT()
	{
		Properties config_from_file = getConfigurationsFromFile();	
		
		if(config_from_file != null && !config_from_file.isEmpty())
		{

			for (String prop_name : config_from_file.stringPropertyNames()) 
			{			 
				
				if (prop_name.equalsIgnoreCase(ZBAND_WS_TIMEOUT)) //extract timeout 
				{

					try 
					{
						return Integer.parseInt(config_from_file.getProperty(prop_name));
					}catch (Exception e) 
					{
						logger.warn(e.getMessage());
						logger.warn("Configuration " + ZBAND_WS_TIMEOUT + " not formatted properly, " + "using default : " + ZRAS_DEFAULT_TIMEOUT);
						return ZRAS_DEFAULT_TIMEOUT;
					}				 
				}			
			}
			
			logger.warn("Configuration " + ZBAND_WS_TIMEOUT + " not found, " + "using default : " + ZRAS_DEFAULT_TIMEOUT); //couldnt retrieve property
			return ZRAS_DEFAULT_TIMEOUT;
		} 
		else 
		{
			logger.warn("Configuration File Empty, " + ZBAND_WS_TIMEOUT + " not found, "  + "using default : " + ZRAS_DEFAULT_TIMEOUT);
			return ZRAS_DEFAULT_TIMEOUT;
		}
	}
	
	public static String getMappedFilePath (String original_path)
	{
		// A null path throws NullPointerException here. If no key matches, this copy of the path
		// is returned with its backslashes intact.
		String mapped_path = new String(original_path);
		logger.debug("original path : " + original_path);	
		
		String inter_original_path = original_path.replaceAll("\\\\", "/");
		logger.debug("intermediate path " + inter_original_path);
		
		Hashtable<String, String> unc_map = getMOUNT_MAP();
		
		if (unc_map != null && unc_map.size() > 0)
		{
			
			// normalize the separators of the mapping entries
			Enumeration<String> keys = unc_map.keys();
			Hashtable<String, String> new_unc_map = new Hashtable<String, String>();
			
			while (keys.hasMoreElements()) 
			{
				String key =  keys.nextElement();
				
				// Keys and values are given forward slashes so they can be compared with the
				// normalized path whichever separator the file used.
				String new_key = key.replaceAll("\\\\", "/");
				String new_value = unc_map.get(key).replaceAll("\\\\", "/");
				
				new_unc_map.put(new_key, new_value);
			}
			
			Enumeration<String> new_keys = new_unc_map.keys();
			
			while (new_keys.hasMoreElements()) 
			{
				String new_key =  new_keys.nextElement();
				
				// Hashtable enumeration order is unspecified. If more than one key is a prefix of
				// the path, which one is applied is not fixed.
				if (inter_original_path.startsWith(new_key))
				{
					logger.debug("Key - " + new_key + " Value - " + new_unc_map.get(new_key));
					
					// For example, the path \\srv\share\a\b becomes //srv/share/a/b. With the key
					// //srv/share mapped to /mnt/share, the remainder /a/b is kept, and the result
					// is /mnt/share/a/b.
					mapped_path = inter_original_path.substring(new_key.length());
					mapped_path = new_unc_map.get(new_key).concat(mapped_path);	
					break;
				}				
			}
			
			logger.debug("new path : " + mapped_path);	
		} 
		
		return mapped_path;
		
	}
	
	
	/**
	 * Prints the timeout, then the original and mapped form of each sample path. The arguments are
	 * not used.
	 */
	public static void main(String [] args)
	{
		System.out.println("ZRAS_TIMEOUT : " + ConfigUtils.getZRAS_TIMEOUT());
		
		ArrayList <String> paths = new ArrayList<String>();
		
		paths.add("\\\\10.232.2.21\\content\\ingest1\\multipleFiles\\bigMovie");
		paths.add("\\\\10.232.2.22\\content\\ingest2\\multipleFiles/bigMovie");
		paths.add("\\\\10.232.2.23\\content\\ingest3\\multipleFiles\\bigMovie");
		paths.add("/usr/local/packages21/multipleFiles/bigMoviefsdfsdf");
		
		
		for (String path : paths)
		{
			System.out.println("");
			System.out.println("original path : " + path);
			System.out.println("new path : " + ConfigUtils.getMappedFilePath(path));
		}
		
		
	}
		
}
