/*
 * Serves REST endpoints under /permission for Permission records and their links to Role records,
 * each handler delegating to the injected PermissionRepository. Single-record routes read, create,
 * update, delete and purge by an Integer id. A bulk route replays insert, update and delete calls
 * over three lists, in that order. The role-id-fkey routes list roles paired with a Boolean for
 * one permission, and add or remove links from a map of role ids to flags.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.repository.PermissionRepository;
import com.zentedor.orm.BulkOperation;

import java.net.URI;
import java.util.HashMap;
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
@RequestMapping("/permission")
public class PermissionController {
	
	/**
	 * Field-injected repository shared by all handlers, including the role-link operations.
	 */
	@Autowired private PermissionRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<Permission> read(@PathVariable Integer id) {
		Permission permission = service.findById(id);
		// A null lookup is turned into 404 with an empty body.
		if (permission == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(permission);
	}
	
	@PostMapping("")
	public ResponseEntity<Permission> create(@RequestBody Permission permission) {
		service.insert(permission);
		// Built after insert, so the id is read from the object as insert left it. For example,
		// POST /permission with id 9 gives Location /permission/9.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(permission.getId())
				.toUri();
		return ResponseEntity.created(uri).body(permission);
	}
	
	@PutMapping("")
	public ResponseEntity<Long> update(@RequestBody Permission permission) {
		long matched = service.update(permission);
		// Update returns how many rows matched, and zero is reported as 404. Any other value is
		// sent back as the 200 body; for example, a single matching row returns 1.
		if (matched == 0) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(matched);
	}
	
	@PutMapping("/bulk/")
	public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<Permission>
	permissionList) {
		// Creates run before updates, and updates before deletes, with one repository call per
		// item. Each list must be non-null, since the enhanced for loop throws
		// NullPointerException on null. An exception in any call stops the remaining items after
		// earlier calls have already run.
		for (Permission permission : permissionList.getCreate()) {
			service.insert(permission);
		}
		for (Permission permission : permissionList.getUpdate()) {
			// The match count is discarded here, so an item that matches nothing is not reported,
			// unlike the single update route.
			service.update(permission);
		}
		for (Permission permission : permissionList.getDelete()) {
			service.delete(permission);
		}
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Integer id) {
		// The outcome of deleteById is not checked; a normal return always yields 204.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}
	
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Integer id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<Permission>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("permission")
			Permission filter) {
		// Every value is bound by @JsonArgument under its annotated key and forwarded unchanged to
		// buildQuery.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping("/role-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<Role, Boolean>>> listAllRole(@PathVariable Integer id) {
		// Whatever pairs the repository builds for this permission id are returned with 200, even
		// when the list is empty.
		List<ValueInsensitiveKVPair<Role, Boolean>> pairs = service.listAllRole(id);
		return ResponseEntity.ok(pairs);
	}
	@PostMapping("/role-id-fkey/{permissionId}")
	public ResponseEntity<Object> setRelationsRole(@PathVariable Integer permissionId, @RequestBody
	HashMap<Integer, Boolean> rolePermissionList) {
		// HashMap iteration order is unspecified, so links for different roles are changed in no
		// fixed order. For example, {3: true, 7: false} calls addRole(permissionId, 3) and
		// deleteRole(permissionId, 7).
		for (Integer roleId : rolePermissionList.keySet()) {
			// Unboxing to a primitive boolean throws NullPointerException when a role id maps to
			// null.
			boolean add = rolePermissionList.get(roleId);
			if (add) {
				service.addRole(permissionId, roleId);
			} else {
				service.deleteRole(permissionId, roleId);
			}
		}
		return ResponseEntity.noContent().build();
	}
	
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The count ignores the request; the repository gets the fixed string "true".
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
