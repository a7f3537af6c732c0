/*
 * Contract for user persistence: insert, delete, update, lookup by id or name, and listing all
 * users.
 */
package it.zenvetec.tw0708.web.dao;

import java.util.Collection;

public interface UserDAO {
	public int insertUser(UserTO user);

	public boolean deleteUser(UserTO user);

	public UserTO findUser(int tag);

	public UserTO findUser(String name);

	public boolean updateUser(UserTO user);

	public Collection<UserTO> getUsers();

}
