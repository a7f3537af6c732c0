package it.zenvetec.tw0708.dao;

import java.util.List;

/**
 * Data-access-object interface for the compact discs of a user.
 */
public interface CompactDiscDAO {
	/**
	 * Gets the compact discs owned by a user
	 * 
	 * @param username name of the owner
	 * @return the compact discs of that owner
	 */
	List<CompactDiscTO> getCompactDiscs(String username);
	/**
	 * Stores a compact disc
	 * 
	 * @param compactDisc the compact disc to be stored
	 */
	void addCompactDiscs(CompactDiscTO compactDisc);
	/**
	 * Removes a stored compact disc
	 * 
	 * @param compactDisc the compact disc to be removed
	 */
	void removeCompactDiscs(CompactDiscTO compactDisc);
}
