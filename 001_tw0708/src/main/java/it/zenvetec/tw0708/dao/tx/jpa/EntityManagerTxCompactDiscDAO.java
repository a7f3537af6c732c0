/*
 * Stores compact discs with JPA. Each CompactDiscTO is wrapped in a CompactDiscEntity on the way
 * in, and query results are turned back into transfer objects on the way out. The EntityManager is
 * supplied through @PersistenceContext, and the logger is used only when a removal finds nothing.
 */
package it.zenvetec.tw0708.dao.tx.jpa;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.log4j.Logger;

/**
 * An {@link CompactDiscDAO interface}'s implementation with transactional
 * semantic. The implementation is based on Java Persistence API (JPA).
 * 
 * @see EntityManager
 */
public class EntityManagerTxCompactDiscDAO implements CompactDiscDAO {

	@PersistenceContext
	private EntityManager em;

	private Logger logger;

	/**
	 * Inject a {@link Logger logger}.
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public List<CompactDiscTO> getCompactDiscs(String username) {
		Query query = em
				.createQuery("from CompactDiscEntity as cd where cd.owner = :username");
		// A named parameter keeps the username out of the query text.
		query.setParameter("username", username);
		List<CompactDiscTO> result = new ArrayList<CompactDiscTO>();
		List queryResultList = query.getResultList();
		if (queryResultList == null) {
			return result;
		}
		for (Object queryResultObject : queryResultList) {
			result.add(((CompactDiscEntity) queryResultObject)
					.toTransferObject());
		}
		return result;
	}

	public void addCompactDiscs(CompactDiscTO compactDiscTO) {
		// An id of 0 marks a disc not yet stored. For example, a new disc with id 0 is persisted
		// and gets a generated id, while one with id 5 is merged.
		if (compactDiscTO.getId() == 0) {
			em.persist(new CompactDiscEntity(compactDiscTO));
		} else {
			em.merge(new CompactDiscEntity(compactDiscTO));
		}
	}

	public void removeCompactDiscs(CompactDiscTO compactDiscTO) {
		// Only the id is used for the lookup; the argument's other fields are ignored.
		CompactDiscEntity persistentCompactDisc = em.find(
				CompactDiscEntity.class, compactDiscTO.getId());

		if (persistentCompactDisc != null) {
			em.remove(persistentCompactDisc);
		} else {
			// When the id is absent, the miss is only logged, so the caller sees no error.
			logger.warn("Could not find compact disc entity with id = "
					+ compactDiscTO.getId());
		}
	}
}
