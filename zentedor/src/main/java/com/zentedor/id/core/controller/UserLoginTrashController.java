/*
 * Serves /user-login-trash through UserLoginTrashRepository: read, delete, purge, restore,
 * filtered search and count, with Long ids. No create or update endpoint exists; rows leave this
 * set through restore, which takes a full entity in the body. Each handler makes one repository
 * call and maps its outcome to a status.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.UserLoginTrash;
import com.zentedor.id.core.orm.repository.UserLoginTrashRepository;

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
@RequestMapping("/user-login-trash")
public class UserLoginTrashController {
    
    @Autowired
    private UserLoginTrashRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<UserLoginTrash> read(@PathVariable Long id) {
        UserLoginTrash userLoginTrash = service.findById(id);

        // A null from findById becomes 404 without a body; a found row comes back with 200.
        if(userLoginTrash == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(userLoginTrash);
        }
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Answers 204 once deleteById returns, with no prior existence check.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Separate /purge/{id} path, also 204 after the repository call.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody UserLoginTrash userLoginTrash) {
        // Passes the whole entity from the body to restore and answers 204 with no body.
        service.restore(userLoginTrash);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<UserLoginTrash>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("user-login-trash") UserLoginTrash filter) {
        // Parameters are read by their @JsonArgument keys and reordered into buildQuery's filter,
        // limit, offset, and, orderBy. The list comes back with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }
    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Passes the fixed string "true" to count and returns the number with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
