/*
 * Serves REST endpoints over trashed administrative update records, each one forwarding to the
 * injected repository. Read looks records up by administrativeUpdateMtlbId, and a POST to the base
 * path restores a record instead of creating one. Delete, purge, search and count follow the same
 * pattern as the other controllers in this package.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbTrash;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbTrashRepository;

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
@RequestMapping("/administrative-update-mtlb-trash")
public class AdministrativeUpdateMtlbTrashController{
   
    /**
     * All requests are handled through this repository, and the controller keeps no other state.
     */
    @Autowired
    private AdministrativeUpdateMtlbTrashRepository service;
   
    @GetMapping("/{id}")
    public ResponseEntity<AdministrativeUpdateMtlbTrash> read(@PathVariable Long id){
        AdministrativeUpdateMtlbTrash administrativeUpdateMtlbTrash = service.findByAdministrativeUpdateMtlbId(id);
        // A null result from the lookup produces a 404 with no body.
        if(administrativeUpdateMtlbTrash == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(administrativeUpdateMtlbTrash);
    }
    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id){
        // The response is 204 whether or not the id matched.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }
    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id){
        // Calls purgeById, not deleteById, and returns the same 204.
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }
    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody AdministrativeUpdateMtlbTrash administrativeUpdateMtlbTrash){
        // Restore's outcome is not checked, so the client always receives 204 with no body.
        service.restore(administrativeUpdateMtlbTrash);
        return ResponseEntity.noContent().build();
    }
     @PostMapping("/search/")
        public ResponseEntity<List<AdministrativeUpdateMtlbTrash>> search(
            @JsonArgument("orderBy") String orderBy,
            @JsonArgument("limit") Long limit,
            @JsonArgument("offset") Long offset,
            @JsonArgument("and") Boolean and,
            @JsonArgument("administrative-update-mtlb-trash") AdministrativeUpdateMtlbTrash filter
        ){
            // Forwards the search arguments to buildQuery as received, with null for any that were
            // left out.
            return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
        }
    @GetMapping("/count/")
    public ResponseEntity<Long> count(){
        // The constant "true" argument makes the count independent of the request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
