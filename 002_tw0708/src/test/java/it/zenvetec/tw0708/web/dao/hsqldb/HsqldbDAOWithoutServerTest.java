/*
 * Checks the fallback answers of the HSQLDB DAOs when they cannot connect: -1 for inserts, null
 * for finds, false for updates and deletes, an empty list and a count of 0.
 */
package it.zenvetec.tw0708.web.dao.hsqldb;

import it.zenvetec.tw0708.web.dao.CompactDiscDAO;
import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.dao.UserTO;

import org.junit.Assert;
import org.junit.Test;

/**
 * With no server, no connection can be had: every call answers its default result.
 */
public class HsqldbDAOWithoutServerTest {

	/**
	 * Passes only while no server started by HsqldbServer is online in the same JVM.
	 */
	@Test
	public void noConnectionGivesDefaultResults() {
		UserDAO users = DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
		Assert.assertEquals(-1, users.insertUser(new UserTO("anna", null)));
		Assert.assertNull(users.findUser("anna"));
		Assert.assertFalse(users.updateUser(new UserTO()));
		Assert.assertTrue(users.getUsers().isEmpty());

		CompactDiscDAO cds = DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getCompactDiscDAO();
		Assert.assertEquals(-1, cds.insertCompactDisc(new CompactDiscTO(0)));
		Assert.assertFalse(cds.deleteCompactDisc(new CompactDiscTO(0)));
		Assert.assertTrue(cds.getCompactDiscs(0, 0, 5).isEmpty());
		Assert.assertEquals(0, cds.getCompactDiscNumber(0));
	}
}
