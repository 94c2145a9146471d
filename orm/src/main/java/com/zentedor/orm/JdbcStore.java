/*
 * Base for database stores. The constructor loads the JDBC driver class, registers a
 * ShutdownThread and builds a Hikari pool of at most ten connections. Every query method borrows a
 * connection from that pool and closes it with try-with-resources, which returns it to the pool.
 * Subclasses supply the column and sequence queries and driverCleanup, which shutdown calls after
 * closing the pool. getMaxSno and getMaxBatchId reuse getMax and turn a null result into an
 * SQLException.
 */
package com.zentedor.orm;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

public abstract class JdbcStore implements IStore {

	StoreConfiguration props;
	HikariDataSource dataSource;
	

	/**
	 * Loads the JDBC driver, registers a shutdown hook and creates a connection pool
	 * of size 10 for the given configuration.
	 * 
	 * @param driverName
	 * @param props
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws ClassNotFoundException
	 */
	public JdbcStore(String driverName, StoreConfiguration props) throws InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException,
			ClassNotFoundException {

		this.props = props;
		// Creating an instance of the driver class first runs its static initialiser, which for
		// JDBC drivers registers the driver with DriverManager.
		Class.forName(driverName).getDeclaredConstructor().newInstance();
		// The hook holds this store, so the store stays reachable until the JVM exits.
		Runtime.getRuntime().addShutdownHook(new ShutdownThread(this));
		// The URL doubles as the pool name.
		dataSource = getDataSourceFromConfig(props, 10, props.getUrl());
	}

  public HikariDataSource getDataSourceFromConfig(final StoreConfiguration props, final int poolSize, final String poolName) {

    HikariConfig jdbcConfig = new HikariConfig();
    jdbcConfig.setPoolName(poolName);
    jdbcConfig.setMaximumPoolSize(poolSize);
    jdbcConfig.setJdbcUrl(props.getUrl());
    jdbcConfig.setUsername(props.getUsername());
    jdbcConfig.setPassword(props.getPassword());

    return new HikariDataSource(jdbcConfig);

	}

	public abstract void driverCleanup();

	@Override
	public Connection getConnection() {
		Connection con = null;
		try {

			con = dataSource.getConnection();

		} catch (SQLException se) {
			se.printStackTrace();
		}

		return con;
	}

	@Override
	public long rowCount(String table) throws SQLException {
		Connection con = getConnection();
		// A null connection skips the query and yields -1, the same value as a count query that
		// returns no row.
		if (con != null) try (con) {
			Statement stmt = con.createStatement();
			try {
				ResultSet rs = stmt.executeQuery("select count(*) from " + table);
				if (!rs.next()) {
					return -1;
				}
				return rs.getLong(1);
			} catch (SQLException ex) {
				System.out.println("Error table : " + table);
				// Rethrown with the same message, SQL state and vendor code after the table name
				// is printed.
				throw new SQLException(ex.getMessage(), ex.getSQLState(), ex.getErrorCode(), ex);
			}

		}
		return -1;
	}

	@Override
	public long getMaxSno(String table) throws SQLException {
		return requireMax(table, "sno");
	}

	@Override
	public long getMaxBatchId(String table) throws SQLException {
		return requireMax(table, "batch_id");
	}

	/**
	 * getMax returns null only when no connection is available or the query returns no row.
	 */
	private long requireMax(String table, String columnName) throws SQLException {
		Long max = getMax(table, columnName);
		if (max == null) {
			throw new SQLException("No max(" + columnName + ") available for table " + table);
		}
		return max;
	}

	@Override
	public Long getMax(String table, String columnName) throws SQLException {

		Connection con = getConnection();
		if (con != null) try (con) {
			Statement stmt = con.createStatement();
			String query = "SELECT max(" + columnName + ") FROM " + table;
			ResultSet rs = stmt.executeQuery(query);
			// max() returns a single row; on an empty table its value is SQL NULL, which getLong
			// reports as 0, so an empty table yields 0 rather than null.
			if (rs.next()) {
				return rs.getLong(1);
			}
		}

		return null;
	}

	public void shutdown() throws SQLException {
		dataSource.close();
		// The pool is closed before the subclass cleanup runs.
		driverCleanup();
	}

	@Override
	public boolean hasSno(String table) throws SQLException {
		return hasColumn(table, "sno");
	}

	@Override
	public boolean hasBatchId(String table) throws SQLException {
		return hasColumn(table, "batch_id");
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[url = ");
		sb.append(props.url);
		sb.append("; username = ");
		sb.append(props.username);
		sb.append("; password =");
		sb.append(props.password);
		sb.append("]");
		return sb.toString();

	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

}
