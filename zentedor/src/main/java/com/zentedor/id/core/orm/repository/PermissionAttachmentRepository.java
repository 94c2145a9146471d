/*
 * Reads and writes rows of the permission_attachment table over JDBC, mapping each row to a
 * PermissionAttachment with id, permission_id, file_name and content. It also writes an audit_log
 * row for inserts, deletes, purges and searches. Most operations come in pairs: the variant
 * without a connection takes one from the store, turns off auto-commit, delegates to the variant
 * that takes a Connection, commits, rolls back on SQLException and closes the connection in every
 * case. The Connection-taking variants do the SQL and touch no data when handed null, so callers
 * can chain several of them inside their own transaction. buildQuery and joinPermission open and
 * close their own connection and build filtered, paged queries from a sample bean.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.PermissionAttachment;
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
 * Holds no per-call state: every method obtains or receives its own connection, so store is the
 * only field that must be set before use.
 */
@Repository
public class PermissionAttachmentRepository{

    private static final Logger log = LogManager.getLogger(PermissionAttachmentRepository.class);

    /**
     * Supplies connections to every method that does not take one, including buildQuery and
     * joinPermission; until setStore is called, those methods throw NullPointerException at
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
     * Reads the user id from the current Spring Security context. It returns null when no one is
     * authenticated, and auditInsert treats that as "skip auditing".
     */
    public Long userId(){
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) {
            return null;
        }
        // Only BasicAuthenticationToken carries a user id. Any other Authentication type throws a
        // bare RuntimeException, which aborts whichever audited operation asked for the id.
        if(authentication instanceof BasicAuthenticationToken){
            BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
           return token.getUserId();
        }
        else{
            throw new RuntimeException();
        }
    }
    /**
     * Appends one audit_log row recording who did what to which permission_attachment row. It runs
     * on the caller's connection, so the row commits or rolls back together with the caller's
     * work. A null connection writes nothing.
     */
    public void auditInsert(
                            Long row_pk,
                            Connection con,
                            Long userId,
                            String actionType
            ){
        // The gate re-reads the security context rather than testing the userId argument. Callers
        // pass userId() as that argument, so both refer to the same authentication.
        if(userId() == null){
            return;
        }
        // LocalDateTime carries no zone, so action_time stores the server's local wall-clock time.
        LocalDateTime date = LocalDateTime.now();

        PreparedStatement ps = null;
        if(con != null) {
            try {
                // table_name is fixed to permission_attachment, and row_pk may be null, as it is
                // for the search audits written by buildQuery and joinPermission.
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                ps.setObject(1, userId);
                ps.setObject(2, actionType);
                ps.setObject(3, date);
                ps.setObject(4, "permission_attachment");
                ps.setObject(5, row_pk);
                ps.execute();
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if(ps!=null){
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
     * Runs insert(bean, con) as one transaction, so the attachment row and its audit row commit
     * together.
     */
    public void insert(PermissionAttachment bean ) {

        Connection con = store.getConnection();
        try {
            // Auto-commit must be off before delegating; otherwise the data insert and the audit
            // insert would each commit on their own and the rollback below could not undo them.
            con.setAutoCommit(false);

            insert(bean, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Only SQLExceptions from setAutoCommit or commit reach this catch, because the
            // delegate wraps its own SQLExceptions in RuntimeException; those wrapped errors skip
            // the rollback and go straight to the finally block.
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Inserts one attachment on the given connection and then audits it as "create". On a
     * successful insert with a null id, the bean receives the database-generated id. A null
     * connection does nothing, not even the audit.
     */
    public void insert(PermissionAttachment bean, Connection con){

        PreparedStatement ps = null;
        if(con != null) {
            try {
                // A bean without an id lets the database assign one through RETURNING id. A bean
                // with an id is inserted with exactly that id, so a duplicate id fails as an
                // SQLException from the database.
                if(bean.getId() == null) {
                    ps = con.prepareStatement("insert into permission_attachment (permission_id, file_name, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getPermissionId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getContent());
                }
                else {
                    ps = con.prepareStatement("insert into permission_attachment (id, permission_id, file_name, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getPermissionId());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                // execute() yields a result set only for the RETURNING form; for the explicit-id
                // insert getResultSet returns null.
                ResultSet rs = ps.getResultSet();
                // The id check must come first: it short-circuits before rs.next(), which would
                // dereference the null result set of the explicit-id branch.
                if(bean.getId() == null && rs.next()) {
                    bean.setId(rs.getLong(1));
                }
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if(ps!=null){
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement", e);
                        throw new RuntimeException(e);
                    }
                }
            }

            // Runs after the statement is closed but still on the same connection, and uses the id
            // that was either supplied or just read back.
            auditInsert(
                        bean.getId(),
                        con,
                        userId(),
                        "create"
                        );
        }
    }

    /**
     * Same transaction wrapper as insert(bean), delegating to insertWithBlobs(bean, con).
     */
    public void insertWithBlobs(PermissionAttachment bean ) {

        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            insertWithBlobs(bean, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same SQL, id handling and "create" audit as insert(bean, con). content is written
     * by both, so the two variants behave alike.
     */
    public void insertWithBlobs(PermissionAttachment bean, Connection con){

        PreparedStatement ps = null;
        if(con != null) {
            try {
                if(bean.getId() == null) {
                    ps = con.prepareStatement("insert into permission_attachment (permission_id, file_name, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getPermissionId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getContent());
                }
                else {
                    ps = con.prepareStatement("insert into permission_attachment (id, permission_id, file_name, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getPermissionId());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                ResultSet rs = ps.getResultSet();
                if(bean.getId() == null && rs.next()) {
                    bean.setId(rs.getLong(1));
                }
            } catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            } finally {
                if(ps!=null){
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement", e);
                        throw new RuntimeException(e);
                    }
                }
            }

            auditInsert(
                        bean.getId(),
                        con,
                        userId(),
                        "create"
                        );
        }
    }

    
    /**
     * Transaction wrapper around save(bean, con).
     */
    public void save(PermissionAttachment bean ) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            save(bean, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    
    /**
     * Always inserts and never updates. A bean that already has an id is inserted with that id, so
     * saving an existing row fails on the duplicate id.
     */
    public void save(PermissionAttachment bean, Connection con) throws SQLException {

        insert(bean, con);
    }

    
    /**
     * Transaction wrapper around delete(bean, con), so the trash copy, the delete and the "delete"
     * audit commit together.
     */
    public void delete(PermissionAttachment bean) {

        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            delete(bean, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Soft-deletes by the bean's id via deleteById(id, con), then writes the "delete" audit that
     * deleteById(id, con) alone does not write.
     */
    public void delete(PermissionAttachment bean, Connection con){
        Long id = bean.getId();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * Unlike deleteById(id, con), this wrapper writes the "delete" audit row itself, inside the
     * same transaction as the delete.
     */
    public void deleteById(Long id) {

        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            deleteById(id, con);

            // Unboxing throws NullPointerException when id is null. This happens after the delete
            // statements have run, and because it is not an SQLException it leaves through finally
            // without reaching the rollback.
            long pk = id;
            auditInsert(pk, con, userId(), "delete");

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves one row into permission_attachment_trash and removes it from the live table, without
     * auditing. An id that matches no row makes both statements affect zero rows and raises no
     * error.
     */
    public void deleteById(Long id, Connection con){

        if(con != null) {
            try (Statement stmt = con.createStatement()) {

                // keep a copy in the trash table before removing the row
                stmt.executeUpdate("insert into permission_attachment_trash (id, permission_id, file_name, content) select id, permission_id, file_name, content from permission_attachment where id="+id);
                // This must run after the copy: once the row is gone, the insert-select above
                // would find nothing to preserve.
                stmt.executeUpdate("delete from permission_attachment where id="+id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Hard-deletes by the bean's id on the caller's connection. Unlike delete, it keeps no trash
     * copy and writes no audit row.
     */
    public void purge(PermissionAttachment bean, Connection con){
        Long id = bean.getId();
        purgeById(id, con);
    }

    /**
     * Transaction wrapper that permanently removes the row and audits it as "permanent delete". A
     * null id fails at the unboxing after the delete has run, as in deleteById(Long).
     */
    public void purgeById(Long id) {

        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            purgeById(id, con);
            long pk = id;
            auditInsert(pk, con, userId(), "permanent delete");

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the live row without copying it to the trash table and without auditing.
     */
    public void purgeById(Long id, Connection con){

        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from permission_attachment where id="+id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Transaction wrapper around batchedQuery(offset, query, batchSize, con) that never returns
     * null.
     */
    public List<PermissionAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException{
        
        List<PermissionAttachment> beans = null;
        
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            beans = batchedQuery(offset, query, batchSize, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Guards against a null list from the delegate; on failure an exception has already left
        // the method, so this only ever sees a completed call.
        if(beans != null)
            return beans;
        else
            return new ArrayList<PermissionAttachment>();
    }
    
    /**
     * Loads all rows whose batch_id falls in the half-open range [offset, offset + batchSize),
     * optionally narrowed by a caller-supplied SQL condition, including the content bytes.
     */
    public List<PermissionAttachment> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException{
        
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        
        if(con != null) {
            try {
                String sqlQuery;
                if(query == null) {
                    // Example: offset 100 and batchSize 50 select batch_id 100 through 149; the
                    // next batch then starts at offset 150 with no overlap or gap.
                    sqlQuery = "select * from permission_attachment where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                } else {
                    // The condition is appended verbatim after " and ", so it must be a complete
                    // SQL boolean expression over permission_attachment columns.
                    sqlQuery = "select * from permission_attachment where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
                }
                
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                    
                        PermissionAttachment bean = new PermissionAttachment();

                        // getLong maps SQL NULL to 0, while permission_id goes through getObject
                        // so a missing permission stays null; the cast assumes the driver returns
                        // Long for that column.
                        bean.setId(rs.getLong("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setContent(rs.getBytes("content"));
                        bean.setPermissionId((Long)rs.getObject("permission_id"));
                    
                    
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
     * Transaction wrapper around find(where, con).
     */
    public List<PermissionAttachment> find(String where){

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            beans = find(where, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Returns every row matching a raw SQL condition, with content loaded; an empty list means no
     * match or a null connection.
     */
    public List<PermissionAttachment> find(String where, Connection con){

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();

        if(con != null) {
            try (Statement stmt = con.createStatement()) {

                // where is appended verbatim after "where ", so it must be a non-empty SQL
                // condition; an empty string produces a statement ending in "where" and fails as a
                // syntax error.
                ResultSet rs = stmt.executeQuery("select * from permission_attachment where "+where);
                while (rs.next()) {

                    PermissionAttachment bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));
                    bean.setFileName(rs.getString("file_name"));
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
     * Transaction wrapper around findAll(con).
     */
    public List<PermissionAttachment> findAll(){
        Connection con = store.getConnection();
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        try {
            con.setAutoCommit(false);

            beans = findAll(con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Loads every row of the table, content included, so memory use grows with the total size of
     * all stored files.
     */
    public List<PermissionAttachment> findAll(Connection con){

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        
        if(con != null) {
            
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from permission_attachment");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    
                    PermissionAttachment bean = new PermissionAttachment();
    
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                    
                    beans.add(bean);
                }
                // Closed explicitly on success; on failure, closing the statement in finally also
                // closes its result set under JDBC rules.
                rs.close();
            } catch (SQLException e) {
                log.error("loadAll failed", e);
                throw new RuntimeException(e);
            } finally {
                if(ps != null) {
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

    //ByBlobs
    
    public PermissionAttachment findBlobById(Long id) {
        // Transaction wrapper returning the full row, including content, or null when no row has
        // that id.
        Connection con = store.getConnection();
        PermissionAttachment bean = null;
        try {
            con.setAutoCommit(false);

            bean = findBlobById(id, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Reads the whole row, including the content bytes. It returns null when the id matches
     * nothing or the connection is null.
     */
    public PermissionAttachment findBlobById(Long id, Connection con) throws SQLException {

        PermissionAttachment bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from permission_attachment where id="+id);
                // id is expected to be unique, so only the first row is read.
                if (rs.next()) {
                    bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                }
            }
        }
        return bean;
    }

    
    
    /**
     * Transaction wrapper around findById(id, con); returns null when no row matches.
     */
    public PermissionAttachment findById(Long id) {
        Connection con = store.getConnection();
        PermissionAttachment bean = null;
        try {
            con.setAutoCommit(false);

            bean = findById(id, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Unlike findBlobById, this selects only id, permission_id and file_name, so the returned bean
     * never has content set; use findBlobById when the bytes are needed.
     */
    public PermissionAttachment findById(Long id, Connection con) throws SQLException {

        PermissionAttachment bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, permission_id, file_name from permission_attachment where id="+id);
                if (rs.next()) {
                    bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                }
            }
        }
        return bean;
    }

    
    /**
     * Transaction wrapper around findByFileName(fileName, con).
     */
    public List<PermissionAttachment> findByFileName(String fileName){
        Connection con = store.getConnection();
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        try {
            con.setAutoCommit(false);

            beans = findByFileName(fileName, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Finds all rows whose file name equals the argument exactly, without loading content. Several
     * attachments may share a name, hence the list.
     */
    public List<PermissionAttachment> findByFileName(String fileName, Connection con) throws SQLException {

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();;
        PermissionAttachment bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                // The value is passed through QueryUtil.quoteIfNonNull before being concatenated
                // into the statement.
                ResultSet rs = stmt.executeQuery("select id, permission_id, file_name from permission_attachment where file_name="+QueryUtil.quoteIfNonNull(fileName));
                while (rs.next()) {
                    bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    
    /**
     * Transaction wrapper around findByContent(content, con).
     */
    public List<PermissionAttachment> findByContent(byte[] content){
        Connection con = store.getConnection();
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        try {
            con.setAutoCommit(false);

            beans = findByContent(content, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Finds rows whose stored bytes equal the given array. The comparison is done by the database
     * over the whole blob, and the results omit content.
     */
    public List<PermissionAttachment> findByContent(byte[] content, Connection con) throws SQLException {

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();;
        PermissionAttachment bean = null;
        if(con != null) {
            // The bytes are bound as a parameter rather than concatenated, since a byte array has
            // no usable string form inside the SQL text.
            try (PreparedStatement stmt = con.prepareStatement("select id, permission_id, file_name from permission_attachment where content=?")) {
                stmt.setObject(1, content);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    
    /**
     * Transaction wrapper around findByPermissionId(permissionId, con).
     */
    public List<PermissionAttachment> findByPermissionId(Long permissionId){
        Connection con = store.getConnection();
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        try {
            con.setAutoCommit(false);

            beans = findByPermissionId(permissionId, con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Lists the attachments of one permission without their content. A null permissionId renders
     * as "permission_id=null", which no row satisfies in SQL, so the list comes back empty.
     */
    public List<PermissionAttachment> findByPermissionId(Long permissionId, Connection con) throws SQLException {

        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();;
        PermissionAttachment bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, permission_id, file_name from permission_attachment where permission_id="+permissionId);
                while (rs.next()) {
                    bean = new PermissionAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setPermissionId((Long)rs.getObject("permission_id"));

                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    
    /**
     * Transaction wrapper around count(where, con); the -1 starting value is returned only if the
     * delegate reports -1.
     */
    public long count(String where){
            Connection con = store.getConnection();
            long c = -1;
            try {
                con.setAutoCommit(false);

                c = count(where, con);

                con.commit();
            } catch (SQLException e1) {
                e1.printStackTrace();
                try {
                    con.rollback();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                throw new RuntimeException(e1);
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
         * Counts the rows matching a raw SQL condition that is appended verbatim, so the same
         * non-empty requirement as find applies.
         */
        public long count(String where, Connection con){

            if(con != null) {
                try (Statement stmt = con.createStatement()) {

                    ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment where "+where);
                    // count(*) always yields exactly one row, so -1 effectively means only "no
                    // connection" (the final return).
                    if(!rs.next())
                        return -1;
                    return rs.getLong(1);
                } catch (SQLException e) {
                    log.error("count/where failed", e);
                    throw new RuntimeException(e);
                }
            }
            return -1;
        }
    
    /**
     * Transaction wrapper around count(con).
     */
    public long count(){
        long c = -1;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);

            c = count(con);

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(e1);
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
     * Counts all rows; it returns -1 only for a null connection, since count(*) always returns one
     * row.
     */
    public long count(Connection con){

        if(con != null) {
            try (Statement stmt = con.createStatement()) {

                ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment");
                if(!rs.next())
                    return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }
    
   /**
    * Builds a query by example: each non-null field among id, fileName and permissionId becomes
    * one predicate, in that fixed order, joined by AND or OR. orderBy, limit and offset are
    * optional, and a "search" audit row is written.
    */
   public List<PermissionAttachment> buildQuery(PermissionAttachment filter, Long limit, Long offset, Boolean and, String orderBy){
        List<PermissionAttachment> beans = new ArrayList<PermissionAttachment>();
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from permission_attachment");
        // The first active predicate opens the WHERE clause and every later one gets a connector.
        // Example: id 5 and permissionId 7 with and=false give "where id = ? or permission_id =
        // ?". An all-null filter returns every row.
        if(filter.getId() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                // and is a Boolean unboxed here, so a null and throws NullPointerException
                // whenever two or more filter fields are set; with a single field it is never
                // read.
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("id = ?");
        }
        if(filter.getFileName() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("file_name like ?");
        }
        if(filter.getPermissionId() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("permission_id = ?");
        }
        // orderBy goes into the SQL text, so it is limited to word characters, whitespace, dots
        // and commas. "file_name desc, id" passes, while anything with parentheses or quotes
        // throws before any connection is opened.
        if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if(orderBy != null){
            query.append(" order by "+orderBy);
        }
        // limit and offset are Long values, so concatenation can only add digits and an optional
        // minus sign.
        if(limit != null){
            query.append(" limit "+limit);
        }
        if(offset != null){
            query.append(" offset "+offset);
        }

        // No transaction is started or committed here, so the audit insert runs under whatever
        // commit mode the connection already has.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // Parameters must be bound in the same order the predicates were appended above, and i
            // advances only for fields that produced a placeholder.
            int i = 1;
            if(filter.getId() != null){
                ps.setObject(i,filter.getId());
                i++;
            }
            if(filter.getFileName() != null){
                // escape LIKE wildcards in the user-supplied value
                String str = filter.getFileName().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                // Example: fileName "50%_off" becomes "50\%\_off" and is bound as "%50\%\_off%", a
                // substring match in which % and _ count literally, provided backslash is the
                // database's LIKE escape character.
                ps.setObject(i, any + data + any);
                i++;
            }
            if(filter.getPermissionId() != null){
                ps.setObject(i,filter.getPermissionId());
                i++;
            }
            // The result set from executeQuery is discarded and fetched again through
            // getResultSet; both refer to the same result.
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {

                PermissionAttachment bean = new PermissionAttachment();

                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setPermissionId((Long)rs.getObject("permission_id"));


                beans.add(bean);
            }
            rs.close();

            // The search audit has no single row to point at, so row_pk is null. Like the query,
            // it is written on this method's own connection.
            auditInsert(
                    null,
                    con,
                    userId(),
                    "search"
            );

        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally{
            // try-with-resources on the existing connection variable closes the connection after
            // the statement; an SQLException from either close is rethrown unchecked.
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
	    * Left-joins each matching attachment to its permission and returns them as pairs, using
	    * the same filter, connector, ordering and paging rules as buildQuery. Content is not
	    * loaded.
	    */
	   public List<ValueInsensitiveKVPair<PermissionAttachment, Permission>> joinPermission(PermissionAttachment filter, Long limit, Long offset, Boolean and, String orderBy){
        List<ValueInsensitiveKVPair<PermissionAttachment, Permission>> pairs = new ArrayList<ValueInsensitiveKVPair<PermissionAttachment, Permission>>();
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        // Columns are read by position, 1 to 3 for the attachment and 4 to 6 for the permission,
        // so this select list and the reads below must change together.
        query.append("select a.id, a.file_name, a.permission_id, b.id, b.permission_name, b.description from permission_attachment a left join permission b on a.permission_id=b.id ");
        if(filter.getId() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("a.id = ?");
        }
        if(filter.getFileName() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("a.file_name like ?");
        }
        if(filter.getPermissionId() != null){
            if(first){
                query.append(" where ");
                first=false;
            }
            else{
                if(and){
                    query.append(" and ");
                }else{
                    query.append(" or ");
                }
            }
            query.append("a.permission_id = ?");
        }
        // The same orderBy check as buildQuery. Since both tables are in scope, qualified names
        // such as "a.file_name" are allowed by the dot in the pattern.
        if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if(orderBy != null){
            query.append(" order by "+orderBy);
        }
        if(limit != null){
            query.append(" limit "+limit);
        }
        if(offset != null){
            query.append(" offset "+offset);
        }

        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            int i = 1;
            if(filter.getId() != null){
                ps.setObject(i,filter.getId());
                i++;
            }
            if(filter.getFileName() != null){
                // escape LIKE wildcards in the user-supplied value
                String str = filter.getFileName().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if(filter.getPermissionId() != null){
                ps.setObject(i,filter.getPermissionId());
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {

                PermissionAttachment left = new PermissionAttachment();

                // Positional reads are needed because both tables expose a column named id, which
                // makes lookup by label ambiguous.
                left.setId(rs.getLong(1));
                left.setFileName(rs.getString(2));
                left.setPermissionId((Long)rs.getObject(3));

                // left join: no permission row when b.id is null
                Permission right = null;
                // getObject is tested rather than getInt, because getInt would turn the NULL id of
                // an unmatched row into 0 and build a Permission anyway.
                if(rs.getObject(4) != null){
                    right = new Permission();
                    // The Permission id is read as int, unlike the long attachment ids, to match
                    // the setter's type.
                    right.setId(rs.getInt(4));
                    right.setPermissionName(rs.getString(5));
                    right.setDescription(rs.getString(6));
                }

                pairs.add(new ValueInsensitiveKVPair<PermissionAttachment, Permission>(left, right));
            }
            rs.close();

            // Records the join as its own audit action with a null row_pk, on the same connection
            // as the query.
            auditInsert(
                    null,
                    con,
                    userId(),
                    "joinPermission"
            );

        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally{
            // Closes the statement and then the connection whether the query succeeded or failed.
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
