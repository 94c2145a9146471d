/*
 * Serves attachment history entries under /id-mtlb-attachment-history, keyed by their Hsno value.
 * Each handler makes one repository call. Reads answer 404 on a null result, creation answers 201
 * with a Location header, and delete and purge answer 204 regardless of outcome. There is no
 * update or bulk endpoint.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentHistoryRepository;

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
@RequestMapping("/id-mtlb-attachment-history")
public class IdMtlbAttachmentHistoryController{
     @Autowired
    private IdMtlbAttachmentHistoryRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<IdMtlbAttachmentHistory> read(@PathVariable Long id){
        // The path variable is named id but is looked up as an Hsno, so clients address entries by
        // that number.
        IdMtlbAttachmentHistory idMtlbAttachmentHistory = service.findByHsno(id);

        if(idMtlbAttachmentHistory==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(idMtlbAttachmentHistory);
    }

    @PostMapping(path="")
    public ResponseEntity<IdMtlbAttachmentHistory> create(@RequestBody IdMtlbAttachmentHistory idMtlbAttachmentHistory){
        service.insert(idMtlbAttachmentHistory);

        // Hsno is read after insert, so the Location header uses whatever value insert left on the
        // object; Hsno 5 gives .../id-mtlb-attachment-history/5.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(idMtlbAttachmentHistory.getHsno()).toUri();

        return ResponseEntity.created(uri).body(idMtlbAttachmentHistory);
    }

    @DeleteMapping(path="/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){

        // The controller returns 204 whatever deleteById does, unless it throws.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

     @DeleteMapping(path="/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){

        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }

    @PostMapping(path="/search/")
    public ResponseEntity<List<IdMtlbAttachmentHistory>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb-attachment-history") IdMtlbAttachmentHistory filter)
    {
        // The JSON body's id-mtlb-attachment-history key supplies the filter object; the other
        // keys supply paging, ordering and the and flag, each null when missing.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }


    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        // The literal "true" is passed to count, so the result depends on no request input.
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
