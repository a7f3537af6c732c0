/*
 * Seeds the HSQLDB store from the command line, first for users and then for compact discs. Each
 * step reads all rows through its DAO and, only when none come back, calls createTable and inserts
 * one sample row. It then reads again and prints every row between separator lines.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.web.beans.User;
import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserTO;
import it.zenvetec.tw0708.web.dao.hsqldb.HsqldbCompactDiscDAO;
import it.zenvetec.tw0708.web.dao.hsqldb.HsqldbUserDAO;

import java.util.Collection;

public class InitHSQLDB
{
	public static void main (String [] args)
	{
		
		// The cast to HsqldbUserDAO is needed because createTable lives on the concrete class; the
		// UserDAO interface declares no such method.
		HsqldbUserDAO uDAO = (HsqldbUserDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
		
		Collection<UserTO> users = uDAO.getUsers();
		
		// An empty result is taken to mean a missing or empty table, so a rerun on a populated
		// table inserts no second testuser.
		if( users.size() == 0 ){
			System.out.print("Trying to create user's table.... ");
			System.out.print(""+uDAO.createTable());
			System.out.println();
			UserTO u1 = new UserTO();
			u1.setName("testuser");
			
			//test of creation of byte array from a string
			byte[] pwd = null;
			// The User bean's setPassword stores the SHA-1 digest of the text, or its raw bytes if
			// SHA-1 is unavailable, so the stored value matches what User.login compares.
			User u_bean = new User();
			u_bean.setPassword("prova");
			pwd = u_bean.getPasswordAsBytes();
			//end test
			
			u1.setPassword(pwd);
			uDAO.insertUser(u1);
			
		}
		System.out.println("---------------------------");
		
		users = uDAO.getUsers();
		for (UserTO user : users)
			System.out.println(user.toString() );
		
		System.out.println("---------------------------");
		
		System.out.println("---------------------------");
		System.out.println("---------------------------");
		
		HsqldbCompactDiscDAO cdDAO = (HsqldbCompactDiscDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getCompactDiscDAO();
		
		Collection<CompactDiscTO> cds = cdDAO.getCompactDiscs();
		
		if( cds.size() == 0 ){
			System.out.print("Trying to create cd's table.... ");
			System.out.print(""+cdDAO.createTable());
			System.out.println();
			CompactDiscTO cd1 = new CompactDiscTO();
			// Owner id 0 ties this disc to the owner that ListEntriesHSQLDB queries.
			cd1.setOwnerId(0);
			cd1.setArtist("Queen");
			cd1.setTitle("Greatest Hits I");
			cd1.setTracks(17);
			cd1.setYear(1981);
			cd1.setCompilation(true);
			cdDAO.insertCompactDisc(cd1);
		}
		System.out.println("---------------------------");
	
		cds = cdDAO.getCompactDiscs();
		for (CompactDiscTO cd : cds)
			System.out.println(cd.toString() );
		
		System.out.println("---------------------------");
	}
}
