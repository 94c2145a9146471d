/*
 * Reads and writes rows of the removal_mtlb_attachment_trash table over JDBC and adds an audit_log
 * row for create, delete, permanent delete, restore and search actions. Most operations come in
 * two overloads. One borrows a connection from the IStore, turns auto-commit off, delegates,
 * commits and closes. The other takes a caller's connection and leaves the transaction to that
 * caller. Audit rows go through the same connection as the data change, so they commit together
 * with it. setStore must run before any overload that borrows a connection, and auditing depends
 * on the Spring Security context read by userId.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RemovalMtlbAttachmentTrash;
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
 * Spring registers this class as a repository bean; within the class, the store field is assigned
 * only by setStore.
 */
@Repository
public class RemovalMtlbAttachmentTrashRepository {
    private static final Logger log = LogManager.getLogger(RemovalMtlbAttachmentTrashRepository.class);


    /**
     * Connection source for buildQuery and for every overload without a Connection parameter;
     * while it is null, those methods throw NullPointerException at store.getConnection().
     */
    IStore store;
    public void setStore(IStore store){
        this.store = store;
    }
    public IStore getStore(){
        return store;
    }

    /**
     * Returns the user id from the current thread's security context. It gives null when nothing
     * is authenticated, the token's user id for a BasicAuthenticationToken, and a message-less
     * RuntimeException for any other Authentication type. Every audit call in this class evaluates
     * it at least once, so an unexpected token type makes inserts, deletes, restores and searches
     * throw instead of skipping the audit.
     */
    public Long userId() {
        Authentication authentication =
                SecurityContextHolder.getContext().getAuthentication();
        if(authentication==null) return null;
        if(authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken userToken = (BasicAuthenticationToken) authentication;
            return userToken.getUserId();
        } else {
            throw new RuntimeException();
        }
    }

    /**
     * Adds one audit_log row holding this table's name, the action, the current time, the user and
     * the affected row key; row_pk may be null, as in buildQuery's search entry. The guard calls
     * userId() again instead of checking the userId argument, so no row is written when the
     * security context holds no authentication, whatever the caller passed. Nothing is committed
     * here: the row joins whatever transaction con is in, and a SQL failure is logged and rethrown
     * as RuntimeException.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if(userId()==null) return;
        // LocalDateTime.now() uses the JVM default time zone and keeps no offset, so action_time
        // holds the server's local wall-clock time.
        LocalDateTime date = LocalDateTime.now();
        PreparedStatement ps = null;
        if(con!=null) {
            try {
                //auto generated id's
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) "+
                        "values (?,?,?,?,?)");
                ps.setObject(1, userId);
                ps.setObject(2, actionType);
                ps.setObject(3, date);
                ps.setObject(4, "removal_mtlb_attachment_trash");
                ps.setObject(5, row_pk);
                ps.execute();
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            }
            finally {
                if(ps!=null) {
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
     * Runs the insert and its create audit row in one transaction on a connection borrowed from
     * the store, then closes that connection.
     */
    public void insert(RemovalMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insert(bean,con);
            con.commit();
        } catch (SQLException e) {
            // Only a SQLException from setAutoCommit or commit lands here. insert(bean, con)
            // reports its own SQL failures as RuntimeException, which passes this catch without a
            // rollback call and goes straight to the finally close. The other borrowing wrappers
            // below follow the same pattern.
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
     * Picks one of two statements by whether the bean already has an id. A null id lets the
     * database generate one and reads it back through RETURNING id; a set id is inserted as given.
     * Either way a create audit row follows on the same connection, and nothing is committed here.
     * With a null con the method does nothing and the bean is left unchanged.
     */
    public void insert(RemovalMtlbAttachmentTrash bean, Connection con) {
        PreparedStatement ps = null;
        if(con!=null) {
            try {
                if(bean.getId()==null) {
                    //auto generated id's
                    ps = con.prepareStatement("insert into removal_mtlb_attachment_trash (file_name, removal_mtlb_id, content) "+
                            "values (?,?,?)"+" RETURNING id");
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getRemovalMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    //manual id's
                    ps = con.prepareStatement("insert into removal_mtlb_attachment_trash (id, file_name, removal_mtlb_id, content) "+
                            "values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getRemovalMtlbId());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                // For the explicit-id statement, execute yields an update count, so getResultSet
                // returns null. rs is only touched in the generated-id case, where RETURNING makes
                // the insert produce a one-column result.
                ResultSet rs = ps.getResultSet();
                if(bean.getId()==null) {
                    if(rs.next()) {
                        // Writes the generated key back into the caller's bean. For example, a
                        // bean with a null id whose insert returns 57 leaves with id 57, and the
                        // audit row below records row_pk 57.
                        bean.setId(rs.getLong(1));
                    }
                }
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            }
            finally {
                if(ps!=null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement", e);
                        throw new RuntimeException(e);
                    }
                }
            }
            // Runs after the prepared statement is closed. bean.getId() is non-null here unless
            // the generated-id insert returned no row, in which case longValue throws
            // NullPointerException.
            auditInsert(bean.getId().longValue(), con, userId(), "create");
        }
    }

    /**
     * Same transaction handling as insert(bean); the delegate issues the same SQL as insert(bean,
     * con), which already writes the content column.
     */
    public void insertWithBlobs(RemovalMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insertWithBlobs(bean,con);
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
     * Statement text, parameter order, id write-back and the create audit row all match
     * insert(bean, con), so a change to the column list has to be made in both methods to keep
     * them in step.
     */
    public void insertWithBlobs(RemovalMtlbAttachmentTrash bean, Connection con) {
        PreparedStatement ps = null;
        if(con!=null) {
            try {
                if(bean.getId()==null) {
                    //auto generated id's
                    ps = con.prepareStatement("insert into removal_mtlb_attachment_trash (file_name, removal_mtlb_id, content) "+
                            "values (?,?,?)"+" RETURNING id");
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getRemovalMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    //manual id's
                    ps = con.prepareStatement("insert into removal_mtlb_attachment_trash (id, file_name, removal_mtlb_id, content) "+
                            "values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getRemovalMtlbId());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                ResultSet rs = ps.getResultSet();
                if(bean.getId()==null) {
                    if(rs.next()) {
                        bean.setId(rs.getLong(1));
                    }
                }
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            }
            finally {
                if(ps!=null) {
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
     * Commits whatever save(bean, con) writes, which is a plain insert plus its audit row.
     */
    public void save(RemovalMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            save(bean,con);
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
     * Every call inserts; a bean that already carries an id is inserted with that id, not used to
     * modify an existing row. The declared SQLException never comes from the insert it calls,
     * which wraps SQL errors in RuntimeException.
     */
    public void save(RemovalMtlbAttachmentTrash bean, Connection con) throws SQLException {
        insert(bean,con); return;
    }

    /**
     * Deletes the bean's row and writes a delete audit row in one transaction, then closes the
     * borrowed connection.
     */
    public void delete(RemovalMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            delete(bean,con);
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
     * Deletes by the bean's id, then audits with action delete on the same connection. No
     * existence check is made, so an id with no row still produces an audit entry.
     */
    public void delete(RemovalMtlbAttachmentTrash bean, Connection con) {
        Long id = bean.getId();
        deleteById(id,con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * Unlike deleteById(id, con), which only deletes, this overload also writes the delete audit
     * row, inside the same transaction as the delete.
     */
    public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id,con);
            Long pk = id.longValue();
            auditInsert(pk, con, userId(), "delete");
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
     * Issues the delete without auditing; callers that want an audit row go through delete or the
     * one-argument deleteById. The id is concatenated into the SQL, so a null id produces id=null,
     * which matches no row and deletes nothing. A null con skips the statement entirely.
     */
    public void deleteById(Long id, Connection con) {

        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from removal_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the same delete as purgeById(id, con) and writes no audit row, unlike delete(bean,
     * con); only purgeById(id) records the permanent delete action.
     */
    public void purge(RemovalMtlbAttachmentTrash bean, Connection con) {
        Long id = bean.getId();
        purgeById(id,con);
    }

    /**
     * Same statement as deleteById(id); the two differ only in the audit action, permanent delete
     * here versus delete there.
     */
    public void purgeById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id,con);
            Long pk = id.longValue();
            auditInsert(pk, con, userId(), "permanent delete");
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
     * Word for word the same delete as deleteById(id, con); the two exist side by side so that the
     * one-argument callers can record different audit labels.
     */
    public void purgeById(Long id, Connection con) {

        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from removal_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Always borrows its own connection and transaction through restoreById(id), since
     * restoreById(id) opens one on every call.
     */
    public void restore(RemovalMtlbAttachmentTrash bean) {
      Long pk = bean.getId();
      restoreById(pk);
    }

    /**
     * Moves the trash row back and writes a restore audit row. The copy, the trash delete and the
     * audit entry are all made durable by the single commit call here.
     */
    public void restoreById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            restoreById(id,con);
            Long pk = id.longValue();
            auditInsert(pk, con, userId(), "restore");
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
     * Copies the trash row into removal_mtlb_attachment under the same id, then deletes it from
     * the trash. The copy has to run first, because after the delete the select would find
     * nothing. If the id has no trash row, both statements affect zero rows and no exception is
     * raised. Neither statement commits, so in the one-argument overload both land in one
     * transaction.
     */
    public void restoreById(Long id, Connection con) {
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("insert into removal_mtlb_attachment (id, file_name, content, removal_mtlb_id) select id, file_name, content, removal_mtlb_id from removal_mtlb_attachment_trash where id="+id);
                stmt.executeUpdate("delete from removal_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Borrowing wrapper around batchedQuery(offset, query, batchSize, con); the final null check
     * turns a missing result into an empty list, so callers never receive null.
     */
    public List<RemovalMtlbAttachmentTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RemovalMtlbAttachmentTrash> beans = null;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = batchedQuery(offset,query,batchSize,con);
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

        if(beans==null) return new ArrayList<RemovalMtlbAttachmentTrash>();
        else return beans;
    }

    /**
     * Selects rows whose batch_id lies in the half-open range from offset up to offset plus
     * batchSize. For example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150, so
     * calls that step offset by batchSize never see a row twice. A non-null query is appended
     * after and as raw SQL and must be a complete condition. batch_id is used only for filtering
     * and is not copied into the beans.
     */
    public List<RemovalMtlbAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con!=null) {
            String sqlQuery;
            if(query==null) {
                sqlQuery = "select * from removal_mtlb_attachment_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
            } else {
                sqlQuery = "select * from removal_mtlb_attachment_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
            }
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery(sqlQuery);
                while (rs.next()) {
                    RemovalMtlbAttachmentTrash bean = new RemovalMtlbAttachmentTrash();
                    // getLong turns a SQL NULL id into 0. removal_mtlb_id goes through getObject,
                    // so a NULL stays null, and the Long cast relies on the driver returning Long
                    // for that column. The other row mappings below use the same conversions.
                    bean.setId(rs.getLong("id"));
                    
                    bean.setFileName(rs.getString("file_name"));
                    
                    bean.setContent(rs.getBytes("content"));
                    
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    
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
     * Borrowing wrapper for find(where, con); the initial empty list is replaced by the delegate's
     * result.
     */
    public List<RemovalMtlbAttachmentTrash> find(String where) {
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where,con);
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
     * Appends where verbatim after the keyword where, so it must be a complete SQL condition. The
     * full row, content included, is loaded for every match. A null con gives an empty list.
     */
    public List<RemovalMtlbAttachmentTrash> find(String where, Connection con) {
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from removal_mtlb_attachment_trash where "+where);
                while (rs.next()) {
                    RemovalMtlbAttachmentTrash bean = new RemovalMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    
                    bean.setFileName(rs.getString("file_name"));
                    
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    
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
    
    /**
     * Loads every row with its content, so memory use grows with the combined size of all stored
     * contents.
     */
    public List<RemovalMtlbAttachmentTrash> findAll() {
        Connection con = store.getConnection();
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findAll(con);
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
     * Uses a parameterless prepared statement and closes the result set explicitly before the
     * statement is closed in finally. An empty table or a null con gives an empty list.
     */
    public List<RemovalMtlbAttachmentTrash> findAll(Connection con) {
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con!=null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from removal_mtlb_attachment_trash");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    RemovalMtlbAttachmentTrash bean = new RemovalMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    
                    bean.setFileName(rs.getString("file_name"));
                    
                    bean.setContent(rs.getBytes("content"));
                    
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    
                    beans.add(bean);
                }
                rs.close();
            } catch (SQLException e) {
                log.error("loadAll failed", e);
                throw new RuntimeException(e);
            }
            finally {
                if(ps!=null) {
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
     * Borrowing wrapper; returns null when no row has the given id.
     */
    public RemovalMtlbAttachmentTrash findBlobById(Long id) {
        Connection con = store.getConnection();
        RemovalMtlbAttachmentTrash bean = null;
        try {
            con.setAutoCommit(false);
            bean = findBlobById(id, con);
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
     * Loads the complete row, content bytes included, for one id. It returns null when the id
     * matches no row, when con is null, or when id is null, since id=null matches nothing.
     */
    public RemovalMtlbAttachmentTrash findBlobById(Long id, Connection con) throws SQLException {
        RemovalMtlbAttachmentTrash bean = null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from removal_mtlb_attachment_trash where id="+id);
            if(rs.next()) {
                bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));

                bean.setContent(rs.getBytes("content"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));

            } else {
                return null;
            }
            }
        }
        return bean;
    }
        
    /**
     * Borrowing wrapper; the bean it returns is loaded without content.
     */
    public RemovalMtlbAttachmentTrash findById(Long id) {
        Connection con = store.getConnection();
        RemovalMtlbAttachmentTrash bean = null;
        try {
            con.setAutoCommit(false);
            bean = findById(id, con);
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
     * Selects only id, file_name and removal_mtlb_id, so the returned bean's content is left as
     * the bean constructor set it; use findBlobById when the bytes are needed. Returns null when
     * no row matches or con is null.
     */
    public RemovalMtlbAttachmentTrash findById(Long id, Connection con) throws SQLException {
        RemovalMtlbAttachmentTrash bean = null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment_trash where id="+id);
            if(rs.next()) {
                bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                
            } else {
                return null;
            }
            }
        }
        return bean;
    }
    /**
     * Borrowing wrapper for findByFileName(fileName, con).
     */
    public List<RemovalMtlbAttachmentTrash> findByFileName(String fileName) {
        Connection con = store.getConnection();
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByFileName(fileName,con);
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
     * Exact equality on file_name, unlike the wrapped LIKE pattern used by buildQuery. The value
     * passes through QueryUtil.quoteIfNonNull before it is concatenated, and content is not
     * loaded. SQL errors escape as SQLException, not RuntimeException, so the borrowing wrapper's
     * rollback branch does run for them.
     */
    public List<RemovalMtlbAttachmentTrash> findByFileName(String fileName, Connection con) throws SQLException{
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        RemovalMtlbAttachmentTrash bean = null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment_trash where file_name="+QueryUtil.quoteIfNonNull(fileName));
            while(rs.next()) {
                bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    /**
     * Borrowing wrapper; the delegate throws plain SQLException, so a failed query here reaches
     * the rollback call.
     */
    public List<RemovalMtlbAttachmentTrash> findByContent(byte[] content) {
        Connection con = store.getConnection();
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByContent(content,con);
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
     * Matches rows whose stored bytes equal content exactly; matching rows come back without their
     * content, since the caller already holds those bytes.
     */
    public List<RemovalMtlbAttachmentTrash> findByContent(byte[] content, Connection con) throws SQLException{
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        RemovalMtlbAttachmentTrash bean = null;
        if(con!=null) {
            // the byte array is bound as a parameter; concatenating it would only insert its identity string
            try (PreparedStatement stmt = con.prepareStatement("select id, file_name, removal_mtlb_id from removal_mtlb_attachment_trash where content=?")) {
            stmt.setBytes(1, content);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()) {
                bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    /**
     * Borrowing wrapper for findByRemovalMtlbId(removalMtlbId, con).
     */
    public List<RemovalMtlbAttachmentTrash> findByRemovalMtlbId(Long removalMtlbId) {
        Connection con = store.getConnection();
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByRemovalMtlbId(removalMtlbId,con);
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
     * removalMtlbId is concatenated, so null yields removal_mtlb_id=null, which matches no row;
     * rows with a NULL removal_mtlb_id cannot be found through this method.
     */
    public List<RemovalMtlbAttachmentTrash> findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException{
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        RemovalMtlbAttachmentTrash bean = null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment_trash where removal_mtlb_id="+removalMtlbId);
            while(rs.next()) {
                bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                
                beans.add(bean);
            }
            }
        }
        return beans;
    }

    /**
     * Starts at -1 and returns the delegate's value unchanged, so -1 reaches the caller whenever
     * count(where, con) reports no result.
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
     * Counts rows that match a raw where condition. A return of -1 means no connection or no
     * result row, which keeps it apart from a real count of 0.
     */
    public long count(String where, Connection con) {
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment_trash where "+where);
                if(!rs.next()) {
                    return -1;
                } else {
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
     * Same -1 convention as count(where, con), but over the whole table.
     */
    public long count(Connection con) {
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment_trash");
                if(!rs.next()) {
                    return -1;
                } else {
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
     * Builds a select with one predicate per non-null filter field, in the fixed order id,
     * file_name, removal_mtlb_id, and binds the values in that same order, so the append and bind
     * sections must stay in step. A filter with every field null yields no where clause and
     * returns all rows, subject to limit and offset. It uses its own connection, neither changes
     * auto-commit nor commits, and writes a search audit row with a null row key.
     */
    public List<RemovalMtlbAttachmentTrash> buildQuery(
    RemovalMtlbAttachmentTrash filter,
    Long limit,
    Long offset,
    Boolean and,
    String orderBy) {
        List<RemovalMtlbAttachmentTrash> beans = new ArrayList<>();
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from removal_mtlb_attachment_trash");
        if(filter.getId()!=null) {
            if(first) {
                query.append(" where ");
                first = false;
            }else if(and) {
                query.append(" and ");
            }else query.append(" or ");
            query.append("id = ?");
        }
        if(filter.getFileName()!=null) {
            if(first) {
                query.append(" where ");
                first = false;
            }else if(and) {
                query.append(" and ");
            }else query.append(" or ");
            // file_name is compared with like, so the value bound for it is the pattern built
            // further down, not the raw name.
            query.append("file_name like ?");
        }
        if(filter.getRemovalMtlbId()!=null) {
            if(first) {
                query.append(" where ");
                first = false;
            }else if(and) {
                query.append(" and ");
            }else query.append(" or ");
            query.append("removal_mtlb_id = ?");
        }

        // orderBy may contain only letters, digits, underscores, whitespace, dots and commas. For
        // example, file_name desc, id passes, while text with quotes, parentheses or semicolons is
        // rejected before a connection is borrowed.
        if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if(orderBy!=null) {
            query.append(" order by "+orderBy);
        }

        // limit and offset are Long values, so concatenation only ever adds digits and an optional
        // minus sign; offset is appended even without a limit.
        if(limit!=null) {
            query.append(" limit "+limit);
        }
        if(offset!=null) {
            query.append(" offset "+offset);
        }

        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // i is the next placeholder index and advances only for fields that added a predicate.
            int i=1;
            if(filter.getId()!=null) {
                ps.setObject(i, filter.getId());
                i++;
            }
            if(filter.getFileName()!=null) {
                String str = filter.getFileName();
                // Escapes LIKE wildcards with a backslash and wraps the result in %, relying on
                // backslash as the LIKE escape character. For example, fileName 50%_off becomes
                // %50\%\_off%, matching that text literally anywhere in file_name. With
                // removalMtlbId 7 and and true, the query reads where file_name like ? and
                // removal_mtlb_id = ?, bound to that pattern and 7.
                str = str.replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i, any+data+any);
                i++;
            }
            if(filter.getRemovalMtlbId()!=null) {
                ps.setObject(i, filter.getRemovalMtlbId());
                i++;
            }
            // The ResultSet returned here is ignored and fetched again through getResultSet, which
            // yields the same result.
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                RemovalMtlbAttachmentTrash bean = new RemovalMtlbAttachmentTrash();
                
                bean.setId(rs.getLong("id"));
                
                bean.setFileName(rs.getString("file_name"));
                
                bean.setContent(rs.getBytes("content"));
                
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                
                beans.add(bean);
            }
            rs.close();
            // Written on this same connection, so whether the search audit row persists depends on
            // the auto-commit setting of the connection the store handed out.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        finally {
            // The try on the existing con variable closes the connection after the inner block,
            // even when ps.close throws; any SQLException from either close is rethrown unchecked.
            try (con) {
                if(ps!=null) {
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return beans;
    }
    }
