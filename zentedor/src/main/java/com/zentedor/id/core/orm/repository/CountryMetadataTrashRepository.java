/*
 * Stores and reads rows of the country_metadata_trash table through plain JDBC, and writes a row
 * to audit_log for the audited operations while a user is signed in. Most operations come in
 * pairs: a form without a connection opens one from the store, turns off auto-commit, calls the
 * connection form, commits and always closes; the connection form runs the SQL and does nothing
 * when handed a null connection. Only a SQLException reaching that outer catch triggers a
 * rollback; the RuntimeException thrown by connection forms passes through it, though the
 * connection is still closed in finally. Audit rows use the caller's connection, so they commit or
 * roll back with the change they record.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CountryMetadataTrash;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class CountryMetadataTrashRepository {

	private static final Logger log = LogManager.getLogger(CountryMetadataTrashRepository.class);
	/**
	 * Source of every connection opened by the forms without a connection; setStore must be called
	 * before any of them, or the getConnection call fails on a null field.
	 */
	IStore store;
	
	public void setStore(IStore store) {
		this.store = store;
	}


	public IStore getStore() {
		return (store);
	}

	/**
	 * Called on every audited path. It returns null when the security context holds no
	 * authentication, and any Authentication other than BasicAuthenticationToken throws, which
	 * aborts the calling operation.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) return null;
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}

	/**
	 * Writes nothing when no user is signed in, checked through userId() here even though the
	 * userId parameter is what gets stored. The time is the local clock with no zone, the table
	 * name is fixed, and a null row_pk is stored as is for searches.
	 */
	public void auditInsert(Long row_pk,Connection con, Long userId, String actionType) {
		if (userId() == null) return;
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk)" + " values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "country_metadata_trash");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Commits the new row and its "create" audit row together, since both run on the one
	 * connection.
	 */
	public void insert(CountryMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Two paths: with no id the database generates it and the RETURNING clause hands it back; with
	 * an id set, that value is inserted as given.
	 */
	public void insert(CountryMetadataTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getCountryId() == null) {
					ps = con.prepareStatement("insert into country_metadata_trash"
						+ " (country_name)"
						+ " values (?) RETURNING country_id");
					ps.setObject(1, bean.getCountryName());
				} else {
					ps = con.prepareStatement("insert into country_metadata_trash"
					+ " (country_id, country_name)"
					+ " values (?,?)");
					ps.setObject(1, bean.getCountryId());
					ps.setObject(2, bean.getCountryName());
				}
				// When the id was given, the plain insert yields an update count, so getResultSet
				// is null here; it is only read in the null-id branch below.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getCountryId()==null) {
					if (rs.next()) {
						// Writes the generated key back into the caller's bean, e.g. a bean with a
						// null id becomes id 42 if the database assigned 42.
						bean.setCountryId(rs.getLong(1));
					}
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and reads the id the bean now holds, so an id
			// must be set by this point.
			auditInsert(bean.getCountryId().longValue(),con, userId(), "create");
		}
	}

	public void save(CountryMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * There is no update path: saving always inserts, with the same id rules as insert.
	 */
	public void save(CountryMetadataTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	public void delete(CountryMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Deletes then audits with the "delete" label on the same connection; with a null id the SQL
	 * compares country_id=null, which matches no row, and the audit row gets a null key.
	 */
	public void delete(CountryMetadataTrash bean, Connection con) {
		Long id = bean.getCountryId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * The audit happens here, not in the connection form, so callers of deleteById(id, con) get no
	 * audit row.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// A null id throws here, after the delete ran; this is not a SQLException, so it skips
			// the rollback branch.
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The id is a Long, so the concatenated text can only be digits, a minus sign or
				// "null".
				stmt.executeUpdate("delete from country_metadata_trash where country_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Delegates without auditing; only purgeById(Long) records "permanent delete".
	 */
	public void purge(CountryMetadataTrash bean, Connection con) {
		Long id = bean.getCountryId();
		purgeById(id, con);
	}

	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs the same statement as deleteById; the two differ only in the audit label their wrappers
	 * write.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from country_metadata_trash where country_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Always opens its own connection through restoreById(Long), so it cannot join a caller's
	 * transaction.
	 */
	public void restore(CountryMetadataTrash bean) {
		Long id = bean.getCountryId();
		restoreById(id);
	}

	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "restore");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies first, then deletes, so a failed copy (for instance a key clash in country_metadata)
	 * throws before the trash row is removed; an id that matches nothing makes both statements
	 * affect zero rows.
	 */
	public void restoreById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into country_metadata (country_id, country_name) select country_id, country_name from country_metadata_trash where country_id=" + id);
				stmt.executeUpdate("delete from country_metadata_trash where country_id=" + id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The null check only matters if no list was assigned; the connection form itself always
	 * returns a list, possibly empty.
	 */
	public List<CountryMetadataTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<CountryMetadataTrash> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (beans != null) {
			return beans;
		} else {
			return new ArrayList<CountryMetadataTrash>();
		}
	}

	/**
	 * The batch_id range is half-open: offset 100 with batchSize 50 selects batch_id >= 100 and <
	 * 150.
	 */
	public List<CountryMetadataTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from country_metadata_trash where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				} else {
					// The extra query is raw SQL joined with "and"; under SQL precedence an OR
					// inside it binds outside the range, so such a condition must be wrapped in
					// parentheses by the caller.
					sqlQuery = "select * from country_metadata_trash where batch_id>=" + offset + " and batch_id<" + ((offset + batchSize)) + " and " + query;
				}
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
					while (rs.next()) {
						CountryMetadataTrash bean = new CountryMetadataTrash();
						// Only country_id and country_name are mapped; batch_id serves as a filter
						// and is not read into the bean.
						bean.setCountryId(rs.getLong("country_id"));
						bean.setCountryName(rs.getString("country_name"));
						beans.add(bean);
					}
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<CountryMetadataTrash> find(String where) {
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The where text must be a non-empty SQL condition, since it is appended straight after
	 * "where".
	 */
	public List<CountryMetadataTrash> find(String where, Connection con) {
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		if (con != null) {
			try {
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select * from country_metadata_trash where " + where)) {
					while (rs.next()) {
						CountryMetadataTrash bean = new CountryMetadataTrash();
						bean.setCountryId(rs.getLong("country_id"));
						bean.setCountryName(rs.getString("country_name"));
						beans.add(bean);
					}
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public HashMap<Long, String> findAll() {
		Connection con = store.getConnection();
		HashMap<Long, String> beans = new HashMap<Long, String>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Maps each country_id to its name; an empty table or a null connection gives an empty map,
	 * and a repeated id keeps the name of the last row read.
	 */
	public HashMap<Long, String> findAll(Connection con) {
		HashMap<Long, String> beans = new HashMap<Long, String>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from country_metadata_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					beans.put(rs.getLong("country_id"), rs.getString("country_name"));
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	public CountryMetadataTrash findByCountryId(Long countryId) {
		Connection con = store.getConnection();
		CountryMetadataTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByCountryId(countryId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}

	/**
	 * Returns the first matching row or null when none matches; SQLException is declared rather
	 * than wrapped, so the wrapper's rollback branch does handle it.
	 */
	public CountryMetadataTrash findByCountryId(Long countryId, Connection con) throws SQLException {
		CountryMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from country_metadata_trash where country_id=" + countryId)) {
				if (rs.next()) {
					bean = new CountryMetadataTrash();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
				}
			}
		}
		return bean;
	}

	public List<CountryMetadataTrash> findByCountryName(String countryName) {
		Connection con = store.getConnection();
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByCountryName(countryName, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Matches the name exactly, unlike the substring match in buildQuery; the value is quoted by
	 * QueryUtil before it is placed in the SQL text.
	 */
	public List<CountryMetadataTrash> findByCountryName(String countryName, Connection con) throws SQLException {
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		CountryMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from country_metadata_trash where country_name=" + QueryUtil.quoteIfNonNull(countryName));
			while (rs.next()) {
				bean = new CountryMetadataTrash();
				bean.setCountryId(rs.getLong("country_id"));
				bean.setCountryName(rs.getString("country_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Returns -1 for a null connection or an empty result, so -1 means "not counted" rather than
	 * zero rows.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try {
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select count(*) from country_metadata_trash where " + where)) {
					if (rs.next()) {
						return (rs.getLong(1));
					}
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Same count as above with no condition; -1 again stands for no connection.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from country_metadata_trash");
				if (rs.next()) {
					return (rs.getLong(1));
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Each non-null field of the filter adds one condition, joined by AND when and is true and OR
	 * when false; and is only unboxed when both fields are set, so it may be null otherwise. E.g.
	 * id 5, name "a_b", and false gives "where country_id = ? or country_name like ?" with
	 * parameters 5 and "%a\_b%".
	 */
	public List<CountryMetadataTrash> buildQuery(CountryMetadataTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<CountryMetadataTrash> beans = new ArrayList<CountryMetadataTrash>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from country_metadata_trash");
							if (filter.getCountryId() != null) {
								if (first) {
									query.append(" where ");
									first = false;
								} else {
									if (and) {
										query.append(" and ");
									} else {
										query.append(" or ");
									}
								}
								query.append("country_id = ?");
							}
							if (filter.getCountryName() != null) {
								if (first) {
									query.append(" where ");
									first = false;
								} else {
									if (and) {
										query.append(" and ");
									} else {
										query.append(" or ");
									}
								}
								query.append("country_name like ?");
							}
// Only word characters, whitespace, dots and commas are allowed; any other character is rejected
// before a connection is opened.
if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
if (orderBy != null) {
query.append(" order by " + orderBy);
}
// limit and offset are Longs, so only numbers reach the SQL text.
if (limit != null) {
query.append(" limit " + limit);
}
if (offset != null) {
query.append(" offset " + offset);
}
// Uses the store connection with its default auto-commit, so this search has no commit or rollback
// of its own.
Connection con = store.getConnection();
PreparedStatement ps = null;
try {
ps = con.prepareStatement(query.toString());
// Parameters must be bound in the same order the conditions were appended above, or the values
// land in the wrong placeholders.
int i=1;
							if (filter.getCountryId() != null) {
ps.setObject(i, filter.getCountryId());
i++;
							}
							if (filter.getCountryName() != null) {
// Prefixes each % and _ with a backslash, then wraps the value in % so it matches as a substring.
String str = filter.getCountryName().replaceAll("%", "\\\\%");
String data = str.replaceAll("_", "\\\\_");
ps.setObject(i, any+data+any);
i++;
							}
ps.executeQuery();
ResultSet rs = ps.getResultSet();
while (rs.next()) {
CountryMetadataTrash bean = new CountryMetadataTrash();
bean.setCountryId(rs.getLong("country_id"));
bean.setCountryName(rs.getString("country_name"));
beans.add(bean);
}
rs.close();
// Records the search with a null row key, as no single row is involved.
auditInsert(null, con, userId(), "search");
} catch (SQLException e) {
throw new RuntimeException(e);
} finally {
// The nested finally closes the connection even when closing the statement throws.
try {
if (ps != null) {
ps.close();
}
} catch (SQLException e) {
throw new RuntimeException(e);
} finally {
try {
con.close();
} catch (SQLException e) {
throw new RuntimeException(e);
}
}
}
return beans;
}
}
