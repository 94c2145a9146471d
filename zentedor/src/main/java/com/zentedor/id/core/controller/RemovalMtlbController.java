/*
 * Exposes RemovalMtlb records over REST under /removal-mtlb. Each HTTP call becomes one or more
 * calls on the injected repository, and the result is mapped to a status code. Reads and updates
 * turn a null result or a zero match count into 404. Creates answer 201 with a Location built from
 * the entity's id, and deletes, purges and bulk changes answer 204. Search and join read their
 * filter and paging values from named JSON body arguments rather than from query parameters.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.RemovalMtlb;
import com.zentedor.id.core.orm.repository.RemovalMtlbRepository;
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

@RestController
@RequestMapping("/removal-mtlb")
public class RemovalMtlbController
{
    /**
     * The controller's only state; Spring injects it, and every endpoint delegates to it.
     */
    @Autowired
    private RemovalMtlbRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<RemovalMtlb> read(@PathVariable Long id) {
        // A null from the repository is the not-found signal; any other result is sent as the 200
        // body.
        RemovalMtlb removalMtlb = service.findByRemovalMtlbId(id);
        if (removalMtlb == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(removalMtlb);
    }

    @PostMapping("")
    public ResponseEntity<RemovalMtlb> create(@RequestBody RemovalMtlb removalMtlb) {
        service.insert(removalMtlb);
        // The id is read from the object after insert, so the Location shows whatever id the
        // insert left on it; a POST to /removal-mtlb whose entity ends up with id 7 gets
        // /removal-mtlb/7.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(removalMtlb.getRemovalMtlbId()).toUri();
        return ResponseEntity.created(uri).body(removalMtlb);
    }

    @PutMapping("")
    public ResponseEntity<Long> update(@RequestBody RemovalMtlb removalMtlb) {
        // The repository returns how many rows matched; 0 becomes 404, otherwise the count itself
        // is the body, e.g. 1 for a single matched row.
        long matched = service.update(removalMtlb);
        if (matched == 0) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(matched);
    }

    @PutMapping("/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<RemovalMtlb> removalMtlbList) {
        // Creates run first, then updates, then deletes, so an entity listed under both create and
        // delete is inserted and then removed; update counts are not looked at, and the reply is
        // 204 either way.
        for (RemovalMtlb removalMtlb : removalMtlbList.getCreate()) {
            service.insert(removalMtlb);
        }
        for (RemovalMtlb removalMtlb : removalMtlbList.getUpdate()) {
            service.update(removalMtlb);
        }
        for (RemovalMtlb removalMtlb : removalMtlbList.getDelete()) {
            service.delete(removalMtlb);
        }
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 without checking whether any row had that id; purge below does the same
        // through purgeById.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<RemovalMtlb>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("removal-mtlb") RemovalMtlb filter) {
        // buildQuery takes filter, limit, offset, and, orderBy in that order, which differs from
        // this method's parameter order, so keep the mapping when editing either side.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @PostMapping("/mtlb-status-metadata/join/")
    public ResponseEntity<List<ValueInsensitiveKVPair<RemovalMtlb, MtlbStatusMetadata>>> joinMtlbStatusMetadata(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("removal-mtlb") RemovalMtlb filter) {
        // Same argument handling as search, but each match comes back paired with an
        // MtlbStatusMetadata.
        return ResponseEntity.ok(service.joinMtlbStatusMetadata(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Takes no request input: the fixed condition "true" is passed on every call, so the count
        // cannot be narrowed per request.
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
