package it.zenvetec.tw0708.dao.fake;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This fake DAO is useful for testing purposes
 */
public class FakeCompactDiscDAO implements CompactDiscDAO {
	/**
	 * List of compact discs managed by this fake DAO.
	 */
	private List<CompactDiscTO> compactDiscs;
	/**
	 * In order to make this fake DAO effective,
	 * at least one instance of {@link CompactDiscTO}
	 * instance must be specified.
	 * 
	 * <p>If this DAO is a singleton then this method
	 * could be invoked exactly one time. This is not
	 * enforced in any way by the aforementioned Java object.
	 */
	public void setCompactDiscs(List<CompactDiscTO> compactDiscs) {
		// Keeps the given list itself, so addCompactDiscs and removeCompactDiscs also change the
		// caller's list.
		this.compactDiscs = compactDiscs;
	}
	
	@Override
	public List<CompactDiscTO> getCompactDiscs(String username) {
		// Always a new list: empty when nothing is stored or nothing matches, never null.
		List<CompactDiscTO> result = new ArrayList<CompactDiscTO>();
		if(compactDiscs != null && compactDiscs.size() > 0){
			for(CompactDiscTO compactDisc : compactDiscs){
				// A stored disc with a null owner throws NullPointerException here. Clones are
				// returned so callers cannot alter stored entries.
				if(compactDisc.getOwner().equals(username)){
					result.add((CompactDiscTO)compactDisc.clone());
				}
			}
		}
		return result;
	}
	@Override
	public void addCompactDiscs(CompactDiscTO compactDisc) {
		if(compactDisc == null){
			return;
		}
		if(compactDiscs == null){
			compactDiscs = new ArrayList<CompactDiscTO>();
		}
		// Stores a clone, so later changes to the caller's object are not seen here.
		compactDiscs.add((CompactDiscTO)compactDisc.clone());
	}
	@Override
	public void removeCompactDiscs(CompactDiscTO compactDisc) {
		if(compactDisc == null){
			return;
		}
		if(compactDiscs == null){
			return;
		}
		// Matching uses CompactDiscTO.equals; stored entries are clones, not the objects callers
		// passed in.
		compactDiscs.remove(compactDisc);
	}
}
