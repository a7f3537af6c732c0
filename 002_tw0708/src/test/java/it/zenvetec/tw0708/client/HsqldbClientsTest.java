/*
 * Runs the HSQLDB client mains against one server started once for the class, in the fixed order
 * of the method names. Each step therefore sees the database the previous one left: empty first,
 * then filled by two runs of the init main, then listed.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.web.beans.User;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.HsqldbServer;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * ListEntriesHSQLDB on an empty database, then InitHSQLDB twice, then ListEntriesHSQLDB again.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HsqldbClientsTest {

	/**
	 * These wrappers let HsqldbServer.output run a client main and return what it printed.
	 */
	private static final HsqldbServer.Main LIST = new HsqldbServer.Main() {
		public void main(String[] args) {
			ListEntriesHSQLDB.main(args);
		}
	};

	private static final HsqldbServer.Main INIT = new HsqldbServer.Main() {
		public void main(String[] args) {
			InitHSQLDB.main(args);
		}
	};

	/**
	 * Expected lines: the first user is testuser with id 0, and disc 0 belongs to user 0.
	 */
	private static final String USER = "User #0: name=testuser,";
	private static final String CD = "CD #0 of user #0: Queen - Greatest Hits I (1981, 17 tracks, compilation)";

	@BeforeClass
	public static void startServer() throws Exception {
		HsqldbServer.start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		HsqldbServer.stop();
	}

	@Test
	public void step1_listEntriesFindsNothingOnAnEmptyDatabase() throws Exception {
		String printed = HsqldbServer.output(LIST);
		Assert.assertTrue(printed, printed.contains("No users found on user's table."));
		Assert.assertTrue(printed, printed.contains("No cds found on cd's table."));
		Assert.assertTrue(printed, printed.contains("There are currently 0 on the database."));
	}

	@Test
	public void step2_initCreatesTablesTestuserAndTheQueenCdOnce() throws Exception {
		String printed = HsqldbServer.output(INIT);
		Assert.assertTrue(printed, printed.contains("Trying to create user's table.... true"));
		Assert.assertTrue(printed, printed.contains("Trying to create cd's table.... true"));
		Assert.assertTrue(printed, printed.contains(USER));
		Assert.assertTrue(printed, printed.contains(CD));
		// The stored password must equal the bytes a User derives from "prova", the form the init
		// main writes.
		User prova = new User();
		prova.setPassword("prova");
		Assert.assertArrayEquals(prova.getPasswordAsBytes(),
				DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO().findUser("testuser").getPassword());

		// A second run must neither create the tables again nor add a second user or disc.
		printed = HsqldbServer.output(INIT);
		Assert.assertFalse(printed, printed.contains("Trying to create"));
		Assert.assertTrue(printed, printed.contains(USER));
		Assert.assertFalse(printed, printed.contains("User #1"));
		Assert.assertTrue(printed, printed.contains(CD));
		Assert.assertFalse(printed, printed.contains("CD #1"));
	}

	@Test
	public void step3_listEntriesListsUsersAndTheOwnerZeroCds() throws Exception {
		String printed = HsqldbServer.output(LIST);
		Assert.assertTrue(printed, printed.contains(USER));
		Assert.assertTrue(printed, printed.contains(CD));
		// The count line now reports 1, where the empty database gave 0.
		Assert.assertTrue(printed, printed.contains("There are currently 1 on the database."));
	}
}
