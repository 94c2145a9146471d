/*
 * Drives BasicUrlAccessDecisionVoter directly with no server. Each CSV row gives an HTTP method, a
 * URL, the one permission the caller holds and the expected vote; the test builds the
 * authentication and a FilterInvocation from these and compares the vote.
 */
package com.zentedor.id.core.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.web.FilterInvocation;

// The voter's rules: permission (ANONYMOUS = not a BasicAuthenticationToken, '' = none) -> 1 granted, -1 denied.
class BasicUrlAccessDecisionVoterTest {

	/**
	 * For example, GET /role/5 needs ROLE_READ but GET /role needs ROLE_SEARCH, and ALL grants
	 * even DELETE; /x/auth passes for any signed-in user, but /role/5?x=auth does not, because the
	 * query is not part of the path.
	 */
	@ParameterizedTest
	@CsvSource({ "DELETE, /role/5, ALL, 1",
			"GET, /role/5, ROLE_READ, 1", "GET, /role/5, ROLE_SEARCH, -1",
			"GET, /role, ROLE_SEARCH, 1", "GET, /role, ROLE_READ, -1",
			"POST, /role, ROLE_CREATE, 1", "POST, /role, ROLE_UPDATE, -1",
			"PUT, /role, ROLE_UPDATE, 1", "PUT, /role, ROLE_CREATE, -1",
			"DELETE, /role/5, ROLE_DELETE, 1", "DELETE, /role/5, ROLE_UNDELETE, -1",
			"PATCH, /role/5, ROLE_UNDELETE, 1", "PATCH, /role/5, ROLE_DELETE, -1",
			"GET, /i18n, ANONYMOUS, 1", "GET, /i18n/en/d, ANONYMOUS, 1", "GET, /public/x, ANONYMOUS, 1",
			"GET, /user-info, ANONYMOUS, 1", "POST, /i18n, ANONYMOUS, -1", "GET, /role, ANONYMOUS, -1",
			"GET, /bundle.js, '', 1", "GET, /mission/1, '', 1", "GET, /activity, '', 1", "GET, /person, '', 1",
			"GET, /, '', 1", "GET, /x/auth, USER, 1", "GET, /x/auth, '', -1", "GET, /role/5, '', -1",
			"GET, /role/5?x=auth, USER, -1", "GET, /role?page=1, ROLE_SEARCH, 1" })
	void votes(String method, String url, String permission, int vote) {
		Authentication auth;
		// ANONYMOUS stands for an AnonymousAuthenticationToken holding ROLE_ANONYMOUS, which is
		// not a BasicAuthenticationToken.
		if ("ANONYMOUS".equals(permission)) {
			auth = new AnonymousAuthenticationToken("key", "anonymousUser", AuthorityUtils.createAuthorityList("ROLE_ANONYMOUS"));
		} else {
			HashMap<String, GrantedAuthority> permissions = new HashMap<>();
			// An empty permission leaves the map empty: a signed-in user with no rights.
			if (!permission.isEmpty()) {
				permissions.put(permission, new SimpleGrantedAuthority(permission));
			}
			auth = new BasicAuthenticationToken(1L, "u", "pw", permissions);
		}
		String[] pathAndQuery = url.split("\\?");
		// "/role?page=1" splits into path "/role" and query "page=1", and the vote matches plain
		// /role.
		FilterInvocation request = new FilterInvocation("", pathAndQuery[0], null, pathAndQuery.length > 1 ? pathAndQuery[1] : null, method);
		assertEquals(vote, new BasicUrlAccessDecisionVoter().vote(auth, request, null));
	}
}
