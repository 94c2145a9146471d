/*
 * Manages a batch_id column on a named table through connections drawn from the injected store.
 * One method adds the column as a unique, non-null bigserial, one looks for it in
 * information_schema.columns, and one drops it. Each method takes its own connection and closes it
 * with try-with-resources. If the store returns no connection, adding and dropping do nothing and
 * the check reports false. SQL failures are logged and rethrown as RuntimeException.
 */
package com.zentedor.orm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adds, checks and drops the batch_id serial column of a table.
 */
public class BatchMap {

  /**
   * Injected by Spring; each method borrows a fresh pooled connection from it.
   */
  @Autowired JdbcStore store;

  private final static Log log = LogFactory.getLog(BatchMap.class);

  private final static String ADD_SERIAL_SQL = "ALTER TABLE @t ADD COLUMN batch_id bigserial unique not null";
  private final static String DROP_SERIAL_SQL = "ALTER TABLE @t DROP COLUMN batch_id";
  private final static String HAS_SERIAL_SQL = "SELECT * FROM information_schema.columns WHERE table_name = ? and column_name='batch_id'";

  public void addSerial(String tableName) {
    Connection con = store.getConnection();
    if (con != null) {
      try (con) {
        Statement stmt = con.createStatement();
        // replaceAll swaps every "@t" for the table name, so table orders gives ALTER TABLE orders
        // ADD COLUMN batch_id ...; the name is read as a regex replacement string, so a "$" or "\"
        // in it is treated specially.
        stmt.executeUpdate(ADD_SERIAL_SQL.replaceAll("@t", tableName));
      } catch (SQLException e) {
        log.error("addserial (" + tableName + ") failed", e);
        throw new RuntimeException(e);
      }
    }
  }

  public boolean hasSerial(String tableName) {
    Connection con = store.getConnection();
    if (con != null) {
      try (con) {
        PreparedStatement stmt = con.prepareStatement(HAS_SERIAL_SQL);
        stmt.setString(1, tableName);
        ResultSet rs = stmt.executeQuery();
        // Any matching row means the column exists, and no column of the row is read; the match is
        // on table name alone, across all schemas.
        if (!rs.next()) {
          return false;
        }
        return true;
      } catch (SQLException e) {
        log.error("hasserial (" + tableName + ") failed", e);
        throw new RuntimeException(e);
      }
    }
    // Reached only when no connection was available.
    return false;
  }

  public void dropSerial(String tableName) {
    Connection con = store.getConnection();
    if (con != null) {
      try (con) {
        Statement stmt = con.createStatement();
        stmt.executeUpdate(DROP_SERIAL_SQL.replaceAll("@t", tableName));
      } catch (SQLException e) {
        log.error("dropserial (" + tableName + ") failed", e);
        throw new RuntimeException(e);
      }
    }
  }

}
