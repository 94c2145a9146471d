/*
 * Serves CivilStatusMtlbAttachmentTrash records under /civil-status-mtlb-attachment-trash and
 * hands every operation to one injected repository. There is no create: the POST on the base path
 * calls restore with the posted record. Reads go through findById, and delete, purge and restore
 * all reply 204 with no body unless the repository throws.
 */
package com.zentedor.id.core.controller;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentTrashRepository;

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
@RequestMapping("/civil-status-mtlb-attachment-trash")
public class CivilStatusMtlbAttachmentTrashController
{
	
	@Autowired
	private CivilStatusMtlbAttachmentTrashRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<CivilStatusMtlbAttachmentTrash> read(@PathVariable Long id)
	{
		// Looks up by the plain id, unlike the history controllers that use Hsno; a null result
		// becomes 404.
		CivilStatusMtlbAttachmentTrash civilStatusMtlbAttachmentTrash = service.findById(id);

		if(civilStatusMtlbAttachmentTrash == null)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(civilStatusMtlbAttachmentTrash);
		}
	}
	
	@DeleteMapping(value = "/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id)
	{
		// Replies 204 whatever deleteById did, so through the status a caller cannot tell a
		// missing id from a removed one.
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	@DeleteMapping(value = "/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id)
	{
		// Also 204 regardless of whether the id existed, as long as purgeById returns normally.
		service.purgeById(id);
		
		return ResponseEntity.noContent().build();
	}

	@PostMapping(value = "")
	public ResponseEntity<Object> restore(@RequestBody CivilStatusMtlbAttachmentTrash civilStatusMtlbAttachmentTrash)
	{
		// The body goes to restore exactly as posted, and the response carries no content, not
		// even the restored record.
		service.restore(civilStatusMtlbAttachmentTrash);
		
		return ResponseEntity.noContent().build();
	}
	
	@PostMapping(value = "/search/")
	public ResponseEntity<List<CivilStatusMtlbAttachmentTrash>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb-attachment-trash") CivilStatusMtlbAttachmentTrash filter)
	{
		// The filter record, limit, offset, and and orderBy go to buildQuery unchanged; how they
		// combine is decided there.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@GetMapping(value = "/count/")
	public ResponseEntity<Long> count()
	{
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}

}
