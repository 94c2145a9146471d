package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.MaritalStatusMetadataTrash;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataTrashRepository;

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
@RequestMapping("/marital-status-metadata-trash")
public class MaritalStatusMetadataTrashController {
	@Autowired
	private MaritalStatusMetadataTrashRepository service;

	/**
	 * Get a single record from the database
	 * @param id the id of the entity
	 * @return ResponseEntity if the entity has been found, a ResponseEntity with status 200
	 */
	@GetMapping("/{id}")
	public ResponseEntity<MaritalStatusMetadataTrash> read(@PathVariable Long id) {
		MaritalStatusMetadataTrash maritalStatusMetadataTrash = service.findByMaritalStatusId(id);

		if (maritalStatusMetadataTrash == null)
			return ResponseEntity.notFound().build();
		
		return ResponseEntity.ok(maritalStatusMetadataTrash);
	}

	/**
	 * Delete a single record from the database
	 * @param id the id of the record
	 * @return ResponseEntity with status 204
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	/**
	 * Purge a single record from the database
	 * @param id the id of the record
	 * @return ResponseEntity with status 204
	 */
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	/**
	 * Restore a record from the trash to the original table.
	 * @param maritalStatusMetadataTrash MaritalStatusMetadataTrash object to be restored. 
	 * @return ResponseEntity with status 204
	 */
	@PostMapping("")
	public ResponseEntity<Object> restore(@RequestBody MaritalStatusMetadataTrash maritalStatusMetadataTrash) {
		service.restore(maritalStatusMetadataTrash);
		
		return ResponseEntity.noContent().build();
	}
	
	/**
	 * Search for MaritalStatusMetadataTrash that have the values provided
	 * @param orderBy order by clause
	 * @param limit limit the amount of rows returned
	 * @param offset The offset of the returned rows
	 * @param and Whether there will be an AND or an OR operator. TRUE if you want to have an AND operator, FALSE if OR
	 * @param filter the MaritalStatusMetadataTrash filter that has to be implemented. 
	 * @return ResponseEntity a list of MaritalStatusMetadataTrash after the filter has been applied
	 */
	@PostMapping("/search/")
	public ResponseEntity<List<MaritalStatusMetadataTrash>> search(
		@JsonArgument("orderBy") String orderBy,
		@JsonArgument("limit") Long limit, 
		@JsonArgument("offset") Long offset,
		@JsonArgument("and") Boolean and,
		@JsonArgument("marital-status-metadata-trash") MaritalStatusMetadataTrash filter
	) {

		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	/**
	 * Count the number of rows in the marital-status-metadata-trash
	 * @return ResponseEntity a long value will be returned with the number of rows in the table
	 */
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}
}
