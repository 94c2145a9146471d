/*
 * Maps rows of the audit_log table to AuditLog beans and back through plain JDBC, with a trash
 * copy on delete. Nearly every operation comes in two forms: one takes a Connection and runs only
 * the SQL, and one without it borrows a connection from the store, turns off auto-commit, calls
 * the first form, then commits, rolls back on SQLException, and closes the connection. Callers
 * that pass their own Connection can group several operations in one transaction and must commit
 * and close it themselves. Each reader builds a new AuditLog per row from the same six columns,
 * and buildQuery assembles a filtered, parameterized select from whichever filter fields are
 * non-null.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.AuditLog;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class AuditLogRepository {
	
	/**
	 * Only the Connection overloads log through this; the wrapper methods print stack traces
	 * instead.
	 */
	private static final Logger log = LogManager.getLogger(AuditLogRepository.class);
	
	/**
	 * Source of connections for every method without a Connection parameter; setStore must be
	 * called before any of them, or store.getConnection() fails with a NullPointerException.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}
	
	/**
	 * Reads the current Spring Security authentication; returns null when nobody is authenticated
	 * and the token's user id when it is a BasicAuthenticationToken.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication==null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		}
		// Any other Authentication type is rejected with a bare RuntimeException rather than
		// mapped to an id.
		throw new RuntimeException();
	}
	

	
	/**
	 * Wrapper pattern shared by the methods below: one borrowed connection, auto-commit off,
	 * delegate, commit, close in finally.
	 */
	public void insert(AuditLog bean) {
		Connection con = store.getConnection();
		try {
			// With auto-commit off, the delegate's statements become durable only at the commit
			// below.
			con.setAutoCommit(false);
			this.insert(bean, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			// Runs on success and on failure, so the borrowed connection goes back to the store
			// either way.
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row on the caller's connection and leaves the commit to the caller; a null
	 * connection makes the call do nothing.
	 */
	public void insert(AuditLog bean, Connection con) {
		PreparedStatement ps = null;
		try {
			ResultSet rs;
			if(con!=null) {
				// Without an id the database assigns one, and RETURNING id hands it back as a
				// one-row result set.
				if(bean.getId()==null) {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, row_pk, table_name, action_time) values (?,?,?,?,?) RETURNING id");
					// Parameter positions must follow the column list in the SQL text: user_id,
					// action_type, row_pk, table_name, action_time.
					ps.setObject(1, bean.getUserId());
					ps.setObject(2, bean.getActionType());
					ps.setObject(3, bean.getRowPk());
					ps.setObject(4, bean.getTableName());
					ps.setObject(5, bean.getActionTime());
				} else {
					// A preset id is written as given, and with no RETURNING clause this statement
					// yields no result set.
					ps = con.prepareStatement("insert into audit_log (id, user_id, action_type, row_pk, table_name, action_time) values (?,?,?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getUserId());
					ps.setObject(3, bean.getActionType());
					ps.setObject(4, bean.getRowPk());
					ps.setObject(5, bean.getTableName());
					ps.setObject(6, bean.getActionTime());
				}
				ps.execute();
				// Only the generated-id branch reads rs; for the explicit-id insert it is not
				// touched.
				rs = ps.getResultSet();
				if(bean.getId()==null) {
					// Copies the generated key into the bean so the caller can use it after insert
					// returns.
					if (rs.next()) bean.setId(rs.getLong(1));
				}
			}
		}
		catch(SQLException e) {
			log.error("insert failed", e);
			throw new RuntimeException(e);
		}
		finally {
			if (ps != null) {
				try {
					ps.close();
				}
				catch(SQLException e) {
					log.error("error while closing prepared statement", e);
					throw new RuntimeException(e);
				}
			}
		}
	}
	
	
	/**
	 * Same wrapper as insert(AuditLog), around save(bean, con).
	 */
	public void save(AuditLog bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.save(bean, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Always inserts: a bean that already has an id is inserted with that id, never updated.
	 */
	public void save(AuditLog bean, Connection con) throws SQLException {
		this.insert(bean, con);
	}	
	
	
	public void delete(AuditLog bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.delete(bean, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}	
	
	/**
	 * Deletes by the bean's id; with a null id the SQL compares id=null, which matches no row, so
	 * nothing is copied or removed.
	 */
	public void delete(AuditLog bean, Connection con) {
		Long id = bean.getId();
		this.deleteById(id, con);
	}
	
	
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
	/**
	 * Moves one row: it is copied into audit_log_trash and then deleted from audit_log, both on
	 * the caller's connection.
	 */
	public void deleteById(Long id, Connection con) {
		try {
			Statement stmt;
			if(con!=null) {
				stmt = con.createStatement();
				// The inner finally closes the statement even when either update fails, before the
				// outer catch wraps the error.
				try {
					// copy the row into audit_log_trash before removing it
					stmt.executeUpdate("insert into audit_log_trash (id, user_id, action_type, row_pk, table_name, action_time) select id, user_id, action_type, row_pk, table_name, action_time from audit_log where id="+id);
					// Must stay after the copy: deleted first, the select above would find no row
					// and the trash would get nothing.
					stmt.executeUpdate("delete from audit_log where id="+id);
				}
				finally {
					stmt.close();
				}
			}
		}
		catch(SQLException e) {
			log.error("delete failed", e);
			throw new RuntimeException(e);
		}
	}
	

	
	/**
	 * Unlike delete, purge removes the row with no trash copy.
	 */
	public void purge(AuditLog bean, Connection con) {
		Long id = bean.getId();
		this.purgeById(id, con);					
	}	
	
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
	
	/**
	 * Deletes straight from audit_log; a missing id deletes zero rows without error.
	 */
	public void purgeById(Long id, Connection con) {
		try {
			if(con!=null) try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from audit_log where id="+id);	
			}
		}
		catch(SQLException e) {
			log.error("delete failed", e);
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Wraps the Connection overload in its own transaction and returns a list even when no rows
	 * match.
	 */
	public List<AuditLog> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<AuditLog> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		// beans is set only by the delegate, which returns a non-null list, so this fallback is
		// reached only if that changes.
		if (beans != null) {
			return beans;
		}
		return new ArrayList<AuditLog>();
	}
	
	/**
	 * Reads the rows whose batch_id lies in the half-open range [offset, offset + batchSize),
	 * optionally narrowed by an extra SQL condition.
	 */
	public List<AuditLog> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			if(con!=null) try (Statement stmt = con.createStatement()) {
				String sqlQuery;
				if(query==null) {
					// Example: offset 100 and batchSize 50 give batch_id>=100 and batch_id<150, so
					// batch_id 150 falls in the next batch.
					sqlQuery = "select * from audit_log where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				}
				else {
					// query is raw SQL joined with " and ", so it must be a complete boolean
					// condition on audit_log columns.
					sqlQuery = "select * from audit_log where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while(rs.next()) {
					AuditLog bean = new AuditLog();

					// getLong yields 0 for a SQL NULL id, while the getObject calls below keep
					// NULL as null.
					bean.setId(rs.getLong("id"));

					// The cast assumes the driver returns a Long for user_id; another numeric type
					// fails with ClassCastException.
					bean.setUserId((Long) rs.getObject("user_id"));

					bean.setActionType(rs.getString("action_type"));

					// Requests the column as a LocalTime, a time of day with no date part.
					bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));

					bean.setTableName(rs.getString("table_name"));

					bean.setRowPk((Long) rs.getObject("row_pk"));

					beans.add(bean);
				}					
			}
		}
		catch(SQLException e) {
			log.error("batchedQuery failed", e);
			throw new RuntimeException(e);
		}
		return beans;
	}
		
	/**
	 * Wraps find(where, con); the result list comes from the delegate.
	 */
	public List<AuditLog> find(String where) {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.find(where, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * where is appended verbatim after "where", so it must be a nonempty SQL condition; an empty
	 * string leaves an incomplete statement.
	 */
	public List<AuditLog> find(String where, Connection con) {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			ResultSet rs;
			if(con!=null) try (Statement stmt = con.createStatement()) {
				rs = stmt.executeQuery("select * from audit_log where "+where);
				while(rs.next()) {
					AuditLog bean = new AuditLog();

					bean.setId(rs.getLong("id"));

					bean.setUserId((Long) rs.getObject("user_id"));

					bean.setActionType(rs.getString("action_type"));



					bean.setRowPk((Long) rs.getObject("row_pk"));

					bean.setTableName(rs.getString("table_name"));

					bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));

					beans.add(bean);
				}
			}
		}
		catch(SQLException e) {
			log.error("find where failed", e);
			throw new RuntimeException(e);
		}
		return beans;
	}	

	/**
	 * Returns every audit_log row in one list, in one transaction.
	 */
	public List<AuditLog> findAll(){
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findAll(con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Reads every audit_log row on the caller's connection; a null connection returns an empty
	 * list.
	 */
	public List<AuditLog> findAll(Connection con) {
		List<AuditLog> beans = new ArrayList<AuditLog>();	
		if(con!=null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from audit_log");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					AuditLog bean = new AuditLog();

					bean.setId(rs.getLong("id"));

					bean.setUserId((Long) rs.getObject("user_id"));

					bean.setActionType(rs.getString("action_type"));



					bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));

					bean.setTableName(rs.getString("table_name"));

					bean.setRowPk((Long) rs.getObject("row_pk"));

					beans.add(bean);
				}
				// Closed only on the success path; closing ps in the finally also releases it when
				// reading fails.
				rs.close();
			}
			catch(SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}
			finally {
				if (ps != null) {
					try {
						ps.close();
					}
					catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}	
		}
		return beans;
	}
	
	/**
	 * Returns null when no row has the id, and also when the connection is null.
	 */
	public AuditLog findById(Long id) {
		Connection con = store.getConnection();
		AuditLog bean = null;
		try {
			con.setAutoCommit(false);
			bean = this.findById(id, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}	
		
	/**
	 * Fills at most one bean, from the first row returned; SQLException reaches the caller
	 * unwrapped.
	 */
	public AuditLog findById(Long id, Connection con) throws SQLException {
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// A null id produces id=null, which matches no row, so the result is null.
			ResultSet rs = stmt.executeQuery("select * from audit_log where id="+id);
			if(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
			}
		}
		return bean;
	}


	/**
	 * Wraps findByUserId(userId, con); its SQLException is caught here and leads to rollback.
	 */
	public List<AuditLog> findByUserId(Long userId) {
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findByUserId(userId, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}			

	/**
	 * Collects every row for one user; an empty list means no match or a null connection.
	 */
	public List<AuditLog> findByUserId(Long userId, Connection con) throws SQLException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// A null userId is appended as the text null, and user_id=null matches no row, so rows
			// with a NULL user_id are not found this way.
			ResultSet rs = stmt.executeQuery("select * from audit_log where user_id="+userId);
			while(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
				beans.add(bean);
			}
		}
		return beans;
	}


	/**
	 * Wraps findByActionType(actionType, con) in a commit-or-rollback transaction.
	 */
	public List<AuditLog> findByActionType(String actionType) {
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findByActionType(actionType, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}			

	/**
	 * Exact match on action_type, unlike the substring LIKE match that buildQuery uses for the
	 * same field.
	 */
	public List<AuditLog> findByActionType(String actionType, Connection con) throws SQLException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// The value goes through QueryUtil.quoteIfNonNull before it is concatenated into the
			// SQL text.
			ResultSet rs = stmt.executeQuery("select * from audit_log where action_type="+QueryUtil.quoteIfNonNull(actionType));
			while(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
				beans.add(bean);
			}
		}
		return beans;
	}


	/**
	 * Wraps findByActionTime(actionTime, con) in a commit-or-rollback transaction.
	 */
	public List<AuditLog> findByActionTime(LocalTime actionTime) {
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findByActionTime(actionTime, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}			

	public List<AuditLog> findByActionTime(LocalTime actionTime, Connection con) throws SQLException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// Matches one exact time of day; the LocalTime is turned into SQL text by
			// QueryUtil.quoteIfNonNull.
			ResultSet rs = stmt.executeQuery("select * from audit_log where action_time="+QueryUtil.quoteIfNonNull(actionTime));
			while(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
				beans.add(bean);
			}
		}
		return beans;
	}


	/**
	 * Wraps findByTableName(tableName, con) in a commit-or-rollback transaction.
	 */
	public List<AuditLog> findByTableName(String tableName) {
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findByTableName(tableName, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}			

	public List<AuditLog> findByTableName(String tableName, Connection con) throws SQLException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// Exact match on table_name, after QueryUtil.quoteIfNonNull, with no wildcard
			// handling.
			ResultSet rs = stmt.executeQuery("select * from audit_log where table_name="+QueryUtil.quoteIfNonNull(tableName));
			while(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
				beans.add(bean);
			}
		}
		return beans;
	}


	/**
	 * Wraps findByRowPk(rowPk, con) in a commit-or-rollback transaction.
	 */
	public List<AuditLog> findByRowPk(Long rowPk) {
		Connection con = store.getConnection();
		List<AuditLog> beans = new ArrayList<AuditLog>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRowPk(rowPk, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}			

	public List<AuditLog> findByRowPk(Long rowPk, Connection con) throws SQLException {
		List<AuditLog> beans = new ArrayList<AuditLog>();
		AuditLog bean = null;
		if(con!=null) try (Statement stmt = con.createStatement()) {
			// The number is appended directly; a null rowPk gives row_pk=null and an empty list.
			ResultSet rs = stmt.executeQuery("select * from audit_log where row_pk="+rowPk);
			while(rs.next()) {
				bean = new AuditLog();
		
				bean.setId(rs.getLong("id"));
		
				bean.setUserId((Long) rs.getObject("user_id"));
		
				bean.setActionType(rs.getString("action_type"));
		
		
			
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
		
				bean.setTableName(rs.getString("table_name"));
		
				bean.setRowPk((Long) rs.getObject("row_pk"));
		
				beans.add(bean);
			}
		}
		return beans;
	}
	
	
	/**
	 * -1 stays the result only if the delegate returns it, since any failure is thrown instead.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = this.count(where, con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * Counts rows matching a raw SQL condition; -1 signals a null connection or a missing result
	 * row, so it can be told apart from a real count of 0.
	 */
	public long count(String where, Connection con) {
		try {
			ResultSet rs;
			if(con!=null) try (Statement stmt = con.createStatement()) {
				rs = stmt.executeQuery("select count(*) from audit_log where "+where);
				if (rs.next()){
					return rs.getLong(1);
				}
				else {
					// count(*) always returns one row, so in practice this branch does not run.
					return -1l;
				}
			}
		}
		catch(SQLException e) {
			log.error("count/where failed", e);
			throw new RuntimeException(e);
		}
		// Reached only when con is null.
		return -1l;
	}
	
	
	/**
	 * Counts all audit_log rows in its own transaction; -1 has the same meaning as in
	 * count(Connection).
	 */
	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			c = this.count(con);
			con.commit();
		}
		catch(SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Same as count(where, con) without a condition; returns -1 for a null connection.
	 */
	public long count(Connection con) {
		try {
			ResultSet rs;
			if(con!=null) try (Statement stmt = con.createStatement()) {
				rs = stmt.executeQuery("select count(*) from audit_log");
				if (rs.next()){
					return rs.getLong(1);
				}
				else {
					return -1l;
				}
			}
		}
		catch(SQLException e) {
			log.error("count failed", e);
			throw new RuntimeException(e);
		}
		return -1l;
	}





	/**
	 * Builds "select * from audit_log" with one condition per non-null filter field, in the fixed
	 * order id, user_id, action_type, action_time, table_name, row_pk, then binds the values in
	 * that same order. filter must not be null, and and must not be null once two or more fields
	 * are set. Example: userId 7, tableName "user_x", and true gives "where user_id = ? and
	 * table_name like ?" bound to 7 and "%user\_x%". An all-null filter returns every row, subject
	 * to limit and offset.
	 */
	public List<AuditLog> buildQuery(AuditLog filter, Long limit, Long offset, Boolean and, String orderBy){
		
		List<AuditLog> beans = new ArrayList<AuditLog>();

		// Wraps the text filters on both sides, so they match anywhere in the column.
		String any = "%";

		// Tells the first condition, which opens the where clause, from the later ones that need a
		// connector.
		boolean first = true;

		StringBuffer query = new StringBuffer();

		query.append("select * from audit_log");					

		if(filter.getId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				// and is unboxed here, so a null and with a second condition throws
				// NullPointerException; with a single condition it is never read.
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			query.append("id = ?");
		}
		if(filter.getUserId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			query.append("user_id = ?");
		}
		if(filter.getActionType()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			// Text fields use LIKE so the wildcard-wrapped value binds as a substring match.
			query.append("action_type like ?");
		}
		if(filter.getActionTime()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			query.append("action_time = ?");
		}		
		if(filter.getTableName()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			query.append("table_name like ?");
		}
		if(filter.getRowPk()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else {
				if(and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
			}
			query.append("row_pk = ?");
		}		


		// Checked before the query is run because orderBy is concatenated, not bound: only word
		// characters, whitespace, dots and commas pass, so "action_time desc, id" is accepted and
		// "id)" throws.
		if(orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy!=null) {
			query.append(" order by "+orderBy);
		}
		// limit and offset are numbers appended as text, and each one is added independently of
		// the other.
		if(limit!=null) {
			query.append(" limit "+limit);
		}
		if(offset!=null) {
			query.append(" offset "+offset);
		}
		
		// Taken only after the query text is complete, so the IllegalArgumentException above
		// leaves no connection open.
		Connection con = store.getConnection();

		PreparedStatement ps = null;

		try {

			ps = con.prepareStatement(query.toString());

			// Placeholder index; each block below must test the same fields in the same order as
			// the building blocks, or values bind to the wrong columns.
			int i = 1;

			if(filter.getId()!=null) {
				ps.setObject(i, filter.getId());
				i++;
			}

			if(filter.getUserId()!=null) {
				ps.setObject(i, filter.getUserId());
				i++;
			}

			// escape LIKE wildcards in the filter value and match it as a substring
			if (filter.getActionType()!=null) {
				// The replacement string is a backslash followed by the character, so "50%_x"
				// becomes "50\%\_x" and then "%50\%\_x%".
				String str = filter.getActionType().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getActionTime()!=null) {
				ps.setObject(i, filter.getActionTime());
				i++;
			}

			if (filter.getTableName()!=null) {
				String str = filter.getTableName().replaceAll("%","\\\\%");
				String data = str.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRowPk() != null) {
				ps.setObject(i, filter.getRowPk());
				i++;
			}

			// The returned ResultSet is not kept; getResultSet below fetches the same result from
			// the statement.
			ps.executeQuery();

			ResultSet rs = ps.getResultSet();

			while(rs.next()) {

				AuditLog bean = new AuditLog();

				bean.setId(rs.getLong("id"));
				bean.setUserId((Long) rs.getObject("user_id"));
				bean.setActionType(rs.getString("action_type"));
				bean.setActionTime((LocalTime) rs.getObject("action_time", LocalTime.class));
				bean.setTableName(rs.getString("table_name"));
				bean.setRowPk((Long) rs.getObject("row_pk"));

				beans.add(bean);
			}
			rs.close();
		}
		catch(SQLException e) {
			// Not logged, unlike the other methods; the nested finally still closes the statement
			// and then the connection.
			throw new RuntimeException(e);			
		}
		finally {
			try {
				if (ps != null) {
					ps.close();
				}
			}
			catch(SQLException e) {
				throw new RuntimeException(e);
			}
			finally {
				// Inner finally, so the connection is closed even if closing the statement throws.
				try {
					con.close();
				}
				catch(SQLException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return beans;
	}
}
