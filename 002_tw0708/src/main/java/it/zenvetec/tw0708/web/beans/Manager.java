/*
 * Lists users and saves the held user through the HSQLDB DAO. addUser copies the nick and password
 * from the managed bean "user" into the held UserTO. It inserts that UserTO when findUser finds no
 * match for the nick, or otherwise updates the match under the match's id.
 */
package it.zenvetec.tw0708.web.beans;

import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.dao.UserTO;
import it.zenvetec.tw0708.web.utils.Utilities;

import java.util.Collection;

public class Manager {
	
	public Collection<UserTO> getUsers(){
		return DAOFactory.getDAOFactory(DAOFactory.HSQLDB).
			getUserDAO().getUsers();
	}

    private UserTO userTO = new UserTO();

    public UserTO getUser(){
        return userTO;
    }
    
    public void setUser (UserTO user){
    	userTO = user;
    }
    
    public String addUser(){
        // store the user, inserting or updating by nick
    	User userBean =
    		(User)Utilities.getManagedBean("user");
    	userTO.setNick(userBean.getName());
    	userTO.setPassword(userBean.getPasswordAsBytes());
    	
    	UserDAO userDAO =
    		DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
    	UserTO existing_userTO = userDAO.findUser(userTO.getNick());
    	if ( existing_userTO == null ){
    		// new user
	    	int id = userDAO.insertUser(userTO);
	    	userTO.setId(id);
    	}else{
    		// update userTO
    		userTO.setId( existing_userTO.getId() );
	    	boolean success = userDAO.updateUser(userTO);
	    	// A failed update throws away the edited data by replacing the held UserTO with an
	    	// empty one.
	    	if ( ! success) userTO = new UserTO();
    	}
    	
        // return outcome to display results
        return null;
    }
}
