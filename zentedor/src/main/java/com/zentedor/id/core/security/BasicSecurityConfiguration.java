/*
 * Configures Spring Security for the web application. Logins are checked by
 * BasicAuthenticationProvider, and every authenticated request is authorized by a UnanimousBased
 * manager holding only BasicUrlAccessDecisionVoter. The login page stays open to anonymous users,
 * form login posts to /login, and sessions are migrated on login.
 */
package com.zentedor.id.core.security;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.vote.UnanimousBased;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.config.annotation.web.configurers.FormLoginConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.session.HttpSessionEventPublisher;

@EnableWebSecurity
@Configuration
public class BasicSecurityConfiguration extends WebSecurityConfigurerAdapter {

    @Autowired
    private BasicAuthenticationProvider authProvider;

    @Bean
    public AccessDecisionManager accessDecisionManager() {

        // With one voter, its vote alone decides. The voter never abstains, so each request is
        // either granted or denied outright.
        List<AccessDecisionVoter<?>> decisionVoters = Arrays.asList(new BasicUrlAccessDecisionVoter());
        return new UnanimousBased(decisionVoters);
    }

    @Override
    protected void configure(final AuthenticationManagerBuilder auth) throws Exception {
        // Registers the provider, so form logins are authenticated against the user repository.
        auth.authenticationProvider(authProvider);
    }

    @Override
    protected void configure(final HttpSecurity http) throws Exception {
        http.csrf().disable();

        // Matchers apply in order, so the /login rule must be declared before anyRequest, which
        // Spring requires to come last.
        ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry registry = http.authorizeRequests();

        // Tell login page to accept unidentified users
        registry.antMatchers("/login").anonymous();
        // Inside a @Configuration class, calling the @Bean method returns the container's single
        // manager instance rather than a fresh one.
        registry.anyRequest().authenticated().accessDecisionManager(accessDecisionManager());

        FormLoginConfigurer<HttpSecurity> formLoginConfigurer = http.formLogin();

        // use custom success handler
        formLoginConfigurer.successHandler(new BasicUrlAuthenticationSuccessHandler());
        // The login filter handles the form post to /login. A failed login redirects to
        // /login.html with error=true.
        formLoginConfigurer.loginProcessingUrl("/login");
        formLoginConfigurer.failureUrl("/login.html?error=true");

        http.logout().deleteCookies("JSESSIONID");

        // migrateSession gives the user a new session id on login and copies the old attributes.
        // IF_REQUIRED creates a session only when one is needed.
        http.sessionManagement().sessionFixation().migrateSession().sessionCreationPolicy(SessionCreationPolicy.IF_REQUIRED);
    }

    @Bean
    public HttpSessionEventPublisher httpSessionEventPublisher() {
        // Publishes servlet session creation and destruction as Spring application events.
        return new HttpSessionEventPublisher();
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }
}
