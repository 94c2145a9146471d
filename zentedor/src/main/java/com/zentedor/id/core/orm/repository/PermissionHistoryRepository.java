/*
 * Reads and writes rows of the permission_history table over JDBC, and records creates, deletes,
 * permanent deletes and searches in an audit_log table. Most operations come in pairs. The variant
 * without a Connection borrows one from the IStore, turns auto-commit off, delegates to the
 * variant that takes a Connection, commits and closes it. The Connection variant runs the SQL and
 * leaves the transaction to its caller. Result rows are copied into PermissionHistory beans column
 * by column, and the audit user comes from the Spring Security context through userId(). Soft
 * deletes copy rows into trash tables first, while purges remove them outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.PermissionHistory;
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
public class PermissionHistoryRepository {
	/**
	 * Connection source for every wrapper method and for buildQuery; it has to be set through
	 * setStore before any of them runs, since a null store makes store.getConnection() throw
	 * NullPointerException.
	 */
	IStore store;

	private final static Logger log = LogManager.getLogger(PermissionHistoryRepository.class);

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}

	/**
	 * Returns null when nothing is authenticated and the token's user id for a
	 * BasicAuthenticationToken. Any other Authentication type throws a bare RuntimeException, so
	 * an audited operation run under a different token type fails instead of writing an audit row.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}

	/**
	 * Writes one audit_log row for the permission_history table on the caller's connection, so
	 * with auto-commit off it is committed together with the caller's change. It is skipped when
	 * no one is authenticated, judged by calling userId() again rather than by the user argument,
	 * and when con is null. row_pk may be null, as the search audit passes it.
	 */
	public void auditInsert(java.lang.Long row_pk, Connection con, Long user, String action) {
		if (userId() == null) {
			return;
		}
		LocalDateTime date = LocalDateTime.now();

		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement(
						"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");

				ps.setObject(1, user);
				ps.setObject(2, action);
				ps.setObject(3, date);
				ps.setObject(4, ("permission_history"));
				ps.setObject(5, row_pk);
				ps.execute();

			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						PermissionHistoryRepository.log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Runs insert(bean, con) in its own transaction. The catch only sees SQLException from
	 * setAutoCommit or commit, because insert(bean, con) reports its own failures as
	 * RuntimeException, which bypasses the rollback and reaches only the finally close. The other
	 * wrappers below follow the same pattern.
	 */
	public void insert(PermissionHistory bean) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row, then audits it as "create". When hsno is null the database assigns it, and
	 * the RETURNING clause hands it back to be stored in the bean so callers see the new key. When
	 * hsno is already set, it is written as given. A null con does nothing, not even the audit.
	 */
	public void insert(PermissionHistory bean, Connection con) {

		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getHsno() == null) {
					ps = con.prepareStatement(
							"insert into permission_history (id, description, permission_name) values (?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getDescription());
					ps.setObject(3, bean.getPermissionName());

				} else {
					ps = con.prepareStatement(
							"insert into permission_history (hsno, id, description, permission_name) values (?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getId());
					ps.setObject(3, bean.getDescription());
					ps.setObject(4, bean.getPermissionName());
				}
				ps.execute();

				// For the insert without RETURNING, getResultSet yields no rows object, so the
				// hsno check below must guard rs.next(); it does, because hsno is non-null on that
				// path.
				ResultSet rs = ps.getResultSet();

				if (bean.getHsno() == null) {
					if (rs.next()) {
						bean.setHsno(rs.getLong(1));
					}
				}

			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						PermissionHistoryRepository.log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}

			// Runs after the statement is closed and the generated key is in the bean, so the
			// audit row carries the new hsno.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	public void save(PermissionHistory bean) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

	}

	/**
	 * Always inserts a new row; a bean that already has an hsno is inserted with that key rather
	 * than updated.
	 */
	public void save(PermissionHistory bean, Connection con) throws SQLException {

		insert(bean, con);
	}

	/**
	 * Both the move to the trash tables and the "delete" audit happen inside delete(bean, con), so
	 * one commit covers both.
	 */
	public void delete(PermissionHistory bean) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			delete(bean, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();

			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

	}

	/**
	 * Soft-deletes by the bean's hsno and writes the audit itself. deleteById(Long, con) does not
	 * audit, so this method and deleteById(Long) each add one "delete" row.
	 */
	public void delete(PermissionHistory bean, Connection con) {

		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Moves the row to trash and audits "delete" in one transaction. A null id throws
	 * NullPointerException at id.longValue() only after the SQL has run; those statements touch
	 * nothing, since "hsno=null" matches no row in SQL.
	 */
	public void deleteById(Long id) {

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
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

	}

	/**
	 * Soft delete without an audit. The id is concatenated into each statement, for example 42
	 * gives "where hsno=42". All four statements share one Statement and the caller's transaction,
	 * and any failure is logged and rethrown unchecked, so commit or rollback of the earlier
	 * statements is up to the caller.
	 */
	public void deleteById(Long id, Connection con) {

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				// copy the row and its attachments into the trash tables before deleting them
				stmt.executeUpdate(
						"insert into permission_history_trash (hsno, id, description, permission_name) select hsno, id, description, permission_name from permission_history where hsno="
								+ id);

				// With no column list and select *, the attachment trash table has to match
				// permission_history_attachment in column count and order.
				stmt.executeUpdate(
						"insert into permission_history_attachment_trash select * from permission_history_attachment where hsno="
								+ id);

				// Removal starts only after both copies, because each copy reads from the live
				// rows that these deletes remove.
				stmt.executeUpdate("delete from permission_history_attachment where hsno=" + id);
				stmt.executeUpdate("delete from permission_history where hsno=" + id);


			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes by the bean's hsno without an audit row; only purgeById(Long) records "permanent
	 * delete".
	 */
	public void purge(PermissionHistory bean, Connection con) {

		Long id = bean.getHsno();
		purgeById(id, con);
	}

	/**
	 * Hard delete plus the "permanent delete" audit in one transaction; as in deleteById(Long), a
	 * null id fails at longValue() after the SQL has run.
	 */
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
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

	}

	/**
	 * Deletes the live row and the attachment trash rows whose permission_history_id equals id.
	 * Live attachments and permission_history_trash are not touched here.
	 */
	public void purgeById(Long id, Connection con) {

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				stmt.executeUpdate("delete from permission_history where hsno=" + id);
				stmt.executeUpdate("delete from permission_history_attachment_trash where permission_history_id= "+id);


			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Transaction wrapper; the list it returns is never null.
	 */
	public List<PermissionHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

		List<PermissionHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		if (beans != null) {
			return beans;
		}
		return new ArrayList<>();
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range from offset up to offset +
	 * batchSize. For offset 100 and batchSize 50 the SQL ends "batch_id>=100 and batch_id<150", so
	 * stepping offset by batchSize visits each batch_id once. A non-null query is appended after "
	 * and " as raw SQL without parentheses, so a condition containing "or" groups with the whole
	 * range test rather than inside it.
	 */
	public List<PermissionHistory> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {

		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		if (con != null) {
			try {

				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from permission_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from permission_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}

				try (Statement stmt = con.createStatement()) {
					// Closing the Statement through try-with-resources also closes this ResultSet.
					ResultSet rs = stmt.executeQuery(sqlQuery);

					while (rs.next()) {
						PermissionHistory bean = new PermissionHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Integer) rs.getObject("id"));
						bean.setPermissionName(rs.getString("permission_name"));
						bean.setDescription(rs.getString("description"));
						beans.add(bean);
					}
				}
			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<PermissionHistory> find(String where) {
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Appends where verbatim after "where ", so it must be a complete SQL condition such as
	 * "id=3". Returns an empty list when con is null or no row matches.
	 */
	public List<PermissionHistory> find(String where, Connection con) {
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_history where " + where);

				while (rs.next()) {
					PermissionHistory bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setDescription(
							rs.getString("description"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<PermissionHistory> findAll() {
		Connection con = store.getConnection();
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * Loads every row with no order by, so list order is whatever the database returns. The
	 * ResultSet is closed on success, and the prepared statement is closed in finally on both
	 * paths.
	 */
	public List<PermissionHistory> findAll(Connection con) {
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		if (con != null) {
			PreparedStatement ps = null;

			try {
				ps = con.prepareStatement("select * from permission_history");

				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					PermissionHistory bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					bean.setDescription(
							rs.getString("description"));
					beans.add(bean);
				}

				rs.close();
			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						PermissionHistoryRepository.log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Returns null when no row has this hsno.
	 */
	public PermissionHistory findByHsno(java.lang.Long hsno) {
		Connection con = store.getConnection();
		PermissionHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByHsno(hsno, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return bean;
	}

	/**
	 * Reads only the first matching row. A null hsno builds "hsno=null", which matches nothing, so
	 * the result is null. Unlike most Connection variants, SQLException propagates checked here.
	 */
	public PermissionHistory findByHsno(java.lang.Long hsno, Connection con) throws SQLException {

		PermissionHistory bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_history where hsno=" + hsno);

				if (rs.next()) {
					bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					bean.setDescription(
							rs.getString("description"));

				}
			}
		}

		return bean;
	}

	public List<PermissionHistory> findById(java.lang.Integer id) {
		Connection con = store.getConnection();
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		try {
			con.setAutoCommit(false);
			beans = findById(id, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * One id may appear in several history rows, so this returns a list that may hold several
	 * beans. A null id matches nothing, and SQLException propagates checked.
	 */
	public List<PermissionHistory> findById(java.lang.Integer id, Connection con) throws SQLException {

		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();
		PermissionHistory bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_history where id=" + id);

				while (rs.next()) {
					bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					bean.setDescription(
							rs.getString("description"));

					beans.add(bean);
				}
			}
		}

		return beans;
	}

	public List<PermissionHistory> findByPermissionName(
			 String permissionName) {
		Connection con = store.getConnection();
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		try {
			con.setAutoCommit(false);
			beans = findByPermissionName( permissionName, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * Exact equality on permission_name, unlike the like match in buildQuery; the value goes
	 * through QueryUtil.quoteIfNonNull before it is concatenated.
	 */
	public List<PermissionHistory> findByPermissionName(
			 String permissionName, Connection con)
			throws SQLException {

		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();
		PermissionHistory bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_history where permission_name="
						+ QueryUtil.quoteIfNonNull(permissionName));

				while (rs.next()) {
					bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					bean.setDescription(
							rs.getString("description"));

					beans.add(bean);
				}
			}
		}

		return beans;
	}

	public List<PermissionHistory> findByDescription(
			java.lang.String description) {
		Connection con = store.getConnection();
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		try {
			con.setAutoCommit(false);
			beans = findByDescription( description, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * Exact equality on description, built the same way as findByPermissionName.
	 */
	public List<PermissionHistory> findByDescription(
			 String description,
			Connection con) throws SQLException {

		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();
		PermissionHistory bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_history where description="
						+ QueryUtil.quoteIfNonNull(description));

				while (rs.next()) {
					bean = new PermissionHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Integer) rs.getObject("id"));
					bean.setPermissionName(
							rs.getString("permission_name"));
					bean.setDescription(
							rs.getString("description"));

					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * c starts at -1, so a -1 from count(where, con) passes through unchanged.
	 */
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
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Counts rows matching the raw where condition. -1 means there was no connection or no result
	 * row; a real count(*) always returns one row, so 0 means nothing matched.
	 */
	public long count(String where, Connection con) {

		if (con != null) {

			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from permission_history where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}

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
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Same contract as count(where, con) but over the whole table.
	 */
	public long count(Connection con) {

		if (con != null) {

			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from permission_history");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				PermissionHistoryRepository.log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}

	}

	public HashMap<Long, String> getAttachmentsList(Long id) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
			con.commit();

		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException ec) {
				ec.printStackTrace();
			}
		}

		return attachments;
	}

	/**
	 * Maps each attachment id to its file_name for one hsno. HashMap keeps no order, and a null
	 * con gives an empty map. Failures are printed and rethrown unchecked rather than logged.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();

		try {
			if (con != null) {
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(
							"select id, file_name from permission_history_attachment where hsno="
									+ id);
					while (rs.next()) {
						attachments.put(rs.getLong(1), rs.getString(2));
					}

					rs.close();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return attachments;
	}

	/**
	 * Builds a search from the non-null fields of filter, runs it on its own connection without
	 * changing auto-commit, and audits it as "search". hsno and id are compared with =, and the
	 * two text fields with like as contains matches. The and flag is read only from the second set
	 * field on, so with one set field it may be null, while a null flag with two or more set
	 * fields throws on unboxing.
	 */
	public List<PermissionHistory> buildQuery(PermissionHistory filter, Long limit, Long offset, Boolean and,
			String orderBy) {
		List<PermissionHistory> beans = new ArrayList<PermissionHistory>();

		String any = "%";

		// first records whether " where " has been written. A new filterable column needs a clause
		// block here and a binding block below, placed in the same relative order.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from permission_history");

		if (filter.getHsno() != null) {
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
			query.append("hsno = ?");
		}

		if (filter.getId() != null) {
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
			query.append("id = ?");
		}

		if (filter.getPermissionName() != null) {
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
			query.append("permission_name like ?");
		}

		if (filter.getDescription() != null) {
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
			query.append("description like ?");
		}

		// Allows only letters, digits, underscores, whitespace, dots and commas. For example,
		// "permission_name desc, hsno" passes, while anything with quotes, parentheses or
		// semicolons throws before a connection is taken.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}

		// limit and offset are Long values, so each appends as plain digits, for example " limit
		// 10 offset 20".
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {

			ps = con.prepareStatement(query.toString());
			// i advances only for fields that added a placeholder, keeping the bindings aligned
			// with the clauses. With only id and description set, id binds at 1 and the
			// description pattern at 2.
			int i = 1;

			if (filter.getHsno() != null) {
				ps.setObject(i++, filter.getHsno());
			}

			if (filter.getId() != null) {
				ps.setObject(i++, filter.getId());
			}

			if (filter.getPermissionName() != null) {
				// Puts a backslash before every % and _ so that they match as literal characters,
				// then wraps the result in % for a contains match: "a_b" becomes "%a\_b%". The
				// replacement string is the regex form of a single backslash followed by the
				// character.
				String str = filter.getPermissionName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getDescription() != null) {
				String str = filter.getDescription().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				PermissionHistory bean = new PermissionHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Integer) rs.getObject("id"));

				bean.setPermissionName(
						rs.getString("permission_name"));
				bean.setDescription(
						rs.getString("description"));
				beans.add(bean);
			}

			rs.close();

			// Audited with a null row_pk because a search has no single row; the audit runs on
			// this same connection.
			this.auditInsert(null, con, userId(), "search");

		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection after the statement, both after a successful query
			// and after an exception.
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
