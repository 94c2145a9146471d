/*
 * Serves CivilStatusMtlbHistory records under /civil-status-mtlb-history. Each request goes to one
 * injected repository, and the result is mapped to a status code. Records are keyed by their Hsno
 * value both for read and for the Location header that create returns. No update route exists, so
 * a stored record changes only by being deleted or purged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbHistoryRepository;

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
@RequestMapping("/civil-status-mtlb-history")
public class CivilStatusMtlbHistoryController
{
	
	/**
	 * The only state the controller keeps; Spring injects it and all handlers share it.
	 */
	@Autowired
	private CivilStatusMtlbHistoryRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<CivilStatusMtlbHistory> read(@PathVariable Long id)
	{
		// findByHsno returning null is the only case that gives 404.
		CivilStatusMtlbHistory civilStatusMtlbHistory = service.findByHsno(id);

		if(civilStatusMtlbHistory == null)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(civilStatusMtlbHistory);
		}
	}
	
	@PostMapping(value = "")
	public ResponseEntity<CivilStatusMtlbHistory> create(@RequestBody CivilStatusMtlbHistory civilStatusMtlbHistory)
	{
		// The Location header is built from Hsno after insert. A record with Hsno 15 posted to
		// /civil-status-mtlb-history gets a Location ending in /civil-status-mtlb-history/15.
		service.insert(civilStatusMtlbHistory);
		
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(civilStatusMtlbHistory.getHsno())
				.toUri();
		
		return ResponseEntity.created(uri).body(civilStatusMtlbHistory);
	}
	
	@DeleteMapping(value = "/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id)
	{
		// Replies 204 without checking that a record with this id existed.
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	@DeleteMapping(value = "/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id)
	{
		// Also 204 regardless of the id, provided purgeById returns normally.
		service.purgeById(id);
		
		return ResponseEntity.noContent().build();
	}

	@PostMapping(value = "/search/")
	public ResponseEntity<List<CivilStatusMtlbHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb-history") CivilStatusMtlbHistory filter)
	{
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping(value = "/count/")
	public ResponseEntity<Long> count()
	{
		// The fixed argument "true" is passed, so the count ignores the request.
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}

}
