/*
 * Answers a successful login with status 200 and nothing more, with no redirect and no body, so an
 * HTTP client such as the tests' can tell success from the status alone.
 */
package com.zentedor.id.core.security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;

// A successful form login answers 200 with no redirect: the client reads /user-info next.
public class BasicUrlAuthenticationSuccessHandler implements AuthenticationSuccessHandler {

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        response.setStatus(HttpServletResponse.SC_OK);
    }
}
