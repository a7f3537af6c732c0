/*
 * Provides HSQLDB-backed DAOs, plus static helpers that open and close JDBC connections to one
 * fixed server URL. The constructor loads the driver class so that DriverManager can resolve that
 * URL.
 */
package it.zenvetec.tw0708.web.dao.hsqldb;

import it.zenvetec.tw0708.web.dao.CompactDiscDAO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.utils.Logger;

import java.sql.Connection;
import java.sql.DriverManager;

public class HsqldbDAOFactory extends DAOFactory {
	
	public static final String	DRIVER	= "org.hsqldb.jdbcDriver";
	public static final String	DBURL	= "jdbc:hsqldb:hsql://localhost/usersdb";
	
	public HsqldbDAOFactory() {
		try {
			Class.forName( DRIVER );
		}
		catch ( Exception e ) {
			// The failure is only logged, so the factory is still built and later connection
			// attempts fail.
			Logger.err( HsqldbDAOFactory.class, null, "failed to load HSQLDB JDBC driver", e );
		}
	}
	
	public static Connection createConnection() {
		try {
			return DriverManager.getConnection( DBURL );
		}
		catch ( Exception e ) {
			Logger.err( HsqldbDAOFactory.class, "createConnection", "failed creating connection", e );
			// Callers receive null when opening fails and must check for it.
			return null;
		}
	}
	
	public static void closeConnection( Connection conn ) {
		try {
			// A null conn throws here, and the catch logs it.
			conn.close();
		}
		catch ( Exception e ) {
			Logger.err( HsqldbDAOFactory.class, "closeConnection", "failed closing connection", e );
		}
	}
	
	@Override
	public UserDAO getUserDAO() {
		// Each call returns a new DAO instance.
		return new HsqldbUserDAO();
	}
	
	@Override
	public CompactDiscDAO getCompactDiscDAO() {
		return new HsqldbCompactDiscDAO();
	}
}
