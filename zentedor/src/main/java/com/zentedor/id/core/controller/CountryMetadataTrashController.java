/*
 * Serves /country-metadata-trash through CountryMetadataTrashRepository. It reads records by
 * country id, deletes or purges them by id, searches and counts them, and sends a posted record to
 * restore. There is no create or update route: POST on the base path means restore.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CountryMetadataTrash;
import com.zentedor.id.core.orm.repository.CountryMetadataTrashRepository;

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
@RequestMapping("/country-metadata-trash")
public class CountryMetadataTrashController {

    @Autowired
    private CountryMetadataTrashRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<CountryMetadataTrash> read(@PathVariable Long id) {
        // A null from findByCountryId is turned into 404.
        CountryMetadataTrash countryMetadataTrash = service.findByCountryId(id);
        if (countryMetadataTrash == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(countryMetadataTrash);
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Both delete and purge reply 204 without checking the outcome.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("")
    public ResponseEntity<Object> restore(@RequestBody CountryMetadataTrash countryMetadataTrash) {
        service.restore(countryMetadataTrash);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<CountryMetadataTrash>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("country-metadata-trash") CountryMetadataTrash filter) {
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Counts with the fixed argument "true", independent of the request.
        final long count = service.count("true");
        return ResponseEntity.ok(count);
    }
}
