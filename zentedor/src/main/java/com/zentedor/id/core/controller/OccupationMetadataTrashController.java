package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.OccupationMetadataTrash;
import com.zentedor.id.core.orm.repository.OccupationMetadataTrashRepository;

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
 * <em>OccupationMetadataTrash</em>.
 */
@RestController
@RequestMapping("/occupation-metadata-trash")
public class OccupationMetadataTrashController {
	
	/**
	 * Spring injects the repository, and each endpoint passes its input straight to it.
	 */
	@Autowired
	private OccupationMetadataTrashRepository service;

	/**
	 * Read. Analogous to a GET request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@GetMapping("/{id}")
	public ResponseEntity<OccupationMetadataTrash> read(
			@PathVariable Long id) {
		// Here the path id is a Long, unlike the Integer in MtlbTypeMetadataTrashController. A
		// null result becomes a 404 with an empty body.
		OccupationMetadataTrash occupationMetadataTrash = service.findByOccupationId(id);
		if (occupationMetadataTrash == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(occupationMetadataTrash);
	}

	/**
	 * Delete. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(
			@PathVariable Long id) {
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
			@PathVariable Long id) {
		// Purge gives the same 204 as delete, and what it removes beyond delete is decided by the
		// repository.
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Restore. Analogous to a POST request in HTTP.
	 * 
	 * @param  occupationMetadataTrash  An object to be restored into its original table
	 */
	@PostMapping("")
	public ResponseEntity<Object> restore(
			@RequestBody OccupationMetadataTrash occupationMetadataTrash) {
		// Restore answers 204 with no body, so the client never receives the restored row.
		service.restore(occupationMetadataTrash);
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
	public ResponseEntity<List<OccupationMetadataTrash>> search(
			@JsonArgument("orderBy") String orderBy, 
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset, 
			@JsonArgument("and") Boolean and,
			@JsonArgument("occupation-metadata-trash") OccupationMetadataTrash filter) {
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
