/*
 * Reads and writes rows of the removal_mtlb_history table over JDBC, turns each row into a
 * RemovalMtlbHistory bean, and writes entries to audit_log for creates, deletes and searches. Most
 * operations come in pairs. The form without a connection takes one from the store, turns
 * auto-commit off, calls the form that takes a connection, then commits, rolls back on
 * SQLException and closes. The connection-taking form runs the SQL and leaves transaction control
 * to the caller, so several calls can share one transaction. Auditing reads the acting user from
 * the Spring Security context through userId(), and setStore must run before any method that opens
 * its own connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RemovalMtlbHistory;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. Its only instance state is the store field,
 * and every method that opens its own connection reads that field.
 */
@Repository
public class RemovalMtlbHistoryRepository {
    /**
     * Only the connection-taking methods log through this logger. The wrappers that own a
     * connection report their SQLExceptions with printStackTrace instead.
     */
    private static final Logger log = LogManager.getLogger(RemovalMtlbHistoryRepository.class);

    /**
     * Whitelist for orderByClause. The first token of each sort term is lowercased before the
     * lookup, so every entry here must be lowercase. A column not listed cannot be sorted on, even
     * if it exists in the table.
     */
    private static final Set<String> ORDER_BY_COLUMNS = new HashSet<String>(Arrays.asList(
            "hsno", "removal_mtlb_id", "national_id", "removal_type", "notes", "status",
            "requestor_national_id", "requestor_face", "requestor_fingerprint", "requestor_finger_which",
            "requestor_phone", "requestor_email", "batch_id"));

    /**
     * Checks a comma-separated sort spec against the whitelist and rebuilds it. For example,
     * "national_id desc, hsno" becomes "national_id desc, hsno". Any term that is not a listed
     * column, optionally followed by asc or desc, throws IllegalArgumentException, and nothing is
     * returned.
     */
    private static String orderByClause(String orderBy) {
        StringBuilder clause = new StringBuilder();
        // String.split drops trailing empty pieces, so "hsno," is accepted as "hsno". An empty
        // middle piece, as in "hsno,,status", yields an empty token that is not in the whitelist
        // and is rejected.
        for (String part : orderBy.split(",")) {
            // The piece is trimmed first so the whitespace split never produces an empty leading
            // token. "  hsno   DESC " becomes ["hsno", "DESC"].
            String[] tokens = part.trim().split("\\s+");
            // Rejects three cases: more than two tokens (such as "hsno desc nulls"), an unlisted
            // column, and a second token other than asc or desc in any case. An empty orderBy
            // string reaches this check as one empty token and is rejected as well.
            if (tokens.length > 2 || !ORDER_BY_COLUMNS.contains(tokens[0].toLowerCase())
                    || (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc"))) {
                throw new IllegalArgumentException("invalid order by: " + orderBy);
            }
            // Adds a separator only between terms, so the clause never starts or ends with a
            // comma.
            if (clause.length() > 0) {
                clause.append(", ");
            }
            // Rebuilds the term from its tokens with single spaces and keeps the caller's casing.
            // "HSNO Asc" passes the check and is appended as "HSNO Asc".
            clause.append(String.join(" ", tokens));
        }
        return clause.toString();
    }
    
    /**
     * Source of connections for every wrapper method and for buildQuery. It is dereferenced
     * without a null check, so a method that opens its own connection before setStore has run
     * fails with a NullPointerException.
     */
    IStore store;

    public void setStore(IStore store) {
        this.store = store;
    }
    
    public IStore getStore() {
        return this.store;
    }
    
    /**
     * Returns the id of the current user from the thread's security context, or null when no one
     * is authenticated. The audit methods use the null result to skip logging.
     */
    public Long userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // With no authentication in the context, auditing is skipped rather than failing. This
        // lets writes and searches run outside a logged-in request.
        if (authentication == null) {
            return null;
        }
        if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
            return token.getUserId();
        } else {
            // Any authentication type other than BasicAuthenticationToken throws. Because the
            // insert, delete, purge and search paths call userId(), all of them fail under such a
            // token.
            throw new RuntimeException();
        }
    }

    /**
     * Writes one audit_log row tagged with this table's name, the given key, the action label and
     * the current local time. It runs on the caller's connection, so the entry commits or rolls
     * back with the change it records.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        // The guard asks the security context directly instead of testing the userId argument.
        // When a user is present, the argument is what gets stored; callers pass userId() for it,
        // so both come from the same context.
        if (userId() != null) {
            LocalDateTime date = LocalDateTime.now();
            PreparedStatement ps = null;
            // With a null connection the method writes nothing and reports nothing.
            if (con != null) {
                try {
                    ps = con.prepareStatement(
                            "insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                    ps.setObject(1, userId);
                    ps.setObject(2, actionType);
                    // The timestamp is taken when the entry is written, not when the change it
                    // records was made.
                    ps.setObject(3, date);
                    ps.setObject(4, "removal_mtlb_history");
                    // row_pk may be null; buildQuery passes null for its search entries, since a
                    // search has no single row.
                    ps.setObject(5, row_pk);
                    ps.execute();
                } catch (SQLException e) {
                    log.error("insert failed", e);
                    // Any failure is rethrown unchecked, which lets the caller's transaction roll
                    // back the change being audited when the caller handles it.
                    throw new RuntimeException(e);
                } finally {
                    if (ps != null) {
                        try {
                            // A close failure also throws from the finally block. In Java that
                            // exception replaces any exception already propagating from the try
                            // block.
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
     * Inserts the bean in its own transaction. The row and its "create" audit entry are committed
     * together, or neither is.
     */
    public void insert(RemovalMtlbHistory bean) {
        Connection con = this.store.getConnection();
        try {
            // Turning auto-commit off makes the insert and the audit insert inside insert(bean,
            // con) one unit that commit() ends.
            con.setAutoCommit(false);
            insert(bean, con);
            con.commit();
        } catch (SQLException e) {
            // Only SQLException reaches this branch. The RuntimeExceptions thrown by insert(bean,
            // con) skip the rollback, and the finally block closes the connection directly.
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
     * Inserts one row on the caller's connection and then writes a "create" audit entry. If hsno
     * is null, the database assigns the key and it is copied back into the bean; otherwise the
     * bean's own hsno is stored.
     */
    public void insert(RemovalMtlbHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                // The branch depends on whether the caller supplied a key. A bean with hsno null
                // takes the first statement; one with hsno 42 takes the second and keeps 42.
                if(bean.getHsno() == null) {
                // The RETURNING clause makes the insert produce a one-row result set holding the
                // new hsno. That result set is read back after execute.
                ps = con.prepareStatement("insert into removal_mtlb_history (national_id, requestor_phone, requestor_national_id, " +
                "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status, requestor_face, requestor_fingerprint) values (?,?," +
                "?,?,?,?,?,?,?,?,?) RETURNING hsno");
                    // Parameter positions follow the column list in the SQL text above. Reordering
                    // either one without the other shifts every value into the wrong column.
                    ps.setObject(1, bean.getNationalId());
                    ps.setObject(2, bean.getRequestorPhone());
                    ps.setObject(3, bean.getRequestorNationalId());
                    ps.setObject(4, bean.getRequestorFingerWhich());
                    ps.setObject(5, bean.getRemovalMtlbId());
                    ps.setObject(6, bean.getNotes());
                    ps.setObject(7, bean.getRequestorEmail());
                    ps.setObject(8, bean.getRemovalType());
                    ps.setObject(9, bean.getStatus());
                    ps.setObject(10, bean.getRequestorFace());
                    ps.setObject(11, bean.getRequestorFingerprint());
                } else {
                    // With an explicit key, hsno takes parameter 1, and every other column moves
                    // one position later than in the branch above.
                    ps = con.prepareStatement("insert into removal_mtlb_history (hsno, national_id, requestor_phone, requestor_national_id, " +
                            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status, requestor_face, requestor_fingerprint) values (?,?,?,?,?," +
                            "?,?,?,?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getNationalId());
                    ps.setObject(3, bean.getRequestorPhone());
                    ps.setObject(4, bean.getRequestorNationalId());
                    ps.setObject(5, bean.getRequestorFingerWhich());
                    ps.setObject(6, bean.getRemovalMtlbId());
                    ps.setObject(7, bean.getNotes());
                    ps.setObject(8, bean.getRequestorEmail());
                    ps.setObject(9, bean.getRemovalType());
                    ps.setObject(10, bean.getStatus());
                    ps.setObject(11, bean.getRequestorFace());
                    ps.setObject(12, bean.getRequestorFingerprint());
                }
                // execute is used instead of executeUpdate because the RETURNING branch yields a
                // result set, while the explicit-key branch yields only an update count.
                ps.execute();
                // For the explicit-key branch this result set is null under JDBC rules. The next
                // condition tests hsno first, so rs is never dereferenced in that case.
                ResultSet rs = ps.getResultSet();   
                if(bean.getHsno() == null && rs.next() ) {
                    // The generated key is written into the caller's bean, so the caller can read
                    // it after the call. For example, if the database assigns 57, bean.getHsno()
                    // returns 57 afterwards.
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
            // The audit entry is written after the statement is closed, on the same connection. It
            // needs hsno to be non-null by now, either supplied by the caller or set from the
            // RETURNING row.
            auditInsert(bean.getHsno().longValue(), con, userId(), "create");
        }
    }
    
    /**
     * Same transaction wrapper as insert(bean), delegating to insertWithBlobs(bean, con).
     */
    public void insertWithBlobs(RemovalMtlbHistory bean) {
        Connection con = this.store.getConnection();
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
     * Runs the same two statements and bindings as insert(bean, con). The requestor_face and
     * requestor_fingerprint byte arrays are bound in both, and a "create" audit entry follows the
     * insert.
     */
    public void insertWithBlobs(RemovalMtlbHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if(bean.getHsno() == null) {
                ps = con.prepareStatement("insert into removal_mtlb_history (national_id, requestor_phone, requestor_national_id, " +
                "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status, requestor_face, requestor_fingerprint) values (?,?," +
                "?,?,?,?,?,?,?,?,?) RETURNING hsno");
                    ps.setObject(1, bean.getNationalId());
                    ps.setObject(2, bean.getRequestorPhone());
                    ps.setObject(3, bean.getRequestorNationalId());
                    ps.setObject(4, bean.getRequestorFingerWhich());
                    ps.setObject(5, bean.getRemovalMtlbId());
                    ps.setObject(6, bean.getNotes());
                    ps.setObject(7, bean.getRequestorEmail());
                    ps.setObject(8, bean.getRemovalType());
                    ps.setObject(9, bean.getStatus());
                    ps.setObject(10, bean.getRequestorFace());
                    ps.setObject(11, bean.getRequestorFingerprint());
                } else {
                    ps = con.prepareStatement("insert into removal_mtlb_history (hsno, national_id, requestor_phone, requestor_national_id, " +
                            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status, requestor_face, requestor_fingerprint) values (?,?,?,?,?," +
                            "?,?,?,?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getNationalId());
                    ps.setObject(3, bean.getRequestorPhone());
                    ps.setObject(4, bean.getRequestorNationalId());
                    ps.setObject(5, bean.getRequestorFingerWhich());
                    ps.setObject(6, bean.getRemovalMtlbId());
                    ps.setObject(7, bean.getNotes());
                    ps.setObject(8, bean.getRequestorEmail());
                    ps.setObject(9, bean.getRemovalType());
                    ps.setObject(10, bean.getStatus());
                    ps.setObject(11, bean.getRequestorFace());
                    ps.setObject(12, bean.getRequestorFingerprint());
                }
                ps.execute();
                ResultSet rs = ps.getResultSet();   
                if(bean.getHsno() == null && rs.next() ) {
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
            auditInsert(bean.getHsno().longValue(), con, userId(), "create");
        }
    }
    
    /**
     * Wraps save(bean, con) in its own transaction, with the same commit, rollback and close steps
     * as the other wrappers.
     */
    public void save(RemovalMtlbHistory bean) {
        Connection con = this.store.getConnection();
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
     * Delegates straight to insert, so every save writes a new row and a "create" audit entry; no
     * update statement is issued. The declared SQLException is never thrown here, because insert
     * wraps its errors unchecked.
     */
    public void save(RemovalMtlbHistory bean, Connection con) throws SQLException {
        insert(bean, con);
    }
    
    /**
     * Deletes the bean's row in its own transaction. The audit entry is written inside
     * delete(bean, con), so the move to the trash tables and its audit commit together.
     */
    public void delete(RemovalMtlbHistory bean) {
        Connection con = this.store.getConnection();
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
     * Uses the bean only for its hsno. The soft delete runs first and the "delete" audit entry
     * second, both on the caller's connection.
     */
    public void delete(RemovalMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }
    
    /**
     * Deletes by key in its own transaction and audits the delete before committing, so a failed
     * commit or rollback leaves neither the delete nor its audit entry. id must be non-null,
     * because longValue() is called on it.
     */
    public void deleteById(Long id) {
        Connection con = this.store.getConnection();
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
     * Moves one history row and its attachments into the trash tables and then removes them from
     * the live tables, all on the caller's connection. It writes no audit entry itself; the
     * callers above do that.
     */
    public void deleteById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // Copies the ten scalar columns into the trash table. requestor_face and
                // requestor_fingerprint are not in the list, so they are not carried over.
                stmt.executeUpdate("insert into removal_mtlb_history_trash "
                + "(hsno, national_id, requestor_phone, requestor_national_id, requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status)"
                        + " select hsno, national_id, requestor_phone, requestor_national_id, requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status "
                        + "from removal_mtlb_history where hsno=" + id);
                // The select * copy depends on the attachment trash table having the same columns,
                // in the same order, as removal_mtlb_history_attachment.
                stmt.executeUpdate("insert into removal_mtlb_history_attachment_trash "
                        + "select * from removal_mtlb_history_attachment where hsno=" + id);
                // Both copies must run before the deletes, because they select the very rows the
                // deletes remove. Swapping the order would leave nothing to copy.
                stmt.executeUpdate("delete from removal_mtlb_history_attachment where hsno=" + id);
                stmt.executeUpdate("delete from removal_mtlb_history where hsno=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Permanently removes the bean's row on the caller's connection. Unlike purgeById(Long), it
     * writes no audit entry.
     */
    public void purge(RemovalMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        purgeById(id , con);
    }
    
    /**
     * Permanent delete in its own transaction, followed by a "permanent delete" audit entry before
     * commit. id must be non-null because of longValue().
     */
    public void purgeById(Long id) {
        Connection con = this.store.getConnection();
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
     * Hard-deletes the live row and the matching attachment trash rows without copying anything
     * anywhere. The two statements share the caller's transaction.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from removal_mtlb_history where hsno=" + id);
                // This statement selects attachment trash rows by the removal_mtlb_history_id
                // column, whereas deleteById copied them in by an hsno match.
                stmt.executeUpdate("delete from removal_mtlb_history_attachment_trash where removal_mtlb_history_id= " + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Runs one batch read in its own transaction and returns a list that is never null.
     */
    public List<RemovalMtlbHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RemovalMtlbHistory> beans = null;
        Connection con = this.store.getConnection();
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
        // batchedQuery(…, con) already returns a non-null list, so this fallback only matters if
        // that changes.
        if (beans != null){
            return beans;
        } else {
            return new ArrayList<RemovalMtlbHistory>();
        }
    }
    
    /**
     * Returns the rows whose batch_id falls in the half-open range [offset, offset + batchSize),
     * optionally narrowed by an extra SQL condition. It maps every column, including both byte
     * arrays.
     */
    public List<RemovalMtlbHistory> batchedQuery(long offset, String query, long batchSize, Connection con)
            throws RuntimeException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        if (con != null) {
            try {
                String sqlQuery;
                if (query == null) {
                    // For example, offset 100 and batchSize 50 give "batch_id>=100 and
                    // batch_id<150", so consecutive calls with offsets 100 and 150 never return
                    // the same row twice.
                    sqlQuery = "select * from removal_mtlb_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
                }
                else
                {
                    // The extra condition is joined with " and " exactly as given. For instance,
                    // "status=1" yields "... batch_id<150 and status=1", so it must be a complete
                    // SQL boolean expression.
                    sqlQuery = "select * from removal_mtlb_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
                }
                try (Statement stmt = con.createStatement()) {
                // The result set is not closed explicitly. Under JDBC, closing the statement at
                // the end of the try block also closes its result set.
                ResultSet rs = stmt.executeQuery(sqlQuery);
                while (rs.next()) {
                    RemovalMtlbHistory bean = new RemovalMtlbHistory();
                    // hsno is read with getLong, which returns 0 for SQL NULL. The nullable
                    // numeric columns below go through getObject and a cast so that NULL stays
                    // null, and the casts expect the driver to return Long or Integer for those
                    // columns.
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setRemovalType((Integer) rs.getObject("removal_type"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                    bean.setRequestorFace(rs.getBytes("requestor_face"));
                    bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
                    bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                    bean.setRequestorPhone(rs.getString("requestor_phone"));
                    bean.setRequestorEmail(rs.getString("requestor_email"));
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
     * Runs find(where, con) in its own transaction and returns its list, which is empty when
     * nothing matches.
     */
    public List<RemovalMtlbHistory> find(String where) {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        Connection con = this.store.getConnection();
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
     * Returns every row that satisfies a caller-supplied SQL condition, with all columns mapped,
     * including both byte arrays. where must be a non-empty condition; an empty string leaves a
     * bare "where" and the statement fails.
     */
    public List<RemovalMtlbHistory> find(String where, Connection con) {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The condition text is placed after "where" unchanged. For example, "status=2 and
                // removal_type=1" selects rows where both hold.
                ResultSet rs = stmt.executeQuery("select * from removal_mtlb_history where " + where);
                while (rs.next()) {
                    RemovalMtlbHistory bean = new RemovalMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setRequestorPhone(rs.getString("requestor_phone"));
                    bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                    bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setRequestorEmail(rs.getString("requestor_email"));
                    bean.setRemovalType((Integer) rs.getObject("removal_type"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setRequestorFace(rs.getBytes("requestor_face"));
                    bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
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
     * Loads the whole table in its own transaction. The size of the list grows with the table, and
     * every row carries its byte arrays.
     */
    public List<RemovalMtlbHistory> findAll() {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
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
     * Reads every row with all columns, including both byte arrays, through a parameterless
     * prepared statement. A null connection yields an empty list.
     */
    public List<RemovalMtlbHistory> findAll(Connection con) {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from removal_mtlb_history");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    RemovalMtlbHistory bean = new RemovalMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setRemovalType((Integer) rs.getObject("removal_type"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                    bean.setRequestorFace(rs.getBytes("requestor_face"));
                    bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
                    bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                    bean.setRequestorPhone(rs.getString("requestor_phone"));
                    bean.setRequestorEmail(rs.getString("requestor_email"));
                    beans.add(bean);
                }
                // The result set is closed here on success. The statement is closed in the finally
                // block whether or not the loop succeeded.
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
     * Loads one row by key, byte arrays included, in its own transaction. Returns null when no row
     * has that key.
     */
    public RemovalMtlbHistory findBlobByHsno(Long hsno) {
        Connection con = this.store.getConnection();
        RemovalMtlbHistory bean = null;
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
     * Selects all columns, so requestor_face and requestor_fingerprint are filled, unlike
     * findByHsno. A null hsno produces "hsno=null", which matches no row under SQL comparison
     * rules, so the result is null. SQLException propagates unwrapped.
     */
    public RemovalMtlbHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
        RemovalMtlbHistory bean = null;
        if (con != null) {
            {
                try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from removal_mtlb_history where hsno=" + hsno);
                // Reads at most the first row. With hsno as the key there is at most one row
                // anyway.
                if (rs.next()) {
                    bean = new RemovalMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setRemovalType((Integer) rs.getObject("removal_type"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                    bean.setRequestorFace(rs.getBytes("requestor_face"));
                    bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
                    bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                    bean.setRequestorPhone(rs.getString("requestor_phone"));
                    bean.setRequestorEmail(rs.getString("requestor_email"));
                }
                }
            }
        }
        return bean;
    }
    
    /**
     * Loads one row by key without its byte arrays, in its own transaction.
     */
    public RemovalMtlbHistory findByHsno(Long hsno) {
        Connection con = this.store.getConnection();
        RemovalMtlbHistory bean = null;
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
     * Same lookup as findBlobByHsno, but the select list leaves out requestor_face and
     * requestor_fingerprint, so those bean fields keep whatever a new RemovalMtlbHistory holds.
     * Use findBlobByHsno when they are needed.
     */
    public RemovalMtlbHistory findByHsno(Long hsno, Connection con) throws SQLException {
        RemovalMtlbHistory bean = null;
        if (con != null) {
            {
                try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
                "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where hsno="+ hsno);
                if (rs.next()) {
                    bean = new RemovalMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setRemovalType((Integer) rs.getObject("removal_type"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                    bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                    bean.setRequestorPhone(rs.getString("requestor_phone"));
                    bean.setRequestorEmail(rs.getString("requestor_email"));
                }
                }
            }
        }
        return bean;
    }
    
    /**
     * Runs findByRemovalMtlbId(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRemovalMtlbId(Long removalMtlbId) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRemovalMtlbId(removalMtlbId, con);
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
     * Returns every row with the given removal_mtlb_id, without the byte-array columns. A null id
     * produces "removal_mtlb_id=null", which matches nothing, so the list is empty.
     */
    public List<RemovalMtlbHistory> findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        // The bean variable is reused only as a name. Each loop pass assigns a new object, so the
        // list entries are distinct.
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where removal_mtlb_id=" + removalMtlbId); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByNationalId(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByNationalId(String nationalId) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByNationalId(nationalId, con);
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
     * Exact-match lookup on national_id, without the byte-array columns. The value is passed
     * through QueryUtil.quoteIfNonNull before it is joined into the SQL text.
     */
    public List<RemovalMtlbHistory> findByNationalId(String nationalId, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "national_id=" + QueryUtil.quoteIfNonNull(nationalId)); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRemovalType(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRemovalType(Integer removalType) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRemovalType(removalType, con);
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
     * Exact-match lookup on removal_type. The Integer is joined into the SQL as its decimal text,
     * and null becomes "removal_type=null", which matches no rows.
     */
    public List<RemovalMtlbHistory> findByRemovalType(Integer removalType, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "removal_type=" + removalType); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByNotes(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByNotes(String notes) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByNotes(notes, con);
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
     * Matches notes by equality, not by the substring "like" that buildQuery uses. "abc" does not
     * find a note that reads "xabcx".
     */
    public List<RemovalMtlbHistory> findByNotes(String notes, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "notes=" + QueryUtil.quoteIfNonNull(notes)); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByStatus(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByStatus(Integer status) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByStatus(status, con);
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
     * Exact-match lookup on status, without the byte-array columns. A null status yields
     * "status=null" and an empty list.
     */
    public List<RemovalMtlbHistory> findByStatus(Integer status, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "status=" + status); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRequestorNationalId(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorNationalId(String requestorNationalId) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorNationalId(requestorNationalId, con);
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
     * Exact-match lookup on requestor_national_id, with the value passed through
     * QueryUtil.quoteIfNonNull like the other string lookups.
     */
    public List<RemovalMtlbHistory> findByRequestorNationalId(String requestorNationalId, Connection con)
            throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_national_id=" + QueryUtil.quoteIfNonNull(requestorNationalId)); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    /**
     * Runs findByRequestorFace(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorFace(byte[] requestorFace) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorFace(requestorFace, con);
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
     * Finds rows whose stored face bytes equal the given array. The byte-array columns are not
     * selected, so the returned beans do not carry the face data used for the match.
     */
    public List<RemovalMtlbHistory> findByRequestorFace(byte[] requestorFace, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            // binary values are bound as a parameter; concatenating a byte[] would only append its identity string
            try (PreparedStatement stmt = con.prepareStatement("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_face=?")) {
            // A null array binds SQL NULL, and "requestor_face = NULL" is never true, so the list
            // comes back empty.
            stmt.setBytes(1, requestorFace);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRequestorFingerprint(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorFingerprint(byte[] requestorFingerprint) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorFingerprint(requestorFingerprint, con);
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
     * Byte-for-byte equality on requestor_fingerprint, bound as a parameter the same way as the
     * face lookup. The returned beans leave out both byte arrays.
     */
    public List<RemovalMtlbHistory> findByRequestorFingerprint(byte[] requestorFingerprint, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_fingerprint=?")) {
            stmt.setBytes(1, requestorFingerprint);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRequestorFingerWhich(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorFingerWhich(Integer requestorFingerWhich) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorFingerWhich(requestorFingerWhich, con);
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
     * Exact-match lookup on requestor_finger_which. The Integer is joined as decimal text, and
     * null matches nothing.
     */
    public List<RemovalMtlbHistory> findByRequestorFingerWhich(Integer requestorFingerWhich, Connection con)
            throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_finger_which=" + requestorFingerWhich); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRequestorPhone(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorPhone(String requestorPhone) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorPhone(requestorPhone, con);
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
     * Exact-match lookup on requestor_phone, with the value passed through
     * QueryUtil.quoteIfNonNull.
     */
    public List<RemovalMtlbHistory> findByRequestorPhone(String requestorPhone, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_phone=" + QueryUtil.quoteIfNonNull(requestorPhone)); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Runs findByRequestorEmail(…, con) in its own transaction.
     */
    public List<RemovalMtlbHistory> findByRequestorEmail(String requestorEmail) {
        Connection con = this.store.getConnection();
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByRequestorEmail(requestorEmail, con);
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
     * Exact-match lookup on requestor_email, with the value passed through
     * QueryUtil.quoteIfNonNull.
     */
    public List<RemovalMtlbHistory> findByRequestorEmail(String requestorEmail, Connection con) throws SQLException {
        List<RemovalMtlbHistory> beans = new ArrayList<RemovalMtlbHistory>();
        RemovalMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, national_id, requestor_phone, requestor_national_id, " +
            "requestor_finger_which, removal_mtlb_id, notes, requestor_email, removal_type, status from removal_mtlb_history where " + "requestor_email=" + QueryUtil.quoteIfNonNull(requestorEmail)); 
            while (rs.next()) {
                bean = new RemovalMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            }
        }
        return beans;
    }
    
    /**
     * Counts matching rows in its own transaction. It starts at -1 and returns whatever
     * count(where, con) yields.
     */
    public long count(String where) {
        Connection con = this.store.getConnection();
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
     * Counts rows that satisfy a caller-supplied condition, which, as in find, must be non-empty
     * SQL. "select count(*)" always returns one row, so -1 comes back only when the connection is
     * null.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_history where " + where);
                if (rs.next()) {
                    return rs.getLong(1);
                }
            } catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            }
        }
        // -1 marks that no query ran. A real count is never negative, so callers can tell the two
        // apart.
        return -1;
    }
    
    /**
     * Counts the whole table in its own transaction.
     */
    public long count() {
        long c = -1;
        Connection con = this.store.getConnection();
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
     * Same as count(where, con) without a condition. It returns -1 only for a null connection.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_history");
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
     * Lists a history row's attachments in its own transaction.
     */
    public HashMap<Long, String> getAttachmentsList(Long id) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        Connection con = this.store.getConnection();
        try {
            con.setAutoCommit(false);
            attachments = getAttachmentsList(id, con);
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
        return attachments;
    }

    /**
     * Maps each attachment id to its file name for the attachments whose hsno equals id. A null id
     * or a null connection gives an empty map, and a repeated attachment id would keep only the
     * last file name read.
     */
    public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        try {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name from removal_mtlb_history_attachment where hsno=" + id);
                while (rs.next()) {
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
     * Builds a filtered, sorted and paged search from the non-null fields of filter, runs it on a
     * fresh connection, and writes a "search" audit entry. The byte-array fields of filter are
     * ignored. A filter with every other field null selects the whole table.
     */
    public List<RemovalMtlbHistory> buildQuery(RemovalMtlbHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<RemovalMtlbHistory> beans = new ArrayList<>();
        // Wraps text filters on both sides, so each string field matches as a substring.
        String any = "%";
        // Decides whether the next condition is preceded by " where " or by the and/or connector.
        // Only the first non-null field gets " where ".
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from removal_mtlb_history");
        // Every field block follows the same pattern: it adds one condition with a ? placeholder.
        // The binding loop further down must test the same fields in the same order so that the
        // placeholders and values line up.
        if (filter.getHsno() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("hsno = ?");
        }
        if (filter.getRemovalMtlbId() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("removal_mtlb_id = ?");
        }
        if (filter.getNationalId() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            // String fields use like with a wrapped value. For example, nationalId "12_3" is bound
            // as "%12\_3%", which matches any national_id containing the text 12_3.
            query.append("national_id like ?");
        }
        if (filter.getRemovalType() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("removal_type = ?");
        }
        if (filter.getNotes() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("notes like ?");
        }
        if (filter.getStatus() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("status = ?");
        }
        if (filter.getRequestorNationalId() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("requestor_national_id like ?");
        }
        if (filter.getRequestorFingerWhich() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("requestor_finger_which = ?");
        }
        if (filter.getRequestorPhone() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("requestor_phone like ?");
        }
        if (filter.getRequestorEmail() != null) {
            if (first){
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("requestor_email like ?");
        }
        
        // The sort spec goes through orderByClause, so an unlisted column or a bad direction
        // throws IllegalArgumentException before any connection is opened.
        if (orderBy!= null) {
            query.append(" order by " + orderByClause(orderBy));
        }
        if (limit != null){
            // limit and offset are appended after order by, as SQL grammar requires. For example,
            // limit 20 and offset 40 give " limit 20 offset 40", which is the third page of 20
            // rows.
            query.append(" limit " + limit);
        }
        if (offset != null){
            query.append(" offset " + offset);
        }
       
        // Auto-commit is left as the store supplies it, unlike the other wrappers. The search and
        // its audit entry are not grouped in an explicit transaction here.
        Connection con = this.store.getConnection();
        PreparedStatement ps = null; 
        try {
            ps = con.prepareStatement(query.toString());
            // JDBC parameter indexes start at 1. i advances only for non-null fields, so it always
            // equals the index of the next ? added above.
            int i = 1;
            if (filter.getHsno() != null) {
                ps.setObject(i, filter.getHsno());
                i++;
            }
            if (filter.getRemovalMtlbId() != null) {
                ps.setObject(i, filter.getRemovalMtlbId());
                i++;
            }
            if(filter.getNationalId() != null){
                    // Escapes like wildcards so they match literally. The replacement string puts
                    // one backslash before each % or _, turning "5%" into "5\%".
                    String str = filter.getNationalId().replaceAll("%", "\\\\%");
                    String data = str.replaceAll("_", "\\\\_");
                    ps.setObject(i, any + data + any);
                    i++;
            }
            if (filter.getRemovalType() != null) {
                ps.setObject(i, filter.getRemovalType());
                i++;
            }
			
            if(filter.getNotes() != null){
                String str = filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i++;
            }
			
            if(filter.getRequestorNationalId() != null){
                    String str = filter.getRequestorNationalId().replaceAll("%", "\\\\%");
                    String data = str.replaceAll("_", "\\\\_");
                    ps.setObject(i, any + data + any);
                    i++;
            }
            if (filter.getRequestorFingerWhich() != null) {
                ps.setObject(i, filter.getRequestorFingerWhich());
                i++;
            }
			
            if(filter.getRequestorPhone() != null){
                    String str = filter.getRequestorPhone().replaceAll("%", "\\\\%");
                    String data = str.replaceAll("_", "\\\\_");
                    ps.setObject(i, any + data + any);
                    i++;
            }
			
            if(filter.getRequestorEmail() != null){
                    String str = filter.getRequestorEmail().replaceAll("%", "\\\\%");
                    String data = str.replaceAll("_", "\\\\_");
                    ps.setObject(i, any + data + any);
                    i++;
            }
			
            // The rows are read through getResultSet after executeQuery; both give access to the
            // same result of this statement.
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while(rs.next()){
                RemovalMtlbHistory bean = new RemovalMtlbHistory();
                // Maps every column, including both byte arrays, because the query selects all
                // columns.
                bean.setHsno(rs.getLong("hsno"));
                bean.setRemovalMtlbId((Long) rs.getObject("removal_mtlb_id"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setRemovalType((Integer) rs.getObject("removal_type"));
                bean.setNotes(rs.getString("notes"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setRequestorNationalId(rs.getString("requestor_national_id"));
                bean.setRequestorFace(rs.getBytes("requestor_face"));
                bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
                bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
                bean.setRequestorPhone(rs.getString("requestor_phone"));
                bean.setRequestorEmail(rs.getString("requestor_email"));
                beans.add(bean);
            }
            rs.close();
            // The search is audited with a null row key, since it has no single row. The entry is
            // written only after the rows have been read.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // try-with-resources on the existing connection closes it after the statement, on
            // success and on failure. Any error from either close is rethrown unchecked.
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
