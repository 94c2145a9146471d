/*
 * Exposes REST endpoints under /role-trash for read, delete, purge, restore, a filtered search and
 * a count. Each endpoint makes one call on the injected RoleTrashRepository and turns the outcome
 * into an HTTP status. Nothing is kept between requests except that shared repository.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.RoleTrash;
import com.zentedor.id.core.orm.repository.RoleTrashRepository;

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
@RequestMapping("/role-trash")
public class RoleTrashController {
    
    @Autowired
    private RoleTrashRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RoleTrash> read(@PathVariable Integer id) {
        RoleTrash roleTrash = service.findById(id);

        // A null lookup becomes 404 with no body; any found row is returned with 200.
        if(roleTrash == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(roleTrash);
        }
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Integer id) {
        // Replies 204 as soon as deleteById returns, without first checking that the id exists.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Integer id) {
        // Reached at /purge/{id}, apart from plain delete, and likewise answers 204 once the
        // repository call returns.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody RoleTrash roleTrash) {
        // Takes the whole trashed row from the body rather than an id, and hands it to restore.
        service.restore(roleTrash);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<RoleTrash>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("role-trash") RoleTrash filter) {
        // Each parameter is bound by its @JsonArgument key. buildQuery takes them in a different
        // order (filter, limit, offset, and, orderBy) from the one declared here, and its list is
        // returned with 200.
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
