/*
 * Provides the full set of REST operations for administrative update records: read, create,
 * update, bulk changes, delete, purge, search, a join with status metadata, and count. Every
 * endpoint is a thin call into the injected repository, and records are keyed by
 * administrativeUpdateMtlbId. Update uses the match count that the repository returns to decide
 * between 404 and 200. The bulk endpoint runs inserts, then updates, then deletes from one request
 * body.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbRepository;
import com.zentedor.orm.BulkOperation;

import java.net.URI;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/administrative-update-mtlb")
public class AdministrativeUpdateMtlbController{
   
    /**
     * This repository is the only dependency and handles every endpoint.
     */
    @Autowired
    private AdministrativeUpdateMtlbRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AdministrativeUpdateMtlb> read(@PathVariable Long id){
        AdministrativeUpdateMtlb administrativeUpdateMtlb = service.findByAdministrativeUpdateMtlbId(id);
        // A null lookup result becomes a 404 with no body.
        if(administrativeUpdateMtlb == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(administrativeUpdateMtlb);
    }
    @PostMapping("")
    public ResponseEntity<AdministrativeUpdateMtlb> create(@RequestBody AdministrativeUpdateMtlb administrativeUpdateMtlb){
        service.insert(administrativeUpdateMtlb);
        // The Location header is built after insert, from the id the entity carries at that point;
        // an id of 7 gives a URI ending in /administrative-update-mtlb/7.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}")
                .buildAndExpand(administrativeUpdateMtlb.getAdministrativeUpdateMtlbId()).toUri();
        return ResponseEntity.created(uri).body(administrativeUpdateMtlb);
    }
    @PutMapping("")
    public ResponseEntity<Long> update(@RequestBody AdministrativeUpdateMtlb administrativeUpdateMtlb){
        // Update returns the number of matched records; zero is reported as 404, and any other
        // value is returned as the 200 body, for example 1 for a single match.
        long matched = service.update(administrativeUpdateMtlb);
        if(matched == 0L) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(matched);
    }
    @PutMapping("/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<AdministrativeUpdateMtlb> administrativeUpdateMtlbList){
        // The create list runs first, then the update list, then the delete list, so an entity
        // that appears in both create and delete is inserted before its delete runs.
        for (AdministrativeUpdateMtlb administrativeUpdateMtlb:administrativeUpdateMtlbList.getCreate())
        service.insert(administrativeUpdateMtlb);
        // The match counts from update are ignored here, so a bulk update that matches nothing
        // still answers 204.
        for (AdministrativeUpdateMtlb administrativeUpdateMtlb:administrativeUpdateMtlbList.getUpdate())
        service.update(administrativeUpdateMtlb);
        for (AdministrativeUpdateMtlb administrativeUpdateMtlb:administrativeUpdateMtlbList.getDelete())
        service.delete(administrativeUpdateMtlb);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // Answers 204 whether or not a record with this id existed.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Uses purgeById instead of deleteById, with the same 204 response.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AdministrativeUpdateMtlb>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb") AdministrativeUpdateMtlb filter
        ){
            // Passes every search argument straight to buildQuery, and any argument that is
            // missing reaches it as null.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @PostMapping("/mtlb-status-metadata/join/")
        public ResponseEntity<List<ValueInsensitiveKVPair<AdministrativeUpdateMtlb,MtlbStatusMetadata>>> joinMtlbStatusMetadata(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb") AdministrativeUpdateMtlb filter
        ){
            // Accepts the same arguments as search, but each result pairs an administrative update
            // record with its MtlbStatusMetadata, in the pair type that joinMtlbStatusMetadata
            // returns.
            return ResponseEntity.ok(service.joinMtlbStatusMetadata(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // The fixed "true" argument means the request has no effect on the count.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
