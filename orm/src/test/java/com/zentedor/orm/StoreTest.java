/*
 * Creates the same orm_item and orm_empty tables on both local servers once, plus a PostgreSQL
 * sequence. It registers one store per server with StoreFactory under fixed keys and shares them
 * through static fields, and tearDown shuts both down. The tests then check factory lookup, row
 * counts and maxima, column lists, sequence values and QueryUtil's quoting and type check.
 */
package com.zentedor.orm;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * StoreFactory and the stores on the local servers.
 */
class StoreTest {
	static IStore pg;
	static IStore my;

	@BeforeAll
	static void setUp() throws Exception {
		// Each URL call also creates orm_test on its server when it is missing.
		String pgUrl = OrmTestDb.pgUrl(), myUrl = OrmTestDb.myUrl();
		for (String url : new String[] { pgUrl, myUrl }) {
			OrmTestDb.exec(url, "DROP TABLE IF EXISTS orm_item", "DROP TABLE IF EXISTS orm_empty",
					"CREATE TABLE orm_item (id int, name varchar(20))", "CREATE TABLE orm_empty (id int)");
			try (Connection con = OrmTestDb.connect(url);
					PreparedStatement ps = con.prepareStatement("INSERT INTO orm_item VALUES (?, ?)")) {
				// Ids are inserted out of order, so the expected maximum, 5, is not simply the
				// last row inserted.
				for (int id : new int[] { 1, 5, 3 }) {
					ps.setInt(1, id);
					ps.setString(2, "n" + id);
					ps.executeUpdate();
				}
			}
		}
		// The sequence exists only on PostgreSQL and is recreated here, so it starts fresh and
		// nextValAdvancesSequence can expect 1 and then 2.
		OrmTestDb.exec(pgUrl, "DROP SEQUENCE IF EXISTS orm_seq", "CREATE SEQUENCE orm_seq");
		// This registers by URL, user and password, while the next line registers by a
		// StoreConfiguration, so both addStore forms are exercised.
		pg = StoreFactory.addStore("orm_pg", pgUrl, "postgres", "");
		my = StoreFactory.addStore("orm_my", OrmTestDb.config(myUrl));
	}

	@AfterAll
	static void tearDown() throws SQLException {
		((JdbcStore) pg).shutdown();
		((JdbcStore) my).shutdown();
	}

	@Test
	void factoryPicksStoreByUrl() throws Exception {
		// The store class follows the URL scheme, and get returns the same instance that addStore
		// registered.
		assertThat(pg).isInstanceOf(PostgresqlStore.class).isSameAs(StoreFactory.get("orm_pg"));
		assertThat(my).isInstanceOf(MySqlStore.class).isSameAs(StoreFactory.get("orm_my"));
		assertThatThrownBy(() -> StoreFactory.get("orm_none")).hasMessage("Unknown store: orm_none");
		// an unsupported URL leaves no store under its key
		assertThat(StoreFactory.addStore("orm_h2", "jdbc:h2:mem:x", "sa", "")).isNull();
		assertThatThrownBy(() -> StoreFactory.get("orm_h2")).hasMessage("Unknown store: orm_h2");
	}

	@Test
	void rowCountAndMax() throws SQLException {
		assertThat(pg.rowCount("orm_item")).isEqualTo(3);
		// A missing table passes the SQLException through to the caller.
		assertThatThrownBy(() -> pg.rowCount("orm_missing")).isInstanceOf(SQLException.class);
		assertThat(pg.getMax("orm_item", "id")).isEqualTo(5L);
		// SQL NULL of an empty table reads as 0
		assertThat(pg.getMax("orm_empty", "id")).isEqualTo(0L);
		// each call gives its connection back to the pool of 10
		for (int i = 0; i < 12; i++) {
			assertThat(pg.rowCount("orm_item")).isEqualTo(3);
		}
	}

	@Test
	void columnsOnBothServers() throws SQLException {
		for (IStore store : new IStore[] { pg, my }) {
			assertThat(store.hasColumn("orm_item", "name")).isTrue();
			assertThat(store.hasColumn("orm_item", "nope")).isFalse();
			// Both servers report the column names in the same lower case in which they were
			// created.
			assertThat(store.getColumns("orm_item")).containsExactlyInAnyOrder("id", "name");
		}
	}

	@Test
	void nextValAdvancesSequence() throws SQLException {
		assertThat(pg.nextVal("orm_seq")).isEqualTo(1L);
		assertThat(pg.nextVal("orm_seq")).isEqualTo(2L);
	}

	@Test
	void quoteAndStringType() {
		assertThat(QueryUtil.quoteIfNonNull(null)).isNull();
		// A non-string value such as 42 is quoted through its text form. null stays null rather
		// than becoming a quoted word.
		assertThat(QueryUtil.quoteIfNonNull(42)).isEqualTo("'42'");
		assertThat(QueryUtil.quoteIfNonNull("ab")).isEqualTo("'ab'");
		// Both character varying and text count as string types, and integer does not.
		assertThat(QueryUtil.isSqlStringType("character varying")).isTrue();
		assertThat(QueryUtil.isSqlStringType("text")).isTrue();
		assertThat(QueryUtil.isSqlStringType("integer")).isFalse();
	}
}
