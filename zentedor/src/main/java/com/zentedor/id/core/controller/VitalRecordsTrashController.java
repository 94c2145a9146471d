/*
 * REST endpoints under /vital-records-trash that forward each request to a
 * VitalRecordsTrashRepository and map the outcome to an HTTP status. A lookup by record id answers
 * 404 on null. Delete, purge and restore answer 204 without inspecting the result, and search
 * forwards its JSON-bound filter and paging values unchanged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.VitalRecordsTrash;
import com.zentedor.id.core.orm.repository.VitalRecordsTrashRepository;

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
@RequestMapping("/vital-records-trash")
public class VitalRecordsTrashController {

	@Autowired
	private VitalRecordsTrashRepository service;

	@GetMapping("/{id}")
    public ResponseEntity<VitalRecordsTrash> read(
    		@PathVariable Long id) {

		// Uses findByVitalRecordsId, so the path id is the record's own id, and null becomes 404.
		VitalRecordsTrash vitalRecordsTrash = service.findByVitalRecordsId(id);
		if(vitalRecordsTrash == null) {
    		return ResponseEntity.notFound().build();
    	}
    	
    	return ResponseEntity.ok(vitalRecordsTrash);
    }

	@DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(
    		@PathVariable Long id) {
		
		// Any id, known or not, yields 204 because nothing returned here is checked.
		service.deleteById(id);

        return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(
    		@PathVariable Long id) {
		
		service.purgeById(id);

        return ResponseEntity.noContent().build();
	}

	/**
	 * POST to the base path calls restore on the posted entry rather than creating one.
	 */
	@PostMapping("")
    public ResponseEntity<Object> restore(
    		@RequestBody VitalRecordsTrash vitalRecordsTrash) {
		
		service.restore(vitalRecordsTrash);
		
        return ResponseEntity.noContent().build();	
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<VitalRecordsTrash>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records-trash") VitalRecordsTrash filter) {
		// All search values pass through unchanged, with no defaults applied.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The constant "true" is the only argument, so the count is the same for every request.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
