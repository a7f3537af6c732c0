package it.zenvetec.tw0708.beans.compactDiscs;

import it.zenvetec.tw0708.beans.user.UserManager;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.List;

/**
 * Describes the details of a store of compact discs of a particular user
 * 
 */
public interface ICompactDiscsManager {
	/**
	 * Gets the owner of the collection of compact discs
	 * 
	 * @return owner of the collection of compact discs
	 */
	UserManager getOwner();
	/**
	 * Sets the owner of the collection of compact discs
	 * 
	 * @param owner owner of the collection of compact discs
	 */
	void setOwner(UserManager owner);	
	/**
	 * Gets a generic property of the collection
	 * 
	 * @return value of the property
	 */
	String getSomeProperty();
	/**
	 * Sets a generic property of the collection
	 * 
	 * @param someProperty value of the property
	 */
	void setSomeProperty(String someProperty);	
	/**
	 * Getter for list of compact discs
	 * 
	 * @return list of compact discs
	 */
	List<CompactDiscTO> getCompactDiscs();
	/**
	 * Sets list of compact discs
	 * 
	 * @param compactDiscs list of compact discs
	 */
	void setCompactDiscs(List<CompactDiscTO> compactDiscs);
	/**
	 * Gets the number of managed compact discs for the collection
	 * 
	 * @return the number of compact discs in the collection, {@code -1} if the list is {@code null}
	 */
	int getCollectionSize();
}
