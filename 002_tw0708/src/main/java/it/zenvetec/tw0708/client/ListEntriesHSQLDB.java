/*
 * Prints, without writing anything, every user row and then the compact discs of owner 0, followed
 * by that owner's disc count. Each block is framed by separator lines. Both DAOs come from
 * DAOFactory for HSQLDB, and an empty result prints a notice instead of rows.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserTO;
import it.zenvetec.tw0708.web.dao.hsqldb.HsqldbCompactDiscDAO;
import it.zenvetec.tw0708.web.dao.hsqldb.HsqldbUserDAO;

import java.util.Collection;

public class ListEntriesHSQLDB
{
	public static void main (String [] args)
	{
		HsqldbUserDAO uDAO = (HsqldbUserDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
		
		Collection<UserTO> users = uDAO.getUsers();
		
		System.out.println("---------------------------");
		
		// print rather than println leaves no line break after the notice, so the next separator
		// continues on the same line.
		if (users.size()==0)
			System.out.print("No users found on user's table.");
		else
			for (UserTO user : users)
				System.out.println(user.toString() );
			
		System.out.println("---------------------------");
		System.out.println("---------------------------");
		System.out.println("---------------------------");
		
		HsqldbCompactDiscDAO cdDAO = (HsqldbCompactDiscDAO) DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getCompactDiscDAO();
		
		// Only discs with owner id 0 are listed, matching the sample disc that InitHSQLDB inserts.
		Collection<CompactDiscTO> cds = cdDAO.getCompactDiscs(0);
		
		System.out.println("---------------------------");
	
		if (cds.size() == 0) {
			System.out.print("No cds found on cd's table.");
		} else {
			for (CompactDiscTO cd : cds)
				System.out.println(cd.toString());
		}
		
		System.out.println("---------------------------");
		System.out.println("---------------------------");
		System.out.println("---------------------------");
		
		// The count comes from a separate DAO call, so it can differ from the listed size if rows
		// change between the two calls.
		int total_cds = cdDAO.getCompactDiscNumber(0);
		System.out.println("There are currently " + total_cds + " on the database.");
		
		System.out.println("---------------------------");
	}
}
