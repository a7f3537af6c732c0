package it.zenvetec.tw0708.beans.compactDiscs;

import org.apache.log4j.Logger;

/**
 * A factory class that creates compact discs manager instances
 */
public class CompactDiscsManagerFactory {
	/**
	 * Defaults to the root logger, can be replaced through the setter
	 */
	private static Logger logger = Logger.getRootLogger();
	/**
	 * @see {@link #logger}
	 */
	public void setLogger(Logger logger) {
		// An instance setter writing a static field, so it changes the logger for every call of
		// the static getInstance.
		CompactDiscsManagerFactory.logger = logger;
	}
	/**
	 * Produces compact discs manager instances and returns them. At the
	 * moment, there is no way to track instances returned.
	 */
	public static ICompactDiscsManager getInstance(){
		logger.info("Returning a new compact discs manager");
		// Every call returns a new, unshared manager whose owner and disc list are null.
		return new CompactDiscsManager();
	}
}
