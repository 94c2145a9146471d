/*
 * Serves HTTP endpoints over MtlbStatusMetadataTrash rows keyed by an Integer status id, with each
 * call going to MtlbStatusMetadataTrashRepository. There is no create or update endpoint; the POST
 * on the base path instead hands the body to restore. Read answers 404 on a null lookup, while
 * delete, purge and restore answer 204 without checking what the repository did.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadataTrash;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataTrashRepository;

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
@RequestMapping("/mtlb-status-metadata-trash")
public class MtlbStatusMetadataTrashController {
	@Autowired
	private MtlbStatusMetadataTrashRepository service;

	@GetMapping("/{id}")
	public ResponseEntity<MtlbStatusMetadataTrash> read(@PathVariable Integer id) {
		MtlbStatusMetadataTrash mtlbStatusMetadataTrash = service.findByMtlbStatusId(id);

		if (mtlbStatusMetadataTrash == null) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(mtlbStatusMetadataTrash);
	}

	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Integer id) {
		service.deleteById(id);

		return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Integer id) {
		service.purgeById(id);

		return ResponseEntity.noContent().build();
	}

	/**
	 * This answers 204 with no body once restore returns, so the caller gets no copy of the
	 * restored entity.
	 */
	@PostMapping("")
	public ResponseEntity<Object> restore(@RequestBody MtlbStatusMetadataTrash mtlbStatusMetadataTrash) {
		service.restore(mtlbStatusMetadataTrash);

		return ResponseEntity.noContent().build();
	}

	@PostMapping("/search/")
	public ResponseEntity<List<MtlbStatusMetadataTrash>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("mtlb-status-metadata-trash") MtlbStatusMetadataTrash filter
	) {
		// The filter, limit, offset, and flag and orderBy are forwarded unchanged, and the
		// resulting list comes back with 200 whether or not it is empty.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}


	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The same fixed "true" argument is used as in the other controllers, so no request value
		// shapes the count.
		long count = service.count("true");

		return ResponseEntity.ok(count);
	}
}
