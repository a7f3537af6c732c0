/*
 * Abstract DAO source; subclasses choose the CompactDiscDAO that getCompactDiscDAO returns.
 */
package it.zenvetec.tw0708.dao;

public abstract class DAOFactory {
	public abstract CompactDiscDAO getCompactDiscDAO();
}
