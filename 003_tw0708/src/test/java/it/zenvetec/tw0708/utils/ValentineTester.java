/*
 * JUnit 4 tests for Valentine. One name matched with itself must score 0 and get the too-similar
 * fortune. A null or empty name on either side must give the "needed" message through fortuneTell.
 * The setup and teardown hooks are empty.
 */
package it.zenvetec.tw0708.utils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ValentineTester {

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}

	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public void heartMatch() {
		try {
			int score = Valentine.heartMatch("Andrea", "Andrea");
			// Equal strings have equal hash codes, so the difference is 0 and stays "0" after the
			// cut.
			Assert.assertEquals("Two persons with the same name have no chances...", 0, score);
		} catch (Exception e) {
			// An unexpected exception is turned into a plain test failure with a message.
			Assert.fail("Something went wrong while heart matching...");
		}
	}

	@Test
	public void fortuneTell() {
		String story = Valentine.fortuneTell("Andrea", "Andrea");
		Assert.assertTrue("Too similar", story.startsWith("Two too"));
	}

	@Test
	public void fortuneTell_AtLeastTwo() {
		// fortuneTell returns the exception message rather than throwing, so the check looks for a
		// word from that message.
		String story = Valentine.fortuneTell("Andrea", "");
		Assert.assertTrue("Too similar", story.contains("needed"));
		
		story = Valentine.fortuneTell("Andrea", null);
		Assert.assertTrue("Too similar", story.contains("needed"));
		
		story = Valentine.fortuneTell("", "Andrea");
		Assert.assertTrue("Too similar", story.contains("needed"));
		
		story = Valentine.fortuneTell(null, "Andrea");
		Assert.assertTrue("Too similar", story.contains("needed"));
	}
}
