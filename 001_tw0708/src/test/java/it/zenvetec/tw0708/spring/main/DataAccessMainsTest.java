/*
 * Runs the JDBC-template and entity-manager mains and checks their logged add, list and remove
 * cycle. It checks that the failing main's exception passed through Spring's transaction
 * interceptor. It then probes each DAO directly: the JDBC one ignores a given id and removes by id
 * alone, and the entity-manager one merges a disc that has an id and logs an unknown id.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;
import it.zenvetec.tw0708.dao.DAOFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The data-access mains of part 001; the entity manager's needs MariaDB's usersdb (see README).
 */
public class DataAccessMainsTest {

	/**
	 * Three discs listed with their ids, each removed, and nothing listed after.
	 */
	private static void assertAddedListedAndRemoved(CapturedLog log) {
		List<String> messages = log.messages;
		// The last six messages are the three listings followed by the three removals. With ten
		// messages, last is 9, so the listings sit at 4 to 6 and the removals at 7 to 9.
		int last = messages.size() - 1;
		for (int i = 0; i < 3; i++) {
			String listed = messages.get(last - 5 + i);
			// Pulls the digits after "[id=", so "CompactDisc [id=12, owner=demouser" yields "12",
			// which the removal line three places later must repeat.
			String id = listed.replaceAll(".*\\[id=(\\d+),.*", "$1");
			Assert.assertTrue(listed, listed.startsWith("user 'demouser' owns CompactDisc [id=" + id + ", owner=demouser"));
			Assert.assertEquals("removed compactDisc with id = " + id, messages.get(last - 2 + i));
		}
		// Only three listing lines appear in the whole log, so none occur besides these.
		Assert.assertEquals(3, log.count("user 'demouser' owns"));
	}

	@Test
	public void jdbcTemplateMainAddsListsAndRemovesThreeDiscs() {
		CapturedLog log = new CapturedLog();
		try {
			JdbcTemplateMain.main(new String[0]);
		} finally {
			log.close();
		}
		assertAddedListedAndRemoved(log);
	}

	@Test
	public void entityManagerMainAddsListsAndRemovesThreeDiscs() {
		CapturedLog log = new CapturedLog();
		try {
			EntityManagerMain.main(new String[0]);
		} finally {
			log.close();
		}
		assertAddedListedAndRemoved(log);
	}

	@Test
	public void unsupportedOperationMainFailsThroughTheTransactionalProxy() {
		try {
			UnsupportedOperationMain.main(new String[0]);
			Assert.fail("no exception");
		} catch (UnsupportedOperationException e) {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			// The trace must name TransactionInterceptor, which shows the exception reached the
			// caller through the transactional proxy.
			Assert.assertTrue(trace.toString(), trace.toString().contains("TransactionInterceptor"));
		}
	}

	/**
	 * Each call builds a fresh application context from the given classpath XML and takes the DAO
	 * from its daoFactory bean.
	 */
	private static CompactDiscDAO dao(String config) {
		return ((DAOFactory) new ClassPathXmlApplicationContext(config).getBean("daoFactory")).getCompactDiscDAO();
	}

	@Test
	public void jdbcDaoRemovesByIdOnly() {
		CompactDiscDAO dao = dao("dataAccessConfig-hsqldb-jdbcTemplate.xml");
		dao.addCompactDiscs(new CompactDiscTO(77, "jdbcuser", "Queen", "Jazz"));
		CompactDiscTO stored = dao.getCompactDiscs("jdbcuser").get(0);
		Assert.assertNotEquals("the argument's id is ignored", 77, stored.getId());
		// A removal with a different id but the same other fields deletes nothing, while one with
		// the right id and null fields deletes the disc.
		dao.removeCompactDiscs(new CompactDiscTO(stored.getId() + 1000, "jdbcuser", "Queen", "Jazz"));
		Assert.assertEquals(1, dao.getCompactDiscs("jdbcuser").size());
		dao.removeCompactDiscs(new CompactDiscTO(stored.getId(), null, null, null));
		Assert.assertTrue(dao.getCompactDiscs("jdbcuser").isEmpty());
	}

	@Test
	public void entityDaoMergesADiscWithAnIdAndWarnsOfAnUnknownOne() {
		CompactDiscDAO dao = dao("dataAccessConfig-mysql-entityManager.xml");
		dao.addCompactDiscs(new CompactDiscTO("jpauser", "Queen", "Jazz"));
		CompactDiscTO stored = dao.getCompactDiscs("jpauser").get(0);
		stored.setTitle("Innuendo");
		// Re-adding the stored disc, which carries its id, updates it in place, so the owner still
		// has exactly the one edited disc.
		dao.addCompactDiscs(stored);
		Assert.assertEquals("[" + stored + "]", dao.getCompactDiscs("jpauser").toString());

		CapturedLog log = new CapturedLog();
		try {
			// Id -1 matches nothing; the call must log one warning line and not throw.
			dao.removeCompactDiscs(new CompactDiscTO(-1, "jpauser", null, null));
		} finally {
			log.close();
		}
		Assert.assertEquals(1, log.count("Could not find compact disc entity with id = -1"));
		dao.removeCompactDiscs(stored);
		Assert.assertTrue(dao.getCompactDiscs("jpauser").isEmpty());
	}
}
