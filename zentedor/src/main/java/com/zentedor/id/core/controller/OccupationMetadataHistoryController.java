package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.OccupationMetadataHistory;
import com.zentedor.id.core.orm.repository.OccupationMetadataHistoryRepository;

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

/**
 * A REST Controller used for interaction with a database table backed by the entity class
 * <em>OccupationMetadataHistory</em>.
 */
@RestController
@RequestMapping("/occupation-metadata-history")
public class OccupationMetadataHistoryController {
	
	/**
	 * Spring injects the repository into this field, and it serves as the service layer. Every
	 * endpoint below hands its input to it without further checks.
	 */
	@Autowired
	private OccupationMetadataHistoryRepository service;

	/**
	 * Read. Analogous to a GET request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@GetMapping("/{id}")
	public ResponseEntity<OccupationMetadataHistory> read(
			@PathVariable Long id) {
		OccupationMetadataHistory occupationMetadataHistory = service.findByHsno(id);
		// A null result from findByHsno is the only not-found signal, and it becomes a 404 with an
		// empty body.
		if (occupationMetadataHistory == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(occupationMetadataHistory);
	}

	/**
	 * Create. Analogous to a POST request in HTTP.
	 * 
	 * @param  occupationMetadataHistory  The object to persist
	 */
	@PostMapping("")
	public ResponseEntity<OccupationMetadataHistory> create(
			@RequestBody OccupationMetadataHistory occupationMetadataHistory) {
		service.insert(occupationMetadataHistory);
		// The key is read only after insert, so the Location header carries whatever hsno the
		// object holds once insert returns. For example, a POST to /occupation-metadata-history
		// with hsno 42 yields /occupation-metadata-history/42.
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(occupationMetadataHistory.getHsno()).toUri();
		return ResponseEntity.created(uri).body(occupationMetadataHistory);
	}

	/**
	 * Delete. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(
			@PathVariable Long id) {
		// The response is 204 whether or not a row had this key, because the outcome of deleteById
		// is not inspected.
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
		// Purge also always answers 204, and what it removes beyond delete is decided by the
		// repository.
		service.purgeById(id);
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
	public ResponseEntity<List<OccupationMetadataHistory>> search(
			@JsonArgument("orderBy") String orderBy, 
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset, 
			@JsonArgument("and") Boolean and,
			@JsonArgument("occupation-metadata-history") OccupationMetadataHistory filter) {
		// buildQuery receives filter, limit, offset, and, orderBy in that order, which is not the
		// declaration order above.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	/**
	 * Row count. Analogous to a GET request in HTTP.
	 * 
	 * @return number of rows on the table
	 */
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The string "true" is the only argument to count, and the Javadoc treats the result as
		// the table's full row count.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}

}
