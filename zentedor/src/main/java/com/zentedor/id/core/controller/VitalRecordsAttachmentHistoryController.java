/*
 * Serves /vital-records-attachment-history through VitalRecordsAttachmentHistoryRepository: lookup
 * by hsno, create, delete, purge, filtered search and count. No update endpoint exists, so records
 * are only added, read and removed. Each handler makes one call on the shared repository and turns
 * its result into a status code.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.VitalRecordsAttachmentHistory;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentHistoryRepository;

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
@RequestMapping("/vital-records-attachment-history")
public class VitalRecordsAttachmentHistoryController {
    
    @Autowired
    private VitalRecordsAttachmentHistoryRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<VitalRecordsAttachmentHistory> read(@PathVariable Long id) {
        // The path id serves as the hsno key for findByHsno. A null result maps to 404 and any
        // other result to 200 with the entity.
        VitalRecordsAttachmentHistory vitalRecordsAttachmentHistory = service.findByHsno(id);

        if(vitalRecordsAttachmentHistory == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(vitalRecordsAttachmentHistory);
        }
    }

    @PostMapping("")
    public ResponseEntity<VitalRecordsAttachmentHistory> create(@RequestBody VitalRecordsAttachmentHistory vitalRecordsAttachmentHistory) {
        service.insert(vitalRecordsAttachmentHistory);

        // Built after insert, so the hsno read here is the entity's value once inserted. With hsno
        // 9, a POST to /vital-records-attachment-history gets a Location ending in
        // /vital-records-attachment-history/9.
        URI location = ServletUriComponentsBuilder
                .fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(vitalRecordsAttachmentHistory.getHsno())
                .toUri();
        

        // Answers 201 with that Location header and returns the entity as the body.
        return ResponseEntity.created(location).body(vitalRecordsAttachmentHistory);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 once deleteById returns, whether or not a row had that id.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Separate /purge/{id} path; it also answers 204 after the repository call returns.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<VitalRecordsAttachmentHistory>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("vital-records-attachment-history") VitalRecordsAttachmentHistory filter) {
        // Each parameter is bound by its @JsonArgument key and passed to buildQuery in the order
        // filter, limit, offset, and, orderBy. The resulting list is returned with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }
    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Calls count with the fixed string "true" and returns the total with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
