/*
 * Store for MySQL URLs that passes the MySQL driver class name to JdbcStore. It answers column
 * questions from information_schema.columns, matching on table name only. hasColumn is true when
 * any row names the column. getColumns collects COLUMN_NAME values into a set, so a name found for
 * the same table in several schemas is kept once. nextVal returns the first value of a nextval
 * query, or null when there is no row. Without a connection, results are false, empty or null.
 */
package com.zentedor.orm;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;

public class MySqlStore extends JdbcStore {

	private static final String HAS_COLUMN_SQL = "SELECT * FROM information_schema.columns WHERE table_name = ? and column_name = ?";

	private static final String COLUMN_NAMES_SQL = "SELECT * FROM information_schema.columns WHERE table_name = ?";

	public MySqlStore(StoreConfiguration props) throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException,
			SecurityException {
		super("com.mysql.jdbc.Driver", props);
	}

	@Override
	public void driverCleanup() {

	}

	@Override
	public boolean hasColumn(String table, String columnName) throws SQLException {

		Connection con = getConnection();
		if (con != null) try (con) {
			PreparedStatement stmt = con.prepareStatement(HAS_COLUMN_SQL);
			stmt.setString(1, table);
			stmt.setString(2, columnName);
			ResultSet rs = stmt.executeQuery();
			// The first matching row is enough; with no row or no connection the result is false.
			if (rs.next()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public HashSet<String> getColumns(String table) throws SQLException {
		HashSet<String> tableColumns = new HashSet<String>();
		Connection con = getConnection();
		if (con != null) try (con) {
			PreparedStatement stmt = con.prepareStatement(COLUMN_NAMES_SQL);
			stmt.setString(1, table);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				tableColumns.add(rs.getString("COLUMN_NAME"));
			}
		}
		return tableColumns;
	}

	@Override
	public Long nextVal(String sequenceName) throws SQLException {
		Long sequenceValue = null;
		Connection con = getConnection();
		if (con != null) try (con) {
			Statement stmt = con.createStatement();
			// The sequence name is placed inside single quotes in the query text.
			String query = "select nextval('" + sequenceName + "')";
			ResultSet rs = stmt.executeQuery(query);
			if (rs.next())
				sequenceValue = rs.getLong(1);
		}
		return sequenceValue;
	}
}
