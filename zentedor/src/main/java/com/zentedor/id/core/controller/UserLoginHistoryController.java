/*
 * Serves /user-login-history through UserLoginHistoryRepository: lookup by hsno, create, delete,
 * purge, filtered search and count. No update endpoint exists here. Every handler makes a single
 * repository call and maps its result onto an HTTP status.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.UserLoginHistory;
import com.zentedor.id.core.orm.repository.UserLoginHistoryRepository;

import java.net.URI;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/user-login-history")
public class UserLoginHistoryController {
    
    @Autowired
    private UserLoginHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<UserLoginHistory> read(@PathVariable Long id) {
        // The path id is used as the hsno key via findByHsno. A null result gives 404 and any
        // found row gives 200.
        UserLoginHistory userLoginHistory = service.findByHsno(id);

        if(userLoginHistory == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(userLoginHistory);
        }
    }

    @PostMapping("")
    public ResponseEntity<UserLoginHistory> create(@RequestBody UserLoginHistory userLoginHistory) {
        service.insert(userLoginHistory);

        // Built after insert, so the hsno in the link is the entity's value once inserted. With
        // hsno 12, a POST to /user-login-history gets a Location ending in /user-login-history/12.
        URI location = ServletUriComponentsBuilder
                .fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(userLoginHistory.getHsno())
                .toUri();
        

        // Answers 201 with that Location header and echoes the entity.
        return ResponseEntity.created(location).body(userLoginHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 once deleteById returns, without checking that the id exists.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Reached at /purge/{id}, apart from delete, and also answers 204 when the call returns.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<UserLoginHistory>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("user-login-history") UserLoginHistory filter) {
        // Each parameter is bound by its @JsonArgument key and passed to buildQuery as filter,
        // limit, offset, and, orderBy. The list is returned with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }
    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Calls count with the fixed string "true" and returns the total with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
