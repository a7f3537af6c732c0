/*
 * Starts and stops an in-process HSQLDB server for the DAO tests, and captures what a main method
 * prints. start and stop share the one static server and must be called in that order, stop only
 * after start. output works on its own and needs no server.
 */
package it.zenvetec.tw0708.web.dao;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

import org.hsqldb.Server;
import org.hsqldb.ServerConstants;

/**
 * HSQLDB's own server on its default port, serving an empty in-memory database named usersdb,
 * where HsqldbDAOFactory connects; and the output of a client's main.
 */
public class HsqldbServer {

	/**
	 * Set by start and read by stop; a second start replaces it without stopping the first.
	 */
	private static Server server;

	/**
	 * server.start returns before the server is online, so the loop polls up to 100 times at 50
	 * ms, about five seconds, and then throws with the state it reached. setNoSystemExit keeps the
	 * server's shutdown from ending the test JVM, and the mem: path keeps the data off disk.
	 */
	public static void start() throws InterruptedException {
		server = new Server();
		server.setDatabaseName(0, "usersdb");
		server.setDatabasePath(0, "mem:usersdb");
		server.setSilent(true);
		server.setNoSystemExit(true);
		server.start();
		for (int i = 0; i < 100 && server.getState() != ServerConstants.SERVER_STATE_ONLINE; i++) {
			Thread.sleep(50);
		}
		if (server.getState() != ServerConstants.SERVER_STATE_ONLINE) {
			throw new IllegalStateException("HSQLDB server not online: " + server.getStateDescriptor());
		}
	}

	/**
	 * SHUTDOWN drops the in-memory database, so a later start begins empty. The wait after
	 * server.stop throws nothing if the server is still not shut down after about five seconds.
	 */
	public static void stop() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost/usersdb", "sa", "");
		conn.createStatement().execute("SHUTDOWN");
		server.stop();
		for (int i = 0; i < 100 && server.getState() != ServerConstants.SERVER_STATE_SHUTDOWN; i++) {
			Thread.sleep(50);
		}
	}

	public interface Main {
		void main(String[] args) throws Exception;
	}

	/**
	 * System.out is restored in the finally block even when main throws; the exception then
	 * propagates and the captured text is lost.
	 */
	public static String output(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
