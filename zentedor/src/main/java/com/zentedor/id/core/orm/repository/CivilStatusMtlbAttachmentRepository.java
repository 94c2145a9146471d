/*
 * Stores and reads attachment rows (file name, byte content and a link to a parent civil status
 * record) in the civil_status_mtlb_attachment table through plain JDBC. Most operations come in
 * pairs: a no-connection overload borrows a connection from the injected store, turns auto-commit
 * off, delegates to the overload taking a Connection, then commits, or rolls back on SQLException,
 * and always closes. Calling the Connection overloads directly lets a caller join several
 * operations in one transaction. Writes and the two filter searches append a row to audit_log
 * through auditInsert, which runs only when the security context holds an authenticated user. The
 * two filter searches build parameterised SQL from a filter bean and audit the search on the same
 * connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachment;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring picks this class up as a repository bean; the store is not injected by annotation here,
 * so setStore must be called before any no-connection overload, each of which calls
 * store.getConnection().
 */
@Repository
public class CivilStatusMtlbAttachmentRepository {
  private static final Logger log = LogManager.getLogger(CivilStatusMtlbAttachmentRepository.class);

  /**
   * Supplies a new connection for every no-connection overload; those overloads own and close that
   * connection, while the Connection overloads never close the one they are given.
   */
  IStore store;

  public void setStore(com.zentedor.orm.IStore store) {
    this.store = store;
  }

  public com.zentedor.orm.IStore getStore() {
    return this.store;
  }

  /**
   * Reads the current Spring Security authentication: no authentication yields null, a
   * BasicAuthenticationToken yields its user id, and any other Authentication type makes this
   * throw a RuntimeException, which aborts whichever write or search called it.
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
   * Writes one audit_log row naming this table, the action label and the current time; row_pk may
   * be null, as the searches pass it. It runs inside the caller's connection, so the audit row
   * commits or rolls back with the change it records.
   */
  public void auditInsert(
      Long row_pk,
      Connection con,
      Long userId,
      String actionType) {
    // The guard calls userId() again rather than testing the userId argument, so with no
    // authenticated user nothing is logged whatever value was passed in.
    if (userId() != null) {
      LocalDateTime date = LocalDateTime.now();
      PreparedStatement ps = null;
      // A null connection skips the audit silently instead of failing, matching the
      // null-connection handling of the data methods.
      if (con != null) {
        try {
          ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
          ps.setObject(1, userId);
          ps.setObject(2, actionType);
          ps.setObject(3, date);
          ps.setObject(4, "civil_status_mtlb_attachment");
          ps.setObject(5, row_pk);
          ps.execute();
        } catch(SQLException e) {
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
   * Single-transaction wrapper around insert(bean, con). The delegate wraps its own SQLExceptions
   * in RuntimeException, which this catch does not intercept, so in that case the rollback branch
   * is skipped and only the finally close runs.
   */
  public void insert(CivilStatusMtlbAttachment bean) {
    {
      Connection con = store.getConnection();
      try {
        // Turning auto-commit off makes the insert and its audit row commit together when commit
        // runs.
        con.setAutoCommit(false);
        insert(bean, con);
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
  }
  /**
   * Inserts one attachment on the caller's connection and then audits it as "create"; with a null
   * connection nothing happens at all. When the bean has no id, the generated id is written back
   * into the bean, so the same object can be used afterwards with the id-based methods.
   */
  public void insert(CivilStatusMtlbAttachment bean, Connection con) {
    PreparedStatement ps = null;
    if (con != null) {
      try {
        // A null id lets the database generate the key, and RETURNING id sends it back as a result
        // set; a preset id is inserted as given.
        if (bean.getId() == null) {
          ps = con.prepareStatement("insert into civil_status_mtlb_attachment (civil_status_mtlb_id, content, file_name) values (?,?,?) RETURNING id");
          ps.setObject(1, bean.getCivilStatusMtlbId());
          ps.setObject(2, bean.getContent());
          ps.setObject(3, bean.getFileName());
        } else {
          ps = con.prepareStatement("insert into civil_status_mtlb_attachment (id, civil_status_mtlb_id, content, file_name) values (?,?,?,?)");
          ps.setObject(1, bean.getId());
          ps.setObject(2, bean.getCivilStatusMtlbId());
          ps.setObject(3, bean.getContent());
          ps.setObject(4, bean.getFileName());
        }
        ps.execute();
        // For the plain insert without RETURNING, getResultSet returns null. The bean.getId() ==
        // null test is evaluated first, so rs is only dereferenced in the RETURNING case; keep
        // that order if you edit this condition.
        ResultSet rs = ps.getResultSet();
        if (bean.getId() == null && rs.next()) {
          bean.setId(rs.getLong(1));
        }
      } catch(SQLException e) {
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
      // Runs after the statement is closed but on the same connection, using the id that is now
      // set, whether it was preset or just generated.
      auditInsert((long) bean.getId(), con, userId(), "create");
    }
  }
  /**
   * Same transactional wrapping as insert(bean); the delegate writes the content column just as
   * insert does.
   */
  public void insertWithBlobs(CivilStatusMtlbAttachment bean) {
    {
      Connection con = store.getConnection();
      try {
        con.setAutoCommit(false);
        insertWithBlobs(bean, con);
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
  }
  /**
   * Writes the same columns, key handling and audit row as insert(bean, con), content bytes
   * included.
   */
  public void insertWithBlobs(CivilStatusMtlbAttachment bean, Connection con) {
    PreparedStatement ps = null;
    if (con != null) {
      try {
        if (bean.getId() == null) {
          ps = con.prepareStatement("insert into civil_status_mtlb_attachment (civil_status_mtlb_id, content, file_name) values (?,?,?) RETURNING id");
          ps.setObject(1, bean.getCivilStatusMtlbId());
          ps.setObject(2, bean.getContent());
          ps.setObject(3, bean.getFileName());
        } else {
          ps = con.prepareStatement("insert into civil_status_mtlb_attachment (id, civil_status_mtlb_id, content, file_name) values (?,?,?,?)");
          ps.setObject(1, bean.getId());
          ps.setObject(2, bean.getCivilStatusMtlbId());
          ps.setObject(3, bean.getContent());
          ps.setObject(4, bean.getFileName());
        }
        ps.execute();
        ResultSet rs = ps.getResultSet();
        if (bean.getId() == null && rs.next()) {
          bean.setId(rs.getLong(1));
        }
      } catch(SQLException e) {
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
      auditInsert((long) bean.getId(), con, userId(), "create");
    }
  }
  /**
   * Transactional wrapper; like the other wrappers, it commits only if the delegate returns
   * normally.
   */
  public void save(CivilStatusMtlbAttachment bean) {
    {
      Connection con = store.getConnection();
      try {
        con.setAutoCommit(false);
        save(bean, con);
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
  }
  /**
   * Always performs an insert: a bean with a preset id is inserted with that id rather than
   * updating an existing row.
   */
  public void save(CivilStatusMtlbAttachment bean, Connection con) throws SQLException {
    insert(bean, con);
  }
  /**
   * Moves the row to the trash table and audits the delete in one transaction; the audit uses the
   * bean's id, which must be set.
   */
  public void delete(CivilStatusMtlbAttachment bean) {
    {
      Connection con = store.getConnection();
      try {
        con.setAutoCommit(false);
        delete(bean, con);
        // The audit sits here rather than in delete(bean, con), so callers of the Connection
        // overload write no audit row for deletes.
        auditInsert(bean.getId(), con, userId(), "delete");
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
  }
  /**
   * Delegates to deleteById with the bean's id, so only the id field matters and the other fields
   * are ignored.
   */
  public void delete(CivilStatusMtlbAttachment bean, Connection con) {
    Long id = bean.getId();
    deleteById(id, con);
  }
  /**
   * Soft-delete in its own transaction, followed by a "delete" audit row on the same connection.
   */
  public void deleteById(Long id) {
    {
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
  }
  /**
   * Soft delete: copies the row into civil_status_mtlb_attachment_trash and then removes it, both
   * on the caller's connection. A missing id copies and deletes nothing and raises no error.
   * Neither step writes an audit row.
   */
  public void deleteById(Long id, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // The copy must run before the delete, otherwise there would be no row left to copy into
        // the trash table.
        stmt.executeUpdate("insert into civil_status_mtlb_attachment_trash (id, civil_status_mtlb_id, file_name, content) select id, civil_status_mtlb_id, file_name, content from civil_status_mtlb_attachment where id=" + id);
        stmt.executeUpdate("delete from civil_status_mtlb_attachment where id=" + id);
      } catch(SQLException e) {
        log.error("delete failed", e);
        throw new RuntimeException(e);
      }
    }
  }
  /**
   * Permanent removal by the bean's id; unlike purgeById(id), no audit row is written here.
   */
  public void purge(CivilStatusMtlbAttachment bean, Connection con) {
    Long id = bean.getId();
    purgeById(id, con);
  }
  /**
   * Permanent delete without a trash copy, audited as "permanent delete" in the same transaction.
   */
  public void purgeById(Long id) {
    {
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
  }
  /**
   * Removes the row directly; unlike deleteById, nothing is copied to the trash table, so the data
   * cannot be restored from there.
   */
  public void purgeById(Long id, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        stmt.executeUpdate("delete from civil_status_mtlb_attachment where id=" + id);
      } catch(SQLException e) {
        log.error("delete failed", e);
        throw new RuntimeException(e);
      }
    }
  }
  /**
   * Transactional wrapper that never returns null: if the delegate produced nothing, an empty list
   * is returned.
   */
  public List<CivilStatusMtlbAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
    List<CivilStatusMtlbAttachment> beans = null;
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      beans = batchedQuery(offset, query, batchSize, con);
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
    if (beans != null) {
      return beans;
    }
    return new ArrayList<CivilStatusMtlbAttachment>();
  }
  /**
   * Reads one batch selected by the batch_id column over the half-open range [offset, offset +
   * batchSize). For example, offset 100 and batchSize 50 select batch_id 100 to 149. A null
   * connection gives an empty list.
   */
  public List<CivilStatusMtlbAttachment> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        String sqlQuery;
        // A non-null query is appended after "and" as an extra condition, so it must be a bare SQL
        // condition without a leading "where" or "and".
        if (query == null) {
          sqlQuery = "select * from civil_status_mtlb_attachment where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
        } else {
          sqlQuery = "select * from civil_status_mtlb_attachment where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
        }
        ResultSet rs = stmt.executeQuery(sqlQuery);
        while (rs.next()) {
          CivilStatusMtlbAttachment bean = new CivilStatusMtlbAttachment();
          bean.setId(rs.getLong("id"));
          bean.setFileName(rs.getString("file_name"));
          bean.setContent(rs.getBytes("content"));
          // The cast requires the driver to return Long for this column; SQL NULL gives a null
          // parent id, and a different numeric type would throw ClassCastException.
          bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
          beans.add(bean);
        }
      } catch(SQLException e) {
        log.error("batchedQuery failed", e);
        throw new RuntimeException(e);
      }
    }
    return beans;
  }
  /**
   * Transactional wrapper for a free-form condition; a SQLException from the delegate is wrapped
   * and rethrown, not returned as an empty list.
   */
  public List<CivilStatusMtlbAttachment> find(String where) {
    Connection con = store.getConnection();
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    try {
      con.setAutoCommit(false);
      beans = find(where, con);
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
   * The where text is placed verbatim after "where", so it must be a complete, non-empty
   * condition. Each returned bean includes the content bytes.
   */
  public List<CivilStatusMtlbAttachment> find(String where, Connection con) {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment where " + where);
        while (rs.next()) {
          CivilStatusMtlbAttachment bean = new CivilStatusMtlbAttachment();
          bean.setId(rs.getLong("id"));
          bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
          bean.setContent(rs.getBytes("content"));
          bean.setFileName(rs.getString("file_name"));
          beans.add(bean);
        }
      } catch(SQLException e) {
        log.error("find where failed", e);
        throw new RuntimeException(e);
      }
    }
    return beans;
  }
  /**
   * Loads every row, content included, in one read-only transaction.
   */
  public List<CivilStatusMtlbAttachment> findAll() {
    Connection con = store.getConnection();
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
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
   * Reads the whole table into memory, including every content blob, so the result grows with the
   * total attachment size.
   */
  public List<CivilStatusMtlbAttachment> findAll(Connection con) {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    if (con != null) {
      PreparedStatement ps = null;
      try {
        ps = con.prepareStatement("select * from civil_status_mtlb_attachment");
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
          CivilStatusMtlbAttachment bean = new CivilStatusMtlbAttachment();
          bean.setId(rs.getLong("id"));
          bean.setFileName(rs.getString("file_name"));
          bean.setContent(rs.getBytes("content"));
          bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
          beans.add(bean);
        }
        // The result set is closed explicitly here; closing ps in the finally block also releases
        // it if an exception came first.
        rs.close();
      } catch(SQLException e) {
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
   * Single-row lookup that includes the content bytes; it returns null when no row has that id.
   */
  public CivilStatusMtlbAttachment findBlobById(Long id) {
    Connection con = store.getConnection();
    CivilStatusMtlbAttachment bean = null;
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
   * Returns null when no row matches, and also when the connection is null. A SQLException is not
   * wrapped here; it propagates to the caller, and the no-connection wrapper rolls back on it.
   */
  public CivilStatusMtlbAttachment findBlobById(Long id, Connection con) throws SQLException {
    CivilStatusMtlbAttachment bean = null;
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // A null id becomes "id=null", which matches no row in SQL, so the result is null.
        ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_attachment where id=" + id);
        // Only the first row is read; id is expected to be unique.
        if (rs.next()) {
          bean = new CivilStatusMtlbAttachment();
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
   * Transactional wrapper for the light lookup that leaves the content out.
   */
  public CivilStatusMtlbAttachment findById(Long id) {
    Connection con = store.getConnection();
    CivilStatusMtlbAttachment bean = null;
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
   * Same lookup as findBlobById but selects only id, parent id and file name, so the returned
   * bean's content is never set. Use findBlobById when the bytes are needed.
   */
  public CivilStatusMtlbAttachment findById(Long id, Connection con) throws SQLException {
    CivilStatusMtlbAttachment bean = null;
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select id, civil_status_mtlb_id, file_name from civil_status_mtlb_attachment where id=" + id);
        if (rs.next()) {
          bean = new CivilStatusMtlbAttachment();
          bean.setId(rs.getLong("id"));
          bean.setFileName(rs.getString("file_name"));
          bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
        }
      }
    }
    return bean;
  }
  /**
   * Transactional wrapper; the delegate matches the file name exactly rather than as a pattern.
   */
  public List<CivilStatusMtlbAttachment> findByFileName(String fileName) {
    Connection con = store.getConnection();
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    try {
      con.setAutoCommit(false);
      beans = findByFileName(fileName, con);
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
   * Lists every attachment with exactly this file name, without content; duplicates are all
   * returned.
   */
  public List<CivilStatusMtlbAttachment> findByFileName(String fileName, Connection con) throws SQLException {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    CivilStatusMtlbAttachment bean = null;
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // The file name passes through QueryUtil.quoteIfNonNull before being appended to the SQL
        // text.
        ResultSet rs = stmt.executeQuery("select id, civil_status_mtlb_id, file_name from civil_status_mtlb_attachment where file_name=" + QueryUtil.quoteIfNonNull(fileName));
        while (rs.next()) {
          bean = new CivilStatusMtlbAttachment();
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
   * Transactional wrapper for lookup by exact content bytes.
   */
  public List<CivilStatusMtlbAttachment> findByContent(byte[] content) {
    Connection con = store.getConnection();
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    try {
      con.setAutoCommit(false);
      beans = findByContent(content, con);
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
   * Returns the rows whose content equals the given bytes, without loading the content itself.
   */
  public List<CivilStatusMtlbAttachment> findByContent(byte[] content, Connection con) throws SQLException {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    CivilStatusMtlbAttachment bean = null;
    if (con != null) {
      // the bytes are bound as a parameter; concatenating the array would only yield its identity string
      try (PreparedStatement ps = con.prepareStatement("select id, civil_status_mtlb_id, file_name from civil_status_mtlb_attachment where content=?")) {
        ps.setBytes(1, content);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
          bean = new CivilStatusMtlbAttachment();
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
   * Transactional wrapper listing all attachments of one parent record.
   */
  public List<CivilStatusMtlbAttachment> findByCivilStatusMtlbId(Long civilStatusMtlbId) {
    Connection con = store.getConnection();
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    try {
      con.setAutoCommit(false);
      beans = findByCivilStatusMtlbId(civilStatusMtlbId, con);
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
   * Lists a parent record's attachments without their content. A null parent id becomes "= null",
   * which matches no rows, so the result is an empty list.
   */
  public List<CivilStatusMtlbAttachment> findByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    CivilStatusMtlbAttachment bean = null;
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select id, civil_status_mtlb_id, file_name from civil_status_mtlb_attachment where civil_status_mtlb_id=" + civilStatusMtlbId);
        while (rs.next()) {
          bean = new CivilStatusMtlbAttachment();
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
   * Transactional wrapper; -1 is only the start value and is replaced by the delegate's result
   * when it returns normally.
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
   * Counts rows matching a verbatim condition, which must be non-empty because it follows "where".
   */
  public long count(String where, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment where " + where);
        if (rs.next()) {
          return rs.getLong(1);
        }
      } catch(SQLException e) {
        log.error("count/where failed", e);
        throw new RuntimeException(e);
      }
    }
    // -1 signals that nothing was counted, either because the connection was null or because no
    // row came back; a real count is never negative.
    return -1l;
  }
  /**
   * Counts all rows in one read-only transaction.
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
   * Unfiltered count; as with the filtered version, -1 means a null connection or no result row.
   */
  public long count(Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_attachment");
        if (rs.next()) {
          return rs.getLong(1);
        }
      } catch(SQLException e) {
        log.error("count failed", e);
        throw new RuntimeException(e);
      }
    }
    return -1l;
  }
  /**
   * Searches with a filter bean: each non-null id, file name and parent id adds one condition,
   * joined by "and" when the and flag is true and by "or" otherwise. With no filter fields set,
   * every row is returned. The query runs on its own connection without starting a transaction,
   * returns content bytes, and writes a "search" audit row with a null row key.
   */
  public List<CivilStatusMtlbAttachment> buildQuery(
      CivilStatusMtlbAttachment filter,
      Long limit,
      Long offset,
      Boolean and,
      String orderBy
  ) {
    List<CivilStatusMtlbAttachment> beans = new ArrayList<CivilStatusMtlbAttachment>();
    // Wraps the escaped file name on both sides, so the LIKE becomes a substring match.
    String any = "%";
    // The first condition added opens the clause with "where"; each later one is prefixed with the
    // and/or joiner.
    boolean first = true;
    StringBuffer query = new StringBuffer();
    query.append("select * from civil_status_mtlb_attachment");

    if (filter.getId() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and) {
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
      } else if (and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      query.append("file_name like ?");
    }

    if (filter.getCivilStatusMtlbId() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      query.append("civil_status_mtlb_id = ?");
    }

    // Only word characters, whitespace, dots and commas are accepted. For example, "file_name
    // desc, id" passes, while "id;" throws IllegalArgumentException before any connection is
    // opened.
    if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
    if (orderBy != null) {
      query.append(" order by " + orderBy);
    }
    // Limit and offset are Long values, so they are appended as numbers; a null value omits that
    // clause.
    if (limit != null) {
      query.append(" limit " + limit);
    }
    if (offset != null) {
      query.append(" offset " + offset);
    }

    Connection con = store.getConnection();
    PreparedStatement ps = null;

    try  {
      ps = con.prepareStatement(query.toString());
      // Parameters are bound in the same order the conditions were appended (id, file name, parent
      // id); i only advances for non-null fields, so both sequences must stay in step.
      int i = 1;
      if (filter.getId() != null) {
        ps.setObject(i, filter.getId());
        i++;
      }
      if (filter.getFileName() != null) {
        // Escapes LIKE wildcards in the user's text so that they match literally. For example,
        // "a_b%" becomes "a\_b\%", and the bound pattern is "%a\_b\%%".
        String str = filter.getFileName().replaceAll("%", "\\\\%");
        String data = str.replaceAll("_", "\\\\_");
        ps.setObject(i, any + data + any);
        i++;
      }
      if (filter.getCivilStatusMtlbId() != null) {
        ps.setObject(i, filter.getCivilStatusMtlbId());
        i++;
      }

      ps.executeQuery();

      ResultSet rs = ps.getResultSet();
      while (rs.next()) {
        CivilStatusMtlbAttachment bean = new CivilStatusMtlbAttachment();
        bean.setId(rs.getLong("id"));
        bean.setFileName(rs.getString("file_name"));
        bean.setContent(rs.getBytes("content"));
        bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
        beans.add(bean);
      }
      rs.close();
      // Records that a search ran, with no row key; it uses the same connection before that
      // connection is closed.
      auditInsert(null, con, userId(), "search");
    } catch(SQLException e) {
      throw new RuntimeException(e);
    } finally {
      // Try-with-resources on the existing con closes the connection after ps is closed, on both
      // success and failure paths.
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
   * Same filter rules as buildQuery, but left-joins each attachment to its parent
   * civil_status_mtlb row and returns attachment/parent pairs. The attachment side omits content.
   * The parent is null when no matching parent row exists. The search is audited as
   * "joinCivilStatusMtlb".
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlbAttachment,CivilStatusMtlb>> joinCivilStatusMtlb(
      CivilStatusMtlbAttachment filter,
      Long limit,
      Long offset,
      Boolean and,
      String orderBy) {
    List<ValueInsensitiveKVPair<CivilStatusMtlbAttachment,CivilStatusMtlb>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlbAttachment,CivilStatusMtlb>>();
    String any = "%";
    boolean first = true;
    StringBuffer query = new StringBuffer();
    // Columns are read back by position, so the order of this select list defines the indexes 1 to
    // 30 used below; adding or moving a column means renumbering every later read.
    query.append("select a.id, a.file_name, a.civil_status_mtlb_id, b.civil_status_mtlb_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birthcountry, b.father_id, b.modher_id, b.street_address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.application_type, b.birth_year_estimated, b.marital_status_id, b.status, b.city_address, b.zip_code, b.residence_country_id, b.primary_citizenship, b.other_citizenship_csv from civil_status_mtlb_attachment a left join civil_status_mtlb b on a.civil_status_mtlb_id=b.civil_status_mtlb_id ");
    if (filter.getId() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and){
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
      } else if (and){
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      query.append("a.file_name like ?");
    }
    if (filter.getCivilStatusMtlbId() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and){
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      query.append("a.civil_status_mtlb_id = ?");
    }
    // Sort expressions may use the a. and b. aliases, since dots pass this check.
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
    try  {
      ps = con.prepareStatement(query.toString());
      // Binding follows the same id, file name, parent id order as the conditions built above.
      int i = 1;
      if (filter.getId() != null) {
        ps.setObject(i, filter.getId());
        i++;
      }
      if (filter.getFileName() != null) {
        String str = filter.getFileName().replaceAll("%", "\\\\%");
        String data = str.replaceAll("_", "\\\\_");
        ps.setObject(i, any + data + any);
        i++;
      }
      if (filter.getCivilStatusMtlbId() != null) {
        ps.setObject(i, filter.getCivilStatusMtlbId());
        i++;
      }

      ps.executeQuery();
      ResultSet rs = ps.getResultSet();
      // Indexes 1 to 3 are attachment columns and 4 to 30 are parent columns, in select-list
      // order.
      while (rs.next()) {
        CivilStatusMtlbAttachment left = new CivilStatusMtlbAttachment();
        left.setId(rs.getLong(1));
        left.setFileName(rs.getString(2));
        left.setCivilStatusMtlbId((Long)rs.getObject(3));
        CivilStatusMtlb right = null;
        // Column 4 is the parent's own key, which the left join leaves null when no parent
        // matches; that is what makes right stay null.
        if (rs.getObject(4) != null) {
          right = new CivilStatusMtlb();
          right.setCivilStatusMtlbId(rs.getLong(4));
          right.setFirstname(rs.getString(5));
          right.setMiddlename(rs.getString(6));
          right.setLastname(rs.getString(7));
          right.setGender((Integer)rs.getObject(8));
          right.setBirthdate(rs.getObject(9, LocalDate.class));
          // getBoolean returns false for SQL NULL, so unknown flags read as false rather than
          // null.
          right.setBirthDayKnown(rs.getBoolean(10));
          right.setBirthMonthKnown(rs.getBoolean(11));
          right.setBirthcountry((Long)rs.getObject(12));
          right.setFatherId((Long)rs.getObject(13));
          right.setModherId((Long)rs.getObject(14));
          right.setStreetAddress(rs.getString(15));
          right.setPhoneNumber(rs.getString(16));
          right.setEmail(rs.getString(17));
          right.setNationalId(rs.getString(18));
          right.setOccupationId((Long)rs.getObject(19));
          right.setNotes(rs.getString(20));
          right.setDraft(rs.getBoolean(21));
          right.setApplicationType((Integer)rs.getObject(22));
          right.setBirthYearEstimated(rs.getBoolean(23));
          right.setMaritalStatusId((Long)rs.getObject(24));
          right.setStatus((Integer)rs.getObject(25));
          right.setCityAddress(rs.getString(26));
          right.setZipCode(rs.getString(27));
          right.setResidenceCountryId((Long)rs.getObject(28));
          right.setPrimaryCitizenship((Long)rs.getObject(29));
          right.setOtherCitizenshipCsv(rs.getString(30));
        }
        // Every attachment row yields one pair, including rows whose parent side is null.
        pairs.add(new ValueInsensitiveKVPair<CivilStatusMtlbAttachment, CivilStatusMtlb>(left, right));
      }
      rs.close();
      // Audits the join search on this connection before it is closed in the finally block.
      auditInsert(null, con, userId(), "joinCivilStatusMtlb");
    } catch(SQLException e) {
      throw new RuntimeException(e);
    } finally {
      // Closes the prepared statement and then the connection; a failure while closing is rethrown
      // as RuntimeException.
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
