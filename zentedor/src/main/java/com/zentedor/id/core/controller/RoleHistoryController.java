/*
 * Serves RoleHistory entries under /role-history, keyed by their hsno value. Routes allow
 * creating, reading, searching, counting, deleting and purging, with no update or bulk route. Each
 * handler makes one repository call: a missing read gives 404, a create gives 201 with a Location
 * from the stored hsno, and deletes give 204.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.RoleHistory;
import com.zentedor.id.core.orm.repository.RoleHistoryRepository;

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
@RequestMapping("/role-history")
public class RoleHistoryController
{
    /**
     * Injected by Spring; it is the only state shared by the handlers.
     */
    @Autowired
    private RoleHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RoleHistory> read(@PathVariable Long id) {
        // The path id is looked up as an hsno; null means 404, and any other result is the 200
        // body.
        RoleHistory roleHistory = service.findByHsno(id);
        if (roleHistory == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(roleHistory);
    }

    @PostMapping("")
    public ResponseEntity<RoleHistory> create(@RequestBody RoleHistory roleHistory) {
        service.insert(roleHistory);
        // getHsno is read after the insert, so the Location carries the entity's hsno at that
        // point, e.g. /role-history/15.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(roleHistory.getHsno()).toUri();
        return ResponseEntity.created(uri).body(roleHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 without checking for a matching entry; purge does the same.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<RoleHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("role-history") RoleHistory filter) {
        // The "role-history" JSON argument supplies the filter, which buildQuery takes first;
        // limit, offset, and and orderBy follow.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // The count always uses the fixed condition "true", so it cannot be narrowed per request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
