package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadataTrash;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataTrashRepository;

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

/**
 * A REST Controller used for interaction with a database table backed by the entity class
 * <em>MtlbTypeMetadataTrash</em>.
 */
@RestController
@RequestMapping("/mtlb-type-metadata-trash")
public class MtlbTypeMetadataTrashController {
	
	/**
	 * Spring injects the repository, and each endpoint passes its input straight to it.
	 */
	@Autowired
	private MtlbTypeMetadataTrashRepository service;

	/**
	 * Read. Analogous to a GET request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@GetMapping("/{id}")
	public ResponseEntity<MtlbTypeMetadataTrash> read(
			@PathVariable Integer id) {
		// Here the path id is an Integer and is looked up through findByMtlbTypeId. A null result
		// becomes a 404 with an empty body.
		MtlbTypeMetadataTrash mtlbTypeMetadataTrash = service.findByMtlbTypeId(id);
		if (mtlbTypeMetadataTrash == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(mtlbTypeMetadataTrash);
	}

	/**
	 * Delete. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(
			@PathVariable Integer id) {
		// The response is 204 whether or not a row matched, since the result of deleteById is not
		// inspected.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Purge. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(
			@PathVariable Integer id) {
		// Purge gives the same 204 as delete, and what it removes beyond delete is decided by the
		// repository.
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Restore. Analogous to a POST request in HTTP.
	 * 
	 * @param  mtlbTypeMetadataTrash  An object to be restored into its original table
	 */
	@PostMapping("")
	public ResponseEntity<Object> restore(
			@RequestBody MtlbTypeMetadataTrash mtlbTypeMetadataTrash) {
		// Restore answers 204 with no body, so the client never receives the restored row.
		service.restore(mtlbTypeMetadataTrash);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Search query. Analogous to a POST request in HTTP.
	 * 
	 * @param  orderBy  Column name to order the results by
	 * @param  limit   The max amount of records to display
	 * @param  offset  The offset to start displaying records from
	 * @param  and     Flag to indicate if the query conditions should be joined by an
	 *                 AND or OR
	 * @param  filter  An object containing the query conditions
	 */
	@PostMapping("/search/")
	public ResponseEntity<List<MtlbTypeMetadataTrash>> search(
			@JsonArgument("orderBy") String orderBy, 
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset, 
			@JsonArgument("and") Boolean and,
			@JsonArgument("mtlb-type-metadata-trash") MtlbTypeMetadataTrash filter) {
		// buildQuery receives filter, limit, offset, and, orderBy, not the declaration order.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	/**
	 * Row count. Analogous to a GET request in HTTP.
	 * 
	 * @return number of rows on the table
	 */
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The string "true" is passed as the sole argument to count.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}

}
