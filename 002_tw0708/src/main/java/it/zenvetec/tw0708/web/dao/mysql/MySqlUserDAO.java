/*
 * Stores and reads user records in one SQL table through JDBC, opening a short-lived connection
 * from MySqlDAOFactory for each call. Column names and SQL templates are static strings built once
 * when the class loads. Each method binds values to a template by position, runs it, maps result
 * rows into UserTO objects, then closes the connection. Failures never propagate: each method logs
 * the exception and returns its default of -1, false, null, or a possibly partial list. insertUser
 * reads the new row's id with a second query on the same connection, so the two steps must share
 * that connection.
 */
package it.zenvetec.tw0708.web.dao.mysql;

import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.dao.UserTO;
import it.zenvetec.tw0708.web.utils.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public class MySqlUserDAO implements UserDAO {

    /*
     * Table name and columns.
     */
    static final String user_table = "user";
    /**
     * These names appear both in the SQL templates and in the by-name ResultSet getters, so
     * changing one here updates both sides together.
     */
    static final String user_id = "id";
    static final String user_name = "name";
    static final String user_surname = "surname";
    static final String user_address = "address";
    static final String user_matriculation = "matriculation";
    static final String user_nick = "nick";
    static final String user_password = "password";

    /*
     * Query templates.
     */
    static final String insert = "INSERT INTO " + user_table
            + " ( " + user_name
            + ", " + user_surname
            + ", " + user_address
            + ", " + user_matriculation
            + ", " + user_nick
            + ", " + user_password
            + " ) VALUES (?,?,?,?,?,?) ;";
    static String read_by_id = "SELECT * FROM " + user_table
            + " WHERE " + user_id + " = ? ;";
    static String read_by_nick = "SELECT * FROM " + user_table
            + " WHERE " + user_nick + " = ? ;";
    static String delete = "DELETE FROM " + user_table
            + " WHERE " + user_id + " = ? ;";
    /**
     * Seven placeholders: the six column values in insert order, then id as parameter 7 in the
     * WHERE clause. updateUser binds them in exactly that order.
     */
    static String update = "UPDATE " + user_table + " SET "
            + user_name + " = ?, "
            + user_surname + " = ?, "
            + user_address + " = ?, "
            + user_matriculation + " = ?, "
            + user_nick + " = ?, "
            + user_password + " = ? WHERE "
            + user_id + " = ? ;";
    static String query = "SELECT * FROM " + user_table + " ;";
    /**
     * Run right after the insert on the same connection. insertUser takes column 1 of its first
     * row as the new user's id.
     */
    static String lastInsert = "CALL IDENTITY() ;";
    /**
     * The insert template omits id and leaves it to this column's IDENTITY definition. UNIQUE(id)
     * is why the id lookup reads at most one row.
     */
    static String create = "CREATE TABLE " + user_table + " ("
            + " " + user_id + " INT NOT NULL IDENTITY,"
            + " " + user_name + " VARCHAR(50),"
            + " " + user_surname + " VARCHAR(50),"
            + " " + user_address + " LONGVARCHAR,"
            + " " + user_matriculation + " BIGINT,"
            + " " + user_nick + " VARCHAR(25),"
            + " " + user_password + " BINARY,"
            + " UNIQUE( " + user_id + " )"
            + " ) ;";
    static String drop = "DROP TABLE " + user_table + " ;";

    /*
     * DAO methods.
     */

    public int insertUser(UserTO t) {
        // Stays -1 for null input, a failed insert, a failed id query, or an id query that returns
        // no row.
        int result = -1;

        if (t == null) {
            Logger.err(MySqlUserDAO.class, "insertUser", "failed to insert a null user", null);
            return result;
        }

        // conn may be null if connecting failed. prepareStatement then throws, the catch below
        // logs and returns -1, and closeConnection(null) logs its own error.
        Connection conn = MySqlDAOFactory.createConnection();
        try {
            PreparedStatement prep_stmt = conn.prepareStatement(insert);
            prep_stmt.clearParameters();
            prep_stmt.setString(1, t.getName());
            prep_stmt.setString(2, t.getSurname());
            prep_stmt.setString(3, t.getAddress());
            prep_stmt.setLong(4, t.getMatriculation());
            prep_stmt.setString(5, t.getNick());
            prep_stmt.setBytes(6, t.getPassword());
            prep_stmt.executeUpdate();
            prep_stmt.close();
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "insertUser", "failed to insert user", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        // The id is read on the same connection that ran the insert, so the connection stays open
        // until both steps finish.
        try {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(lastInsert);
            // Example: if the insert created row 42, the query returns one row whose column 1 is
            // 42, and that becomes the result.
            if (rs.next()) {
                result = rs.getInt(1);
            }
            rs.close();
            stmt.close();
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "insertUser", "failed to retrieve id of last inserted user", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    public boolean deleteUser(UserTO t) {
        // true means the DELETE ran without error, not that a row existed. The affected-row count
        // from executeUpdate is ignored, so an unknown id still returns true.
        boolean result = false;

        if (t == null) {
            Logger.err(MySqlUserDAO.class, "deleteUser", "failed to delete a null user", null);
            return result;
        }

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            PreparedStatement prep_stmt = conn.prepareStatement(delete);
            prep_stmt.clearParameters();
            // Only the id of t is used; its other fields play no part in the delete.
            prep_stmt.setInt(1, t.getId());
            prep_stmt.executeUpdate();
            result = true;
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "deleteUser", "failed to delete user with id = " + t.getId(), e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    public UserTO findUser(int id) {
        // Stays null both when no row matches and when the query fails, so callers cannot tell
        // these two cases apart.
        UserTO result = null;

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            PreparedStatement prep_stmt = conn.prepareStatement(read_by_id);
            prep_stmt.clearParameters();
            prep_stmt.setInt(1, id);
            ResultSet rs = prep_stmt.executeQuery();
            if (rs.next()) {
                UserTO user = new UserTO();
                // Columns are read by name, so the mapping does not depend on the column order
                // SELECT * returns.
                user.setId(rs.getInt(user_id));
                user.setName(rs.getString(user_name));
                user.setSurname(rs.getString(user_surname));
                user.setAddress(rs.getString(user_address));
                user.setMatriculation(rs.getLong(user_matriculation));
                user.setNick(rs.getString(user_nick));
                user.setPassword(rs.getBytes(user_password));
                result = user;
            }
            rs.close();
            prep_stmt.close();
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "findUser", "failed to retrieve user with id = " + id, e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    /**
     * The create template puts no uniqueness rule on nick. If several rows share a nick, only the
     * first row returned is mapped.
     */
    public UserTO findUser(String nick) {
        UserTO result = null;

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            PreparedStatement prep_stmt = conn.prepareStatement(read_by_nick);
            prep_stmt.clearParameters();
            prep_stmt.setString(1, nick);
            ResultSet rs = prep_stmt.executeQuery();
            if (rs.next()) {
                UserTO user = new UserTO();
                user.setId(rs.getInt(user_id));
                user.setName(rs.getString(user_name));
                user.setSurname(rs.getString(user_surname));
                user.setAddress(rs.getString(user_address));
                user.setMatriculation(rs.getLong(user_matriculation));
                user.setNick(rs.getString(user_nick));
                user.setPassword(rs.getBytes(user_password));
                result = user;
            }
            rs.close();
            prep_stmt.close();
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "findUser", "failed to retrieve user with nick = " + nick, e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    public boolean updateUser(UserTO t) {
        // true means the UPDATE ran without error. An id that matches no row changes nothing and
        // still returns true.
        boolean result = false;

        if (t == null) {
            Logger.err(MySqlUserDAO.class, "updateUser", "failed to update a null user", null);
            return result;
        }

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            PreparedStatement prep_stmt = conn.prepareStatement(update);
            prep_stmt.clearParameters();
            prep_stmt.setString(1, t.getName());
            prep_stmt.setString(2, t.getSurname());
            prep_stmt.setString(3, t.getAddress());
            prep_stmt.setLong(4, t.getMatriculation());
            prep_stmt.setString(5, t.getNick());
            prep_stmt.setBytes(6, t.getPassword());
            // Parameter 7 selects the row, so every other column of the row with t.getId(),
            // password included, is overwritten with t's current values.
            prep_stmt.setInt(7, t.getId());
            prep_stmt.executeUpdate();
            prep_stmt.close();
            result = true;
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "updateUser", "failed to update user", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    public Collection<UserTO> getUsers() {
        // Created before connecting, so a failure returns an empty list, or the rows mapped before
        // the error, but never null.
        Collection<UserTO> result = new ArrayList<UserTO>();

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            // Each row becomes a new UserTO in the order the database returns them. The query has
            // no ORDER BY, so that order is not fixed.
            while (rs.next()) {
                UserTO user = new UserTO();
                user.setId(rs.getInt(user_id));
                user.setName(rs.getString(user_name));
                user.setSurname(rs.getString(user_surname));
                user.setAddress(rs.getString(user_address));
                user.setMatriculation(rs.getLong(user_matriculation));
                user.setNick(rs.getString(user_nick));
                user.setPassword(rs.getBytes(user_password));
                result.add(user);
            }
            rs.close();
            stmt.close();
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "getUsers", "failed to get users", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    /**
     * Returns false when the database rejects the statement, for example because the table already
     * exists. The exception is only logged.
     */
    public boolean createTable() {
        boolean result = false;

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            Statement stmt = conn.createStatement();
            stmt.execute(create);
            stmt.close();
            result = true;
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "createTable", "failed to create user table", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

    /**
     * Removes the table along with all its rows. Returns false if the statement is rejected, for
     * example when the table does not exist.
     */
    public boolean dropTable() {
        boolean result = false;

        Connection conn = MySqlDAOFactory.createConnection();
        try {
            Statement stmt = conn.createStatement();
            stmt.execute(drop);
            stmt.close();
            result = true;
        } catch (Exception e) {
            Logger.err(MySqlUserDAO.class, "dropTable", "failed to drop user table", e);
            MySqlDAOFactory.closeConnection(conn);
            return result;
        }

        MySqlDAOFactory.closeConnection(conn);
        return result;
    }

}
