/*
 * Checks the score heartMatch gives for two names, its rejection of missing names, and the message
 * fortuneTell picks for each kind of score.
 */
package it.zenvetec.tw0708.utils;

import org.junit.Assert;
import org.junit.Test;

public class ValentineTest {

	@Test
	public void heartMatchKeepsSignAndTwoLeadingDigitsOfLongDifferences() throws Exception {
		// "ab".hashCode() - "a".hashCode() is 3008
		Assert.assertEquals(30, Valentine.heartMatch("ab", "a"));
		// Swapping the names flips the sign of the score.
		Assert.assertEquals(-30, Valentine.heartMatch("a", "ab"));
		// differences of one or two digits stay whole
		Assert.assertEquals(1, Valentine.heartMatch("b", "a"));
		Assert.assertEquals(-1, Valentine.heartMatch("a", "b"));
		// Equal names have equal hash codes, so the score is 0.
		Assert.assertEquals(0, Valentine.heartMatch("Andrea", "Andrea"));
	}

	@Test
	public void heartMatchNeedsTwoNames() {
		// Null or empty on either side throws an Exception with the same message.
		String[][] pairs = { { null, "a" }, { "a", null }, { "", "a" }, { "a", "" } };
		for (String[] pair : pairs) {
			try {
				Valentine.heartMatch(pair[0], pair[1]);
				Assert.fail("no exception for " + pair[0] + "/" + pair[1]);
			} catch (Exception e) {
				Assert.assertEquals("Two hearts needed!", e.getMessage());
			}
		}
	}

	@Test
	public void fortuneTellChoosesTheMessageByScore() {
		// scores: Marco/Anna 72, Anna/Marco -72, b/a 1, a/b -1
		Assert.assertEquals("Happy long life together, Marco and Anna!!!", Valentine.fortuneTell("Marco", "Anna"));
		Assert.assertEquals("It's not worthy trying, between Anna and Marco...", Valentine.fortuneTell("Anna", "Marco"));
		Assert.assertEquals("That may work, b and a!", Valentine.fortuneTell("b", "a"));
		Assert.assertEquals("Things ain't easy, between a and b.", Valentine.fortuneTell("a", "b"));
		// A score of 0 picks the message for names that are too similar.
		Assert.assertEquals("Two too similar persons to get along together...", Valentine.fortuneTell("a", "a"));
		// fortuneTell does not throw for a missing name; it returns the exception's message
		// instead.
		Assert.assertEquals("Two hearts needed!", Valentine.fortuneTell(null, "a"));
	}
}
