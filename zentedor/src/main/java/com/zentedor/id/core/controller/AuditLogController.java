/*
 * Exposes REST endpoints over audit log records, keyed by id, with every request forwarded to the
 * injected repository. Records can be read, created, deleted, purged, searched and counted, but
 * there is no update endpoint. Create returns 201 with a Location built from the id the record
 * holds once insert returns.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.AuditLog;
import com.zentedor.id.core.orm.repository.AuditLogRepository;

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
@RequestMapping("/audit-log")
public class AuditLogController{
   
    /**
     * The controller holds no state besides this repository.
     */
    @Autowired
    private AuditLogRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AuditLog> read(@PathVariable Long id){
        AuditLog auditLog = service.findById(id);
        // An unknown id yields a 404 with an empty body.
        if(auditLog == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(auditLog);
    }
    @PostMapping("")
    public ResponseEntity<AuditLog> create(@RequestBody AuditLog auditLog){
        service.insert(auditLog);
        // The id is read after insert, so the URI uses its value at that point; an id of 5 gives a
        // URI ending in /audit-log/5.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}")
                .buildAndExpand(auditLog.getId()).toUri();
        return ResponseEntity.created(uri).body(auditLog);
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // Answers 204 without checking whether any record was affected.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Uses purgeById rather than deleteById, with the same 204 reply.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AuditLog>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("audit-log") AuditLog filter
        ){
            // Passes the arguments to buildQuery unchanged, and any missing one arrives as null.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // The fixed "true" argument means nothing in the request changes the count.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
