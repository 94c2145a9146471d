/*
 * Runs BatchMap and Transaction against one connection taken from the store. It creates a table,
 * adds the serial column, inserts a row and rolls it back, then inserts two rows and commits.
 * After printing the row counts it drops the column and the table. The connection closes through
 * try-with-resources, and the store is shut down in finally.
 */
package com.zentedor.orm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Example: a PostgreSQL store (URL from -Durl, user postgres) with a BatchMap serial column and a
 * Transaction that is rolled back, then one that is committed.
 */
public class StoreExample {

	public static void main(String[] args) throws Exception {
		String url = System.getProperty("url", "jdbc:postgresql://127.0.0.1:5432/postgres");
		// The factory result is cast to JdbcStore because this code calls getConnection and
		// shutdown on it.
		JdbcStore store = (JdbcStore) StoreFactory.addStore("example", url, "postgres", "");
		try (Connection con = store.getConnection()) {
			con.createStatement().execute("DROP TABLE IF EXISTS orm_example");
			con.createStatement().execute("CREATE TABLE orm_example (name text)");

			BatchMap batchMap = new BatchMap();
			batchMap.store = store;
			batchMap.addSerial("orm_example");
			System.out.println("batch_id column added: " + batchMap.hasSerial("orm_example"));

			Transaction.start(con);
			insert(con, "rolled back");
			Transaction.rollback(con);
			// rowCount goes through the store, and the rolled-back insert should leave the table
			// empty.
			System.out.println("rows after rollback: " + store.rowCount("orm_example"));

			Transaction.start(con);
			insert(con, "kept");
			insert(con, "kept too");
			Transaction.stop(con);
			System.out.println("rows after stop: " + store.rowCount("orm_example") + ", max batch_id: "
					+ store.getMax("orm_example", "batch_id"));

			batchMap.dropSerial("orm_example");
			System.out.println("batch_id column after drop: " + batchMap.hasSerial("orm_example"));
			con.createStatement().execute("DROP TABLE orm_example");
		} finally {
			store.shutdown();
		}
	}

	/**
	 * The insert runs on the given connection, so it joins any transaction open on it.
	 */
	private static void insert(Connection con, String name) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement("INSERT INTO orm_example (name) VALUES (?)")) {
			ps.setString(1, name);
			ps.executeUpdate();
		}
	}
}
