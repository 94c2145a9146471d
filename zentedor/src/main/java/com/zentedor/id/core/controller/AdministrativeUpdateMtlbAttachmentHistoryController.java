/*
 * Exposes REST endpoints over administrative update attachment history records, each of which
 * forwards directly to the injected repository. Records are keyed by hsno: read looks them up by
 * it, and create builds the new resource URI from it. There are no update or restore endpoints, so
 * history rows can only be created, read, searched, counted, deleted or purged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentHistoryRepository;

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
@RequestMapping("/administrative-update-mtlb-attachment-history")
public class AdministrativeUpdateMtlbAttachmentHistoryController{
   
    /**
     * Every endpoint delegates to this repository, and the controller keeps no state of its own.
     */
    @Autowired
    private AdministrativeUpdateMtlbAttachmentHistoryRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AdministrativeUpdateMtlbAttachmentHistory> read(@PathVariable Long id){
        AdministrativeUpdateMtlbAttachmentHistory administrativeUpdateMtlbAttachmentHistory = service.findByHsno(id);
        // A missing hsno produces a 404 with an empty body instead of a null 200.
        if(administrativeUpdateMtlbAttachmentHistory == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(administrativeUpdateMtlbAttachmentHistory);
    }
    @PostMapping("")
    public ResponseEntity<AdministrativeUpdateMtlbAttachmentHistory> create(@RequestBody AdministrativeUpdateMtlbAttachmentHistory administrativeUpdateMtlbAttachmentHistory){
        service.insert(administrativeUpdateMtlbAttachmentHistory);
        // The URI is built only after insert, so it uses the hsno the entity holds once insert
        // returns; a POST with hsno 42 yields a Location ending in
        // /administrative-update-mtlb-attachment-history/42.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}")
                .buildAndExpand(administrativeUpdateMtlbAttachmentHistory.getHsno()).toUri();
        return ResponseEntity.created(uri).body(administrativeUpdateMtlbAttachmentHistory);
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // The repository result is not checked, so an unknown id still answers 204.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Purge goes to purgeById, not deleteById, and also answers 204 whatever the outcome.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AdministrativeUpdateMtlbAttachmentHistory>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb-attachment-history") AdministrativeUpdateMtlbAttachmentHistory filter
        ){
            // The JSON arguments are passed to buildQuery as they arrive, with no defaults, so an
            // omitted limit, offset or and reaches the repository as null.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // The string "true" is fixed, so no part of the request affects the count.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
