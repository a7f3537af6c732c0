package it.zenvetec.tw0708.dao.tx.jdbc;

import it.zenvetec.tw0708.dao.CompactDiscDAO;
import it.zenvetec.tw0708.dao.CompactDiscTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * A very simple {@link CompactDiscDAO data-access-object interface}'s
 * implementation using JDBC infrastructure supported by Spring Framework.
 * 
 * @see JdbcTemplate
 */
public class JdbcTemplateTxCompactDiscDAO implements CompactDiscDAO {

	private JdbcTemplate jdbcTemplate;

	private static final String TABLE = "compactDiscs";

	private static final String ID = "id";

	private static final String OWNER = "owner";

	private static final String AUTHOR = "author";

	private static final String TITLE = "title";

	/**
	 * Set a datasource for developed data-access-object to be able to work: the
	 * method looks like a setter for a property, since the related field type
	 * is {@link JdbcTemplate}, which is constructed against a given
	 * {@link DataSource datasource} itself.
	 * 
	 * @param dataSource
	 *            the datasource against whose the constructed
	 *            {@link JdbcTemplate jdbcTemplate} works
	 */
	public void setDataSource(DataSource dataSource) {
		// Each call replaces the template; it must run before any other method, since they all use
		// it.
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	public List<CompactDiscTO> getCompactDiscs(String username) {
		// The raw RowMapper yields an untyped collection, so each row is cast below.
		Collection results = jdbcTemplate.query(
				"select * from compactDiscs where owner = ?",
				new Object[] { username }, new CompactDiscRowMapper());

		List<CompactDiscTO> compactDiscs = new ArrayList<CompactDiscTO>();
		for (Object result : results) {
			compactDiscs.add((CompactDiscTO) result);
		}
		return compactDiscs;
	}

	public void addCompactDiscs(CompactDiscTO compactDisc) {
		// The id column is left out so the identity column assigns it; the argument's id is
		// ignored.
		jdbcTemplate
				.update(
						"insert into compactDiscs (owner, author, title) values (?, ?, ?)",
						new Object[] { compactDisc.getOwner(),
								compactDisc.getAuthor(),
								compactDisc.getTitle() });
	}

	public void removeCompactDiscs(CompactDiscTO compactDisc) {
		// Matches on id alone; if no row has that id, nothing happens.
		jdbcTemplate.update("delete from compactDiscs where id = ?",
				new Object[] { new Integer(compactDisc.getId()) });
	}

	public void createTable() {
		try {
			// Any failure, including an already existing table, is swallowed, so repeated calls do
			// not throw.
			jdbcTemplate
					.execute("create table compactDiscs (id integer not null identity, "
							+ "owner varchar(100), "
							+ "author varchar(100), "
							+ "title varchar(100), "
							+ "unique ( id ) )");
		} catch (Exception e) {
			// failures while creating the table are ignored
		}
	}

	private class CompactDiscRowMapper implements RowMapper {
		CompactDiscRowMapper() {
		}

		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			CompactDiscTO compactDisc = new CompactDiscTO();
			// These column names must match the ones created by createTable.
			compactDisc.setId(rs.getInt(ID));
			compactDisc.setOwner(rs.getString(OWNER));
			compactDisc.setAuthor(rs.getString(AUTHOR));
			compactDisc.setTitle(rs.getString(TITLE));
			return compactDisc;
		}
	}
}
