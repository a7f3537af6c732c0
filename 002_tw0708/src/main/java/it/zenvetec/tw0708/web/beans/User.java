package it.zenvetec.tw0708.web.beans;

import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.dao.UserDAO;
import it.zenvetec.tw0708.web.dao.UserTO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class User {
	private String name;
	private byte[] password;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param newValue
	 *            the name to set
	 */
	public void setName(String newValue) {
		this.name = newValue;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		System.out.println("password digested bytes are "+password);
		if (password == null || password.length == 0) {
			return "";			
		}
		return new String(password);
	}

	/**
	 * @param newValue
	 *            the password to set
	 */
	public void setPassword(String newValue) {
		this.password = digest(newValue);
	}
	
	public byte[] getPasswordAsBytes(){
		return password;
	}

	private byte[] digest(String password) {
		System.out.println("received password");
		
		if(password == null) return new byte[0];
		
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			return md.digest(password.getBytes());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// In case of a NoSuchAlgorithmException return a string as
			// digested password.
			return password.getBytes();
		}
	}

	public String login() {
		UserTO existing_user = DAOFactory
				.getDAOFactory(DAOFactory.HSQLDB).getUserDAO().findUser(name);
		
		// If there is no such user in the database, go on to the creation
		// of a new user with that name.
		 if (existing_user == null){
		 	return "create";
		 }

		// If the password is wrong, don't go on.
		if (!MessageDigest.isEqual(password, existing_user.getPassword())) {
			return "wrong";
		}

		// If the user was found log in with it.
		return "main";
	}

	public String createNew() {
		UserDAO user_dao = DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO();
		UserTO existing_user = user_dao.findUser(name);
		// If there is no such user in the database, create it.
		if (existing_user == null) {
			user_dao.insertUser(new UserTO(name, password));
			return "main";
		} else {
			return "already";
		}
	}
	
	
	public boolean compare(String password){
		byte[] candidate;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			candidate = md.digest(password.getBytes());
		} catch (Exception e) {
			candidate = new byte[0]; 
		}
		return MessageDigest.isEqual(this.password, candidate);
	}
}
