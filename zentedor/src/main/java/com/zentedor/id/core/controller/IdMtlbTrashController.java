/*
 * Serves trashed IdMtlb records under /id-mtlb-trash, looked up by IdMtlbId, supporting read,
 * search, count, delete, purge and restore but no create or update. Each handler makes one
 * repository call. Read answers 404 on a null result, and the mutating endpoints answer 204
 * without checking the outcome.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.IdMtlbTrash;
import com.zentedor.id.core.orm.repository.IdMtlbTrashRepository;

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

 /**
 *
 * General Controller
 *
 */
@RestController
@RequestMapping("/id-mtlb-trash")
public class IdMtlbTrashController{
     @Autowired
    private IdMtlbTrashRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<IdMtlbTrash> read(@PathVariable Long id){
        // Uses the same IdMtlbId key as the live records, and a null result is reported as 404.
        IdMtlbTrash idMtlbTrash = service.findByIdMtlbId(id);

        if(idMtlbTrash==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(idMtlbTrash);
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



    /**
     * POST on the root restores the posted record rather than creating a trash entry, and returns
     * 204 with no body.
     */
    @PostMapping(path="")
    public ResponseEntity<Object> restore(@RequestBody IdMtlbTrash idMtlbTrash){
        service.restore(idMtlbTrash);

        return ResponseEntity.noContent().build();
    }

    @PostMapping(path="/search/")
    public ResponseEntity<List<IdMtlbTrash>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb-trash") IdMtlbTrash filter)
    {
        // The id-mtlb-trash key of the JSON body supplies the filter; missing keys arrive as null.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }


    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        // "true" is passed literally, so the total never depends on request input.
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
