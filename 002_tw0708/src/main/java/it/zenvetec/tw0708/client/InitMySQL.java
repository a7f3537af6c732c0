/*
 * Seeds and lists the MySQL user store. main gets the user DAO from the factory's MySQL branch and
 * reads all users. Only when that read returns nothing does it create the table and insert two
 * sample users. It then reads again and prints each user between separator lines.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserTO;
import it.zenvetec.tw0708.web.dao.mysql.MySqlUserDAO;

import java.util.Collection;
import java.util.Iterator;

public class InitMySQL {

	public static void main(String args[]){
        MySqlUserDAO uDAO =
        	(MySqlUserDAO)
         DAOFactory.getDAOFactory(DAOFactory.MYSQL).getUserDAO();
        Collection<UserTO> c = uDAO.getUsers();
        // An empty result is the cue for setup; when users already exist, the table creation and
        // both inserts are skipped, so rerunning adds no copies.
        if ( c.size() == 0 ){
        	System.out.print("Trying to create user's table.... ");
        	System.out.print(""+uDAO.createTable());
        	System.out.println();
    		
        	UserTO u1 = new UserTO();
        	u1.setName("Mario");
        	u1.setSurname("Rossi");
        	u1.setAddress("viale del tramonto 1, Bologna");
        	u1.setMatriculation(123456789);
        	u1.setNick("SuXmario");
        	u1.setPassword("xxx".getBytes());
            uDAO.insertUser(u1);
            
        	UserTO u2 = new UserTO();
        	u2.setName("Paolo");
        	u2.setSurname("Bianchi");
        	u2.setAddress("via col vento 2, Bologna");
        	u2.setMatriculation(123456790);
        	u2.setNick("pablito");
        	u2.setPassword("yyy".getBytes());
            uDAO.insertUser(u2);
        }

        System.out.println("---------------------------");
        // Reads again after the inserts so the listing shows what the store now holds rather than
        // the earlier empty collection.
        c = uDAO.getUsers();
        Iterator<UserTO> i = c.iterator();
        for ( ; i.hasNext() ; ){
        	UserTO utmp = i.next();
            System.out.println(utmp.toString());
        }
        System.out.println("---------------------------");
    			
	}
	
}
