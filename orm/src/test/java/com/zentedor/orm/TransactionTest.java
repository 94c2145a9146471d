/*
 * Uses two connections to the same PostgreSQL table to check Transaction. After start, inserts
 * stay hidden from the other session; rollback discards them and stop commits them, and both turn
 * auto-commit back on.
 */
package com.zentedor.orm;

import static org.assertj.core.api.Assertions.assertThat;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class TransactionTest {

	@Test
	void rollbackUndoesAndStopCommits() throws SQLException {
		String url = OrmTestDb.pgUrl();
		OrmTestDb.exec(url, "DROP TABLE IF EXISTS orm_tx", "CREATE TABLE orm_tx (id int)");
		// other is a separate session, so it sees only rows that have been committed.
		try (Connection con = OrmTestDb.connect(url); Connection other = OrmTestDb.connect(url)) {
			Transaction.start(con);
			con.createStatement().executeUpdate("INSERT INTO orm_tx VALUES (1)");
			Transaction.rollback(con);
			assertThat(con.getAutoCommit()).isTrue();
			// The rolled-back insert leaves nothing for the other session to see.
			assertThat(count(other)).isZero();

			Transaction.start(con);
			con.createStatement().executeUpdate("INSERT INTO orm_tx VALUES (2)");
			// Before stop, the insert is still uncommitted, so the other session counts 0.
			assertThat(count(other)).isZero();
			Transaction.stop(con);
			assertThat(con.getAutoCommit()).isTrue();
			assertThat(count(other)).isEqualTo(1);
			// a second stop with auto-commit on does nothing
			Transaction.stop(con);
		}
	}

	/**
	 * Counts rows through whichever connection is passed, which shows what that session can see.
	 */
	private static int count(Connection con) throws SQLException {
		var rs = con.createStatement().executeQuery("SELECT count(*) FROM orm_tx");
		rs.next();
		return rs.getInt(1);
	}
}
