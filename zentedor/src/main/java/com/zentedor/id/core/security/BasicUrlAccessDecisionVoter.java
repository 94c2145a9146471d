/*
 * Decides access to each web request from its URL, its HTTP method and the permission names held
 * in a BasicAuthenticationToken. Checks run in a fixed order: first public GET paths, then paths
 * open to any user who logged in with that token, then the ALL permission, and finally a
 * permission built from the first path segment and a suffix chosen by the method. Every path
 * through vote returns either granted or denied.
 */
package com.zentedor.id.core.security;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.FilterInvocation;

public class BasicUrlAccessDecisionVoter implements AccessDecisionVoter<Object> {

    /**
     * Returning true for every attribute and class means the manager always consults this voter.
     */
    @Override
    public boolean supports(final ConfigAttribute attribute) {
        return true;
    }

    @Override
    public boolean supports(final Class<?> clazz) {
        return true;
    }

    @Override
    public int vote(final Authentication authentication, final Object object, final Collection<ConfigAttribute> attributes) {
        // The cast assumes the secured object is a FilterInvocation, which holds for URL-level
        // security.
        FilterInvocation filter = (FilterInvocation) object;

        System.out.println("Voting on " + filter.getRequestUrl());
        System.out.println("User " + authentication.getName() +
                " has access rights: " + authentication.getAuthorities() +
                " and attributes: " + attributes);

        String httpMethod = filter.getRequest().getMethod();

        // Access to:
        //      /user-info (currently trying to log)
        //      /i18n (detect language)
        //      /public/
        if ("GET".equals(httpMethod)) {
            // These GET exemptions run before the token-type check, so they apply even to
            // anonymous requests.
            if (filter.getRequestUrl().equals("/i18n") ||
                    filter.getRequestUrl().startsWith(("/i18n/")) ||
                    filter.getRequestUrl().startsWith(("/public/")) ||
                    filter.getRequestUrl().startsWith("/user-info")) {
                return AccessDecisionVoter.ACCESS_GRANTED;
            }
        }

        // Anonymous tokens and other token types are denied from here on.
        if (!(authentication instanceof BasicAuthenticationToken)) {
            // unknown authentication
            return AccessDecisionVoter.ACCESS_DENIED;
        }

        BasicAuthenticationToken authenticationToken = (BasicAuthenticationToken) authentication;
        HashSet<String> permissions = authenticationToken.getPermissions();


        // Support authenticated user to:
        //      /bundle.js
        //      /mission, /activity, /person and /
        //      URLs ending with "auth" for users with USER permission
        if (filter.getRequestUrl().startsWith("/bundle.js") ||
                filter.getRequestUrl().startsWith("/mission") ||
                filter.getRequestUrl().startsWith("/activity") ||
                filter.getRequestUrl().startsWith("/person") ||
                filter.getRequestUrl().equals("/") ||
                (filter.getRequestUrl().split("\\?")[0].endsWith("auth") && permissions.contains("USER"))) {
            // For example, "/person/3" is granted whatever permissions the user holds. A request
            // for "/x/auth?next=1" has its query cut to "/x/auth" and is granted if the user has
            // USER.
            return AccessDecisionVoter.ACCESS_GRANTED;
        }

        if (permissions.contains("ALL")) {
            // ALL permissions are granted
            return AccessDecisionVoter.ACCESS_GRANTED;
        }

        // For example, "/report/7?q=1" becomes "/report/7" and then ["", "report", "7"]. Trailing
        // empty strings are dropped, so "/report/" gives ["", "report"].
        String[] urlComponents = filter.getRequestUrl().split("\\?")[0].split("/");

        // A URL without a leading slash and with no slash inside, such as "report", splits to a
        // single element and lands here.
        if (urlComponents.length < 2) {
            // must be at least one component
            return AccessDecisionVoter.ACCESS_DENIED;

        }

        // Locale.ROOT keeps upper-casing independent of the server's locale; for example, "report"
        // becomes "REPORT".
        String permissionBase = urlComponents[1].toUpperCase(Locale.ROOT);
        // Three or more components, as in "/report/7", need REPORT_READ. Exactly two, as in
        // "/report", need REPORT_SEARCH. Any GET that fails both tests is denied at once.
        if ("GET".equals(httpMethod)) {
            // GET is read or search
            if (urlComponents.length > 2 &&
                    permissions.contains(permissionBase + "_READ")) {
                return AccessDecisionVoter.ACCESS_GRANTED;
            } else if (urlComponents.length == 2 &&
                    permissions.contains(permissionBase + "_SEARCH")) {
                    return AccessDecisionVoter.ACCESS_GRANTED;
            } else {
                return AccessDecisionVoter.ACCESS_DENIED;
            }
        } else if ("POST".equals(httpMethod) &&
                permissions.contains(permissionBase + "_CREATE")) {
            return AccessDecisionVoter.ACCESS_GRANTED;
        } else if ("PUT".equals(httpMethod) &&
                permissions.contains(permissionBase + "_UPDATE")) {
            return AccessDecisionVoter.ACCESS_GRANTED;
        } else if ("DELETE".equals(httpMethod) &&
                permissions.contains(permissionBase + "_DELETE")) {
            return AccessDecisionVoter.ACCESS_GRANTED;
        } else if ("PATCH".equals(httpMethod) &&
                permissions.contains(permissionBase + "_UNDELETE")) {
            return AccessDecisionVoter.ACCESS_GRANTED;
        }

        // Any other HTTP method, or a known method without its matching permission, is denied.
        return AccessDecisionVoter.ACCESS_DENIED;
    }

}
