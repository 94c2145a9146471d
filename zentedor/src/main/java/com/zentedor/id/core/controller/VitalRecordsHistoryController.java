/*
 * REST endpoints under /vital-records-history that forward each request to a
 * VitalRecordsHistoryRepository, with history rows keyed by hsno rather than a record id. A lookup
 * answers 404 on a null result, and create answers 201 with a Location built from the saved hsno.
 * Delete and purge always answer 204, and search forwards its JSON-bound filter and paging values
 * unchanged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.VitalRecordsHistory;
import com.zentedor.id.core.orm.repository.VitalRecordsHistoryRepository;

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
@RequestMapping("/vital-records-history")
public class VitalRecordsHistoryController {

	@Autowired
	private VitalRecordsHistoryRepository service;

	@GetMapping("/{id}")
    public ResponseEntity<VitalRecordsHistory> read(
    		@PathVariable Long id) {

		// The path id is treated as an hsno value, so /vital-records-history/7 fetches the history
		// row whose hsno is 7.
		VitalRecordsHistory vitalRecordsHistory = service.findByHsno(id);
		if(vitalRecordsHistory == null) {
    		return ResponseEntity.notFound().build();
    	}
    	
    	return ResponseEntity.ok(vitalRecordsHistory);
    }

	@PostMapping("")
    public ResponseEntity<VitalRecordsHistory> create(
    		@RequestBody VitalRecordsHistory vitalRecordsHistory) {
		
		service.insert(vitalRecordsHistory);

		// getHsno is read after insert, so the Location ends with the hsno the object holds once
		// insert returns, e.g. /vital-records-history/7.
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(vitalRecordsHistory.getHsno())
				.toUri();

		return ResponseEntity
				.created(uri)
				.body(vitalRecordsHistory); 
	}

	@DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(
    		@PathVariable Long id) {
		
		// No result is checked, so an unknown hsno still yields 204.
		service.deleteById(id);

        return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(
    		@PathVariable Long id) {
		
		service.purgeById(id);

        return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<VitalRecordsHistory>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records-history") VitalRecordsHistory filter) {
		// Filter, paging, ordering and the and flag reach the repository exactly as bound.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// Passes the fixed string "true", so the count takes no input from the request.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
