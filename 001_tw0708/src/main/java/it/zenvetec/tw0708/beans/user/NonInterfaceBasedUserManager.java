package it.zenvetec.tw0708.beans.user;

/**
 * A Non-Interface-based user manager.
 */
public class NonInterfaceBasedUserManager {

	/**
	 * Same "unknown" default as InterfaceBasedUserManager; setName accepts null without checking.
	 */
	private String name = "unknown";

	/**
	 * Get user's name.
	 * 
	 * @return user's name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set user's name.
	 * 
	 * @param newValue
	 *            the new user's name
	 */
	public void setName(String newValue) {
		name = newValue;
	}

	/**
	 * Get the name of the JSF view to be rendered.
	 * 
	 * @return the JSF view to be rendered
	 */
	public String load() {
		return "sampleJSF";
	}
}
