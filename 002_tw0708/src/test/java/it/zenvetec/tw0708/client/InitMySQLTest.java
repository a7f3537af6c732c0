/*
 * Runs the MySQL init main against a user table it first empties, and checks that two users are
 * inserted with their details and stored password. It then runs the main again and expects no
 * table creation and still two users.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.HsqldbServer;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.dao.UserTO;

import org.junit.Assert;
import org.junit.Test;

/**
 * On MariaDB's usersdb, set up by mariadb/setup.sh; empties its user table first.
 */
public class InitMySQLTest {

	private static final HsqldbServer.Main INIT = new HsqldbServer.Main() {
		public void main(String[] args) {
			InitMySQL.main(args);
		}
	};

	@Test
	public void insertsMarioAndPaoloIntoAnEmptyTableOnly() throws Exception {
		// Deleting every user first means the init main finds an empty table and inserts.
		UserDAO dao = DAOFactory.getDAOFactory(DAOFactory.MYSQL).getUserDAO();
		for (UserTO user : dao.getUsers()) {
			dao.deleteUser(user);
		}
		String printed = HsqldbServer.output(INIT);
		// Only the prompt is checked; the result printed after it is not.
		Assert.assertTrue(printed, printed.contains("Trying to create user's table.... "));
		// Ids vary between runs, hence \d+, and (?s) lets the match span the other printed lines.
		Assert.assertTrue(printed, printed.matches("(?s).*User #\\d+: name=Mario, surname=Rossi, address=viale del tramonto 1, Bologna, "
				+ "matriculation=123456789, nick=SuXmario\n.*"));
		Assert.assertTrue(printed, printed.matches("(?s).*User #\\d+: name=Paolo, surname=Bianchi, address=via col vento 2, Bologna, "
				+ "matriculation=123456790, nick=pablito\n.*"));
		Assert.assertArrayEquals("xxx".getBytes(), dao.findUser("SuXmario").getPassword());

		printed = HsqldbServer.output(INIT);
		Assert.assertFalse(printed, printed.contains("Trying to create"));
		Assert.assertEquals(2, dao.getUsers().size());
	}
}
