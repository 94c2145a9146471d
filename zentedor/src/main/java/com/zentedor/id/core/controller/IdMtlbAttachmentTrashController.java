/*
 * Serves trashed attachment entries under /id-mtlb-attachment-trash, where they can be read,
 * searched, counted, deleted, purged or restored but not created or updated. Each handler makes
 * one repository call. Only read inspects the result, answering 404 when findById returns null;
 * the others answer 204 or 200 without checking.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentTrashRepository;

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
@RequestMapping("/id-mtlb-attachment-trash")
public class IdMtlbAttachmentTrashController{
     @Autowired
    private IdMtlbAttachmentTrashRepository service;

    @GetMapping(path="/{id}")
    public ResponseEntity<IdMtlbAttachmentTrash> read(@PathVariable Long id){
        IdMtlbAttachmentTrash idMtlbAttachmentTrash = service.findById(id);

        // A null result becomes 404 with an empty body; any entry found is returned with 200.
        if(idMtlbAttachmentTrash==null)
            return ResponseEntity.notFound().build();

        return ResponseEntity.ok(idMtlbAttachmentTrash);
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
     * POST on the collection root restores the posted entry instead of creating one, and returns
     * 204 with no body, so the client gets no location or restored record back.
     */
    @PostMapping(path="")
    public ResponseEntity<Object> restore(@RequestBody IdMtlbAttachmentTrash idMtlbAttachmentTrash){
        service.restore(idMtlbAttachmentTrash);

        return ResponseEntity.noContent().build();
    }

    @PostMapping(path="/search/")
    public ResponseEntity<List<IdMtlbAttachmentTrash>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("id-mtlb-attachment-trash") IdMtlbAttachmentTrash filter)
    {
        // Filter, paging, ordering and the and flag each come from their own key in the JSON body;
        // a key left out arrives as null.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }


    @GetMapping(path="/count/")
    public ResponseEntity<Long> count()
    {
        // count receives the literal "true", so the total ignores request input.
        long value = service.count("true");

        return ResponseEntity.ok(value);
    }

 }
