/*
 * Plain bean carrying one user row, with a constructor for the name and the stored password bytes;
 * the other fields are filled through setters.
 */
package it.zenvetec.tw0708.web.dao;

/**
 * Transfer object of a user; the password is kept as the bytes stored on the database.
 */
public class UserTO {
	private int id;
	private String name;
	private String surname;
	private String address;
	private long matriculation;
	private String nick;
	/**
	 * Holds the array it is given, not a copy.
	 */
	private byte[] password;

	public UserTO() {
	}

	/**
	 * Sets only the name and password; the id stays 0 and the other fields stay null until set.
	 */
	public UserTO(String name, byte[] password) {
		this.name = name;
		this.password = password;
	}

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getSurname() { return surname; }
	public void setSurname(String surname) { this.surname = surname; }

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }

	public long getMatriculation() { return matriculation; }
	public void setMatriculation(long matriculation) { this.matriculation = matriculation; }

	public String getNick() { return nick; }
	public void setNick(String nick) { this.nick = nick; }

	public byte[] getPassword() { return password; }
	public void setPassword(byte[] password) { this.password = password; }

	@Override
	public String toString() {
		// Prints every field except the password, e.g. "User #0: name=testuser, surname=null,
		// ...".
		return "User #" + id + ": name=" + name + ", surname=" + surname + ", address=" + address
				+ ", matriculation=" + matriculation + ", nick=" + nick;
	}
}
