/*
 * Stores and reads user_login_history rows over plain JDBC. It inserts rows, soft-deletes them
 * into trash tables, deletes them permanently, counts them, and loads them by column, by batch
 * range or by free-form condition; it also lists attachments and runs a filter-based search. Most
 * operations come in pairs. The form without a connection gets one from the store, turns
 * auto-commit off, delegates to the connection form, then commits, or rolls back and rethrows as
 * RuntimeException on SQLException, and finally closes the connection. The connection form runs
 * the SQL and leaves commit to its caller, so several calls can share one transaction. Inserts,
 * deletes, the single-argument purgeById and buildQuery record audit_log rows through auditInsert,
 * which depends on the Spring Security context of the current thread.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.UserLoginHistory;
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
public class UserLoginHistoryRepository {
	
	private static final Logger log = LogManager.getLogger(UserLoginHistoryRepository.class);
	
	/**
	 * Source of connections for every method that takes no Connection argument; it stays null
	 * until setStore runs, and until then those methods fail at store.getConnection() with a
	 * NullPointerException.
	 */
	IStore store;
	
	public void setStore(IStore store) {
		this.store = store;
	}
	
	public IStore getStore() {
		return this.store;
	}
	
	/**
	 * Reads the current thread's Authentication: null when nobody is authenticated, the token's
	 * user id for a BasicAuthenticationToken, and a RuntimeException for any other Authentication
	 * type, which then aborts whichever audited operation asked.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
	    if(authentication == null) {
	    		return null;
	    }
	    if(authentication instanceof BasicAuthenticationToken) {
	    		BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
	    		return token.getUserId();
	    }
	    throw new RuntimeException();
	}
	
	/**
	 * Writes one audit_log row on the caller's connection, so the entry commits or rolls back
	 * together with the caller's work. The gate is a fresh userId() call, not the userId argument:
	 * with no authenticated user nothing is written, whatever was passed. A null con is skipped
	 * silently. row_pk may be null, as in buildQuery's "search" entries, and action_time is the
	 * server's local clock.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if(userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					String query = "insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)";
					ps = con.prepareStatement(query);
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "user_login_history");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
					// This is unchecked, so a calling wrapper's catch (SQLException) never sees
					// it. The wrapper then skips both commit and rollback and only closes the
					// connection.
					throw new RuntimeException(e);
				} finally {
					if (ps != null) {
						try {
							ps.close();
						} catch (SQLException e) {
							log.error("error while closing prepared statement",
									e);
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Transaction wrapper around insert(bean, con). SQL errors inside the connection form arrive
	 * as RuntimeException and bypass the rollback here; only failures of setAutoCommit or commit
	 * themselves reach this catch.
	 */
	public void insert(UserLoginHistory bean) {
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Chooses between two statements. When hsno is null, the database generates the key and
	 * RETURNING hands it back so it can be stored in the bean. When hsno is already set, it is
	 * inserted explicitly and nothing is read back. The "create" audit row is written only after
	 * the insert statement is closed, and a null con does nothing at all.
	 */
	public void insert(UserLoginHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if(bean.getHsno() == null) {
					String query = "insert into user_login_history (approved, active, draft, password, username, id) values (?,?,?,?,?,?) RETURNING hsno";
					ps = con.prepareStatement(query);
					
					ps.setObject(1, bean.isApproved());
					ps.setObject(2, bean.isActive());
					ps.setObject(3, bean.isDraft());
					ps.setObject(4, bean.getPassword());
					ps.setObject(5, bean.getUsername());
					ps.setObject(6, bean.getId());
				
				} else {
					String query = "insert into user_login_history (hsno, approved, active, draft, password, username, id) values (?,?,?,?,?,?,?)";
					ps = con.prepareStatement(query);
					
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.isApproved());
					ps.setObject(3, bean.isActive());
					ps.setObject(4, bean.isDraft());
					ps.setObject(5, bean.getPassword());
					ps.setObject(6, bean.getUsername());
					ps.setObject(7, bean.getId());
				}

				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The order of this test matters. In the explicit-hsno branch there is no
				// RETURNING, so getResultSet yields no result set, but hsno is non-null and
				// rs.next() is never reached.
				if(bean.getHsno() == null && rs.next()) {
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
							log.error("error while closing prepared statement",
									e);
							throw new RuntimeException(e);
						}
					}
				}
			// If RETURNING produced no row, hsno is still null here and longValue() throws
			// NullPointerException.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}
	
	/**
	 * Same wrapper pattern as insert(bean), delegating to save(bean, con).
	 */
	public void save(UserLoginHistory bean) {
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * save is simply an insert: a bean with hsno set is inserted under that explicit key, and no
	 * update statement is ever issued. The declared SQLException is never thrown by insert.
	 */
	public void save(UserLoginHistory bean, Connection conn) throws SQLException {
		insert(bean, conn);
	}
	
	/**
	 * Same wrapper pattern, delegating to delete(bean, con).
	 */
	public void delete(UserLoginHistory bean) {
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses the bean only for its hsno. It soft-deletes through deleteById on the caller's
	 * connection, then logs a "delete" audit row on that same connection.
	 */
	public void delete(UserLoginHistory bean, Connection conn) {
		Long id = bean.getHsno();
		deleteById(id, conn);
		auditInsert(id, conn, userId(), "delete");
	}
	
	/**
	 * Wrapper that also writes the "delete" audit row, which the connection form of deleteById
	 * does not. A null id reaches longValue() and throws NullPointerException, which skips commit.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			auditInsert(id.longValue(), con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Soft delete in four steps on one Statement. Both copies must run before the deletes because
	 * they read the rows being removed. Attachment rows are deleted before their parent row. The
	 * id is concatenated as its decimal text, so 42 becomes "hsno=42".
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				// copy the row and its attachments into the trash tables before deleting them
				stmt.executeUpdate("insert into user_login_history_trash (hsno, approved, active, draft, password, username, id) select hsno, approved, active, draft, password, username, id from user_login_history where hsno="+id);
				// select * copies by column position, so user_login_history_attachment_trash must
				// list the same columns in the same order as user_login_history_attachment.
				stmt.executeUpdate("insert into user_login_history_attachment_trash select * from user_login_history_attachment where hsno="+id);
				stmt.executeUpdate("delete from user_login_history_attachment where hsno="+id);
				stmt.executeUpdate("delete from user_login_history where hsno="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Permanent delete keyed by the bean's hsno. Unlike purgeById(Long), it writes no audit row.
	 */
	public void purge(UserLoginHistory bean, Connection conn) {
		Long id = bean.getHsno();
		purgeById(id, conn);
	}
	
	/**
	 * Wrapper that also records a "permanent delete" audit row after the connection form succeeds.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			auditInsert(id.longValue(), con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Removes the live row by hsno and the attachment-trash rows whose user_login_history_id
	 * equals id. Rows in user_login_history_trash and in the live attachment table are not touched
	 * by these two statements.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 String query = "delete from user_login_history where hsno="+id;
				 stmt.executeUpdate(query);
				 query = "delete from user_login_history_attachment_trash where user_login_history_id= "+id;
				 stmt.executeUpdate(query);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Wrapper for the batch read; it returns an empty list rather than null if beans was never
	 * assigned.
	 */
	public List<UserLoginHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<UserLoginHistory> beans = null;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if(beans != null) {
			return beans;
		}
		return new ArrayList<UserLoginHistory>();
	}

	/**
	 * Selects the half-open batch_id range [offset, offset + batchSize); for example, offset 100
	 * with batchSize 50 reads batch_id 100 through 149. A non-null query is appended verbatim
	 * after "and". Because AND binds tighter than OR, a condition "a or b" is evaluated as (range
	 * and a) or b unless the caller parenthesizes it.
	 */
	public List<UserLoginHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		if (con != null) {
			 try {
				
				String sqlQuery = null;
				if(query == null) {
					sqlQuery = "select * from user_login_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				} else {
					sqlQuery = "select * from user_login_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while(rs.next()) {
						UserLoginHistory bean = new UserLoginHistory();
					
						// getLong maps SQL NULL to 0. id is read with getObject so a NULL stays
						// null, but the cast requires the driver to return a Long for that column.
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Long)rs.getObject("id"));
						bean.setUsername(rs.getString("username"));
						bean.setPassword(rs.getString("password"));
						// getBoolean maps SQL NULL to false, so a missing flag reads back as
						// false.
						bean.setActive(rs.getBoolean("active"));
						bean.setApproved(rs.getBoolean("approved"));
						bean.setDraft(rs.getBoolean("draft"));
					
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
	 * Wrapper around find(where, con).
	 */
	public List<UserLoginHistory> find(String where) {
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * where is appended verbatim after "where", so it must be a non-empty SQL condition such as
	 * "active = true". An empty or null value yields invalid SQL.
	 */
	public List<UserLoginHistory> find(String where, Connection con) {
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from user_login_history where "+where);
				while(rs.next()) {
					UserLoginHistory bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setActive(rs.getBoolean("active"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setPassword(rs.getString("password"));
					bean.setUsername(rs.getString("username"));
					bean.setId((Long)rs.getObject("id"));
					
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
	 * Wrapper around findAll(con).
	 */
	public List<UserLoginHistory> findAll() {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Loads every row with a parameterless PreparedStatement. The result set is closed explicitly,
	 * and the statement is closed in finally even after a failure.
	 */
	public List<UserLoginHistory> findAll(Connection con) {
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from user_login_history");
				ResultSet rs = ps.executeQuery();

				while (rs.next()) {
					UserLoginHistory bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
					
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
						log.error("error while closing prepared statement",
								e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}
	
	/**
	 * Wrapper around findByHsno(hsno, con). This connection form lets SQLException escape
	 * unwrapped, so here a query failure does reach the rollback branch.
	 */
	public UserLoginHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		UserLoginHistory bean = null;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
	
	/**
	 * Returns the first matching row or null. A null hsno produces "hsno=null", which matches no
	 * row because SQL comparisons with NULL are never true.
	 */
	public UserLoginHistory findByHsno(Long hsno, Connection con) throws SQLException {
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where hsno="+hsno);
				if(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
				}
			 }
		}
		return bean;
	}
	
	/**
	 * Wrapper around findById(id, con).
	 */
	public List<UserLoginHistory> findById(Long id) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns every row whose id equals the argument, as a list; nothing here assumes id is
	 * unique. SQLException propagates checked to the caller.
	 */
	public List<UserLoginHistory> findById(Long id, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where id="+id);
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	/**
	 * Wrapper around findByUsername(username, con).
	 */
	public List<UserLoginHistory> findByUsername(String username) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByUsername(username, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Exact equality match on username, unlike buildQuery, which does a substring like match. The
	 * value passes through QueryUtil.quoteIfNonNull before being concatenated.
	 */
	public List<UserLoginHistory> findByUsername(String username, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where username="+QueryUtil.quoteIfNonNull(username));
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	/**
	 * Wrapper around findByPassword(password, con).
	 */
	public List<UserLoginHistory> findByPassword(String password) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByPassword(password, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Exact equality match on the stored password column, with the value passed through
	 * QueryUtil.quoteIfNonNull before being concatenated.
	 */
	public List<UserLoginHistory> findByPassword(String password, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where password="+QueryUtil.quoteIfNonNull(password));
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	/**
	 * Wrapper around findByActive(active, con).
	 */
	public List<UserLoginHistory> findByActive(Boolean active) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByActive(active, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * The Boolean is concatenated as "true" or "false". A null argument gives "active=null", which
	 * matches no rows.
	 */
	public List<UserLoginHistory> findByActive(Boolean active, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where active="+active);
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	/**
	 * Wrapper around findByApproved(approved, con).
	 */
	public List<UserLoginHistory> findByApproved(Boolean approved) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByApproved(approved, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Same concatenation rule as findByActive: a null argument produces "approved=null" and an
	 * empty list.
	 */
	public List<UserLoginHistory> findByApproved(Boolean approved, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where approved="+approved);
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	/**
	 * Wrapper around findByDraft(draft, con).
	 */
	public List<UserLoginHistory> findByDraft(Boolean draft) {
		Connection con = store.getConnection();
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByDraft(draft, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Same concatenation rule as findByActive: a null argument produces "draft=null" and an empty
	 * list.
	 */
	public List<UserLoginHistory> findByDraft(Boolean draft, Connection con) throws SQLException {
		
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		UserLoginHistory bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from user_login_history where draft="+draft);
				while(rs.next()) {
					bean = new UserLoginHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setUsername(rs.getString("username"));
					bean.setPassword(rs.getString("password"));
					bean.setActive(rs.getBoolean("active"));
					bean.setApproved(rs.getBoolean("approved"));
					bean.setDraft(rs.getBoolean("draft"));
				
					beans.add(bean);
				}
			 }
		}
		return beans;
	}
	
	/**
	 * c starts at -1, the sentinel the connection form returns when it has no connection.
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * Counts rows matching a verbatim where condition. count(*) always yields exactly one row, so
	 * in practice -1 comes back only for a null connection.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from user_login_history where "+where);
				if(!rs.next())
					return -1;
				else
					return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}
	
	/**
	 * Wrapper around count(con), with the same -1 starting value.
	 */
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * Counts every row; it returns -1 only when con is null or the result set is unexpectedly
	 * empty.
	 */
	public long count(Connection con) {
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from user_login_history");
				if(!rs.next())
					return -1;
				else
					return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}
	
	/**
	 * Wrapper around getAttachmentsList(id, con). Its rollback branch covers only setAutoCommit
	 * and commit, because the connection form wraps its own SQL errors.
	 */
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return attachments;
	}
	
	/**
	 * Maps attachment id to file_name for rows whose hsno equals id. HashMap keeps no order, and a
	 * repeated attachment id would keep only the last file name read.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if (con != null) {
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery("select id, file_name from user_login_history_attachment where hsno="+id);
					while(rs.next()) {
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
	 * Builds a parameterized select from the filter's non-null fields, joined by AND when and is
	 * true and by OR otherwise. With every field null, no where clause is added and all rows come
	 * back. The field order in the clause-building block must match the binding block below,
	 * because i counts placeholders. For example, id=7 and username "a_b" with and=true gives
	 * "where id = ? and username like ?" bound to 7 and "%a\_b%".
	 */
	public List<UserLoginHistory> buildQuery(UserLoginHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<UserLoginHistory> beans = new ArrayList<UserLoginHistory>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login_history");
		if(filter.getHsno() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("hsno = ?");
		}
		if(filter.getId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("id = ?");
		}
		if(filter.getUsername() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("username like ?");
		}
		if(filter.getPassword() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("password like ?");
		}
		if(filter.isActive() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("active = ?");
		}
		if(filter.isApproved() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("approved = ?");
		}
		if(filter.isDraft() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and)
				query.append(" and ");
			else
				query.append(" or ");
			query.append("draft = ?");
		}
		// orderBy is concatenated into the SQL, so it is limited to word characters, whitespace,
		// dots and commas. "username desc, hsno" passes, while anything containing quotes,
		// semicolons or parentheses is rejected before a connection is opened.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by "+orderBy);
		}
		// limit and offset are Long values, so they are appended as plain decimal numbers.
		if(limit != null) {
			query.append(" limit "+limit);
		}
		if(offset != null) {
			query.append(" offset "+offset);
		}
		
		// Auto-commit is left as the store supplies it and nothing is committed here. The "search"
		// audit row therefore persists only if the connection is in auto-commit mode.
		Connection con = store.getConnection();
		
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if(filter.getHsno() != null) {
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if(filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if(filter.getUsername() != null) {
				
				// Literal % and _ in the filter are prefixed with a backslash, so they match
				// themselves, and the whole value is then wrapped in % for a substring match.
				String str = filter.getUsername().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_"); 				
				
				ps.setObject(i, any+data+any);
				i++;
			}
			if(filter.getPassword() != null) {
				
				String str = filter.getPassword().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_"); 				
				
				ps.setObject(i, any+data+any);
				i++;
			}
			if(filter.isActive() != null) {
				ps.setObject(i, filter.isActive());
				i++;
			}
			if(filter.isApproved() != null) {
				ps.setObject(i, filter.isApproved());
				i++;
			}
			if(filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}
			
			// The returned ResultSet is discarded; getResultSet below fetches the same current
			// result.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				UserLoginHistory bean = new UserLoginHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long)rs.getObject("id"));
				bean.setUsername(rs.getString("username"));
				bean.setPassword(rs.getString("password"));
				bean.setActive(rs.getBoolean("active"));
				bean.setApproved(rs.getBoolean("approved"));
				bean.setDraft(rs.getBoolean("draft"));
				beans.add(bean);
			}
			rs.close();
			// The search is audited with a null row_pk because it is not tied to any single row.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Try-with-resources on the existing con closes the connection after the statement,
			// including when ps.close() throws.
			try (con) {
				if(ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		
		return beans;
		
	}
	
}
