/*
 * Persists and reads rows of the mtlb_type_metadata_trash table through plain JDBC, carrying ids
 * and names in MtlbTypeMetadataTrash beans. Most operations come in pairs: a variant that takes a
 * Connection does the SQL work, and a same-named variant without one borrows a connection from the
 * injected store, turns off auto-commit, delegates, commits, rolls back on SQLException and closes
 * the connection. Many writes, and the buildQuery search, record a row in audit_log through
 * auditInsert, tagged with the user id read from the Spring Security context. restoreById moves a
 * row back into mtlb_type_metadata, while deleteById and purgeById remove it from the trash table.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadataTrash;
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
public class MtlbTypeMetadataTrashRepository {
	private static final Logger log = LogManager.getLogger(MtlbTypeMetadataTrashRepository.class);

	/**
	 * Source of connections for every wrapper method; it must be set through setStore before any
	 * of them runs, since they call getConnection on it without a null check.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Returns the user id of the current BasicAuthenticationToken, or null when nothing is
	 * authenticated. Any other Authentication type makes it throw, and since auditInsert, insert,
	 * delete, restore and buildQuery call it, those paths then fail for such a caller.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null)
			return null;
		else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else
			throw new RuntimeException();
	}

	/**
	 * Writes one audit_log row for this table with the given user, action and current local time.
	 * The guard checks userId() from the security context rather than the userId argument, so
	 * nothing is written for an unauthenticated caller, and a null connection skips it too. It
	 * uses the caller's connection, so it joins whatever transaction that connection is in.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "mtlb_type_metadata_trash");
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
	}

	/**
	 * The delegate rethrows its own SQL failures as RuntimeException, so only SQLExceptions from
	 * setAutoCommit or commit reach the rollback branch; a RuntimeException skips the rollback,
	 * but the finally block still closes the connection. Every wrapper below has this same shape.
	 */
	public void insert(MtlbTypeMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Inserts the bean and then audits a "create" action with its id. When the id is null the
	 * database assigns it and the RETURNING clause hands it back, which is copied into the bean;
	 * otherwise the given id is inserted as is. The audit call unboxes the id, so the bean must
	 * end up with a non-null id.
	 */
	public void insert(MtlbTypeMetadataTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getMtlbTypeId() == null) {
					ps = con.prepareStatement("insert into mtlb_type_metadata_trash (mtlb_type_name) values (?) RETURNING mtlb_type_id");
					ps.setObject(1, bean.getMtlbTypeName());
				} else {
					ps = con.prepareStatement("insert into mtlb_type_metadata_trash (mtlb_type_id, mtlb_type_name) values (?,?)");
					ps.setObject(1, bean.getMtlbTypeId());
					ps.setObject(2, bean.getMtlbTypeName());
				}
				ps.execute();
				// Only the RETURNING insert yields a result set; for the explicit-id insert
				// getResultSet gives no rows to read, and rs is only used in the branch that took
				// the RETURNING path.
				ResultSet rs = ps.getResultSet();
				if (bean.getMtlbTypeId() == null) {
					if (rs.next())
						bean.setMtlbTypeId(rs.getInt(1));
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
			// Runs after the statement is closed but on the same connection, so with auto-commit
			// off the data row and its audit row commit or roll back together.
			auditInsert(bean.getMtlbTypeId().longValue(), con, userId(), "create");
		}
	}

	public void save(MtlbTypeMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Always inserts; there is no update path here.
	 */
	public void save(MtlbTypeMetadataTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	public void delete(MtlbTypeMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Deletes by the bean's id and then audits "delete"; the id must be non-null because it is
	 * unboxed for the audit.
	 */
	public void delete(MtlbTypeMetadataTrash bean, Connection con) {
		Integer id = bean.getMtlbTypeId();
		deleteById(id, con);
		auditInsert(id.longValue(), con, userId(), "delete");
	}

	/**
	 * Unlike deleteById(id, con), which only runs the delete, this wrapper also writes the
	 * "delete" audit row inside the same transaction before committing.
	 */
	public void deleteById(Integer id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * The id is concatenated into the SQL, so a null id yields mtlb_type_id=null, which matches no
	 * row. No audit row is written here.
	 */
	public void deleteById(Integer id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_type_metadata_trash where mtlb_type_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Purges by the bean's id without writing an audit row; only the purgeById(id) wrapper audits,
	 * with the action "permanent delete".
	 */
	public void purge(MtlbTypeMetadataTrash bean, Connection con) {
		Integer id = bean.getMtlbTypeId();
		purgeById(id, con);
	}

	public void purgeById(Integer id) {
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
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Runs the same statement as deleteById(id, con); the two differ only in the audit action
	 * their wrappers record.
	 */
	public void purgeById(Integer id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_type_metadata_trash where mtlb_type_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Goes through restoreById(id), so it always opens its own connection and transaction and
	 * cannot join a caller's connection.
	 */
	public void restore(MtlbTypeMetadataTrash bean) {
		Integer id = bean.getMtlbTypeId();
		restoreById(id);
	}

	public void restoreById(Integer id) {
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
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Copies the row back into mtlb_type_metadata first, while it can still be selected from the
	 * trash table, and only then removes it from the trash. If no trash row has this id, both
	 * statements affect zero rows.
	 */
	public void restoreById(Integer id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into mtlb_type_metadata (mtlb_type_id, mtlb_type_name) select mtlb_type_id, mtlb_type_name from " + "mtlb_type_metadata_trash where mtlb_type_id=" + id);
				stmt.executeUpdate("delete from mtlb_type_metadata_trash where mtlb_type_id=" + id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public List<MtlbTypeMetadataTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<MtlbTypeMetadataTrash> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// The connection variant never returns null, so this check only guards the wrapper's own
		// initial null.
		if (beans != null)
			return beans;
		else
			return new ArrayList<>();
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range [offset, offset + batchSize); for
	 * example offset 100 and batchSize 50 give batch_id>=100 and batch_id<150. A non-null query is
	 * appended after " and ", so it must be a complete boolean SQL condition.
	 */
	public List<MtlbTypeMetadataTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null)
					sqlQuery = "select * from mtlb_type_metadata_trash where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				else
					sqlQuery = "select * from mtlb_type_metadata_trash where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
				// Only id and name are mapped; a NULL mtlb_type_id comes back as 0 because getInt
				// returns 0 for SQL NULL.
				while (rs.next()) {
					MtlbTypeMetadataTrash bean = new MtlbTypeMetadataTrash();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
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

	public List<MtlbTypeMetadataTrash> find(String where) {
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Appends the caller's text after "where", so where must be a complete condition such as
	 * mtlb_type_name='x'. Rows come back in whatever order the database yields.
	 */
	public List<MtlbTypeMetadataTrash> find(String where, Connection con) {
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_trash where " + where)) {
				while (rs.next()) {
					MtlbTypeMetadataTrash bean = new MtlbTypeMetadataTrash();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public HashMap<Integer, String> findAll() {
		Connection con = store.getConnection();
		HashMap<Integer, String> beans = new HashMap<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Builds a map from id to name over the whole table; if two rows share an id, the row read
	 * later replaces the earlier one.
	 */
	public HashMap<Integer, String> findAll(Connection con) {
		HashMap<Integer, String> beans = new HashMap<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from mtlb_type_metadata_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					beans.put(rs.getInt("mtlb_type_id"), rs.getString("mtlb_type_name"));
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

	public MtlbTypeMetadataTrash findByMtlbTypeId(Integer mtlbTypeId) {
		Connection con = store.getConnection();
		MtlbTypeMetadataTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByMtlbTypeId(mtlbTypeId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Returns the first matching row, or null when none matches or the connection is null. Unlike
	 * most connection variants, it lets SQLException propagate, so its wrapper does roll back on a
	 * query failure.
	 */
	public MtlbTypeMetadataTrash findByMtlbTypeId(Integer mtlbTypeId, Connection con) throws SQLException {
		MtlbTypeMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_trash where mtlb_type_id=" + mtlbTypeId)) {
			if (rs.next()) {
				bean = new MtlbTypeMetadataTrash();
				bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
			}
			}
		}
		return bean;
	}

	public List<MtlbTypeMetadataTrash> findByMtlbTypeName(String mtlbTypeName) {
		Connection con = store.getConnection();
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByMtlbTypeName(mtlbTypeName, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Returns every row with this name, passing the name through QueryUtil.quoteIfNonNull before
	 * concatenation. SQLException propagates here as well, reaching the wrapper's rollback.
	 */
	public List<MtlbTypeMetadataTrash> findByMtlbTypeName(String mtlbTypeName, Connection con) throws SQLException {
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		MtlbTypeMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_trash where mtlb_type_name=" + QueryUtil.quoteIfNonNull(mtlbTypeName))) {
			while (rs.next()) {
				bean = new MtlbTypeMetadataTrash();
				bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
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
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Counts rows matching the caller's condition; -1 means there was no connection or no result
	 * row, which callers must tell apart from a real count of 0.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from mtlb_type_metadata_trash where " + where)) {
				if (!rs.next())
					return -1;
				return rs.getLong(1);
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
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Counts the whole table, with the same -1 convention as count(where, con).
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from mtlb_type_metadata_trash")) {
				if (!rs.next())
					return -1;
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Builds a parameterized select from the non-null fields of filter, matching the id exactly
	 * and the name as a substring with LIKE. Unlike the other public methods, it uses the
	 * connection without turning off auto-commit or committing, and it audits a "search" with a
	 * null row key.
	 */
	public List<MtlbTypeMetadataTrash> buildQuery(MtlbTypeMetadataTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<MtlbTypeMetadataTrash> beans = new ArrayList<>();
		final String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from mtlb_type_metadata_trash");
		if (filter.getMtlbTypeId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("mtlb_type_id = ?");
		}
		if (filter.getMtlbTypeName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("mtlb_type_name like ?");
		}

		// orderBy may contain only word characters, whitespace, dots and commas, e.g.
		// "mtlb_type_name desc, mtlb_type_id"; anything else throws before a connection is taken.
		// limit and offset are Longs, so they are appended as plain numbers.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null)
			query.append(" order by " + orderBy);

		if (limit != null)
			query.append(" limit " + limit);
		if (offset != null)
			query.append(" offset " + offset);
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// Placeholders are bound in the same order they were appended, keeping i in step with
			// the ? marks: id is 1 and name is 2 when both are set, and name is 1 when only it is
			// set.
			int i = 1;


			if (filter.getMtlbTypeId() != null) {
				ps.setObject(i, filter.getMtlbTypeId());
				i++;
			}
			if (filter.getMtlbTypeName() != null) {
				// Escapes LIKE wildcards with a backslash before wrapping in %, so the text
				// matches literally; for example, the name "a_b%" becomes "a\_b\%" and is bound as
				// "%a\_b\%%".
				String str = filter.getMtlbTypeName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				MtlbTypeMetadataTrash bean = new MtlbTypeMetadataTrash();
				bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
				beans.add(bean);
			}
			rs.close();
			// Audits only after all rows are read; row_pk is null because a search covers no
			// single row.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Try-with-resources on con closes the connection after the statement, even when
			// closing the statement throws.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
}
