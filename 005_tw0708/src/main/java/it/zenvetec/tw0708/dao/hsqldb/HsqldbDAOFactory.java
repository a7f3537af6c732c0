/*
 * A DAOFactory whose getCompactDiscDAO returns no DAO: every call throws a RuntimeException.
 */
package it.zenvetec.tw0708.dao.hsqldb;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.DAOFactory;

public class HsqldbDAOFactory extends DAOFactory{

	@Override
	public CompactDiscDAO getCompactDiscDAO() {
		throw new RuntimeException("Not supported, yet!!");
	}

}
