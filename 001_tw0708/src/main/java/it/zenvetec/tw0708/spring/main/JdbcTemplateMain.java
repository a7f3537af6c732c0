/*
 * Runs the same add, list, remove and list-again sequence against the DAO wired in
 * dataAccessConfig-hsqldb-jdbcTemplate.xml. The concrete DAO comes from the daoFactory bean, so
 * only the XML decides how the rows are stored and read.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;
import it.zenvetec.tw0708.dao.DAOFactory;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class JdbcTemplateMain {
	
	public static void main(String[] args) {
		
		ApplicationContext applicationContext = new ClassPathXmlApplicationContext("dataAccessConfig-hsqldb-jdbcTemplate.xml");
		
		Logger rootLogger = (Logger) applicationContext.getBean("logger");
		
		DAOFactory daoFactory = (DAOFactory) applicationContext.getBean("daoFactory");
		
		CompactDiscDAO compactDiscDAO = daoFactory.getCompactDiscDAO();
		// Three discs are added for demouser, the owner that both queries below filter on, and the
		// last one has the artist Queen+.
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
		
		// The loop iterates the list read above rather than re-querying, so each disc is removed
		// once, and its id is logged after the remove call.
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				compactDiscDAO.removeCompactDiscs(compactDisc);
				rootLogger.info("removed compactDisc with id = " + compactDisc.getId());
			}
		}
		
		System.out.println("------------------------------------------------------------------");
		
		// A fresh query follows the removals, so the loop logs nothing once every listed disc is
		// gone.
		compactDiscsCollection = compactDiscDAO.getCompactDiscs("demouser");
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				rootLogger.info("user 'demouser' owns " + compactDisc.toString());
			}
		}
	}
	
}
