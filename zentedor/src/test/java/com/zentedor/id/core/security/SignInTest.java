/*
 * Signs in through the login form with users made by the base class and checks what the session
 * can then reach.
 */
package com.zentedor.id.core.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zentedor.id.core.IdcoreTestBase;

// Form sign-in against user_login: the session opens what the voter grants; refusals leave the client unsigned.
class SignInTest extends IdcoreTestBase {

	@Test
	void signedInUserGetsWhatItsPermissionsGrant() throws Exception {
		HttpClient client = client();
		// This user holds only TEST_READ and TEST_SEARCH: listing works, undelete gets 403, and
		// /user-info returns exactly those names.
		assertEquals(200, signIn(client, user("pw", true, "TEST_READ", "TEST_SEARCH"), "pw"));
		assertEquals(200, send(client, "GET", "/test/list", null).statusCode());
		assertEquals(403, send(client, "PATCH", "/test/undelete", "x").statusCode());
		HttpResponse<String> info = send(client, "GET", "/user-info", null);
		assertEquals(200, info.statusCode());
		assertEquals(Set.of("TEST_READ", "TEST_SEARCH"), new ObjectMapper().readValue(info.body(), Set.class));
	}

	@Test
	void wrongPasswordUnknownUserAndInactiveUserAreRefused() throws Exception {
		// The three refusals are an existing user with a wrong password, a name made unique by
		// nanoTime, and a user created with false given the right password.
		String[][] refused = { { user("pw", true, "ALL"), "bad" }, { "nobody-" + System.nanoTime(), "pw" }, { user("pw", false, "ALL"), "pw" } };
		for (String[] login : refused) {
			// A fresh client per attempt means no session left by an earlier attempt can carry
			// over.
			HttpClient client = client();
			HttpRequest form = HttpRequest.newBuilder(url("/login")).header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString("username=" + login[0] + "&password=" + login[1])).build();
			HttpResponse<Void> answer = client.send(form, HttpResponse.BodyHandlers.discarding());
			assertEquals(302, answer.statusCode());
			assertEquals(url("/login.html?error=true").toString(), answer.headers().firstValue("Location").orElse(""));
			HttpResponse<String> after = send(client, "GET", "/test/list", null);
			// The redirect to /login shows that the failed attempt left no signed-in session.
			assertEquals(302, after.statusCode());
			assertEquals(url("/login").toString(), after.headers().firstValue("Location").orElse(""));
		}
	}
}
