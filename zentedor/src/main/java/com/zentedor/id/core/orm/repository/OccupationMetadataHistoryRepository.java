/*
 * Stores and reads occupation_metadata_history rows over plain JDBC, and writes audit_log rows for
 * creates, deletes, permanent deletes and filtered searches. Most operations come in pairs: a
 * method without a Connection takes one from the injected IStore, turns off auto-commit, calls the
 * overload that takes a Connection, then commits, rolls back on SQLException, and closes the
 * connection. The Connection overloads run the SQL and do nothing when given a null connection, so
 * a caller can chain several of them inside one transaction it owns. Audit rows go through the
 * same connection, so they commit or roll back with the change they describe, and they are written
 * only while the security context holds an authentication.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.OccupationMetadataHistory;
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
 * A Spring repository bean; setStore must be called before any method that opens its own
 * connection, because those methods call store.getConnection() directly.
 */
@Repository
public class OccupationMetadataHistoryRepository {
	private static final Logger log = LogManager.getLogger(OccupationMetadataHistoryRepository.class);
	/**
	 * Connection source for the self-managed methods; each call takes a fresh connection from it
	 * and closes that connection before returning.
	 */
	IStore store;
	public void setStore(IStore store) {
		this.store = store;
	}
	public IStore getStore() {
		return store;
	}

	/**
	 * Reads the current user's id from Spring Security's thread-bound context. It returns null
	 * when nobody is authenticated and the token's id for a BasicAuthenticationToken. Any other
	 * Authentication type throws an unchecked exception, which also aborts every audited operation
	 * that calls this.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication==null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken auth = (BasicAuthenticationToken)authentication;
			return auth.getUserId();
		}
		throw new RuntimeException();
	}

	/**
	 * Appends one audit_log row with this table's name, the given row key and action, and the
	 * current local time. The guard calls userId() again instead of testing the userId argument,
	 * so the row is skipped only when nobody is authenticated, while the value written is whatever
	 * the caller passed. It uses the caller's connection and never commits, so the row lives or
	 * dies with the caller's transaction.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId()==null) {
			return;
		}
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con!=null) {
		try {
			ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
			ps.setObject(1, userId);
			ps.setObject(2, actionType);
			ps.setObject(3, date);
			ps.setObject(4, "occupation_metadata_history");
			ps.setObject(5, row_pk);
			ps.execute();
		} catch(SQLException e) {
	      	log.error("insert failed", e);
	      	throw new RuntimeException(e);
		}
		finally {
			if (ps!=null) {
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
	 * Self-managed transaction, so the data row and its audit row commit together. Only
	 * SQLExceptions reach the rollback branch; a RuntimeException from the delegate goes straight
	 * to finally, which still closes the connection.
	 */
	public void insert(OccupationMetadataHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * With no hsno, the database assigns the key and the RETURNING clause hands it back. With an
	 * hsno set, that exact key is inserted. The audit call after the statement closes calls
	 * longValue() on hsno, so hsno must be non-null by then.
	 */
	public void insert(OccupationMetadataHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con!=null) {
		try {
			if (bean.getHsno()==null) { 
				ps = con.prepareStatement("insert into occupation_metadata_history (occupation_id, occupation_name) values (?,?) RETURNING hsno");
				ps.setObject(1,bean.getOccupationId());
				ps.setObject(2,bean.getOccupationName());
			} else {
				ps = con.prepareStatement("insert into occupation_metadata_history (hsno, occupation_id, occupation_name) values (?,?,?)");
				ps.setObject(1,bean.getHsno());
				ps.setObject(2,bean.getOccupationId());
				ps.setObject(3,bean.getOccupationName());
			}
			ps.execute();
			ResultSet rs = ps.getResultSet();
			// The null check comes first: an explicit-key insert has no result set and rs is null,
			// so short-circuiting keeps rs.next() from being called on it. On the generated-key
			// path, the returned key is written back into the caller's bean.
			if ((bean.getHsno()==null)&&(rs.next())) {
				bean.setHsno(rs.getLong(1));
			}
		} catch(SQLException e) {
	      	log.error("insert failed", e);
	      	throw new RuntimeException(e);
		}
		finally {
			if (ps!=null) {
				try {
					ps.close();
				} catch(SQLException e) {
		          	log.error("error while closing prepared statement", e);
		          	throw new RuntimeException(e);
				}
			}
		}
		auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Same transaction pattern as insert(bean).
	 */
	public void save(OccupationMetadataHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * Saving always inserts and never updates, so a bean whose hsno already exists is sent as
	 * another insert with that key.
	 */
	public void save(OccupationMetadataHistory bean, Connection con) throws SQLException {
			insert(bean,con); 
	}
	
	public void delete(OccupationMetadataHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * Moves the row to the trash table and then writes a delete audit row. The Connection overload
	 * of deleteById writes no audit, so on this path the audit happens here.
	 */
	public void delete(OccupationMetadataHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * Audits after the move, because the Connection overload it calls does not.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id,con);
			// Unboxing a null id into pk throws NullPointerException after the delete statements
			// have already run.
			long pk = id;
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
	}

	/**
	 * Soft delete: the row is copied into occupation_metadata_history_trash and then removed from
	 * the main table. The copy must run first, because the row is gone afterwards. Both statements
	 * share the caller's connection, so under the self-managed wrapper they commit or roll back as
	 * one. An id that matches no row copies and deletes nothing, without error.
	 */
	public void deleteById(Long id, Connection con) {
		if (con!=null) {
		try (Statement stmt = con.createStatement()) {
			stmt.executeUpdate("insert into occupation_metadata_history_trash (hsno, occupation_id, occupation_name) select hsno, occupation_id, occupation_name from occupation_metadata_history where hsno="+id);
			stmt.executeUpdate("delete from occupation_metadata_history where hsno="+id);
		} catch(SQLException e) {
	      	log.error("delete failed", e);
	      	throw new RuntimeException(e);
		}
		}
	}
	
	/**
	 * Hard delete by the bean's key, with no trash copy and no audit row. The permanent-delete
	 * audit is written only by purgeById(Long).
	 */
	public void purge(OccupationMetadataHistory bean, Connection con) {
		Long id = bean.getHsno();
		purgeById(id, con);
	}
	
	/**
	 * Same transaction pattern; it audits as permanent delete after the row is removed.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id,con);
			long pk = id;
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
	}

	/**
	 * Removes the row outright; unlike deleteById, nothing is copied to the trash table first.
	 */
	public void purgeById(Long id, Connection con) {
		if (con!=null) {
		try (Statement stmt = con.createStatement()) {
			stmt.executeUpdate("delete from occupation_metadata_history where hsno="+id);
		} catch(SQLException e) {
	      	log.error("delete failed", e);
	      	throw new RuntimeException(e);
		}
		}
	}	

	/**
	 * The empty-list fallback means this method never returns null.
	 */
	public List<OccupationMetadataHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<OccupationMetadataHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		if (beans!=null) {
			return beans;
		}
		return new ArrayList<OccupationMetadataHistory>();
	}
	
	/**
	 * Selects a half-open window of batch_id values, from offset inclusive to offset+batchSize
	 * exclusive. For example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150, so
	 * calls that advance offset by batchSize cover each batch_id once. A non-null query is
	 * appended after and as raw SQL, so it must be a complete condition.
	 */
	public List<OccupationMetadataHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		if (con!=null) {
		try {
			String sqlQuery;
			if (query==null) {
				sqlQuery="select * from occupation_metadata_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
			} else {
				sqlQuery="select * from occupation_metadata_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
			}
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery(sqlQuery)) {
			while (rs.next()) {
				OccupationMetadataHistory bean = new OccupationMetadataHistory();
				// getLong turns a SQL NULL into 0, while occupation_id is read with getObject so a
				// NULL stays null; the cast needs the driver to return a Long for that column.
				bean.setHsno(rs.getLong("hsno"));
				bean.setOccupationId((Long)rs.getObject("occupation_id"));
				bean.setOccupationName(rs.getString("occupation_name"));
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
	
	public List<OccupationMetadataHistory> find(String where) {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory> ();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return beans;
	}
	
	/**
	 * Appends where verbatim after the WHERE keyword, so the caller supplies the whole condition,
	 * such as occupation_id=5. It returns every matching row, or an empty list when the connection
	 * is null.
	 */
	public List<OccupationMetadataHistory> find(String where, Connection con) {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
        if (con!=null) {
        try (Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery("select * from occupation_metadata_history where "+where)) {
    		while (rs.next()) {
    		OccupationMetadataHistory bean = new OccupationMetadataHistory();
    		bean.setHsno(rs.getLong("hsno"));
    		bean.setOccupationId((Long)rs.getObject("occupation_id"));
    		bean.setOccupationName(rs.getString("occupation_name"));
    		beans.add(bean);
    		}
        } catch(SQLException e) {
          	log.error("find where failed", e);
          	throw new RuntimeException(e);
	} 
        }
        return beans;
	}
		
	public List<OccupationMetadataHistory> findAll() {
		Connection con = store.getConnection();
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return beans;
	}		
		
	/**
	 * Uses a prepared statement with no parameters. The result set is closed explicitly, and the
	 * statement is closed in finally, where a close failure is rethrown unchecked.
	 */
	public List<OccupationMetadataHistory> findAll(Connection con) {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
        if (con!=null) {
		PreparedStatement ps = null;
        try {
        	ps = con.prepareStatement("select * from occupation_metadata_history");
        	ResultSet rs = ps.executeQuery();
        	while (rs.next()) {
    		OccupationMetadataHistory bean = new OccupationMetadataHistory();
    		bean.setHsno(rs.getLong("hsno"));
    		bean.setOccupationId((Long)rs.getObject("occupation_id"));
    		bean.setOccupationName(rs.getString("occupation_name"));
    		beans.add(bean);
        	}
    		rs.close();
        } catch(SQLException e) {
          	log.error("loadAll failed", e);
          	throw new RuntimeException(e);
		}
		finally {
			if (ps!=null) {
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
	
	/**
	 * The delegate declares SQLException instead of wrapping it, so a query failure here does
	 * reach the rollback branch.
	 */
	public OccupationMetadataHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		OccupationMetadataHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByHsno(hsno, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return bean;
	}
	
	/**
	 * Returns the first matching row, or null when none matches or con is null; only one row is
	 * read.
	 */
	public OccupationMetadataHistory findByHsno(Long hsno, Connection con) throws SQLException {
		OccupationMetadataHistory bean = null;
        if (con!=null) {
        	try (Statement stmt = con.createStatement();
        			ResultSet rs = stmt.executeQuery("select * from occupation_metadata_history where hsno="+hsno)) {
    		if (rs.next()) {
    			bean = new OccupationMetadataHistory();
    			bean.setHsno(rs.getLong("hsno"));
    			bean.setOccupationId((Long)rs.getObject("occupation_id"));
        		bean.setOccupationName(rs.getString("occupation_name"));
    		}
        	}
        }
		return bean;
	}	
	
	public List<OccupationMetadataHistory> findByOccupationId(Long occupationId) {
		Connection con = store.getConnection();
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByOccupationId(occupationId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return beans;
	}
	
	/**
	 * One occupation can have several history rows, one per hsno. A null occupationId is appended
	 * as the text null, giving occupation_id=null, which matches no rows in SQL.
	 */
	public List<OccupationMetadataHistory> findByOccupationId(Long occupationId, Connection con) throws SQLException {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		OccupationMetadataHistory bean = null;
        if (con!=null) {
        	try (Statement stmt = con.createStatement();
        			ResultSet rs = stmt.executeQuery("select * from occupation_metadata_history where occupation_id="+occupationId)) {
    		while (rs.next()) {
    			bean = new OccupationMetadataHistory();
    			bean.setHsno(rs.getLong("hsno"));
    			bean.setOccupationId((Long)rs.getObject("occupation_id"));
    			bean.setOccupationName(rs.getString("occupation_name"));
    			beans.add(bean);
        		}
        	}
        }
		return beans;
	}	

    public List<OccupationMetadataHistory> findByOccupationName(String occupationName) {
		Connection con = store.getConnection();
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		try {
			con.setAutoCommit(false);
			beans = findByOccupationName(occupationName, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return beans;
	}
	
	/**
	 * Matches the name exactly, unlike the LIKE match in buildQuery. The value goes through
	 * QueryUtil.quoteIfNonNull before it is appended to the SQL.
	 */
	public List<OccupationMetadataHistory> findByOccupationName(String occupationName, Connection con) throws SQLException {
		List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
		OccupationMetadataHistory bean = null;
        if (con!=null) {
        	try (Statement stmt = con.createStatement();
        			ResultSet rs = stmt.executeQuery("select * from occupation_metadata_history where occupation_name="+QueryUtil.quoteIfNonNull(occupationName))) {
    		while (rs.next()) {
    			bean = new OccupationMetadataHistory();
    			bean.setHsno(rs.getLong("hsno"));
    			bean.setOccupationId((Long)rs.getObject("occupation_id"));
    			bean.setOccupationName(rs.getString("occupation_name"));
    			beans.add(bean);
        		}
        	}
        }
		return beans;
	}		
	
	/**
	 * -1 is only the starting value; it comes back only when the delegate returns it.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c=count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return c;
	}
	
	/**
	 * Returns the row count for the raw condition, or -1 when the connection is null or no row
	 * comes back. A real count is never negative, so -1 always means nothing was counted.
	 */
	public long count(String where, Connection con) {
		if (con!=null) {
		try (Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata_history where "+where)) {
			if (rs.next()) {
				return rs.getLong(1);
			}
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
			c=count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}catch(SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}		
		}
		return c;
	}
	
	/**
	 * Same -1 rule as count(where, con), over the whole table.
	 */
	public long count(Connection con) {
		if (con!=null) {
		try (Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata_history")) {
			if (rs.next()) {
				return rs.getLong(1);
			}
		} catch(SQLException e) {
	      	log.error("count failed", e);
	      	throw new RuntimeException(e);		
		}
		}
		return -1;
	}
	
    /**
     * Builds a parameterized search from the non-null fields of filter. hsno and occupation_id are
     * matched by equality and occupation_name by a contains-style LIKE, joined by and when and is
     * true and by or when it is false. A filter with no fields set selects the whole table. Unlike
     * the other methods, it leaves auto-commit untouched and writes a search audit row with a null
     * row key.
     */
    public List<OccupationMetadataHistory> buildQuery(OccupationMetadataHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
    	List<OccupationMetadataHistory> beans = new ArrayList<OccupationMetadataHistory>();
    	String any = "%";
    	// Records whether WHERE has been written, so the first present field gets WHERE and later
    	// ones get the connective. For example, occupationId and name set with and false give
    	// where occupation_id = ? or occupation_name like ?. and is unboxed only from the second
    	// condition on, so it may be null when at most one field is set.
    	boolean first = true;
    	StringBuffer query = new StringBuffer();
        query.append("select * from occupation_metadata_history");
			if (filter.getHsno()!=null) {
				if (first) {
					query.append(" where ");
					first = false;
				}
				else if (and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
				query.append("hsno = ?");
			}
			if (filter.getOccupationId()!=null) {
				if (first) {
					query.append(" where ");
					first = false;
				}
				else if (and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
				query.append("occupation_id = ?");
			}
			if (filter.getOccupationName()!=null) {
				if (first) {
					query.append(" where ");
					first = false;
				}
				else if (and) {
					query.append(" and ");
				}
				else {
					query.append(" or ");
				}
				query.append("occupation_name like ?");
			}

    	    // Allows only word characters, whitespace, dots and commas. So occupation_name desc,
    	    // hsno passes, while text with a semicolon, quote or parenthesis is rejected before a
    	    // connection is taken.
    	    if (orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
    	    if (orderBy!=null) {
    			query.append(" order by "+orderBy);
    	    }
    		
    		if (limit!=null) {
    			query.append(" limit "+limit);
    		}
    		
    		if (offset!=null) {
    			query.append(" offset "+offset);
    		}
	    	Connection con = store.getConnection();
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement(query.toString());
				// Parameters are bound in the same field order the WHERE clause was built in, so i
				// lines up with each placeholder. Reordering one block without the other would
				// bind values to the wrong columns.
				int i = 1;
			if (filter.getHsno()!=null) {
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if (filter.getOccupationId()!=null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getOccupationName()!=null) {
				// Escapes the LIKE wildcards with a backslash, then wraps the text in %. For
				// example, a_b% becomes a\_b\% and is bound as %a\_b\%%, which matches names
				// containing that literal text.
				String str = filter.getOccupationName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			    		ps.executeQuery();
				ResultSet rs = ps.getResultSet();
	    		while (rs.next()) {
	    		OccupationMetadataHistory bean = new OccupationMetadataHistory();
	    		bean.setHsno(rs.getLong("hsno"));
	    		bean.setOccupationId((Long)rs.getObject("occupation_id"));
	    		bean.setOccupationName(rs.getString("occupation_name"));
	    		beans.add(bean);
	    		}
	    		rs.close();
	    	    auditInsert(null, con, userId(), "search");
			} catch(SQLException e) {
		 		throw new RuntimeException(e);
			} finally {
				// try (con) closes the connection after the statement, whether the query succeeded
				// or failed.
				try (con) {
					if (ps!=null) {
						ps.close();
					}
				} catch(SQLException e) {
					throw new RuntimeException(e);
				}
			}
	    	return beans;
    }    
}
