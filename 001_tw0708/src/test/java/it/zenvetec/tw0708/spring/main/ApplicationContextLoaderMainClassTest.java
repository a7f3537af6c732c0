/*
 * Runs the application context main with the root log captured. It then checks every line that
 * states its own expected value, and counts the tracing, DAO retrieval and ownership lines.
 */
package it.zenvetec.tw0708.spring.main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;
import org.junit.Test;

public class ApplicationContextLoaderMainClassTest {

	@Test
	public void everyLineShowsTheCorrectValue() throws Exception {
		// The context class loader is saved here and restored in finally, so whatever main leaves
		// set does not carry into later tests on this thread.
		ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
		CapturedLog log = new CapturedLog();
		try {
			ApplicationContextLoaderMainClass.main(new String[0]);
		} finally {
			log.close();
			Thread.currentThread().setContextClassLoader(contextClassLoader);
		}
		// Group 1 is the text before "(correct is: X)" and group 2 is X. For "collection of 4
		// elements (correct is: 4)", the check below finds 4 as a whole word in group 1.
		Pattern correct = Pattern.compile("(?s)(.*)\\(correct is: (.*)\\)");
		int checked = 0;
		for (String message : log.messages) {
			Matcher matcher = correct.matcher(message);
			if (matcher.matches()) {
				Assert.assertTrue(message, matcher.group(1).matches("(?s).*\\b" + matcher.group(2) + "\\b.*"));
				checked++;
			}
		}
		Assert.assertEquals(8, checked);
		Assert.assertEquals(8, log.count("Tracing aspect has been tracing something"));
		Assert.assertEquals(2, log.count("Retrieving compact disc collection via DAO"));
		Assert.assertEquals(1, log.count("user demouser owns compact disc: CompactDisc [id=0, owner=demouser, author=Queen, title=Greatest Hits]"));
		Assert.assertEquals(1, log.count("user demouser owns compact disc: CompactDisc [id=0, owner=demouser, author=Queen, title=Greatest Hits II]"));
		Assert.assertEquals(2, log.count("owns compact disc"));
	}
}
