/*
 * Reads and writes rows of the administrative_update_mtlb_history table over plain JDBC, together
 * with its attachment and trash tables, and records create, delete, permanent-delete and search
 * actions in audit_log. Most operations come in pairs. A public wrapper takes a connection from
 * the shared store, turns auto-commit off, calls the overload that takes a Connection, then
 * commits, rolls back on SQLException and closes the connection. The Connection overloads can
 * instead be combined by a caller inside its own transaction. Audit rows are written on the same
 * connection as the change they describe, so they commit or roll back with it, and the user id
 * comes from the Spring Security context of the calling thread.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbHistory;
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
import java.util.Locale;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. Nothing here injects the store, so it must be
 * supplied through setStore before any database method runs, because every wrapper and buildQuery
 * call store.getConnection() directly.
 */
@Repository
public class AdministrativeUpdateMtlbHistoryRepository {
    private static final Logger log = LogManager.getLogger(AdministrativeUpdateMtlbHistoryRepository.class);

    /**
     * Whitelist of column names that buildQuery accepts in an order-by clause. Entries are
     * lowercase, and isValidOrderBy lowercases each column token with Locale.ROOT before the
     * lookup, so "HSNO" and "hsno" both match.
     */
    private static final Set<String> ORDER_BY_COLUMNS = new HashSet<>(Arrays.asList(
            "hsno", "status", "national_id", "administrative_update_mtlb_id", "address", "jobtitle", "batch_id"));

    /**
     * Accepts a comma-separated list of terms, each a whitelisted column optionally followed by
     * asc or desc in any case. For example "status desc, hsno" passes, "hsno asc nulls" fails
     * because it has three tokens, and "jobtitle descending" fails on the direction word.
     */
    private static boolean isValidOrderBy(String orderBy) {
        // The -1 limit keeps trailing pieces, so a trailing comma as in "hsno," leaves a final
        // term with no column name, which fails the whitelist check instead of being silently
        // dropped.
        for (String part : orderBy.split(",", -1)) {
            // Trimming first stops blanks after a comma from producing a leading empty token, and
            // runs of spaces or tabs between column and direction count as one separator.
            String[] tokens = part.trim().split("\\s+");
            if (tokens.length > 2 || !ORDER_BY_COLUMNS.contains(tokens[0].toLowerCase(Locale.ROOT)))
                return false;
            if (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc"))
                return false;
        }
        return true;
    }

    /**
     * Source of JDBC connections for every wrapper method and for buildQuery. It is
     * package-private, set through setStore, and must be set before first use.
     */
    IStore store;

    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return this.store;
    }

    /**
     * Returns the user id of the current thread's authentication: null when the security context
     * holds none, the token's id for a BasicAuthenticationToken, and an unchecked RuntimeException
     * for any other Authentication type. Because auditInsert and the audited operations call this,
     * a request authenticated by another mechanism makes those operations throw.
     */
    public Long userId() {
        Authentication authentication;
        BasicAuthenticationToken token;
        Long userId = null;

        authentication = SecurityContextHolder.getContext().getAuthentication();
        // A request with no authentication yields null, which auditInsert treats as a signal to
        // skip auditing.
        if(authentication==null)
            return null;

        if (authentication instanceof BasicAuthenticationToken) {
            token = (BasicAuthenticationToken) authentication;
            userId = token.getUserId();
        } else {
            throw new RuntimeException();
        }

        return userId;
    }

    /**
     * Writes one audit_log row with the given user, action and current local time, naming this
     * table and the row key. It does nothing when userId() finds no authentication, even if a
     * non-null userId argument was passed, and does nothing when con is null. The statement runs
     * on the caller's connection without committing, so the row lives or dies with the caller's
     * transaction. A failed insert is rethrown unchecked.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if (userId() == null)
            return;

        LocalDateTime date;
        PreparedStatement ps = null;
        // LocalDateTime.now() reads the JVM's default clock and zone, so the stored time carries
        // no offset.
        date = LocalDateTime.now();

        if (con != null) {
            try {
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                ps.setObject(1, userId);
                ps.setObject(2, actionType);
                ps.setObject(3, date);
                ps.setObject(4, "administrative_update_mtlb_history");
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
     * Standalone insert in its own transaction, committing the row and its "create" audit entry
     * together. SQLExceptions raised inside insert(bean, con) arrive here already wrapped as
     * RuntimeException, so they bypass the rollback branch and only the finally block's close
     * runs.
     */
    public void insert(AdministrativeUpdateMtlbHistory bean) {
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
        }    }

    /**
     * Inserts the bean, then audits it as "create" on the same connection. With a null hsno the
     * database assigns the key, and RETURNING hsno hands it back so it can be copied into the bean
     * for callers to see. With a non-null hsno that value is written as given. A null connection
     * makes the call do nothing.
     */
    public void insert(AdministrativeUpdateMtlbHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getHsno() == null) {
                    ps = con.prepareStatement("insert into administrative_update_mtlb_history (status, national_id, administrative_update_mtlb_id, address, jobtitle) values (?,?,?,?,?) RETURNING hsno");
                    ps.setObject(1, bean.getStatus());
                    ps.setObject(2, bean.getNationalId());
                    ps.setObject(3, bean.getAdministrativeUpdateMtlbId());
                    ps.setObject(4, bean.getAddress());
                    ps.setObject(5, bean.getJobtitle());
                } else {
                    ps = con.prepareStatement("insert into administrative_update_mtlb_history (hsno, status, national_id, administrative_update_mtlb_id, address, jobtitle) values (?,?,?,?,?,?)");
                    ps.setObject(1, bean.getHsno());
                    ps.setObject(2, bean.getStatus());
                    ps.setObject(3, bean.getNationalId());
                    ps.setObject(4, bean.getAdministrativeUpdateMtlbId());
                    ps.setObject(5, bean.getAddress());
                    ps.setObject(6, bean.getJobtitle());
                }
                ps.execute();
                // Only the RETURNING branch produces a result set; the explicit-key branch never
                // reads rs because the hsno check below guards it.
                ResultSet rs = ps.getResultSet();
                if (bean.getHsno() == null)
                    if (rs.next()) {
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
            // Runs after the statement is closed and the key is known, so the audit row carries
            // the stored hsno.
            auditInsert((long) bean.getHsno(), con, userId(), "create");
        }
    }

    /**
     * save always inserts, because the Connection overload delegates straight to insert. Saving a
     * bean whose hsno is already set attempts another insert with that key rather than an update.
     */
    public void save(AdministrativeUpdateMtlbHistory bean) {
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
     * Declares SQLException, but insert wraps every SQL error in a RuntimeException, so failures
     * leave this method unchecked.
     */
    public void save(AdministrativeUpdateMtlbHistory bean, Connection con) throws SQLException {
        insert(bean, con);
    }

    /**
     * Removes the bean's row through delete(bean, con) inside one transaction, so the trash copy,
     * both deletes and the audit entry commit together.
     */
    public void delete(AdministrativeUpdateMtlbHistory bean) {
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
     * Soft-deletes by the bean's hsno and then records a "delete" audit row. Unlike deleteById(id,
     * con), this overload audits, so callers composing their own transaction can choose whichever
     * they need.
     */
    public void delete(AdministrativeUpdateMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * Standalone soft delete by key; the trash copies, deletes and the "delete" audit row share
     * one transaction. A null id is rendered into the SQL as hsno=null, which matches no rows, and
     * it then fails with a NullPointerException when unboxed for the audit call.
     */
    public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id, con);
            Long pk = (long) id;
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
     * Soft delete: the row and its attachments are copied into the matching _trash tables and then
     * removed from the live tables. All four statements run on the caller's connection, and this
     * overload writes no audit entry of its own. The id is concatenated into each statement.
     */
    public void deleteById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // copy the row and its attachments to the trash tables before deleting them
                stmt.executeUpdate("insert into administrative_update_mtlb_history_trash (hsno, status, national_id, administrative_update_mtlb_id, address, jobtitle) select hsno, status, national_id, administrative_update_mtlb_id, address, jobtitle from administrative_update_mtlb_history where hsno=" + id);
                stmt.executeUpdate("insert into administrative_update_mtlb_history_attachment_trash select * from administrative_update_mtlb_history_attachment where hsno=" + id);
                // Attachments are deleted before their parent row, so no attachment row is left
                // referring to an hsno that is already gone.
                stmt.executeUpdate("delete from administrative_update_mtlb_history_attachment where hsno=" + id);
                stmt.executeUpdate("delete from administrative_update_mtlb_history where hsno=" + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Permanent delete by the bean's hsno on the caller's connection. It writes no audit row,
     * unlike purgeById(id), which adds a "permanent delete" entry.
     */
    public void purge(AdministrativeUpdateMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        purgeById(id, con);
    }

    /**
     * Standalone permanent delete in one transaction; the "permanent delete" audit row commits
     * with it.
     */
    public void purgeById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id, con);
            Long pk = (long) id;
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
     * Hard delete: removes the live row and the attachment trash rows tied to the id without
     * copying anything into a trash table first.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from administrative_update_mtlb_history where hsno=" + id);
                stmt.executeUpdate("delete from administrative_update_mtlb_history_attachment_trash where administrative_update_mtlb_history_id= " + id);
            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Loads one batch in its own transaction and always returns a list, falling back to an empty
     * one when nothing was assigned.
     */
    public List<AdministrativeUpdateMtlbHistory> batchedQuery(long offset, String query, long batchSize)
            throws RuntimeException {
        List<AdministrativeUpdateMtlbHistory> beans = null;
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
            return new ArrayList<AdministrativeUpdateMtlbHistory>();
    }

    /**
     * Selects rows whose batch_id lies in the half-open range [offset, offset + batchSize),
     * optionally narrowed by a raw SQL condition. For example, offset 100 and batchSize 50 produce
     * batch_id>=100 and batch_id<150, so stepping offset by batchSize visits each batch_id once. A
     * null connection yields an empty list.
     */
    public List<AdministrativeUpdateMtlbHistory> batchedQuery(long offset, String query, long batchSize, Connection con)
            throws RuntimeException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                String sqlQuery;
                // The extra condition is pasted in verbatim after " and ", so it must be a
                // complete boolean expression over this table. SQL binds and before or, so
                // "status=1 or status=2" without parentheses becomes (range and status=1) or
                // status=2 and returns status 2 rows outside the batch.
                if (query == null)
                    sqlQuery = "select * from administrative_update_mtlb_history where batch_id>=" + offset
                            + " and batch_id<" + (offset + batchSize);
                else
                    sqlQuery = "select * from administrative_update_mtlb_history where batch_id>=" + offset
                            + " and batch_id<" + (offset + batchSize) + " and " + query;

                ResultSet rs = stmt.executeQuery(sqlQuery);
                AdministrativeUpdateMtlbHistory bean;
                while (rs.next()) {
                    bean = new AdministrativeUpdateMtlbHistory();
                    // getLong maps SQL NULL to 0. The getObject casts used for
                    // administrative_update_mtlb_id and status keep NULL as null.
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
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
     * Runs find(where, con) in its own transaction.
     */
    public List<AdministrativeUpdateMtlbHistory> find(String where) {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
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
     * Returns every row matching a raw SQL condition placed after "where". The caller must supply
     * a condition, because nothing else follows the keyword. The result is an empty list when
     * nothing matches or con is null.
     */
    public List<AdministrativeUpdateMtlbHistory> find(String where, Connection con) {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        if (con != null) {
            try (Statement stmt = con.createStatement();
                 ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where " + where)) {
                AdministrativeUpdateMtlbHistory bean;
                while (rs.next()) {
                    bean = new AdministrativeUpdateMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setJobtitle(rs.getString("jobtitle"));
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
     * Loads the whole table in one transaction with no limit, so every row is held in memory at
     * once.
     */
    public List<AdministrativeUpdateMtlbHistory> findAll() {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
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
     * Unlike the Statement-based finders, this uses a parameterless PreparedStatement and closes
     * the result set explicitly before the finally block closes the statement.
     */
    public List<AdministrativeUpdateMtlbHistory> findAll(Connection con) {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from administrative_update_mtlb_history");
                ResultSet rs = ps.executeQuery();
                AdministrativeUpdateMtlbHistory bean;
                while (rs.next()) {
                    bean = new AdministrativeUpdateMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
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
     * Returns the row with the given key, or null when none exists. Because findByHsno(hsno, con)
     * declares SQLException, database errors here do reach the rollback branch, unlike the
     * overloads that wrap them.
     */
    public AdministrativeUpdateMtlbHistory findByHsno(Long hsno) {
        Connection con = store.getConnection();
        AdministrativeUpdateMtlbHistory bean = null;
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
     * Maps at most one row, the first returned, in line with hsno serving as the row key
     * elsewhere. Returns null when con is null or no row matches.
     */
    public AdministrativeUpdateMtlbHistory findByHsno(Long hsno, Connection con) throws SQLException {
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where hsno=" + hsno);
            if (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
            }
        }
        return bean;
    }

    /**
     * Transaction wrapper around the lookup by administrative_update_mtlb_id.
     */
    public List<AdministrativeUpdateMtlbHistory> findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId) {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByAdministrativeUpdateMtlbId(administrativeUpdateMtlbId, con);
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
     * Returns every history row that carries the given administrative_update_mtlb_id. A null
     * argument is rendered as "=null", which SQL never treats as true, so it returns no rows
     * rather than the rows whose column is NULL.
     */
    public List<AdministrativeUpdateMtlbHistory> findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId, Connection con) throws SQLException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where administrative_update_mtlb_id=" + administrativeUpdateMtlbId);
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transaction wrapper around the exact-match address lookup.
     */
    public List<AdministrativeUpdateMtlbHistory> findByAddress(String address) {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByAddress(address, con);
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
     * Exact match on address, unlike buildQuery, which matches substrings with like. The value is
     * formatted by QueryUtil.quoteIfNonNull before being concatenated into the SQL.
     */
    public List<AdministrativeUpdateMtlbHistory> findByAddress(String address, Connection con) throws SQLException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where address=" + QueryUtil.quoteIfNonNull(address));
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transaction wrapper around the exact-match jobtitle lookup.
     */
    public List<AdministrativeUpdateMtlbHistory> findByJobtitle(String jobtitle) {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = findByJobtitle(jobtitle, con);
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
     * Exact match on jobtitle, with the same quoting as findByAddress.
     */
    public List<AdministrativeUpdateMtlbHistory> findByJobtitle(String jobtitle, Connection con) throws SQLException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transaction wrapper around the national_id lookup.
     */
    public List<AdministrativeUpdateMtlbHistory> findByNationalId(String nationalId) {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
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
     * Returns a list rather than one bean, so all rows sharing a national_id come back.
     */
    public List<AdministrativeUpdateMtlbHistory> findByNationalId(String nationalId, Connection con) throws SQLException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where national_id=" + QueryUtil.quoteIfNonNull(nationalId));
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transaction wrapper around the status lookup.
     */
    public List<AdministrativeUpdateMtlbHistory> findByStatus(Integer status) {
        Connection con = store.getConnection();
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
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
     * The Integer status is concatenated directly, so a null status renders as status=null and
     * returns an empty list.
     */
    public List<AdministrativeUpdateMtlbHistory> findByStatus(Integer status, Connection con) throws SQLException {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<AdministrativeUpdateMtlbHistory>();
        AdministrativeUpdateMtlbHistory bean = null;
        if (con != null) try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_history where status=" + status);
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Counts rows matching a raw condition in its own transaction; the initial -1 survives only if
     * count(where, con) itself returns -1.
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
     * Returns the count(*) value, or -1 as a sentinel when con is null or no row comes back. An
     * aggregate without group by always yields one row, so in practice -1 signals a missing
     * connection.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement();
                 ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_history where " + where)) {
                if (!rs.next()) {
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

    /**
     * Counts the whole table in its own transaction, with the same -1 convention.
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
     * Same sentinel rule as count(where, con), applied to the whole table.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement();
                 ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_history")) {
                if (!rs.next()) {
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
     * Transaction wrapper around the attachment listing.
     */
    public HashMap<Long, String> getAttachmentsList(Long id) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        Connection con = store.getConnection();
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
     * Maps attachment id to file name for one hsno. Ids are keys, so a repeated id would keep the
     * last file name read. Returns an empty map when there are no attachments or con is null.
     */
    public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        try {
            if (con != null) try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name from administrative_update_mtlb_history_attachment where hsno=" + id);
                while (rs.next()) {
                    attachments.put(rs.getLong(1), rs.getString(2));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return attachments;
    }

    /**
     * Builds a parameterised search from the non-null fields of filter, joined all by and when and
     * is true or all by or when it is false, with optional order, limit and offset. It then writes
     * a "search" audit row with no row key. It manages its own connection but neither changes
     * auto-commit nor commits. For example, a filter with hsno 5, status 2 and and=false gives
     * "select * from administrative_update_mtlb_history where hsno = ? or status = ?".
     */
    public List<AdministrativeUpdateMtlbHistory> buildQuery(AdministrativeUpdateMtlbHistory filter, Long limit,
                                                            Long offset, Boolean and, String orderBy) {
        List<AdministrativeUpdateMtlbHistory> beans = new ArrayList<>();
        String any = "%";
        // first turns false once a condition has written " where ". The and flag is read only from
        // the second condition on, so with a single filter a null and is never unboxed.
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from administrative_update_mtlb_history");

        if (filter.getHsno() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            // Numeric fields use exact equality; the three text fields below use like for
            // substring search.
            query.append("hsno = ?");
        }
        if (filter.getAdministrativeUpdateMtlbId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("administrative_update_mtlb_id = ?");
        }
        if (filter.getAddress() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("address like ?");
        }
        if (filter.getJobtitle() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("jobtitle like ?");
        }
        if (filter.getNationalId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("national_id like ?");
        }
        if (filter.getStatus() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("status = ?");
        }
        if (orderBy != null) {
            // orderBy is the only caller text placed into the SQL without binding, so it must pass
            // the column whitelist. An invalid clause throws IllegalArgumentException before any
            // connection is taken.
            if (!isValidOrderBy(orderBy))
                throw new IllegalArgumentException("invalid order by clause: " + orderBy);
            query.append(" order by " + orderBy);
        }
        // limit and offset are each appended only when non-null, so either can be used alone; both
        // are Longs and render as plain numbers.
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
            // Placeholders must be bound in the same field order in which the conditions were
            // appended above. i counts only the fields that are present, so a new filter field has
            // to be added in both places at the same position.
            int i = 1;
            if (filter.getHsno() != null) {
                ps.setObject(i, filter.getHsno());
                i++;
            }
            if (filter.getAdministrativeUpdateMtlbId() != null) {
                ps.setObject(i, filter.getAdministrativeUpdateMtlbId());
                i++;
            }
            if (filter.getAddress() != null) {
                // Escapes the like wildcards in the caller's text and wraps it in % so it matches
                // as a literal substring: address "10_A%" becomes "%10\_A\%%". In the Java
                // literal, "\\\\%" is a regex replacement that produces one backslash followed by
                // the character.
                String str = filter.getAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getJobtitle() != null) {
                String str = filter.getJobtitle().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getNationalId() != null) {
                String str = filter.getNationalId().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            AdministrativeUpdateMtlbHistory bean;
            while (rs.next()) {
                bean = new AdministrativeUpdateMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
                bean.setAddress(rs.getString("address"));
                bean.setJobtitle(rs.getString("jobtitle"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                beans.add(bean);
            }
            rs.close();
            // The audit row is written only after all rows are read, with a null row key because a
            // search touches no single row. It goes through the search connection, which this
            // method never commits itself.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The nested finally blocks close the connection even when closing the statement
            // throws.
            try {
                if (ps != null) {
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
}
