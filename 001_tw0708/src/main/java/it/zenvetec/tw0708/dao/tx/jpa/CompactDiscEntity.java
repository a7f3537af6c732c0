/*
 * Maps compact discs to JPA by subclassing CompactDiscTO. Its getters are overridden so
 * annotations can sit on them, and toTransferObject turns an entity back into a CompactDiscTO.
 */
package it.zenvetec.tw0708.dao.tx.jpa;

import it.zenvetec.tw0708.dao.CompactDiscTO;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An entity bean class for storing {@link CompactDiscTO compact discs}.
 * 
 * @see Entity
 */
@Entity
public class CompactDiscEntity extends CompactDiscTO {

	public CompactDiscEntity() {
	}

	public CompactDiscEntity(CompactDiscTO cdto) {
		// All four fields are taken, the id included, so a nonzero id carries over to the entity.
		super(cdto.getId(), cdto.getOwner(), cdto.getAuthor(), cdto.getTitle());
	}

	public CompactDiscTO toTransferObject() {
		return (CompactDiscTO) super.clone();
	}

	@Override
	public String getAuthor() {
		return super.getAuthor();
	}

	@Override
	@Id
	@GeneratedValue
	public int getId() {
		return super.getId();
	}

	@Override
	public String getOwner() {
		return super.getOwner();
	}

	@Override
	public String getTitle() {
		return super.getTitle();
	}
}
