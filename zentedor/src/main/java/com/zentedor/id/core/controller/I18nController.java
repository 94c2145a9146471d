/*
 * Serves I18n records under /i18n, turning each request into one call on the injected repository
 * and mapping the outcome to a status code. Reads and single updates give 404 when nothing
 * matches, and creation gives 201 with a Location header. Deletes, purges and bulk changes give
 * 204 without checking what the repository did.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.I18n;
import com.zentedor.id.core.orm.repository.I18nRepository;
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
@RequestMapping("/i18n")
public class I18nController{
     @Autowired
    private I18nRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<I18n> read(@PathVariable Long id){
        I18n i18n = service.findById(id);

        // A null from findById is the only not-found signal; GET /i18n/7 with no row 7 gives 404
        // with an empty body.
        if(i18n==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(i18n);
    }

    @PostMapping(path="")
    public ResponseEntity<I18n> create(@RequestBody I18n i18n){
        service.insert(i18n);

        // The id is read after insert, so the Location header carries the id the object holds once
        // insert returns; id 42 yields .../i18n/42.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(i18n.getId()).toUri();

        return ResponseEntity.created(uri).body(i18n);
    }

    @PutMapping(path="")
    public ResponseEntity<Long> update(@RequestBody I18n i18n){
        long count = service.update(i18n);

        // Zero from update is reported as 404; any other count becomes the body.
        if(count == 0)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(count);
    }

    @PutMapping(path="/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<I18n> i18nList){

        // Groups run in order create, update, delete; update counts are ignored, so unmatched rows
        // still end in 204.
        for (I18n i18n: i18nList.getCreate())
            service.insert(i18n);

        for (I18n i18n: i18nList.getUpdate())
            service.update(i18n);

        for (I18n i18n: i18nList.getDelete())
            service.delete(i18n);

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
    public ResponseEntity<List<I18n>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("i18n") I18n filter)
    {
        // Search arguments are read from named keys of the JSON body; absent keys arrive as null
        // and are passed on unchanged.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }


    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
