/*
 * Implements CompactDiscDAO with every operation throwing UnsupportedOperationException, so any
 * use fails at the call instead of returning data.
 */
package it.zenvetec.tw0708.dao.tx.jdbc;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.List;

/**
 * A dummy data-access-object whose operations are all unsupported.
 */
public class UnsupportedOperationTxCompactDiscDAO implements CompactDiscDAO {

	/**
	 * No argument is examined; the exception is thrown even for null.
	 */
	public List<CompactDiscTO> getCompactDiscs(String username) {
		throw new UnsupportedOperationException();
	}

	public void addCompactDiscs(CompactDiscTO compactDisc) {
		throw new UnsupportedOperationException();
	}

	public void removeCompactDiscs(CompactDiscTO compactDisc) {
		throw new UnsupportedOperationException();
	}

}
