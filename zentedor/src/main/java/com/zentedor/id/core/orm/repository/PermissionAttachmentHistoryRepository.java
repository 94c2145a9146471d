/*
 * Reads and writes the permission_attachment_history table over plain JDBC. Most operations come
 * in pairs. One variant takes a Connection, runs the SQL on it and leaves transaction control to
 * the caller. The other variant gets a connection from the store, turns off auto-commit, calls the
 * first, then commits, rolls back on SQLException and closes. Inserts, deletes, purges by id and
 * buildQuery also write an audit_log row on the same connection through auditInsert. Deleting
 * copies the row, without its content, into a trash table before removing it; purging removes it
 * outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentHistory;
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

/**
 * Spring picks this up as a repository component; besides the logger, the store reference is its
 * only state.
 */
@Repository
public class PermissionAttachmentHistoryRepository {

	private static final Logger log = LogManager.getLogger(PermissionAttachmentHistoryRepository.class);

	/**
	 * Connection source for every variant that does not take a Connection; it is set only through
	 * setStore, and until then those variants fail with a NullPointerException.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}


	public IStore getStore() {
		return store;
	}

	/**
	 * retrieve user id from authentication context
	 * @return user id, or null if there is no authentication
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null)
			return null;
		// Any other Authentication type throws instead of returning null, so auditInsert and every
		// caller that passes userId() fail for such a principal.
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * Writes one audit_log row naming this table, the action and the affected key, using the
	 * caller's connection so the row commits or rolls back with the change it records. A null con
	 * writes nothing, and row_pk may be null, as buildQuery passes it.
	 */
	public void auditInsert(
			Long row_pk, Connection con,
			Long userId,
			String actionType
	) {
		// Logging is gated on the security context, not on the userId argument, so an
		// unauthenticated call writes no audit row even when a userId is passed in.
		if (userId() == null)
			return;
		// LocalDateTime.now() uses the JVM default time zone and carries no offset, so stored
		// action times are local wall-clock values.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {			
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "permission_attachment_history");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				log.error("insert failed", e);
				// Rethrown unchecked, so a failed audit row escapes from the insert, delete or
				// search that triggered it.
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
	 * Runs insert(bean, con) plus its audit row as one transaction on a fresh connection and
	 * closes it afterwards; on success the bean carries the generated hsno.
	 */
	public void insert(PermissionAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			// With auto-commit off, the data row and the audit row become visible together at
			// commit or not at all.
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
	 * With a null con nothing is written and the bean is left unchanged. Otherwise the row is
	 * inserted, a generated key is copied back into the bean, and an audit row with action
	 * "create" follows.
	 */
	public void insert(PermissionAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {			
				// insert
				if (bean.getHsno() == null) {
				   ps = con.prepareStatement("insert into permission_attachment_history"
						   + " (file_name, permission_id, content, id)" 
						   + " values (?,?,?,?) RETURNING hsno");
				   ps.setObject(1, bean.getFileName());
				   ps.setObject(2, bean.getPermissionId());
				   ps.setObject(3, bean.getContent());
				   ps.setObject(4, bean.getId());
				} else {
				   ps = con.prepareStatement("insert into permission_attachment_history"
						   + " (hsno, file_name, permission_id, content, id)" 
						   + " values (?,?,?,?,?)");
				   ps.setObject(1, bean.getHsno());
				   ps.setObject(2, bean.getFileName());
				   ps.setObject(3, bean.getPermissionId());
				   ps.setObject(4, bean.getContent());
				   ps.setObject(5, bean.getId());
				}
				ps.execute();

				// For the RETURNING branch this is the one-row result holding the new key. For the
				// explicit-key branch there is no result set, but the hsno check below
				// short-circuits before rs is touched.
				ResultSet rs = ps.getResultSet();
				if (bean.getHsno() == null && rs.next()) {
					bean.setHsno(rs.getLong(1));        // get assigned id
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
			// If the RETURNING branch produced no row, hsno is still null and longValue() throws
			// NullPointerException before any audit row is written.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Transactional wrapper around insertWithBlobs(bean, con), with the same commit, rollback and
	 * close steps as insert(bean).
	 */
	public void insertWithBlobs(PermissionAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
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
	 * Same statements, key handling and "create" audit as insert(bean, con); content is bound in
	 * both.
	 */
	public void insertWithBlobs(PermissionAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {			
				// insert
				if (bean.getHsno() == null) {
				   ps = con.prepareStatement("insert into permission_attachment_history"
						   + " (file_name, permission_id, content, id)" 
						   + " values (?,?,?,?) RETURNING hsno");
				   ps.setObject(1, bean.getFileName());
				   ps.setObject(2, bean.getPermissionId());
				   ps.setObject(3, bean.getContent());
				   ps.setObject(4, bean.getId());
				} else {
				   ps = con.prepareStatement("insert into permission_attachment_history"
						   + " (hsno, file_name, permission_id, content, id)" 
						   + " values (?,?,?,?,?)");
				   ps.setObject(1, bean.getHsno());
				   ps.setObject(2, bean.getFileName());
				   ps.setObject(3, bean.getPermissionId());
				   ps.setObject(4, bean.getContent());
				   ps.setObject(5, bean.getId());
				}
				ps.execute();

				ResultSet rs = ps.getResultSet();
				if (bean.getHsno() == null && rs.next()) {
					bean.setHsno(rs.getLong(1));        // get assigned id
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
	 * Transactional wrapper around save(bean, con); the inner call reaches insert.
	 */
	public void save(PermissionAttachmentHistory bean) {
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
	 * There is no update path: a bean with hsno set is inserted again with that hsno, and one
	 * without gets a new key.
	 */
	public void save(PermissionAttachmentHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Transactional wrapper: the trash copy, the delete and the "delete" audit row commit
	 * together.
	 */
	public void delete(PermissionAttachmentHistory bean) {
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
	 * Reads the key from the bean, moves the row to trash, then audits; deleteById(id, con) writes
	 * no audit row, so it is written here.
	 */
	public void delete(PermissionAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Adds the "delete" audit row itself, because deleteById(id, con) does not.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// A null id reaches this point after both statements ran with "hsno=null", which
			// matches no row under SQL comparison; longValue() then throws NullPointerException
			// and nothing is committed.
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
	 * Moves one row: it copies hsno, file_name, permission_id and id into the trash table, then
	 * deletes the original. Content is not copied. The copy has to come first, since its select
	 * reads the row the second statement removes. No audit row is written here.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into permission_attachment_history_trash (hsno, file_name, permission_id, id) select hsno, file_name, permission_id, id from permission_attachment_history where hsno=" + id);
				stmt.executeUpdate("delete from permission_attachment_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

    /**
     * Removes the row without a trash copy and, unlike delete(bean, con), writes no audit row.
     */
    public void purge(PermissionAttachmentHistory bean, Connection con) {
        Long id = bean.getHsno();
        purgeById(id, con);
     }

     /**
      * Transactional wrapper that also records a "permanent delete" audit row; a null id fails on
      * longValue() as in deleteById.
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

	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Deletes without copying to the trash table, so the row cannot be recovered from
				// there.
				stmt.executeUpdate("delete from permission_attachment_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}


	/**
	 * Transactional wrapper around the batch read. beans stays null only when an exception is
	 * thrown, so the empty-list fallback is a guard.
	 */
	public List<PermissionAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<PermissionAttachmentHistory> beans = null;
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
		if (beans != null)
			return beans;
		return new ArrayList<PermissionAttachmentHistory>();
	}

	/**
	 * Returns rows whose batch_id falls in the half-open range [offset, offset+batchSize),
	 * including content. For example, offset 100 and batchSize 50 select batch_id 100 through 149.
	 * A null con yields an empty list.
	 */
	public List<PermissionAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		if (con != null) {
			try {
				String sqlQuery;
				// A non-null query is raw SQL appended after "and" without parentheses, so a
				// condition containing OR combines under SQL precedence, AND before OR.
				if (query == null)
					sqlQuery = "select * from permission_attachment_history" 
						+ " where batch_id>=" + offset 
						+ " and batch_id<" + (offset+batchSize);
				else
					sqlQuery = "select * from permission_attachment_history" 
						+ " where batch_id>=" + offset 
						+ " and batch_id<" + (offset+batchSize) 
						+ " and " + query;
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						PermissionAttachmentHistory bean = new PermissionAttachmentHistory();
						// batch_id is filtered on but not copied into the bean. hsno uses getLong,
						// so a NULL would become 0, while id and permission_id use getObject so
						// NULL stays null.
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Long) rs.getObject("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						bean.setPermissionId((Long) rs.getObject("permission_id"));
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
	 * Transactional wrapper; the list comes from find(where, con), and the initial empty list is
	 * replaced.
	 */
	public List<PermissionAttachmentHistory> find(String where) {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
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
	 * where is a raw SQL condition placed after "where", so an empty string produces invalid SQL.
	 * Matching rows come back with content. A null con yields an empty list.
	 */
	public List<PermissionAttachmentHistory> find(String where, Connection con) {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_attachment_history where " + where);
				while (rs.next()) {
					PermissionAttachmentHistory bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					bean.setContent(rs.getBytes("content"));
					// The casts assume the driver returns Long for these columns; another numeric
					// type would throw ClassCastException.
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
	 * Transactional wrapper that loads the whole table, content included.
	 */
	public List<PermissionAttachmentHistory> findAll() {
		Connection con = store.getConnection();
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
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
	 * Reads every row with content. The result set is closed explicitly after the loop, and the
	 * statement in finally, where a close failure is rethrown unchecked.
	 */
	public List<PermissionAttachmentHistory> findAll(Connection con) {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from permission_attachment_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					PermissionAttachmentHistory bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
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


	/**
	 * Transactional wrapper; SQLException declared by the inner lookup is caught here, rolled back
	 * and rethrown unchecked.
	 */
	public PermissionAttachmentHistory findBlobByHsno(Long hsno) {
		Connection con = store.getConnection();
		PermissionAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByHsno(hsno, con);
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
	 * Looks up by the hsno key with select *, so content is loaded; returns null when no row
	 * matches or con is null.
	 */
	public PermissionAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_attachment_history where hsno=" + hsno);
				// Only the first row is mapped; further matches are ignored.
				if (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
				}
			}
		}
		return bean;
	}

	public PermissionAttachmentHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		PermissionAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByHsno(hsno, con);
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
	 * Same lookup as findBlobByHsno but without the content column, so content is neither read nor
	 * set on the returned bean.
	 */
	public PermissionAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null hsno becomes "hsno=null", which matches no row, so null is returned.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, permission_id, id from permission_attachment_history where hsno=" + hsno);
				if (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
				}
			}
		}
		return bean;
	}


	public List<PermissionAttachmentHistory> findById(Long id) {
		Connection con = store.getConnection();
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findById(id, con);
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
	 * Matches on the id column, not the hsno key, so several history rows can come back; content
	 * is not loaded.
	 */
	public List<PermissionAttachmentHistory> findById(Long id, Connection con) throws SQLException {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select hsno, file_name, permission_id, id from permission_attachment_history where id=" + id);
				while (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	public List<PermissionAttachmentHistory> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByFileName(fileName, con);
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
	 * Exact match with "=", unlike the LIKE contains-match in buildQuery; content is not loaded.
	 */
	public List<PermissionAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select hsno, file_name, permission_id, id from permission_attachment_history where file_name=" + QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	public List<PermissionAttachmentHistory> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByContent(content, con);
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

	public List<PermissionAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			// bind the bytes as a parameter; concatenating a byte[] would only yield its identity string
			try (PreparedStatement ps = con.prepareStatement("select hsno, file_name, permission_id, id from permission_attachment_history where content=?")) {
				ps.setBytes(1, content);
				// The comparison is equality on the whole stored value, and the returned beans
				// omit content.
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	public List<PermissionAttachmentHistory> findByPermissionId(Long permissionId) {
		Connection con = store.getConnection();
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByPermissionId(permissionId, con);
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
     * find entries from permission_attachment_history based on column "permission_id"
     * @param permissionId as Long
     * @param con connection
     * @return List of PermissionAttachmentHistory
     * @throws SQLException if database error occurs
     */
	public List<PermissionAttachmentHistory> findByPermissionId(Long permissionId, Connection con) throws SQLException {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		PermissionAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The value is concatenated; a null permissionId becomes "permission_id=null" and
				// returns an empty list.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, permission_id, id from permission_attachment_history where permission_id=" + permissionId);
				while (rs.next()) {
					bean = new PermissionAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long) rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

    /**
     * count number of entries in table permission_attachment_history that match given condition
     * @param where condition
     * @return long number of entries in table
     */
	public long count(String where) {
		Connection con = store.getConnection();
		// -1 is what the inner count returns for a null con or an empty result, and it passes
		// through unchanged.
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
     * count number of entries in table permission_attachment_history that match given condition
     * @param where condition
     * @param con Connection
     * @return long number of entries in table
     */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment_history where " + where);
				// count(*) normally yields exactly one row; -1 marks the case where none came
				// back.
				if (!rs.next())
					return -1;
				else
					return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		// A null con skips the query and reports -1 rather than 0.
		return -1;
	}

    /**
     * count number of entries in table permission_attachment_history 
     * @return long number of entries in table
     */
	public long count() {
		// Same pattern as count(where) without a condition; -1 means no count was obtained.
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
     * count number of entries in table permission_attachment_history 
     * @param con Connection
     * @return long number of entries in table
     */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment_history");
				if (! rs.next())
					return -1;
				else
					return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Filters by example: each non-null field of filter adds a clause, joined by AND when and is
	 * true and by OR when it is false. The filter must not be null. With no fields set it selects
	 * the whole table. The results include content, and an audit row with action "search" is
	 * written.
	 */
	public List<PermissionAttachmentHistory> buildQuery(PermissionAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<PermissionAttachmentHistory> beans = new ArrayList<PermissionAttachmentHistory>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from permission_attachment_history");
		// Clauses are appended in the fixed order hsno, id, file_name, permission_id. The binding
		// loop below must use the same order so that placeholder indexes line up.
		if (filter.getHsno() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else // or
				query.append(" or ");
			query.append("hsno = ?");
		}
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else // or
				query.append(" or ");
			query.append("id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else // or
				query.append(" or ");
			query.append("file_name like ?");
		}
		if (filter.getPermissionId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and)
				query.append(" and ");
			else // or
				query.append(" or ");
			query.append("permission_id = ?");
		}
		// orderBy is limited to word characters, whitespace, dots and commas and is rejected
		// before any connection is opened; limit and offset are Long values appended as numbers.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null)
			query.append(" order by " + orderBy);
		if (limit != null)
			query.append(" limit " + limit);
		if (offset != null)
			query.append(" offset " + offset);
		// The connection is used as the store returns it: auto-commit is not changed and there is
		// no explicit commit or rollback.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {			
			ps = con.prepareStatement(query.toString());
			// i tracks the next placeholder. For example, a filter with only id 7 and fileName
			// "a_b", and=false, builds "where id = ? or file_name like ?", binds 7 to 1 and
			// "%a\_b%" to 2.
			int i = 1;
			if (filter.getHsno() != null) {
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				// The replacement "\\\\%" is regex-escaped and yields a literal backslash before
				// each % and _, so those characters are matched literally; the surrounding %
				// wildcards then make a contains match, e.g. "50%" becomes "%50\%%".
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getPermissionId() != null) {
				ps.setObject(i, filter.getPermissionId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				PermissionAttachmentHistory bean = new PermissionAttachmentHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long) rs.getObject("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setPermissionId((Long) rs.getObject("permission_id"));
				beans.add(bean);
			}
			rs.close();
			// The search is audited with a null row_pk, since it concerns no single row.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Closing the statement comes first, then try-with-resources closes the connection
			// even when ps is null; a close failure is rethrown unchecked.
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
