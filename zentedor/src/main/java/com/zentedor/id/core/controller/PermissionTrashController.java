/*
 * Serves REST endpoints under /permission-trash to read, delete, purge, restore, search and count
 * PermissionTrash records. Each handler delegates one call to the injected repository. A POST to
 * the base path restores the posted record instead of creating one. Records are addressed by an
 * Integer path id passed to findById.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.PermissionTrash;
import com.zentedor.id.core.orm.repository.PermissionTrashRepository;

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
@RequestMapping("/permission-trash")
public class PermissionTrashController {
	
	/**
	 * Field-injected repository that every handler calls directly.
	 */
	@Autowired private PermissionTrashRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<PermissionTrash> read(@PathVariable Integer id) {
		PermissionTrash permissionTrash = service.findById(id);
		// A null result from findById becomes 404 with no body.
		if (permissionTrash == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(permissionTrash);
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Integer id) {
		// Any normal return from deleteById yields 204, since its outcome is not checked.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Integer id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("")
	public ResponseEntity<Object> restore(@RequestBody PermissionTrash permissionTrash) {
		// Nothing from restore is returned, so the caller always gets 204 on success.
		service.restore(permissionTrash);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<PermissionTrash>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("permission-trash")
			PermissionTrash filter) {
		// Each argument is bound by @JsonArgument under its annotated key and passed as-is to
		// buildQuery.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The count uses no request input; the repository always receives the string "true".
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
