/*
 * Reports the permission set of the current caller, taken from the authentication held in Spring
 * Security's context, at /user-info.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.security.BasicAuthenticationToken;

import java.util.HashSet;

import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserInfo {
    
    @GetMapping("/user-info")
    public ResponseEntity<HashSet<String>> userRole () {
        
        // Stays null unless the caller is authenticated as something other than anonymous.
        HashSet<String> permissions = null;
        
       Authentication auth = SecurityContextHolder.getContext().getAuthentication();
      
       // Anonymous callers skip this branch and get 200 with a null body. Any other authentication
       // is cast to BasicAuthenticationToken to read its permissions.
       if (!(auth instanceof AnonymousAuthenticationToken)) {
           BasicAuthenticationToken authentication = (BasicAuthenticationToken) auth;
           
           permissions = authentication.getPermissions();             
        }
       
         
         // Writes the set to standard output on each call.
         System.out.println( permissions );
         
        return ResponseEntity.ok(permissions);
}}
