package com.zentedor.orm;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * by default, mariadb performs auto commit of each statement so by default this
 * behaviour can be turned off by executing START TRANSACTION command. explicit
 * commit is needed by COMMIT command after performing one or more explicit
 * statements. ROLLBACK command can be used for undoing changes. example:
 * START TRANSACTION; UPDATE products SET price = 50.00 WHERE sku = '1234';
 * DELETE FROM products WHERE sku = '9999'; ROLLBACK;
 *
 */
public class Transaction {

  /**
   * Commits and restores auto-commit only while a transaction is open. With auto-commit already on
   * it does nothing, so a second call does no harm.
   */
  public static void stop(final Connection con) throws SQLException {
    if (con.getAutoCommit() == false) {
      con.commit();
      con.setAutoCommit(true);
    }
  }

  /**
   * Call only after start, because JDBC rollback fails while auto-commit is on. Afterwards each
   * statement commits on its own again.
   */
  public static void rollback(final Connection con) throws SQLException {
    con.rollback(); // changes are undone
    con.setAutoCommit(true);
  }

  /**
   * The lock is on the class and covers only this call, not the transaction that follows.
   */
  public static synchronized void start(final Connection con) throws SQLException {
    // in data processing is running making feasible to wait for the overall
    // process to complete and then commit
    con.setAutoCommit(false);
  }
}
