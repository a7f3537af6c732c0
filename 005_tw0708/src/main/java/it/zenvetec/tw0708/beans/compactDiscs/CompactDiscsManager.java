package it.zenvetec.tw0708.beans.compactDiscs;

import it.zenvetec.tw0708.beans.user.UserManager;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link ICompactDiscsManager} that supports
 * compact discs management for one user.
 * 
 * <p>In the context of this project, managing compact discs is limited
 * to storing a valid list of TO instances.
 * 
 * <p>Please see {@link ICompactDiscsManager} interface for details on
 * methods' functionalities.
 */
public class CompactDiscsManager implements ICompactDiscsManager{
	/**
	 * Do not allow the instantiation of this class outside of its package
	 */
	CompactDiscsManager(){}
	/**
	 * See interface description.
	 * 
	 * @see {@link UserManager}, {@link CompactDiscTO}
	 */
	private UserManager owner;
	/**
	 * See interface description.
	 * 
	 * @see {@link UserManager}, {@link CompactDiscTO}
	 */
	private String someProperty;
	/**
	 * See interface description.
	 * 
	 * @see {@link UserManager}, {@link CompactDiscTO}
	 */
	private List<CompactDiscTO> compactDiscs;
	/**
	 * @see {@link ICompactDiscsManager#getOwner()};
	 */
	public UserManager getOwner(){
		return owner;
	}
	/**
	 * @see {@link ICompactDiscsManager#setOwner(UserManager)};
	 */
	public void setOwner(UserManager owner){
		this.owner = owner;
	}
	/**
	 * @see {@link ICompactDiscsManager#getSomeProperty()};
	 */
	public String getSomeProperty() {
		return someProperty;
	}
	/**
	 * @see {@link ICompactDiscsManager#setSomeProperty(String)};
	 */
	public void setSomeProperty(String someProperty) {
		this.someProperty = someProperty;
	}
	/**
	 * @see {@link ICompactDiscsManager#getCompactDiscs()};
	 */
	public List<CompactDiscTO> getCompactDiscs() {
		return compactDiscs;
	}
	/**
	 * @see {@link ICompactDiscsManager#setCompactDiscs(List)};
	 */
	public void setCompactDiscs(List<CompactDiscTO> compactDiscs) {
		// A null argument is replaced by a new empty list, so after any call to this setter the
		// list is never null. A non-null list is stored by reference, so the caller's later
		// changes show through.
		if(compactDiscs != null){
			this.compactDiscs = compactDiscs;
		}
		else{
			this.compactDiscs = new ArrayList<CompactDiscTO>();
		}
	}
	/**
	 * @see {@link ICompactDiscsManager#getCollectionSize()};
	 */
	public int getCollectionSize(){
		// Until setCompactDiscs is first called the list is null; size() then throws and -1 is
		// returned, as the interface states.
		try{ return compactDiscs.size(); } catch(Exception e){ return -1; }
	}
}
