/*
 * Drives the running web app through Browser sessions on the HSQLDB server, which the init main
 * fills once for the class with testuser and one disc. Each test works under its own new user
 * name, so tests share the database without relying on each other's rows. Helpers log in, create
 * an account, add a disc and read the titles in the discs table.
 */
package it.zenvetec.tw0708.web;

import static it.zenvetec.tw0708.web.Browser.fields;
import it.zenvetec.tw0708.client.InitHSQLDB;
import it.zenvetec.tw0708.web.beans.User;
import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.HsqldbServer;
import it.zenvetec.tw0708.web.dao.UserTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The app as the build starts it (jetty:start before the integration tests), on HSQLDB's server
 * filled by InitHSQLDB.
 */
public class WebAppIT {

	@BeforeClass
	public static void startServer() throws Exception {
		HsqldbServer.start();
		HsqldbServer.output(new HsqldbServer.Main() {
			public void main(String[] args) {
				InitHSQLDB.main(args);
			}
		});
	}

	@AfterClass
	public static void stopServer() throws Exception {
		HsqldbServer.stop();
	}

	/**
	 * Each login uses a new Browser and therefore a new session.
	 */
	private static Browser login(String name, String password) throws Exception {
		Browser browser = new Browser();
		browser.get("/");
		browser.post("login", fields("login:name", name, "login:password", password), "login:submit");
		return browser;
	}

	/**
	 * Logging in with an unknown name shows the new-account form; submitting it with "pw" creates
	 * the user and shows the main page.
	 */
	private static Browser newAccount(String name) throws Exception {
		Browser browser = login(name, "pw");
		browser.post("create", fields("create:password", "pw"), "create:submit");
		Assert.assertTrue(browser.text(), browser.text().contains("Welcome, " + name));
		return browser;
	}

	/**
	 * Every disc added this way is marked as a compilation.
	 */
	private static void add(Browser browser, String title, String artist, int year, int tracks) throws Exception {
		browser.post("newCd", fields("newCd:title", title, "newCd:artist", artist, "newCd:year", "" + year,
				"newCd:tracks", "" + tracks, "newCd:compilation", "on"), "newCd:insert");
	}

	/**
	 * Reads the value of each row's title input in the discs table, in row order.
	 */
	private static List<String> titles(Browser browser) {
		return Browser.find("name=\"cds:table:\\d+:title\" value=\"([^\"]*)\"", browser.page);
	}

	@Test
	public void loginGoesToMainWrongOrCreate() throws Exception {
		Assert.assertTrue(login("testuser", "wrong").text().contains("Wrong password."));
		Browser browser = login("testuser", "prova");
		Assert.assertTrue(browser.text(), browser.text().contains("Welcome, testuser"));
		Assert.assertEquals(Arrays.asList("Greatest Hits I"), titles(browser));

		// An unknown name leads to the new-account page, and the password given there, not the one
		// typed at login, is the one stored.
		browser = login("webNewUser", "pw");
		Assert.assertTrue(browser.text(), browser.text().contains("New account: webNewUser"));
		browser.post("create", fields("create:password", "secret"), "create:submit");
		Assert.assertTrue(browser.text(), browser.text().contains("Welcome, webNewUser"));
		Assert.assertTrue(login("webNewUser", "secret").text().contains("Welcome, webNewUser"));
		Assert.assertTrue(login("webNewUser", "pw").text().contains("Wrong password."));
	}

	/**
	 * Tries passwords pw0, pw1 and onward until a digest holds a byte from 0xF5 up. It then stores
	 * that digest, with the byte altered, for a new user and expects the right password to be
	 * refused.
	 */
	@Test
	public void loginRefusesAStoredDigestOneByteOff() throws Exception {
		// In UTF-8 bytes 0xF5 to 0xFF stand for no character, so digests that differ there decode alike.
		for (int i = 0;; i++) {
			User user = new User();
			user.setPassword("pw" + i);
			byte[] stored = user.getPasswordAsBytes();
			for (int k = 0; k < stored.length; k++) {
				if ((stored[k] & 0xFF) >= 0xF5) {
					// 0xFF becomes 0xFE and any other such byte becomes 0xFF, so the byte changes
					// but remains one that UTF-8 cannot decode.
					stored[k] = (byte) (stored[k] == (byte) 0xFF ? 0xFE : 0xFF);
					DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO().insertUser(new UserTO("webDigest", stored));
					Assert.assertTrue(login("webDigest", "pw" + i).text().contains("Wrong password."));
					return;
				}
			}
		}
	}

	@Test
	public void createNewSaysAlreadyWhenTheNameWasTakenMeanwhile() throws Exception {
		// This session reaches the new-account form while the name is free. Another session then
		// creates the account, so the late submit must get the exists message.
		Browser late = login("webRace", "x");
		newAccount("webRace");
		late.post("create", fields("create:password", "x"), "create:submit");
		Assert.assertTrue(late.text(), late.text().contains("A user with this name exists already."));
	}

	@Test
	public void updateSavesEditableRowsAndDeletesMarkedOnes() throws Exception {
		Browser browser = newAccount("webCds");
		add(browser, "Innuendo", "Queen", 1991, 12);
		add(browser, "Jazz", "Queen", 1978, 13);
		add(browser, "Zooropa", "U2", 1993, 10);
		Assert.assertEquals(Arrays.asList("Innuendo", "Jazz", "Zooropa"), titles(browser));
		Assert.assertTrue(browser.page.contains("name=\"cds:table:2:compilation\" checked"));

		// Row 0 is editable, so its title and year are saved. Row 1 is not editable, so its typed
		// title is dropped. Row 2 is editable and marked for deletion, so it goes.
		browser.post("cds", fields("cds:table:0:editable", "on", "cds:table:0:title", "Innuendo (remastered)",
				"cds:table:0:year", "2011", "cds:table:1:title", "not saved", "cds:table:2:editable", "on",
				"cds:table:2:toDelete", "on"), "cds:update");
		Assert.assertEquals(Arrays.asList("Innuendo (remastered)", "Jazz"), titles(browser));
		Assert.assertTrue(browser.page.contains("name=\"cds:table:0:year\" value=\"2011\""));

		// A non-numeric year on an editable row fails validation with the digits message.
		browser.post("cds", fields("cds:table:0:editable", "on", "cds:table:0:year", "abc"), "cds:update");
		Assert.assertTrue(browser.text(), browser.text().contains("must be a number consisting of one or more digits"));
	}

	@Test
	public void eightSortActionsOrderTheSortableTable() throws Exception {
		Browser browser = newAccount("webSort");
		add(browser, "Jazz", "Queen", 1978, 13);
		add(browser, "Achtung Baby", "U2", 1991, 12);
		add(browser, "Thriller", "Jackson", 1982, 9);
		// For each field, up is the expected order by that field, named by a word in each row.
		// Tracks 9, 12 and 13 belong to Jackson, Achtung Baby and Queen, and years 1978, 1982 and
		// 1991 to Queen, Jackson and U2; down is the same order reversed.
		String[] fields = { "Artist", "Title", "Tracks", "Year" };
		String[][] upOrders = { { "Jackson", "Queen", "U2" }, { "Achtung Baby", "Jazz", "Thriller" },
				{ "Jackson", "Achtung Baby", "Queen" }, { "Queen", "Jackson", "U2" } };
		for (int f = 0; f < fields.length; f++) {
			List<String> up = Arrays.asList(upOrders[f]);
			List<String> down = new ArrayList<String>(up);
			Collections.reverse(down);
			// Empty overrides submit the sorted form as shown, with the sort link's id as the
			// button.
			browser.post("sorted", fields(), "sorted:table:upBy" + fields[f]);
			Assert.assertEquals(fields[f] + " up", up, firstWords(browser.rows("sorted"), up));
			browser.post("sorted", fields(), "sorted:table:downBy" + fields[f]);
			Assert.assertEquals(fields[f] + " down", down, firstWords(browser.rows("sorted"), up));
		}
	}

	/**
	 * Which of the given words begins each row's artist or title.
	 */
	private static List<String> firstWords(List<String> rows, List<String> words) {
		// Each row contributes the first listed word that starts it or stands between spaces in
		// it. A row with no such word is left out, so the list comes back shorter.
		List<String> found = new ArrayList<String>();
		for (String row : rows) {
			for (String word : words) {
				if (row.startsWith(word + " ") || row.contains(" " + word + " ")) {
					found.add(word);
					break;
				}
			}
		}
		return found;
	}

	@Test
	public void pagedTableShowsPageSizeRowsAndMovesBetweenPages() throws Exception {
		Browser browser = newAccount("webPages");
		// Seven discs and five rows per page: the first page has only a next link, and the second
		// page holds discs 6 and 7.
		for (int i = 1; i <= 7; i++) {
			add(browser, "Album " + i, "Artist", 1990 + i, i);
		}
		Assert.assertEquals(5, browser.rows("paged").size());
		Assert.assertTrue(browser.page.contains("paged:next"));
		Assert.assertFalse(browser.page.contains("paged:previous"));

		// The first field goes with next as 5, the row where the second page starts; previous with
		// 0 returns to disc 1.
		browser.post("paged", fields("first", "5"), "paged:next");
		Assert.assertEquals(Arrays.asList("Artist Album 6 1996", "Artist Album 7 1997"), browser.rows("paged"));
		Assert.assertFalse(browser.page.contains("paged:next"));

		browser.post("paged", fields("first", "0"), "paged:previous");
		Assert.assertEquals("Artist Album 1 1991", browser.rows("paged").get(0));
	}

	@Test
	public void resetReloadsTheDiscsFromTheDatabase() throws Exception {
		Browser browser = newAccount("webReset");
		// The disc is inserted straight into the database under this user's id, outside the web
		// session.
		int owner = DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO().findUser("webReset").getId();
		CompactDiscTO cd = new CompactDiscTO(owner);
		cd.setTitle("Added elsewhere");
		DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getCompactDiscDAO().insertCompactDisc(cd);
		// A fresh GET of the main page still shows no discs, so the page keeps the list it already
		// loaded; only reset reads the database again.
		browser.get("/main.xhtml");
		Assert.assertTrue(titles(browser).isEmpty());
		browser.post("cds", fields(), "cds:reset");
		Assert.assertEquals(Arrays.asList("Added elsewhere"), titles(browser));
	}

	@Test
	public void usersPageListsUsersAndSavesTheDetails() throws Exception {
		Browser browser = newAccount("webUsers");
		browser.get("/users.xhtml");
		Assert.assertTrue(browser.text(), browser.text().contains(" testuser "));
		Assert.assertTrue(browser.text(), browser.text().contains(" webUsers "));
		// Renaming through the details form replaces the name in the list, and the account then
		// logs in under the new name with the old password.
		browser.post("details", fields("details:name", "webUsersRenamed", "details:surname", "Rossi"), "details:save");
		Assert.assertTrue(browser.text(), browser.text().contains(" webUsersRenamed "));
		Assert.assertFalse(browser.text(), browser.text().contains(" webUsers "));
		Assert.assertTrue(login("webUsersRenamed", "pw").text().contains("Welcome, webUsersRenamed"));
	}

	@Test
	public void languageLinksChangeTheLoginPage() throws Exception {
		Browser browser = new Browser();
		browser.get("/");
		Assert.assertTrue(browser.text().contains("Log in"));
		// Each language link re-renders the login page in that language, checked by one word of
		// its text.
		browser.post("language", fields(), "language:it");
		Assert.assertTrue(browser.text(), browser.text().contains("Accesso"));
		browser.post("language", fields(), "language:es");
		Assert.assertTrue(browser.text(), browser.text().contains("Contraseña"));
		browser.post("language", fields(), "language:en");
		Assert.assertTrue(browser.text(), browser.text().contains("Password"));
	}
}
