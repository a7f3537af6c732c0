/*
 * Keeps compact discs in an in-memory list and filters them by owner. Adding and reading both go
 * through clone(), so the list stores and returns clone() results rather than the caller's
 * objects.
 */
package it.zenvetec.tw0708.dao.fake;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.ArrayList;
import java.util.List;

/**
 * A hand-written, stateful implementation of {@link CompactDiscDAO data-access-
 * object interface}.
 */
public class FakeCompactDiscDAO implements CompactDiscDAO {

	/**
	 * Stays null until setCompactDiscs or the first addCompactDiscs call, and each method treats
	 * null as an empty store.
	 */
	private List<CompactDiscTO> compactDiscs;

	public void setCompactDiscs(List<CompactDiscTO> compactDiscs) {
		this.compactDiscs = compactDiscs;
	}

	public List<CompactDiscTO> getCompactDiscs(String username) {
		List<CompactDiscTO> result = new ArrayList<CompactDiscTO>();
		// With no list or an empty one, the result stays empty; a disc matches only when its owner
		// equals the username exactly.
		if (compactDiscs != null && compactDiscs.size() > 0) {
			for (CompactDiscTO compactDisc : compactDiscs) {
				if (compactDisc.getOwner().equals(username)) {
					result.add((CompactDiscTO) compactDisc.clone());
				}
			}
			return result;
		}
		return result;
	}

	public void addCompactDiscs(CompactDiscTO compactDisc) {
		if (compactDisc == null) {
			return;
		}
		if (compactDiscs == null) {
			// The list is created here when first needed, so adding works without a configured
			// list.
			compactDiscs = new ArrayList<CompactDiscTO>();
		}
		compactDiscs.add((CompactDiscTO) compactDisc.clone());
	}

	public void removeCompactDiscs(CompactDiscTO compactDisc) {
		if (compactDisc == null) {
			return;
		}
		if (compactDiscs == null) {
			return;
		}
		// List.remove drops only the first element equal to the argument, so matching depends on
		// CompactDiscTO's equals.
		compactDiscs.remove(compactDisc);
	}
}
