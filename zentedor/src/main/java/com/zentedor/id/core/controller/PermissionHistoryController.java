/*
 * Serves REST endpoints under /permission-history to read, create, delete, purge, search and count
 * PermissionHistory records. Every handler makes a single repository call and maps its outcome to
 * a ResponseEntity. The Long path id is used as the hsno: read looks records up with findByHsno,
 * and create builds its Location header from getHsno, so that header leads back to the read route.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.PermissionHistory;
import com.zentedor.id.core.orm.repository.PermissionHistoryRepository;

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
@RequestMapping("/permission-history")
public class PermissionHistoryController {
	
	/**
	 * Repository injected by field and called directly by each handler.
	 */
	@Autowired private PermissionHistoryRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<PermissionHistory> read(@PathVariable Long id) {
		PermissionHistory permissionHistory = service.findByHsno(id);
		// A null from findByHsno is answered with 404 rather than 200 with an empty payload.
		if (permissionHistory == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(permissionHistory);
	}
	
	@PostMapping("")
	public ResponseEntity<PermissionHistory> create(@RequestBody PermissionHistory permissionHistory) {
		service.insert(permissionHistory);
		// The URI is assembled after insert, taking the hsno the object holds once insert returns.
		// For example, hsno 17 on a POST to /permission-history gives Location
		// /permission-history/17.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(permissionHistory.getHsno())
				.toUri();
		return ResponseEntity.created(uri).body(permissionHistory);
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		// No result from deleteById is examined, so a normal return always answers 204.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<PermissionHistory>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("permission-history")
			PermissionHistory filter) {
		// Values are bound by @JsonArgument under the keys in their annotations and handed
		// unchanged to buildQuery, which decides how each applies.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The request contributes nothing to the count; the constant "true" is passed to the
		// repository.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
