/*
 * Runs BatchMap's serial-column methods against the local PostgreSQL orm_test database. The column
 * is added to a table that already has two rows, checked, and dropped, and adding it to a missing
 * table must fail.
 */
package com.zentedor.orm;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BatchMapTest {

	@Test
	void addsChecksAndDropsSerial() throws Exception {
		String url = OrmTestDb.pgUrl();
		OrmTestDb.exec(url, "DROP TABLE IF EXISTS orm_batch", "CREATE TABLE orm_batch (name text)",
				"INSERT INTO orm_batch VALUES ('a'), ('b')");
		BatchMap batchMap = new BatchMap();
		batchMap.store = new PostgresqlStore(OrmTestDb.config(url));
		try {
			assertThat(batchMap.hasSerial("orm_batch")).isFalse();
			batchMap.addSerial("orm_batch");
			assertThat(batchMap.hasSerial("orm_batch")).isTrue();
			List<Long> ids = new ArrayList<>();
			try (Connection con = OrmTestDb.connect(url);
					ResultSet rs = con.createStatement().executeQuery("SELECT batch_id FROM orm_batch ORDER BY 1")) {
				while (rs.next()) {
					ids.add(rs.getLong(1));
				}
			}
			// Rows that existed before addSerial get batch_id 1 and 2, so the column numbers the
			// current rows starting from 1.
			assertThat(ids).containsExactly(1L, 2L);
			batchMap.dropSerial("orm_batch");
			assertThat(batchMap.hasSerial("orm_batch")).isFalse();
			// The database error for a missing table surfaces as an unchecked exception rather
			// than a checked SQLException.
			assertThatThrownBy(() -> batchMap.addSerial("orm_missing")).isInstanceOf(RuntimeException.class);
		} finally {
			// The store is shut down in finally, so this runs even when an assertion fails.
			batchMap.store.shutdown();
		}
	}
}
