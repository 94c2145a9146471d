/*
 * Serves REST endpoints under /permission-attachment-trash to read, delete, purge, restore, search
 * and count PermissionAttachmentTrash records. Each handler delegates one call to the injected
 * repository. There is no create route: a POST to the base path hands its body to restore. Single
 * records are addressed by a Long path id given to findById.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentTrash;
import com.zentedor.id.core.orm.repository.PermissionAttachmentTrashRepository;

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
@RequestMapping("/permission-attachment-trash")
public class PermissionAttachmentTrashController {
	
	/**
	 * Repository injected by field and called directly from every handler.
	 */
	@Autowired private PermissionAttachmentTrashRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<PermissionAttachmentTrash> read(@PathVariable Long id) {
		PermissionAttachmentTrash permissionAttachmentTrash = service.findById(id);
		// A missing record, returned as null, becomes 404 with no body.
		if (permissionAttachmentTrash == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(permissionAttachmentTrash);
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		// The repository's outcome is not checked, so a normal return always produces 204.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("")
	public ResponseEntity<Object> restore(@RequestBody PermissionAttachmentTrash permissionAttachmentTrash) {
		// Restore's result is not used, so success is always 204 with no body, and the restored
		// record is not echoed back to the caller.
		service.restore(permissionAttachmentTrash);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<PermissionAttachmentTrash>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("permission-attachment-trash")
			PermissionAttachmentTrash filter) {
		// The orderBy, limit, offset and and values and the filter are bound by @JsonArgument
		// under their annotated keys. They are forwarded as-is, leaving their meaning to
		// buildQuery.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// No request input reaches the count; the repository is handed the constant string "true".
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
