/*
 * Calls the method replacer's reimplement with three null arguments and expects -2, the value it
 * gives when it cannot count.
 */
package it.zenvetec.tw0708.beans.compactDiscs;

import org.junit.Assert;
import org.junit.Test;

public class CompactDiscsManagerMethodReplacerTest {

	@Test
	public void givesMinusTwoWhenItCannotCount() throws Exception {
		CompactDiscsManagerMethodReplacer replacer = new CompactDiscsManagerMethodReplacer();
		Assert.assertEquals(-2, replacer.reimplement(null, null, null));
	}
}
