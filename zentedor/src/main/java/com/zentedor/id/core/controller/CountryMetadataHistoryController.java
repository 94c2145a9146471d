/*
 * Serves /country-metadata-history by passing each request to CountryMetadataHistoryRepository. It
 * offers read, create, delete, purge, filtered search and count, but no update or bulk route.
 * Records are looked up and linked through the Hsno value from findByHsno and getHsno, not through
 * a country id. Like the other controllers it keeps no state besides the repository reference.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CountryMetadataHistory;
import com.zentedor.id.core.orm.repository.CountryMetadataHistoryRepository;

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
@RequestMapping("/country-metadata-history")
public class CountryMetadataHistoryController {
  
  @Autowired
  private CountryMetadataHistoryRepository service;
  
  @GetMapping("/{id}")
  public ResponseEntity<CountryMetadataHistory> read(@PathVariable Long id) {
    // Returns 404 only when findByHsno gives null; otherwise the record comes back with 200.
    CountryMetadataHistory countryMetadataHistory = service.findByHsno(id);
    if (countryMetadataHistory == null) {
      return ResponseEntity.notFound().build();
    }
    return ResponseEntity.ok(countryMetadataHistory);
  }
  
  @PostMapping("")
  public ResponseEntity<CountryMetadataHistory> create(@RequestBody CountryMetadataHistory countryMetadataHistory) {
    service.insert(countryMetadataHistory);
    // Location is built from getHsno() read after insert. For example, an object holding 5 gives
    // /country-metadata-history/5, and the same object is returned as the body.
    URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(countryMetadataHistory.getHsno()).toUri();
    return ResponseEntity.created(uri).body(countryMetadataHistory);
  }
  
  @DeleteMapping("/{id}")
  public ResponseEntity<Object> delete(@PathVariable Long id) {
    // Replies 204 without checking whether the id matched anything.
    service.deleteById(id);
    return ResponseEntity.noContent().build();
  }
  
  @DeleteMapping("/purge/{id}")
  public ResponseEntity<Object> purge(@PathVariable Long id) {
    service.purgeById(id);
    return ResponseEntity.noContent().build();
  }
  
  @PostMapping("/search/")
  public ResponseEntity<List<CountryMetadataHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("country-metadata-history") CountryMetadataHistory filter) {
    return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
  }
  
  @GetMapping("/count/")
  public ResponseEntity<Long> count() {
    // The fixed argument "true" means the count ignores request input.
    final long count = service.count("true");
    return ResponseEntity.ok(count);
  }
}
