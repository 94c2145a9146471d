/*
 * Maps rows of the id_mtlb_history table to IdMtlbHistory beans over plain JDBC, drawing
 * connections from the injected IStore. Nearly every operation comes as a pair. A public wrapper
 * opens a connection, turns auto-commit off, calls the overload that takes a Connection, commits,
 * rolls back on SQLException and closes the connection in every case. The Connection overload does
 * the SQL work, so callers can also run it inside their own transaction. Inserts, deletes, purges
 * and buildQuery searches add an audit_log row on the same connection, tagged with the user id
 * from the Spring Security context. Deletes first copy the row and its attachments into trash
 * tables, while purges remove rows without copying.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.IdMtlbHistory;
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
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean. The store must be supplied through setStore before any
 * public wrapper runs, because each wrapper calls store.getConnection() first and would otherwise
 * fail with a NullPointerException.
 */
@Repository
public class IdMtlbHistoryRepository {
    /**
     * Shared by all the Connection overloads to log an SQL failure before rethrowing it as
     * RuntimeException; the wrappers print stack traces instead.
     */
    private static final Logger log = LogManager.getLogger(IdMtlbHistoryRepository.class);

    /**
     * Source of every connection the wrapper methods use. The Connection overloads never read it,
     * so they work only with whatever connection the caller passes in.
     */
    IStore store;

    /**
     * There is no null check, so passing null only defers the failure to the first wrapper call.
     */
    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return store;
    }

    /**
     * Guards the ORDER BY text of buildQuery, which is appended to the SQL as it stands. The input
     * is split on commas, including any spaces around them. Each term must be a listed column
     * name, compared case-insensitively, optionally followed by asc or desc in any case. Example:
     * "lastname DESC, hsno" gives the terms "lastname DESC" and "hsno", and both are accepted.
     * "lastname desc nulls last" has four words and is rejected, and so is "age", which is not
     * listed. A blank string yields one empty term, which is no column, so it is rejected too.
     */
    private static boolean isValidOrderBy(String orderBy) {
        // Whitelist of the 29 names accepted for sorting: the 27 data columns written by insert,
        // plus hsno and batch_id. A column added to the table cannot be sorted on until it is
        // added here as well.
        List<String> columns = Arrays.asList("hsno", "batch_id", "right_index_finger", "left_pinky", "firstname", "mtlb_location", "loss", "damaged", "left_middle_finger", "first", "renewal", "lastname", "left_thumb", "left_ring_finger", "right_middle_finger", "right_ring_finger", "middlename", "left_index_finger", "right_pinky", "status", "right_thumb", "signature", "stolen", "requested_id_type", "notes", "id_mtlb_id", "draft", "national_id", "face");
        for (String term : orderBy.trim().split("\\s*,\\s*")) {
            String[] parts = term.trim().split("\\s+");
            // parts[0] is lowercased before the lookup, so "LastName" matches. A quoted or
            // table-qualified name such as "h.lastname" does not match, and the whole clause
            // fails.
            if (parts.length == 0 || parts.length > 2 || !columns.contains(parts[0].toLowerCase())) {
                return false;
            }
            // A second word is only allowed as a direction. Anything else, such as "nulls",
            // rejects the whole clause rather than being dropped.
            if (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the current Authentication from the thread-bound security context and turns it into
     * the user id stored in audit rows. There are three outcomes: null when nobody is
     * authenticated, the token's user id for a BasicAuthenticationToken, and a RuntimeException
     * for any other Authentication type. Every auditing method calls this, so under another
     * authentication type inserts, deletes, purges and searches throw after their own SQL has
     * already run.
     */
    public Long userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            // A null result makes auditInsert skip the audit row entirely, so work done without
            // authentication leaves no audit trail.
            return null;
        } else if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
            return token.getUserId();
        }

        // Reached for any Authentication that is not a BasicAuthenticationToken, such as Spring's
        // AnonymousAuthenticationToken. The exception carries no message.
        throw new RuntimeException();
    }

    /**
     * Writes one audit_log row for an action on this table, on the caller's connection, so it
     * commits or rolls back together with the action. It does nothing when no user is
     * authenticated or when con is null. The presence check calls userId() again, but the stored
     * id is the userId argument; every caller here passes userId(), so the two agree. row_pk may
     * be null, as in the "search" entries from buildQuery, and is stored as given. Failures are
     * logged and rethrown as RuntimeException.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if (userId() != null) {
            // LocalDateTime.now() uses the JVM default time zone and carries no offset, so audit
            // times written by servers in different zones cannot be compared directly.
            LocalDateTime date = LocalDateTime.now();
            PreparedStatement ps = null;
            if (con != null) {
                try {
                    ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
                    ps.setObject(1, userId);
                    ps.setObject(2, actionType);
                    ps.setObject(3, date);
                    // table_name is fixed, so every entry written here names id_mtlb_history, even
                    // when the action also changed attachment or trash tables.
                    ps.setObject(4, "id_mtlb_history");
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
    }

    /**
     * Inserts one bean in its own transaction. The Connection overload writes both the row and its
     * "create" audit entry, so the commit below publishes them together. Only an SQLException from
     * setAutoCommit or commit reaches the catch here, because the overload turns its own
     * SQLExceptions into RuntimeException. Such a RuntimeException passes straight up without the
     * rollback call here, and the connection is still closed in finally.
     */
    public void insert(IdMtlbHistory bean) {
        Connection con = store.getConnection();

        try {
            // With auto-commit off, the data row and its audit row become visible together at
            // commit, not one at a time.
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
            // Close errors are only printed, so a failure while giving back the connection never
            // replaces the result or exception of the insert.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Inserts the bean on the given connection, choosing one of two statements by whether hsno is
     * already set, then writes a "create" audit entry. With hsno null, the 27 data columns are
     * written and the database assigns hsno. That key is read back through the RETURNING clause
     * and stored on the bean, so the caller sees it afterwards. With hsno set, 28 columns are
     * written, including the caller's key. When con is null, nothing is written at all, not even
     * the audit row.
     */
    public void insert(IdMtlbHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                    if (bean.getHsno() == null) {
                        // Placeholder positions must follow the column list exactly: position 1 is
                        // right_index_finger and position 27 is face. Adding a column means
                        // changing the list, the placeholder count and every later index. batch_id
                        // is not written, so it keeps whatever value the table supplies for it.
                        ps = con.prepareStatement("insert into id_mtlb_history (right_index_finger, left_pinky, firstname, mtlb_location, loss, damaged, left_middle_finger, first, renewal, lastname, left_thumb, left_ring_finger, right_middle_finger, right_ring_finger, middlename, left_index_finger, right_pinky, status, right_thumb, signature, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
                        ps.setObject(1, bean.getRightIndexFinger());
                        ps.setObject(2, bean.getLeftPinky());
                        ps.setObject(3, bean.getFirstname());
                        ps.setObject(4, bean.getMtlbLocation());
                        ps.setObject(5, bean.isLoss());
                        ps.setObject(6, bean.isDamaged());
                        ps.setObject(7, bean.getLeftMiddleFinger());
                        ps.setObject(8, bean.isFirst());
                        ps.setObject(9, bean.isRenewal());
                        ps.setObject(10, bean.getLastname());
                        ps.setObject(11, bean.getLeftThumb());
                        ps.setObject(12, bean.getLeftRingFinger());
                        ps.setObject(13, bean.getRightMiddleFinger());
                        ps.setObject(14, bean.getRightRingFinger());
                        ps.setObject(15, bean.getMiddlename());
                        ps.setObject(16, bean.getLeftIndexFinger());
                        ps.setObject(17, bean.getRightPinky());
                        ps.setObject(18, bean.getStatus());
                        ps.setObject(19, bean.getRightThumb());
                        ps.setObject(20, bean.getSignature());
                        ps.setObject(21, bean.isStolen());
                        ps.setObject(22, bean.getRequestedIdType());
                        ps.setObject(23, bean.getNotes());
                        ps.setObject(24, bean.getIdMtlbId());
                        ps.setObject(25, bean.isDraft());
                        ps.setObject(26, bean.getNationalId());
                        ps.setObject(27, bean.getFace());
                    } else {
                        // Same column order, shifted by one, with hsno at position 1. There is no
                        // RETURNING clause here, because the key is already known.
                        ps = con.prepareStatement("insert into id_mtlb_history (hsno, right_index_finger, left_pinky, firstname, mtlb_location, loss, damaged, left_middle_finger, first, renewal, lastname, left_thumb, left_ring_finger, right_middle_finger, right_ring_finger, middlename, left_index_finger, right_pinky, status, right_thumb, signature, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        ps.setObject(1, bean.getHsno());
                        ps.setObject(2, bean.getRightIndexFinger());
                        ps.setObject(3, bean.getLeftPinky());
                        ps.setObject(4, bean.getFirstname());
                        ps.setObject(5, bean.getMtlbLocation());
                        ps.setObject(6, bean.isLoss());
                        ps.setObject(7, bean.isDamaged());
                        ps.setObject(8, bean.getLeftMiddleFinger());
                        ps.setObject(9, bean.isFirst());
                        ps.setObject(10, bean.isRenewal());
                        ps.setObject(11, bean.getLastname());
                        ps.setObject(12, bean.getLeftThumb());
                        ps.setObject(13, bean.getLeftRingFinger());
                        ps.setObject(14, bean.getRightMiddleFinger());
                        ps.setObject(15, bean.getRightRingFinger());
                        ps.setObject(16, bean.getMiddlename());
                        ps.setObject(17, bean.getLeftIndexFinger());
                        ps.setObject(18, bean.getRightPinky());
                        ps.setObject(19, bean.getStatus());
                        ps.setObject(20, bean.getRightThumb());
                        ps.setObject(21, bean.getSignature());
                        ps.setObject(22, bean.isStolen());
                        ps.setObject(23, bean.getRequestedIdType());
                        ps.setObject(24, bean.getNotes());
                        ps.setObject(25, bean.getIdMtlbId());
                        ps.setObject(26, bean.isDraft());
                        ps.setObject(27, bean.getNationalId());
                        ps.setObject(28, bean.getFace());
                    }
                    // execute() is used instead of executeUpdate() because the RETURNING form
                    // yields a result set. In the branch with a given hsno, getResultSet() returns
                    // null; the hsno null check in the condition below is evaluated first, so
                    // rs.next() is never called on null.
                    ps.execute();
                    ResultSet rs = ps.getResultSet();
                    // Only the first returned row is read, since one inserted row returns one key.
                    // After this line, bean.getHsno() holds the value the database assigned.
                    if (bean.getHsno() == null && rs.next()) {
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

            // The audit runs after the statement is closed and uses the bean's hsno. hsno must
            // therefore be non-null by now, either supplied by the caller or read back above, or
            // longValue() throws a NullPointerException.
            auditInsert(bean.getHsno().longValue(), con, userId(), "create");
        }
    }

    /**
     * Runs insertWithBlobs on one connection, so the row and its audit entry commit or fail
     * together, with the same error handling as insert(bean).
     */
    public void insertWithBlobs(IdMtlbHistory bean) {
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
     * Runs the same two statements and column order as insert(bean, con), byte-array columns
     * included, and records a "create" audit entry on the same connection.
     */
    public void insertWithBlobs(IdMtlbHistory bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                    if (bean.getHsno() == null) {
                        ps = con.prepareStatement("insert into id_mtlb_history (right_index_finger, left_pinky, firstname, mtlb_location, loss, damaged, left_middle_finger, first, renewal, lastname, left_thumb, left_ring_finger, right_middle_finger, right_ring_finger, middlename, left_index_finger, right_pinky, status, right_thumb, signature, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
                        ps.setObject(1, bean.getRightIndexFinger());
                        ps.setObject(2, bean.getLeftPinky());
                        ps.setObject(3, bean.getFirstname());
                        ps.setObject(4, bean.getMtlbLocation());
                        ps.setObject(5, bean.isLoss());
                        ps.setObject(6, bean.isDamaged());
                        ps.setObject(7, bean.getLeftMiddleFinger());
                        ps.setObject(8, bean.isFirst());
                        ps.setObject(9, bean.isRenewal());
                        ps.setObject(10, bean.getLastname());
                        ps.setObject(11, bean.getLeftThumb());
                        ps.setObject(12, bean.getLeftRingFinger());
                        ps.setObject(13, bean.getRightMiddleFinger());
                        ps.setObject(14, bean.getRightRingFinger());
                        ps.setObject(15, bean.getMiddlename());
                        ps.setObject(16, bean.getLeftIndexFinger());
                        ps.setObject(17, bean.getRightPinky());
                        ps.setObject(18, bean.getStatus());
                        ps.setObject(19, bean.getRightThumb());
                        ps.setObject(20, bean.getSignature());
                        ps.setObject(21, bean.isStolen());
                        ps.setObject(22, bean.getRequestedIdType());
                        ps.setObject(23, bean.getNotes());
                        ps.setObject(24, bean.getIdMtlbId());
                        ps.setObject(25, bean.isDraft());
                        ps.setObject(26, bean.getNationalId());
                        ps.setObject(27, bean.getFace());
                    } else {
                        ps = con.prepareStatement("insert into id_mtlb_history (hsno, right_index_finger, left_pinky, firstname, mtlb_location, loss, damaged, left_middle_finger, first, renewal, lastname, left_thumb, left_ring_finger, right_middle_finger, right_ring_finger, middlename, left_index_finger, right_pinky, status, right_thumb, signature, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        ps.setObject(1, bean.getHsno());
                        ps.setObject(2, bean.getRightIndexFinger());
                        ps.setObject(3, bean.getLeftPinky());
                        ps.setObject(4, bean.getFirstname());
                        ps.setObject(5, bean.getMtlbLocation());
                        ps.setObject(6, bean.isLoss());
                        ps.setObject(7, bean.isDamaged());
                        ps.setObject(8, bean.getLeftMiddleFinger());
                        ps.setObject(9, bean.isFirst());
                        ps.setObject(10, bean.isRenewal());
                        ps.setObject(11, bean.getLastname());
                        ps.setObject(12, bean.getLeftThumb());
                        ps.setObject(13, bean.getLeftRingFinger());
                        ps.setObject(14, bean.getRightMiddleFinger());
                        ps.setObject(15, bean.getRightRingFinger());
                        ps.setObject(16, bean.getMiddlename());
                        ps.setObject(17, bean.getLeftIndexFinger());
                        ps.setObject(18, bean.getRightPinky());
                        ps.setObject(19, bean.getStatus());
                        ps.setObject(20, bean.getRightThumb());
                        ps.setObject(21, bean.getSignature());
                        ps.setObject(22, bean.isStolen());
                        ps.setObject(23, bean.getRequestedIdType());
                        ps.setObject(24, bean.getNotes());
                        ps.setObject(25, bean.getIdMtlbId());
                        ps.setObject(26, bean.isDraft());
                        ps.setObject(27, bean.getNationalId());
                        ps.setObject(28, bean.getFace());
                    }
                    ps.execute();
                    // Reading the key depends on the RETURNING clause in the statement without
                    // hsno. Without it, rs would be null, and a bean inserted without hsno would
                    // reach the audit call with no key.
                    ResultSet rs = ps.getResultSet();
                    if (bean.getHsno() == null && rs.next()) {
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
     * Each call inserts through save(bean, con). A second call with the same bean reuses the hsno
     * set by the first call and tries to insert that key again.
     */
    public void save(IdMtlbHistory bean) {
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
     * Never updates: it delegates to insert, so each call adds a history row and a "create" audit
     * entry. The declared SQLException never comes from here, because insert wraps its failures in
     * RuntimeException.
     */
    public void save(IdMtlbHistory bean, Connection con) throws SQLException {
        insert(bean, con);
    }

    /**
     * Soft-deletes the row for the bean's hsno in one transaction. delete(bean, con) both moves
     * the row to trash and audits it, so the two commit together.
     */
    public void delete(IdMtlbHistory bean) {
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
     * Only hsno is read from the bean; all other fields are ignored. The "delete" audit entry is
     * written after deleteById returns, on the same connection, so a rollback by the caller also
     * drops it.
     */
    public void delete(IdMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        deleteById(id, con);
        auditInsert(id, con, userId(), "delete");
    }

    /**
     * Unlike delete(bean), this wrapper writes the audit entry itself, because deleteById(id, con)
     * alone leaves none. id must be non-null, since id.longValue() is called after the SQL has
     * run.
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
     * Soft delete in four statements, run in a fixed order on one Statement. It copies the row
     * into id_mtlb_history_trash and the row's attachments into id_mtlb_history_attachment_trash,
     * then deletes the attachments and finally the row. The copies must come first, because the
     * deletes remove their source rows. The four form one unit only when auto-commit is off, as
     * the wrappers set it; otherwise each statement commits on its own.
     */
    public void deleteById(Long id, Connection con) {
        if (con != null) {
                Statement stmt = null;
                try {
                    stmt = con.createStatement();
                    // The trash copy lists only the 16 columns that are not byte arrays, so the
                    // finger, face and signature bytes are not kept. id is concatenated into the
                    // text; a null id gives hsno=null, which SQL never evaluates to true, so all
                    // four statements then affect no rows.
                    stmt.executeUpdate("insert into id_mtlb_history_trash (hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id) select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where hsno="+id);
                    // select * copies the attachment columns by position, so the trash table must
                    // have the same columns in the same order as id_mtlb_history_attachment.
                    stmt.executeUpdate("insert into id_mtlb_history_attachment_trash select * from id_mtlb_history_attachment where hsno="+id);
                    // Attachments are removed before their parent row. The two copy statements
                    // above have already preserved both.
                    stmt.executeUpdate("delete from id_mtlb_history_attachment where hsno="+id);
                    stmt.executeUpdate("delete from id_mtlb_history where hsno="+id);
                } catch (SQLException e) {
                    log.error("delete failed", e);
                    throw new RuntimeException(e);
                } finally {
                    if (stmt != null) {
                        try {
                            stmt.close();
                        } catch (SQLException e) {
                            log.error("error while closing statement", e);
                            throw new RuntimeException(e);
                        }
                    }
                }
        }
    }

    /**
     * Permanently removes the row for the bean's hsno. No audit entry is written on this path,
     * unlike purgeById(id).
     */
    public void purge(IdMtlbHistory bean, Connection con) {
        Long id = bean.getHsno();
        purgeById(id, con);
    }

    /**
     * Runs the purge and a "permanent delete" audit entry in one transaction.
     */
    public void purgeById(Long id) {
        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            purgeById(id, con);
            // id must be non-null here; longValue() is called only after the purge statements have
            // run.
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
     * Hard delete with no trash copy. It removes the row, then removes rows from
     * id_mtlb_history_attachment_trash, where the key column is id_mtlb_history_id rather than
     * hsno. id_mtlb_history_attachment itself is not touched by this method. Try-with-resources
     * closes the statement even when one of the updates fails.
     */
    public void purgeById(Long id, Connection con) {
        if (con != null) {
                try (Statement stmt = con.createStatement()) {
                    stmt.executeUpdate("delete from id_mtlb_history where hsno="+id);
                    stmt.executeUpdate("delete from id_mtlb_history_attachment_trash where id_mtlb_history_id= "+id);
                } catch (SQLException e) {
                    log.error("delete failed", e);
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Reads one batch in its own transaction and gives back a list that holds no rows when nothing
     * matched. The throws RuntimeException clause is informational only.
     */
    public List<IdMtlbHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<IdMtlbHistory> beans = null;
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

        // Guarantees a non-null list to callers whatever the overload returned.
        if (beans != null) {
            return beans;
        }

        return new ArrayList<>();
    }

    /**
     * Selects full rows whose batch_id lies in the half-open range from offset up to offset +
     * batchSize. For example, offset 200 with batchSize 100 gives batch_id>=200 and batch_id<300,
     * so the offsets 0, 100 and 200 cover adjacent ranges that do not overlap. offset is a
     * batch_id value, not a row count, so a range can hold any number of rows, including none. A
     * non-null query is appended after " and " as raw SQL, so it must be a complete boolean
     * expression.
     */
    public List<IdMtlbHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        if (con != null) {
                try {
                    String sqlQuery;
                    if (query == null) {
                        // offset + batchSize is computed in long arithmetic before it is
                        // concatenated. Values near Long.MAX_VALUE wrap around to negative
                        // numbers, and the range then matches nothing.
                        sqlQuery = "select * from id_mtlb_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                    } else {
                        sqlQuery = "select * from id_mtlb_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
                    }
                    // The ResultSet is not closed explicitly. Closing the Statement at the end of
                    // this block closes it, as JDBC requires.
                    try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                        // Every column is loaded, including all byte arrays. getBoolean maps SQL
                        // NULL to false, and getLong maps a null hsno to 0. The (Long) and
                        // (Integer) casts on getObject keep NULL as null, but they require the
                        // driver to return exactly Long and Integer for those columns, or a
                        // ClassCastException follows.
                        IdMtlbHistory bean = new IdMtlbHistory();
                                bean.setHsno(rs.getLong("hsno"));
                                bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                                bean.setRenewal(rs.getBoolean("renewal"));
                                bean.setLoss(rs.getBoolean("loss"));
                                bean.setDamaged(rs.getBoolean("damaged"));
                                bean.setStolen(rs.getBoolean("stolen"));
                                bean.setNationalId(rs.getString("national_id"));
                                bean.setNotes(rs.getString("notes"));
                                bean.setDraft(rs.getBoolean("draft"));
                                bean.setFirst(rs.getBoolean("first"));
                                bean.setStatus((Integer)rs.getObject("status"));
                                bean.setLeftThumb(rs.getBytes("left_thumb"));
                                bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                                bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                                bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                                bean.setLeftPinky(rs.getBytes("left_pinky"));
                                bean.setRightThumb(rs.getBytes("right_thumb"));
                                bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                                bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                                bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                                bean.setRightPinky(rs.getBytes("right_pinky"));
                                bean.setFirstname(rs.getString("firstname"));
                                bean.setMiddlename(rs.getString("middlename"));
                                bean.setLastname(rs.getString("lastname"));
                                bean.setFace(rs.getBytes("face"));
                                bean.setSignature(rs.getBytes("signature"));
                                bean.setMtlbLocation(rs.getString("mtlb_location"));
                                bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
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
     * The list created here is replaced by the result of the overload; it only matters if the
     * overload never returns.
     */
    public List<IdMtlbHistory> find(String where) {
        List<IdMtlbHistory> beans = new ArrayList<>();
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
     * Returns full rows, byte arrays included, that match a raw predicate placed after "where".
     * where must not be empty: a bare where is rejected by the database, and the SQLException
     * surfaces as RuntimeException. A predicate such as "status=2 and draft=false" is passed
     * through unchanged.
     */
    public List<IdMtlbHistory> find(String where, Connection con) {
        List<IdMtlbHistory> beans = new ArrayList<>();
        if (con != null) {
                Statement stmt = null;
                try {
                    stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery("select * from id_mtlb_history where "+where);
                    while (rs.next()) {
                        IdMtlbHistory bean = new IdMtlbHistory();
                                bean.setHsno(rs.getLong("hsno"));
                                bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                                bean.setLeftPinky(rs.getBytes("left_pinky"));
                                bean.setFirstname(rs.getString("firstname"));
                                bean.setMtlbLocation(rs.getString("mtlb_location"));
                                bean.setLoss(rs.getBoolean("loss"));
                                bean.setDamaged(rs.getBoolean("damaged"));
                                bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                                bean.setFirst(rs.getBoolean("first"));
                                bean.setRenewal(rs.getBoolean("renewal"));
                                bean.setLastname(rs.getString("lastname"));
                                bean.setLeftThumb(rs.getBytes("left_thumb"));
                                bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                                bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                                bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                                bean.setMiddlename(rs.getString("middlename"));
                                bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                                bean.setRightPinky(rs.getBytes("right_pinky"));
                                bean.setStatus((Integer)rs.getObject("status"));
                                bean.setRightThumb(rs.getBytes("right_thumb"));
                                bean.setSignature(rs.getBytes("signature"));
                                bean.setStolen(rs.getBoolean("stolen"));
                                bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                                bean.setNotes(rs.getString("notes"));
                                bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                                bean.setDraft(rs.getBoolean("draft"));
                                bean.setNationalId(rs.getString("national_id"));
                                bean.setFace(rs.getBytes("face"));
                        beans.add(bean);
                    }
                } catch (SQLException e) {
                    log.error("find where failed", e);
                    throw new RuntimeException(e);
                } finally {
                    // Unlike the other close handlers, a failure while closing this statement is
                    // only logged, so a query that succeeded still returns its rows.
                    if (stmt != null) {
                        try {
                            stmt.close();
                        } catch (SQLException e) {
                            log.error("error while closing statement", e);
                        }
                    }
                }
        }

        return beans;
    }

    /**
     * Loads the whole table, byte arrays included, in one transaction. Nothing is paged, so memory
     * use grows with the number of rows and the size of the blobs.
     */
    public List<IdMtlbHistory> findAll() {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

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
     * Uses a PreparedStatement although the SQL has no parameters. The result set is closed
     * explicitly after the loop; on the error path, closing the statement in finally releases it.
     */
    public List<IdMtlbHistory> findAll(Connection con) {
        List<IdMtlbHistory> beans = new ArrayList<>();

        if (con != null) {
            PreparedStatement ps = null;
                try {
                    ps = con.prepareStatement("select * from id_mtlb_history");
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        IdMtlbHistory bean = new IdMtlbHistory();
                                bean.setHsno(rs.getLong("hsno"));
                                bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                                bean.setRenewal(rs.getBoolean("renewal"));
                                bean.setLoss(rs.getBoolean("loss"));
                                bean.setDamaged(rs.getBoolean("damaged"));
                                bean.setStolen(rs.getBoolean("stolen"));
                                bean.setNationalId(rs.getString("national_id"));
                                bean.setNotes(rs.getString("notes"));
                                bean.setDraft(rs.getBoolean("draft"));
                                bean.setFirst(rs.getBoolean("first"));
                                bean.setStatus((Integer)rs.getObject("status"));
                                bean.setLeftThumb(rs.getBytes("left_thumb"));
                                bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                                bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                                bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                                bean.setLeftPinky(rs.getBytes("left_pinky"));
                                bean.setRightThumb(rs.getBytes("right_thumb"));
                                bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                                bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                                bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                                bean.setRightPinky(rs.getBytes("right_pinky"));
                                bean.setFirstname(rs.getString("firstname"));
                                bean.setMiddlename(rs.getString("middlename"));
                                bean.setLastname(rs.getString("lastname"));
                                bean.setFace(rs.getBytes("face"));
                                bean.setSignature(rs.getBytes("signature"));
                                bean.setMtlbLocation(rs.getString("mtlb_location"));
                                bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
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
     * Wraps the full-row lookup in a transaction; null comes back when no row has the given hsno.
     */
    public IdMtlbHistory findBlobByHsno(Long hsno) {
        Connection con = store.getConnection();
        IdMtlbHistory bean = null;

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
     * Single-row lookup that, unlike findByHsno, also loads the finger, face and signature byte
     * arrays. Only the first row is read, which matters only if hsno is not unique. It returns
     * null when con is null or when nothing matches. SQLException is not caught here; through the
     * wrapper it becomes a rollback plus a RuntimeException.
     */
    public IdMtlbHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select * from id_mtlb_history where hsno="+hsno);
            if (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setLeftThumb(rs.getBytes("left_thumb"));
                        bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                        bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                        bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                        bean.setLeftPinky(rs.getBytes("left_pinky"));
                        bean.setRightThumb(rs.getBytes("right_thumb"));
                        bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                        bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                        bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                        bean.setRightPinky(rs.getBytes("right_pinky"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setFace(rs.getBytes("face"));
                        bean.setSignature(rs.getBytes("signature"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
            }
            }
        }

        return bean;
    }

    /**
     * Single-row lookup without byte arrays, in its own transaction.
     */
    public IdMtlbHistory findByHsno(Long hsno) {
        Connection con = store.getConnection();
        IdMtlbHistory bean = null;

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
     * Selects only the 16 columns that are not byte arrays, so the blob fields of the returned
     * bean are not set here. A null hsno gives hsno=null, which matches nothing, so the result is
     * null.
     */
    public IdMtlbHistory findByHsno(Long hsno, Connection con) throws SQLException {
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where hsno="+hsno);
            if (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
            }
            }
        }

        return bean;
    }


    /**
     * Lists all history rows for one id_mtlb_id in a single transaction. An SQLException from the
     * query is caught here, the transaction is rolled back and a RuntimeException is thrown.
     */
    public List<IdMtlbHistory> findByIdMtlbId(Long idMtlbId) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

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
     * Builds the condition from the number, so 57 gives id_mtlb_id=57. A null argument gives
     * id_mtlb_id=null, which matches no row, and the list comes back empty. There is no order by,
     * so rows arrive in whatever order the database returns them. bean is reassigned for each row,
     * and every row gets a new object.
     */
    public List<IdMtlbHistory> findByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where id_mtlb_id="+idMtlbId);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the renewal filter; the list holds no rows when nothing matches.
     */
    public List<IdMtlbHistory> findByRenewal(Boolean renewal) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRenewal(renewal, con);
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
     * A Boolean concatenates as true or false, for example renewal=true. Rows whose renewal is
     * NULL match neither value. getBoolean loads such a row as false, yet findByRenewal(false)
     * does not return it.
     */
    public List<IdMtlbHistory> findByRenewal(Boolean renewal, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where renewal="+renewal);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the loss filter, with the same rollback and close handling as the
     * other finders.
     */
    public List<IdMtlbHistory> findByLoss(Boolean loss) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLoss(loss, con);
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
     * A null argument gives loss=null, which compares with NULL and returns no rows, not the rows
     * without a loss value.
     */
    public List<IdMtlbHistory> findByLoss(Boolean loss, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where loss="+loss);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the damaged filter.
     */
    public List<IdMtlbHistory> findByDamaged(Boolean damaged) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByDamaged(damaged, con);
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
     * Only the 16 columns that are not byte arrays are selected, so the beans cannot be passed to
     * insert to rebuild complete rows.
     */
    public List<IdMtlbHistory> findByDamaged(Boolean damaged, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where damaged="+damaged);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the stolen filter.
     */
    public List<IdMtlbHistory> findByStolen(Boolean stolen) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByStolen(stolen, con);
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
     * Same mapping as the other light finders: flags read as primitives turn NULL into false, and
     * id_mtlb_id, status and requested_id_type stay null when NULL.
     */
    public List<IdMtlbHistory> findByStolen(Boolean stolen, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where stolen="+stolen);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact national_id lookup.
     */
    public List<IdMtlbHistory> findByNationalId(String nationalId) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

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
     * The value goes through QueryUtil.quoteIfNonNull before it is concatenated. The comparison is
     * exact equality, unlike buildQuery, which matches national_id with like and wildcards on both
     * sides.
     */
    public List<IdMtlbHistory> findByNationalId(String nationalId, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where national_id="+ QueryUtil.quoteIfNonNull(nationalId));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact notes lookup.
     */
    public List<IdMtlbHistory> findByNotes(String notes) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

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
     * Compares the whole notes text with =, so "late" does not match "late delivery"; partial
     * matches go through buildQuery.
     */
    public List<IdMtlbHistory> findByNotes(String notes, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where notes="+ QueryUtil.quoteIfNonNull(notes));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the draft filter.
     */
    public List<IdMtlbHistory> findByDraft(Boolean draft) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByDraft(draft, con);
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
     * draft=false returns only rows stored as false; NULL drafts are left out even though they
     * load as false elsewhere.
     */
    public List<IdMtlbHistory> findByDraft(Boolean draft, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where draft="+draft);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the first filter.
     */
    public List<IdMtlbHistory> findByFirst(Boolean first) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByFirst(first, con);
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
     * Here first is the table column; buildQuery uses a local boolean with the same name for a
     * different purpose.
     */
    public List<IdMtlbHistory> findByFirst(Boolean first, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where first="+first);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the status filter.
     */
    public List<IdMtlbHistory> findByStatus(Integer status) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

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
     * The Integer is concatenated, so 3 gives status=3 and null gives status=null, which matches
     * nothing.
     */
    public List<IdMtlbHistory> findByStatus(Integer status, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where status="+status);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the left_thumb byte match.
     */
    public List<IdMtlbHistory> findByLeftThumb(byte[] leftThumb) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLeftThumb(leftThumb, con);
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
     * The byte array is bound with setBytes, not concatenated. A row matches only when its stored
     * bytes are exactly equal, so one differing byte or a different length means no match. The
     * matched column itself is not in the select list.
     */
    public List<IdMtlbHistory> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where left_thumb=?")) {
            stmt.setBytes(1, leftThumb);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the left_index_finger byte match.
     */
    public List<IdMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLeftIndexFinger(leftIndexFinger, con);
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
     * A null array binds SQL NULL, and left_index_finger=NULL is never true, so null returns no
     * rows.
     */
    public List<IdMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where left_index_finger=?")) {
            stmt.setBytes(1, leftIndexFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the left_middle_finger byte match.
     */
    public List<IdMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLeftMiddleFinger(leftMiddleFinger, con);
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
     * The matched left_middle_finger bytes are not loaded back onto the beans; findBlobByHsno
     * gives the full row for a returned hsno.
     */
    public List<IdMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where left_middle_finger=?")) {
            stmt.setBytes(1, leftMiddleFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the left_ring_finger byte match.
     */
    public List<IdMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLeftRingFinger(leftRingFinger, con);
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
     * The try-with-resources closes the PreparedStatement, and with it the result set, after the
     * loop or on an exception.
     */
    public List<IdMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where left_ring_finger=?")) {
            stmt.setBytes(1, leftRingFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the left_pinky byte match.
     */
    public List<IdMtlbHistory> findByLeftPinky(byte[] leftPinky) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLeftPinky(leftPinky, con);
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
     * Equality is on the raw bytes, so two encodings of the same data with any byte difference do
     * not match.
     */
    public List<IdMtlbHistory> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where left_pinky=?")) {
            stmt.setBytes(1, leftPinky);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the right_thumb byte match.
     */
    public List<IdMtlbHistory> findByRightThumb(byte[] rightThumb) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRightThumb(rightThumb, con);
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
     * SQLException propagates from here unchanged; the wrapper turns it into a rollback and a
     * RuntimeException.
     */
    public List<IdMtlbHistory> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where right_thumb=?")) {
            stmt.setBytes(1, rightThumb);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the right_index_finger byte match.
     */
    public List<IdMtlbHistory> findByRightIndexFinger(byte[] rightIndexFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRightIndexFinger(rightIndexFinger, con);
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
     * Several rows can share the same bytes; each one becomes its own bean in the list.
     */
    public List<IdMtlbHistory> findByRightIndexFinger(byte[] rightIndexFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where right_index_finger=?")) {
            stmt.setBytes(1, rightIndexFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the right_middle_finger byte match.
     */
    public List<IdMtlbHistory> findByRightMiddleFinger(byte[] rightMiddleFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRightMiddleFinger(rightMiddleFinger, con);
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
     * A null con skips the query and returns the list with no rows, not null.
     */
    public List<IdMtlbHistory> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where right_middle_finger=?")) {
            stmt.setBytes(1, rightMiddleFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the right_ring_finger byte match.
     */
    public List<IdMtlbHistory> findByRightRingFinger(byte[] rightRingFinger) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRightRingFinger(rightRingFinger, con);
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
     * Bound as a parameter like the other byte-array finders, unlike the string and number
     * finders, which build the value into the SQL text.
     */
    public List<IdMtlbHistory> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where right_ring_finger=?")) {
            stmt.setBytes(1, rightRingFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the right_pinky byte match.
     */
    public List<IdMtlbHistory> findByRightPinky(byte[] rightPinky) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRightPinky(rightPinky, con);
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
     * Same light column set as the other finders; right_pinky and the other byte fields stay unset
     * on the returned beans.
     */
    public List<IdMtlbHistory> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where right_pinky=?")) {
            stmt.setBytes(1, rightPinky);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact firstname lookup.
     */
    public List<IdMtlbHistory> findByFirstname(String firstname) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByFirstname(firstname, con);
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
     * Matches the whole firstname with =, so case and spacing must match what is stored;
     * buildQuery gives a substring search instead.
     */
    public List<IdMtlbHistory> findByFirstname(String firstname, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where firstname="+ QueryUtil.quoteIfNonNull(firstname));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact middlename lookup.
     */
    public List<IdMtlbHistory> findByMiddlename(String middlename) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByMiddlename(middlename, con);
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
     * The value is passed through QueryUtil.quoteIfNonNull and compared with =, so rows with a
     * NULL middlename match only if that helper turns null into SQL that matches them.
     */
    public List<IdMtlbHistory> findByMiddlename(String middlename, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where middlename="+ QueryUtil.quoteIfNonNull(middlename));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact lastname lookup.
     */
    public List<IdMtlbHistory> findByLastname(String lastname) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByLastname(lastname, con);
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
     * Rows come back in database order; callers that need them sorted must sort afterwards or use
     * buildQuery with orderBy.
     */
    public List<IdMtlbHistory> findByLastname(String lastname, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where lastname="+ QueryUtil.quoteIfNonNull(lastname));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the face byte match.
     */
    public List<IdMtlbHistory> findByFace(byte[] face) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByFace(face, con);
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
     * The face bytes are bound through setBytes and compared for exact equality; the face column
     * is not returned.
     */
    public List<IdMtlbHistory> findByFace(byte[] face, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where face=?")) {
            stmt.setBytes(1, face);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the signature byte match.
     */
    public List<IdMtlbHistory> findBySignature(byte[] signature) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findBySignature(signature, con);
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
     * A null or differently encoded signature finds nothing, since only exact byte equality
     * matches.
     */
    public List<IdMtlbHistory> findBySignature(byte[] signature, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where signature=?")) {
            stmt.setBytes(1, signature);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the exact mtlb_location lookup.
     */
    public List<IdMtlbHistory> findByMtlbLocation(String mtlbLocation) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByMtlbLocation(mtlbLocation, con);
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
     * Uses equality, while buildQuery searches mtlb_location with like and wildcards on both
     * sides.
     */
    public List<IdMtlbHistory> findByMtlbLocation(String mtlbLocation, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where mtlb_location="+ QueryUtil.quoteIfNonNull(mtlbLocation));
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Transaction wrapper for the requested_id_type filter.
     */
    public List<IdMtlbHistory> findByRequestedIdType(Long requestedIdType) {
        Connection con = store.getConnection();
        List<IdMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByRequestedIdType(requestedIdType, con);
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
     * The Long is concatenated, so 4 gives requested_id_type=4, and null matches no row.
     */
    public List<IdMtlbHistory> findByRequestedIdType(Long requestedIdType, Connection con) throws SQLException {
        List<IdMtlbHistory> beans = new ArrayList<>();
        IdMtlbHistory bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
            ResultSet rs = stmt.executeQuery("select hsno, firstname, mtlb_location, loss, damaged, first, renewal, lastname, middlename, status, stolen, requested_id_type, notes, id_mtlb_id, draft, national_id from id_mtlb_history where requested_id_type="+requestedIdType);
            while (rs.next()) {
                bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            }
        }

        return beans;
    }

    /**
     * Counts rows for a raw predicate in its own transaction. The -1 start value is returned only
     * when the overload returns -1.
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
     * Runs count(*) with the raw predicate after "where", so an empty predicate fails as in find.
     * An aggregate without group by returns exactly one row, so -1 is in effect only returned when
     * con is null.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_history where "+where);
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
     * Counts every row of the table in its own transaction.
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
     * Same as count(where, con) but unfiltered; -1 signals a null connection, not an empty table,
     * which yields 0.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_history");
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
     * Lists the attachments of one history row in its own transaction.
     */
    public HashMap<Long,String> getAttachmentsList(Long id) {
        HashMap<Long, String> attachments = new HashMap<>();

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
     * Builds a map from attachment id to file_name for rows of id_mtlb_history_attachment whose
     * hsno equals id. A HashMap keeps no order, so callers must sort if the order of attachments
     * matters. A null id gives hsno=null and an empty map.
     */
    public HashMap<Long,String> getAttachmentsList(Long id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<>();
        try {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name from id_mtlb_history_attachment where hsno=" + id);
                while (rs.next()) {
                    // Column positions 1 and 2 follow the select list: id becomes the key and
                    // file_name the value; an id that repeats keeps only its last file_name.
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
     * Searches by example: each non-null field of the filter among the 16 fields that are not byte
     * arrays adds one condition, joined with and when and is true, otherwise with or. Text fields
     * use like with wildcards on both sides; the others use =. With no non-null field the query
     * has no where clause and returns every row. Example: lastname "ann" and status 2 with
     * and=true give "where status = ? and lastname like ?" bound to 2 and "%ann%". Each call also
     * writes a "search" audit entry.
     */
    public List<IdMtlbHistory> buildQuery(IdMtlbHistory filter, final Long limit, final Long offset, final Boolean and, final String orderBy) {
        List<IdMtlbHistory> beans = new ArrayList<>();


        // Wildcard placed on both sides of every text value, so a value matches anywhere inside
        // the column.
        String any = "%";
        // True until the first condition is written; it decides whether " where " or a joiner
        // comes next.
        boolean first=true;
        // The conditions below must be appended in the same order as the parameters are bound
        // further down, because placeholders are numbered by position.
        StringBuffer query = new StringBuffer();

        query.append("select * from id_mtlb_history");


                // and is only unboxed once a second condition exists. With one condition or none
                // it may be null; with two or more it must be non-null, or a NullPointerException
                // follows.
                if (filter.getHsno() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("hsno = ?");
                }

                if (filter.getIdMtlbId() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("id_mtlb_id = ?");
                }

                if (filter.isRenewal() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("renewal = ?");
                }

                if (filter.isLoss() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("loss = ?");
                }

                if (filter.isDamaged() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("damaged = ?");
                }

                if (filter.isStolen() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("stolen = ?");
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
                    // like is used for the six text fields, national_id, notes, firstname,
                    // middlename, lastname and mtlb_location, and = for every other field.
                    query.append("national_id like ?");
                }

                if (filter.getNotes() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("notes like ?");
                }

                if (filter.isDraft() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("draft = ?");
                }

                if (filter.isFirst() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("first = ?");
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

                if (filter.getFirstname() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("firstname like ?");
                }

                if (filter.getMiddlename() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("middlename like ?");
                }

                if (filter.getLastname() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("lastname like ?");
                }

                if (filter.getMtlbLocation() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("mtlb_location like ?");
                }

                if (filter.getRequestedIdType() != null) {
                    if (first) {
                        query.append(" where ");
                        first = false;
                    } else if (and) {
                        query.append(" and ");
                    } else {
                        query.append(" or ");
                    }
                    query.append("requested_id_type = ?");
                }

        // orderBy is checked before any connection is taken, so invalid input throws
        // IllegalArgumentException without opening one.
        if (orderBy != null)        {
            if (!isValidOrderBy(orderBy)) {
                throw new IllegalArgumentException("invalid order by: " + orderBy);
            }
            query.append(" order by "+orderBy);
        }
        // limit and offset are appended as numbers; limit 20 with offset 40 returns rows 41 to 60
        // of the ordered result, the third page of 20.
        if (limit != null) {
            query.append(" limit "+limit);
        }
        if (offset != null) {
            query.append(" offset "+offset);
        }

        // Unlike the wrappers, this method does not switch auto-commit off and does not commit, so
        // the search and its audit row follow whatever commit mode the store's connection has.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // Placeholder counter: it advances only for non-null fields, in the same order as the
            // conditions were appended, so with filters on status and lastname, status binds to 1
            // and lastname to 2.
            int i = 1;
            if (filter.getHsno() != null) {
                ps.setObject(i, filter.getHsno());
                i++;
            }
            if (filter.getIdMtlbId() != null) {
                ps.setObject(i, filter.getIdMtlbId());
                i++;
            }
            if (filter.isRenewal() != null) {
                ps.setObject(i, filter.isRenewal());
                i++;
            }
            if (filter.isLoss() != null) {
                ps.setObject(i, filter.isLoss());
                i++;
            }
            if (filter.isDamaged() != null) {
                ps.setObject(i, filter.isDamaged());
                i++;
            }
            if (filter.isStolen() != null) {
                ps.setObject(i, filter.isStolen());
                i++;
            }
            if (filter.getNationalId() != null) {
                // In the Java replacement string "\\\\%" becomes a backslash followed by %, so a
                // literal % in the filter is matched as itself instead of as a wildcard.
                String str = filter.getNationalId().replaceAll("%", "\\\\%");
                // The same escaping for _, which like would otherwise treat as any single
                // character. Example: "O_B%" becomes O\_B\% and is bound as %O\_B\%%.
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getNotes() != null) {
                String str = filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.isDraft() != null) {
                ps.setObject(i, filter.isDraft());
                i++;
            }
            if (filter.isFirst() != null) {
                ps.setObject(i, filter.isFirst());
                i++;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i++;
            }
            if (filter.getFirstname() != null) {
                String str = filter.getFirstname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getMiddlename() != null) {
                String str = filter.getMiddlename().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getLastname() != null) {
                String str = filter.getLastname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getMtlbLocation() != null) {
                String str = filter.getMtlbLocation().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getRequestedIdType() != null) {
                ps.setObject(i, filter.getRequestedIdType());
                i++;
            }
            // executeQuery already returns the result set; getResultSet on the next line fetches
            // the same one again from the statement.
            ps.executeQuery();
            // Full rows are mapped, byte arrays included, in the same way as batchedQuery.
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                IdMtlbHistory bean = new IdMtlbHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        bean.setRenewal(rs.getBoolean("renewal"));
                        bean.setLoss(rs.getBoolean("loss"));
                        bean.setDamaged(rs.getBoolean("damaged"));
                        bean.setStolen(rs.getBoolean("stolen"));
                        bean.setNationalId(rs.getString("national_id"));
                        bean.setNotes(rs.getString("notes"));
                        bean.setDraft(rs.getBoolean("draft"));
                        bean.setFirst(rs.getBoolean("first"));
                        bean.setStatus((Integer)rs.getObject("status"));
                        bean.setLeftThumb(rs.getBytes("left_thumb"));
                        bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                        bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                        bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                        bean.setLeftPinky(rs.getBytes("left_pinky"));
                        bean.setRightThumb(rs.getBytes("right_thumb"));
                        bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                        bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                        bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                        bean.setRightPinky(rs.getBytes("right_pinky"));
                        bean.setFirstname(rs.getString("firstname"));
                        bean.setMiddlename(rs.getString("middlename"));
                        bean.setLastname(rs.getString("lastname"));
                        bean.setFace(rs.getBytes("face"));
                        bean.setSignature(rs.getBytes("signature"));
                        bean.setMtlbLocation(rs.getString("mtlb_location"));
                        bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
                beans.add(bean);
            }
            rs.close();

            // The search is audited with a null row key, after the rows have been read and on the
            // same connection, so a failure in the audit discards the results with a
            // RuntimeException.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The nested finally closes the connection even when closing the statement throws.
            // Either close failure becomes a RuntimeException that replaces the method's result.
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
