package it.zenvetec.tw0708.beans.user;

/**
 * In this prototype, just stores the name of a user,  name="unknown" when user name is not provided
 * 
 */
public class UserManager {
	/**
	 * Keeps track of the user name
	 */
	private String name="unknown";
	
	/**
	 * Gets the name of the user
	 * 
	 * @return name of the user
	 */
	public String getName() {
		return name;
	}
	/**
	 * Sets the name of the user
	 */
	public void setName(String v) {
		// No null check: null replaces the "unknown" default and getName then returns null.
		name= v;
	}
	
	/**
	 * emulates a bean that loads with some properties...
	 * this method could be enriched by an interaction with the model to recover more data about the user
	 * 
	 */
	public String load() {
		// Returns a fixed string and reads or changes no field.
		return "sampleJSF";
	}

}
