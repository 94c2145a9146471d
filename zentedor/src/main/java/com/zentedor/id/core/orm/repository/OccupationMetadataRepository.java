/*
 * Reads and writes the occupation_metadata table over JDBC, and runs lookups that join it to
 * civil_status_mtlb and vital_records rows and to the tables those rows reference. Most operations
 * come in two forms: one opens a connection from the injected IStore, turns autocommit off, calls
 * the form that takes a Connection, commits, and on SQLException rolls back and rethrows
 * unchecked, closing the connection in finally; the Connection form only runs SQL and maps rows,
 * so callers can chain several such calls inside one transaction of their own. Most write paths
 * add an audit_log row through auditInsert, tagged with the user id that userId reads from the
 * Spring Security context. Updates first copy the old row into a history table, and soft deletes
 * copy it into a trash table. setStore must be called before any method that opens its own
 * connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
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
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. Besides the store reference it keeps no state
 * between calls. Each public method either opens and closes its own connection, or works on the
 * caller's connection without committing or closing it.
 */
@Repository
public class OccupationMetadataRepository {

  /**
   * One logger shared by all instances. The Connection forms log SQL failures here before
   * rethrowing, while the connection-owning wrappers print stack traces instead.
   */
  private static final Logger log = LogManager.getLogger(OccupationMetadataRepository.class);

  /**
   * The source of connections for every wrapper method and for buildQuery. It stays null until
   * setStore runs, so calling those methods earlier throws NullPointerException at
   * store.getConnection().
   */
  IStore store;

  /**
   * Replaces the store reference and closes nothing taken from an earlier store. Call it during
   * wiring, before any method that opens its own connection.
   */
  public void setStore(IStore store) {
    this.store = store;
  }

  public IStore getStore() {
    return store;
  }

  /**
   * Returns null when the security context has no authentication, and the token's user id when the
   * authentication is a BasicAuthenticationToken. The null result is what makes auditInsert skip
   * writing for anonymous calls.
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
    // Any other Authentication type is rejected with a RuntimeException that has no message. Write
    // paths evaluate userId() for their audit call only after their SQL has executed, so under
    // such a login the failure comes after the data statement has run on the connection.
    throw new RuntimeException();
  }

  /**
   * Writes one audit_log row on the given connection, inside whatever transaction that connection
   * holds, so the audit row commits or rolls back with the change it describes. The actionType
   * strings used in this class are create, update, delete, permanent delete and search.
   */
  public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
    // This guard reads the security context again instead of testing the userId argument. With no
    // authenticated user nothing is written, even when a caller passes a non-null id.
    if (userId() == null) {
      return;
    }
    // The timestamp is the JVM's local wall-clock time without a zone. It is taken when the audit
    // row is built, which is after the audited statement has already executed.
    LocalDateTime date = LocalDateTime.now();
    PreparedStatement ps = null;
    // A null connection makes the call do nothing, the same way insert and deleteById treat a null
    // connection.
    if (con != null) {
      try {
        ps = con.prepareStatement(
            "insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
        ps.setObject(1, userId);
        ps.setObject(2, actionType);
        ps.setObject(3, date);
        // Every row written here carries this fixed table name. row_pk may be null, which is what
        // buildQuery passes when it records a search.
        ps.setObject(4, "occupation_metadata");
        ps.setObject(5, row_pk);
        ps.execute();
      } catch (SQLException e) {
        // The failure is logged and rethrown unchecked, so an audit problem aborts the insert,
        // update or delete that called it instead of being ignored.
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
   * This is the standard wrapper shape used throughout the class. Only a SQLException reaches the
   * rollback branch. An unchecked exception from the delegate, such as the RuntimeException it
   * wraps SQL failures in, skips that branch and goes straight to finally, which still closes the
   * connection.
   */
  public void insert(OccupationMetadata bean) {
    Connection con = store.getConnection();
    try {
      // With autocommit off, the data insert and the audit row written by the delegate share one
      // transaction and are committed together below.
      con.setAutoCommit(false);
      OccupationMetadataRepository.this.insert(bean, con);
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
   * Inserts one row and then audits it as create. When the connection is null, no SQL runs and no
   * audit row is written. When the bean's id is null the database generates the id, and the id is
   * copied back into the bean so the caller sees it after the call.
   */
  public void insert(OccupationMetadata bean, Connection con) {
    PreparedStatement ps = null;
    if (con != null) {
      try {
        // A null id chooses the generated-key form, which relies on the database accepting INSERT
        // ... RETURNING. A set id is written exactly as given.
        if (bean.getOccupationId() == null) {
          ps = con.prepareStatement(
              "insert into occupation_metadata (occupation_name) values (?) RETURNING occupation_id");
          ps.setObject(1, bean.getOccupationName());
        } else {
          ps = con.prepareStatement("insert into occupation_metadata (occupation_id, occupation_name) values (?,?)");

          ps.setObject(1, bean.getOccupationId());
          ps.setObject(2, bean.getOccupationName());
        }
        ps.execute();
        // For the explicit-id insert there is no result set and rs is null. The id check on the
        // next line short-circuits first, so rs.next() is reached only in the RETURNING case.
        ResultSet rs = ps.getResultSet();
        if (bean.getOccupationId() == null && rs.next()) {
          // Example: a bean with id null and name Teacher runs the RETURNING insert; if the
          // database returns 42, the bean's id becomes 42, and the audit row below records row_pk
          // 42.
          bean.setOccupationId(rs.getLong(1));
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
      // Unboxing to long depends on the id having been set, either by the caller or by the
      // RETURNING read above; if no id was returned, this throws NullPointerException.
      long pk = bean.getOccupationId();
      // The audit runs on the same connection after the statement is closed, so in the wrapper the
      // data row and the audit row commit together.
      auditInsert(pk, con, userId(), "create");
    }
  }

  /**
   * The existence check and the resulting insert or update run on one connection inside one
   * transaction, so they commit together.
   */
  public void save(OccupationMetadata bean) {
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      OccupationMetadataRepository.this.save(bean, con);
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
   * Works as an upsert keyed by occupation id: it looks the row up on the same connection, updates
   * if the row is found and inserts if not. Either path writes its own audit row.
   */
  public void save(OccupationMetadata bean, Connection con)
      throws SQLException {
    // A null id produces the SQL text occupation_id=null, which matches no row because comparing
    // with NULL is never true in SQL. A bean without an id therefore always takes the insert path
    // and gets a generated id.
    OccupationMetadata pojo = findByOccupationId(bean.getOccupationId(), con);
    if (pojo != null) {
      update(bean, con);
    } else {
      insert(bean, con);
    }
  }

  /**
   * Widens the int row count from the Connection form to long. 0 means no row had the bean's id.
   */
  public long update(OccupationMetadata bean) {
    long updated = 0;
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      updated = OccupationMetadataRepository.this.update(bean, con);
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
    return updated;
  }

  /**
   * Copies the current row into occupation_metadata_history, then overwrites its name, then audits
   * the change as update. The connection is used without a null check, so a null connection fails
   * at createStatement.
   */
  public int update(OccupationMetadata bean, Connection con) {
    int matched = 0;
    PreparedStatement ps = null;
    // The Statement used for the history copy is closed by try-with-resources. The
    // PreparedStatement used for the update is closed separately in finally.
    try (Statement stmt = con.createStatement()) {
      // keep the previous version in the history table
      stmt.executeUpdate(
          "insert into occupation_metadata_history (occupation_id, occupation_name) select occupation_id, occupation_name from occupation_metadata where occupation_id=" + bean
              .getOccupationId());
      // This runs after the history copy so that the copied row keeps the values from before the
      // update.
      ps = con.prepareStatement("update occupation_metadata set occupation_name=? where occupation_id=?");
      // The parameters are bound by placeholder position, not in the order they are set: position
      // 1 is the name in the SET clause and position 2 is the id in the WHERE clause.
      ps.setObject(2, bean.getOccupationId());
      ps.setObject(1, bean.getOccupationName());
      // The number of rows the update matched. It is 0 when the id is absent, and in that case the
      // history copy above also inserted nothing.
      matched = ps.executeUpdate();
      long pk = bean.getOccupationId();
      // The audit row is written whether or not any row matched. With a null id, unboxing pk on
      // the previous line throws NullPointerException before this call is reached.
      auditInsert(pk, con, userId(), "update");
    } catch (SQLException e) {
      log.error("update failed", e);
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
    return matched;
  }

  /**
   * The audit row for this path comes from delete(bean, con), not from this wrapper.
   */
  public void delete(OccupationMetadata bean) {
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      OccupationMetadataRepository.this.delete(bean, con);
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
   * Performs a soft delete through deleteById and then writes one delete audit row. The id stays
   * boxed, so a null id leads to a delete that matches nothing and an audit row with a null
   * row_pk, instead of an exception.
   */
  public void delete(OccupationMetadata bean, Connection con) {
    Long id = bean.getOccupationId();
    deleteById(id, con);
    auditInsert(id, con, userId(), "delete");
  }

  /**
   * Unlike deleteById(id, con), this form writes the delete audit row itself, in the same
   * transaction as the trash copy and the delete.
   */
  public void deleteById(Long id) {
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      OccupationMetadataRepository.this.deleteById(id, con);
      // Unboxing means a null id throws NullPointerException here. At that point the no-match
      // delete has already run and the commit has not happened.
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
   * A soft delete: the row is first copied into occupation_metadata_trash and then removed from
   * the main table. This form writes no audit row; a null connection makes it do nothing.
   */
  public void deleteById(Long id, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // copy the row to the trash table before deleting it
        stmt.executeUpdate(
            "insert into occupation_metadata_trash (occupation_id, occupation_name) select occupation_id, occupation_name from occupation_metadata where occupation_id=" + id);

        // The order matters: the copy has to run first, because once the row is deleted the
        // insert-select would find nothing to copy into the trash table.
        stmt.executeUpdate("delete from occupation_metadata where occupation_id=" + id);
      } catch (SQLException e) {
        log.error("delete failed", e);
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * A hard delete through purgeById, with no trash copy and no audit row. Only the one-argument
   * purgeById records a permanent delete in audit_log.
   */
  public void purge(OccupationMetadata bean, Connection con) {
    Long id = bean.getOccupationId();
    purgeById(id, con);
  }

  /**
   * Removes the row outright and then writes a permanent delete audit row, both in one
   * transaction.
   */
  public void purgeById(Long id) {
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      OccupationMetadataRepository.this.purgeById(id, con);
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
   * A plain DELETE: no trash or history copy and no audit. Callers that use this form directly
   * leave no record of the removal.
   */
  public void purgeById(Long id, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        stmt.executeUpdate("delete from occupation_metadata where occupation_id=" + id);
      } catch (SQLException e) {
        log.error("delete failed", e);
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Opens its own connection for a single batch read. It always hands callers a list, never null.
   */
  public List<OccupationMetadata> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
    List<OccupationMetadata> beans = null;
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.batchedQuery(offset, query, batchSize, con);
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
    if (beans != null) {
      return beans;
    }
    return new ArrayList<OccupationMetadata>();
  }

  /**
   * Selects the rows whose batch_id lies in the half-open range from offset up to offset plus
   * batchSize. A non-null query is appended as an extra SQL condition joined with and. A null
   * connection returns an empty list.
   */
  public List<OccupationMetadata> batchedQuery(long offset, String query, long batchSize,
      Connection con) throws RuntimeException {
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try {

        String sqlQuery;
        // Without a query, only the batch range filters the rows. With a query, its text must be a
        // complete boolean SQL expression, because it follows and verbatim.
        if (query == null) {
          // The parentheses make offset + batchSize long arithmetic before concatenation. For
          // offset 100 and batchSize 50 the SQL reads batch_id>=100 and batch_id<150; without
          // them, string concatenation would produce batch_id<10050.
          sqlQuery = "select * from occupation_metadata where batch_id>=" + offset + " and batch_id<" + (
              offset
                  + batchSize);
        } else {
          // A sum beyond Long.MAX_VALUE wraps to a negative number, so for a positive offset the
          // range then matches no rows.
          sqlQuery = "select * from occupation_metadata where batch_id>=" + offset + " and batch_id<" + (
              offset
                  + batchSize) + " and " + query;
        }

        // The nested try-with-resources closes the result set and the statement. A SQLException,
        // including one raised while closing, reaches the outer catch and is rethrown unchecked.
        try (Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery(sqlQuery)) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          // batch_id is used only to select rows. It is not copied into the bean, which gets just
          // the id and the name.
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Runs the caller's condition in its own transaction. The condition text has the same
   * requirements as in find(where, con).
   */
  public List<OccupationMetadata> find(String where) {
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.find(where, con);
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
   * The where text is appended after where exactly as given, so it must be a complete SQL
   * condition. An empty string leaves a bare where, which is a syntax error that comes back as a
   * RuntimeException. A null connection returns an empty list.
   */
  public List<OccupationMetadata> find(String where, Connection con) {
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery("select * from occupation_metadata where " + where)) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Loads the whole table as an id-to-name map on a fresh connection.
   */
  public HashMap<Long, String> findAll() {
    Connection con = store.getConnection();
    HashMap<Long, String> beans = new HashMap<Long, String>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.findAll(con);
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
   * Reads every row into a map from occupation id to name. A null connection returns an empty map.
   */
  public HashMap<Long, String> findAll(Connection con) {
    HashMap<Long, String> beans = new HashMap<Long, String>();
    if (con != null) {
      PreparedStatement ps = null;
      try {
        ps = con.prepareStatement("select * from occupation_metadata");
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
          // If an id appears again, the later row's name replaces the earlier one. HashMap keeps
          // no ordering, so callers cannot rely on table order.
          beans.put(rs.getLong("occupation_id"), rs.getString("occupation_name"));
        }
        // The result set is closed explicitly on the success path. On failure, closing the
        // PreparedStatement in finally also closes its result set under JDBC rules.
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
   * Finds the occupations of civil_status_mtlb records whose birth country is the given country,
   * on a fresh connection.
   */
  public List<OccupationMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(countryMetadata, con);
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
   * Joins occupation_metadata to civil_status_mtlb on occupation_id and to country_metadata on
   * birthcountry, filtered by the country's id. There is no DISTINCT, so one bean is returned per
   * matching record: two records born in country 7 with occupation 3 give two identical beans. A
   * null country argument throws NullPointerException.
   */
  public List<OccupationMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, country_metadata b where a.occupation_id=r.occupation_id and b.country_id=r.birthcountry and b.country_id="
                + countryMetadata
                .getCountryId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * The Connection form declares SQLException instead of wrapping it. SQL errors from the join
   * therefore reach this catch and are rolled back, which does not happen for the find methods
   * that convert errors themselves.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * For one occupation id, lists each civil_status_mtlb row with that occupation together with its
   * birth country. The connection is used without a null check. Columns 1 and 2 are the country;
   * r.* follows from column 3 in the table's own column order.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.occupation_id="
            + id)) {
    // The mapping below reads columns by position. Positions 3 to 41 assume civil_status_mtlb has
    // exactly these 39 columns in this order, so adding or reordering columns in that table shifts
    // every field after the change.
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      // Because of the join's equality condition, the country id here is never SQL NULL. getLong
      // would report NULL as 0.
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      // The record is built only when its first column is non-null. Otherwise a pair with a null
      // record and a filled country is added.
      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        // The casts require the driver to return exactly Integer or Long for these columns. A
        // column that maps to another Java type throws ClassCastException here.
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        // getBoolean reports SQL NULL as false, so an unknown flag cannot be told apart from
        // false.
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      // The record is the pair's first argument and the country its second. One pair is added per
      // joined row, so one country can appear in many pairs.
      ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Same as the birth-country lookup, but matches civil_status_mtlb.primary_citizenship against
   * the given country.
   */
  public List<OccupationMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(countryMetadata, con);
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
   * Joins civil_status_mtlb on primary_citizenship instead of birthcountry. There is no DISTINCT,
   * so an occupation repeats once for each matching record.
   */
  public List<OccupationMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, country_metadata b where a.occupation_id=r.occupation_id and b.country_id=r.primary_citizenship and b.country_id="
                + countryMetadata
                .getCountryId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction. SQLException from the join is declared by the Connection form, so
   * it triggers the rollback here.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Pairs each civil_status_mtlb row of the given occupation with its primary-citizenship country.
   * The positional mapping is the same as in the birth-country variant, with r.* starting at
   * column 3.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.primary_citizenship and r.occupation_id="
            + id)) {
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      // A null first record column leaves the record null in the pair while the country is still
      // filled.
      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Matches civil_status_mtlb.residence_country_id against the given country, in its own
   * transaction.
   */
  public List<OccupationMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(countryMetadata, con);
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
   * Joins civil_status_mtlb on residence_country_id. The result has one bean per matching record,
   * duplicates included.
   */
  public List<OccupationMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(
      CountryMetadata countryMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, country_metadata b where a.occupation_id=r.occupation_id and b.country_id=r.residence_country_id and b.country_id="
                + countryMetadata
                .getCountryId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Lists residence-country pairs for an occupation on a fresh connection, rolling back on
   * SQLException.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Pairs civil_status_mtlb rows of the given occupation with their residence country. Columns 3
   * to 41 come from r.* in the table's column order.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.residence_country_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      // As in the other variants, the record is created only when its first column is not null.
      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of civil_status_mtlb records that carry the given marital status, in
   * their own transaction.
   */
  public List<OccupationMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(
      MaritalStatusMetadata maritalStatusMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(maritalStatusMetadata, con);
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
   * Joins civil_status_mtlb to marital_status_metadata on marital_status_id and filters by the
   * given status id. A null argument throws NullPointerException before any SQL runs.
   */
  public List<OccupationMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(
      MaritalStatusMetadata maritalStatusMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, marital_status_metadata b where a.occupation_id=r.occupation_id and b.marital_status_id=r.marital_status_id and b.marital_status_id="
                + maritalStatusMetadata
                .getMaritalStatusId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the marital-status pair listing.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Pairs each civil_status_mtlb row of the occupation with its marital status. The marital status
   * name comes from the civil_information_name column at position 2.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
      // The status id comes from position 1. It is never NULL here because of the join's equality
      // condition.
      maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
      maritalStatusMetadata.setCivilInformationName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, maritalStatusMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of civil_status_mtlb records whose status matches the given status
   * entry.
   */
  public List<OccupationMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.findByMtlbStatusMetadata(mtlbStatusMetadata, con);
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
   * The join matches civil_status_mtlb.status against mtlb_status_metadata.mtlb_status_id. One
   * bean is returned per matching record.
   */
  public List<OccupationMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.occupation_id=r.occupation_id and b.mtlb_status_id=r.status and b.mtlb_status_id="
                + mtlbStatusMetadata
                .getMtlbStatusId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Lists status pairs for an occupation in its own transaction, rolling back on SQLException.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllMtlbStatusMetadata(Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this.listAllMtlbStatusMetadata(id, con);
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
    return pairs;
  }

  /**
   * Pairs civil_status_mtlb rows of the occupation with their status entry. The status columns
   * take positions 1 and 2, and r.* follows from position 3.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllMtlbStatusMetadata(Long id, Connection con)
      throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.occupation_id="
            + id)) {
    while (rs.next()) {
      MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
      // Unlike the long ids in the other lookups, the status id is read with getInt, so a value
      // outside the int range would not round-trip.
      mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
      mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbStatusMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of civil_status_mtlb records whose application type matches the given
   * type.
   */
  public List<OccupationMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.findByMtlbTypeMetadata(mtlbTypeMetadata, con);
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
   * The join matches civil_status_mtlb.application_type against mtlb_type_metadata.mtlb_type_id.
   * There is no DISTINCT.
   */
  public List<OccupationMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.occupation_id=r.occupation_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id="
                + mtlbTypeMetadata
                .getMtlbTypeId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the type pair listing.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllMtlbTypeMetadata(Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this.listAllMtlbTypeMetadata(id, con);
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
    return pairs;
  }

  /**
   * Pairs civil_status_mtlb rows of the occupation with their application type entry. Type columns
   * are at positions 1 and 2, and the record starts at position 3.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllMtlbTypeMetadata(Long id, Connection con)
      throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.occupation_id="
            + id)) {
    while (rs.next()) {
      MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
      // The type id is read with getInt, matching the Integer type used for applicationType on the
      // record.
      mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
      mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;

      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
        civilStatusMtlb.setFatherId((Long) rs.getObject(12));
        civilStatusMtlb.setModherId((Long) rs.getObject(13));
        civilStatusMtlb.setStreetAddress(rs.getString(14));
        civilStatusMtlb.setPhoneNumber(rs.getString(15));
        civilStatusMtlb.setEmail(rs.getString(16));
        civilStatusMtlb.setNationalId(rs.getString(17));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
        civilStatusMtlb.setNotes(rs.getString(19));
        civilStatusMtlb.setDraft(rs.getBoolean(20));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
        civilStatusMtlb.setStatus((Integer) rs.getObject(24));
        civilStatusMtlb.setLeftThumb(rs.getBytes(25));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
        civilStatusMtlb.setLeftPinky(rs.getBytes(29));
        civilStatusMtlb.setRightThumb(rs.getBytes(30));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
        civilStatusMtlb.setRightPinky(rs.getBytes(34));
        civilStatusMtlb.setSignature(rs.getBytes(35));
        civilStatusMtlb.setFace(rs.getBytes(36));
        civilStatusMtlb.setCityAddress(rs.getString(37));
        civilStatusMtlb.setZipCode(rs.getString(38));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbTypeMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of civil_status_mtlb records whose father_id points at the given
   * vital_records row.
   */
  public List<OccupationMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(
      VitalRecords vitalRecords) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(vitalRecords, con);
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
   * The join matches civil_status_mtlb.father_id against vital_records.vital_records_id. One bean
   * is returned per matching record.
   */
  public List<OccupationMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(VitalRecords vitalRecords,
      Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, vital_records b where a.occupation_id=r.occupation_id and b.vital_records_id=r.father_id and b.vital_records_id="
                + vitalRecords
                .getVitalRecordsId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the father pair listing.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Selects 22 named vital_records columns followed by r.*. The vital record therefore takes
   * positions 1 to 22, and the civil_status_mtlb record takes positions 23 to 61.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      VitalRecords vitalRecords = new VitalRecords();
      // The father's record is always built from positions 1 to 22. Only the civil_status_mtlb
      // record is guarded by a null check.
      vitalRecords.setVitalRecordsId(rs.getLong(1));
      vitalRecords.setFirstname(rs.getString(2));
      vitalRecords.setMiddlename(rs.getString(3));
      vitalRecords.setLastname(rs.getString(4));
      vitalRecords.setGender((Integer) rs.getObject(5));
      vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
      vitalRecords.setBirthDayKnown(rs.getBoolean(7));
      vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
      vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
      vitalRecords.setBirthcountry((Long) rs.getObject(10));
      vitalRecords.setFatherId((Long) rs.getObject(11));
      vitalRecords.setMotherId((Long) rs.getObject(12));
      vitalRecords.setAddress(rs.getString(13));
      vitalRecords.setPhoneNumber(rs.getString(14));
      vitalRecords.setEmail(rs.getString(15));
      vitalRecords.setNationalId(rs.getString(16));
      vitalRecords.setOccupationId((Long) rs.getObject(17));
      vitalRecords.setNotes(rs.getString(18));
      vitalRecords.setDraft(rs.getBoolean(19));
      vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
      vitalRecords.setJobtitle(rs.getString(21));
      vitalRecords.setCitizenshipId((Long) rs.getObject(22));

      CivilStatusMtlb civilStatusMtlb = null;

      // The null check moves to column 23, the first column of r.*, because of the 22-column
      // prefix.
      if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        // Each civil_status_mtlb field sits 20 positions later than in the single-table variants.
        // For example, the record id moves from column 3 to 23, and the last field moves from 41
        // to 61.
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer) rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
        civilStatusMtlb.setFatherId((Long) rs.getObject(32));
        civilStatusMtlb.setModherId((Long) rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
        civilStatusMtlb.setStatus((Integer) rs.getObject(44));
        civilStatusMtlb.setLeftThumb(rs.getBytes(45));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
        civilStatusMtlb.setLeftPinky(rs.getBytes(49));
        civilStatusMtlb.setRightThumb(rs.getBytes(50));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
        civilStatusMtlb.setRightPinky(rs.getBytes(54));
        civilStatusMtlb.setSignature(rs.getBytes(55));
        civilStatusMtlb.setFace(rs.getBytes(56));
        civilStatusMtlb.setCityAddress(rs.getString(57));
        civilStatusMtlb.setZipCode(rs.getString(58));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of civil_status_mtlb records whose modher_id points at the given
   * vital_records row.
   */
  public List<OccupationMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(
      VitalRecords vitalRecords) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(vitalRecords, con);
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
   * The join uses civil_status_mtlb.modher_id, spelled that way in the SQL, against
   * vital_records.vital_records_id.
   */
  public List<OccupationMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(VitalRecords vitalRecords,
      Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, civil_status_mtlb r, vital_records b where a.occupation_id=r.occupation_id and b.vital_records_id=r.modher_id and b.vital_records_id="
                + vitalRecords
                .getVitalRecordsId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the mother pair listing.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * This uses the same 22-column vital_records prefix as the father variant, so the
   * civil_status_mtlb fields are again at positions 23 to 61.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      VitalRecords vitalRecords = new VitalRecords();
      vitalRecords.setVitalRecordsId(rs.getLong(1));
      vitalRecords.setFirstname(rs.getString(2));
      vitalRecords.setMiddlename(rs.getString(3));
      vitalRecords.setLastname(rs.getString(4));
      vitalRecords.setGender((Integer) rs.getObject(5));
      vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
      vitalRecords.setBirthDayKnown(rs.getBoolean(7));
      vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
      vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
      vitalRecords.setBirthcountry((Long) rs.getObject(10));
      vitalRecords.setFatherId((Long) rs.getObject(11));
      vitalRecords.setMotherId((Long) rs.getObject(12));
      vitalRecords.setAddress(rs.getString(13));
      vitalRecords.setPhoneNumber(rs.getString(14));
      vitalRecords.setEmail(rs.getString(15));
      vitalRecords.setNationalId(rs.getString(16));
      vitalRecords.setOccupationId((Long) rs.getObject(17));
      vitalRecords.setNotes(rs.getString(18));
      vitalRecords.setDraft(rs.getBoolean(19));
      vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
      vitalRecords.setJobtitle(rs.getString(21));
      vitalRecords.setCitizenshipId((Long) rs.getObject(22));

      CivilStatusMtlb civilStatusMtlb = null;

      // A record is added only when column 23 is non-null. The vital record from the prefix is
      // always filled.
      if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer) rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
        civilStatusMtlb.setFatherId((Long) rs.getObject(32));
        civilStatusMtlb.setModherId((Long) rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
        civilStatusMtlb.setStatus((Integer) rs.getObject(44));
        civilStatusMtlb.setLeftThumb(rs.getBytes(45));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
        civilStatusMtlb.setLeftPinky(rs.getBytes(49));
        civilStatusMtlb.setRightThumb(rs.getBytes(50));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
        civilStatusMtlb.setRightPinky(rs.getBytes(54));
        civilStatusMtlb.setSignature(rs.getBytes(55));
        civilStatusMtlb.setFace(rs.getBytes(56));
        civilStatusMtlb.setCityAddress(rs.getString(57));
        civilStatusMtlb.setZipCode(rs.getString(58));
        civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
        civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
      }
      ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of vital_records rows born in the given country. Here
   * occupation_metadata is linked through vital_records, not civil_status_mtlb.
   */
  public List<OccupationMetadata> findByVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(
      CountryMetadata countryMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(countryMetadata, con);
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
   * Joins occupation_metadata to vital_records on occupation_id and to country_metadata on
   * birthcountry. One bean is returned per matching vital record.
   */
  public List<OccupationMetadata> findByVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(
      CountryMetadata countryMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, vital_records r, country_metadata b where a.occupation_id=r.occupation_id and b.country_id=r.birthcountry and b.country_id="
                + countryMetadata
                .getCountryId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Lists vital record and country pairs for an occupation in its own transaction.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Columns 1 and 2 are the country, and r.* from vital_records fills positions 3 to 24. That
   * assumes the table's column order matches the explicit list used by the father and mother
   * queries.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.country_id, t.country_name, r.* from country_metadata t join vital_records r on t.country_id=r.birthcountry and r.occupation_id="
            + id)) {
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      VitalRecords vitalRecords = null;

      // The vital record is built only when column 3 is non-null. The pair then has the vital
      // record first and the country second.
      if (rs.getObject(3) != null) {
        vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(3));
        vitalRecords.setFirstname(rs.getString(4));
        vitalRecords.setMiddlename(rs.getString(5));
        vitalRecords.setLastname(rs.getString(6));
        vitalRecords.setGender((Integer) rs.getObject(7));
        vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(9));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
        vitalRecords.setBirthcountry((Long) rs.getObject(12));
        vitalRecords.setFatherId((Long) rs.getObject(13));
        vitalRecords.setMotherId((Long) rs.getObject(14));
        vitalRecords.setAddress(rs.getString(15));
        vitalRecords.setPhoneNumber(rs.getString(16));
        vitalRecords.setEmail(rs.getString(17));
        vitalRecords.setNationalId(rs.getString(18));
        vitalRecords.setOccupationId((Long) rs.getObject(19));
        vitalRecords.setNotes(rs.getString(20));
        vitalRecords.setDraft(rs.getBoolean(21));
        vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
        vitalRecords.setJobtitle(rs.getString(23));
        vitalRecords.setCitizenshipId((Long) rs.getObject(24));
      }
      ValueInsensitiveKVPair<VitalRecords, CountryMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, countryMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of vital_records rows whose citizenship_id is the given country.
   */
  public List<OccupationMetadata> findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(
      CountryMetadata countryMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(countryMetadata, con);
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
   * The join matches vital_records.citizenship_id against country_metadata.country_id, filtered by
   * the given id.
   */
  public List<OccupationMetadata> findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(
      CountryMetadata countryMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, vital_records r, country_metadata b where a.occupation_id=r.occupation_id and b.country_id=r.citizenship_id and b.country_id="
                + countryMetadata
                .getCountryId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the citizenship pair listing.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Pairs vital_records rows of the occupation with their citizenship country, using the same
   * positional layout as the birth-country variant.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.country_id, t.country_name, r.* from country_metadata t join vital_records r on t.country_id=r.citizenship_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      VitalRecords vitalRecords = null;

      if (rs.getObject(3) != null) {
        vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(3));
        vitalRecords.setFirstname(rs.getString(4));
        vitalRecords.setMiddlename(rs.getString(5));
        vitalRecords.setLastname(rs.getString(6));
        vitalRecords.setGender((Integer) rs.getObject(7));
        vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(9));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
        vitalRecords.setBirthcountry((Long) rs.getObject(12));
        vitalRecords.setFatherId((Long) rs.getObject(13));
        vitalRecords.setMotherId((Long) rs.getObject(14));
        vitalRecords.setAddress(rs.getString(15));
        vitalRecords.setPhoneNumber(rs.getString(16));
        vitalRecords.setEmail(rs.getString(17));
        vitalRecords.setNationalId(rs.getString(18));
        vitalRecords.setOccupationId((Long) rs.getObject(19));
        vitalRecords.setNotes(rs.getString(20));
        vitalRecords.setDraft(rs.getBoolean(21));
        vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
        vitalRecords.setJobtitle(rs.getString(23));
        vitalRecords.setCitizenshipId((Long) rs.getObject(24));
      }
      ValueInsensitiveKVPair<VitalRecords, CountryMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, countryMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Finds the occupations of vital_records rows that carry the given marital status.
   */
  public List<OccupationMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(
      MaritalStatusMetadata maritalStatusMetadata) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this
          .findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(maritalStatusMetadata, con);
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
   * The join matches vital_records.marital_status_id against marital_status_metadata. There is no
   * DISTINCT, so an occupation repeats once for each matching vital record.
   */
  public List<OccupationMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(
      MaritalStatusMetadata maritalStatusMetadata, Connection con) {

    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
            "select a.* from occupation_metadata a, vital_records r, marital_status_metadata b where a.occupation_id=r.occupation_id and b.marital_status_id=r.marital_status_id and b.marital_status_id="
                + maritalStatusMetadata
                .getMaritalStatusId())) {
        while (rs.next()) {
          OccupationMetadata bean = new OccupationMetadata();
          bean.setOccupationId(rs.getLong("occupation_id"));
          bean.setOccupationName(rs.getString("occupation_name"));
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
   * Opens its own transaction for the vital record marital-status listing.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(
      Long id) {

    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = OccupationMetadataRepository.this
          .listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(id, con);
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
    return pairs;
  }

  /**
   * Pairs vital_records rows of the occupation with their marital status. The status name comes
   * from civil_information_name, and the vital record fills positions 3 to 24.
   */
  public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(
      Long id, Connection con) throws SQLException {

    List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
    try (Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(
        "Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join vital_records r on t.marital_status_id=r.marital_status_id and r.occupation_id="
            + id)) {
    while (rs.next()) {
      MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
      maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
      maritalStatusMetadata.setCivilInformationName(rs.getString(2));

      VitalRecords vitalRecords = null;

      if (rs.getObject(3) != null) {
        vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(3));
        vitalRecords.setFirstname(rs.getString(4));
        vitalRecords.setMiddlename(rs.getString(5));
        vitalRecords.setLastname(rs.getString(6));
        vitalRecords.setGender((Integer) rs.getObject(7));
        vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(9));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
        vitalRecords.setBirthcountry((Long) rs.getObject(12));
        vitalRecords.setFatherId((Long) rs.getObject(13));
        vitalRecords.setMotherId((Long) rs.getObject(14));
        vitalRecords.setAddress(rs.getString(15));
        vitalRecords.setPhoneNumber(rs.getString(16));
        vitalRecords.setEmail(rs.getString(17));
        vitalRecords.setNationalId(rs.getString(18));
        vitalRecords.setOccupationId((Long) rs.getObject(19));
        vitalRecords.setNotes(rs.getString(20));
        vitalRecords.setDraft(rs.getBoolean(21));
        vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
        vitalRecords.setJobtitle(rs.getString(23));
        vitalRecords.setCitizenshipId((Long) rs.getObject(24));
      }
      ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, maritalStatusMetadata);
      pairs.add(pair);
    }
    }
    return pairs;
  }

  /**
   * Looks up one row by id in its own transaction. The result is null when no row exists.
   */
  public OccupationMetadata findByOccupationId(Long occupationId) {
    Connection con = store.getConnection();
    OccupationMetadata bean = null;
    try {
      con.setAutoCommit(false);
      bean = OccupationMetadataRepository.this.findByOccupationId(occupationId, con);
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
   * Returns null when the connection is null or no row matches. SQLException is declared rather
   * than wrapped, so save(bean, con) and the wrapper see it as a checked failure.
   */
  public OccupationMetadata findByOccupationId(Long occupationId, Connection con)
      throws SQLException {
    OccupationMetadata bean = null;
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery("select * from occupation_metadata where occupation_id=" + occupationId)) {
      // Only the first row is read. A null occupationId becomes occupation_id=null, which matches
      // nothing, so the result is null.
      if (rs.next()) {
        bean = new OccupationMetadata();
        bean.setOccupationId(rs.getLong("occupation_id"));
        bean.setOccupationName(rs.getString("occupation_name"));
      }
      }
    }
    return bean;
  }

  /**
   * Runs an exact-name lookup in its own transaction.
   */
  public List<OccupationMetadata> findByOccupationName(String occupationName) {

    Connection con = store.getConnection();
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    try {
      con.setAutoCommit(false);
      beans = OccupationMetadataRepository.this.findByOccupationName(occupationName, con);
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

  public List<OccupationMetadata> findByOccupationName(String occupationName, Connection con)
      throws SQLException {
    List<OccupationMetadata> beans = new ArrayList<>();
    OccupationMetadata bean = null;
    if (con != null) {
      // The name goes through QueryUtil.quoteIfNonNull before it is placed in the SQL text. The
      // match is exact equality, unlike the substring LIKE match that buildQuery uses for names.
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery(
          "select * from occupation_metadata where occupation_name=" + QueryUtil
              .quoteIfNonNull(occupationName))) {
      while (rs.next()) {
        bean = new OccupationMetadata();
        bean.setOccupationId(rs.getLong("occupation_id"));
        bean.setOccupationName(rs.getString("occupation_name"));
        beans.add(bean);
      }
      }
    }
    return beans;
  }

  /**
   * Counts rows that match the caller's condition on a fresh connection.
   */
  public long count(String where) {
    Connection con = store.getConnection();
    // -1 survives only when the delegate itself returns -1. A failure rethrows instead of
    // returning.
    long c = -1;
    try {
      con.setAutoCommit(false);
      c = OccupationMetadataRepository.this.count(where, con);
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
   * Returns -1 when the connection is null. The where text has the same requirements as in find.
   * COUNT(*) always produces one row, so the no-row branch below does not run for a well-formed
   * query.
   */
  public long count(String where, Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata where " + where)) {
        if (!rs.next()) {
          return -1;
        }
        return rs.getLong(1);
      } catch (SQLException e) {
        log.error("count/where failed", e);
        throw new RuntimeException(e);
      }
    }
    return -1;
  }

  /**
   * Counts every row in the table in its own transaction.
   */
  public long count() {
    long c = -1;
    Connection con = store.getConnection();
    try {
      con.setAutoCommit(false);
      c = OccupationMetadataRepository.this.count(con);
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
   * Returns -1 for a null connection, and otherwise the table's total row count.
   */
  public long count(Connection con) {
    if (con != null) {
      try (Statement stmt = con.createStatement();
          ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata")) {
        if (!rs.next()) {
          return -1;
        }
        return rs.getLong(1);
      } catch (SQLException e) {
        log.error("count failed", e);
        throw new RuntimeException(e);
      }
    }
    return -1;
  }

  /**
   * Checks a caller-supplied sort specification against a fixed list and rebuilds it. Each
   * comma-separated term must be occupation_id or occupation_name, compared case-insensitively,
   * optionally followed by asc or desc. Anything else throws IllegalArgumentException carrying the
   * whole input.
   */
  private static String orderByClause(String orderBy) {
    StringBuilder clause = new StringBuilder();
    // String.split drops trailing empty pieces, so occupation_id, is accepted as one term. A
    // leading comma, as in ,occupation_id, leaves an empty first term, which fails the column
    // check.
    for (String term : orderBy.split(",")) {
      String[] parts = term.trim().split("\\s+");
      // An empty or blank term trims to an empty string, and splitting that yields one empty part.
      // The column test then rejects it, so an empty orderBy throws.
      if (parts.length < 1 || parts.length > 2
          || !(parts[0].equalsIgnoreCase("occupation_id") || parts[0].equalsIgnoreCase("occupation_name"))
          || (parts.length == 2 && !(parts[1].equalsIgnoreCase("asc") || parts[1].equalsIgnoreCase("desc")))) {
        throw new IllegalArgumentException("Invalid order by: " + orderBy);
      }
      // Example: the input occupation_name DESC ,occupation_id becomes occupation_name DESC,
      // occupation_id. The input's case is kept, and the spacing is normalized to one space and a
      // comma-space separator.
      if (clause.length() > 0) {
        clause.append(", ");
      }
      clause.append(parts[0]);
      if (parts.length == 2) {
        clause.append(' ').append(parts[1]);
      }
    }
    return clause.toString();
  }

  /**
   * Builds a search from a filter bean: a non-null id adds an equality test, a non-null name adds
   * a substring LIKE, and and chooses AND or OR between them. It then runs the search on its own
   * connection and audits it as search with a null row_pk. When all filter fields are null, every
   * row is returned.
   */
  public List<OccupationMetadata> buildQuery(OccupationMetadata filter,
      Long limit,
      Long offset,
      Boolean and,
      String orderBy) {
    List<OccupationMetadata> beans = new ArrayList<OccupationMetadata>();
    // This wraps the escaped name on both sides, so the LIKE matches the value anywhere inside
    // occupation_name.
    String any = "%";
    // Tracks whether where has been written yet, so that only the first condition gets where and
    // later ones get a connector.
    boolean first = true;
    StringBuffer query = new StringBuffer();
    query.append("select * from occupation_metadata");
    if (filter.getOccupationId() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      query.append("occupation_id = ?");
    }
    if (filter.getOccupationName() != null) {
      if (first) {
        query.append(" where ");
        first = false;
      } else if (and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
      // The LIKE pattern is bound as a parameter, not concatenated. Its placeholder comes after
      // the id placeholder, in the same order that the binding loop below uses.
      query.append("occupation_name like ?");
    }

    // The sort text passes through orderByClause, so only the two known columns and asc or desc
    // reach the SQL.
    if (orderBy != null) {
      query.append(" order by " + orderByClause(orderBy));
    }
    // limit and offset are Long values, so concatenating them can only add digits and a minus sign
    // to the SQL text.
    if (limit != null) {
      query.append(" limit " + limit);
    }
    if (offset != null) {
      query.append(" offset " + offset);
    }

    // This connection keeps the store's default autocommit setting. The search audit row is
    // written on it, outside any explicit transaction.
    Connection con = store.getConnection();
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement(query.toString());
      // i follows the placeholder positions: 1 for whichever condition came first and 2 for the
      // second. This mirrors the order in which the conditions were appended above.
      int i = 1;
      if (filter.getOccupationId() != null) {
        ps.setObject(i, filter.getOccupationId());
        i++;
      }
      if (filter.getOccupationName() != null) {
        // escape LIKE wildcards in the user value
        String escapedPercent = filter.getOccupationName().replaceAll("%", "\\\\%");
        String escaped = escapedPercent.replaceAll("_", "\\\\_");
        // Example: a filter name of 50%_off becomes 50\%\_off and is bound as %50\%\_off%, so only
        // names containing that exact text match.
        ps.setObject(i, any + escaped + any);
        i++;
      }

      // The result set returned here is ignored. getResultSet on the next line returns the current
      // result of the same execution.
      ps.executeQuery();
      ResultSet rs = ps.getResultSet();
      while (rs.next()) {
        OccupationMetadata bean = new OccupationMetadata();
        bean.setOccupationId(rs.getLong("occupation_id"));
        bean.setOccupationName(rs.getString("occupation_name"));

        beans.add(bean);
      }
      rs.close();
      // The search is audited with a null row_pk. As in auditInsert, nothing is written when there
      // is no authenticated user.
      auditInsert(null, con, userId(), "search");
    } catch (SQLException e) {
      throw new RuntimeException(e);
    } finally {
      // Closing con with try-with-resources still closes it when ps.close throws, and the close
      // failure is rethrown unchecked.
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
