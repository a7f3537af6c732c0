/*
 * Runs the HSQLDB user and compact-disc DAOs against one server started for the whole class. The
 * tables are created once before any test, and both tests share them in no fixed order. For that
 * reason ids are checked relative to each test's first insert. The user count relies on only the
 * user test inserting users, and the disc counts rely on only the disc test inserting discs.
 */
package it.zenvetec.tw0708.web.dao.hsqldb;

import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.HsqldbServer;
import it.zenvetec.tw0708.web.dao.UserTO;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class HsqldbDAOTest {

	/**
	 * The DAOs are built when the class loads, before startServer runs, so building one must not
	 * need a connection.
	 */
	private static HsqldbUserDAO users = (HsqldbUserDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
	private static HsqldbCompactDiscDAO cds = (HsqldbCompactDiscDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getCompactDiscDAO();

	@BeforeClass
	public static void startServer() throws Exception {
		HsqldbServer.start();
		// createTable answers true only when it created the table; the user test later expects
		// false on the second call.
		Assert.assertTrue(users.createTable());
		Assert.assertTrue(cds.createTable());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		HsqldbServer.stop();
	}

	@Test
	public void userDaoInsertsFindsUpdatesAndDeletes() {
		Assert.assertFalse("the table exists", users.createTable());
		// Ids are consecutive: the second insert gets the first id plus one. A null user is not
		// stored and gives -1.
		int first = users.insertUser(new UserTO("anna", "a".getBytes()));
		int second = users.insertUser(new UserTO("bruno", "b".getBytes()));
		Assert.assertEquals(first + 1, second);
		Assert.assertEquals(-1, users.insertUser(null));

		UserTO bruno = users.findUser("bruno");
		Assert.assertEquals(second, bruno.getId());
		Assert.assertArrayEquals("b".getBytes(), users.findUser(second).getPassword());
		// An update keeps the id, so after the rename the old name is gone and the new name finds
		// the same id.
		bruno.setName("carlo");
		Assert.assertTrue(users.updateUser(bruno));
		Assert.assertNull(users.findUser("bruno"));
		Assert.assertEquals(second, users.findUser("carlo").getId());

		Assert.assertTrue(users.deleteUser(bruno));
		Assert.assertNull(users.findUser(second));
		// Of the two users inserted, only anna remains after bruno is deleted.
		Assert.assertEquals(1, users.getUsers().size());
		Assert.assertFalse(users.deleteUser(null));
	}

	/**
	 * Builds a disc where only owner and title vary, so the tests can tell discs apart by title.
	 */
	private static CompactDiscTO cd(int owner, String title) {
		CompactDiscTO cd = new CompactDiscTO(owner);
		cd.setTitle(title);
		cd.setArtist("Queen");
		cd.setTracks(10);
		cd.setYear(1980);
		return cd;
	}

	@Test
	public void compactDiscDaoPagesCountsUpdatesAndDeletes() {
		// Seven discs, t0 to t6, go to owner 5 with consecutive ids, and one goes to owner 6, so
		// the table holds 8 in all.
		int first = cds.insertCompactDisc(cd(5, "t0"));
		for (int i = 1; i < 7; i++) {
			Assert.assertEquals(first + i, cds.insertCompactDisc(cd(5, "t" + i)));
		}
		cds.insertCompactDisc(cd(6, "other"));
		Assert.assertEquals(7, cds.getCompactDiscNumber(5));
		Assert.assertEquals(8, cds.getCompactDiscNumber());
		Assert.assertEquals(7, cds.getCompactDiscs(5).size());

		// With seven discs for owner 5, a page starting at row 5 with size 5 holds only 7 - 5 = 2
		// rows, t5 and t6. This shows that rows come back in insertion order. Starting at row 0
		// gives a full page of 5.
		List<CompactDiscTO> page = cds.getCompactDiscs(5, 5, 5);
		Assert.assertEquals(2, page.size());
		Assert.assertEquals("t5", page.get(0).getTitle());
		Assert.assertEquals("t6", page.get(1).getTitle());
		Assert.assertEquals(5, cds.getCompactDiscs(5, 0, 5).size());

		CompactDiscTO edited = cds.findCompactDisc(first);
		// The update stores the new year and compilation flag but keeps the owner, which stays 5.
		edited.setOwnerId(6);
		edited.setYear(1991);
		edited.setCompilation(true);
		Assert.assertTrue(cds.updateCompactDisc(edited));
		CompactDiscTO found = cds.findCompactDisc(first);
		Assert.assertEquals("the owner is not changed", 5, found.getOwnerId());
		Assert.assertEquals(1991, found.getYear());
		Assert.assertTrue(found.isCompilation());

		Assert.assertTrue(cds.deleteCompactDisc(found));
		Assert.assertNull(cds.findCompactDisc(first));
		// After the delete, owner 5 goes from 7 discs to 6.
		Assert.assertEquals(6, cds.getCompactDiscNumber(5));
	}
}
