/*
 * Stores and reads rows of the removal_mtlb_attachment table over JDBC and maps each row to a
 * RemovalMtlbAttachment carrying an id, a file name, a parent removal_mtlb id and byte content.
 * Most operations come in two forms. One runs its SQL on a Connection the caller passes in. The
 * other gets a connection from the settable IStore, turns off auto-commit, calls the first form,
 * then commits, or rolls back on SQLException, and closes. Inserts, deletes and the two filter
 * queries also add an audit_log row on the same connection through auditInsert, which depends on
 * userId() reading the Spring Security context. Deletes copy the row to
 * removal_mtlb_attachment_trash before removing it, while purges remove it outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.RemovalMtlb;
import com.zentedor.id.core.orm.pojo.RemovalMtlbAttachment;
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
 * Registered as a Spring repository bean. Apart from the store field and the security context read
 * by userId, it keeps no state between calls, and each method works only on the connection it
 * opens or is given.
 */
@Repository
public class RemovalMtlbAttachmentRepository {
    /**
     * Used by the Connection-taking methods, which log a SQL failure before rethrowing it
     * unchecked. The self-connecting wrappers print stack traces instead.
     */
    private static final Logger log = LogManager.getLogger(RemovalMtlbAttachmentRepository.class);
    /**
     * Must be set through setStore before any self-connecting method runs, because each of them
     * calls store.getConnection() without a null check.
     */
    IStore store;
    
    /**
     * Replaces the store that supplies every connection this class opens for itself. There is no
     * null check.
     */
    public void setStore(IStore store) {
    	this.store = store;
    }
    
    public IStore getStore() {
    	return store;
    }

    /**
     * Returns null when the current security context holds no Authentication, and the token's user
     * id for a BasicAuthenticationToken. Any other Authentication type gets an unchecked exception
     * with no message. Insert, delete, purge and the filter queries call this for auditing, so
     * those operations throw for a caller authenticated with another token type.
     */
    public Long userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            return null;
        }

        if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
            return token.getUserId();
        }
        throw new RuntimeException();
    }

    /**
     * Writes one audit_log row with the user, the action, the current time, this table's name and
     * the row key. Nothing is written when userId() yields null or con is null. The gate reads the
     * security context again, but the user_id stored is the userId argument. Because it uses the
     * caller's connection, the audit row commits or rolls back together with the caller's work.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if (userId() != null) {
            // LocalDateTime.now() uses the JVM's default time zone and carries no offset, so
            // action_time is stored as a local timestamp with no zone.
            LocalDateTime date = LocalDateTime.now();

            PreparedStatement ps = null;
            if (con != null) {
                try {
                    ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                    
                    ps.setObject(1, userId);
                    ps.setObject(2, actionType);
                    ps.setObject(3, date);
                    // The table name is fixed, so every audit row written here points at
                    // removal_mtlb_attachment whatever the action.
                    ps.setObject(4, "removal_mtlb_attachment");
                    // row_pk may be null: buildQuery and joinRemovalMtlb pass null because a
                    // search does not touch one single row.
                    ps.setObject(5, row_pk);

                    ps.execute();
                    
                } catch (SQLException e) {
                    // A failed audit insert is logged and rethrown unchecked, so the insert,
                    // delete or search that requested it fails with it.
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
     * Opens its own connection and turns off auto-commit, so the attachment row and its audit row
     * are committed together by the single commit after the delegate returns.
     */
    public void insert(RemovalMtlbAttachment bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insert(bean, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Picks the statement by whether the bean already has an id. With no id, the database assigns
     * one and RETURNING id hands it back. With an id, that value is inserted as given. When con is
     * null nothing happens, not even an audit. Commits nothing itself, so the caller's transaction
     * decides.
     */
    public void insert(RemovalMtlbAttachment bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                // Example: a bean with id null, file name "scan.pdf" and parent 7 takes this
                // branch. If the database returns 42, the bean's id becomes 42 and the audit row
                // records 42.
                if (bean.getId() == null) {
                    ps = con.prepareStatement("insert into removal_mtlb_attachment (file_name, removal_mtlb_id, content) values (?,?,?) RETURNING id");
                    
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getRemovalMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into removal_mtlb_attachment (id, file_name, removal_mtlb_id, content) values (?,?,?,?)");
                    
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getRemovalMtlbId());
                    ps.setObject(4, bean.getContent());
                }

                // execute is used instead of executeUpdate because the RETURNING form produces a
                // result set rather than an update count.
                ps.execute();

                // For the explicit-id statement there is no result set, so rs may be null here. It
                // is only read under the same id == null test that chose the RETURNING statement.
                ResultSet rs = ps.getResultSet();
                
                if (bean.getId() == null) {
                    if (rs.next()) {
                       // Copies the generated key back onto the caller's bean, so after the call
                       // the bean refers to the stored row.
                       bean.setId(rs.getLong(1));
                    }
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
            // Runs after the statement is closed and reads the id now on the bean, so in the
            // RETURNING case the audit row carries the generated key.
            auditInsert(bean.getId().longValue(), con, userId(), "create");
        }         
    }

    /**
     * Self-connecting form of insertWithBlobs(bean, con). The insert and its audit row commit
     * together in one transaction.
     */
    public void insertWithBlobs(RemovalMtlbAttachment bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insertWithBlobs(bean, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Issues the same two statements, parameter order and audit action as insert(bean, con).
     * Content is written by both overloads, so the two behave the same.
     */
    public void insertWithBlobs(RemovalMtlbAttachment bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getId() == null) {
                    ps = con.prepareStatement("insert into removal_mtlb_attachment (file_name, removal_mtlb_id, content) values (?,?,?) RETURNING id");
                    
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getRemovalMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into removal_mtlb_attachment (id, file_name, removal_mtlb_id, content) values (?,?,?,?)");
                    
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getRemovalMtlbId());
                    ps.setObject(4, bean.getContent());
                }

                // Executed with execute for the same reason as in insert: the RETURNING variant
                // yields a result set.
                ps.execute();

                ResultSet rs = ps.getResultSet();
                
                if (bean.getId() == null) {
                    if (rs.next()) {
                       bean.setId(rs.getLong(1));
                    }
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
            // The audit uses the id set from the RETURNING row when the database generated one.
            auditInsert(bean.getId().longValue(), con, userId(), "create");
        }         
    }
    
    /**
     * Wraps save(bean, con) in its own transaction. The SQLException declared by the delegate is
     * caught here and turned into a rollback and a RuntimeException.
     */
    public void save(RemovalMtlbAttachment bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            save(bean, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Delegates to insert(bean, con) and has no update path, so a bean with an id is inserted
     * under that id. It declares SQLException, but nothing in its body throws one.
     */
    public void save(RemovalMtlbAttachment bean, Connection con) throws SQLException {
        insert(bean, con);
    }

    /**
     * Runs delete(bean, con) in one transaction, so the trash copy, the delete and the audit row
     * commit together.
     */
    public void delete(RemovalMtlbAttachment bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            delete(bean, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Moves the row to the trash table, then writes a delete audit row. The bean's id is passed
     * unchanged, so a bean with no id matches no row, yet an audit row with a null row_pk is still
     * written when a user is authenticated.
     */
    public void delete(RemovalMtlbAttachment bean, Connection con) {
        Long id = bean.getId();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * deleteById(id, con) writes no audit row, so this wrapper adds the delete audit itself before
     * committing. A null id fails when it is unboxed into pk, after the delete statements but
     * before the commit.
     */
    public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id, con);
            // The unboxing is needed because auditInsert is called with this primitive value. For
            // example, id 42 becomes pk 42 and is stored as row_pk 42.
            long pk = id;
            auditInsert(pk, con, userId(), "delete");

            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Copies the row into removal_mtlb_attachment_trash and only then deletes it, both on the same
     * connection. The opposite order would leave nothing to copy. An id that matches no row copies
     * and deletes nothing, without error. No audit is written here; callers that want one add it.
     */
    public void deleteById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The column list is named on both sides, so the trash row gets id, file_name,
                // content and removal_mtlb_id in that order whatever the two tables' column order
                // is.
                stmt.executeUpdate("insert into removal_mtlb_attachment_trash (id, file_name, content, removal_mtlb_id) select id, file_name, content, removal_mtlb_id from removal_mtlb_attachment where id=" + id);
                stmt.executeUpdate("delete from removal_mtlb_attachment where id=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Removes the row outright with no trash copy. Unlike delete(bean, con), it writes no audit
     * row.
     */
    public void purge(RemovalMtlbAttachment bean, Connection con) {
        Long id = bean.getId();
        purgeById(id, con);
    }

    /**
     * Self-connecting purge. It adds a "permanent delete" audit row itself, since purgeById(id,
     * con) writes none, and commits both together.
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
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * A single delete with no copy to the trash table, so the row's data is gone once the
     * surrounding transaction commits.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from removal_mtlb_attachment where id=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Falls back to an empty list when beans is still null. The delegate always returns a non-null
     * list, so in practice its result is returned unchanged.
     */
    public List<RemovalMtlbAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RemovalMtlbAttachment> beans = null;

        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = batchedQuery(offset, query, batchSize, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
            throw new RuntimeException(e1);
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
        
        return new ArrayList<RemovalMtlbAttachment>();
    }
    
    /**
     * Selects rows whose batch_id lies in the half-open range from offset up to but not including
     * offset + batchSize, combined with query by and when one is given. For example, offset 200
     * and batchSize 100 give batch_id>=200 and batch_id<300. query must be a complete SQL
     * condition. Returns an empty list when con is null.
     */
    public List<RemovalMtlbAttachment> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();

        if (con != null) {
            try {
                String sqlQuery;
                if (query == null) {
                    sqlQuery = "select * from removal_mtlb_attachment where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
                } else {
                    // The caller's condition is added with " and ", so a condition containing or
                    // should be bracketed by the caller to stay inside the batch range.
                    sqlQuery = "select * from removal_mtlb_attachment where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
                }

                ResultSet rs;
                try (Statement stmt = con.createStatement()) {
                rs = stmt.executeQuery(sqlQuery);
                while (rs.next()) {
                    RemovalMtlbAttachment bean = new RemovalMtlbAttachment();

                    // id is read with getLong. A SQL NULL there would come back as 0.
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    // removal_mtlb_id is read with getObject and cast, so a SQL NULL stays null.
                    // getLong would turn it into 0.
                    bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));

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
     * Runs find(where, con) in its own read transaction and returns its list.
     */
    public List<RemovalMtlbAttachment> find(String where) {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * where must be a non-empty SQL condition, since it follows the fixed text "where ". For
     * example, "removal_mtlb_id=7" returns that parent's attachments with their content. Returns
     * an empty list when con is null.
     */
    public List<RemovalMtlbAttachment> find(String where, Connection con) {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();

        if (con != null) {
            try {
                ResultSet rs;
                try (Statement stmt = con.createStatement()) {
                rs = stmt.executeQuery("select * from removal_mtlb_attachment where " + where);

                while (rs.next()) {
                    RemovalMtlbAttachment bean = new RemovalMtlbAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
                    bean.setContent(rs.getBytes("content"));

                    beans.add(bean);
                }
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }

        return beans;
    }

    /**
     * Loads the whole table through findAll(con) inside one transaction.
     */
    public List<RemovalMtlbAttachment> findAll() {
        Connection con = store.getConnection();

        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        try {
            con.setAutoCommit(false);
            beans = findAll(con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Returns every row with its content in one list, so memory use grows with the total blob size
     * in the table. Returns an empty list when con is null.
     */
    public List<RemovalMtlbAttachment> findAll(Connection con) {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        if (con != null) {
            PreparedStatement ps = null;
            ResultSet rs;

            try {
                ps = con.prepareStatement("select * from removal_mtlb_attachment");
                rs = ps.executeQuery();

                while (rs.next()) {
                    RemovalMtlbAttachment bean = new RemovalMtlbAttachment();

                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
                    
                    beans.add(bean);
                }

                // The result set is closed in the success path. The finally block then closes the
                // statement.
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
     * Self-connecting form of findBlobById. Returns null when no row has that id.
     */
    public RemovalMtlbAttachment findBlobById(Long id) {
        Connection con = store.getConnection();

        RemovalMtlbAttachment bean = null;
        
        try {
            con.setAutoCommit(false);
            bean = findBlobById(id, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Selects every column, so unlike findById the returned bean carries content. Returns null
     * when con is null or no row matches, and reads only the first row.
     */
    public RemovalMtlbAttachment findBlobById(Long id, Connection con) throws SQLException {
        RemovalMtlbAttachment bean = null;

        if (con != null) {
            ResultSet rs;

            try (Statement stmt = con.createStatement()) {
            rs = stmt.executeQuery("select * from removal_mtlb_attachment where id=" + id);

            if (rs.next()) {
                bean = new RemovalMtlbAttachment();

                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
            }
            }
        }
        
        return bean;
    }
    
    /**
     * Self-connecting form of findById. The bean it returns has no content loaded.
     */
    public RemovalMtlbAttachment findById(Long id) {
        Connection con = store.getConnection();

        RemovalMtlbAttachment bean = null;
        
        try {
            con.setAutoCommit(false);
            bean = findById(id, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Only id, file_name and removal_mtlb_id are selected, so content stays unset; findBlobById is
     * the lookup that also loads the bytes. Returns null when con is null or no row has that id.
     */
    public RemovalMtlbAttachment findById(Long id, Connection con) throws SQLException {
        RemovalMtlbAttachment bean = null;

        if (con != null) {
            ResultSet rs;

            try (Statement stmt = con.createStatement()) {
            rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment where id=" + id);

            if (rs.next()) {
                bean = new RemovalMtlbAttachment();

                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
            }
            }
        }
        
        return bean;
    }
    
    /**
     * Runs findByFileName(fileName, con) in its own transaction and returns its list.
     */
    public  List<RemovalMtlbAttachment> findByFileName(String fileName) {
        Connection con = store.getConnection();

        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        try {
            con.setAutoCommit(false);
            beans = findByFileName(fileName, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Matches file_name exactly, unlike the substring like search in buildQuery. The value is
     * formatted by QueryUtil.quoteIfNonNull before it is appended. Results carry no content.
     */
    public  List<RemovalMtlbAttachment> findByFileName(String fileName, Connection con) throws SQLException {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        RemovalMtlbAttachment bean = null;

        if (con != null) {
            ResultSet rs;

            try (Statement stmt = con.createStatement()) {
            rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment where file_name=" + QueryUtil.quoteIfNonNull(fileName));

            while (rs.next()) {
                // A new bean is made for each row even though the variable is declared outside the
                // loop, so every list entry is a separate object.
                bean = new RemovalMtlbAttachment();
                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));

                beans.add(bean);
            }
            }
        }
        
        return beans;
    }
    
    /**
     * Runs findByContent(content, con) in its own transaction and returns its list.
     */
    public  List<RemovalMtlbAttachment> findByContent(byte[] content) {
        Connection con = store.getConnection();

        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        try {
            con.setAutoCommit(false);
            beans = findByContent(content, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Compares the whole content column with =, so only byte-for-byte equal attachments match. The
     * returned beans do not carry content. Returns an empty list when con is null.
     */
    public  List<RemovalMtlbAttachment> findByContent(byte[] content, Connection con) throws SQLException {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        RemovalMtlbAttachment bean = null;

        if (con != null) {
            ResultSet rs;

            // the bytes are bound as a parameter, not concatenated into the SQL text
            try (PreparedStatement stmt = con.prepareStatement("select id, file_name, removal_mtlb_id from removal_mtlb_attachment where content=?")) {
            stmt.setBytes(1, content);
            rs = stmt.executeQuery();

            while (rs.next()) {
                bean = new RemovalMtlbAttachment();
                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));

                beans.add(bean);
            }
            }
        }
        
        return beans;
    }
    /**
     * Runs findByRemovalMtlbId(removalMtlbId, con) in its own transaction and returns its list.
     */
    public  List<RemovalMtlbAttachment> findByRemovalMtlbId(Long removalMtlbId) {
        Connection con = store.getConnection();

        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        try {
            con.setAutoCommit(false);
            beans = findByRemovalMtlbId(removalMtlbId, con);
            con.commit();
        } catch (SQLException e1) {
            e1.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Lists one parent's attachments without content. A null removalMtlbId becomes the text null,
     * and an equality test with null matches no row, so the list comes back empty.
     */
    public  List<RemovalMtlbAttachment> findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();
        
        RemovalMtlbAttachment bean = null;

        if (con != null) {
            ResultSet rs;

            try (Statement stmt = con.createStatement()) {
            rs = stmt.executeQuery("select id, file_name, removal_mtlb_id from removal_mtlb_attachment where removal_mtlb_id=" + removalMtlbId);

            while (rs.next()) {
                bean = new RemovalMtlbAttachment();
                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));

                beans.add(bean);
            }
            }
        }
        
        return beans;
    }


    /**
     * Returns the delegate's count. That count is -1 when the delegate had no connection or got no
     * row back, which is never the case for a real count of 0.
     */
    public long count(String where) {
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
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * where must be a non-empty SQL condition placed after "where ". A result of -1 means no
     * connection or no result row, which is distinct from a genuine count of 0.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try {
                ResultSet rs;
                try (Statement stmt = con.createStatement()) {
                rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment where " + where);
                if (rs.next()) {
                    return rs.getLong(1);
                } else {
                    return -1;
                }
                }
            } catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            }
        }

        return -1;
    }

    /**
     * Counts the whole table in its own transaction.
     */
    public long count() {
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
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Returns the total row count, or -1 when con is null or the query yields no row.
     */
    public long count(Connection con) {
        if (con != null) {
            try {
                ResultSet rs;
                try (Statement stmt = con.createStatement()) {
                rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment");
                if (rs.next()) {
                    return rs.getLong(1);
                } else {
                    return -1;
                }
                }
            } catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            }
        }
        
        return -1;
    }

    /**
     * Builds a filter query from the non-null fields of filter: id and removal_mtlb_id are matched
     * by equality, and file_name by a substring like. The and flag joins the conditions with and
     * or with or. With no field set there is no where clause and every row is returned. Opens and
     * closes its own connection and writes a search audit row with a null row_pk.
     */
    public List<RemovalMtlbAttachment> buildQuery(RemovalMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<RemovalMtlbAttachment> beans = new ArrayList<RemovalMtlbAttachment>();

        String any = "%";

        boolean first = true;
        
        StringBuffer query = new StringBuffer();
        query.append("select * from removal_mtlb_attachment");
        
        // first makes the first condition present start with where, and later ones get the
        // connector. For example, id 5 and removalMtlbId 7 with and=false give "where id = ? or
        // removal_mtlb_id = ?".
        if (filter.getId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                // and is unboxed only from the second condition onward, so it may be null when at
                // most one filter field is set.
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("id = ?");
        }
            
        if (filter.getFileName() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("file_name like ?");
        }
            
        if (filter.getRemovalMtlbId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("removal_mtlb_id = ?");
        }
            
        // orderBy is appended as text, so it is first checked to hold only word characters,
        // whitespace, dots and commas. "file_name desc, id" passes, while "id)" throws
        // IllegalArgumentException before any connection is opened.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if (orderBy != null) {
            query.append(" order by " + orderBy);
        }
            
        // limit and offset are Long values, so only digits and a sign can reach the SQL text.
        // Paging comes after order by, as SQL requires.
        if (limit != null) {
            query.append(" limit " + limit);
        }
            
        if (offset != null) {
            query.append(" offset " + offset);
        }
            
        Connection con = store.getConnection();

        PreparedStatement ps = null;

        try {
            ps = con.prepareStatement(query.toString());

            // i tracks the next placeholder. The three checks run in the same order as when the
            // SQL was built, so each value lands on its own ?. Reordering only one of the two
            // sequences would shift the bindings.
            int i = 1;
            if (filter.getId() != null) {
                ps.setObject(i, filter.getId());
                ++i;
            }
                
            if (filter.getFileName() != null) {
                // Escapes the like wildcards so they match literally, then wraps the text in % for
                // a contains match. For example, a_b% becomes %a\_b\%%.
                String escapedPercent = filter.getFileName().replaceAll("%","\\\\%");
                String escaped = escapedPercent.replaceAll("_","\\\\_");
                ps.setObject(i, any + escaped + any);
                ++i;
            }
                
            if (filter.getRemovalMtlbId() != null) {
                ps.setObject(i, filter.getRemovalMtlbId());
                ++i;
            }
                
            ps.executeQuery();  

            ResultSet rs = ps.getResultSet();

            while (rs.next()) {
                RemovalMtlbAttachment bean = new RemovalMtlbAttachment();
                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));

                beans.add(bean);
            }

            rs.close();
            // The audit runs after all rows are read. If it fails, the search throws even though
            // the rows were fetched.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // try (con) closes the connection after the body has closed ps, so the statement is
            // closed before its connection. A failure closing either one is rethrown unchecked.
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
     * Pairs each attachment with its parent removal_mtlb row through a left join on
     * removal_mtlb_id. It uses the same filter, connector, ordering and paging rules as
     * buildQuery, with conditions qualified by the alias a. Attachments come back without content,
     * since only three of their columns are selected. Writes a joinRemovalMtlb audit row with a
     * null row_pk.
     */
    public List<ValueInsensitiveKVPair<RemovalMtlbAttachment, RemovalMtlb>> joinRemovalMtlb(RemovalMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<ValueInsensitiveKVPair<RemovalMtlbAttachment, RemovalMtlb>> pairs = new ArrayList<ValueInsensitiveKVPair<RemovalMtlbAttachment, RemovalMtlb>>();

        String any = "%";

        boolean first = true;
        
        StringBuffer query = new StringBuffer();
        // The positions in this select list are the indexes 1 to 12 read in the row mapping below.
        // Adding or reordering columns here must be matched there.
        query.append("select a.id, a.file_name, a.removal_mtlb_id, b.removal_mtlb_id, b.national_id, b.removal_type, b.notes, b.status, b.requestor_national_id, b.requestor_finger_which, b.requestor_phone, b.requestor_email from removal_mtlb_attachment a left join removal_mtlb b on a.removal_mtlb_id=b.removal_mtlb_id ");
        
        if (filter.getId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("a.id = ?");
        }
            
        if (filter.getFileName() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("a.file_name like ?");
        }
            
        if (filter.getRemovalMtlbId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            }
            else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }

            query.append("a.removal_mtlb_id = ?");
        }
            
        // The dot in the allowed characters lets orderBy use alias-qualified names such as
        // a.file_name or b.status.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if (orderBy != null) {
            query.append(" order by " + orderBy);
        }
            
        if (limit != null) {
            query.append(" limit " + limit);
        }
            
        if (offset != null) {
            query.append(" offset " + offset);
        }
            
        Connection con = store.getConnection();

        PreparedStatement ps = null;

        try {
            ps = con.prepareStatement(query.toString());

            // The bindings follow the same field order as the conditions above, so the
            // placeholders and values stay aligned.
            int i = 1;
            if (filter.getId() != null) {
                ps.setObject(i, filter.getId());
                ++i;
            }
                
            if (filter.getFileName() != null) {
                String escapedPercent = filter.getFileName().replaceAll("%","\\\\%");
                String escaped = escapedPercent.replaceAll("_","\\\\_");
                ps.setObject(i, any + escaped + any);
                ++i;
            }
                
            if (filter.getRemovalMtlbId() != null) {
                ps.setObject(i, filter.getRemovalMtlbId());
                ++i;
            }
                
            ps.executeQuery();  

            ResultSet rs = ps.getResultSet();

            while (rs.next()) {
                RemovalMtlbAttachment left = new RemovalMtlbAttachment();
                // Columns 1 to 3 are the attachment's id, file_name and removal_mtlb_id. Its
                // content is never selected in the join.
                left.setId(rs.getLong(1));
                left.setFileName(rs.getString(2));
                left.setRemovalMtlbId((Long)rs.getObject(3));

                RemovalMtlb right = null;
                // Column 4 is b.removal_mtlb_id. It is null only when the left join found no
                // parent row, since the join condition compares that column by equality. In that
                // case right stays null.
                if (rs.getObject(4) != null) {
                    right = new RemovalMtlb();
                    right.setRemovalMtlbId(rs.getLong(4));
                    right.setNationalId(rs.getString(5));
                    // The integer columns are read with getObject and cast, so SQL NULLs stay null
                    // instead of becoming 0.
                    right.setRemovalType((Integer)rs.getObject(6));
                    right.setNotes(rs.getString(7));
                    right.setStatus((Integer)rs.getObject(8));
                    right.setRequestorNationalId(rs.getString(9));
                    right.setRequestorFingerWhich((Integer)rs.getObject(10));
                    right.setRequestorPhone(rs.getString(11));
                    right.setRequestorEmail(rs.getString(12));
                }

                // Each pair holds the attachment and either its parent row or null, one pair per
                // result row.
                ValueInsensitiveKVPair<RemovalMtlbAttachment, RemovalMtlb> pair = new ValueInsensitiveKVPair<RemovalMtlbAttachment, RemovalMtlb>(left, right);
                pairs.add(pair);
            }

            rs.close();            
            // Audited under its own action name after the rows are read, with no single row key.
            auditInsert(null, con, userId(), "joinRemovalMtlb");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // As in buildQuery, the statement is closed inside the body and the connection is
            // closed by try (con) afterward.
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
