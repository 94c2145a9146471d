/*
 * Reads and writes rows of the user_login_attachment_trash table over JDBC, and records an
 * audit_log row for creates, deletes, permanent deletes, restores and filtered searches. Most
 * operations come in pairs. The form without a connection takes one from the IStore, turns
 * auto-commit off, calls the connection form, commits, and closes the connection in a finally
 * block. The connection form runs the SQL on the caller's connection, so several calls can share
 * one transaction. setStore must be called before any method that takes a connection from the
 * store. Audit rows depend on the Spring Security context read by userId(), and restoring moves a
 * trash row back into user_login_attachment.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.UserLoginAttachmentTrash;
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
 * Spring repository bean whose only mutable state is the IStore. Every connection it opens is
 * closed before the method returns.
 */
@Repository
public class UserLoginAttachmentTrashRepository {

	private static final Logger log = LogManager.getLogger(UserLoginAttachmentTrashRepository.class);

	/**
	 * Source of connections for every method that has no Connection parameter. It stays null until
	 * setStore is called, so those methods fail with NullPointerException before then.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}


	/*
	 * Auditing stuff
	 */
	public Long userId() {
		// Three outcomes: null when no authentication is in the context, the token's user id for a
		// BasicAuthenticationToken, and an exception for any other Authentication type. Because
		// every audited operation evaluates userId() while building its audit call, any other
		// token type makes those operations throw.
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

    if(authentication == null) {
		return null;
    }

    if(authentication instanceof BasicAuthenticationToken) {
      BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
      return token.getUserId();
    }

    // Thrown without a message. It reaches callers as a plain RuntimeException, which the
    // wrappers' SQLException catch blocks do not intercept.
    throw new RuntimeException();
	}

	/** ASSUME: con is non-null **/
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// Checks the security context again rather than the userId argument. When nobody is
		// authenticated no audit row is written, even if a non-null userId was passed in.
		if(userId() == null) { return; }

		// Local wall-clock time with no zone, taken once per audit row.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if(con != null) {
			try {
				// row_pk may be null, as in the "search" audit from buildQuery, which refers to no
				// single row.
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				// Fixed table name, so every audit row written by this class names the trash
				// table.
				ps.setObject(4, "user_login_attachment_trash");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch(SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}


	public void insert(UserLoginAttachmentTrash bean) {
		// The row and its audit row go through one connection with auto-commit off, so the single
		// commit covers both. Only SQLException from setAutoCommit or commit reaches the catch.
		// The inner call wraps its own SQL errors in RuntimeException, and those go straight to
		// the finally block.
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insert(bean, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close();    } catch(SQLException e){ e.printStackTrace();  }
		}
	}

	/** ASSUME: con is non-null **/
	public void insert(UserLoginAttachmentTrash bean, Connection con) {
		PreparedStatement ps = null;
		if(con != null) {
			try {
				// With a null id the database assigns the key and RETURNING id hands it back as a
				// result set. Otherwise the caller's id is written explicitly.
				if(bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login_attachment_trash (user_login_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getUserLoginId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into user_login_attachment_trash (id, user_login_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());
				}
				ps.execute();
				// The result set is only read when the id was null. In the explicit-id branch the
				// && short-circuits, so rs is never touched. Example: a bean with id null gets key
				// 42 from the database, then setId(42), and the audit row uses 42.
				ResultSet rs = ps.getResultSet();
				if(bean.getId() == null && rs.next()) {
					bean.setId(rs.getLong(1));
				}
			} catch(SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and uses the id just set. It stays on the same
			// connection, so the audit row is part of the caller's transaction.
			auditInsert(bean.getId(), con, userId(), "create");
		}
	}

	public void insertWithBlobs(UserLoginAttachmentTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insertWithBlobs(bean, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close();    } catch(SQLException e){ e.printStackTrace();  }
		}
	}

	/** ASSUME: con is non-null **/
	public void insertWithBlobs(UserLoginAttachmentTrash bean, Connection con) {
		// Runs the same two statements as insert(bean, con), content included, so both methods
		// write identical rows and audit them the same way.
		PreparedStatement ps = null;
		if(con != null) {
			try {
				if(bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login_attachment_trash (user_login_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getUserLoginId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into user_login_attachment_trash (id, user_login_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if(bean.getId() == null && rs.next()) {
					bean.setId(rs.getLong(1));
				}
			} catch(SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getId(), con, userId(), "create");
		}
	}

	public void save(UserLoginAttachmentTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.save(bean, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close();    } catch(SQLException e){ e.printStackTrace();  }
		}
	}

	/** ASSUME: con is non-null **/
	public void save(UserLoginAttachmentTrash bean, Connection con) throws SQLException {
		// Always inserts; there is no update path. A bean whose id is already set is sent as an
		// explicit-id insert.
		this.insert(bean, con);
	}


	public void delete(UserLoginAttachmentTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.delete(bean, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); }catch(SQLException e){ e.printStackTrace(); }
		}
	}

	/** ASSUME: con is non-null **/
	public void delete(UserLoginAttachmentTrash bean, Connection con) {
		// The id is read before the delete so the audit row can still refer to the removed row.
		Long id = bean.getId();
		this.deleteById(id, con);
		this.auditInsert(id, con, this.userId(), "delete");
	}


	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			// Unboxing a null id throws NullPointerException here. That happens after the delete
			// ran with "id=null", which matches no row, and before the audit row and the commit.
			long pk = id;
			this.auditInsert(pk, con, this.userId(), "delete");
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); }catch(SQLException e){ e.printStackTrace(); }
		}
	}

	/** ASSUME: con is non-null **/
	public void deleteById(Long id, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// The id is concatenated into the SQL as a number. A null id becomes "id=null",
				// which matches nothing, and a missing id deletes zero rows without error.
				stmt.executeUpdate("delete from user_login_attachment_trash where id="+id);
			} catch(SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Deletes through purgeById on the caller's connection without writing an audit row and
	 * without committing.
	 */
	public void purge(UserLoginAttachmentTrash bean, Connection con) {
		Long id = bean.getId();
		this.purgeById(id, con);

	}

	public void purgeById(Long id) {
		Connection con = store.getConnection();

    try {
			con.setAutoCommit(false);
      this.purgeById(id, con);

      long pk = id;
      // Same SQL as deleteById. Only this audit action string tells a permanent delete apart from
      // a plain delete in audit_log.
      this.auditInsert(pk, con, this.userId(), "permanent delete");

      con.commit();
    } catch(SQLException e) {
      e.printStackTrace();
      try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
      throw new RuntimeException(e);
    } finally {
      try { con.close(); }catch(SQLException e){ e.printStackTrace(); }
    }
	}

	public void purgeById(Long id, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// Identical statement to deleteById(id, con). The two differ only in the audit
				// action their wrappers record.
				stmt.executeUpdate("delete from user_login_attachment_trash where id="+id);
			} catch(SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public void restore(UserLoginAttachmentTrash bean) {
		// Delegates to restoreById(id), so the restore gets its own connection and transaction.
		// The bean must be non-null.
		restoreById(bean.getId());
	}

	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.restoreById(id, con);

			// Unboxing fails for a null id, after restoreById has already run both statements
			// against "id=null".
			long pk = id;
			this.auditInsert(pk, con, this.userId(), "restore");

			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); }catch(SQLException e){ e.printStackTrace(); }
		}
	}

	/** ASSUME: con is non-null **/
	public void restoreById(Long id, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// Copy then delete. The select inserts the trash row into user_login_attachment
				// under the same id, and the delete only runs if that insert did not throw. Both
				// statements run on the caller's connection, so a commit makes both visible and a
				// rollback undoes both. A missing id affects zero rows in each.
				stmt.executeUpdate("insert into user_login_attachment (id, user_login_id, file_name, content) select id, user_login_id, file_name, content from user_login_attachment_trash where id="+id);
				stmt.executeUpdate("delete from user_login_attachment_trash where id="+id);
			} catch(SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/** returns non-null but possibly empty results **/
	public List<UserLoginAttachmentTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		// Stays null only when an exception leaves the try, and then the method throws. Any normal
		// return therefore carries the inner list.
		List<UserLoginAttachmentTrash> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		if(beans != null) { return beans; }
		return new ArrayList<UserLoginAttachmentTrash>();
	}

	/** ASSUME: con is non-null **/
	public List<UserLoginAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		if(con != null) {
			try {
				String sqlQuery;
				if(query == null) {
					// Selects by batch_id in the half-open range from offset to offset+batchSize.
					// For example, offset 100 and batchSize 50 select batch_id 100 through 149.
					sqlQuery = "select * from user_login_attachment_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				} else {
					// query is appended verbatim after " and ", so it must be a complete boolean
					// SQL condition over this table's columns.
					sqlQuery =
						"select * from user_login_attachment_trash where batch_id>="
						+ offset + " and batch_id<"
						+ (offset+batchSize)
						+ " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while(rs.next()) {
						UserLoginAttachmentTrash bean = new UserLoginAttachmentTrash();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						// Reading through getObject keeps a SQL NULL user_login_id as null, where
						// getLong would give 0. The cast needs the driver to return a Long for
						// this column.
						bean.setUserLoginId((Long)rs.getObject("user_login_id"));

						beans.add(bean);
					}
				}
			} catch(SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}


	public List<UserLoginAttachmentTrash> find(String where) {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// Replaces the empty list made above with the inner result, which is never null.
			beans = this.find(where, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); }  catch(SQLException ex) { ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}

		return beans;
	}


	public List<UserLoginAttachmentTrash> find(String where, Connection con) {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// The where text is appended after "where " unchanged. An empty or null string
				// produces invalid SQL, which surfaces as a RuntimeException.
				ResultSet rs = stmt.executeQuery("select * from user_login_attachment_trash where " + where);
				while(rs.next()) {
					UserLoginAttachmentTrash bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					bean.setContent(rs.getBytes("content"));
					bean.setFileName(rs.getString("file_name"));

					beans.add(bean);
				}
			} catch(SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/** return non-null but possibly empty results **/
	public List<UserLoginAttachmentTrash> findAll() {
		Connection con = store.getConnection();
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		try {
			con.setAutoCommit(false);
			beans = this.findAll(con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return beans;
	}

	/** return non-null but possibly empty results **/
	public List<UserLoginAttachmentTrash> findAll(Connection con) {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		if(con != null) {
			PreparedStatement ps = null;
			try {
				// A statement with no parameters that loads every row, blobs included, into memory
				// at once.
				ps = con.prepareStatement("select * from user_login_attachment_trash");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					UserLoginAttachmentTrash bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));

					beans.add(bean);
				}
				// The result set is closed explicitly here; the statement is closed in finally.
				rs.close();
			} catch(SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/** return null if nothing is found */
	public UserLoginAttachmentTrash findBlobById(Long id) {
		Connection con = store.getConnection();
		UserLoginAttachmentTrash bean = null;
		try {
			con.setAutoCommit(false);
			// The inner form throws SQLException unwrapped, so its query errors do reach this
			// catch and are rolled back.
			bean = this.findBlobById(id, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return bean;
	}

	/** ASSUME: con is non-null */
	public UserLoginAttachmentTrash findBlobById(Long id, Connection con) throws SQLException {
		UserLoginAttachmentTrash bean = null;
		if(con != null) {
				try (Statement stmt = con.createStatement()) {
						// select * includes content, unlike findById. Only the first row is read,
						// which is enough because id is the lookup key.
						ResultSet rs = stmt.executeQuery("select * from user_login_attachment_trash where id="+id);
						if(rs.next()) {
							bean = new UserLoginAttachmentTrash();
							bean.setId(rs.getLong("id"));
							bean.setFileName(rs.getString("file_name"));
							bean.setContent(rs.getBytes("content"));
							bean.setUserLoginId((Long)rs.getObject("user_login_id"));

						}
				}
		}
		// Null when no row matched or when con was null.
		return bean;
	}

	/** return null if nothing is found */
	public UserLoginAttachmentTrash findById(Long id) {
		Connection con = store.getConnection();
		UserLoginAttachmentTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = this.findById(id, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return bean;
	}

	/** ASSUME: con is non-null */
	public UserLoginAttachmentTrash findById(Long id, Connection con) throws SQLException {
		UserLoginAttachmentTrash bean = null;
		if(con != null) {
				try (Statement stmt = con.createStatement()) {
						// Only id, user_login_id and file_name are selected, so content is never
						// set on the returned bean. Use findBlobById when the bytes are needed.
						ResultSet rs = stmt.executeQuery("select id, user_login_id, file_name from user_login_attachment_trash where id="+id);
						if(rs.next()) {
							bean = new UserLoginAttachmentTrash();
							bean.setId(rs.getLong("id"));
							bean.setFileName(rs.getString("file_name"));
							bean.setUserLoginId((Long)rs.getObject("user_login_id"));

						}
				}
		}
		return bean;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		try {
			con.setAutoCommit(false);
			// SQLException from the inner query is not wrapped, so this catch rolls back for it as
			// well.
			beans = this.findByFileName(fileName, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return beans;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByFileName(String fileName, Connection con) throws SQLException {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		UserLoginAttachmentTrash bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// Exact equality on file_name, not a pattern match. The literal comes from
				// QueryUtil.quoteIfNonNull, so what a null name matches depends on that method.
				ResultSet rs = stmt.executeQuery("select id, user_login_id, file_name from user_login_attachment_trash where file_name="+QueryUtil.quoteIfNonNull(fileName));
				while(rs.next()) {
					bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));

					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		try {
			con.setAutoCommit(false);
			beans = this.findByContent(content, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return beans;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByContent(byte[] content, Connection con) throws SQLException {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		UserLoginAttachmentTrash bean = null;
		if(con != null) {
			// The bytes are bound as a parameter and compared with = against the whole content
			// column, so only identical blobs match.
			try (PreparedStatement ps = con.prepareStatement("select id, user_login_id, file_name from user_login_attachment_trash where content=?")) {
				ps.setObject(1, content);
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));

					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByUserLoginId(Long userLoginId) {
		Connection con = store.getConnection();
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		try {
			con.setAutoCommit(false);
			beans = this.findByUserLoginId(userLoginId, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return beans;
	}

	/** return non-null but possibly empty results */
	public List<UserLoginAttachmentTrash> findByUserLoginId(Long userLoginId, Connection con) throws SQLException {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();
		UserLoginAttachmentTrash bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null userLoginId becomes "user_login_id=null", which matches no row, so the
				// result is an empty list.
				ResultSet rs = stmt.executeQuery("select id, user_login_id, file_name from user_login_attachment_trash where user_login_id="+userLoginId);
				while(rs.next()) {
					bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));

					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * The various count methods do not us any converters - if the where clause references a field which is binary or needs special handling
	 * the search might fail to match the result with the expectation of the user
	 *
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		// Starts at -1. The inner count also returns -1 when it has no connection or the query
		// gives no row, so -1 never means a real count.
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = this.count(where, con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return c;
	}

	/**
	 * The various count methods do not us any converters - if the where clause references a field which is binary or needs special handling
	 * the search might fail to match the result with the expectation of the user
	 *
	 */
	public long count(String where, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select count(*) from user_login_attachment_trash where " + where);
			// count(*) yields one row, so in practice this -1 branch is not reached on a working
			// connection.
			if(!rs.next()) { return -1; }
			return rs.getLong(1);
			} catch(SQLException e) {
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
			c = this.count(con);
			con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try { con.rollback(); } catch(SQLException ex){ ex.printStackTrace(); }
			throw new RuntimeException(e);
		} finally {
			try { con.close(); } catch(SQLException e){ e.printStackTrace(); }
		}
		return c;
	}

	public long count(Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			// Counts every row with no filter. The -1 returns mirror count(where, con).
			ResultSet rs = stmt.executeQuery("select count(*) from user_login_attachment_trash");
			if(!rs.next()) { return -1; }
			return rs.getLong(1);
			} catch(SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * This method builds a query from the given arguments. It is a very useful shortcut for single table, AND and OR only queries.
	 * The filter object is used to build the query based on it's non-null fields.
	 */
	public  List<UserLoginAttachmentTrash> buildQuery(UserLoginAttachmentTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<UserLoginAttachmentTrash> beans = new ArrayList<UserLoginAttachmentTrash>();

		// The wildcard '%' that goes on both sides of the file name, so the like matches it
		// anywhere in file_name.
		String any = "" + '%';
		// first decides whether " where " or the and/or joiner goes before each condition.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login_attachment_trash");
		if(filter.getId() != null) {
			// and is unboxed only for the second and later conditions. A null and therefore throws
			// only when two or more filter fields are set. Example: id 5, fileName "a" and
			// and=false give "where id = ? or file_name like ?".
			if(first) { query.append(" where "); first=false; } else if(and) { query.append(" and "); } else { query.append(" or ");}
			query.append("id = ?");
		}
		if(filter.getFileName() != null) {
			if(first) { query.append(" where "); first=false; } else if(and) { query.append(" and "); } else { query.append(" or ");}
			query.append("file_name like ?");
		}
		if(filter.getUserLoginId() != null) {
			if(first) { query.append(" where "); first=false; } else if(and) { query.append(" and "); } else { query.append(" or ");}
			query.append("user_login_id = ?");
		}

		// orderBy may hold only word characters, whitespace, dots and commas. "file_name desc, id"
		// passes, while anything with ';', quotes or parentheses is rejected before any SQL runs.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}

		if(limit != null) {
			// limit and offset are Longs and are appended as decimal numbers. Null leaves that
			// clause out.
			query.append(" limit " + limit);
		}
		if(offset != null) {
			query.append(" offset " + offset);
		}

		// Taken only after the query text is built. Auto-commit is left as the store provides it,
		// and nothing here commits or rolls back.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
				ps = con.prepareStatement(query.toString());
				// Parameters must be bound in the same order the conditions were appended (id,
				// file_name, user_login_id), or values land on the wrong placeholders.
				int i = 1;
				if(filter.getId() != null) {
					ps.setObject(i, filter.getId());
					i++;
				}
				if(filter.getFileName() != null) {
					// Escapes % and _ with a backslash so they match as plain characters when
					// backslash is the like escape. For example, "50%_off" is bound as
					// "%50\%\_off%".
					String str = filter.getFileName().replaceAll("%", "\\\\%");
					String data = str.replaceAll("_", "\\\\_");
					ps.setObject(i, any+data+any);
					i++;
				}
				if(filter.getUserLoginId() != null) {
					ps.setObject(i, filter.getUserLoginId());
					i++;
				}

				// The returned result set is discarded; getResultSet on the next line fetches the
				// same current result.
				ps.executeQuery();
				ResultSet rs = ps.getResultSet();
				while(rs.next()) {
					UserLoginAttachmentTrash bean = new UserLoginAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));

					beans.add(bean);
				}
				rs.close();

				// Logged with a null row_pk and action "search", and only after the query and row
				// mapping succeeded.
				this.auditInsert(null, con, userId(), "search");
		} catch(SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try-with-resources on the existing connection closes it after the statement, even
			// when ps.close throws. Either failure is rethrown as RuntimeException.
			try (con) {
				if(ps != null) {
					ps.close();
				}
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
		}

		return beans;
	}


}
