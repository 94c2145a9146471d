/*
 * Serves IdMtlb history entries under /id-mtlb-history, addressed by Hsno, with read, create,
 * delete, purge, search and count but no update. Each handler delegates once to the injected
 * repository. Only read checks the result, turning null into 404. Creation answers 201 with a
 * Location header, and delete and purge answer 204.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.IdMtlbHistory;
import com.zentedor.id.core.orm.repository.IdMtlbHistoryRepository;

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

 /**
 *
 * General Controller
 *
 */
@RestController
@RequestMapping("/id-mtlb-history")
public class IdMtlbHistoryController{
     @Autowired
    private IdMtlbHistoryRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<IdMtlbHistory> read(@PathVariable Long id){
        // The {id} path value is matched against Hsno; a missing entry gives 404 with an empty
        // body.
        IdMtlbHistory idMtlbHistory = service.findByHsno(id);

        if(idMtlbHistory==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(idMtlbHistory);
    }

    @PostMapping(path="")
    public ResponseEntity<IdMtlbHistory> create(@RequestBody IdMtlbHistory idMtlbHistory){
        service.insert(idMtlbHistory);

        // Built after insert from the current request URL plus the object's Hsno; for example,
        // POST /id-mtlb-history with Hsno 3 yields .../id-mtlb-history/3.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(idMtlbHistory.getHsno()).toUri();

        return ResponseEntity.created(uri).body(idMtlbHistory);
    }

    @DeleteMapping(path="/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){

        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

     @DeleteMapping(path="/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){

        // Answers 204 whatever purgeById did, as long as it does not throw.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }

    @PostMapping(path="/search/")
    public ResponseEntity<List<IdMtlbHistory>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb-history") IdMtlbHistory filter)
    {
        // Filter, paging, ordering and the and flag each come from their own JSON key; any key
        // left out arrives as null.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }


    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
