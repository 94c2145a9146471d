/*
 * Serves HTTP endpoints over MtlbStatusMetadataHistory rows keyed by a Long hsno, passing each
 * call to MtlbStatusMetadataHistoryRepository. It offers read, create, delete, purge, search and
 * count, but no update or bulk endpoint, so entries are only added or removed here. Read answers
 * 404 on a null lookup, create answers 201 with a Location URI, and delete and purge answer 204
 * without checking the outcome.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadataHistory;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataHistoryRepository;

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
@RequestMapping("/mtlb-status-metadata-history")
public class MtlbStatusMetadataHistoryController {
	@Autowired
	private MtlbStatusMetadataHistoryRepository service;

	@GetMapping("/{id}")
	public ResponseEntity<MtlbStatusMetadataHistory> read(@PathVariable Long id) {
		// The path id binds as a Long to match the hsno key, unlike the Integer ids of the other
		// controllers here.
		MtlbStatusMetadataHistory mtlbStatusMetadataHistory = service.findByHsno(id);

		if (mtlbStatusMetadataHistory == null) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(mtlbStatusMetadataHistory);
	}

	@PostMapping("")
	public ResponseEntity<MtlbStatusMetadataHistory> create(@RequestBody MtlbStatusMetadataHistory mtlbStatusMetadataHistory) {
		service.insert(mtlbStatusMetadataHistory);

		// getHsno is read after insert returns, so the Location ends with whatever hsno the entity
		// then holds, such as /mtlb-status-metadata-history/42 for hsno 42.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(mtlbStatusMetadataHistory.getHsno()).toUri();

		return ResponseEntity.created(uri).body(mtlbStatusMetadataHistory);
	}

	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		service.deleteById(id);

		return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);

		return ResponseEntity.noContent().build();
	}

	@PostMapping("/search/")
	public ResponseEntity<List<MtlbStatusMetadataHistory>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("mtlb-status-metadata-history") MtlbStatusMetadataHistory filter
	) {
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}


	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The fixed string "true" is passed, so the total ignores any request input.
		long count = service.count("true");

		return ResponseEntity.ok(count);
	}

}
