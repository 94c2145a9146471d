/*
 * Reads and writes rows of the mtlb_type_metadata_history table over plain JDBC, and records
 * creates, deletes and searches in an audit_log table. Most operations come in pairs. A public
 * method takes a connection from the store, turns off auto-commit, calls the overload that accepts
 * a Connection, commits, rolls back on SQLException and closes the connection. The Connection
 * overloads do the SQL work and skip it when the connection is null, so callers can group several
 * calls into one transaction by passing the same connection. The store field must be set through
 * setStore before any method that opens its own connection runs.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadataHistory;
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
public class MtlbTypeMetadataHistoryRepository {

	private static final Logger log = LogManager.getLogger(MtlbTypeMetadataHistoryRepository.class);
	
	/**
	 * Has no default value and is not injected here; every method that opens its own connection
	 * calls store.getConnection(), so it must be set through setStore first.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}
	public IStore getStore() {
		return store;
	}
	
	/**
	 * Returns null when the SecurityContext holds no authentication, and the token's user id for a
	 * BasicAuthenticationToken. Any other Authentication type throws a RuntimeException with no
	 * message, and that exception propagates out of every method that writes an audit row.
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
	 * Writes one audit_log row with the fixed table name, the given action, the current local time
	 * and row_pk, which is null for searches. The gate re-reads the current user through userId()
	 * rather than testing the userId argument, so no row is written when no one is authenticated.
	 * It uses the caller's connection, so the audit row commits or rolls back together with the
	 * change it describes.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType)
	{
		if(this.userId() == null)
			return;
		
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
			
		if (con != null) {
			
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "mtlb_type_metadata_history");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}finally {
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
	 * Opens a connection and runs the data row and its "create" audit row in one transaction,
	 * committed only when both have run.
	 */
	public void insert(MtlbTypeMetadataHistory bean) {
	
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
	 * Two SQL forms. With no hsno on the bean, the insert uses RETURNING hsno so the database
	 * generates the key, and that key is read back into the bean. With an hsno already set, the
	 * row is inserted with that explicit key. For example, a bean with hsno null, name "x" and id
	 * 5 leaves this call holding the generated key, and the audit row gets the same key.
	 */
	public void insert(MtlbTypeMetadataHistory bean, Connection con) {
	
	PreparedStatement ps = null;
	if (con != null) {
		try {
			if (bean.getHsno() == null) {
				ps = con.prepareStatement("insert into mtlb_type_metadata_history (mtlb_type_name, mtlb_type_id) values (?,?) RETURNING hsno");
				ps.setObject(1, bean.getMtlbTypeName());
				ps.setObject(2, bean.getMtlbTypeId());
			} else {
				ps = con.prepareStatement("insert into mtlb_type_metadata_history (hsno, mtlb_type_name, mtlb_type_id) values (?,?,?)");
				ps.setObject(1, bean.getHsno());
				ps.setObject(2, bean.getMtlbTypeName());
				ps.setObject(3, bean.getMtlbTypeId());
			}
			ps.execute();
		
			// When hsno was supplied, the statement has no RETURNING clause and produces no result
			// set, so rs is only read in the generated-key branch below.
			ResultSet rs = ps.getResultSet();
			if (bean.getHsno() == null) {
				if (rs.next()) 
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
			// Runs after the finally block, so the insert statement is already closed when the
			// audit statement opens on the same connection. By this point hsno holds the generated
			// or the supplied key.
			auditInsert(bean.getHsno().longValue(), con, this.userId(), "create");
		}
	}
		
	public void save(MtlbTypeMetadataHistory bean) {
	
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
	 * Delegates straight to insert, so each save adds a new row and a "create" audit entry; this
	 * class has no update statement.
	 */
	public void save(MtlbTypeMetadataHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}
	
	public void delete(MtlbTypeMetadataHistory bean) {
		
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
	 * Soft-deletes the row whose key is the bean's hsno, then audits it as "delete" on the same
	 * connection.
	 */
	public void delete(MtlbTypeMetadataHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * id must be non-null, because it is unboxed after the delete. The trash copy, the delete and
	 * the audit row all commit together.
	 */
	public void deleteById(Long id){
		
		Connection con = store.getConnection();
		
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			this.auditInsert(pk, con, this.userId(), "delete");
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
	 * Copies the row into mtlb_type_metadata_history_trash and then deletes it from the main
	 * table. The copy must run first, or its select would find nothing. An id that matches no row
	 * copies and deletes zero rows without error.
	 */
	public void deleteById(Long id, Connection con)	{

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into mtlb_type_metadata_history_trash (hsno, mtlb_type_name, mtlb_type_id) select hsno, mtlb_type_name, mtlb_type_id from mtlb_type_metadata_history where hsno=" + id);
				stmt.executeUpdate("delete from mtlb_type_metadata_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Unlike delete(bean, con), writes no audit row; purgeById(Long) is the path that audits
	 * "permanent delete".
	 */
	public void purge(MtlbTypeMetadataHistory bean, Connection con) {
		Long id = bean.getHsno();
		purgeById(id, con);
	}
	
	public void purgeById(Long id){
		
		Connection con = store.getConnection();
		
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			this.auditInsert(pk, con, this.userId(), "permanent delete");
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
	 * A single delete with no trash copy, so the row cannot be restored from the trash table.
	 */
	public void purgeById(Long id, Connection con)	{

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_type_metadata_history where hsno=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Runs the batch read in its own transaction. The null check keeps the return type a list in
	 * every normal exit.
	 */
	public List<MtlbTypeMetadataHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException
	{
		List<MtlbTypeMetadataHistory> beans = null;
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
        
        if (beans != null)
        	return beans;
        else
        	return new ArrayList<MtlbTypeMetadataHistory>();
	}
	
	/**
	 * Selects the half-open batch_id range [offset, offset + batchSize). For example, offset 200
	 * and batchSize 100 give batch_id>=200 and batch_id<300. A non-null query is appended after "
	 * and " as raw SQL, so it must be a complete condition. batch_id is only filtered on and is
	 * not copied onto the beans.
	 */
	public List<MtlbTypeMetadataHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException{
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
		
		if (con != null) {
            try {
            	String sqlQuery;
            	if (query == null)
            		sqlQuery = "select * from mtlb_type_metadata_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
            	else
            		sqlQuery = "select * from mtlb_type_metadata_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
                try (Statement stmt = con.createStatement();
                        ResultSet rs = stmt.executeQuery(sqlQuery)) {
                while (rs.next()) {
                    MtlbTypeMetadataHistory bean = new MtlbTypeMetadataHistory();
                    bean.setHsno(rs.getLong("hsno"));
					// The cast expects the driver to return Integer for mtlb_type_id; an SQL NULL
					// comes back as a null Integer. getLong for hsno yields 0 for an SQL NULL.
					bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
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
	
	public List<MtlbTypeMetadataHistory> find(String where) {
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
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
	 * where is appended verbatim after "where", so it must be a non-empty SQL condition. No audit
	 * row is written.
	 */
	public List<MtlbTypeMetadataHistory> find(String where, Connection con) {
	
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
		if (con != null) {
            try (Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_history where " + where)) {
                while (rs.next()) {
                    MtlbTypeMetadataHistory bean = new MtlbTypeMetadataHistory();
                    bean.setHsno(rs.getLong("hsno"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
				throw new RuntimeException(e);
            }
        }
        	return beans;
	}
	
	public List<MtlbTypeMetadataHistory> findAll() {
	
		Connection con = store.getConnection();
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
	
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
	 * No order by clause, so row order is whatever the database returns. The result set is closed
	 * inside the try, and the statement is closed in finally.
	 */
	public List<MtlbTypeMetadataHistory> findAll(Connection con) {
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from mtlb_type_metadata_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					MtlbTypeMetadataHistory bean = new MtlbTypeMetadataHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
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
	 * Returns null when no row has the given hsno.
	 */
	public MtlbTypeMetadataHistory findByHsno(Long hsno) {
	
		Connection con = store.getConnection();
		MtlbTypeMetadataHistory bean = null;
	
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
	 * Only the first row is used. SQLException is declared rather than wrapped, so the wrapper
	 * above catches it and rolls back.
	 */
	public MtlbTypeMetadataHistory findByHsno(Long hsno, Connection con) throws SQLException {
		MtlbTypeMetadataHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_history where hsno=" + hsno)) {
			
			if (rs.next()) {
				bean = new MtlbTypeMetadataHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
			}
			}
		}
	return bean;
	}
	
	public List<MtlbTypeMetadataHistory> findByMtlbTypeId(Integer mtlbTypeId) {
	
		Connection con = store.getConnection();
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
	
		try {
			con.setAutoCommit(false);
			beans = findByMtlbTypeId(mtlbTypeId, con);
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
	 * The id is concatenated into the SQL. A null id becomes "= null", which matches no rows in
	 * SQL.
	 */
	public List<MtlbTypeMetadataHistory> findByMtlbTypeId(Integer mtlbTypeId, Connection con) throws SQLException {
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
		MtlbTypeMetadataHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_history where mtlb_type_id=" + mtlbTypeId)) {
			
			while (rs.next()) {
				bean = new MtlbTypeMetadataHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
				beans.add(bean);
			}
			}
		}
	return beans;
	}
	
	public List<MtlbTypeMetadataHistory> findByMtlbTypeName(String mtlbTypeName) {
	
		Connection con = store.getConnection();
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
	
		try {
			con.setAutoCommit(false);
			beans = findByMtlbTypeName(mtlbTypeName, con);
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
	 * An exact match on the name after QueryUtil.quoteIfNonNull, unlike buildQuery, which matches
	 * substrings with like.
	 */
	public List<MtlbTypeMetadataHistory> findByMtlbTypeName(String mtlbTypeName, Connection con) throws SQLException {
		List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
		MtlbTypeMetadataHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from mtlb_type_metadata_history where mtlb_type_name=" + QueryUtil.quoteIfNonNull(mtlbTypeName))) {
			
			while (rs.next()) {
				bean = new MtlbTypeMetadataHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
				beans.add(bean);
			}
			}
		}
	return beans;
	}
	
	

	/**
	 * Starts at -1 and returns -1 when the inner count finds no result row.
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
	 * where is raw SQL appended after "where". Returns -1 for a null connection or when the query
	 * produces no row.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from mtlb_type_metadata_history where " + where)) {
        		if (rs.next()) {
        			return rs.getLong(1);
        		} else
        			return -1;
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}
	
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
			} finally {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}			
			}
			return c;
	}
	
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from mtlb_type_metadata_history")) {
        		if (rs.next()) {
        			return rs.getLong(1);
        		} else
        			return -1;
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}
	
	/**
	 * Builds a WHERE clause from whichever filter fields are non-null, in the fixed order hsno,
	 * mtlb_type_id, mtlb_type_name, joined by and or or. and is unboxed, so it must be non-null
	 * once two or more fields are set. For example, id 5 and name "a_b" with and=true give "where
	 * mtlb_type_id = ? and mtlb_type_name like ?" with parameters 5 and "%a\_b%".
	 */
	public List<MtlbTypeMetadataHistory> buildQuery(MtlbTypeMetadataHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
    	List<MtlbTypeMetadataHistory> beans = new ArrayList<MtlbTypeMetadataHistory>();
    	
    	String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from mtlb_type_metadata_history");
        if (filter.getHsno() != null){
            if (first) {
						query.append(" where ");
						first = false;
			} else if (and){
						query.append(" and ");
			} else {
						query.append(" or ");
			
			}
            query.append("hsno = ?");
        }
        if (filter.getMtlbTypeId() != null){
			if (first) {
						query.append(" where ");
						first = false;
			} else if (and){
						query.append(" and ");
			} else {
						query.append(" or ");
			
			}
            query.append("mtlb_type_id = ?");
        }
        if (filter.getMtlbTypeName() != null){
			if (first) {
						query.append(" where ");
						first = false;
			} else if (and){
						query.append(" and ");
			} else {
						query.append(" or ");
			
			}
            query.append("mtlb_type_name like ?");
        }
		// orderBy is checked by isOrderByClause before being appended as text, because an order by
		// list cannot be bound as a parameter. limit and offset are Long, so they render as plain
		// numbers.
		if (orderBy!=null) {
			if (!isOrderByClause(orderBy)) {
				throw new IllegalArgumentException("invalid order by clause");
			}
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
        	// Binds values in the same field order used to build the clause above. The two
        	// sequences must stay in step, or values land on the wrong placeholders.
        	int i = 1;
        	if (filter.getHsno() != null) {
        		ps.setObject(i, filter.getHsno());
       			i++;
            }
            if (filter.getMtlbTypeId() != null) {
				ps.setObject(i, filter.getMtlbTypeId());
				i++;
            }
            if (filter.getMtlbTypeName() != null) {
				// Prefixes each % and _ with a backslash so they match literally, then wraps the
				// value in % for a substring match; "50%" becomes "%50\%%".
				String str = filter.getMtlbTypeName().replaceAll("%", "\\\\%");		//escape wildcard
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);
				i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
            	MtlbTypeMetadataHistory bean = new MtlbTypeMetadataHistory();
            	bean.setHsno(rs.getLong("hsno"));
				bean.setMtlbTypeId((Integer)rs.getObject("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
            	beans.add(bean);
            }
            rs.close();
            // The audit row for a search has a null row_pk because it is tied to no single row.
            auditInsert(null, con, this.userId(), "search");
       } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
        	// try (con) closes the connection after the statement, even when ps.close() throws.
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
	 * Accepts a comma-separated list where each entry is one of the three column names,
	 * case-insensitive, optionally followed by asc or desc. "hsno desc, mtlb_type_name" passes,
	 * "hsno desc nulls last" fails on its three tokens, and an empty string fails because its only
	 * token is an empty column name.
	 */
	private static boolean isOrderByClause(String orderBy) {
		for (String part : orderBy.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			if (tokens.length < 1 || tokens.length > 2) {
				return false;
			}
			String column = tokens[0];
			if (!column.equalsIgnoreCase("hsno") && !column.equalsIgnoreCase("mtlb_type_id") && !column.equalsIgnoreCase("mtlb_type_name")) {
				return false;
			}
			if (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc")) {
				return false;
			}
		}
		return true;
	}
	
}
