/*
 * Maps rows of the vital_records_attachment_history table to VitalRecordsAttachmentHistory beans
 * over plain JDBC, and records creates, deletes, permanent deletes and filtered searches in an
 * audit_log table. Most operations come in pairs. The form without a Connection takes one from the
 * shared store, turns off auto-commit and calls the form that takes a Connection; it then commits,
 * rolls back on SQLException and closes. The Connection forms do the SQL work and leave commit and
 * close to the caller, so several of them can share one transaction. Audit rows are written only
 * when the Spring security context holds an authenticated BasicAuthenticationToken.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.VitalRecordsAttachmentHistory;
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
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsAttachmentHistoryRepository {
	private static final Logger log = LogManager.getLogger(VitalRecordsAttachmentHistoryRepository.class);

	/**
	 * ORDER BY format: <code>field1 [direction],...,fieldN [direction]</code>
	 */
	private static final Pattern ORDER_BY = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_]*(\\s+(?i:asc|desc))?\\s*(,\\s*[A-Za-z_][A-Za-z0-9_]*(\\s+(?i:asc|desc))?\\s*)*");
	
	/**
	 * the store
	 */
	IStore store;
	
	public VitalRecordsAttachmentHistoryRepository() {}
	
	/**
	 * Must be called before any method that opens its own connection, since those methods call
	 * store.getConnection() on this field.
	 */
	public void setStore(IStore store) {
		this.store = store;
	}
	
	public IStore getStore() {
		return this.store;
	}
	
	/**
	 * Reads the user id from the current thread's Spring security context. It returns null when no
	 * Authentication is present and the token's id for a BasicAuthenticationToken. Any other
	 * Authentication type throws an unchecked RuntimeException, which propagates out of the
	 * enclosing insert, delete or search.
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
			throw new RuntimeException();
		}
	}

	/**
	 * Writes one audit_log row naming this table, the row key and the action. The guard calls
	 * userId() again rather than testing the userId argument, so nothing is written when no one is
	 * authenticated; the row stored carries the argument value. A null con also skips the write.
	 * row_pk may be null, as in searches. SQLExceptions are logged and rethrown unchecked, and the
	 * statement is closed in finally either way.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() != null) {
			// LocalDateTime.now() takes the JVM default zone and carries no zone offset into the
			// audit row.
			LocalDateTime date = LocalDateTime.now();

			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "vital_records_attachment_history");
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
	 * insert a new bean
	 * 
	 * @param bean
	 */
	public void insert(VitalRecordsAttachmentHistory bean) {
		// The same template is repeated by every connection-owning wrapper below: get a
		// connection, disable auto-commit, delegate, commit, roll back on SQLException, and always
		// close.
		Connection con = store.getConnection();
		try {
			// Auto-commit is off so the row and its audit_log entry, both written by insert(bean,
			// con), are committed by one commit call. Only SQLExceptions thrown here by
			// setAutoCommit or commit reach the rollback branch. The inner method turns its own
			// failures into RuntimeException, which skips the catch and goes straight to close in
			// finally.
			con.setAutoCommit(false);
			this.insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// close runs in every outcome. A failure to close is only printed, so it never
				// replaces the original exception or the result.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * insert a new bean
	 * 
	 * @param bean
	 * @param con
	 */
	public void insert(VitalRecordsAttachmentHistory bean, Connection con) {
		/*first: insert statement*/
		PreparedStatement ps = null;
		if (con != null) {
			ResultSet rs;
			try {
				// When the bean has no hsno, the database assigns it: the insert omits the column
				// and RETURNING hsno hands the generated value back as a result set. A
				// caller-supplied hsno is written as is, and no result set comes back.
				if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into vital_records_attachment_history (content, vital_records_id, id, file_name) values (?,?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getVitalRecordsId());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into vital_records_attachment_history (hsno, content, vital_records_id, id, file_name) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getVitalRecordsId());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getFileName());
				}
				// execute() is used because the RETURNING form produces rows rather than just an
				// update count; getResultSet() then yields them.
				ps.execute();
				rs = ps.getResultSet();
				// The hsno test must come first. For a plain insert, getResultSet() returns null
				// because the result is an update count, so rs.next() must not be reached. For
				// example, a bean with hsno null whose insert generated 42 leaves here with hsno
				// 42.
				if ((bean.getHsno() == null) && (rs.next())) {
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

			// The audit entry is written after the statement is closed but on the same connection,
			// so it joins the caller's transaction. hsno is unboxed here, so a bean that still has
			// no hsno raises NullPointerException after its row was inserted.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * insert a new bean (with blobs)
	 * 
	 * @param bean
	 */
	public void insertWithBlobs(VitalRecordsAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// Same transaction wrapper as insert(bean), delegating to insertWithBlobs(bean, con).
			this.insertWithBlobs(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * insert a new bean with blobs (in a transaction)
	 * 
	 * @param bean
	 * @param con
	 */
	public void insertWithBlobs(VitalRecordsAttachmentHistory bean, Connection con) {
		/*first: insert statement*/
		PreparedStatement ps = null;
		// Runs the same two statement forms, hsno retrieval and "create" audit as insert(bean,
		// con). Content is bound the same way in both methods.
		if (con != null) {
			ResultSet rs;
			try {
				if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into vital_records_attachment_history (content, vital_records_id, id, file_name) values (?,?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getVitalRecordsId());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into vital_records_attachment_history (hsno, content, vital_records_id, id, file_name) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getVitalRecordsId());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getFileName());
				}
				ps.execute();
				rs = ps.getResultSet();
				if ((bean.getHsno() == null) && (rs.next())) {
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

			// As in insert, the audit unboxes the hsno just assigned or supplied, on the caller's
			// connection.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * save a bean (inserts it)
	 * 
	 * @param bean
	 */
	public void save(VitalRecordsAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// save(bean, con) only inserts. Saving a bean that already carries a stored hsno
			// issues another insert with that key; there is no update path.
			this.save(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * save a bean (inserts it)
	 * 
	 * @param bean
	 * @param con
	 */
	public void save(VitalRecordsAttachmentHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}
	
	/**
	 * delete a bean
	 * 
	 * @param bean
	 */
	public void delete(VitalRecordsAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// delete(bean, con) both moves the row and writes the "delete" audit entry, so this
			// wrapper adds no audit of its own.
			this.delete(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * delete a bean
	 * 
	 * @param bean
	 * @param con
	 */
	public void delete(VitalRecordsAttachmentHistory bean, Connection con) {
		// Only bean.getHsno() is used; the other fields are ignored. A null hsno is joined into
		// the SQL as "hsno=null", which matches no row, and the audit then records a null row key.
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * deletes by identifier class
	 * 
	 * @param id identifier class
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// Unlike the Connection form, this wrapper writes the "delete" audit itself.
			// id.longValue() throws NullPointerException for a null id, after the delete
			// statements have already run.
			auditInsert(id.longValue(), con, userId(), "delete");
			
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * delete by identifier class
	 * 
	 * @param id identifier class
	 * @param con
	 */
	public void deleteById(Long id, Connection con) {
		// Soft delete: the row is first copied into vital_records_attachment_history_trash,
		// without its content column, and then removed. The copy must run first, since its select
		// reads the row being removed. No audit is written here, so callers add one, as delete and
		// deleteById(id) do. An id matching nothing changes neither table.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into vital_records_attachment_history_trash (hsno, vital_records_id, id, file_name) select hsno, vital_records_id, id, file_name from vital_records_attachment_history where hsno="+id);
				stmt.executeUpdate("delete from vital_records_attachment_history where hsno="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * purge a bean
	 * 
	 * @param bean bean to purge
	 * @param con
	 */
	public void purge(VitalRecordsAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		
		// Hard delete with no trash copy and no audit entry. Only the purgeById(id) wrapper
		// records "permanent delete".
		purgeById(id, con);
	}
	
	/**
	 * purges by identifier class
	 * 
	 * @param id identifier class
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			// The audit is written after the purge on the same connection, so both are committed
			// by the same commit. A null id throws at longValue().
			auditInsert(id.longValue(), con, userId(), "permanent delete");
			
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * purge by identifier class
	 * 
	 * @param id identifier class
	 * @param con
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Removes the row outright; unlike deleteById, nothing is kept in the trash table.
				stmt.executeUpdate("delete from vital_records_attachment_history where hsno="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * batched query
	 * 
	 * @param query
	 * @throws RuntimeException
	 * @return found beans
	 */
	public List<VitalRecordsAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<VitalRecordsAttachmentHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// The fallback to an empty list applies only if beans stayed null. On failure the method
		// throws instead of returning.
		return beans!=null? beans : new ArrayList<VitalRecordsAttachmentHistory>();
	}
	
	/**
	 * batched query
	 * 
	 * @param query
	 * @param con
	 * @throws RuntimeException
	 * @return found beans
	 */
	public List<VitalRecordsAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		if (con != null) {
			String sqlQuery;
			if (query == null) {
				// Selects the half-open range [offset, offset + batchSize) on batch_id. For
				// example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150. The
				// sum is long arithmetic: an offset near Long.MAX_VALUE wraps the upper bound
				// negative, and then nothing is selected.
				sqlQuery = "select * from vital_records_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
			} else {
				// A non-null query is appended verbatim after "and" and is not parenthesized.
				// Because AND binds tighter, a condition "x or y" is read as (range and x) or y.
				sqlQuery = "select * from vital_records_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
			}
			try (Statement stmt = con.createStatement()) {
				// Each row becomes a full bean, content bytes included. The result set is closed
				// with the statement by try-with-resources.
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					VitalRecordsAttachmentHistory bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					// id and vital_records_id are read with getObject so that SQL NULL stays null;
					// hsno is read with getLong, which turns NULL into 0. The casts require the
					// driver to return these columns as Long.
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	
	/**
	 * @param where WHERE-clause in SQL
	 * @return beans found by provided criteria
	 */
	public List<VitalRecordsAttachmentHistory> find(String where) {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param where WHERE-clause in SQL
	 * @param con
	 * @return beans found by provided criteria
	 */
	public List<VitalRecordsAttachmentHistory> find(String where, Connection con) {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// where is appended after "where" unchanged, so it must be a complete condition
				// such as "vital_records_id=7". Rows come back with content, and no audit entry is
				// written for reads.
				ResultSet rs = stmt.executeQuery("select * from vital_records_attachment_history where "+where);
				while (rs.next()) {
					VitalRecordsAttachmentHistory bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					bean.setId((Long)rs.getObject("id"));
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
	
	/**
	 * @return the whole list of beans of class from the table
	 */
	public List<VitalRecordsAttachmentHistory> findAll() {
		Connection con = store.getConnection();
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @return the whole list of beans of class from the table
	 */
	public List<VitalRecordsAttachmentHistory> findAll(Connection con) {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			ResultSet rs;
			try {
				// Loads every row with its content, so memory use grows with the table. rs is
				// closed explicitly before the statement is closed in finally.
				ps = con.prepareStatement("select * from vital_records_attachment_history");
				rs = ps.executeQuery();
				while (rs.next()) {
					VitalRecordsAttachmentHistory bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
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
	 * @param hsno identifier class
	 * @return the bean with the selected blobs from the table
	 */
	public VitalRecordsAttachmentHistory findBlobByHsno(Long hsno) {
		Connection con = store.getConnection();
		VitalRecordsAttachmentHistory bean = null;
		try {
			// Auto-commit is turned off even for reads, so each lookup runs as its own transaction
			// ending in commit.
			con.setAutoCommit(false);
			bean = findBlobByHsno(hsno, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param hsno identifier class
	 * @param con
	 * @return the bean with the selected blobs from the table
	 */
	public VitalRecordsAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Loads all columns, content included. It returns null when no row has this hsno,
				// and reads only the first row if several match.
				ResultSet rs = stmt.executeQuery("select * from vital_records_attachment_history where hsno="+hsno);
				if (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
				}
			}
		}
		return bean;
	}
	
	/**
	 * @param hsno identifier class
	 * @return the bean without blobs from the table
	 */
 	public VitalRecordsAttachmentHistory findByHsno(Long hsno) {
 		Connection con = store.getConnection();
 		VitalRecordsAttachmentHistory bean = null;
 		try {
 			con.setAutoCommit(false);
 			bean = findByHsno(hsno, con);
 			con.commit();
 		} catch (SQLException e) {
 			e.printStackTrace();
 			try {
 				con.rollback();
 			} catch (SQLException e2) {
 				e2.printStackTrace();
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
	 * @param hsno identifier class
	 * @param con
	 * @return the bean without blobs from the table
	 */
	public VitalRecordsAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Same lookup as findBlobByHsno, but content is left out of the select and never
				// set on the returned bean.
				ResultSet rs = stmt.executeQuery("select hsno, vital_records_id, id, file_name from vital_records_attachment_history where hsno="+hsno);
				if (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
				}
			}
		}
		return bean;
	}
	
	
	/**
	 * @param id criteria
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findById(Long id) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findById(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param id criteria
	 * @param con
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findById(Long id, Connection con) throws SQLException {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Matches on the id column, not the hsno key, so several history rows can share it
				// and a list is returned. Content is not loaded.
				ResultSet rs = stmt.executeQuery("select hsno, vital_records_id, id, file_name from vital_records_attachment_history where id="+id);
				while (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * @param fileName criteria
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByFileName(fileName, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param fileName criteria
	 * @param con
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// fileName passes through QueryUtil.quoteIfNonNull before being joined into the
				// SQL. This is an exact match, unlike the substring match buildQuery uses.
				ResultSet rs = stmt.executeQuery("select hsno, vital_records_id, id, file_name from vital_records_attachment_history where file_name="+QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * @param content criteria
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByContent(content, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param content criteria
	 * @param con
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			// the bytes are bound as a parameter, not concatenated into the SQL text
			try (PreparedStatement ps = con.prepareStatement("select hsno, vital_records_id, id, file_name from vital_records_attachment_history where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				// The returned beans leave content unset even though content was the search
				// criterion.
				while (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * @param vitalRecordsId criteria
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByVitalRecordsId(Long vitalRecordsId) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsId(vitalRecordsId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param vitalRecordsId criteria
	 * @param con
	 * @return bean found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> findByVitalRecordsId(Long vitalRecordsId, Connection con) throws SQLException {
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();
		VitalRecordsAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// vitalRecordsId is joined into the SQL text. A null argument produces "=null",
				// which matches no row, so an empty list is returned.
				ResultSet rs = stmt.executeQuery("select hsno, vital_records_id, id, file_name from vital_records_attachment_history where vital_records_id="+vitalRecordsId);
				while (rs.next()) {
					bean = new VitalRecordsAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * @param where WHERE-clause in SQL
	 * @return count of beans found by provided criteria
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			// The initial -1 survives only if the inner call returns it; failures throw instead.
			c = this.count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @param where WHERE-clause in SQL
	 * @param con
	 * @return count of beans found by provided criteria
	 */
	public long count(String where, Connection con) {
		// Returns -1 for a null connection or an empty result. count(*) without grouping yields
		// one row, so a real count of zero comes back as 0, not -1.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment_history where "+where);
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
			return -1;
		}
	}
	
	/**
	 * @return the count of beans of class from the table
	 */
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
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * @return the count of beans of class from the table
	 */
	public long count(Connection con) {
		// Same -1 convention as count(where, con), over the whole table.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment_history");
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
			return -1;
		}
	}
	
	/**
	 * builds a query
	 * 
	 * @param filter source bean to build a query
	 * @param limit LIMIT value, null - no limit check
	 * @param offset OFFSET value, null - no offset check
	 * @param and use the AND condition to merge criteria (if false: OR condition is used)
	 * @param orderBy ORDER BY value <code>field1 [direction],...,fieldN [direction]</code>, null - default order
	 * @return beans found by criteria
	 */
	public List<VitalRecordsAttachmentHistory> buildQuery(VitalRecordsAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		// Adds a criterion for each non-null filter field, in the fixed order hsno, id, file_name,
		// vital_records_id; content is never a criterion. The first criterion opens with where,
		// and later ones are joined by and or or as the and flag chooses. The flag is unboxed only
		// from the second criterion on, so a null flag with two or more criteria throws
		// NullPointerException. A filter with every field null selects the whole table.
		List<VitalRecordsAttachmentHistory> beans = new ArrayList<VitalRecordsAttachmentHistory>();

		// The like wildcard placed on both sides of the escaped file name below.
		String any = "%";

		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from vital_records_attachment_history");

		if (filter.getHsno() != null) {
			if (first) {
				query.append(" where "); first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("hsno = ?");
		}
		if (filter.getId() != null) {
			if (first) {
				query.append(" where "); first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("id = ?");
		}

		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where "); first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			// file_name is compared with like against the value wrapped in % below, giving a
			// substring match.
			query.append("file_name like ?");
		}

		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where "); first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("vital_records_id = ?");
		}
		if (orderBy != null) {
			// orderBy is the only caller text joined into the SQL. It must match ORDER_BY as a
			// whole, or IllegalArgumentException is thrown before any connection is opened.
			if (!ORDER_BY.matcher(orderBy).matches()) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			query.append(" order by "+orderBy);
		}
		if (limit != null) {
			// limit and offset are Long, so only their decimal digits are appended. A null leaves
			// the clause out.
			query.append(" limit "+limit);
		}
		if (offset != null) {
			query.append(" offset "+offset);
		}

		// Unlike the other methods, this one takes the connection directly, never changes
		// auto-commit and never commits. The connection is closed in finally.
		Connection con = store.getConnection();
		
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());

			// Placeholders are numbered by the same field order and null tests used to build the
			// text, so the two sequences must change together. For example, with only id and
			// vital_records_id set, id binds to 1 and vital_records_id to 2.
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
				// The regex replacement "\\\\%" puts one backslash before each % and each _, so
				// the name is matched literally. For example, "a_b%" becomes "a\_b\%" and is bound
				// as "%a\_b\%%". No ESCAPE clause is given, so the database's default like escape
				// character applies.
				String fileName = filter.getFileName().replaceAll("%", "\\\\%");
				fileName = fileName.replaceAll("_", "\\\\_");
				ps.setObject(i, any+fileName+any);
				i++;
			}
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}

			// executeQuery's returned set is not kept; getResultSet() fetches the same rows.
			ps.executeQuery();

			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecordsAttachmentHistory bean = new VitalRecordsAttachmentHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long)rs.getObject("id"));
				bean.setFileName(rs.getString("file_name"));
				// Unlike findByHsno, these results include content bytes.
				bean.setContent(rs.getBytes("content"));
				bean.setVitalRecordsId((Long)rs.getObject("vital_records_id"));
				beans.add(bean);
			}
			rs.close();

			// Each search writes an audit row with action "search" and a null row key on the same
			// connection, but only when a user is authenticated.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			// SQLExceptions are rethrown unchecked without being logged, unlike in the other
			// methods.
			throw new RuntimeException(e);
		} finally {
			// try-with-resources on the existing con closes it after ps in every outcome. An
			// SQLException from either close is rethrown unchecked.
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
