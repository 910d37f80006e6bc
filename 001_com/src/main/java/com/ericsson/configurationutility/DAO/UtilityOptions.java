/*
 * Command-line options bound by args4j annotations: the pitcher address as host:port, the logging
 * level and a help flag. Fields keep their defaults when an option is absent.
 */
package com.ericsson.configurationutility.DAO;

import org.kohsuke.args4j.Option;

public class UtilityOptions {

	@Option(name = "-p",aliases = "-pitcher", usage = "use this pitcher", metaVar = "Pitcher IP:Port")
	private String pitcher = "localhost:8080"; // set a default pitcher address
	
	/**
	 * args4j matches the argument against the LogLevel constant names, so only ALL, DEBUG, INFO,
	 * WARN or ERROR are accepted.
	 */
	@Option(name = "-l",aliases = "-loglevel", usage = "use this logging level")
	private LogLevel logLevel = LogLevel.INFO;  //set a default log level
	
	/**
	 * A Boolean field is bound as a flag that takes no value; giving -h sets it to true.
	 */
	@Option(name = "-h",aliases = "-help", usage = "Displays usage help")
	private Boolean help = false;
	
	// setter - getters
	public String getPitcher() {
		return pitcher;
	}
	public void setPitcher(String pitcher) {
		this.pitcher = pitcher;
	}
	public LogLevel getLogLevel() {
		return logLevel;
	}
	public void setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel;
	}
	public Boolean getHelp() {
		return help;
	}
	public void setHelp(Boolean help) {
		this.help = help;
	}
	
	
}
