/*
 * REST endpoints under /vital-records-attachment-trash that pass each request straight to a
 * VitalRecordsAttachmentTrashRepository and turn its result into an HTTP status. A lookup answers
 * 404 when the repository returns null. Delete, purge and restore answer 204 without checking what
 * the repository did. Search forwards its JSON-bound filter and paging values unchanged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.VitalRecordsAttachmentTrash;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentTrashRepository;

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
@RequestMapping("/vital-records-attachment-trash")
public class VitalRecordsAttachmentTrashController {

	@Autowired
	private VitalRecordsAttachmentTrashRepository service;

	@GetMapping("/{id}")
    public ResponseEntity<VitalRecordsAttachmentTrash> read(
    		@PathVariable Long id) {

		// Looked up with findById, whereas the record-level controllers look up by their own key
		// method.
		VitalRecordsAttachmentTrash vitalRecordsAttachmentTrash = service.findById(id);
		if(vitalRecordsAttachmentTrash == null) {
    		return ResponseEntity.notFound().build();
    	}
    	
    	return ResponseEntity.ok(vitalRecordsAttachmentTrash);
    }

	@DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(
    		@PathVariable Long id) {
		
		// The repository's outcome is not inspected, so an id that matches nothing still yields
		// 204.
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
	 * A POST to the base path restores the posted entry instead of creating one.
	 */
	@PostMapping("")
    public ResponseEntity<Object> restore(
    		@RequestBody VitalRecordsAttachmentTrash vitalRecordsAttachmentTrash) {
		
		service.restore(vitalRecordsAttachmentTrash);
		
        return ResponseEntity.noContent().build();	
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<VitalRecordsAttachmentTrash>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records-attachment-trash") VitalRecordsAttachmentTrash filter) {
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The fixed string "true" is the only argument, so nothing from the request affects the
		// count.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
