/*
 * Reads and writes rows of the role_attachment_history table over plain JDBC, and records creates,
 * deletes, permanent deletes and searches in audit_log. Most operations come in pairs. The public
 * method without a connection takes one from the IStore, turns auto-commit off, delegates to the
 * overload that takes a Connection, then commits, rolls back on SQLException and closes it. The
 * Connection overloads do the SQL work. They never close the connection they are given, so a
 * caller can run several of them in one transaction; with a null connection they do nothing and
 * return an empty list, null or -1. Audit rows go through the same connection as the change they
 * record, and are skipped when the Spring Security context holds no authentication. The findBy
 * lookups select every column but content, while findBlobByHsno, find, findAll, batchedQuery and
 * buildQuery use select * and load it too.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RoleAttachmentHistory;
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
 * Registered as a Spring repository bean, but store carries no injection annotation here. setStore
 * must therefore run before any method that calls store.getConnection().
 */
@Repository
public class RoleAttachmentHistoryRepository {

    /**
     * Shared logger for SQL failures in the Connection overloads; the no-connection wrappers print
     * stack traces instead.
     */
    private static final Logger log = LogManager.getLogger(RoleAttachmentHistoryRepository.class);
    /**
     * Source of every connection opened by the no-connection overloads and by buildQuery, each of
     * which also closes the connection it opened.
     */
    IStore store;
    
    public void setStore(IStore store) {
        this.store = store;
    }
    public IStore getStore() {
        return this.store;
    }

    /**
     * Reads the current user from Spring Security's thread-bound context. It returns null when
     * nothing is authenticated, the token's user id for a BasicAuthenticationToken, and throws a
     * message-less RuntimeException for any other authentication type. Every audited operation
     * calls it, so a request authenticated another way fails those operations.
     */
    public Long userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) {
            return null;
        } else {
            if (authentication instanceof BasicAuthenticationToken) {
                BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
                return token.getUserId();
            } else {
                throw new RuntimeException();
            }
        }
    }
    
    /**
     * Appends one audit_log row through the caller's connection, so the row commits or rolls back
     * with the change it describes. The guard re-reads userId() instead of testing the userId
     * argument, so with no authentication nothing is written even when a user id is passed in.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        
        if (userId() == null) {
            return;
        }
        
        // action_time is the JVM's local wall-clock time without a zone, taken before the
        // statement is prepared.
        LocalDateTime date = LocalDateTime.now();
        PreparedStatement ps = null;
        // A null connection skips the write without any error, matching the other Connection
        // overloads.
        if (con != null) {
            try {
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                
                ps.setObject(1, userId);
                ps.setObject(2, actionType);
                ps.setObject(3, date);
                // The table name is a constant, so every audit row written by this class is tagged
                // role_attachment_history.
                ps.setObject(4, "role_attachment_history");
                ps.setObject(5, row_pk);
                ps.execute();
                
            } catch (java.sql.SQLException e) {
                // Logged and rethrown unchecked; inside a caller's transaction, rolling back is
                // left to whoever owns the connection.
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if (ps != null) {
                    // An exception thrown while closing replaces any exception already leaving the
                    // try block.
                    try {ps.close();} catch(SQLException e) {log.error("error while closing prepared statement", e); throw new RuntimeException(e);}
                }
            }
        }
    }

    /**
     * Runs insert(bean, con) in its own transaction. This SQLException handler and its rollback
     * cover setAutoCommit and commit. The inner call reports its own SQL errors as
     * RuntimeException, which passes on to the finally block.
     */
    public void insert(RoleAttachmentHistory bean) {
        
        Connection con = store.getConnection();
        try {
            // With auto-commit off, the row and its audit_log entry become one unit, committed
            // together below.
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
                // The connection is closed on every path; close errors are only printed, so they
                // never hide the exception already in flight.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Inserts bean through the caller's connection and then audits it as create. When hsno is
     * null, the database assigns it and RETURNING hands it back. The bean is then updated in place
     * so the caller sees the new key. A preset hsno is written explicitly instead. With a null
     * con, neither the insert nor the audit happens.
     */
    public void insert(RoleAttachmentHistory bean, Connection con) {
        
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getHsno() == null) {
                    // Column order fixes the parameter indexes below: content 1, file_name 2, id
                    // 3, role_id 4.
                    ps = con.prepareStatement("insert into role_attachment_history (content, file_name, id, role_id) values (?,?,?,?) RETURNING hsno");
                    ps.setObject(1, bean.getContent());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getId());
                    ps.setObject(4, bean.getRoleId());
                } else {
                    // Explicit-key form: hsno takes index 1 and every other column shifts up by
                    // one.
                    ps = con.prepareStatement("insert into role_attachment_history (hsno, content, file_name, id, role_id) values (?,?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getContent());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getId());
                    ps.setObject(5, bean.getRoleId());
                }
                ps.execute();
                
                // Only the RETURNING form yields a result set; for the explicit-key form
                // getResultSet gives null, and rs is read only when hsno was null.
                ResultSet rs = ps.getResultSet();
                if (bean.getHsno() == null) {
                    // If RETURNING gives no row, hsno stays null and the unboxing into pk below
                    // throws NullPointerException after the insert has already run.
                    if (rs.next()) {
                        bean.setHsno(rs.getLong(1));
                    } 
                }
            } catch (java.sql.SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if (ps != null) {
                    try {ps.close();} catch(SQLException e) {log.error("error while closing prepared statement", e); throw new RuntimeException(e);}
                }
            }
            // The audit runs after the statement is closed, on the same connection, so it shares
            // the caller's transaction; hsno must be non-null by this point.
            long pk = bean.getHsno();
            auditInsert(pk, con, userId(), "create");
        }
    }

    /**
     * Same commit, rollback and close steps as insert(bean), around insertWithBlobs(bean, con).
     */
    public void insertWithBlobs(RoleAttachmentHistory bean) {
        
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
     * Issues the same two statements as insert(bean, con), with content included in both, and
     * writes the same create audit entry.
     */
    public void insertWithBlobs(RoleAttachmentHistory bean, Connection con) {
        
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getHsno() == null) {
                    ps = con.prepareStatement("insert into role_attachment_history (content, file_name, id, role_id) values (?,?,?,?) RETURNING hsno");
                    ps.setObject(1, bean.getContent());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getId());
                    ps.setObject(4, bean.getRoleId());
                } else {
                    ps = con.prepareStatement("insert into role_attachment_history (hsno, content, file_name, id, role_id) values (?,?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getContent());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getId());
                    ps.setObject(5, bean.getRoleId());
                }
                ps.execute();
                
                ResultSet rs = ps.getResultSet();
                if (bean.getHsno() == null) {
                    if (rs.next()) {
                        // Writes the generated key back into the bean, as insert(bean, con) does.
                        bean.setHsno(rs.getLong(1));
                    } 
                }
            } catch (java.sql.SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if (ps != null) {
                    try {ps.close();} catch(SQLException e) {log.error("error while closing prepared statement", e); throw new RuntimeException(e);}
                }
            }
            long pk = bean.getHsno();
            auditInsert(pk, con, userId(), "create");
        }
    }
    
    
    /**
     * Transactional wrapper for save(bean, con), with the same commit, rollback and close steps as
     * insert(bean).
     */
    public void save(RoleAttachmentHistory bean) {
        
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
     * Every save is an insert; no update statement is issued, so a bean that already has an hsno
     * is written under that key as a new row. The throws clause is declared, but insert(bean, con)
     * reports its errors unchecked.
     */
    public void save(RoleAttachmentHistory bean, Connection con) throws SQLException { 
        insert(bean, con);
    }
    
    /**
     * Deletes inside one transaction, so the trash copy, the delete and the delete audit row
     * commit or roll back together.
     */
    public void delete(RoleAttachmentHistory bean) {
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
     * Soft-deletes by the bean's hsno: the row is copied to the trash table and removed, then
     * audited as delete. deleteById(id, con) writes no audit row, so this overload writes it
     * itself.
     */
    public void delete(RoleAttachmentHistory bean, Connection con) {
        Long id = bean.getHsno();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }
    
    /**
     * Opens its own transaction, soft-deletes the row and records a delete audit entry before
     * committing. A null id fails at the unboxing into pk, after both delete statements have
     * already run with hsno=null.
     */
    public void deleteById(Long id) {
        
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById( id, con);
            long pk = id;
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
         * Moves one row to role_attachment_history_trash and removes it, both through one
         * Statement on the caller's connection, without an audit entry. The copy carries hsno,
         * file_name, id and role_id only, so content is not kept in the trash table. A null id
         * renders as hsno=null, which matches no row, so both statements affect nothing.
         */
        public void deleteById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // copy the row into the trash table before removing it
                stmt.executeUpdate("insert into role_attachment_history_trash (hsno, file_name, id, role_id) select hsno, file_name, id, role_id from role_attachment_history where hsno="+id);
                // Runs on the same Statement and connection as the copy, so both belong to the
                // caller's transaction. A failure in either statement is logged and rethrown for
                // the connection's owner to roll back.
                stmt.executeUpdate("delete from role_attachment_history where hsno="+id);
            } catch (SQLException e) {
                log.error("delete failed",e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Hard-deletes by the bean's hsno, with no trash copy and no audit entry; auditing is left to
     * the caller.
     */
    public void purge(RoleAttachmentHistory bean, Connection con) {
        Long id = bean.getHsno();
        purgeById(id, con);
    }
    
    /**
     * Permanently deletes in its own transaction and records the action type permanent delete. As
     * in deleteById(id), a null id fails when unboxed into pk.
     */
    public void purgeById(Long id) {
        
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById( id, con);
            long pk = id;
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
     * Removes the row outright; unlike deleteById(id, con), nothing is copied to the trash table
     * first.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from role_attachment_history where hsno="+id);
            } catch (SQLException e) {
                log.error("delete failed",e);
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Transactional wrapper for reading one batch; because of the empty-list fallback, this
     * overload never returns null.
     */
    public List<RoleAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RoleAttachmentHistory> beans = null;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = batchedQuery(offset, query, batchSize, con);
            con.commit();
        }
        catch (SQLException e) {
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
        }
        else return new ArrayList<RoleAttachmentHistory>();
    }

    /**
     * Reads rows whose batch_id falls in the half-open range from offset up to, but not including,
     * offset + batchSize. A raw SQL condition can narrow the result further. For offset 100 and
     * batchSize 50, the range is batch_id>=100 and batch_id<150. Each row is mapped with its
     * content.
     */
    public List<RoleAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        if (con != null) {
            try {
                String sqlQuery;
                if (query == null) {
                    sqlQuery = "select * from role_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                } else {
                    // query is appended after and without parentheses. Because SQL evaluates and
                    // before or, a condition containing or must be parenthesized by the caller to
                    // stay inside the batch range.
                    sqlQuery = "select * from role_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
                }
                try (Statement stmt = con.createStatement()) {
                    // The ResultSet is not closed directly; under JDBC, closing the Statement at
                    // the end of the try block closes it.
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while(rs.next()) {
                        RoleAttachmentHistory bean = new RoleAttachmentHistory();
                        // getLong turns SQL NULL into 0, while the (Long) getObject casts below
                        // keep NULL as null. Those casts also expect the driver to return Long for
                        // id and role_id; otherwise a ClassCastException follows.
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setContent(rs.getBytes("content"));
                        bean.setRoleId((Long)rs.getObject("role_id"));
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
     * Runs find(where, con) in its own transaction and returns its list, which is empty when no
     * row matches.
     */
    public List<RoleAttachmentHistory> find(String where) {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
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
     * where is pasted after the where keyword as raw SQL, so it must be a complete, non-empty
     * condition; every column, content included, is loaded.
     */
    public List<RoleAttachmentHistory> find(String where, Connection con) {
        
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_attachment_history where " + where);
                while(rs.next()) {
                    RoleAttachmentHistory bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
            } 
            catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            } 
        }
        return beans;
    }
    
    /**
     * Loads the whole table, content included, inside one transaction.
     */
    public List<RoleAttachmentHistory> findAll() {
        Connection con = store.getConnection();
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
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
     * Returns an empty list when con is null. The ResultSet is closed after the loop on success,
     * and the statement is closed in finally on every path.
     */
    public List<RoleAttachmentHistory> findAll(Connection con) {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        if (con != null) { 
            PreparedStatement ps = null; 
            try {
                ps = con.prepareStatement("select * from role_attachment_history");
                
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    RoleAttachmentHistory bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
                rs.close();
            } catch (java.sql.SQLException e) {
                log.error("loadAll failed", e);
                throw new RuntimeException(e);
            } finally {
                if (ps != null) {
                    try {ps.close();} catch(SQLException e) {log.error("error while closing prepared statement", e); throw new RuntimeException(e);}
                }
            }
        }
        return beans;
    }
    
    /**
     * Fetches one row with its content in its own transaction; returns null when no row has that
     * hsno.
     */
    public RoleAttachmentHistory findBlobByHsno(Long hsno) {
        Connection con = store.getConnection();
        RoleAttachmentHistory bean = null;
        try {
            con.setAutoCommit(false);
            bean = findBlobByHsno(hsno, con);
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
     * select * brings back content as well, which is what separates this from findByHsno(hsno,
     * con). Only the first row is read, and SQLException reaches the caller unwrapped.
     */
    public RoleAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
        RoleAttachmentHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_attachment_history where hsno="+hsno);
                if (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                }
            }
        }
        
        return bean;
    }

    /**
     * Single-row lookup without content, in its own transaction; returns null when the row is
     * absent.
     */
    public RoleAttachmentHistory findByHsno(Long hsno) {
        Connection con = store.getConnection();
        RoleAttachmentHistory bean = null;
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
     * Selects every column except content, so the returned bean leaves content unset;
     * findBlobByHsno is the lookup that loads the bytes. A null hsno renders as hsno=null and
     * yields null.
     */
    public RoleAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
        RoleAttachmentHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select hsno, file_name, id, role_id from role_attachment_history where hsno="+hsno);
                if (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                }
            }
        }
        
        return bean;
    }
    
    /**
     * id can match several rows, so the result is a list rather than a single bean.
     */
    public List<RoleAttachmentHistory> findById(Long id) {
        Connection con = store.getConnection();
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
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
     * Same columns as findByHsno, filtered by id; the list is empty when nothing matches or con is
     * null.
     */
    public List<RoleAttachmentHistory> findById(Long id, Connection con) throws SQLException {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        RoleAttachmentHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select hsno, file_name, id, role_id from role_attachment_history where id="+id);
                while (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
            }
        }
        
        return beans;
    }
    
    /**
     * Transactional wrapper for the exact file-name match below.
     */
    public List<RoleAttachmentHistory> findByFileName(String fileName) {
        Connection con = store.getConnection();
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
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
    
    public List<RoleAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        RoleAttachmentHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // Quoting of the name is delegated to QueryUtil.quoteIfNonNull; the comparison is
                // exact equality, unlike the substring match in buildQuery.
                ResultSet rs = stmt.executeQuery("select hsno, file_name, id, role_id from role_attachment_history where file_name="+QueryUtil.quoteIfNonNull(fileName));
                while (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
            }
        }
        
        return beans;
    }

    /**
     * Transactional wrapper for finding rows whose stored bytes equal content.
     */
    public List<RoleAttachmentHistory> findByContent(byte[] content) {
        Connection con = store.getConnection();
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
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
    
    public List<RoleAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        RoleAttachmentHistory bean = null;
        if (con != null) {
            // The bytes are bound with setBytes and compared as a whole value; matching rows come
            // back without content, even though content was the search key.
            try (PreparedStatement ps = con.prepareStatement("select hsno, file_name, id, role_id from role_attachment_history where content=?")) {
                ps.setBytes(1, content);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
            }
        }
        
        return beans;
    }

    /**
     * Lists every history row for one role, without content, in its own transaction.
     */
    public List<RoleAttachmentHistory> findByRoleId(Long roleId) {
        Connection con = store.getConnection();
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRoleId(roleId, con);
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
    
    public List<RoleAttachmentHistory> findByRoleId(Long roleId, Connection con) throws SQLException {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        RoleAttachmentHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // roleId is concatenated as a number; null renders as role_id=null, which matches
                // no row.
                ResultSet rs = stmt.executeQuery("select hsno, file_name, id, role_id from role_attachment_history where role_id="+roleId);
                while (rs.next()) {
                    bean = new RoleAttachmentHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Long)rs.getObject("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRoleId((Long)rs.getObject("role_id"));
                    beans.add(bean);
                }
            }
        }
        
        return beans;
    }

    /**
     * Counts rows matching a raw SQL condition in its own transaction; -1 is the starting value
     * and comes back only when the inner call returns it.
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
     * Returns -1 for a null connection or an empty result, and the count otherwise. count(*)
     * yields one row, so a real count is never negative.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            
                ResultSet rs = stmt.executeQuery("select count(*) from role_attachment_history where " + where);
                if (!rs.next()) return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            } 
        }
        return -1;
    }
 
    /**
     * Counts every row of the table inside one transaction.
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
     * Same -1 conventions as count(where, con), without a condition.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from role_attachment_history");
                if (!rs.next()) return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            } 
        }
        return -1;
    }

    /**
     * Builds and runs a select from the non-null fields of filter: hsno, id and role_id match by
     * equality and file_name by substring; content is never a filter. Conditions join with and
     * when and is true, with or otherwise. and is unboxed only from the second condition on. For
     * id 5, roleId 7 and and false, the SQL is select * from role_attachment_history where id = ?
     * or role_id = ?. An all-null filter selects every row.
     */
    public List<RoleAttachmentHistory> buildQuery(RoleAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<RoleAttachmentHistory> beans = new ArrayList<RoleAttachmentHistory>();
        // Placed around both ends of the escaped file name below, so the like acts as a contains
        // match.
        String any = "%";
        
        // Tracks whether the where keyword has been written: the first condition gets it, and each
        // later condition gets the and/or joiner.
        boolean first = true;
        
        StringBuffer query = new StringBuffer();
        query.append("select * from role_attachment_history");
        if (filter.getHsno() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("hsno = ?");
        }
        if (filter.getId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("id = ?");
        }
        if (filter.getFileName() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("file_name like ?");
        }
        if (filter.getRoleId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("role_id = ?");
        }
        // orderBy may contain only letters, digits, underscores, whitespace, dots and commas
        // before it is appended verbatim. Anything else, such as quotes, parentheses or
        // semicolons, throws IllegalArgumentException before a connection is opened.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if (orderBy != null) {
            query.append(" order by " + orderBy);
        }
        // limit and offset are Long values, so only their decimal text reaches the SQL.
        if (limit != null) {
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset " + offset);
        }
        
        // Unlike the other public methods, this one opens its connection without calling
        // setAutoCommit or commit, so the search audit row follows the connection's own commit
        // mode.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // Parameters are bound in the same field order the clauses were appended (hsno, id,
            // file_name, role_id), so the two sequences must change together.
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
                // escape LIKE wildcards so the file name is matched literally
                String str = filter.getFileName().replaceAll("%", "\\\\%");
                // For a file name a_b%.pdf, the two replacements give a\_b\%.pdf, and the bound
                // value is %a\_b\%.pdf%.
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getRoleId() != null) {
                ps.setObject(i, filter.getRoleId());
                i++;
            }
            
            // Rows are read through getResultSet after executeQuery, and each bean here includes
            // content.
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                RoleAttachmentHistory bean = new RoleAttachmentHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Long)rs.getObject("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setRoleId((Long)rs.getObject("role_id"));
                beans.add(bean);
            }
            rs.close();
            
            // Each search writes an audit row with a null row_pk and the action type search,
            // unless no user is authenticated.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            // SQL errors are wrapped here without being logged.
            throw new RuntimeException(e);
        } finally {
            // try (con) closes the connection after ps, and also when ps is null; a failure from
            // either close is rethrown unchecked.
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
