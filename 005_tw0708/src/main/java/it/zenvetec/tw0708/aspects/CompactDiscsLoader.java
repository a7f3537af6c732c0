package it.zenvetec.tw0708.aspects;

import it.zenvetec.tw0708.beans.compactDiscs.CompactDiscsManager;
import it.zenvetec.tw0708.beans.user.UserManager;
import it.zenvetec.tw0708.dao.DAOFactory;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;

/**
 * Instances of this bean are used in order to retrieve from persistence
 * the list of compact discs of the owner and load them into the
 * {@link CompactDiscsManager} instance targeted by the join point.
 */
public class CompactDiscsLoader{
	/**
	 * Invoke this logger in order to produce runtime information
	 */
	private Logger logger;
	/**
	 * Refers to the factory of DAOs used to retrieve
	 * the compact discs of the owner
	 */
	private DAOFactory factory;	
	/**
	 * Refers to the owner of the compact discs to be loaded.
	 * 
	 * @see {@link UserManager}
	 */
	private UserManager owner;
	
	/**
	 * @see {@link #logger}
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * @see {@link #owner}
	 */
	public void setOwner(UserManager owner) {
		this.owner = owner;
	}

	/**
	 * @see {@link #factory}
	 */
	public void setFactory(DAOFactory factory) {
		this.factory = factory;
	}
	
	/**
	 * Gets the target (it must be an instance of {@link CompactDiscsManager})
	 * and replaces its list of compact discs with the one retrieved
	 * by the configured {@link DAOFactory} instance.
	 * 
	 * @param joinpoint reference to the join point, it contains information
	 * about the method being executed
	 */
	public void loadCompactDiscs(JoinPoint joinpoint) {
		// The cast throws ClassCastException when the advised target is not a CompactDiscsManager,
		// so the advice must only be bound to methods of that class.
		CompactDiscsManager compactDiscsManager =
			(CompactDiscsManager)joinpoint.getTarget();
		// retrieving compact discs from persistence
		logger.warn("Retrieving compact disc collection via DAO");
		// Needs logger, factory and owner set beforehand. The owner's name picks the discs, and a
		// null list from the DAO becomes an empty list in the setter.
		compactDiscsManager.setCompactDiscs(
			factory.getCompactDiscDAO().getCompactDiscs(owner.getName()));
	}	
}
