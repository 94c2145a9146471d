/*
 * Maps rows of the role_attachment table to RoleAttachment beans over plain JDBC. It covers
 * inserts, deletes that keep a trash copy, permanent purges, lookups, counts and filtered
 * searches. Most operations come in pairs: a one-argument form borrows a connection from the
 * IStore, turns off auto-commit, calls the form that takes a Connection, then commits, or rolls
 * back on SQLException, and closes. The Connection forms never commit, so a caller can group
 * several of them in one transaction. Inserts, several deletes and both filtered searches also
 * write an audit_log row for the user id read from the Spring Security context.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.pojo.RoleAttachment;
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
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class RoleAttachmentRepository {
	/**
	 * The Connection forms log SQL failures here before rethrowing them unchecked; the
	 * one-argument wrappers print stack traces instead.
	 */
	private static final Logger log = LogManager.getLogger(RoleAttachmentRepository.class);

	/**
	 * Every one-argument method, buildQuery and joinRole call store.getConnection() directly, so
	 * setStore must run before any of them.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Reads the current user from the Spring Security context: null when nobody is authenticated,
	 * otherwise the id carried by a BasicAuthenticationToken.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

		// No authentication means no audit, because auditInsert checks for this null and then
		// writes nothing.
		if (authentication == null) {
			return null;
		} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else {
			// Any other Authentication type is rejected with a RuntimeException that has no
			// message, and this aborts every audited operation that calls this method.
			throw new RuntimeException();
		}

	}

	/**
	 * Appends one audit_log row that names this table, the action and the current local time,
	 * inside whatever transaction con belongs to; it never commits. The row is written only when a
	 * fresh userId() call is non-null and con is non-null; otherwise the call does nothing. The
	 * userId argument is the value stored, and row_pk may be null, as the searches pass it.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement(
							"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "role_attachment");
					ps.setObject(5, row_pk);
					// An SQLException here is logged and rethrown unchecked, so the caller's work
					// on the same connection fails with it.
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
	 * Runs the insert and its audit row on a new connection in one transaction.
	 */
	public void insert(RoleAttachment bean) {
		Connection con = store.getConnection();
		try {
			// Auto-commit is turned off so the row and its audit entry are committed as one unit.
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// Rollback discards both the row and the audit entry; a failure while rolling back
				// is only printed, so the original exception is the one rethrown.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// The connection is closed on every path; a failure to close is printed and not
				// rethrown.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts the bean and audits it as create; with a null connection nothing happens. A null id
	 * lets the database assign one, which RETURNING id hands back and which is then stored in the
	 * bean. An id that is already set is inserted as given.
	 */
	public void insert(RoleAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into role_attachment (role_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getRoleId());
					ps.setObject(2, bean.getContent());

					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement(
							"insert into role_attachment (id, role_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getRoleId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());

				}
				// execute is used rather than executeUpdate because the RETURNING variant produces
				// a result set.
				ps.execute();

				ResultSet rs = ps.getResultSet();
				// The generated key is read only in the RETURNING branch; in the explicit-id
				// branch the result set is never touched.
				if (bean.getId() == null) {
					if (rs.next()) {
						bean.setId(rs.getLong(1));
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
			// Runs after the statement is closed and takes the id now held by the bean, whether
			// generated or given.
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Same transaction wrapper as insert(bean), delegating to insertWithBlobs.
	 */
	public void insertWithBlobs(RoleAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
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
	 * Issues the same statements as insert(bean, con), content included, and audits the row as
	 * create in the same way.
	 */
	public void insertWithBlobs(RoleAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into role_attachment (role_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getRoleId());
					ps.setObject(2, bean.getContent());

					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement(
							"insert into role_attachment (id, role_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getRoleId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());

				}
				ps.execute();

				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null) {
					if (rs.next()) {
						bean.setId(rs.getLong(1));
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
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	public void save(RoleAttachment bean) {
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
	 * Always delegates to insert, so a bean that already has an id is inserted again with that id
	 * rather than updated.
	 */
	public void save(RoleAttachment bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * The trash copy, the removal and the audit row commit or roll back together.
	 */
	public void delete(RoleAttachment bean) {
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
	 * Moves the row to the trash table by id, then audits it as delete.
	 */
	public void delete(RoleAttachment bean, Connection con) {
		Long id = bean.getId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Opens its own transaction and writes the delete audit itself, because deleteById(id, con)
	 * records nothing. A null id throws NullPointerException at longValue() after the statements
	 * have run.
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
	 * Copies the row into role_attachment_trash and then deletes it, both through one Statement
	 * with the id appended to the SQL text. A null id becomes id=null, which matches no row, so
	 * neither statement changes anything.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// keep a copy in the trash table before removing the row
				stmt.executeUpdate(
						"insert into role_attachment_trash (id, role_id, file_name, content) select id, role_id, file_name, content from role_attachment where id="
								+ id);
				// Must run after the copy, since the insert-select needs the row to still exist;
				// with auto-commit off, both changes land or vanish together.
				stmt.executeUpdate("delete from role_attachment where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes the row without a trash copy and without an audit row.
	 */
	public void purge(RoleAttachment bean, Connection con) {
		Long id = bean.getId();
		purgeById(id, con);
	}

	/**
	 * Permanent removal in its own transaction, audited with the action type permanent delete.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			purgeById(id, con);

			// As in deleteById, the audit row goes in after the removal and before the commit.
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
	 * Deletes the row outright and skips role_attachment_trash.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from role_attachment where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Wraps the Connection form in a transaction and falls back to an empty list if no list was
	 * produced.
	 */
	public List<RoleAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<RoleAttachment> beans = null;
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
			return new ArrayList<RoleAttachment>();
		}
	}

	/**
	 * Selects every column, content included, for rows whose batch_id lies in the half-open range
	 * from offset to offset plus batchSize. For offset 100 and batchSize 50 the filter is
	 * batch_id>=100 and batch_id<150.
	 */
	public List<RoleAttachment> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		if (con != null) {
			try {
				String sqlQuery;
				// Without an extra condition the batch range alone filters; otherwise query is
				// appended verbatim after and as raw SQL.
				if (query == null) {
					sqlQuery = "select * from role_attachment where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from role_attachment where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						RoleAttachment bean = new RoleAttachment();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						// role_id is read through getObject and cast, so a SQL NULL stays null
						// instead of becoming 0; the cast needs the driver to return a Long for
						// this column.
						bean.setRoleId((Long) rs.getObject("role_id"));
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

	/**
	 * Returns the matching rows in full, content included, within a transaction on a fresh
	 * connection.
	 */
	public List<RoleAttachment> find(String where) {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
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
	 * The where text follows the where keyword as raw SQL, so it must be a complete condition; an
	 * empty string leaves a dangling where and the query fails.
	 */
	public List<RoleAttachment> find(String where, Connection con) {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from role_attachment where " + where);
				while (rs.next()) {
					RoleAttachment bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setRoleId((Long) rs.getObject("role_id"));
					bean.setContent(rs.getBytes("content"));
					bean.setFileName(rs.getString("file_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<RoleAttachment> findAll() {
		Connection con = store.getConnection();

		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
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
	 * Loads every row with its content in one query; the list is empty when the table is empty or
	 * con is null.
	 */
	public List<RoleAttachment> findAll(Connection con) {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from role_attachment");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					RoleAttachment bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRoleId((Long) rs.getObject("role_id"));
					beans.add(bean);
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

	public RoleAttachment findBlobById(Long id) {
		Connection con = store.getConnection();
		RoleAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobById(id, con);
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
	 * Returns the row with all columns, content included, or null when no row has this id or con
	 * is null; only the first row is read.
	 */
	public RoleAttachment findBlobById(Long id, Connection con) throws SQLException {
		RoleAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from role_attachment where id=" + id);
				if (rs.next()) {
					bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRoleId((Long) rs.getObject("role_id"));
				}
			}
		}
		return bean;
	}

	public RoleAttachment findById(Long id) {
		Connection con = store.getConnection();
		RoleAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findById(id, con);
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
	 * Selects only id, role_id and file_name, so the returned bean's content stays unset;
	 * findBlobById is the lookup that loads the bytes. Returns null when no row matches.
	 */
	public RoleAttachment findById(Long id, Connection con) throws SQLException {
		RoleAttachment bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, role_id, file_name from role_attachment where id=" + id);
				if (rs.next()) {
					bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setRoleId((Long) rs.getObject("role_id"));
				}
			}
		}
		return bean;
	}

	public List<RoleAttachment> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		try {
			con.setAutoCommit(false);
			beans = findByFileName(fileName, con);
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
	 * Matches file_name exactly, using the value from QueryUtil.quoteIfNonNull appended to the
	 * SQL; content is not selected.
	 */
	public List<RoleAttachment> findByFileName(String fileName, Connection con) throws SQLException {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		RoleAttachment bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, role_id, file_name from role_attachment where file_name=" + QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setRoleId((Long) rs.getObject("role_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<RoleAttachment> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		try {
			con.setAutoCommit(false);
			beans = findByContent(content, con);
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
	 * Compares the whole content column with the given bytes through a bound parameter and returns
	 * id, role_id and file_name for each exact match.
	 */
	public List<RoleAttachment> findByContent(byte[] content, Connection con) throws SQLException {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		RoleAttachment bean = null;

		if (con != null) {
			try (PreparedStatement ps = con.prepareStatement(
					"select id, role_id, file_name from role_attachment where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setRoleId((Long) rs.getObject("role_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<RoleAttachment> findByRoleId(Long roleId) {
		Connection con = store.getConnection();
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		try {
			con.setAutoCommit(false);
			beans = findByRoleId(roleId, con);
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
	 * Lists one role's attachments without their content; roleId is appended as text, so a null
	 * becomes role_id=null, which matches nothing.
	 */
	public List<RoleAttachment> findByRoleId(Long roleId, Connection con) throws SQLException {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();
		RoleAttachment bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select id, role_id, file_name from role_attachment where role_id=" + roleId);
				while (rs.next()) {
					bean = new RoleAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setRoleId((Long) rs.getObject("role_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public long count(String where) {
		Connection con = store.getConnection();
		// -1 is only the starting value, returned if no count is produced.
		long c = -1L;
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
	 * Returns -1 when con is null or the query yields no row; the where text is raw SQL, as in
	 * find.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from role_attachment where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1L;
		}
	}

	public long count() {
		long c = -1L;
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
	 * Counts every row in the table, returning -1 for a null connection or an empty result.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from role_attachment");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1L;
		}

	}

	/**
	 * Searches by example: each non-null field of filter adds one condition, and the conditions
	 * are joined with and when the flag is true, or with or when it is false. Optional order by,
	 * limit and offset follow. With only fileName and roleId set and and=false, the SQL is select
	 * * from role_attachment where file_name like ? or role_id = ?. An empty filter returns every
	 * row. The flag is unboxed only when a second condition is added, so a null flag throws only
	 * then.
	 */
	public List<RoleAttachment> buildQuery(RoleAttachment filter, Long limit, Long offset, Boolean and,
			String orderBy) {
		List<RoleAttachment> beans = new ArrayList<RoleAttachment>();

		String any = "%";
		// first records whether the where keyword is still to be written; the first condition
		// takes it and each later one takes the connector.
		boolean first = true;

		StringBuffer query = new StringBuffer();

		query.append("select * from role_attachment");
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
		if (filter.getFileName() != null) {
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
			query.append("file_name like ?");
		}
		if (filter.getRoleId() != null) {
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
			query.append("role_id = ?");
		}
		// orderBy is accepted only if it holds word characters, whitespace, dots and commas, as in
		// name desc, id; anything else raises IllegalArgumentException before a connection is
		// taken.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so they are appended as plain numbers.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		// Unlike the other readers, this method leaves auto-commit as the store delivers it; the
		// try-with-resources in finally closes the connection.
		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// Parameters are bound in the same field order in which the conditions were appended,
			// and i advances only for a field that was used, so each value lands on its own
			// placeholder.
			int i = 1;

			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				// Escapes the LIKE wildcards with a backslash and wraps the value in %, giving a
				// contains match on the literal text: a_b% becomes %a\_b\%%, where the database
				// treats backslash as the LIKE escape.
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRoleId() != null) {
				ps.setObject(i, filter.getRoleId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();

			while (rs.next()) {
				RoleAttachment bean = new RoleAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setRoleId((Long) rs.getObject("role_id"));
				beans.add(bean);
			}
			rs.close();

			// Logged as a search with no row key, only after all rows have been read; a failure
			// here throws, and the results are lost.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try(con) closes the connection after the statement, whether or not the query or the
			// close of ps failed.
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

	/**
	 * Same search-by-example as buildQuery, but each attachment is paired with its role through a
	 * left join on role_id, and content is not selected. The filter conditions use the a alias;
	 * orderBy is used as given, so a column found in both tables, such as id, needs its alias.
	 * Each pair holds the attachment and its Role, or null when no role row matched.
	 */
	public java.util.List<ValueInsensitiveKVPair<RoleAttachment, Role>> joinRole(RoleAttachment filter, Long limit, Long offset,
			Boolean and, String orderBy) {
		java.util.List<ValueInsensitiveKVPair<RoleAttachment, Role>> pairs = new ArrayList<ValueInsensitiveKVPair<RoleAttachment, Role>>();

		String any = "%";
		boolean first = true;

		StringBuffer query = new StringBuffer();

		query.append(
				"select a.id, a.file_name, a.role_id, b.id, b.role_name, b.description from role_attachment a left join role b on a.role_id=b.id ");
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
			query.append("a.id = ?");
		}
		if (filter.getFileName() != null) {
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
			query.append("a.file_name like ?");
		}
		if (filter.getRoleId() != null) {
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
			query.append("a.role_id = ?");
		}
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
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
			int i = 1;

			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRoleId() != null) {
				ps.setObject(i, filter.getRoleId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();

			while (rs.next()) {
				RoleAttachment left = new RoleAttachment();
				// Columns are read by position because a.id and b.id share a name: 1 to 3 belong
				// to the attachment, 4 to 6 to the role.
				left.setId(rs.getLong(1));
				left.setFileName(rs.getString(2));

				left.setRoleId((Long) rs.getObject(3));

				Role right = null;
				// A null b.id means the left join found no role, so right stays null instead of
				// becoming an empty Role.
				if (rs.getObject(4) != null) {
					right = new Role();
					// The role id is read with getInt, while the attachment's role_id is read as a
					// Long.
					right.setId(rs.getInt(4));
					right.setRoleName(rs.getString(5));
					right.setDescription(rs.getString(6));
				}

				pairs.add(new ValueInsensitiveKVPair<RoleAttachment, Role>(left, right));
			}
			rs.close();

			// Audited with the action type joinRole and a null row key, after all pairs have been
			// built.
			auditInsert(null, con, userId(), "joinRole");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

}
