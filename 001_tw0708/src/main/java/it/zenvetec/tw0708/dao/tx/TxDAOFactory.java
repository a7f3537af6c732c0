/*
 * Returns whichever CompactDiscDAO was injected through setTxCompactDiscDAO, and returns null
 * until that setter has run.
 */
package it.zenvetec.tw0708.dao.tx;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.DAOFactory;

/**
 * A factory of data-access-objects which support transactions.
 */
public class TxDAOFactory extends DAOFactory {

	/**
	 * Package-private, so code in the same package can also set it directly.
	 */
	CompactDiscDAO txCompactDiscDAO;

	public void setTxCompactDiscDAO(CompactDiscDAO txCompactDiscDAO) {
		this.txCompactDiscDAO = txCompactDiscDAO;
	}

	@Override
	public CompactDiscDAO getCompactDiscDAO() {
		return txCompactDiscDAO;
	}
}
