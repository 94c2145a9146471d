package com.zentedor.id.core;

import java.lang.reflect.Field;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Starts the program as Application joins it, on the database idcore_test (made here if missing), with gRPC in process.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"db.url=jdbc:postgresql://127.0.0.1:5432/idcore_test", "grpc.server.port=-1",
		"grpc.server.in-process-name=idcore-test" })
public abstract class IdcoreTestBase {

	static {
		try (Connection con = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", "");
				Statement st = con.createStatement()) {
			ResultSet rs = st.executeQuery("select 1 from pg_database where datname='idcore_test'");
			if (!rs.next()) {
				st.execute("create database idcore_test");
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@LocalServerPort
	protected int port;

	protected JdbcTemplate jdbc;

	@Autowired
	void setDataSource(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
	}

	/** Stores an active, approved user whose one role holds the given permissions; answers its user name. */
	protected String user(String password, boolean active, String... permissions) {
		String name = "u" + UUID.randomUUID();
		Long userId = jdbc.queryForObject("insert into user_login (username, password, active, approved) values (?,?,?,true) returning id",
				Long.class, name, password, active);
		Integer roleId = jdbc.queryForObject("insert into role (role_name) values (?) returning id", Integer.class, name);
		jdbc.update("insert into user_login_role (user_login_id, role_id) values (?,?)", userId, roleId);
		for (String permission : permissions) {
			Integer permissionId = jdbc.queryForObject("insert into permission (permission_name) values (?) returning id", Integer.class, permission);
			jdbc.update("insert into role_permission (role_id, permission_id) values (?,?)", roleId, permissionId);
		}
		return name;
	}

	protected HttpClient client() {
		return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	}

	/** Posts the login form; answers the status. The client keeps the session cookie. */
	protected int signIn(HttpClient client, String name, String password) throws Exception {
		HttpRequest login = HttpRequest.newBuilder(url("/login")).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("username=" + name + "&password=" + password)).build();
		return client.send(login, HttpResponse.BodyHandlers.discarding()).statusCode();
	}

	/** A client signed in as a new user with the given permissions. */
	protected HttpClient signedIn(String... permissions) throws Exception {
		HttpClient client = client();
		signIn(client, user("pw", true, permissions), "pw");
		return client;
	}

	protected HttpResponse<String> send(HttpClient client, String method, String path, String json) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(url(path)).header("Content-Type", "application/json");
		request.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	/** The column of an entity field: camelCase to snake_case. */
	protected static String column(String field) {
		return field.replaceAll("([A-Z])", "_$1").toLowerCase();
	}

	/** The fields of the entity class served at a path such as /country-metadata-trash. */
	protected static Field[] entityFields(String path) throws ClassNotFoundException {
		return Class.forName(Application.class.getPackageName() + ".orm.pojo."
				+ Pattern.compile("(^|-)([a-z])").matcher(path).replaceAll(m -> m.group(2).toUpperCase())).getDeclaredFields();
	}

	protected URI url(String path) {
		return URI.create("http://127.0.0.1:" + port + path);
	}
}
