/*
 * Serves /user-login-attachment-trash through UserLoginAttachmentTrashRepository: read, delete,
 * purge, restore, filtered search and count, with Long ids. No create endpoint exists here; rows
 * come back out through restore, which takes a full entity instead of an id. Each handler makes
 * one repository call and converts its result into a status.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.UserLoginAttachmentTrash;
import com.zentedor.id.core.orm.repository.UserLoginAttachmentTrashRepository;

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

@RestController
@RequestMapping("/user-login-attachment-trash")
public class UserLoginAttachmentTrashController {
    
    @Autowired
    private UserLoginAttachmentTrashRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<UserLoginAttachmentTrash> read(@PathVariable Long id) {
        UserLoginAttachmentTrash userLoginAttachmentTrash = service.findById(id);

        // A null from findById becomes 404 with no body, otherwise 200 with the row.
        if(userLoginAttachmentTrash == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(userLoginAttachmentTrash);
        }
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Answers 204 once deleteById returns, whether or not the id matched a row.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Separate path /purge/{id}, also 204 after the repository call.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody UserLoginAttachmentTrash userLoginAttachmentTrash) {
        // The whole trashed entity from the body is passed to restore; the reply is 204 with no
        // body.
        service.restore(userLoginAttachmentTrash);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<UserLoginAttachmentTrash>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("user-login-attachment-trash") UserLoginAttachmentTrash filter) {
        // Each parameter is read by its @JsonArgument key, then reordered into buildQuery's
        // filter, limit, offset, and, orderBy. The list is returned with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }
    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Calls count with the fixed string "true" and returns the number with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
