package it.zenvetec.tw0708.beans.compactDiscs;

import it.zenvetec.tw0708.beans.user.UserManager;
import it.zenvetec.tw0708.dao.DAOFactory;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.support.MethodReplacer;

/**
 * A bean whose method replaces functionality in the method injection
 * example.
 * <p>
 * Injected members {@link #setOwner(UserManager) owner} and
 * {@link #setFactory(DAOFactory) factory} are left here just to demonstrate how
 * method replacements may have dependencies.
 * </p>
 */
public class CompactDiscsManagerMethodReplacer implements MethodReplacer {

	private static Logger logger = Logger.getRootLogger();
	
	private UserManager owner;

	private DAOFactory factory;

	/**
	 * @param owner
	 *            the owner to set
	 */
	public void setOwner(UserManager owner) {
		this.owner = owner;
	}

	/**
	 * @param factory
	 *            the factory to set
	 */
	public void setFactory(DAOFactory factory) {
		this.factory = factory;
	}

	public int getCollectionSize() {
		logger.warn("This useless class and its method are here just to demonstrate how method injection can replace execution of bean methods with other beans' ones");
		try {
			// Twice the owner's disc count, e.g. three discs give 6.
			return factory.getCompactDiscDAO().getCompactDiscs(owner.getName())
					.size() * 2;

		} catch (Exception e) {
			// Any failure, such as an unset owner or factory, gives -2, which no even non-negative
			// count can equal.
			return -2;
		}
	}

	/**
	 * Answers the replaced method with {@link #getCollectionSize()}.
	 */
	public Object reimplement(Object obj, Method method, Object[] args) {
		return getCollectionSize();
	}
}
