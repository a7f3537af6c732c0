/*
 * Runs the MySQL user DAO against a live database. The test inserts two users, finds one by nick
 * and by id, and updates its address. It then deletes both rows it inserted.
 */
package it.zenvetec.tw0708.web.dao.mysql;

import it.zenvetec.tw0708.web.dao.UserTO;

import org.junit.Assert;
import org.junit.Test;

/**
 * On MariaDB's usersdb, set up by mariadb/setup.sh.
 */
public class MySqlUserDAOTest {

	@Test
	public void insertGivesTheNewIdAndNickFindsTheUser() {
		MySqlUserDAO dao = new MySqlUserDAO();
		UserTO user = new UserTO("Luca", "zzz".getBytes());
		user.setNick("mysqlDaoTest");
		user.setMatriculation(9876543210L);
		int first = dao.insertUser(user);
		// A user with no password is still stored and gets the next id.
		int second = dao.insertUser(new UserTO("Luca", null));
		Assert.assertTrue(first > 0);
		Assert.assertEquals(first + 1, second);
		Assert.assertEquals(-1, dao.insertUser(null));

		UserTO found = dao.findUser("mysqlDaoTest");
		Assert.assertEquals(first, found.getId());
		Assert.assertEquals(9876543210L, found.getMatriculation());
		found.setAddress("via col vento 2, Bologna");
		Assert.assertTrue(dao.updateUser(found));
		Assert.assertEquals("via col vento 2, Bologna", dao.findUser(first).getAddress());
		// A null user is not updated and gives false, just as a null insert gives -1.
		Assert.assertFalse(dao.updateUser(null));

		Assert.assertTrue(dao.deleteUser(found));
		// Deleting both inserted rows lets the nick lookup at the end, and later runs, start with
		// no mysqlDaoTest user.
		Assert.assertTrue(dao.deleteUser(dao.findUser(second)));
		Assert.assertNull(dao.findUser("mysqlDaoTest"));
	}
}
