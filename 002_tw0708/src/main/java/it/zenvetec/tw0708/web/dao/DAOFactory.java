package it.zenvetec.tw0708.web.dao;

import it.zenvetec.tw0708.web.dao.hsqldb.HsqldbDAOFactory;
import it.zenvetec.tw0708.web.dao.mysql.MySqlDAOFactory;

/**
 * Gives the DAOs of one database: 1 is HSQLDB, 2 is MySQL.
 */
public abstract class DAOFactory {

	public static final int HSQLDB = 1;
	public static final int MYSQL = 2;

	/**
	 * @return the factory of the given database, null for an unknown one
	 */
	public static DAOFactory getDAOFactory(int whichFactory) {
		switch (whichFactory) {
		case HSQLDB:
			return new HsqldbDAOFactory();
		case MYSQL:
			return new MySqlDAOFactory();
		default:
			return null;
		}
	}

	public abstract UserDAO getUserDAO();

	/**
	 * @return the compact discs' DAO, null where the database has none
	 */
	public CompactDiscDAO getCompactDiscDAO() {
		return null;
	}
}
