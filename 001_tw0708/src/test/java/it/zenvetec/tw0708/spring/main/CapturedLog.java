/*
 * Attaches to log4j's root logger on construction and records each rendered message, trimmed,
 * until close detaches it; count tells how many recorded messages contain a fragment.
 */
package it.zenvetec.tw0708.spring.main;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Keeps the messages of the root logger while attached.
 */
class CapturedLog extends AppenderSkeleton {

	final List<String> messages = new ArrayList<String>();

	CapturedLog() {
		Logger.getRootLogger().addAppender(this);
	}

	@Override
	protected void append(LoggingEvent event) {
		// Trimming lets tests compare whole messages exactly.
		messages.add(event.getRenderedMessage().trim());
	}

	int count(String part) {
		int count = 0;
		for (String message : messages) {
			if (message.contains(part)) {
				count++;
			}
		}
		return count;
	}

	public void close() {
		Logger.getRootLogger().removeAppender(this);
	}

	/**
	 * No layout is needed, because append uses only the rendered message.
	 */
	public boolean requiresLayout() {
		return false;
	}
}
