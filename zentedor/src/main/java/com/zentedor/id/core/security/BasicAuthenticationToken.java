/*
 * Holds an already signed-in user for Spring Security. The constructor gives the permission map's
 * values to the base class as granted authorities and marks the token authenticated, while
 * getPermissions serves the same map's keys as plain names.
 */
package com.zentedor.id.core.security;

import java.util.HashMap;
import java.util.HashSet;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

// The signed-in user: id, name, password and the permissions granted through the user's roles.
public class BasicAuthenticationToken extends AbstractAuthenticationToken {

    Long userId;
    String userName;
    String password;
    HashMap<String, GrantedAuthority> permissions;

    public BasicAuthenticationToken(Long userId, String userName, String password, HashMap<String, GrantedAuthority> permissions) {
        // A null map fails here with a NullPointerException, before any field is set.
        super(permissions.values());
        this.userId = userId;
        this.userName = userName;
        this.password = password;
        this.permissions = permissions;
        setAuthenticated(true);
    }

    @Override
    public Object getCredentials() {
        return password;
    }

    @Override
    public Object getPrincipal() {
        return userName;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Builds a new set on each call, so a caller that changes it leaves the token's map as it was.
     */
    public HashSet<String> getPermissions() {
        return new HashSet<>(permissions.keySet());
    }
}
