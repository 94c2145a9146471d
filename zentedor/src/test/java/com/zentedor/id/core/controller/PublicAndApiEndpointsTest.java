/*
 * Checks over HTTP that the i18n catalogue gives one locale's messages for a domain without
 * sign-in, and that a client signed in with ALL can list entities and reach the /test endpoints.
 */
package com.zentedor.id.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zentedor.id.core.IdcoreTestBase;

// /i18n/{localeId}/{domainId} (public), /api/entities and /test/* (signed in).
class PublicAndApiEndpointsTest extends IdcoreTestBase {

	ObjectMapper json = new ObjectMapper();

	@Test
	void i18nCatalogueOfOneLocaleWithoutSignIn() throws Exception {
		// A random domain keeps the expected map exact, since no other rows in i18n can share this
		// domain and add keys.
		String domain = "d" + UUID.randomUUID();
		// There are two en rows and one fr row, so GET /i18n/en returns only hello and bye, which
		// shows the catalogue filters by locale.
		for (String[] row : new String[][] { { "hello", "en", "Hello" }, { "bye", "en", "Bye" }, { "hello", "fr", "Bonjour" } }) {
			jdbc.update("insert into i18n (message_id, locale_id, domain_id, value) values (?,?,?,?)", row[0], row[1], domain, row[2]);
		}
		var answer = send(client(), "GET", "/i18n/en/" + domain, null);
		assertEquals(200, answer.statusCode());
		assertEquals(Map.of("hello", "Hello", "bye", "Bye"), json.readValue(answer.body(), Map.class));
	}

	@Test
	void entitiesAndTestEndpoints() throws Exception {
		HttpClient client = signedIn("ALL");
		List<?> entities = Arrays.asList(json.readValue(send(client, "GET", "/api/entities", null).body(), String[].class));
		// The count covers the whole entity list, so adding or removing any entity changes this
		// number.
		assertEquals(67, entities.size());
		assertTrue(entities.containsAll(List.of("IdMtlb", "AuditLog", "UserLoginRole", "RolePermission", "IdMtlbAttachment")));
		assertEquals("response from /test", send(client, "GET", "/test/list", null).body());
		assertEquals("How are you, Ann?", send(client, "GET", "/test/hello", "Ann").body());
		// A null body still gets 200, though the greeting text is not checked.
		assertEquals(200, send(client, "GET", "/test/hello", null).statusCode());
		assertEquals("Undeleting Ann...", send(client, "PATCH", "/test/undelete", "Ann").body());
	}
}
