/*
 * Adds discs of two owners to the fake DAO, then checks lookup by owner and that neither the added
 * object nor a returned one shares state with what the DAO holds.
 */
package it.zenvetec.tw0708.dao.fake;

import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class FakeCompactDiscDAOTest {

	@Test
	public void storesAndReturnsClonesAndRemovesByEquals() {
		FakeCompactDiscDAO dao = new FakeCompactDiscDAO();
		CompactDiscTO added = new CompactDiscTO("pisi", "Queen", "Jazz");
		dao.addCompactDiscs(added);
		dao.addCompactDiscs(new CompactDiscTO("demouser", "Queen", "Innuendo"));
		added.setTitle("changed after adding");

		List<CompactDiscTO> found = dao.getCompactDiscs("pisi");
		Assert.assertEquals(1, found.size());
		Assert.assertEquals("Jazz", found.get(0).getTitle());
		found.get(0).setAuthor("changed after reading");
		Assert.assertEquals("Queen", dao.getCompactDiscs("pisi").get(0).getAuthor());

		// A new object with the same owner, author and title removes the stored disc and leaves
		// the other owner's disc in place.
		dao.removeCompactDiscs(new CompactDiscTO("pisi", "Queen", "Jazz"));
		Assert.assertTrue(dao.getCompactDiscs("pisi").isEmpty());
		Assert.assertEquals(1, dao.getCompactDiscs("demouser").size());
	}
}
