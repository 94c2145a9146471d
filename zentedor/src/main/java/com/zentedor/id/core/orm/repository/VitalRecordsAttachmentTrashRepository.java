/*
 * Stores, restores and queries rows of the vital_records_attachment_trash table over plain JDBC,
 * and writes audit_log rows from several of its operations. Nearly every operation comes as a
 * pair: one variant takes a caller's Connection and runs the SQL, and the other opens its own
 * connection from store, turns off auto-commit, delegates, commits, and always closes the
 * connection. Passing one connection to several connection-taking variants lets a caller group
 * them into one transaction. Auditing reads the current user from the Spring Security context
 * through userId(), so audited writes behave differently with no authentication, with a
 * BasicAuthenticationToken, or with any other token. The store field must be set through setStore
 * before any method that opens its own connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.VitalRecordsAttachmentTrash;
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
public class VitalRecordsAttachmentTrashRepository {

    /**
     * The connection-taking variants log SQL failures here before rethrowing them unchecked, while
     * the own-connection wrappers print stack traces instead.
     */
    private static final Logger log = LogManager.getLogger(VitalRecordsAttachmentTrashRepository.class);

    /**
     * Supplies the connection for every own-connection wrapper and for buildQuery. It stays null
     * until setStore runs, and those methods then throw NullPointerException at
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
     * Reads the signed-in user's id from the thread's Spring Security context. It returns null
     * when no Authentication is present and the token's id for a BasicAuthenticationToken. Any
     * other Authentication type gets a RuntimeException with no message, so every audited
     * operation throws for such tokens once it reaches its audit step.
     */
    public Long userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) {
            return null;
        }
        if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
            return token.getUserId();
        }
        throw new RuntimeException();
    }

    /**
     * Appends one audit_log row holding the user, the action, the current time, this table's name
     * and the row key, which may be null, as buildQuery passes for searches. It returns silently
     * when a fresh userId() call reports no authentication, and the userId argument is only the
     * value written. A null con makes it a no-op. SQL errors are logged and rethrown unchecked, so
     * an audit failure aborts the surrounding operation.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if (userId() == null)
            return;
        // LocalDateTime.now() uses the JVM's default time zone and carries no offset, so
        // action_time holds local wall-clock times.
        LocalDateTime date = LocalDateTime.now();
        PreparedStatement ps = null;
        if (con != null) {
            try {
                // table_name is fixed, so every audit row written by this repository names the
                // trash table, whatever the action.
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                ps.setObject(1, userId);
                ps.setObject(2, actionType);
                ps.setObject(3, date);
                ps.setObject(4, "vital_records_attachment_trash");
                ps.setObject(5, row_pk);
                ps.execute();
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
        }
    }

    /**
     * Own-transaction wrapper: with auto-commit off, the row insert and its audit row become
     * visible only together at commit. Only SQLExceptions that reach this method, such as from
     * setAutoCommit or commit, take the rollback path. The delegate turns its own SQL errors into
     * RuntimeException, which pass straight to the caller after the finally block closes the
     * connection.
     */
    public void insert(VitalRecordsAttachmentTrash bean) {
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
                // The connection is closed on every path, and a close error is only printed, so it
                // does not replace the method's result or exception.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts the bean on the caller's connection and then audits it as "create". With a null id
     * the statement ends in RETURNING id, and the generated key is written back into the bean.
     * With a non-null id, that id is inserted as given. A null con skips both the insert and the
     * audit and leaves the bean unchanged.
     */
    public void insert(VitalRecordsAttachmentTrash bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                // The id chooses the statement form. For example, a bean with id null, vital
                // records id 12 and file name a.pdf runs the three-column insert, and the id
                // returned by RETURNING is stored with setId before auditing.
                if (bean.getId() == null) {
                    ps = con.prepareStatement("insert into vital_records_attachment_trash (vital_records_id, file_name, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getVitalRecordsId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into vital_records_attachment_trash (id, vital_records_id, file_name, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getVitalRecordsId());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                // The RETURNING form yields a result set, which is why rs is only read when the id
                // was null. It is read before finally closes the statement, because closing a
                // statement also closes its result set.
                ResultSet rs = ps.getResultSet();
                if (bean.getId() == null) {
                    if (rs.next())
                        bean.setId(rs.getLong(1));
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
            // Runs after the statement is closed and uses the id the bean now holds, so in the
            // RETURNING case the audit row carries the generated key.
            auditInsert(bean.getId().longValue(), con, userId(), "create");
        }
    }

    /**
     * Same own-transaction wrapper as insert(bean), delegating to insertWithBlobs.
     */
    public void insertWithBlobs(VitalRecordsAttachmentTrash bean) {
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
     * Makes the same statement choice, key write-back and "create" audit as insert(bean, con).
     * Content is bound in both statement forms, so the two methods write the same columns.
     */
    public void insertWithBlobs(VitalRecordsAttachmentTrash bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getId() == null) {
                    ps = con.prepareStatement("insert into vital_records_attachment_trash (vital_records_id, file_name, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getVitalRecordsId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into vital_records_attachment_trash (id, vital_records_id, file_name, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getVitalRecordsId());
                    ps.setObject(3, bean.getFileName());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                ResultSet rs = ps.getResultSet();
                if (bean.getId() == null) {
                    if (rs.next())
                        bean.setId(rs.getLong(1));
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
            auditInsert(bean.getId().longValue(), con, userId(), "create");
        }
    }

    /**
     * Same own-transaction wrapper, delegating to save(bean, con), which only inserts.
     */
    public void save(VitalRecordsAttachmentTrash bean) {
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
     * Always inserts and has no update path, so saving a bean that has an id runs the explicit-id
     * insert rather than changing an existing row.
     */
    public void save(VitalRecordsAttachmentTrash bean, Connection con) throws SQLException {
        insert(bean, con);
    }

    /**
     * Same own-transaction wrapper, so the delete and its audit row commit together.
     */
    public void delete(VitalRecordsAttachmentTrash bean) {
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
     * Removes the row with the bean's id and records a "delete" audit row on the same connection.
     * A null id yields the text id=null, which matches no row under SQL comparison rules, and the
     * audit row then gets a null key.
     */
    public void delete(VitalRecordsAttachmentTrash bean, Connection con) {
        Long id = bean.getId();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * Own-connection form: deletes the row, audits it as "delete", then commits both together. id
     * must be non-null because it is unboxed into pk after the delete. A null id throws
     * NullPointerException before commit, and the finally block still closes the connection.
     */
    public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id, con);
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
     * Deletes by id on the caller's connection without writing an audit row; callers such as
     * delete(bean, con) add one themselves. The id is written into the SQL text, so id 42 gives
     * where id=42.
     */
    public void deleteById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from vital_records_attachment_trash where id=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Deletes the bean's row on the caller's connection through purgeById. Unlike delete(bean,
     * con), it writes no audit row.
     */
    public void purge(VitalRecordsAttachmentTrash bean, Connection con) {
        Long id = bean.getId();
        purgeById(id, con);
    }

    /**
     * Own-connection form of purge: removes the row and audits it as "permanent delete" in one
     * transaction. As in deleteById, id must be non-null because it is unboxed after the delete.
     */
    public void purgeById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id, con);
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
     * Runs the same single-row delete as deleteById(id, con), with no audit row.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from vital_records_attachment_trash where id=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Restores in its own transaction through restoreById(Long), which also writes the audit row.
     */
    public void restore(VitalRecordsAttachmentTrash bean) {
        Long id = bean.getId();
        restoreById(id);
    }

    /**
     * Own-connection form: copies the row back, removes it from the trash, audits it as "restore"
     * and commits all three together. id must be non-null for the unboxing into pk.
     */
    public void restoreById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            restoreById(id, con);
            long pk = id;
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
     * Copies the trashed row, keeping its id, vital records id, file name and content, into
     * vital_records_attachment, then deletes it from the trash, both on the caller's connection.
     * The copy must run first, because the insert-select reads from the very row the delete
     * removes. No audit row is written here.
     */
    public void restoreById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // If no trash row has this id, the insert-select copies nothing and the delete
                // removes nothing, so the call completes without effect.
                stmt.executeUpdate("insert into vital_records_attachment (id, vital_records_id, file_name, content) select id, vital_records_id, file_name, content from vital_records_attachment_trash where id=" + id);
                stmt.executeUpdate("delete from vital_records_attachment_trash where id=" + id);
            } catch (SQLException e) {
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Own-connection form of the batch read. It returns the delegate's list, or an empty list if
     * beans is still null.
     */
    public List<VitalRecordsAttachmentTrash> batchedQuery(long offset, String query, long batchSize)
            throws RuntimeException {
        List<VitalRecordsAttachmentTrash> beans = null;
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
            return new ArrayList<VitalRecordsAttachmentTrash>();
    }

    /**
     * Reads one batch of trash rows whose batch_id lies in the half-open range from offset up to
     * offset + batchSize. For offset 100 and batchSize 50 the condition is batch_id>=100 and
     * batch_id<150, so calls that advance offset by batchSize each time cover every batch_id once.
     * A non-null query is appended after "and" as an extra SQL condition. batch_id is only
     * filtered on and is not copied into the beans.
     */
    public List<VitalRecordsAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con)
            throws RuntimeException {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        if (con != null) {
            try {
                String sqlQuery;
                if (query == null) {
                    sqlQuery = "select * from vital_records_attachment_trash where batch_id>=" + offset
                            + " and batch_id<" + (offset + batchSize);
                } else {
                    sqlQuery = "select * from vital_records_attachment_trash where batch_id>=" + offset
                            + " and batch_id<" + (offset + batchSize) + " and " + query;
                }
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                        VitalRecordsAttachmentTrash bean = new VitalRecordsAttachmentTrash();
                        bean.setId(rs.getLong("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setContent(rs.getBytes("content"));
                        // getObject keeps a SQL NULL vital_records_id as null, whereas getLong
                        // would turn it into 0.
                        bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
     * Own-connection form of find(where, con).
     */
    public List<VitalRecordsAttachmentTrash> find(String where) {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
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
     * Returns all trash rows, content included, that match a condition the caller writes as SQL.
     * The text is placed verbatim after where, so it must be a complete condition such as
     * vital_records_id=7.
     */
    public List<VitalRecordsAttachmentTrash> find(String where, Connection con) {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from vital_records_attachment_trash where " + where);
                while (rs.next()) {
                    VitalRecordsAttachmentTrash bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
     * Own-connection form of findAll(con).
     */
    public List<VitalRecordsAttachmentTrash> findAll() {
        Connection con = store.getConnection();
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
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
     * Loads every trash row with its content into memory in one pass, so the list size equals the
     * table's row count. The result set is closed explicitly, and the statement is closed in
     * finally.
     */
    public List<VitalRecordsAttachmentTrash> findAll(Connection con) {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from vital_records_attachment_trash");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    VitalRecordsAttachmentTrash bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
     * Own-connection form of findBlobById. It returns null when no row has the id.
     */
    public VitalRecordsAttachmentTrash findBlobById(Long id) {
        Connection con = store.getConnection();
        VitalRecordsAttachmentTrash bean = null;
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
     * Loads one row together with its content. Unlike findById, it selects all columns, so it is
     * the lookup to use when the attachment bytes are needed. It returns null when no row matches
     * or con is null, and SQL errors reach the caller as SQLException.
     */
    public VitalRecordsAttachmentTrash findBlobById(Long id, Connection con) throws SQLException {
        VitalRecordsAttachmentTrash bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from vital_records_attachment_trash where id=" + id);
                if (rs.next()) {
                    bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                }
            }
        }
        return bean;
    }

    /**
     * Own-connection form of findById. Because the delegate throws SQLException directly, a
     * failing query reaches this wrapper's catch and is rolled back and rethrown unchecked.
     */
    public VitalRecordsAttachmentTrash findById(Long id) {
        Connection con = store.getConnection();
        VitalRecordsAttachmentTrash bean = null;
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
     * Looks up one row without its content: only id, vital records id and file name are selected,
     * so this method never sets content. It returns null if no row has the id.
     */
    public VitalRecordsAttachmentTrash findById(Long id, Connection con) throws SQLException {
        VitalRecordsAttachmentTrash bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, vital_records_id, file_name from vital_records_attachment_trash where id=" + id);
                if (rs.next()) {
                    bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                }
            }
        }
        return bean;
    }

    /**
     * Own-connection form of findByFileName; SQL errors from the delegate take the rollback path.
     */
    public List<VitalRecordsAttachmentTrash> findByFileName(String fileName) {
        Connection con = store.getConnection();
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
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
     * Returns every row whose file_name equals the given name, without content. The compared text
     * comes from QueryUtil.quoteIfNonNull, so how a null name is rendered, and whether it matches
     * anything, depends on that helper.
     */
    public List<VitalRecordsAttachmentTrash> findByFileName(String fileName, Connection con) throws SQLException {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        VitalRecordsAttachmentTrash bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, vital_records_id, file_name from vital_records_attachment_trash where file_name=" + QueryUtil.quoteIfNonNull(fileName));
                while (rs.next()) {
                    bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Own-connection form of findByContent; SQL errors from the delegate take the rollback path.
     */
    public List<VitalRecordsAttachmentTrash> findByContent(byte[] content) {
        Connection con = store.getConnection();
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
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
     * Finds rows whose whole content equals the given bytes. The results carry only id, vital
     * records id and file name.
     */
    public List<VitalRecordsAttachmentTrash> findByContent(byte[] content, Connection con) throws SQLException {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        VitalRecordsAttachmentTrash bean = null;
        if (con != null) {
            // the bytes are bound as a parameter; concatenating the array would only insert its identity string
            try (PreparedStatement ps = con.prepareStatement("select id, vital_records_id, file_name from vital_records_attachment_trash where content=?")) {
                ps.setBytes(1, content);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Own-connection form of findByVitalRecordsId; SQL errors from the delegate take the rollback
     * path.
     */
    public List<VitalRecordsAttachmentTrash> findByVitalRecordsId(Long vitalRecordsId) {
        Connection con = store.getConnection();
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        try {
            con.setAutoCommit(false);
            beans = findByVitalRecordsId(vitalRecordsId, con);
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
     * Lists the attachments trashed for one vital record, without content. A null id produces
     * vital_records_id=null, which matches no row under SQL comparison rules, so the list comes
     * back empty.
     */
    public List<VitalRecordsAttachmentTrash> findByVitalRecordsId(Long vitalRecordsId, Connection con)
            throws SQLException {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        VitalRecordsAttachmentTrash bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt
                        .executeQuery("select id, vital_records_id, file_name from vital_records_attachment_trash where vital_records_id="
                                + vitalRecordsId);
                while (rs.next()) {
                    bean = new VitalRecordsAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Own-connection form of count(where, con). A result of -1 means the count could not be read.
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
     * Counts rows that match a caller-written SQL condition placed after where. It returns -1 when
     * con is null or no row comes back, which sets those cases apart from a real count of zero.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment_trash where " + where);
                if (rs.next()) {
                    return rs.getLong(1);
                }
            } catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Own-connection form of count(con), with the same -1 convention.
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
     * Counts every trash row. It returns -1 only when con is null or the query returns no row.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment_trash");
                if (rs.next()) {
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
     * Runs a query-by-example. Each non-null field among the filter's id, file name and vital
     * records id adds one condition, joined by "and" when and is true or by "or" when it is false.
     * Results can be ordered, limited and offset, include content, and produce a "search" audit
     * row with a null row key. filter must be non-null, and and must be non-null whenever two or
     * more fields are set, since it is unboxed only for the second and later conditions. Unlike
     * the wrappers, this method leaves the connection's auto-commit setting unchanged.
     */
    public List<VitalRecordsAttachmentTrash> buildQuery(VitalRecordsAttachmentTrash filter, Long limit, Long offset, Boolean and, String orderBy ) {
        List<VitalRecordsAttachmentTrash> beans = new ArrayList<VitalRecordsAttachmentTrash>();
        String any = "%";
        // first records whether where has been written yet, so the first condition gets where and
        // each later one gets the joiner. For example, id 5 and vital records id 9 with and false
        // give where id = ? or vital_records_id = ?.
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append( "select * from vital_records_attachment_trash");
        if( filter.getId() != null ) {
            if ( first ) {
                query.append( " where " );
                first = false;
            } else if(and){
                query.append(" and " );
            } else {
                query.append(" or " );
            }
            query.append( "id = ?" );
        }
        if( filter.getFileName() != null ) {
            if ( first ) {
                query.append( " where " );
                first = false;
            } else if(and){
                query.append(" and " );
            } else {
                query.append(" or " );
            }
            // The file name is a substring match, because the bound value is wrapped in % below; a
            // filter of report matches any name that contains report.
            query.append( "file_name like ?" );
        }
        if( filter.getVitalRecordsId() != null ) {
            if ( first ) {
                query.append( " where " );
                first = false;
            } else if(and){
                query.append(" and " );
            } else {
                query.append(" or " );
            }
            query.append( "vital_records_id = ?" );
        }
        // orderBy may hold only word characters, whitespace, dots and commas, as in file_name
        // desc, id. Anything else throws IllegalArgumentException before a connection is opened.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if(orderBy != null) {
            query.append(" order by " + orderBy);
        }
        // limit and offset are Long values appended as digits, and a null value leaves out its
        // clause.
        if(limit != null) {
            query.append( " limit " + limit);
        }

        if(offset != null) {
            query.append( " offset " + offset);
        }
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            // Placeholders are bound in the same field order in which they were appended above,
            // with i counting up from 1, so the two sequences of checks must stay in step.
            ps = con.prepareStatement(query.toString());
            int i = 1;
            if( filter.getId() != null ) {
                ps.setObject(i,filter.getId());
                ++i;
            }
            if( filter.getFileName() != null ) {
                // escape LIKE wildcards so the file name is matched literally
                String str = filter.getFileName().replaceAll("%","\\\\%");
                // For the file name a_b%, str becomes a_b\%, data becomes a\_b\%, and the bound
                // value is %a\_b\%%. Only the outer % signs then act as wildcards, for a database
                // that treats backslash as the LIKE escape.
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i, any+data+any);
                ++i;
            }
            if( filter.getVitalRecordsId() != null ) {
                ps.setObject(i,filter.getVitalRecordsId());
                ++i;
            }
            // The return value of executeQuery is not used; getResultSet then fetches the
            // statement's current result set.
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while(rs.next()) {
                VitalRecordsAttachmentTrash  bean = new VitalRecordsAttachmentTrash();                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
                beans.add(bean);
            }
            rs.close();
            // The search is audited only after all rows have been read, with a null row key, since
            // no single row is involved.
            auditInsert(null, con, userId(),"search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // try (con) closes the connection after the statement whether the query succeeded or
            // failed, and a close failure is rethrown unchecked.
            try (con) {
                if( ps != null ) {
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return beans;
    }
}
