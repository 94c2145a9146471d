/*
 * Serves CivilStatusMtlbTrash records under /civil-status-mtlb-trash through one injected
 * repository. Lookups use the CivilStatusMtlbId value, and the POST on the base path restores the
 * posted record instead of creating one. Delete, purge and restore reply 204 with no body whatever
 * the repository did, unless it throws.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbTrashRepository;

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
@RequestMapping("/civil-status-mtlb-trash")
public class CivilStatusMtlbTrashController
{
	
	@Autowired
	private CivilStatusMtlbTrashRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<CivilStatusMtlbTrash> read(@PathVariable Long id)
	{
		// Finds the record by CivilStatusMtlbId, the same key the CivilStatusMtlb controller reads
		// by; a null result becomes 404.
		CivilStatusMtlbTrash civilStatusMtlbTrash = service.findByCivilStatusMtlbId(id);

		if(civilStatusMtlbTrash == null)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(civilStatusMtlbTrash);
		}
	}
	
	@DeleteMapping(value = "/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id)
	{
		// Replies 204 whether or not the id matched anything.
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	@DeleteMapping(value = "/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id)
	{
		service.purgeById(id);
		
		return ResponseEntity.noContent().build();
	}

	@PostMapping(value = "")
	public ResponseEntity<Object> restore(@RequestBody CivilStatusMtlbTrash civilStatusMtlbTrash)
	{
		// The restored record is not echoed back; a caller that needs it must read it again.
		service.restore(civilStatusMtlbTrash);
		
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping(value = "/search/")
	public ResponseEntity<List<CivilStatusMtlbTrash>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb-trash") CivilStatusMtlbTrash filter)
	{
		// The filter record, limit, offset, and and orderBy pass straight to buildQuery, which
		// decides how they combine.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping(value = "/count/")
	public ResponseEntity<Long> count()
	{
		// The fixed argument "true" is passed, so nothing in the request affects the count.
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}

}
