/*
 * Adds three discs for demouser through the DAO built from
 * dataAccessConfig-hsqldb-unsupportedOperation.xml, then logs the discs returned for that user.
 * Unlike the other DAO runs, it neither removes them nor lists a second time.
 */
package it.zenvetec.tw0708.spring.main;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;
import it.zenvetec.tw0708.dao.DAOFactory;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UnsupportedOperationMain {

	public static void main(String[] args) {
		// Nothing in main catches exceptions, so a failure from the wired beans, whether at
		// startup or in a DAO call below, ends the run.
		ApplicationContext applicationContext = new ClassPathXmlApplicationContext("dataAccessConfig-hsqldb-unsupportedOperation.xml");
		
		Logger rootLogger = (Logger) applicationContext.getBean("logger");
		
		DAOFactory daoFactory = (DAOFactory) applicationContext.getBean("daoFactory");
		
		CompactDiscDAO compactDiscDAO = daoFactory.getCompactDiscDAO();
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen", "Greatest Hits"));
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen", "Greatest Hits II"));
		compactDiscDAO.addCompactDiscs(new CompactDiscTO("demouser", "Queen+", "Greatest Hits III"));
		
		Collection<CompactDiscTO> compactDiscsCollection = compactDiscDAO.getCompactDiscs("demouser");
		
		// A null or empty result skips the loop, so nothing is logged for demouser.
		if (compactDiscsCollection != null && compactDiscsCollection.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscsCollection) {
				rootLogger.info("user 'demouser' owns " + compactDisc.toString());
			}
		}
		
	}
	
}
