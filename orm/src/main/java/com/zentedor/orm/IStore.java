/*
 * Declares the operations a database store offers: pooled connections, row counts, column checks
 * and listings, column maxima and sequence values. All methods except getConnection and
 * getDataSource declare SQLException.
 */
package com.zentedor.orm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;

import javax.sql.DataSource;

public interface IStore {

	Connection getConnection();

	long rowCount(String table) throws SQLException;

	boolean hasSno(String table) throws SQLException;

	long getMaxSno(String table) throws SQLException;

	boolean hasBatchId(String table) throws SQLException;

	long getMaxBatchId(String table) throws SQLException;

	boolean hasColumn(String table, String column) throws SQLException;

	HashSet<String> getColumns(String table) throws SQLException;

	/**
	 * Returns Long rather than long so that a missing result can be null.
	 */
	Long getMax(String table, String columnName) throws SQLException;

	Long nextVal(String sequenceName) throws SQLException;

	DataSource getDataSource();

}
