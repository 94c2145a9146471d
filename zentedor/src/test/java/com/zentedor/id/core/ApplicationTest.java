/*
 * Checks start-up on the test database: a civil-status trash table exists, and a new user holding
 * only the ALL permission signs in with 200 and reads that permission back from /user-info.
 */
package com.zentedor.id.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.Test;

class ApplicationTest extends IdcoreTestBase {

	@Test
	void startsOnTheSchemaAndSignsIn() throws Exception {
		assertTrue(jdbc.queryForObject("select count(*) from information_schema.tables where table_name='civil_status_mtlb_trash'", Integer.class) == 1);
		HttpClient client = client();
		assertEquals(200, signIn(client, user("pw", true, "ALL"), "pw"));
		assertEquals("[\"ALL\"]", send(client, "GET", "/user-info", null).body());
	}
}
