package com.zentedor.orm;

/**
 * Where a store connects and as whom: the JDBC URL, the user name and the password.
 */
public class StoreConfiguration {
	String url;
	String username;
	String password;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
