/*
 * Exposes RoleAttachmentTrash entries under /role-attachment-trash for reading, searching,
 * counting, deleting, purging and restoring. POST on the base path calls restore with the posted
 * entry rather than creating one, and answers 204. Reads use the repository's plain findById and
 * answer 404 when it returns null.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.RoleAttachmentTrash;
import com.zentedor.id.core.orm.repository.RoleAttachmentTrashRepository;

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
@RequestMapping("/role-attachment-trash")
public class RoleAttachmentTrashController
{
    /**
     * Injected by Spring; every handler delegates to it.
     */
    @Autowired
    private RoleAttachmentTrashRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RoleAttachmentTrash> read(@PathVariable Long id) {
        // Unlike the RemovalMtlb trash lookup, this one uses the generic findById with the path
        // id.
        RoleAttachmentTrash roleAttachmentTrash = service.findById(id);
        if (roleAttachmentTrash == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(roleAttachmentTrash);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Answers 204 without checking that the id existed; purge below behaves the same through
        // purgeById.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody RoleAttachmentTrash roleAttachmentTrash) {
        // The restored entry is not returned; callers get an empty 204 and must read again to see
        // the result.
        service.restore(roleAttachmentTrash);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<RoleAttachmentTrash>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("role-attachment-trash") RoleAttachmentTrash filter) {
        // Filter is bound from the "role-attachment-trash" JSON argument; buildQuery takes filter,
        // limit, offset, and, orderBy in that order.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // The fixed condition "true" is passed, so the endpoint cannot count a subset.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
