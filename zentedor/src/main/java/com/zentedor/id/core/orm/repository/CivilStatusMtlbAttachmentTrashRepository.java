/*
 * Reads and writes rows of the civil_status_mtlb_attachment_trash table over JDBC, and records
 * most writes in audit_log. Most operations come in two forms. One takes the caller's Connection,
 * runs its SQL, and neither commits nor closes. The other borrows a Connection from the injected
 * store, turns off auto-commit, delegates to the first form, commits, rolls back on SQLException,
 * and always closes. Audit rows go through the same connection as the change they describe, so
 * both commit or roll back together. setStore must run before any method that opens its own
 * connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentTrash;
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
 * Spring registers this class as a repository bean; its only mutable state is the store field, and
 * every method works on a connection that is either passed in or borrowed for the length of one
 * call.
 */
@Repository

public class CivilStatusMtlbAttachmentTrashRepository {
    /**
     * Used by the connection-taking methods to report SQL failures before rethrowing them
     * unchecked; the connection-owning wrappers print stack traces instead.
     */
    private static final Logger log = LogManager.getLogger(CivilStatusMtlbAttachmentTrashRepository.class);

    /**
     * Source of connections for every method without a Connection parameter; it is null until
     * setStore runs, and those methods call store.getConnection() immediately.
     */
    IStore store;

    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return store;
    }

    
    /**
     * Resolves the id of the current user from Spring Security's thread-bound context. No
     * authentication gives null, which auditInsert treats as "do not audit". A
     * BasicAuthenticationToken gives its user id. Any other Authentication type raises a
     * RuntimeException, which aborts whatever write or search called it.
     */
    public Long userId() {
    	Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
    	if(authentication == null) {
    		return null;
    	} else if(authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
            return token.getUserId();
        } else {
    	    throw new RuntimeException();
    	}
    }

    /**
     * Appends one audit_log row with the user id, action label, current time, this table's name
     * and the affected key. It uses the caller's connection and leaves commit to the caller.
     * Nothing is written when userId() returns null or con is null. The gate calls userId()
     * afresh, while the stored value is the userId argument.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if(userId() != null) {
	        // LocalDateTime.now() reads the JVM default time zone and carries no offset, so the
	        // stored action_time is local wall-clock time.
	        LocalDateTime date = LocalDateTime.now();
	        PreparedStatement ps = null;
	        if(con != null) {
		        try {
		            ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
		            ps.setObject(1, userId);
		            ps.setObject(2, actionType);
		            ps.setObject(3, date);
		            // The table name is fixed, so every audit row from this class can be picked
		            // out of audit_log by this literal.
		            ps.setObject(4, "civil_status_mtlb_attachment_trash");
		            // row_pk may be null: buildQuery passes null because a search has no single
		            // affected row.
		            ps.setObject(5, row_pk);
		            ps.execute();
		        } catch(SQLException e) {
		            log.error("insert failed",e);
		            throw new RuntimeException(e);
		        }
		        finally {
		            // The statement is closed even when execute failed; a failure while closing is
		            // also logged and rethrown unchecked.
		            if (ps != null) {
		                try {
		                    ps.close();
		                } catch (SQLException e) {
		                    log.error("error while closing prepared statement",e);
		                    throw new RuntimeException(e);
		                }
		            }
		        }
		    }
	    }
    }

    /**
     * Owns a connection for one insert. Auto-commit is turned off so the data row and its audit
     * row are committed as one unit by the commit below.
     */
    public void insert(CivilStatusMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insert(bean,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // Undoes whatever the connection did since auto-commit was disabled; a failing
                // rollback is only printed so the original exception is still rethrown.
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // The borrowed connection is closed on every path, successful or not.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts the bean on the given connection without committing. A null id uses the statement
     * with RETURNING id so the database supplies the key, which is then copied into the bean. A
     * non-null id is written explicitly. A null connection makes the whole method a no-op,
     * including the audit row.
     */
    public void insert(CivilStatusMtlbAttachmentTrash bean,Connection con) {
        PreparedStatement ps = null;
        if(con != null) {
            try {
                if(bean.getId() == null) {
                    // bean hasn't an id -> use SERIAL
                    ps = con.prepareStatement("insert into civil_status_mtlb_attachment_trash (file_name, civil_status_mtlb_id, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getCivilStatusMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into civil_status_mtlb_attachment_trash (id, file_name, civil_status_mtlb_id, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getCivilStatusMtlbId());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                // For the RETURNING form this result set holds the generated key. The explicit-id
                // form produces only an update count, and the result set is read only when the
                // bean had no id.
                ResultSet rs = ps.getResultSet();
                // Example: a bean with a null id that the database assigns key 42 leaves this
                // method with getId() == 42, and the audit row below records 42.
                if (bean.getId() == null) {
                    if (rs.next())
                        bean.setId(rs.getLong(1));
                }
            } catch(SQLException e) {
                log.error("insert failed",e);
                throw new RuntimeException(e);
            }
            finally {
                if (ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement",e);
                        throw new RuntimeException(e);
                    }
                }
            }
            // Runs after the statement is closed and only when no exception occurred, using the id
            // from whichever branch ran; the action label is "create".
            auditInsert(bean.getId().longValue(), con, userId(),"create");
        }
    }

    /**
     * Connection-owning twin of insertWithBlobs(bean, con), with the same commit, rollback and
     * close handling as insert(bean).
     */
    public void insertWithBlobs(CivilStatusMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insertWithBlobs(bean,con);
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
     * Issues exactly the same statements and audit row as insert(bean, con); the content bytes are
     * bound in both branches there too, so the two methods store identical data.
     */
    public void insertWithBlobs(CivilStatusMtlbAttachmentTrash bean,Connection con) {
        PreparedStatement ps = null;
        if(con != null) {
            try {
                if(bean.getId() == null) {
                    // bean hasn't an id -> use SERIAL
                    ps = con.prepareStatement("insert into civil_status_mtlb_attachment_trash (file_name, civil_status_mtlb_id, content) values (?,?,?) RETURNING id");
                    ps.setObject(1, bean.getFileName());
                    ps.setObject(2, bean.getCivilStatusMtlbId());
                    ps.setObject(3, bean.getContent());
                } else {
                    ps = con.prepareStatement("insert into civil_status_mtlb_attachment_trash (id, file_name, civil_status_mtlb_id, content) values (?,?,?,?)");
                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getFileName());
                    ps.setObject(3, bean.getCivilStatusMtlbId());
                    ps.setObject(4, bean.getContent());
                }
                ps.execute();
                ResultSet rs = ps.getResultSet();
                if (bean.getId() == null) {
                    if (rs.next())
                        bean.setId(rs.getLong(1));
                }
            } catch(SQLException e) {
                log.error("insert failed",e);
                throw new RuntimeException(e);
            }
            finally {
                if (ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement",e);
                        throw new RuntimeException(e);
                    }
                }
            }
            auditInsert(bean.getId().longValue(), con, userId(),"create");
        }
    }

    /**
     * Owns a connection for save(bean, con) and commits the insert together with its audit row.
     */
    public void save(CivilStatusMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            save(bean,con);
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
     * Delegates to insert, so save always issues an INSERT and never an UPDATE. The declared
     * SQLException cannot arise on this path, because insert reports failures as RuntimeException.
     */
    public void save(CivilStatusMtlbAttachmentTrash bean,Connection con) throws SQLException {
        insert(bean,con);
    }

    /**
     * Deletes the bean's row and then writes a "delete" audit row on the same connection before
     * the single commit. bean.getId() is unboxed to a long for the audit call.
     */
    public void delete(CivilStatusMtlbAttachmentTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            delete(bean,con);
            auditInsert(bean.getId(), con, userId(), "delete");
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
     * Deletes by the bean's id on the caller's connection; unlike the connection-owning form it
     * writes no audit row, so a caller using this directly must audit for itself.
     */
    public void delete(CivilStatusMtlbAttachmentTrash bean,Connection con) {
        Long id = bean.getId();
        deleteById(id,con);
    }

    /**
     * Connection-owning delete by key; the audit row is written after the delete and inside the
     * same transaction, so a failed commit loses both.
     */
    public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id,con);
            // The id is unboxed only after the delete has run, then passed to auditInsert as the
            // row key.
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
     * Removes the trash row whose id matches; the id is rendered into the SQL text. A null id
     * renders as id=null, which matches no row in SQL, so nothing is removed.
     */
    public void deleteById(Long id, Connection con) {
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("delete failed",e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Purges by the bean's id on the caller's connection, without an audit row.
     */
    public void purge(CivilStatusMtlbAttachmentTrash bean,Connection con) {
        Long id = bean.getId();
        purgeById(id,con);
    }

    /**
     * Runs the same DELETE as deleteById and differs only in the audit label, "permanent delete",
     * which lets audit_log tell the two intents apart.
     */
    public void purgeById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id,con);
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
     * Same statement as deleteById(id, con): the row is removed from the trash table with no copy
     * kept anywhere.
     */
    public void purgeById(Long id, Connection con) {
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("delete failed",e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Restores through restoreById(id), so the work runs on a connection borrowed from the store
     * and is committed there.
     */
    public void restore(CivilStatusMtlbAttachmentTrash bean) {
        Long id = bean.getId();
        restoreById(id);
    }

    /**
     * Owns one transaction for the copy, the delete and the "restore" audit row, so all three
     * commit or roll back together.
     */
    public void restoreById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            restoreById(id,con);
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
     * Moves a row back out of the trash. It first copies id, file_name, civil_status_mtlb_id and
     * content into civil_status_mtlb_attachment, keeping the same id, and then deletes the trash
     * row. The order matters: deleting first would leave nothing to copy. If the copy fails, the
     * delete never runs and the trash row stays. An id with no trash row makes both statements
     * affect zero rows.
     */
    public void restoreById(Long id, Connection con) {
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                stmt.executeUpdate("insert into civil_status_mtlb_attachment (id, file_name, civil_status_mtlb_id, content) select id, file_name, civil_status_mtlb_id, content from civil_status_mtlb_attachment_trash where id="+id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where id="+id);
            } catch (SQLException e) {
                log.error("restore failed",e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Connection-owning form of the batch read; the null check guarantees callers a non-null list.
     */
    public List<CivilStatusMtlbAttachmentTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<CivilStatusMtlbAttachmentTrash> beans = null;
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
            return new ArrayList<>();
    }

    /**
     * Returns the rows whose batch_id lies in the half-open window [offset, offset + batchSize),
     * optionally narrowed by extra condition text joined with "and". Rows are fully loaded,
     * including content. A null connection yields an empty list.
     */
    public List<CivilStatusMtlbAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                String sqlQuery;
                // Example: offset 100 and batchSize 50 select batch_id from 100 up to and
                // including 149; with query "file_name is not null" that condition is appended
                // after " and ".
                if(query == null) sqlQuery = "select * from civil_status_mtlb_attachment_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                else sqlQuery = "select * from civil_status_mtlb_attachment_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
                ResultSet rs = stmt.executeQuery(sqlQuery);
                while(rs.next()) {
                    CivilStatusMtlbAttachmentTrash bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    // getObject with a cast keeps a SQL NULL as a null Long, whereas getLong (used
                    // for id) would turn NULL into 0.
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("batchedQuery failed",e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Connection-owning form of find; the empty list is replaced by whatever find(where, con)
     * returns.
     */
    public List<CivilStatusMtlbAttachmentTrash> find(String where) {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where,con);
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
     * Returns every row matching the given condition text, which is placed directly after "where",
     * so the caller must supply a non-empty condition. Each bean carries all four columns,
     * including the content bytes.
     */
    public List<CivilStatusMtlbAttachmentTrash> find(String where, Connection con) {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment_trash where "+where);
                while(rs.next()) {
                    CivilStatusMtlbAttachmentTrash bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    bean.setContent(rs.getBytes("content"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed",e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Loads the whole trash table through findAll(con) on a borrowed connection.
     */
    public List<CivilStatusMtlbAttachmentTrash> findAll() {
        Connection con = store.getConnection();
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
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
     * Reads every row, including content, into memory. The result set is closed explicitly after
     * the loop, and the prepared statement is closed in the finally block.
     */
    public List<CivilStatusMtlbAttachmentTrash> findAll(Connection con) {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        if(con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from civil_status_mtlb_attachment_trash");
                ResultSet rs = ps.executeQuery();
                while(rs.next()) {
                    CivilStatusMtlbAttachmentTrash bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    beans.add(bean);
                }
                rs.close();
            } catch (SQLException e) {
                log.error("loadAll failed",e);
                throw new RuntimeException(e);
            }
            finally {
                if (ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement",e);
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Connection-owning lookup by key that includes the content bytes; a SQLException from the
     * lookup reaches the catch here, so the rollback runs.
     */
    public CivilStatusMtlbAttachmentTrash findBlobById(Long id) {
        Connection con = store.getConnection();
        CivilStatusMtlbAttachmentTrash bean = null;
        try {
            con.setAutoCommit(false);
            bean = findBlobById(id,con);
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
     * Selects all columns, content included, for the given id. It returns null when no row matches
     * and uses only the first row otherwise. SQLException is not wrapped here, so it propagates as
     * a checked exception to the caller.
     */
    public CivilStatusMtlbAttachmentTrash findBlobById(Long id,Connection con) throws SQLException {
        CivilStatusMtlbAttachmentTrash bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment_trash where id="+id );
                if(rs.next()) {
                    bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setContent(rs.getBytes("content"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                }
            }
        }
        return bean;
    }

    /**
     * Connection-owning lookup by key without the content column.
     */
    public CivilStatusMtlbAttachmentTrash findById(Long id) {
        Connection con = store.getConnection();
        CivilStatusMtlbAttachmentTrash bean = null;
        try {
            con.setAutoCommit(false);
            bean = findById(id,con);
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
     * Selects only id, file_name and civil_status_mtlb_id, so the returned bean's content is never
     * set; use findBlobById when the bytes are needed. It returns null when no row matches.
     */
    public CivilStatusMtlbAttachmentTrash findById(Long id,Connection con) throws SQLException {
        CivilStatusMtlbAttachmentTrash bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name, civil_status_mtlb_id from civil_status_mtlb_attachment_trash where id="+id );
                if(rs.next()) {
                    bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                }
            }
        }
        return bean;
    }

    /**
     * Connection-owning search by exact file name.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByFileName(String fileName) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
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
     * Returns every row whose file_name equals the argument after it passes through
     * QueryUtil.quoteIfNonNull. The beans omit content, and several rows may share one name.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByFileName(String fileName,Connection con) throws SQLException {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        // The variable is reused, but a new bean is created for each row, so list entries are
        // distinct objects.
        CivilStatusMtlbAttachmentTrash bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name, civil_status_mtlb_id from civil_status_mtlb_attachment_trash where file_name="+ QueryUtil.quoteIfNonNull(fileName) );
                while(rs.next()) {
                    bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Connection-owning search by content bytes.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByContent(byte[] content) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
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
     * Matches rows whose content equals the given bytes, bound as a parameter with setBytes. The
     * returned beans hold only id, file name and parent id, not the content that was matched.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByContent(byte[] content,Connection con) throws SQLException {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        CivilStatusMtlbAttachmentTrash bean = null;
        if(con != null) {
            try (PreparedStatement ps = con.prepareStatement("select id, file_name, civil_status_mtlb_id from civil_status_mtlb_attachment_trash where content=?")) {
                ps.setBytes(1, content);
                ResultSet rs = ps.executeQuery();
                while(rs.next()) {
                    bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Connection-owning search by parent civil status id.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByCivilStatusMtlbId(Long civilStatusMtlbId) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMtlbId(civilStatusMtlbId, con);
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
     * Returns the rows pointing at the given parent id, without content. A null id renders as
     * "=null", which matches no row in SQL, so the list comes back empty.
     */
    public List<CivilStatusMtlbAttachmentTrash> findByCivilStatusMtlbId(Long civilStatusMtlbId,Connection con) throws SQLException {
        List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
        CivilStatusMtlbAttachmentTrash bean = null;
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select id, file_name, civil_status_mtlb_id from civil_status_mtlb_attachment_trash where civil_status_mtlb_id="+ civilStatusMtlbId );
                while(rs.next()) {
                    bean = new CivilStatusMtlbAttachmentTrash();
                    bean.setId(rs.getLong("id"));
                    bean.setFileName(rs.getString("file_name"));
                    bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Starts at -1 so the sentinel from count(where, con) passes through unchanged when there is
     * no connection.
     */
    public long count(String where) {
        Connection con = store.getConnection();
        long c = -1;
        try {
            con.setAutoCommit(false);
            c = count(where,con);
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
     * Counts rows matching the condition text placed after "where". It returns -1 when the
     * connection is null or the query yields no row, so -1 means "not counted" rather than zero
     * rows.
     */
    public long count(String where, Connection con) {
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment_trash where "+where);
                if(!rs.next())
                    return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count/where failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Connection-owning count of the whole table; -1 is returned only if count(con) reports it.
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
     * Counts every trash row; -1 signals a missing connection or an empty result instead of a real
     * count.
     */
    public long count(Connection con) {
        if(con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment_trash");
                if(!rs.next())
                    return -1;
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Builds and runs a filtered search from the non-null fields of filter. id and
     * civil_status_mtlb_id must match exactly; file_name matches as a substring. The conditions
     * are joined by "and" when and is true, otherwise by "or". Optional ordering, limit and offset
     * follow. It writes a "search" audit row and returns fully loaded beans, content included.
     */
    public List<CivilStatusMtlbAttachmentTrash> buildQuery(CivilStatusMtlbAttachmentTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
    	List<CivilStatusMtlbAttachmentTrash> beans = new ArrayList<>();
    	// Wraps the escaped file name on both sides so LIKE matches it anywhere in the column.
    	String any = "%";
    	// Tracks whether "where" has been written yet; and is read only when a second condition is
    	// appended.
    	boolean first = true;    	
        StringBuffer query = new StringBuffer();
        query.append("select * from civil_status_mtlb_attachment_trash");
        // Conditions are appended in the fixed order id, file_name, civil_status_mtlb_id, and the
        // parameter binding below relies on this same order.
        if(filter.getId() != null) {
        	if(first) {
        		query.append(" where ");
        		first = false;
        	} else if(and) {
        		query.append(" and ");
        	} else {
        		query.append(" or ");
        	}
        	query.append("id = ?");
        }
        if(filter.getFileName() != null) {
        	if(first) {
        		query.append(" where ");
        		first = false;
        	} else if(and) {
        		query.append(" and ");
        	} else {
        		query.append(" or ");
        	}
        	// Example: a filter with fileName set and civilStatusMtlbId 7, with and true, yields
        	// "select * from civil_status_mtlb_attachment_trash where file_name like ? and
        	// civil_status_mtlb_id = ?".
        	query.append("file_name like ?");
        }
        if(filter.getCivilStatusMtlbId() != null) {
        	if(first) {
        		query.append(" where ");
        		first = false;
        	} else if(and) {
        		query.append(" and ");
        	} else {
        		query.append(" or ");
        	}
        	query.append("civil_status_mtlb_id = ?");
        }
    	// orderBy may contain only letters, digits, underscores, whitespace, dots and commas.
    	// "file_name desc, id" passes; anything containing ";" or quotes raises
    	// IllegalArgumentException before the query is built.
    	if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
    	if(orderBy != null) {
    		query.append(" order by "+orderBy);
       	}
    	// limit and offset are Longs, so they append as plain numbers; either can be given alone.
    	if(limit != null) {
    		query.append(" limit "+limit);
    	}
    	if(offset != null) {
    		query.append(" offset "+offset);
    	}
        // Unlike the other methods, this one neither disables auto-commit nor commits, so the
        // search and its audit row follow whatever commit mode the store's connection already has.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // i advances only for filters that were appended, keeping each value aligned with its
            // placeholder; id, when present, is always parameter 1.
            int i = 1;
            if(filter.getId() != null) {
            	ps.setObject(i, filter.getId());
            	i++;
            }
            if(filter.getFileName() != null) {
	        	// Escapes LIKE wildcards in the user's text so they match literally. Example:
	        	// "a_b%" becomes "a\_b\%", which is bound as "%a\_b\%%".
	        	String str = filter.getFileName().replaceAll("%","\\\\%");
	            String data = str.replaceAll("_","\\\\_");
	        	ps.setObject(i, any+data+any);
	        	i++;
            }
            if(filter.getCivilStatusMtlbId() != null) {
            	ps.setObject(i, filter.getCivilStatusMtlbId());
            	i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while(rs.next()) {
                CivilStatusMtlbAttachmentTrash bean = new CivilStatusMtlbAttachmentTrash();
                bean.setId(rs.getLong("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setContent(rs.getBytes("content"));
                bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                beans.add(bean);
            }
            rs.close();
            // Records the search with a null row key, since it touches no single row; it writes
            // nothing when no user is authenticated.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        finally {
            // try-with-resources on the existing connection closes it after the statement, on
            // success and on failure alike.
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
