/*
 * Exposes REST endpoints over administrative update history records, keyed by hsno, with every
 * call forwarded to the injected repository. Records can be read, created, deleted, purged,
 * searched and counted, but there is no update or restore. Create returns 201 with a Location
 * built from the record's hsno once insert has run.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbHistory;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbHistoryRepository;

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
@RequestMapping("/administrative-update-mtlb-history")
public class AdministrativeUpdateMtlbHistoryController{
   
    /**
     * This repository is the controller's only collaborator and is shared by all the endpoints.
     */
    @Autowired
    private AdministrativeUpdateMtlbHistoryRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AdministrativeUpdateMtlbHistory> read(@PathVariable Long id){
        AdministrativeUpdateMtlbHistory administrativeUpdateMtlbHistory = service.findByHsno(id);
        // A lookup that finds nothing gives a 404 with an empty body.
        if(administrativeUpdateMtlbHistory == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(administrativeUpdateMtlbHistory);
    }
    @PostMapping("")
    public ResponseEntity<AdministrativeUpdateMtlbHistory> create(@RequestBody AdministrativeUpdateMtlbHistory administrativeUpdateMtlbHistory){
        service.insert(administrativeUpdateMtlbHistory);
        // Because the hsno is read after insert, the URI reflects its value at that point; an hsno
        // of 42 yields a URI ending in /administrative-update-mtlb-history/42.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}")
                .buildAndExpand(administrativeUpdateMtlbHistory.getHsno()).toUri();
        return ResponseEntity.created(uri).body(administrativeUpdateMtlbHistory);
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // The repository result is not inspected, so the response is always 204.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Goes through purgeById rather than deleteById and also responds 204.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AdministrativeUpdateMtlbHistory>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb-history") AdministrativeUpdateMtlbHistory filter
        ){
            // Search arguments reach buildQuery unchanged, and omitted ones arrive as null.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // Counts with the fixed string "true", independent of the request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
