/*
 * Serves REST endpoints over trashed administrative update attachment records, each one a direct
 * call to the injected repository. Unlike the history controllers there is no create endpoint: a
 * POST to the base path calls restore instead. Read looks records up through findById, and search
 * and count follow the same pattern as the other controllers in this package.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentTrashRepository;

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

@RestController
@RequestMapping("/administrative-update-mtlb-attachment-trash")
public class AdministrativeUpdateMtlbAttachmentTrashController{
   
    /**
     * The controller holds no state apart from this repository, which handles every request.
     */
    @Autowired
    private AdministrativeUpdateMtlbAttachmentTrashRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AdministrativeUpdateMtlbAttachmentTrash> read(@PathVariable Long id){
        AdministrativeUpdateMtlbAttachmentTrash administrativeUpdateMtlbAttachmentTrash = service.findById(id);
        // An id with no match turns into a 404 with an empty body.
        if(administrativeUpdateMtlbAttachmentTrash == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(administrativeUpdateMtlbAttachmentTrash);
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // Answers 204 without checking whether anything matched the id.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Calls purgeById rather than deleteById; the response is 204 in either case.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody AdministrativeUpdateMtlbAttachmentTrash administrativeUpdateMtlbAttachmentTrash){
        // Restore returns nothing to the caller, so the client receives 204 with no body whatever
        // restore did.
        service.restore(administrativeUpdateMtlbAttachmentTrash);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AdministrativeUpdateMtlbAttachmentTrash>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb-attachment-trash") AdministrativeUpdateMtlbAttachmentTrash filter
        ){
            // Filter, paging, combination flag and ordering go to buildQuery unchanged, and any
            // argument that was left out arrives as null.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // The argument is the fixed string "true", so the count does not depend on the request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
