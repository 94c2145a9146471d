/*
 * Stores and reads attachment rows of the user_login_attachment table over JDBC, and writes an
 * audit_log row for inserts, deletes and searches when a user is signed in. Most operations come
 * in pairs. One variant takes a connection from the store, turns auto-commit off, calls the
 * variant that takes a Connection, then commits, rolls back on SQLException and closes. The
 * Connection variant runs the SQL and does nothing, or returns an empty or -1 result, when handed
 * a null connection. Soft deletes copy the row into user_login_attachment_trash before removing
 * it, while purges remove it outright. buildQuery and joinUserLogin build a select from the
 * non-null filter fields and bind their values as parameters.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.UserLogin;
import com.zentedor.id.core.orm.pojo.UserLoginAttachment;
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
 * Marked for Spring component scanning. The store field carries no injection annotation here, so
 * it has to be supplied through setStore.
 */
@Repository
public class UserLoginAttachmentRepository{

	private static final Logger log = LogManager
			.getLogger(UserLoginAttachmentRepository.class);

	
	
	/**
	 * Source of connections for every method that takes no Connection argument. It stays null
	 * until setStore is called, and those methods then fail with a NullPointerException at
	 * store.getConnection().
	 */
	IStore store;
	
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Reads the authentication from the current thread's Spring Security context. It returns null
	 * when nobody is authenticated and the token's user id for a BasicAuthenticationToken. Any
	 * other authentication type throws, which aborts every method that audits.
	 */
	public Long userId() {
	  Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
	  if(authentication==null) {
	  	return null;
	  }
	  if(authentication instanceof BasicAuthenticationToken) {
	  	BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
		 return token.getUserId();
	  }else{
	  	throw new RuntimeException();
	  }
	}
	/**
	 * The guard checks userId(), not the userId argument: no row is written when nobody is
	 * authenticated or con is null, and otherwise the argument is what gets stored. The row uses
	 * the caller's connection, so it commits or rolls back together with the change it records.
	 * row_pk is null for the search and join audits.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
	  if(userId()!=null) {
		  // LocalDateTime.now() uses the JVM default time zone, and no offset is stored with it.
		  LocalDateTime date = LocalDateTime.now();
		  PreparedStatement ps = null;
		  if (con != null) {
			  try {
				  ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				  ps.setObject(1, userId);
				  ps.setObject(2, actionType);
				  ps.setObject(3, date);
				  ps.setObject(4, "user_login_attachment");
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
	 * Runs insert(bean, con) in its own transaction. When the bean's id was null, the
	 * database-assigned id is in the bean once this returns.
	 */
	public void insert(UserLoginAttachment bean) {
		Connection con = store.getConnection();
		try {
			// With auto-commit off, the attachment row and its audit row become visible together
			// at the commit below.
			con.setAutoCommit(false);
			this.insert(bean, con);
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
	 * A null id lets the database generate the key through RETURNING id and writes it back into
	 * the bean; a non-null id is inserted as given. A "create" audit row with the final id
	 * follows. The database must support the RETURNING clause.
	 */
	public void insert(UserLoginAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login_attachment (file_name, user_login_id, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getFileName());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement("insert into user_login_attachment (id, file_name, user_login_id, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getUserLoginId());
					ps.setObject(4, bean.getContent());
				}

				ps.execute();
				// The insert with an explicit id returns no result set, so rs is null there. The
				// id check below short-circuits before rs.next() in that case.
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next()) {
					// For example, a bean with a null id and a generated key of 42 ends up with
					// getId() returning 42, and the audit row gets row_pk 42.
					bean.setId(rs.getLong(1));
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
			// Reached only when the insert and the statement close succeeded, so a failed insert
			// is never audited.
			auditInsert(bean.getId(), con, userId(), "create");

		}
	}

	public void insertWithBlobs(UserLoginAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insertWithBlobs(bean, con);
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
	 * Runs the same two insert statements, the same id write-back and the same "create" audit as
	 * insert(bean, con); content is bound with setObject in both.
	 */
	public void insertWithBlobs(UserLoginAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login_attachment (file_name, user_login_id, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getFileName());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement("insert into user_login_attachment (id, file_name, user_login_id, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getUserLoginId());
					ps.setObject(4, bean.getContent());
				}

				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next()) {
					bean.setId(rs.getLong(1));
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
			auditInsert(bean.getId(), con, userId(), "create");

		}
	}

	public void save(UserLoginAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.save(bean, con);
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
	 * Always inserts and never updates. A bean with a non-null id is inserted under that id. The
	 * declared SQLException is never thrown, because insert wraps its failures.
	 */
	public void save(UserLoginAttachment bean, Connection con)
			throws SQLException {
		this.insert(bean, con);
	}

	/**
	 * The audit row is written by delete(bean, con), not by this wrapper.
	 */
	public void delete(UserLoginAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.delete(bean, con);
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
	 * Soft-deletes by the bean's id and then records "delete", all on the caller's connection.
	 */
	public void delete(UserLoginAttachment bean, Connection con) {
		Long id = bean.getId();
		this.deleteById(id, con);
		this.auditInsert(id, con, this.userId(), "delete");
	}

	/**
	 * Unlike deleteById(id, con), this wrapper writes the "delete" audit itself inside the same
	 * transaction. Callers of the Connection variant must audit on their own, as delete(bean, con)
	 * does.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			Long pk = id;
			auditInsert(pk, con,userId(), "delete");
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
	 * The copy runs before the delete because the select finds nothing once the row is gone. Both
	 * statements share the caller's connection, so they commit or roll back together. An id with
	 * no row affects zero rows without error. A null id renders as "id=null", which matches no row
	 * under SQL null comparison.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into user_login_attachment_trash (id, file_name, user_login_id, content) " +
						"select id, file_name, user_login_id, content from user_login_attachment where id="
								+ id);
				stmt.executeUpdate("delete from user_login_attachment where id="
						+ id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes the row with no trash copy and, unlike delete(bean, con), writes no audit row.
	 */
	public void purge(UserLoginAttachment bean, Connection con) {
		Long id = bean.getId();
		this.purgeById(id, con);
	}

	/**
	 * Records "permanent delete" in the same transaction as the removal. purgeById(id, con) does
	 * not audit.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			Long pk = id;
			auditInsert(pk, con,userId(), "permanent delete");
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
				stmt.executeUpdate("delete from user_login_attachment where id="
						+ id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Falls back to an empty list only if the delegate returned null. Any failure is rethrown as
	 * RuntimeException before that point.
	 */
	public List<UserLoginAttachment> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<UserLoginAttachment> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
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
		return new ArrayList<UserLoginAttachment>();
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range [offset, offset+batchSize). For
	 * example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150. A non-null query
	 * is appended unescaped after "and". Because "and" binds tighter than "or", a query containing
	 * "or" needs its own parentheses to stay inside the range. batch_id itself is not copied into
	 * the beans.
	 */
	public List<UserLoginAttachment> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		if (con != null) {
			try {
				String sqlQuery;
				if(query == null) {
					sqlQuery = "select * from user_login_attachment "
								+ "where batch_id>=" + offset
								+ " and batch_id<" + (offset+batchSize);
				}else {
					sqlQuery = "select * from user_login_attachment " 
								+ "where batch_id>=" + offset 
								+ " and batch_id<" + (offset+batchSize) 
								+ " and " + query;
					
				}
				
				// Closing the statement also closes the result set read from it.
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						UserLoginAttachment bean = new UserLoginAttachment();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						bean.setUserLoginId((Long) rs.getObject("user_login_id"));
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
	 * The result is replaced by the delegate's list; the initial empty list only stands if the
	 * delegate throws.
	 */
	public List<UserLoginAttachment> find(String where) {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.find(where, con);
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
	 * where is appended as raw SQL after "where", so it must be a complete boolean condition.
	 * Every column, content included, is loaded for each match.
	 */
	public List<UserLoginAttachment> find(String where, Connection con) {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select * from user_login_attachment where "
								+ where);
				while (rs.next()) {
					UserLoginAttachment bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					// getObject keeps a SQL NULL user_login_id as null, whereas getLong would turn
					// it into 0. The cast needs the driver to return a Long, as JDBC does for
					// BIGINT.
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
					bean.setContent(rs.getBytes("content"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<UserLoginAttachment> findAll() {
		Connection con = store.getConnection();
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		try {
			con.setAutoCommit(false);
			beans = this.findAll(con);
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
	 * Loads every row, including each content array, into memory at once.
	 */
	public List<UserLoginAttachment> findAll(Connection con) {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from user_login_attachment");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					UserLoginAttachment bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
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
	public UserLoginAttachment findBlobById(Long id) {
		Connection con = store.getConnection();
		UserLoginAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = this.findBlobById(id, con);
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
	 * Returns the single row with its content, or null when no row has that id. Its SQLException
	 * propagates unwrapped, so the wrapper's rollback branch does run for failures here.
	 */
	public UserLoginAttachment findBlobById(Long id, Connection con)
			throws SQLException {
		UserLoginAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select * from user_login_attachment where id="
								+ id);
				if (rs.next()) {
					bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
				}
			}
		}
		return bean;
	}

	public UserLoginAttachment findById(Long id) {
		Connection con = store.getConnection();
		UserLoginAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = this.findById(id, con);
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
	 * Loads only id, file_name and user_login_id. The returned bean's content is never set, so use
	 * findBlobById when the bytes are needed.
	 */
	public UserLoginAttachment findById(Long id, Connection con)
			throws SQLException {
		UserLoginAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select id, file_name, user_login_id from user_login_attachment where id="
								+ id);
				if (rs.next()) {
					bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
				}
			}
		}
		return bean;
	}

	public List<UserLoginAttachment> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		try {
			con.setAutoCommit(false);
			beans = this.findByFileName(fileName, con);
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
	 * Matches the file name exactly with =, unlike the substring like used by buildQuery. The
	 * value goes through QueryUtil.quoteIfNonNull before concatenation, and content is not loaded.
	 */
	public List<UserLoginAttachment> findByFileName(String fileName, Connection con)
			throws SQLException {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		UserLoginAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select id, file_name, user_login_id from user_login_attachment where file_name="
								+ QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<UserLoginAttachment> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		try {
			con.setAutoCommit(false);
			beans = this.findByContent(content, con);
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
	 * Matches rows whose whole content equals the given array and returns them without their
	 * content.
	 */
	public List<UserLoginAttachment> findByContent(byte[] content, Connection con)
			throws SQLException {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		UserLoginAttachment bean = null;
		if (con != null) {
			// the bytes are bound as a parameter; concatenating the array would only insert its identity string
			try (PreparedStatement ps = con
					.prepareStatement("select id, file_name, user_login_id from user_login_attachment where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<UserLoginAttachment> findByUserLoginId(Long userLoginId) {
		Connection con = store.getConnection();
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		try {
			con.setAutoCommit(false);
			beans = this.findByUserLoginId(userLoginId, con);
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
	 * A null userLoginId renders as "user_login_id=null", which matches no row, so rows without a
	 * user login cannot be found this way.
	 */
	public List<UserLoginAttachment> findByUserLoginId(Long userLoginId, Connection con)
			throws SQLException {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		UserLoginAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select id, file_name, user_login_id from user_login_attachment where user_login_id="
								+ userLoginId);
				while (rs.next()) {
					bean = new UserLoginAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setUserLoginId((Long) rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * -1 stays as the result only if the delegate returns it. Any exception is rethrown instead.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = this.count(where, con);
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
	 * where is raw SQL appended after "where". A count(*) query always yields one row, so -1 in
	 * practice means the connection was null.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select count(*) from user_login_attachment where "
								+ where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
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
			c = this.count(con);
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
	 * -1 means no connection was given; otherwise this is the full row count.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select count(*) from user_login_attachment");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}

			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}

		}
		return -1;
	}

	/**
	 * Each non-null filter field adds one condition, and the binding block below visits the fields
	 * in the same order (id, file name, user login id), so each value lands on its placeholder.
	 * For example, file name "a_b", user login id 7 and and=false give "where file_name like ? or
	 * user_login_id = ?" bound to "%a\_b%" and 7. This method opens and closes its own connection
	 * without touching auto-commit, and audits "search" with a null row key.
	 */
	public List<UserLoginAttachment> buildQuery(UserLoginAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<UserLoginAttachment> beans = new ArrayList<UserLoginAttachment>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login_attachment");
		if (filter.getId() != null) {
			// The first condition present gets "where" and later ones get the connector. and is
			// unboxed only when a second condition appears, so a null and works with at most one
			// non-null filter field and throws NullPointerException otherwise.
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("id = ?");
		}

		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("file_name like ?");
		}
		if (filter.getUserLoginId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("user_login_id = ?");
		}

		// orderBy is limited to word characters, whitespace, dots and commas, so "file_name desc,
		// id" passes and "id)" is rejected. The pattern also matches an empty string.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}

		// limit and offset are Long, so the concatenation adds only a number or its minus sign.
		if(limit != null) {
			query.append(" limit " + limit);
		}

		if(offset != null) {
			query.append(" offset " + offset);
		}


		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// The index advances only for fields that were bound, matching the positions of the
			// placeholders appended above.
			int i = 1;
			if (filter.getId() != null) {
				ps.setObject(i++, filter.getId());
			}
			if (filter.getFileName() != null) {
				// Escapes % and _ with a backslash so they match literally, which relies on
				// backslash being the LIKE escape character. For example, "50%_off" becomes
				// "50\%\_off" and is bound as "%50\%\_off%", a substring match.
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getUserLoginId() != null) {
				ps.setObject(i++, filter.getUserLoginId());
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				UserLoginAttachment bean = new UserLoginAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setUserLoginId((Long) rs.getObject("user_login_id"));
				beans.add(bean);
			}
			rs.close();
			// Written on the same connection before it closes. A failure here, or in userId(),
			// discards the collected results.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}finally {
			// try-with-resources on the existing connection closes it after the statement and
			// still closes it if ps.close throws.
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
	 * The left join returns every matching attachment even when no user_login row exists, pairing
	 * it with a null UserLogin. Columns are read by position in the order of the select list, and
	 * content is not loaded. Filter, order and paging rules are the same as in buildQuery, and the
	 * conditions refer to the attachment columns through alias a.
	 */
	public List<ValueInsensitiveKVPair<UserLoginAttachment, UserLogin>> joinUserLogin(UserLoginAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<UserLoginAttachment, UserLogin>> pairs = new ArrayList<ValueInsensitiveKVPair<UserLoginAttachment, UserLogin>>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.id, a.file_name, a.user_login_id, " +
				"b.id, b.username, b.password, b.active, b.approved, b.draft "
				+ "from user_login_attachment a left join user_login b on a.user_login_id=b.id ");
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.id = ?");
		}

		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.file_name like ?");
		}
		if (filter.getUserLoginId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.user_login_id = ?");
		}

		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}

		if(limit != null) {
			query.append(" limit " + limit);
		}

		if(offset != null) {
			query.append(" offset " + offset);
		}


		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if (filter.getId() != null) {
				ps.setObject(i++, filter.getId());
			}
			if (filter.getFileName() != null) {
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getUserLoginId() != null) {
				ps.setObject(i++, filter.getUserLoginId());
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				UserLoginAttachment left = new UserLoginAttachment();
				left.setId(rs.getLong(1));
				left.setFileName(rs.getString(2));
				left.setUserLoginId((Long) rs.getObject(3));
				UserLogin right = null;
				// A null b.id marks an attachment with no matching user_login row. getObject is
				// checked because getLong would return 0 for it.
				if (rs.getObject(4) != null) {
					right = new UserLogin();
					right.setId(rs.getLong(4));
					right.setUsername(rs.getString(5));
					right.setPassword(rs.getString(6));
					right.setActive(rs.getBoolean(7));
					right.setApproved(rs.getBoolean(8));
					right.setDraft(rs.getBoolean(9));
				}

				pairs.add(new ValueInsensitiveKVPair<UserLoginAttachment, UserLogin>(left, right));

			}
			rs.close();
			// Recorded under the action name "joinUserLogin" with a null row key, on the
			// connection that is closed just after.
			auditInsert(null, con, userId(), "joinUserLogin");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}finally {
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
