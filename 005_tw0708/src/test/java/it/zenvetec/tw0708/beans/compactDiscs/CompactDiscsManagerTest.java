/*
 * Checks that the manager's size is -1 before any discs are set, and 0 once null is set.
 */
package it.zenvetec.tw0708.beans.compactDiscs;

import org.junit.Assert;
import org.junit.Test;

public class CompactDiscsManagerTest {

	@Test
	public void sizeIsMinusOneUntilDiscsAreSet() {
		ICompactDiscsManager manager = CompactDiscsManagerFactory.getInstance();
		Assert.assertEquals(-1, manager.getCollectionSize());
		manager.setCompactDiscs(null);
		Assert.assertEquals(0, manager.getCollectionSize());
	}
}
