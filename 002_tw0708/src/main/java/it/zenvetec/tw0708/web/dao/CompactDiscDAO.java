/*
 * Contract for compact-disc persistence, with listings and counts either over all owners or for
 * one owner id, plus a paged listing by first row and row count.
 */
package it.zenvetec.tw0708.web.dao;

import java.util.Collection;
import java.util.List;

public interface CompactDiscDAO {
	public int insertCompactDisc(CompactDiscTO cd);

	public boolean deleteCompactDisc(CompactDiscTO cd);

	public CompactDiscTO findCompactDisc(int tag);

	public boolean updateCompactDisc(CompactDiscTO cd);

	public Collection<CompactDiscTO> getCompactDiscs();

	public int getCompactDiscNumber();

	public Collection<CompactDiscTO> getCompactDiscs(int ownerId);

	public int getCompactDiscNumber(int ownerId);

	public List<CompactDiscTO> getCompactDiscs(int ownerId, int firstRow,
			int rowCount);
}
