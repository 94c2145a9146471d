/*
 * Serves /user-login-attachment-history through UserLoginAttachmentHistoryRepository: lookup by
 * hsno, create, delete, purge, filtered search and count. No update endpoint exists, so records
 * are only added, looked up and removed. Each handler makes one repository call and maps its
 * result to a status code.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.UserLoginAttachmentHistory;
import com.zentedor.id.core.orm.repository.UserLoginAttachmentHistoryRepository;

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
@RequestMapping("/user-login-attachment-history")
public class UserLoginAttachmentHistoryController {
    
    @Autowired
    private UserLoginAttachmentHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<UserLoginAttachmentHistory> read(@PathVariable Long id) {
        // The path id is used as the hsno key through findByHsno. A null result maps to 404 and
        // anything else to 200.
        UserLoginAttachmentHistory userLoginAttachmentHistory = service.findByHsno(id);

        if(userLoginAttachmentHistory == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(userLoginAttachmentHistory);
        }
    }

    @PostMapping("")
    public ResponseEntity<UserLoginAttachmentHistory> create(@RequestBody UserLoginAttachmentHistory userLoginAttachmentHistory) {
        service.insert(userLoginAttachmentHistory);

        // Built after insert, so the hsno read here is whatever the entity holds once inserted.
        // With hsno 7, a POST to /user-login-attachment-history gets a Location ending in
        // /user-login-attachment-history/7.
        URI location = ServletUriComponentsBuilder
                .fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(userLoginAttachmentHistory.getHsno())
                .toUri();
        

        // Answers 201 with that Location header and echoes the entity as the body.
        return ResponseEntity.created(location).body(userLoginAttachmentHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 once deleteById returns, with no prior existence check.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Reached at /purge/{id}, apart from plain delete. It also answers 204 when the repository
        // call returns.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<UserLoginAttachmentHistory>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("user-login-attachment-history") UserLoginAttachmentHistory filter) {
        // Parameters are bound by their @JsonArgument keys and passed to buildQuery as filter,
        // limit, offset, and, orderBy. The resulting list comes back with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }
    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Passes the fixed string "true" to count and returns the total with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
