/*
 * Reads and writes the role_history table over plain JDBC, returning rows as RoleHistory beans,
 * and logs writes and searches to audit_log. Most operations come in two forms. One form takes a
 * Connection, does the SQL on it and leaves it open. The other gets a connection from the store,
 * turns auto-commit off, calls the first form, then commits and closes, so a change and its audit
 * row form one transaction. Deletes move rows and their attachments into trash tables, purges
 * remove data for good, and audit rows are written only while someone is authenticated.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RoleHistory;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * The class keeps no state between calls apart from the store and the logger. All row data travels
 * in the RoleHistory beans that callers pass in or that are built from result sets.
 */
@Repository
public class RoleHistoryRepository {

    // Logger
    private static final Logger log = LogManager.getLogger(RoleHistoryRepository.class);


    // data store
    IStore store;

    /**
     * This must be called before any method that opens its own connection, because those methods
     * call store.getConnection() directly and a null store fails at once.
     */
    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return this.store;
    }

    /**
     * Returns the id of the current user, or null when nobody is authenticated.
     * Fails for authentication types other than BasicAuthenticationToken.
     */
    public Long userId() {
        // Reads the Authentication bound to the calling thread's security context, so the id
        // belongs to whichever thread runs the call.
        Authentication authentication = SecurityContextHolder
                .getContext().getAuthentication();
        if (authentication == null)
            return null;

        // A RuntimeException with no message is thrown for any other Authentication type, so every
        // audited operation fails under such a login.
        if (! (authentication instanceof BasicAuthenticationToken))
            throw new RuntimeException();
        BasicAuthenticationToken token = 
                (BasicAuthenticationToken) authentication;
        return token.getUserId();
    }

    /**
     * Appends one audit_log row whose table_name is always role_history. It runs on the caller's
     * connection and neither commits nor closes it, so the audit row commits or rolls back
     * together with the change it records. Nothing is written when con is null or nobody is
     * authenticated. row_pk may be null, as it is for the search audit in buildQuery.
     */
    public void auditInsert(Long row_pk,
            Connection con,
            Long userId,
            String actionType) {
        // The guard calls userId() again, but the value written is the userId argument; every
        // caller in this class passes this.userId() for it.
        if (userId() != null) {
            // LocalDateTime has no zone, so action_time is the JVM's local wall-clock time at the
            // moment of the audit.
            LocalDateTime date = LocalDateTime.now();
            PreparedStatement ps = null;
            if (con != null) {
                try {
                    ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                    ps.setObject(1, userId);
                    ps.setObject(2, actionType);
                    ps.setObject(3, date);
                    ps.setObject(4, "role_history");
                    ps.setObject(5, row_pk);
                    ps.execute();
                } catch (SQLException e) {
                    // The error is logged and wrapped. The connection belongs to the caller, so
                    // rollback is the caller's job.
                    log.error("insert failed", e);
                    throw new RuntimeException(e);
                } finally {
                    // ps is still null when prepareStatement itself failed, so there is nothing to
                    // close.
                    if (ps != null) {
                        try {
                            ps.close();
                        } catch (SQLException e) {
                            log.error("error while closing prepared statement", e);
                            // Throwing from finally replaces any exception already propagating
                            // from the try block.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }

    // Services

    public void insert(RoleHistory bean) {
        // Auto-commit is turned off so the new row and its create audit row commit together. Only
        // SQLException from setAutoCommit or commit reaches the catch below, because insert(bean,
        // con) turns its own failures into RuntimeException, which goes straight to finally.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insert(bean,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A rollback failure is only printed, so the original exception is the one
                // rethrown.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // Runs on success and on failure. A close error is printed and swallowed, so it
                // never hides the result or the exception being rethrown.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts one row and then audits it as create on the same connection. When con is null
     * nothing happens: no insert, no audit, no generated key.
     */
    public void insert(RoleHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                // With hsno null the database assigns the key and the RETURNING clause sends it
                // back as a one-row result set. Otherwise the bean's own hsno is written in the
                // extra first column.
                if (bean.getHsno()==null) {
                    ps = con.prepareStatement("insert into role_history "
                            + "(description, "
                            + "id, "
                            + "role_name) values (?,?,?) RETURNING hsno");
                    ps.setObject(1, bean.getDescription());
                    ps.setObject(2, bean.getId());
                    ps.setObject(3, bean.getRoleName());
                } else {
                    ps = con.prepareStatement("insert into role_history (hsno, "
                            + "description, "
                            + "id, "
                            + "role_name) values (?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getDescription());
                    ps.setObject(3, bean.getId());
                    ps.setObject(4, bean.getRoleName());
                }
                // execute() is used instead of executeUpdate() because the RETURNING form produces
                // a result set, not just an update count.
                ps.execute();
                
                // In the explicit-hsno branch there is no result set and getResultSet() returns
                // null. The condition below tests bean.getHsno() first, so rs is never touched in
                // that case.
                ResultSet rs = ps.getResultSet();

                // take over the generated key
                if(bean.getHsno() == null && rs.next()) {
                    // Writes the generated key back into the caller's bean. A bean that arrived
                    // with hsno null leaves carrying the database's value, which the audit below
                    // records.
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
            // Unboxes hsno after the statement is closed. It needs hsno to have been set by the
            // caller or by RETURNING; if it is still null, this throws NullPointerException before
            // any audit row is written.
            long pk = bean.getHsno();
            this.auditInsert(pk, con, this.userId(), "create");
        }
    }

    public void save(RoleHistory bean) {
        // Uses the same transaction wrapper as insert(RoleHistory): no auto-commit, commit at the
        // end, rollback only on SQLException, close in finally.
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

    public void save(RoleHistory bean, Connection con) throws SQLException {
        // save only delegates to insert, so it always adds a new row and audits create; this class
        // has no update path.
        insert(bean,con);
    }

    public void delete(RoleHistory bean) {
        // Runs the move to trash and its delete audit row as one transaction on a fresh
        // connection.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            this.delete(bean,con);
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
     * Only the bean's hsno is read. The row is moved to the trash tables first, and the delete
     * audit row is written afterwards on the same connection.
     */
    public void delete(RoleHistory bean, Connection con) {
        Long id = bean.getHsno();
        this.deleteById(id,con);
        this.auditInsert(id, con, this.userId(), "delete");
    }

    public void deleteById(Long id) {
        // This wrapper writes the delete audit itself, because deleteById(id, con) does not.
        // Calling the connection form directly therefore leaves no audit row.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            this.deleteById(id,con);
            // Unboxing a null id throws NullPointerException here, after the move statements ran
            // and before the audit and the commit.
            long pk = id;
            this.auditInsert(pk, con, this.userId(), "delete");
            con.commit(); // commit all the changes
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
     * Moves the row and its attachments into the trash tables.
     */
    public void deleteById(Long id, Connection con) {
        // With con null the method returns without touching any table.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // Rows are copied before they are deleted so the data still exists to be copied;
                // the reverse order would leave the trash tables empty. The id is spliced in as
                // text, so id 42 gives "where hsno=42".
                stmt.executeUpdate("insert into role_history_trash (hsno, description, id, role_name) select hsno, description, id, role_name from role_history where hsno=" + id);
                // select * copies columns by position, so role_history_attachment_trash needs the
                // same columns, in the same order, as role_history_attachment.
                stmt.executeUpdate("insert into role_history_attachment_trash select * from role_history_attachment where hsno=" + id);
                // The attachments are deleted before their parent row, and after they have been
                // copied.
                stmt.executeUpdate("delete from role_history_attachment where hsno=" + id);
                stmt.executeUpdate("delete from role_history where hsno=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Permanently removes the row by the bean's hsno. Unlike delete(bean, con), it writes no audit
     * row.
     */
    public void purge(RoleHistory bean, Connection con) {
        Long id = bean.getHsno();
        this.purgeById(id,con);
    }

    public void purgeById(Long id) {
        // The transaction wrapper for purging; it adds a "permanent delete" audit row in the same
        // transaction as the removal.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            this.purgeById(id,con);
            // A null id throws NullPointerException here, after the purge statements ran but
            // before the audit and the commit.
            long pk = id;
            this.auditInsert(pk, con, this.userId(), "permanent delete");
            con.commit(); // commit all the changes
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
     * Deletes the live role_history row and the trashed attachments whose role_history_id equals
     * id. Nothing is copied anywhere first, so after commit the data is gone. A null con does
     * nothing.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from role_history where hsno=" + id);
                stmt.executeUpdate("delete from role_history_attachment_trash where role_history_id= " + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    public List<RoleHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RoleHistory> beans = null;
        // The transaction wrapper around the windowed read. The result is never null: it is an
        // empty list when nothing matches.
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
        // batchedQuery(..., con) always returns a list it created itself, so this branch only
        // keeps the non-null contract explicit.
        if (beans != null) {
            return beans;
        } else {
            return new ArrayList<RoleHistory>();
        }
    }

    /**
     * Reads one window of rows by batch_id, using a half-open range. Consecutive calls with offset
     * advanced by batchSize visit each batch_id exactly once. A null query means no extra
     * condition; a non-null query is raw SQL joined to the range with " and ".
     */
    public List<RoleHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        if (con != null) {
            try {
                String sqlQuery;
                // For offset 100 and batchSize 50 this builds "batch_id>=100 and batch_id<150",
                // which covers ids 100 through 149.
                if (query==null)
                    sqlQuery = "select * from role_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
                else
                    sqlQuery = "select * from role_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;

                try (Statement stmt = con.createStatement()) {
                    // rs is not closed explicitly. Closing the Statement at the end of the
                    // try-with-resources closes its result set, as JDBC requires.
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                        RoleHistory bean = new RoleHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        // The driver must return the id column as an Integer for this cast to
                        // work. SQL NULL gives a null id, while getLong on a NULL hsno gives 0.
                        bean.setId((Integer) rs.getObject("id"));
                        bean.setRoleName(rs.getString("role_name"));
                        bean.setDescription(rs.getString("description"));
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

    public List<RoleHistory> find(String where) {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        // The transaction wrapper for find; it rethrows on SQLException and always closes the
        // connection.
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
     * The where argument is inserted verbatim after "where ", for example "id=3 and
     * role_name='x'". It must be a complete SQL condition, or the query fails and the error comes
     * back as a RuntimeException.
     */
    public List<RoleHistory> find(String where, Connection con) {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_history where " + where);
                while (rs.next()) {
                    RoleHistory bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setDescription(rs.getString("description"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    public List<RoleHistory> findAll() {
        // The transaction wrapper for findAll; the whole table is returned as one list.
        Connection con = store.getConnection();
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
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
     * Loads every row into memory at once. rs is closed after the loop, and ps is closed in
     * finally even when the loop throws.
     */
    public List<RoleHistory> findAll(Connection con) {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from role_history");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    RoleHistory bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
                // If the loop throws, this line is skipped; closing ps in finally then closes the
                // result set.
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

    public RoleHistory findByHsno(Long hsno) {
        // Returns the single matching bean, or null when no row has that hsno.
        Connection con = store.getConnection();
        RoleHistory bean = null;
        try {
            con.setAutoCommit(false);
            bean = findByHsno(hsno,con);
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
     * Only the first matching row is read. A null hsno produces "hsno=null", which no row
     * satisfies in SQL, so the result is null.
     */
    public RoleHistory findByHsno(Long hsno,Connection con) throws SQLException {
        RoleHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_history where hsno=" + hsno);
                if (rs.next()) {
                    bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                }
            }
        }
        return bean;
    }

    public List<RoleHistory> findById(Integer id){
        // The transaction wrapper for findById. It returns an empty list when nothing matches,
        // never null.
        Connection con = store.getConnection();
        List<RoleHistory> beans = new ArrayList<RoleHistory> ();
        try {
            con.setAutoCommit(false);
            beans = findById(id,con);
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
     * Returns every row whose id column equals id, so many history rows can come back for one id.
     * A null id builds "id=null", which matches no row.
     */
    public List<RoleHistory> findById(Integer id,Connection con) throws SQLException {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        RoleHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_history where id=" + id);
                while(rs.next()) {
                    bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    public List<RoleHistory> findByRoleName(String roleName){
        // The transaction wrapper for the exact role-name lookup.
        Connection con = store.getConnection();
        List<RoleHistory> beans = new ArrayList<RoleHistory> ();
        try {
            con.setAutoCommit(false);
            beans = findByRoleName(roleName,con);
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
     * The name goes through QueryUtil.quoteIfNonNull before it is spliced in. It is matched
     * exactly with =, unlike the substring LIKE match in buildQuery.
     */
    public List<RoleHistory> findByRoleName(String roleName,Connection con) throws SQLException {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        RoleHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_history where role_name=" + QueryUtil.quoteIfNonNull(roleName));
                while(rs.next()) {
                    bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    public List<RoleHistory> findByDescription(String description){
        // The transaction wrapper for the exact description lookup.
        Connection con = store.getConnection();
        List<RoleHistory> beans = new ArrayList<RoleHistory> ();
        try {
            con.setAutoCommit(false);
            beans = findByDescription(description,con);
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
     * Same pattern as findByRoleName, for the description column: exact equality on the value that
     * QueryUtil.quoteIfNonNull produces.
     */
    public List<RoleHistory> findByDescription(String description,Connection con) throws SQLException {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        RoleHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_history where description=" + QueryUtil.quoteIfNonNull(description));
                while(rs.next()) {
                    bean = new RoleHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setId((Integer) rs.getObject("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    public long count(String where){
        // c starts at -1 and is only replaced by the value count(where, con) returns. An exception
        // always rethrows rather than returning -1.
        Connection con = store.getConnection();
        long c=-1;
        try {
            con.setAutoCommit(false);
            c = count (where, con);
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
     * Returns -1 when con is null or no row comes back, so -1 means no count was read, which is
     * different from an empty table's 0. The where text is raw SQL, as in find.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from role_history where "+where);
                if (!rs.next())
                    return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    public long count(){
        long c=-1;
        // The transaction wrapper for the whole-table count. The -1 default is returned only if
        // count(con) itself returns -1.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            c = count (con);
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
     * The same as count(where, con) without a condition. It returns the row count of the whole
     * table, or -1 when con is null.
     */
    public long count(Connection con){
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from role_history");
                if (!rs.next())
                    return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    // this method retrieves a file id with its file names from role_history_attachment

    public HashMap<Long, String> getAttachmentsList(Long id) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        // The transaction wrapper for reading attachments. It returns an empty map when the row
        // has none.
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            attachments = getAttachmentsList(id, con);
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
        return attachments;
    }

    /**
     * Reads the attachments of a row; the given connection is left open for the caller.
     */
    public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
        // Keys are attachment ids and values are file names. The HashMap keeps no order, and a
        // repeated id would keep only the last file name. A null con gives an empty map.
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        try {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery("select id, file_name from role_history_attachment where hsno=" + id);
                    while(rs.next()) {
                        attachments.put(rs.getLong(1), rs.getString(2));
                    }
                    rs.close();

                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return attachments;
    }

    /**
     * Builds a parameterised select from the filter's non-null fields and runs it on its own
     * connection, then audits a search with row_pk null. The clauses are joined with and when
     * `and` is true and with or otherwise; an all-null filter selects every row. `and` is unboxed
     * only when at least two fields are set, so a null `and` is tolerated when at most one field
     * is set.
     */
    public List<RoleHistory> buildQuery(RoleHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<RoleHistory> beans = new ArrayList<RoleHistory>();
        // The LIKE wildcard that is wrapped around both text filter values to make them substring
        // matches.
        String any = "%";
        // first records whether " where " has been written yet. The first clause gets " where ",
        // and each later clause gets the and/or connector.
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from role_history");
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
        // With id 7, roleName set and and false, the SQL so far reads "select * from role_history
        // where id = ? or role_name like ?".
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
        if (filter.getRoleName() != null) {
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
            query.append("role_name like ?");
        }
        if (filter.getDescription() != null) {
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
            query.append("description like ?");
        }
        // Only word characters, whitespace, dots and commas pass. "role_name desc, hsno" is
        // accepted, while "hsno;" throws IllegalArgumentException before any connection is taken.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if (orderBy != null) {
            query.append(" order by " + orderBy);
        }
        // limit and offset are Long, so concatenating them can only add digits and possibly a
        // minus sign.
        if (limit != null) {
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset "+offset);
        }
        // Unlike the wrapper methods, this neither changes auto-commit nor calls commit.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // i advances only for fields that added a placeholder, in the same order as the
            // clauses above. Reordering one block without the other would bind values to the wrong
            // placeholders.
            int i = 1;
            if (filter.getHsno() != null) {
                ps.setObject(i , filter.getHsno());
                i++;
            }
            if (filter.getId() != null) {
                ps.setObject(i , filter.getId());
                i++;
            }
            // escape LIKE wildcards in the filter values
            if (filter.getRoleName() != null) {
                // A roleName of "a_b%" becomes "a\_b\%" after both replacements and is bound as
                // "%a\_b\%%", so the caller's own % and _ are matched as plain characters.
                String str = filter.getRoleName().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i , any + data + any);
                i++;
            }
            if (filter.getDescription() != null) {
                String str = filter.getDescription().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i , any + data + any);
                i++;
            }
            ps.executeQuery();
            // The return value of executeQuery is discarded, and the same result set is fetched
            // again with getResultSet().
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                RoleHistory bean = new RoleHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Integer) rs.getObject("id"));
                bean.setRoleName(rs.getString("role_name"));
                bean.setDescription(rs.getString("description"));
                beans.add(bean);
            }
            rs.close();
            // The search audit runs on the same connection before it is closed, with row_pk null
            // because no single row is meant.
            auditInsert(null, con, this.userId(), "search");
        } catch (SQLException e) {
            // The SQLException is wrapped without being logged, unlike the other methods in this
            // class.
            throw new RuntimeException(e);
        } finally {
            // Naming con as a resource closes it after ps, whether the query succeeded or failed.
            // A close failure replaces any exception already in flight.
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
