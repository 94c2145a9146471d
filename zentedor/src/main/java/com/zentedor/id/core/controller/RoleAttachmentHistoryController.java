/*
 * Serves RoleAttachmentHistory entries under /role-attachment-history, keyed by hsno. Routes cover
 * create, read, search, count, delete and purge; there is no update or bulk route. Each handler
 * forwards to one repository method and maps the outcome to a status: a null read gives 404, a
 * create gives 201 with a Location built from the stored hsno, and both deletes give 204.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.RoleAttachmentHistory;
import com.zentedor.id.core.orm.repository.RoleAttachmentHistoryRepository;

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
@RequestMapping("/role-attachment-history")
public class RoleAttachmentHistoryController
{
    /**
     * Spring-injected repository; no other state is kept between requests.
     */
    @Autowired
    private RoleAttachmentHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RoleAttachmentHistory> read(@PathVariable Long id) {
        // The path id is treated as an hsno; a null result becomes 404 and anything else the 200
        // body.
        RoleAttachmentHistory roleAttachmentHistory = service.findByHsno(id);
        if (roleAttachmentHistory == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(roleAttachmentHistory);
    }

    @PostMapping("")
    public ResponseEntity<RoleAttachmentHistory> create(@RequestBody RoleAttachmentHistory roleAttachmentHistory) {
        service.insert(roleAttachmentHistory);
        // The hsno is read after insert, so the Location follows whatever value the entity carries
        // then, e.g. hsno 30 gives /role-attachment-history/30.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(roleAttachmentHistory.getHsno()).toUri();
        return ResponseEntity.created(uri).body(roleAttachmentHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 whether or not an entry existed.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Separate route from delete, but answers 204 the same way after purgeById.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<RoleAttachmentHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("role-attachment-history") RoleAttachmentHistory filter) {
        // The JSON argument named "role-attachment-history" supplies the filter, which buildQuery
        // takes first, before limit, offset, and and orderBy.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Counts with the fixed condition "true"; no request value can change it.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
