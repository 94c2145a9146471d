/*
 * Serves RemovalMtlbHistory entries under /removal-mtlb-history, keyed by their hsno value. There
 * is no update or bulk route, so entries can be created, read, searched, counted, deleted or
 * purged but not changed through this controller. Each handler makes a single repository call and
 * maps it to a fixed status: 404 for a missing read, 201 with a Location for create, 204 for
 * either delete.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.RemovalMtlbHistory;
import com.zentedor.id.core.orm.repository.RemovalMtlbHistoryRepository;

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
@RequestMapping("/removal-mtlb-history")
public class RemovalMtlbHistoryController
{
    /**
     * Injected by Spring; the handlers share only this repository.
     */
    @Autowired
    private RemovalMtlbHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RemovalMtlbHistory> read(@PathVariable Long id) {
        // The URL's id segment is used as the hsno for the lookup; null means no such entry and
        // gives 404.
        RemovalMtlbHistory removalMtlbHistory = service.findByHsno(id);
        if (removalMtlbHistory == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(removalMtlbHistory);
    }

    @PostMapping("")
    public ResponseEntity<RemovalMtlbHistory> create(@RequestBody RemovalMtlbHistory removalMtlbHistory) {
        service.insert(removalMtlbHistory);
        // The Location is built from getHsno after the insert, so hsno 12 gives
        // /removal-mtlb-history/12.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(removalMtlbHistory.getHsno()).toUri();
        return ResponseEntity.created(uri).body(removalMtlbHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 whether or not an entry with that hsno existed.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<RemovalMtlbHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("removal-mtlb-history") RemovalMtlbHistory filter) {
        // The filter object comes from the "removal-mtlb-history" JSON argument and goes first to
        // buildQuery, with orderBy moved to the end.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // The fixed condition "true" is the only argument, so the result does not depend on the
        // request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
