package it.zenvetec.tw0708.beans.user;

/**
 * An Interface-based {@link UserManager user manager}.
 */
public class InterfaceBasedUserManager implements IUserManager {

	/**
	 * Stays "unknown" until setName runs; afterwards it may be null.
	 */
	private String name = "unknown";

	public String getName() {
		return name;
	}

	/*
	 * This bean allows its property to be set to a null value: this is a
	 * poorly-configured setter ;)
	 */
	public void setName(String newValue) {
		name = newValue;
	}

	public String load() {
		return "sampleJSF";
	}
}
