/*
 * Exposes CivilStatusMtlbAttachmentHistory records over HTTP under
 * /civil-status-mtlb-attachment-history. Each handler forwards to the one injected repository and
 * turns its result into a status code. Records are keyed by their Hsno value: read looks them up
 * by it, and create builds the Location header from it. There is no update route, so records come
 * in through create and leave through delete or purge.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentHistoryRepository;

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
@RequestMapping("/civil-status-mtlb-attachment-history")
public class CivilStatusMtlbAttachmentHistoryController
{
	
	/**
	 * The only state the controller keeps; Spring injects it and every handler shares it.
	 */
	@Autowired
	private CivilStatusMtlbAttachmentHistoryRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<CivilStatusMtlbAttachmentHistory> read(@PathVariable Long id)
	{
		// A null result is the only case that turns into 404; an exception thrown by the
		// repository propagates instead.
		CivilStatusMtlbAttachmentHistory civilStatusMtlbAttachmentHistory = service.findByHsno(id);

		if(civilStatusMtlbAttachmentHistory == null)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(civilStatusMtlbAttachmentHistory);
		}
	}
	
	@PostMapping(value = "")
	public ResponseEntity<CivilStatusMtlbAttachmentHistory> create(@RequestBody CivilStatusMtlbAttachmentHistory civilStatusMtlbAttachmentHistory)
	{
		// Hsno is read only after insert returns, so the Location header carries whatever value
		// the object holds then. A record with Hsno 42 posted to
		// /civil-status-mtlb-attachment-history gets a Location ending in
		// /civil-status-mtlb-attachment-history/42.
		service.insert(civilStatusMtlbAttachmentHistory);
		
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(civilStatusMtlbAttachmentHistory.getHsno())
				.toUri();
		
		return ResponseEntity.created(uri).body(civilStatusMtlbAttachmentHistory);
	}
	
	@DeleteMapping(value = "/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id)
	{
		// Replies 204 without checking whether a record with this id existed.
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	@DeleteMapping(value = "/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id)
	{
		service.purgeById(id);
		
		return ResponseEntity.noContent().build();
	}

	@PostMapping(value = "/search/")
	public ResponseEntity<List<CivilStatusMtlbAttachmentHistory>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb-attachment-history") CivilStatusMtlbAttachmentHistory filter)
	{
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping(value = "/count/")
	public ResponseEntity<Long> count()
	{
		// The fixed argument "true" is passed, so nothing in the request shapes the count.
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}

}
