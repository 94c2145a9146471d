/*
 * Maps rows of the civil_status_mtlb_attachment_history table to CivilStatusMtlbAttachmentHistory
 * beans and back through plain JDBC. Each public operation comes as a pair: an overload without a
 * Connection takes one from the store, turns auto-commit off, calls the overload that takes a
 * Connection, then commits, or rolls back on an SQLException, and closes the connection. Creating,
 * deleting, purging and filtered searching also append a row to audit_log on the same connection,
 * tagged with the user id read from the Spring security context. When a caller passes its own
 * connection, the table write and its audit row share that caller's transaction.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentHistory;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring repository with one mutable dependency, the store, which must be set through setStore
 * before any overload that opens its own connection is called, because each one dereferences it
 * directly.
 */
@Repository
public class CivilStatusMtlbAttachmentHistoryRepository {
	private static final Logger log = LogManager.getLogger(CivilStatusMtlbAttachmentHistoryRepository.class);
	/**
	 * Source of fresh connections for the self-managed overloads; the Connection-taking overloads
	 * never touch it.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Returns null when the security context holds no authentication, the user id carried by a
	 * BasicAuthenticationToken, and throws for any other Authentication type, so every audited
	 * call fails in that third case.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else {
			// Any other kind of authentication is rejected here rather than audited under a null
			// user.
			throw new RuntimeException();
		}
	}

	/**
	 * Writes one audit_log row naming this table, the action, the current local time and the
	 * affected key. It does not commit, so the row joins the transaction of the given connection;
	 * a null connection writes nothing.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The guard reads the security context again instead of the userId argument, so with no
		// authentication no audit row is written at all, whatever the caller passed.
		if (userId() == null) {
			return;
		}

		// Local date-time without a zone, bound through setObject, so the stored action_time
		// depends on the JVM's default zone.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "civil_status_mtlb_attachment_history");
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
	 * Self-managed variant: the inner insert and its audit row commit together. Because the inner
	 * overload wraps SQLExceptions in RuntimeException, the rollback branch here only sees
	 * failures from setAutoCommit or commit; a wrapped failure skips it and only the close in
	 * finally runs.
	 */
	public void insert(CivilStatusMtlbAttachmentHistory bean) {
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
	 * Inserts the bean on the caller's connection and, when the bean had no hsno, writes the key
	 * the database generated back into it, so the audit row and later callers see the real key.
	 */
	public void insert(CivilStatusMtlbAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// A null hsno selects the statement ending in RETURNING hsno, which makes the
				// insert produce a one-row result set holding the generated key; a preset hsno is
				// inserted as given and no result set is produced.
				if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into civil_status_mtlb_attachment_history (civil_status_mtlb_id, content, file_name, id) values (?,?,?,?) RETURNING hsno");
				ps.setObject(1, bean.getCivilStatusMtlbId());
				ps.setObject(2, bean.getContent());
				ps.setObject(3, bean.getFileName());
				ps.setObject(4, bean.getId());
				} else {
					ps = con.prepareStatement("insert into civil_status_mtlb_attachment_history (hsno, civil_status_mtlb_id, content, file_name, id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
				ps.setObject(2, bean.getCivilStatusMtlbId());
				ps.setObject(3, bean.getContent());
				ps.setObject(4, bean.getFileName());
				ps.setObject(5, bean.getId());
				}
				// execute is used instead of executeUpdate because only it lets the RETURNING
				// variant expose its result set through getResultSet.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Testing getHsno first short-circuits before rs.next(), which matters because
				// getResultSet yields no result set for the plain insert. For example, a bean with
				// hsno null gets hsno 42 when the database returns 42.
				if (bean.getHsno() == null && rs.next()) {
					bean.setHsno(rs.getLong(1));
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
			// Runs after the statement is closed but on the same connection, so the create entry
			// commits or rolls back with the inserted row.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Same connection handling as insert: one transaction covering the row and its audit entry.
	 */
	public void insertWithBlobs(CivilStatusMtlbAttachmentHistory bean) {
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
	 * Builds and binds exactly the same statements as insert, content included, and follows the
	 * same rules for the generated hsno and the create audit row.
	 */
	public void insertWithBlobs(CivilStatusMtlbAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
			if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into civil_status_mtlb_attachment_history (civil_status_mtlb_id, content, file_name, id) values (?,?,?,?) RETURNING hsno");
				ps.setObject(1, bean.getCivilStatusMtlbId());
				ps.setObject(2, bean.getContent());
				ps.setObject(3, bean.getFileName());
				ps.setObject(4, bean.getId());
				} else {
					ps = con.prepareStatement("insert into civil_status_mtlb_attachment_history (hsno, civil_status_mtlb_id, content, file_name, id) values (?,?,?,?,?)");
				ps.setObject(1, bean.getHsno());
				ps.setObject(2, bean.getCivilStatusMtlbId());
				ps.setObject(3, bean.getContent());
				ps.setObject(4, bean.getFileName());
				ps.setObject(5, bean.getId());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getHsno() == null && rs.next()) {
					bean.setHsno(rs.getLong(1));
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
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Opens its own transaction around save, which always inserts a new row and never updates an
	 * existing one.
	 */
	public void save(CivilStatusMtlbAttachmentHistory bean) {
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
	 * Pure delegation to insert; the declared SQLException is never thrown by that path, since
	 * insert converts failures to RuntimeException.
	 */
	public void save(CivilStatusMtlbAttachmentHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Deletes the row matching the bean's hsno and records a delete audit entry; both happen
	 * before commit, so a failure while committing loses neither alone.
	 */
	public void delete(CivilStatusMtlbAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			// The audit is written here and not in the Connection-taking delete, so callers using
			// their own connection get no delete audit row from this class.
			auditInsert(bean.getHsno(), con, userId(), "delete");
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
	 * Takes only the bean's hsno; no other field affects which row is removed.
	 */
	public void delete(CivilStatusMtlbAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
	}

	/**
	 * Self-managed soft delete by key, followed by a delete audit row in the same transaction.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// Unboxes id into a new Long for the audit call, so id must be non-null here.
			Long pk = (long) id;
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
	 * Soft delete: the row is first copied into the _trash table and only then removed, both on
	 * the caller's connection and without committing.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The copy must run before the delete, because once the row is gone the select
				// finds nothing to copy. The content column is not part of the copy, so the trash
				// row keeps every field except the attachment bytes.
				stmt.executeUpdate("insert into civil_status_mtlb_attachment_history_trash (hsno, civil_status_mtlb_id, file_name, id) select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where hsno=" + id);
				// A key that matches no row makes both statements affect zero rows and returns
				// normally.
				stmt.executeUpdate("delete from civil_status_mtlb_attachment_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Purge variant keyed by the bean's hsno; unlike delete, no audit row is written on this path.
	 */
	public void purge(CivilStatusMtlbAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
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
			Long pk = (long) id;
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
	 * Removes the row without copying it to the trash table, so nothing of it survives the commit.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from civil_status_mtlb_attachment_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Self-managed wrapper for the batch query; the empty-list fallback at the end makes the
	 * result non-null even if the inner call left beans unset.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = null;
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
		// beans stays null only when the try block never assigned it, and any such failure has
		// already been rethrown, so the fallback protects later edits of this method.
		if (beans != null) {
			return beans;
		}
		return new ArrayList<CivilStatusMtlbAttachmentHistory>();
	}
	
	/**
	 * Reads rows whose batch_id falls in the half-open range from offset up to offset plus
	 * batchSize, optionally narrowed by query, an SQL condition appended with and. A null
	 * connection gives an empty list.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		if (con != null) {
			try {
				String sqlQuery;
				// For example offset 100 and batchSize 50 give batch_id>=100 and batch_id<150, so
				// consecutive calls advancing offset by batchSize cover each batch_id once.
				if(query == null) {
					sqlQuery = "select * from civil_status_mtlb_attachment_history where batch_id>=" + offset + " and batch_id<" + (offset+ batchSize);
				} else {
					sqlQuery = "select * from civil_status_mtlb_attachment_history where batch_id>=" + offset + " and batch_id<" + (offset+ batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
					while (rs.next()) {
						CivilStatusMtlbAttachmentHistory bean = new CivilStatusMtlbAttachmentHistory();
		// getLong turns an SQL NULL hsno into 0, while id and civil_status_mtlb_id go through
		// getObject so a NULL stays null; the casts expect the driver to hand back Long values for
		// those columns.
		bean.setHsno(rs.getLong("hsno"));
		bean.setId((Long) rs.getObject("id"));
		bean.setFileName(rs.getString("file_name"));
		bean.setContent(rs.getBytes("content"));
		bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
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
	 * Self-managed wrapper for find; the initial empty list is replaced by the inner result.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> find(String where) {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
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
	 * where is inserted verbatim after the where keyword, so it must be a complete SQL condition;
	 * an empty or null string produces a statement the database rejects, which surfaces as a
	 * RuntimeException.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> find(String where, Connection con) {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment_history where " + where)) {
				while (rs.next()) {
					CivilStatusMtlbAttachmentHistory bean = new CivilStatusMtlbAttachmentHistory();
		// Full mapping including content, so every matched attachment is loaded into memory.
		bean.setHsno(rs.getLong("hsno"));
		bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
		bean.setContent(rs.getBytes("content"));
		bean.setFileName(rs.getString("file_name"));
		bean.setId((Long) rs.getObject("id"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Self-managed wrapper returning every row of the table, attachment bytes included.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findAll() {
		Connection con = store.getConnection();
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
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
	 * Unfiltered read of the whole table through a prepared statement; memory use grows with the
	 * total size of all content values.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findAll(Connection con) {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from civil_status_mtlb_attachment_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					CivilStatusMtlbAttachmentHistory bean = new CivilStatusMtlbAttachmentHistory();
		bean.setHsno(rs.getLong("hsno"));
		bean.setId((Long) rs.getObject("id"));
		bean.setFileName(rs.getString("file_name"));
		bean.setContent(rs.getBytes("content"));
		bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					beans.add(bean);
				}
				// The result set is closed explicitly only on success; on failure closing the
				// statement in finally releases it as well, per JDBC.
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

	/**
	 * Wraps the lookup that loads the attachment bytes; returns null when no row has this hsno.
	 */
	public CivilStatusMtlbAttachmentHistory findBlobByHsno(Long hsno) {
		Connection con = store.getConnection();
		CivilStatusMtlbAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
		bean = findBlobByHsno(hsno, con);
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
	 * Selects all columns, so the returned bean carries content; only the first matching row is
	 * read.
	 */
	public CivilStatusMtlbAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment_history where hsno=" + hsno)) {
				if (rs.next()) {
					bean = new CivilStatusMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Wraps the metadata-only lookup by hsno; returns null when no row matches.
	 */
	public CivilStatusMtlbAttachmentHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		CivilStatusMtlbAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
		bean = findByHsno(hsno, con);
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
	 * Leaves content unset on the bean because the select omits that column, which avoids reading
	 * the attachment bytes; use findBlobByHsno when they are needed.
	 */
	public CivilStatusMtlbAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where hsno=" + hsno)) {
				if (rs.next()) {
					bean = new CivilStatusMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Self-managed lookup of all history rows sharing one id, without their content.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findById(Long id) {
		Connection con = store.getConnection();
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findById(id, con);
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
	 * Several rows can share an id, so results are gathered in a list; a null connection or no
	 * match gives an empty list.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findById(Long id, Connection con) throws SQLException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where id=" + id)) {
				while (rs.next()) {
					bean = new CivilStatusMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Self-managed exact-match search by file name, content not loaded.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByFileName(String fileName) {
		Connection con = store.getConnection();
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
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
	 * Exact equality, unlike the like match in buildQuery; the value passes through
	 * QueryUtil.quoteIfNonNull before it joins the condition.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where file_name=" + QueryUtil.quoteIfNonNull(fileName))) {
				while (rs.next()) {
					bean = new CivilStatusMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Self-managed search for rows whose stored bytes equal the given array.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByContent(byte[] content) {
		Connection con = store.getConnection();
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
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
	 * Matches on the whole byte content but returns beans without it, since the caller already
	 * holds those bytes.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			// the byte array is bound as a parameter; concatenating it would only insert its identity string
			try (PreparedStatement ps = con.prepareStatement("select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where content=?")) {
				ps.setBytes(1, content);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						bean = new CivilStatusMtlbAttachmentHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Long) rs.getObject("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
						beans.add(bean);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Self-managed lookup of every history row attached to one civil status record, content
	 * excluded.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByCivilStatusMtlbId(Long civilStatusMtlbId) {
		Connection con = store.getConnection();
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMtlbId(civilStatusMtlbId, con);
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
	 * Returns all rows for the given parent id in the order the database yields them; no ordering
	 * is requested.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> findByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		CivilStatusMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select hsno, civil_status_mtlb_id, file_name, id from civil_status_mtlb_attachment_history where civil_status_mtlb_id=" + civilStatusMtlbId)) {
				while (rs.next()) {
					bean = new CivilStatusMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Self-managed count of rows matching a raw condition; -1 comes through unchanged when the
	 * inner count reports it.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		// Starts at -1 so the sentinel for no result matches the one the inner count uses.
		long total = -1;
		try {
			con.setAutoCommit(false);
		    total = count(where, con);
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
		return total;
	}

	/**
	 * Counts rows matching where, inserted verbatim like in find; -1 means a null connection or an
	 * empty result.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment_history where " + where)) {
				// count(*) always yields one row in practice, so this branch is a guard rather
				// than a normal outcome.
				if (!rs.next()) {
					return -1;
				}
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Self-managed count of every row in the table.
	 */
	public long count() {
		long total = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			total = count(con);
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
		return total;
	}

	/**
	 * Unfiltered count on the caller's connection, with the same -1 sentinel for a null
	 * connection.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment_history")) {
				if (!rs.next()) {
					return -1;
				}
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Builds a query from the non-null fields of filter, joining them with and when and is true
	 * and or otherwise, then sorts, limits, offsets, runs it and audits the search. filter must be
	 * non-null, and is only unboxed once a second condition is added, and content is never used as
	 * a filter.
	 */
	public java.util.List<CivilStatusMtlbAttachmentHistory> buildQuery(CivilStatusMtlbAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		java.util.List<CivilStatusMtlbAttachmentHistory> beans = new ArrayList<CivilStatusMtlbAttachmentHistory>();
		final String any = "%";
		// first switches the first condition to where and every later one to the joiner. With id
		// and fileName set and and false the query becomes select * from the table where id = ? or
		// file_name like ?.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from civil_status_mtlb_attachment_history");
		if (filter.getHsno() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				// With no filter fields set none of these branches run and the query returns every
				// row.
				if(and) {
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
				if(and) {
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
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			// file_name is matched with like against a pattern built during binding, so it finds
			// the value anywhere in the name.
			query.append("file_name like ?");
		}
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("civil_status_mtlb_id = ?");
		}
		// orderBy is appended as text, so it is first checked against the column whitelist;
		// anything else throws before a connection is opened.
		if (orderBy != null) {
			if (!isOrderByClause(orderBy)) {
				throw new IllegalArgumentException("invalid order by clause");
			}
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long values rendered as numbers, so only digits and a sign can
		// reach the SQL here.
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

			// Parameters must be bound in the same field order the conditions were appended above,
			// so index lines up with each question mark; reordering one block without the other
			// mismatches the bindings.
			int index = 1;
			if (filter.getHsno() != null) {
				ps.setObject(index, filter.getHsno());
				index++;
			}
			if (filter.getId() != null) {
				ps.setObject(index, filter.getId());
				index++;
			}
			if (filter.getFileName() != null) {
				// Escapes the like wildcards before wrapping the value in percent signs. For
				// example a_b% becomes %a\_b\%%, which matches names containing the literal text
				// a_b%.
				ps.setObject(index, any + filter.getFileName().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
				index++;
			}
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(index, filter.getCivilStatusMtlbId());
				index++;
			}

			// Runs with whatever auto-commit mode the store's connection has, since this method
			// never changes it or commits.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				CivilStatusMtlbAttachmentHistory bean = new CivilStatusMtlbAttachmentHistory();
		bean.setHsno(rs.getLong("hsno"));
		bean.setId((Long) rs.getObject("id"));
		bean.setFileName(rs.getString("file_name"));
		bean.setContent(rs.getBytes("content"));
		bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
				beans.add(bean);
			}
			rs.close();
			// Records the search with a null row key, since it concerns no single row; it runs
			// after reading so a failed query is not audited.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Nested finally blocks make the connection close even when closing the statement
			// throws.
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

	/**
	 * Accepts a comma-separated list of terms, each a known column name optionally followed by asc
	 * or desc, compared case-insensitively.
	 */
	private static boolean isOrderByClause(String orderBy) {
		// Splitting on commas with surrounding whitespace lets file_name desc, hsno yield the
		// terms file_name desc and hsno, both accepted.
		for (String term : orderBy.trim().split("\\s*,\\s*")) {
			String[] parts = term.trim().split("\\s+");
			// A term of three or more words such as id desc nulls is refused, since only a column
			// and one direction are allowed.
			if (parts.length < 1 || parts.length > 2) {
				return false;
			}
			switch (parts[0].toLowerCase(java.util.Locale.ROOT)) {
			case "hsno":
			case "id":
			case "file_name":
			case "content":
			case "civil_status_mtlb_id":
				break;
			default:
				return false;
			}
			// The second word must be a direction; id random fails here even though id is a known
			// column.
			if (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc")) {
				return false;
			}
		}
		// Reached only when every term passed both checks.
		return true;
	}
}
