/*
 * Exercises the compact disc DAO wired in dataAccessConfig-mysql-entityManager.xml. It adds three
 * discs for demouser, lists that user's discs, removes each listed disc and then lists again. The
 * DAO comes from the daoFactory bean, so the XML decides which persistence code runs.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;
import it.zenvetec.tw0708.dao.DAOFactory;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class EntityManagerMain {
	
	public static void main(String[] args) {
		ApplicationContext applicationContext = new ClassPathXmlApplicationContext("dataAccessConfig-mysql-entityManager.xml");
		
		Logger rootLogger = (Logger) applicationContext.getBean("logger");
		
		DAOFactory daoFactory = (DAOFactory) applicationContext.getBean("daoFactory");
		
		CompactDiscDAO compactDiscDAO = daoFactory.getCompactDiscDAO();
		// The third entry uses the artist Queen+ rather than Queen, and all three share the owner
		// demouser that the queries below filter on.
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen", "Greatest Hits"));
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen", "Greatest Hits II"));
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen+", "Greatest Hits III"));
		
		System.out.println("------------------------------------------------------------------");
		
		Collection<CompactDiscTO> compactDiscsCollection = compactDiscDAO.getCompactDiscs("demouser");
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				rootLogger.info("user 'demouser' owns " + compactDisc.toString());
			}
		}
		
		System.out.println("------------------------------------------------------------------");
		
		// Removal walks the collection fetched above, not a fresh query, and logs each disc's id
		// after its remove call.
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				compactDiscDAO.removeCompactDiscs(compactDisc);
				rootLogger.info("removed compactDisc with id = " + compactDisc.getId());
			}
		}
		
		System.out.println("------------------------------------------------------------------");
		
		// This queries again after the removals, so when every listed disc is gone the loop below
		// logs nothing.
		compactDiscsCollection = compactDiscDAO.getCompactDiscs("demouser");
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				rootLogger.info("user 'demouser' owns " + compactDisc.toString());
			}
		}
	}
	
}
