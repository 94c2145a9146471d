/*
 * Reads and writes rows of the mtlb_status_metadata_trash table over JDBC, and records audit_log
 * rows for inserts, deletes, restores and searches. Most operations come in pairs. The version
 * that takes a Connection runs the SQL and leaves transaction control to the caller. The version
 * without one gets a connection from the store, turns off auto-commit, calls its partner, commits
 * and closes the connection. Restoring copies a row back into mtlb_status_metadata and then
 * removes it from the trash table, both on one connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadataTrash;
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
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean. The store must be set through setStore before calling any method that
 * opens its own connection.
 */
@Repository
public class MtlbStatusMetadataTrashRepository
{
	private static final Logger log = LogManager.getLogger(MtlbStatusMetadataTrashRepository.class);
	
	/**
	 * Accepts one or more comma-separated column names, each optionally followed by asc or desc in
	 * any case. Names may contain letters, digits, underscores and dots but must start with a
	 * letter or underscore. For example "mtlb_status_name desc, mtlb_status_id" matches, while "1"
	 * or "name; drop" do not.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*(,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*)*");
	
	/**
	 * Source of connections for every method that does not receive one. Each such method closes
	 * the connection it took before returning.
	 */
	IStore store;
	
	public void setStore(IStore store) 
	{
		this.store = store;
	}

	public IStore getStore() 
	{
		return store;
	}		
	
	/**
	 * Gives the id of the user in the current Spring security context, or null when no
	 * authentication is present. That null is what turns off audit logging in auditInsert.
	 */
	public Long userId()
	{
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication(); 
		if (authentication == null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		}
		else {
			// Any authentication type other than BasicAuthenticationToken is rejected rather than
			// treated as anonymous.
			throw new RuntimeException();
		}
	}	
	
	/**
	 * Writes one audit_log row on the given connection, so the row commits or rolls back together
	 * with the caller's change. SQL errors are logged and rethrown as RuntimeException.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType)
	{
		// The check uses the current security context, not the userId argument. An unauthenticated
		// call therefore writes nothing even if a userId was passed.
		if (userId() == null) {
			return;
		}

		LocalDateTime date = LocalDateTime.now();

		PreparedStatement ps = null;
		if (con != null) {
			try {
				 ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				 ps.setObject(1, userId);
				 ps.setObject(2, actionType);
				 ps.setObject(3, date);
				 // Every audit row from this repository carries this fixed table name, with row_pk
				 // identifying the affected row (null for searches).
				 ps.setObject(4, "mtlb_status_metadata_trash");				 
				 ps.setObject(5, row_pk);
				 ps.execute();
			} catch(SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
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
	
	/**
	 * Runs the insert in its own transaction. The inner insert reports SQL failures as
	 * RuntimeException, so this catch sees only errors from setAutoCommit and commit. The finally
	 * block closes the connection in every case.
	 */
	public void insert(MtlbStatusMetadataTrash bean) 
	{
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insert(bean, con);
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
	 * Inserts the bean, fills in its generated id when it had none, and then writes a "create"
	 * audit row on the same connection. With a null connection nothing happens.
	 */
	public void insert(MtlbStatusMetadataTrash bean, Connection con)
	{
		PreparedStatement ps = null;
		if (con != null) 
		{
			try {
				// Without an id, the database assigns one and RETURNING hands it back as a result
				// set. With an id, that value is inserted explicitly and no result set is
				// produced.
				if (bean.getMtlbStatusId()==null) {
					ps = con.prepareStatement("insert into mtlb_status_metadata_trash (mtlb_status_name) values (?) RETURNING mtlb_status_id");
					 ps.setObject(1, bean.getMtlbStatusName());
				} else {
					ps = con.prepareStatement("insert into mtlb_status_metadata_trash (mtlb_status_id, mtlb_status_name) values (?,?)");
					 ps.setObject(1, bean.getMtlbStatusId());
					 ps.setObject(2, bean.getMtlbStatusName());
				}
				 ps.execute();
				 ResultSet  rs = ps.getResultSet();
				 // Only the RETURNING branch has a row to read, so the id is copied onto the bean
				 // only when it was null before.
				 if (bean.getMtlbStatusId() == null) {
					if (rs.next()) {
						bean.setMtlbStatusId(rs.getInt(1));
					}
				 }
			} catch(SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
	            }
			}
		    // Runs after the statement is closed and uses the id that is now on the bean, whether
		    // it was supplied or just generated.
		    auditInsert((long)bean.getMtlbStatusId(),con, userId(), "create");
		}
	}	
	
	public void save(MtlbStatusMetadataTrash bean) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			this.save(bean, con);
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
	 * Delegates to insert, so saving always adds a new row and never updates an existing one.
	 */
	public void save(MtlbStatusMetadataTrash bean, Connection con)
			throws SQLException 
	{
		insert(bean, con);
	}		
	
	public void delete(MtlbStatusMetadataTrash bean) 
	{
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			this.delete(bean, con);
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
	 * Deletes by the bean's id and then logs a "delete" audit entry. The caller's connection
	 * controls the commit.
	 */
	public void delete(MtlbStatusMetadataTrash bean, Connection con) 
	{
		Integer id = bean.getMtlbStatusId();
		deleteById(id, con);
		auditInsert((long)id, con, userId(), "delete");
	}		
	
	/**
	 * Deletes and audits inside one transaction on a fresh connection. The connection-taking
	 * deleteById below deletes without writing an audit row.
	 */
	public void deleteById(Integer id) 
	{
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			this.deleteById(id, con);
			Long pk = (long)id;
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
	 * Removes the row with the given id from the trash table. A missing id simply deletes zero
	 * rows.
	 */
	public void deleteById(Integer id, Connection con) 
	{
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_status_metadata_trash where mtlb_status_id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}			
	}
	
	/**
	 * Purges by the bean's id without writing an audit row, unlike purgeById(Integer), which logs
	 * "permanent delete".
	 */
	public void purge(MtlbStatusMetadataTrash bean, Connection con) 
	{
		Integer id = bean.getMtlbStatusId();
		purgeById(id, con);
	}		
	
	/**
	 * Purges and records a "permanent delete" audit row, both committed together on one fresh
	 * connection.
	 */
	public void purgeById(Integer id) 
	{
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			this.purgeById(id, con);
			Long pk = (long)id;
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
	 * Runs the same delete statement as deleteById; only the audit action written by the callers
	 * differs.
	 */
	public void purgeById(Integer id, Connection con) 
	{
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_status_metadata_trash where mtlb_status_id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}			
	}	
	
	/**
	 * Opens its own connection through restoreById, so the restore and its "restore" audit row
	 * share one transaction.
	 */
	public void restore(MtlbStatusMetadataTrash bean) 
	{
		restoreById(bean.getMtlbStatusId());
	}		
	
	public void restoreById(Integer id) 
	{
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			this.restoreById(id, con);
			Long pk = (long)id;
			auditInsert(pk, con, userId(), "restore");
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
	 * Moves a row from the trash table back to mtlb_status_metadata. The caller must commit for
	 * the move to take effect.
	 */
	public void restoreById(Integer id, Connection con) 
	{
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The copy must run before the delete; in the reverse order the row would already
				// be gone and nothing would be copied back.
				stmt.executeUpdate("insert into mtlb_status_metadata (mtlb_status_id, mtlb_status_name) select mtlb_status_id, mtlb_status_name from mtlb_status_metadata_trash where mtlb_status_id="+id);
				stmt.executeUpdate("delete from mtlb_status_metadata_trash where mtlb_status_id="+id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}			
	}	
	
	/**
	 * When the connection-taking overload returns nothing, an empty list is returned instead of
	 * null.
	 */
	public List<MtlbStatusMetadataTrash> batchedQuery(long offset, String query, long batchSize) 
			throws RuntimeException 
	{
		List<MtlbStatusMetadataTrash> beans = null;
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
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
			return new ArrayList<MtlbStatusMetadataTrash>();
		}
	}

	/**
	 * Returns the rows whose batch_id lies in the half-open range from offset up to offset plus
	 * batchSize. A non-null query is ANDed on as an extra SQL condition. With a null connection
	 * the list is empty.
	 */
	public List<MtlbStatusMetadataTrash> batchedQuery(long offset, String query, long batchSize, Connection con) 
			throws RuntimeException 
	{
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();

		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					// For example, offset 100 and batchSize 50 select batch_id values 100 through
					// 149; the next batch starts at offset 150.
					sqlQuery = "select * from mtlb_status_metadata_trash where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from mtlb_status_metadata_trash where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
				while (rs.next()) {
					MtlbStatusMetadataTrash bean = new MtlbStatusMetadataTrash();
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
					beans.add(bean);				}
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}	

	public List<MtlbStatusMetadataTrash> find(String where) 
	{
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			beans = this.find(where, con);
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
	 * The where argument is placed directly after "where", so it must be a complete, non-empty SQL
	 * condition such as "mtlb_status_id > 3".
	 */
	public List<MtlbStatusMetadataTrash> find(String where, Connection con) 
	{
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_status_metadata_trash where "+where)) {
				while (rs.next()) {
					MtlbStatusMetadataTrash bean = new MtlbStatusMetadataTrash();
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
					beans.add(bean);				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}		

	/**
	 * Gets a fresh connection, runs the connection-taking findAll on it and commits, returning the
	 * id-to-name map.
	 */
	public HashMap<Integer, String> findAll() 
	{
		Connection con = this.store.getConnection();
		HashMap<Integer, String> beans = new HashMap<Integer, String>();
		try {
			con.setAutoCommit(false);
			beans = this.findAll(con);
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
	 * Loads the whole trash table as a map from status id to status name. With a null connection
	 * the map is empty.
	 */
	public HashMap<Integer, String> findAll(Connection con) 
	{
		HashMap<Integer, String> beans = new HashMap<Integer, String>();
		PreparedStatement ps = null;
		if (con != null) 
		{
			try {
				ps = con.prepareStatement("select * from mtlb_status_metadata_trash");
				 ResultSet rs = ps.executeQuery();
				 while (rs.next()) {
					 // HashMap.put keeps the last value for a key, so if two rows share an id, the
					 // name read later wins.
					 beans.put(rs.getInt("mtlb_status_id"), rs.getString("mtlb_status_name"));
					}
				 rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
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
	
	public MtlbStatusMetadataTrash findByMtlbStatusId(Integer mtlbStatusId) 
	{
		Connection con = this.store.getConnection();
		MtlbStatusMetadataTrash bean = null;
		try {			
			con.setAutoCommit(false);
			bean = this.findByMtlbStatusId(mtlbStatusId, con);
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
	 * Returns null both when no row has this id and when the connection is null. If several rows
	 * match, only the first is read.
	 */
	public MtlbStatusMetadataTrash findByMtlbStatusId(Integer mtlbStatusId, Connection con) 
			throws SQLException 
	{		
		MtlbStatusMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery(
					"select * from mtlb_status_metadata_trash where mtlb_status_id="+mtlbStatusId)) {
			if (rs.next()) {
				bean = new MtlbStatusMetadataTrash();
				bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
				bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
			}
			}
		}
		return bean;
	}		
	
	
	public List<MtlbStatusMetadataTrash> findByMtlbStatusName(String mtlbStatusName) 
	{
		Connection con = this.store.getConnection();
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();
		try {			
			con.setAutoCommit(false);
			beans = this.findByMtlbStatusName(mtlbStatusName, con);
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
	 * The name goes through QueryUtil.quoteIfNonNull before being joined into the statement. All
	 * matching rows are returned, in the order the database yields them.
	 */
	public List<MtlbStatusMetadataTrash> findByMtlbStatusName(String mtlbStatusName, Connection con) 
			throws SQLException 
	{		
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();
		MtlbStatusMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery(
					"select * from mtlb_status_metadata_trash where mtlb_status_name="+
						QueryUtil.quoteIfNonNull(mtlbStatusName))) {
			while (rs.next()) {
				bean = new MtlbStatusMetadataTrash();
				bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
				bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}			
	

	public long count(String where) 
	{
		Connection con = this.store.getConnection();
		long c=-1;
		try {			
			con.setAutoCommit(false);
			c = this.count(where, con);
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
	 * Counts the rows matching the condition. It returns -1 when the connection is null or the
	 * query yields no row.
	 */
	public long count(String where, Connection con) 
	{
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery(
						"select count(*) from mtlb_status_metadata_trash where "+where)) {
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;	// this should not happen
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	/**
	 * Counts the whole trash table on a fresh connection. As with the overload it calls, -1 means
	 * no count was obtained.
	 */
	public long count() 
	{
		long c=-1;
		Connection con = this.store.getConnection();
		try {			
			con.setAutoCommit(false);
			c = this.count(con);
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
	
	public long count(Connection con) 
	{
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery(
						"select count(*) from mtlb_status_metadata_trash")) {
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;	// this should not happen
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}		
	
	/**
	 * Builds a filtered search from the non-null fields of filter. The and flag joins the two
	 * conditions with "and" when true and with "or" when false; it is read only when both fields
	 * are set. The name is matched as a substring with LIKE. A search row is written to audit_log
	 * on the same connection.
	 */
	public List<MtlbStatusMetadataTrash> buildQuery(
			MtlbStatusMetadataTrash filter,
			Long limit,
			Long offset,
			Boolean and,
			String orderBy) 
	{
		List<MtlbStatusMetadataTrash> beans = new ArrayList<MtlbStatusMetadataTrash>();
		String any="%";
		// Tracks whether "where" has been written yet, so the first condition gets "where" and any
		// later one gets the joining word.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from mtlb_status_metadata_trash");
		
		if (filter.getMtlbStatusId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("mtlb_status_id = ?");
		}
		
		if (filter.getMtlbStatusName()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("mtlb_status_name like ?");
		}
			
		if (orderBy!=null) {
			// The order-by text is joined into the SQL as written, so it must match
			// ORDER_BY_PATTERN or the call fails before any connection is opened.
			if (!ORDER_BY_PATTERN.matcher(orderBy).matches()) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			query.append(" order by "+orderBy);
		}
		if (limit!=null) {
			// limit and offset are Long values, so only numbers reach the SQL text.
			query.append(" limit "+limit);
		}
		if (offset!=null) {
			query.append(" offset "+offset);
		}		
		
		Connection con = this.store.getConnection();
		PreparedStatement ps = null;
		try {
			 ps = con.prepareStatement(query.toString());
			 // Placeholders are filled in the same order their conditions were appended. i tracks
			 // the next index: with both fields set, the id is 1 and the name is 2; with only the
			 // name set, it is 1.
			 int i=1;
			 if (filter.getMtlbStatusId()!=null) {
				 ps.setObject(i, filter.getMtlbStatusId());
				 i++;
			}
			if (filter.getMtlbStatusName()!=null) {
				// escape LIKE wildcards in the user-supplied value
				String str = filter.getMtlbStatusName().replaceAll("%","\\\\%");
				String data = str.replaceAll("_","\\\\_");
				// For example, a filter name of "a_b" becomes "a\_b" and is bound as "%a\_b%". It
				// then matches names that contain the literal text a_b anywhere.
				ps.setObject(i, any+data+any);
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				MtlbStatusMetadataTrash bean = new MtlbStatusMetadataTrash();
				bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
				bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
				beans.add(bean);}
			rs.close();
			// The search is audited with a null row_pk because it touches no single row. As in
			// auditInsert, nothing is written without an authenticated user.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try-with-resources on the connection closes it after the statement is closed, on
			// both success and failure.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch(SQLException e) {
				throw new RuntimeException(e);
			}
		}					
		return beans;
	}
}
