/*
 * Stores and reads rows of the id_mtlb_attachment table over plain JDBC, and writes audit_log rows
 * for inserts, deletes, purges and searches. Most operations come in pairs. The form without a
 * connection takes one from the store, turns auto-commit off, calls the form that takes a
 * Connection, commits, rolls back on SQLException and closes. The Connection forms hold the SQL,
 * so a caller can group several of them into one transaction of its own. Audit rows use the user
 * id from the Spring Security context through userId(). Deletes copy the row into a trash table
 * before removing it, while purges remove it outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.IdMtlb;
import com.zentedor.id.core.orm.pojo.IdMtlbAttachment;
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
 * Spring repository bean whose only state is the store reference and the static logger, so
 * concurrent calls share nothing else.
 */
@Repository
public class IdMtlbAttachmentRepository {
	
	private static final Logger log = LogManager.getLogger(IdMtlbAttachmentRepository.class);
	
	/**
	 * Supplies connections to the methods that do not take one; it must be set through setStore
	 * before any of them runs, since each calls store.getConnection() directly.
	 */
	IStore store;
	
	public void setStore(IStore store) {
		this.store = store;
	}
	
	public IStore getStore() {
		return store;
	}
	
	/**
	 * Reads the current authentication from the Spring Security context. Returns null when the
	 * context holds none, and the audit writes are then skipped. An authentication of any type
	 * other than BasicAuthenticationToken throws a RuntimeException, which also aborts the insert,
	 * delete or search that asked for it.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication == null) {
			return null;
		}
		if(authentication instanceof BasicAuthenticationToken){
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
	}
	
	/**
	 * Appends one audit_log row naming this table, the action and the current local time. The
	 * guard checks userId() from the security context, but the stored user id is the userId
	 * argument; every caller here passes userId() for it. Nothing is written when the context has
	 * no user or con is null, and row_pk is null for searches. The row goes through con, so in the
	 * wrappers, which turn auto-commit off, a rollback discards it together with the change it
	 * records.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if(userId()!=null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if( con != null ) {
			    try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
			        ps.setObject(1, userId);
			        ps.setObject(2, actionType);
			        ps.setObject(3, date);
			        ps.setObject(4, "id_mtlb_attachment");
			        ps.setObject(5, row_pk);
			        ps.execute();
			    } catch ( SQLException e ) {
			        log.error("insert failed", e);
			        throw new RuntimeException(e);
			    } finally {
			        if( ps != null ) {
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
	 * Runs the insert and its audit row in one transaction on a fresh connection. Only an
	 * SQLException from setAutoCommit or commit reaches the rollback branch. The delegate wraps
	 * its own failures in RuntimeException, which passes to the caller after the finally block has
	 * closed the connection.
	 */
	public void insert(IdMtlbAttachment bean) {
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
	 * When the bean has no id, the database assigns one and RETURNING id hands it back, so the
	 * bean carries its new key afterwards. Otherwise the given id is stored as is. Does nothing
	 * when con is null, and SQL failures are logged and rethrown unchecked.
	 */
	public void insert(IdMtlbAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if( con != null ) {
		    try {
		    	if(bean.getId()==null) {
			        ps = con.prepareStatement("insert into id_mtlb_attachment (content, file_name, id_mtlb_id) values (?,?,?) RETURNING id");
			        ps.setObject(1, bean.getContent());
			        ps.setObject(2, bean.getFileName());
			        ps.setObject(3, bean.getIdMtlbId());
		    	}
		    	else {
			        ps = con.prepareStatement("insert into id_mtlb_attachment (id, content, file_name, id_mtlb_id) values (?,?,?,?)");
			        ps.setObject(1, bean.getId());
			        ps.setObject(2, bean.getContent());
			        ps.setObject(3, bean.getFileName());
			        ps.setObject(4, bean.getIdMtlbId());
		    	}
		        ps.execute();
		        // The explicit-id insert yields an update count, so getResultSet returns null. The
		        // id test runs first, so rs.next() is called only when RETURNING produced a result
		        // set.
		        ResultSet rs = ps.getResultSet();
		        if(bean.getId()==null && rs.next()) {
		        	bean.setId(rs.getLong(1));
		        }
		    }
		    catch ( SQLException e ) {
		        log.error("insert failed", e);
		        throw new RuntimeException(e);
		    } 
		    finally {
		        if( ps != null ) {
		            try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
			            throw new RuntimeException(e);
					}
		        }
		    }
		    // Runs after the statement is closed and uses the final id, including one just
		    // generated. It shares con, so the audit row commits or rolls back with the insert.
		    auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}
	
	/**
	 * Same transaction pattern as insert(bean), around the blob-inserting variant.
	 */
	public void insertWithBlobs(IdMtlbAttachment bean) {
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
	 * Issues the same statements and audit row as insert(bean, con); content is bound in both, so
	 * the two variants write identical columns.
	 */
	public void insertWithBlobs(IdMtlbAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if( con != null ) {
		    try {
		    	if(bean.getId()==null) {
			        ps = con.prepareStatement("insert into id_mtlb_attachment (content, file_name, id_mtlb_id) values (?,?,?) RETURNING id");
			        ps.setObject(1, bean.getContent());
			        ps.setObject(2, bean.getFileName());
			        ps.setObject(3, bean.getIdMtlbId());
		    	}
		    	else {
			        ps = con.prepareStatement("insert into id_mtlb_attachment (id, content, file_name, id_mtlb_id) values (?,?,?,?)");
			        ps.setObject(1, bean.getId());
			        ps.setObject(2, bean.getContent());
			        ps.setObject(3, bean.getFileName());
			        ps.setObject(4, bean.getIdMtlbId());
		    	}
		        ps.execute();
		        ResultSet rs = ps.getResultSet();
		        if(bean.getId()==null && rs.next()) {
		        	bean.setId(rs.getLong(1));
		        }
		    }
		    catch ( SQLException e ) {
		        log.error("insert failed", e);
		        throw new RuntimeException(e);
		    } 
		    finally {
		        if( ps != null ) {
		            try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
			            throw new RuntimeException(e);
					}
		        }
		    }
		    auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}
	
	/**
	 * Same transaction pattern as insert(bean); save and insert differ only in name.
	 */
	public void save(IdMtlbAttachment bean) {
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
	 * Save is an insert: no update is issued, so a bean that already has an id is written as a new
	 * row with that id.
	 */
	public void save(IdMtlbAttachment bean, Connection con) throws SQLException {
    	insert(bean, con);
	}

	/**
	 * The trash copy, the delete and the "delete" audit row all run in one transaction.
	 */
	public void delete(IdMtlbAttachment bean) {	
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
	 * Writes the audit row here because deleteById(id, con) does not. A caller managing its own
	 * transaction gets an audit entry only through this method.
	 */
	public void delete(IdMtlbAttachment bean, Connection con) {
		Long id=bean.getId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * Adds the "delete" audit row itself, since the connection form writes none. The id must be
	 * non-null, because longValue() is called on it after the delete.
	 */
	public void deleteById(Long id) {	
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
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
	 * The copy into id_mtlb_attachment_trash must run before the delete, because its select reads
	 * the row that is about to go; in the reverse order the copy would find nothing. The id is
	 * concatenated into the text, and a null id renders as id=null, which matches no row, so both
	 * statements then change nothing.
	 */
	public void deleteById(Long id, Connection con) {
		if( con != null ) {
		   try (Statement stmt = con.createStatement()) {
			   	stmt.executeUpdate("insert into id_mtlb_attachment_trash (id, file_name, content, id_mtlb_id) select id, file_name, content, id_mtlb_id from id_mtlb_attachment where id="+ id);
			   	stmt.executeUpdate("delete from id_mtlb_attachment where id="+ id);
		    } catch ( SQLException e ) {
		        log.error("delete failed", e);
		        throw new RuntimeException(e);
		    }
		}
	}

	/**
	 * Removes the row with no trash copy and no audit row; only purgeById(id) records a "permanent
	 * delete".
	 */
	public void purge(IdMtlbAttachment bean, Connection con) {
		Long id=bean.getId();
		purgeById(id, con);
	}
	
	/**
	 * Audits as "permanent delete" in the same transaction as the delete; id must be non-null for
	 * the longValue() call.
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
	 * Unlike deleteById, no copy is kept in id_mtlb_attachment_trash before the row is removed.
	 */
	public void purgeById(Long id, Connection con) {
		if( con != null ) {
		   try (Statement stmt = con.createStatement()) {
		   	stmt.executeUpdate("delete from id_mtlb_attachment where id="+ id);
		    } catch ( SQLException e ) {
		        log.error("delete failed", e);
		        throw new RuntimeException(e);
		    }
		}
	}
	
	/**
	 * The delegate always returns a list, so the empty-list fallback only matters if beans were
	 * left null.
	 */
	public List<IdMtlbAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<IdMtlbAttachment> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans =  batchedQuery( offset, query, batchSize, con);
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
		if(beans != null) {
			return beans;
		}
		else {
			return new ArrayList<IdMtlbAttachment>();
		}
	}
	
	/**
	 * Maps each row to a bean, including content; batch_id is used for selection but not copied
	 * into the beans. Returns an empty list when con is null.
	 */
	public List<IdMtlbAttachment> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				String sqlQuery;
				// Selects a half-open batch_id range: offset 200 with batchSize 100 gives
				// batch_id>=200 and batch_id<300. A non-null query is appended after " and " as
				// raw SQL, so it must be a complete predicate.
				if(query == null) sqlQuery = "select * from id_mtlb_attachment where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				else sqlQuery =  "select * from id_mtlb_attachment where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while(rs.next()) {
					IdMtlbAttachment bean = new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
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
	 * Same transaction pattern as insert(bean); the list returned by the delegate replaces the
	 * initial empty one.
	 */
	public List<IdMtlbAttachment> find(String where) {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans =  find(where, con);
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
	 * The where text is placed verbatim after "where", so it must be a full SQL predicate such as
	 * file_name='a.pdf'. Content is loaded for each match.
	 */
	public List<IdMtlbAttachment> find(String where, Connection con) {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from id_mtlb_attachment where "+where);
				while(rs.next()) {
					IdMtlbAttachment bean = new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setContent(rs.getBytes("content"));
					bean.setFileName(rs.getString("file_name"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	
	public List<IdMtlbAttachment> findAll() {
		Connection con = store.getConnection();
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		try {
			con.setAutoCommit(false);
			beans =  findAll( con);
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
	 * Loads every row with its content, so memory use grows with all stored files.
	 */
	public List<IdMtlbAttachment> findAll(Connection con) {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		if(con!=null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from id_mtlb_attachment");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					IdMtlbAttachment bean = new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
					beans.add(bean);
				}
				rs.close();
			} catch ( SQLException e ) {
		        log.error("loadAll failed", e);
		        throw new RuntimeException(e);
		    } finally {
		        if( ps != null ) {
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
	 * Same transaction pattern as insert(bean); returns null when no row matches.
	 */
	public IdMtlbAttachment findBlobById(Long id) {
		Connection con = store.getConnection();
		IdMtlbAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobById(id, con);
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
	 * Selects all columns, so content is filled in. Returns null when no row has the id or con is
	 * null.
	 */
	public IdMtlbAttachment findBlobById(Long id, Connection con) throws SQLException {
		IdMtlbAttachment bean = null;
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from id_mtlb_attachment where id="+id);
				if(rs.next()) {
					bean =new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
				}
			}
		}
		return bean;
	}
	
	public IdMtlbAttachment findById(Long id) {
		Connection con = store.getConnection();
		IdMtlbAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findById(id, con);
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
	 * Leaves content unset because the column is not selected; use findBlobById when the bytes are
	 * needed. Returns null when nothing matches or con is null.
	 */
	public IdMtlbAttachment findById(Long id, Connection con) throws SQLException {
		IdMtlbAttachment bean = null;
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name, id_mtlb_id from id_mtlb_attachment where id="+id);
				if(rs.next()) {
					bean =new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
				}
			}
		}
		return bean;
	}
	
	/**
	 * Same transaction pattern as insert(bean).
	 */
	public List<IdMtlbAttachment> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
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
	 * The name passes through QueryUtil.quoteIfNonNull before being concatenated, and matching is
	 * by equality, unlike the contains match in buildQuery. Content is not loaded.
	 */
	public List<IdMtlbAttachment> findByFileName(String fileName, Connection con) throws SQLException {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		IdMtlbAttachment bean = null;
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name, id_mtlb_id from id_mtlb_attachment where file_name="+QueryUtil.quoteIfNonNull(fileName));
				while(rs.next()) {
					bean =new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same transaction pattern as insert(bean).
	 */
	public List<IdMtlbAttachment> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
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
	 * Finds rows whose stored bytes equal content exactly; the results leave content unset.
	 */
	public List<IdMtlbAttachment> findByContent(byte[] content, Connection con) throws SQLException {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		IdMtlbAttachment bean = null;
		if(con!=null) {
			// the byte array is bound as a parameter; concatenating it would only insert its identity string
			try (PreparedStatement ps = con.prepareStatement("select id, file_name, id_mtlb_id from id_mtlb_attachment where content=?")) {
				ps.setObject(1, content);
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					bean =new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same transaction pattern as insert(bean).
	 */
	public List<IdMtlbAttachment> findByIdMtlbId(Long idMtlbId) {
		Connection con = store.getConnection();
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		try {
			con.setAutoCommit(false);
			beans = findByIdMtlbId(idMtlbId, con);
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
	 * Concatenates idMtlbId into the text. A null renders as id_mtlb_id=null, which matches no
	 * row, so attachments with no parent are not found this way.
	 */
	public List<IdMtlbAttachment> findByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		IdMtlbAttachment bean = null;
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name, id_mtlb_id from id_mtlb_attachment where id_mtlb_id="+idMtlbId);
				while(rs.next()) {
					bean =new IdMtlbAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same transaction pattern as insert(bean); -1 is returned unchanged if the delegate returns
	 * it.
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
	 * The where text follows the same verbatim rule as find. count(*) always yields one row, so -1
	 * comes back in practice only when con is null.
	 */
	public long count(String where, Connection con) {
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_attachment where "+where);
				if(!rs.next()) {
					return -1;
				}
				else {
					return rs.getLong(1);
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
	/**
	 * Returns -1 when con is null; otherwise the single count(*) row gives the total.
	 */
	public long count(Connection con) {
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_attachment");
				if(!rs.next()) {
					return -1;
				}
				else {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	/**
	 * Builds a select from the non-null fields of filter: id and idMtlbId by equality, fileName as
	 * a contains match; content is never a criterion. The first condition gets " where ", later
	 * ones " and " or " or " depending on and. Since and is unboxed only from the second condition
	 * on, it may be null when at most one field is set. With no field set, all rows are returned,
	 * subject to limit and offset.
	 */
	public List<IdMtlbAttachment> buildQuery(IdMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<IdMtlbAttachment> beans = new ArrayList<IdMtlbAttachment>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from id_mtlb_attachment");
		if(filter.getId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("id = ?");
		}
		if(filter.getFileName()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("file_name like ?");
		}
		if(filter.getIdMtlbId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("id_mtlb_id = ?");
		}
		// orderBy is spliced into the SQL, so it may hold only word characters, whitespace, dots
		// and commas. "file_name desc, id" passes, while anything containing quotes, parentheses
		// or semicolons is rejected.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by "+orderBy);
		}
		// limit and offset are Long, so concatenating them adds only digits and a sign.
		if(limit != null) {
			query.append(" limit "+limit);
		}
		if(offset != null) {
			query.append(" offset "+offset);
		}
		// Uses its own connection, leaves auto-commit as the store hands it out and never calls
		// commit.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// Parameters are bound in the same field order in which the clauses were appended, and
			// i counts only the fields that are present. With fileName and idMtlbId set, fileName
			// is parameter 1 and idMtlbId is parameter 2.
			int i=1;
			if(filter.getId()!=null) {
				ps.setObject(i,filter.getId());
				i++;
			}
			if(filter.getFileName()!=null) {
				// Escapes % and _ with a backslash so they match literally, then wraps the name in
				// % for a contains match: a_b% becomes %a\_b\%%. This relies on backslash being
				// the database's LIKE escape character.
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,any + data+any);
				i++;
			}
			if(filter.getIdMtlbId()!=null) {
				ps.setObject(i,filter.getIdMtlbId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				IdMtlbAttachment bean = new IdMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
				beans.add(bean);
			}
			rs.close();
			// Audited as "search" with no row key, after the results are read.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
				// The nested finally closes the connection even when closing the statement throws.
				try {
					if( ps != null ) {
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
	 * Left-joins each attachment to its id_mtlb row and returns them as pairs. It applies the same
	 * filter, ordering and paging rules as buildQuery, with the filter columns qualified by a. so
	 * they refer to the attachment side. Attachment content is not selected.
	 */
	public List<ValueInsensitiveKVPair<IdMtlbAttachment, IdMtlb>> joinIdMtlb (IdMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<IdMtlbAttachment,IdMtlb>> pairs = new ArrayList<ValueInsensitiveKVPair<IdMtlbAttachment,IdMtlb>>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.id, a.file_name, a.id_mtlb_id, b.id_mtlb_id, b.renewal, b.loss, b.damaged, b.stolen, b.national_id, b.notes, b.draft, b.first, b.status, b.firstname, b.middlename, b.lastname, b.mtlb_location, b.requested_id_type from id_mtlb_attachment a left join id_mtlb b on a.id_mtlb_id=b.id_mtlb_id ");
		if(filter.getId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("a.id = ?");
		}
		if(filter.getFileName()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("a.file_name like ?");
		}
		if(filter.getIdMtlbId()!=null) {
			if(first) {
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("a.id_mtlb_id = ?");
		}
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by "+orderBy);
		}
		if(limit != null) {
			query.append(" limit "+limit);
		}
		if(offset != null) {
			query.append(" offset "+offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i=1;
			if(filter.getId()!=null) {
				ps.setObject(i,filter.getId());
				i++;
			}
			if(filter.getFileName()!=null) {
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,any + data+any);
				i++;
			}
			if(filter.getIdMtlbId()!=null) {
				ps.setObject(i,filter.getIdMtlbId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			// Columns are read by position, so the select list must stay in step with these
			// indexes: 1 to 3 are the attachment, 4 to 18 are id_mtlb.
			while(rs.next()) {
					IdMtlbAttachment left = new IdMtlbAttachment();
					left.setId(rs.getLong(1));
					left.setFileName(rs.getString(2));
					left.setIdMtlbId((Long)rs.getObject(3));
					IdMtlb right = null;
					// A null b.id_mtlb_id means the left join found no id_mtlb row, so the pair's
					// value stays null. An attachment whose own id_mtlb_id is null also ends up
					// here.
					if(rs.getObject(4)!=null) {
						right = new IdMtlb();
						right.setIdMtlbId(rs.getLong(4));
						// getBoolean turns SQL NULL into false, while status and requested_id_type
						// are read with getObject so their nulls survive.
						right.setRenewal(rs.getBoolean(5));
						right.setLoss(rs.getBoolean(6));
						right.setDamaged(rs.getBoolean(7));
						right.setStolen(rs.getBoolean(8));
						right.setNationalId(rs.getString(9));
						right.setNotes(rs.getString(10));
						right.setDraft(rs.getBoolean(11));
						right.setFirst(rs.getBoolean(12));
						right.setStatus((Integer)rs.getObject(13));
						right.setFirstname(rs.getString(14));
						right.setMiddlename(rs.getString(15));
						right.setLastname(rs.getString(16));
						right.setMtlbLocation(rs.getString(17));
						right.setRequestedIdType((Long)rs.getObject(18));
					}
				pairs.add(new ValueInsensitiveKVPair<IdMtlbAttachment,IdMtlb>(left, right));
			}
			rs.close();
			// Audited as "joinIdMtlb" with no row key, on the same connection as the query.
			auditInsert(null, con, userId(), "joinIdMtlb");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
				try {
					if( ps != null ) {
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
		return pairs;
	}
}
