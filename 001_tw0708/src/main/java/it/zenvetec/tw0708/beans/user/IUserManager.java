package it.zenvetec.tw0708.beans.user;

/**
 * The interface implemented by our UserManager.
 */
public interface IUserManager {

	/**
	 * Get user's name.
	 * 
	 * @return user's name
	 */
	String getName();

	/**
	 * Set user's name.
	 * 
	 * @param newValue
	 *            the new user's name
	 */
	void setName(String newValue);

	/**
	 * Get the name of the JSF view to be rendered.
	 * 
	 * @return the JSF view to be rendered
	 */
	String load();
}
