package it.zenvetec.tw0708.aspects;

import org.apache.log4j.Logger;

/**
 * A POJO class providing the behaviour of a tracing aspect.
 */
public class Tracer {

	/**
	 * Static, so one count is shared by every Tracer instance.
	 */
	private static int counter = 0;

	private Logger logger;

	/**
	 * Inject a {@link Logger logger}.
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Count one more traced event and log the total so far.
	 */
	public void incrementCounter() {
		// One lock for the static count, so threads tracing together lose no count.
		synchronized (Tracer.class) {
			counter++;
			// Needs setLogger first; logs "1 time", then "2 times".
			logger.warn("Tracing aspect has been tracing something " + counter
					+ " time" + (counter == 1 ? "" : "s"));
		}
	}
}
