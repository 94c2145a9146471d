/*
 * Serves REST endpoints under /permission-attachment-history to read, create, delete, purge,
 * search and count PermissionAttachmentHistory records. Each handler makes one call on the
 * injected repository and turns the outcome into a ResponseEntity. Records are keyed by a Long
 * path id: read passes it to findByHsno, and create reads it back with getHsno. That shared key
 * makes a created record's Location header point at the read route.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentHistory;
import com.zentedor.id.core.orm.repository.PermissionAttachmentHistoryRepository;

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
@RequestMapping("/permission-attachment-history")
public class PermissionAttachmentHistoryController {
	
	/**
	 * Field-injected repository used directly by every handler; although named service, it is the
	 * repository type itself, so each request goes straight to persistence.
	 */
	@Autowired private PermissionAttachmentHistoryRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<PermissionAttachmentHistory> read(@PathVariable Long id) {
		PermissionAttachmentHistory permissionAttachmentHistory = service.findByHsno(id);
		// A null from findByHsno is answered with 404 and an empty body instead of 200 with a null
		// payload.
		if (permissionAttachmentHistory == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(permissionAttachmentHistory);
	}
	
	@PostMapping("")
	public ResponseEntity<PermissionAttachmentHistory> create(@RequestBody PermissionAttachmentHistory permissionAttachmentHistory) {
		service.insert(permissionAttachmentHistory);
		// The URI is built only after insert returns, from whatever hsno the object holds at that
		// point. For example, a POST to /permission-attachment-history whose record has hsno 42
		// yields Location /permission-attachment-history/42, which is the read route.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(permissionAttachmentHistory.getHsno())
				.toUri();
		return ResponseEntity.created(uri).body(permissionAttachmentHistory);
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		// Nothing from deleteById is inspected, so any normal return from the repository becomes
		// 204 with no body.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<PermissionAttachmentHistory>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("permission-attachment-history")
			PermissionAttachmentHistory filter) {
		// Each value is bound by @JsonArgument under the key named in its annotation and passed
		// unchanged to buildQuery. That method alone decides how the filter, limit, offset, and
		// flag and orderBy apply.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The count takes no input from the request; the repository always receives the fixed
		// string "true".
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
