/*
 * Serves IdMtlb records under /id-mtlb, keyed by IdMtlbId, including a join with
 * MtlbStatusMetadata. Each handler calls the injected repository once, or once per item in bulk. A
 * null read or zero updated rows gives 404, creation gives 201 with a Location header, and
 * deletes, purges and bulk give 204. Search and join read the same named keys from a JSON body.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.IdMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.repository.IdMtlbRepository;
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

 /**
 *
 * General Controller
 *
 */
@RestController
@RequestMapping("/id-mtlb")
public class IdMtlbController{
     @Autowired
    private IdMtlbRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<IdMtlb> read(@PathVariable Long id){
        // Lookup is by IdMtlbId; a null result is the only case turned into 404.
        IdMtlb idMtlb = service.findByIdMtlbId(id);

        if(idMtlb==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(idMtlb);
    }

    @PostMapping(path="")
    public ResponseEntity<IdMtlb> create(@RequestBody IdMtlb idMtlb){
        service.insert(idMtlb);

        // The location uses getIdMtlbId after insert, so it reflects the key the object holds once
        // insert returns; key 9 gives .../id-mtlb/9.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(idMtlb.getIdMtlbId()).toUri();

        return ResponseEntity.created(uri).body(idMtlb);
    }

    @PutMapping(path="")
    public ResponseEntity<Long> update(@RequestBody IdMtlb idMtlb){
        long count = service.update(idMtlb);

        // Zero rows updated answers 404; otherwise the count is returned as the body.
        if(count == 0)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(count);
    }

    @PutMapping(path="/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<IdMtlb> idMtlbList){

        // Inserts, then updates, then deletes; update counts are discarded. Each getter must give
        // a non-null collection, since a for-each over null throws before the later groups run.
        for (IdMtlb idMtlb: idMtlbList.getCreate())
            service.insert(idMtlb);

        for (IdMtlb idMtlb: idMtlbList.getUpdate())
            service.update(idMtlb);

        for (IdMtlb idMtlb: idMtlbList.getDelete())
            service.delete(idMtlb);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping(path="/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){

        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

     @DeleteMapping(path="/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){

        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }

    @PostMapping(path="/search/")
    public ResponseEntity<List<IdMtlb>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb") IdMtlb filter)
    {
        // Missing JSON keys arrive as null and reach buildQuery unchanged.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    
    @PostMapping(path="/mtlb-status-metadata/join/")
    public ResponseEntity<List<ValueInsensitiveKVPair<IdMtlb, MtlbStatusMetadata>>> joinMtlbStatusMetadata(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb") IdMtlb filter)
    {
        // Takes the same five arguments as search, under the same keys, but returns the
        // repository's list of IdMtlb and MtlbStatusMetadata pairs.
        return ResponseEntity.ok(service.joinMtlbStatusMetadata(filter, limit, offset, and, orderBy));
    }

    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        // Passing the literal "true" leaves the count independent of the request.
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
