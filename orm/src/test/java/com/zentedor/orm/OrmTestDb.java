/*
 * Gives tests the URL of an orm_test database on each local server, creating the database first
 * when it is absent. It also supplies connections, sequential statement runs and
 * StoreConfiguration objects, all choosing the user from the URL prefix.
 */
package com.zentedor.orm;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Test helper: makes sure the orm_test database exists on the local PostgreSQL and MariaDB servers
 * and runs setup statements there through plain JDBC.
 */
class OrmTestDb {
	static final String PG = "jdbc:postgresql://127.0.0.1:5432/";
	static final String MY = "jdbc:mysql://127.0.0.1:3306/";

	static String pgUrl() throws SQLException {
		// This connects to the postgres database because orm_test may not exist yet. PostgreSQL
		// has no CREATE DATABASE IF NOT EXISTS, so the pg_database catalog is checked first.
		try (Connection con = connect(PG + "postgres");
				PreparedStatement ps = con.prepareStatement("SELECT 1 FROM pg_database WHERE datname = ?")) {
			ps.setString(1, "orm_test");
			if (!ps.executeQuery().next()) {
				con.createStatement().execute("CREATE DATABASE orm_test");
			}
		}
		return PG + "orm_test";
	}

	static String myUrl() throws SQLException {
		// The server URL carries no database name here, and IF NOT EXISTS makes repeated runs
		// harmless.
		try (Connection con = connect(MY)) {
			con.createStatement().execute("CREATE DATABASE IF NOT EXISTS orm_test");
		}
		return MY + "orm_test";
	}

	static Connection connect(String url) throws SQLException {
		// The user is "postgres" for URLs starting with PG and "root" for any other URL, always
		// with an empty password.
		return DriverManager.getConnection(url, url.startsWith(PG) ? "postgres" : "root", "");
	}

	/**
	 * All statements run in order on one connection. The first one that fails throws, and the rest
	 * are not run.
	 */
	static void exec(String url, String... sqls) throws SQLException {
		try (Connection con = connect(url); Statement stmt = con.createStatement()) {
			for (String sql : sqls) {
				stmt.execute(sql);
			}
		}
	}

	static StoreConfiguration config(String url) {
		StoreConfiguration config = new StoreConfiguration();
		config.setUrl(url);
		// The user name follows the same prefix rule as connect, so stores and direct connections
		// log in as the same user.
		config.setUsername(url.startsWith(PG) ? "postgres" : "root");
		config.setPassword("");
		return config;
	}
}
