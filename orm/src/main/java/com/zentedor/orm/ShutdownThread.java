/*
 * Runs at JVM exit to close a store's pool, printing any SQLException rather than propagating it.
 */
package com.zentedor.orm;

import java.sql.SQLException;

public class ShutdownThread extends Thread {

	JdbcStore pool;
	
	public ShutdownThread(JdbcStore jdbcStore) {
		this.pool = jdbcStore;
	}

	public void run() {
		try {
			pool.shutdown();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
