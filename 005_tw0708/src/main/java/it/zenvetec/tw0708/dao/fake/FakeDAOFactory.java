package it.zenvetec.tw0708.dao.fake;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.DAOFactory;

/**
 * This DAO factory provides a collection of
 * fake DAOs.
 */
public class FakeDAOFactory extends DAOFactory{
	/**
	 * @see #getCompactDiscDAO()
	 * @see CompactDiscDAO
	 */
	CompactDiscDAO fakeCompactDiscDAO;
	/**
	 * @see {@link #fakeCompactDiscDAO}
	 */
	public void setFakeCompactDiscDAO(CompactDiscDAO fakeCompactDiscDAO) {
		this.fakeCompactDiscDAO = fakeCompactDiscDAO;
	}
	@Override
	public CompactDiscDAO getCompactDiscDAO() {
		// Same injected instance on every call, and null until the setter runs, which makes the
		// loader throw.
		return fakeCompactDiscDAO;
	}
}
