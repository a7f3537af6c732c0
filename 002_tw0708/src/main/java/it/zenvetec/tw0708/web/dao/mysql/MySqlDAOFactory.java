/*
 * Provides the MySQL-backed DAO factory: the constructor loads the JDBC driver class, and static
 * helpers open and close connections with the fixed URL and credentials. A new connection is
 * opened for each call. createConnection returns null on failure instead of throwing, and
 * closeConnection only logs errors. getUserDAO hands out user DAOs that use these helpers.
 */
package it.zenvetec.tw0708.web.dao.mysql;

import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.utils.Logger;

import java.sql.Connection;
import java.sql.DriverManager;

public class MySqlDAOFactory extends DAOFactory {

    /*
     * Database access data.
     */
    public static final String USERNAME = "webapp";
    public static final String PASSWORD = "<DB_PASSWORD>";
    public static final String DRIVER = "com.mysql.jdbc.Driver";
    public static final String DBURL = "jdbc:mysql://localhost:3306/usersdb";

    /*
     * Register JDBC database driver.
     */

    public MySqlDAOFactory() {
        try {
            // Loading and instantiating the driver class registers it with DriverManager, so later
            // getConnection calls can find it for the jdbc:mysql URL. A failure here is only
            // logged, and the factory is still built.
            Class.forName(DRIVER).newInstance();
        } catch (Exception e) {
            Logger.err(MySqlDAOFactory.class, null, "failed to load MySQL JDBC driver", e);
        }
    }

    /*
     * Database access support methods.
     */

    public static Connection createConnection() {
        try {
            Connection conn = DriverManager.getConnection(DBURL, USERNAME, PASSWORD);
            Logger.out(MySqlDAOFactory.class, "createConnection", "database connection established");
            return conn;
        } catch (Exception e) {
            Logger.err(MySqlDAOFactory.class, "createConnection", "failed creating connection", e);
        }
        // Reached only when getConnection threw, so callers get null and must cope with it.
        return null;
    }

    public static void closeConnection(Connection conn) {
        try {
            conn.close();
        } catch (Exception e) {
            Logger.err(MySqlDAOFactory.class, "closeConnection", "failed closing connection", e);
        }
    }

    /*
     * DAO interface methods.
     */

    @Override
    public UserDAO getUserDAO() {
        // A new DAO is returned per call; it keeps no state, since each of its methods opens its
        // own connection.
        return new MySqlUserDAO();
    }

}
