/*
 * Authenticates a username and password against the stored UserLogin, then gathers the permission
 * names from every role of that user into granted authorities. It returns a
 * BasicAuthenticationToken, which BasicUrlAccessDecisionVoter later reads for URL decisions.
 * Spring Security calls authenticate only for tokens that supports accepts.
 */
package com.zentedor.id.core.security;

import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.pojo.UserLogin;
import com.zentedor.id.core.orm.repository.PermissionRepository;
import com.zentedor.id.core.orm.repository.RoleRepository;
import com.zentedor.id.core.orm.repository.UserLoginRepository;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BasicAuthenticationProvider implements AuthenticationProvider {

    // ---------------------------------------- USE DATABASE ------------------------------------------------------------------
    @Autowired
    UserLoginRepository userLoginService;

    @Autowired
    RoleRepository roleService;

    @Autowired
    PermissionRepository permissionService;

    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        System.out.println("Authenticating user " + authentication.getName());

        String userName = authentication.getName();
        // getCredentials() must be non-null here, or toString throws a NullPointerException.
        String password = authentication.getCredentials().toString();

        // empty user name or password is not allowed
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            throw new BadCredentialsException("Username and password cannot be empty");
        }

        UserLogin userLogin = userLoginService.findByUsername(userName);
        List<Role> roles = roleService.findByUserLogin(userLogin);

        // A missing user, an unequal stored password, an inactive account or an unapproved account
        // all produce the same exception and message.
        if (userLogin == null || !password.equals(userLogin.getPassword()) || !userLogin.isActive() || !userLogin.isApproved()) {
            throw new BadCredentialsException("Authentication failed");
        }

        // get permissions
        HashMap<String, GrantedAuthority> grantedAuthorities = new HashMap<>();
        for (Role role : roles) {
            List<Permission> permissions = permissionService.findByRole(role);
            for (Permission permission : permissions) {
                grantedAuthorities.put(permission.getPermissionName(), new SimpleGrantedAuthority(permission.getPermissionName()));
            }
        }

        System.out.println("Authentication success. Permissions are: " + grantedAuthorities);
        // The token carries the user id, name, password and the collected authorities.
        return new BasicAuthenticationToken(userLogin.getId(), userName, password, grantedAuthorities);
    }

    /**
     * Uses exact class equality, so subclasses of UsernamePasswordAuthenticationToken are not
     * handled by this provider.
     */
    public boolean supports(Class<?> authentication) {
        return authentication.equals(UsernamePasswordAuthenticationToken.class);
    }
}
