/*
 * Exposes HTTP endpoints over MtlbStatusMetadata rows, with each handler passing its input
 * straight to the injected MtlbStatusMetadataRepository and turning the result into a status code.
 * Single-row reads and updates map a null row or zero matched rows to 404. Create answers 201 with
 * a Location URI built from the saved entity's id. Delete, purge and the bulk endpoint answer 204
 * without checking what the repository did. The list GET endpoints each pass a path id to one
 * repository lookup and return its list of CivilStatusMtlb pairs unchanged.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataRepository;
import com.zentedor.orm.BulkOperation;

import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/mtlb-status-metadata")
public class MtlbStatusMetadataController {
	/**
	 * This is the only collaborator, and every handler below calls it, so the controller holds no
	 * other state between requests.
	 */
	@Autowired
	private MtlbStatusMetadataRepository service;

	@GetMapping("/{id}")
	public ResponseEntity<MtlbStatusMetadata> read(@PathVariable Integer id) {
		// A null from the lookup is the only sign of absence checked here; a path segment that is
		// not an Integer fails binding before this method runs.
		MtlbStatusMetadata mtlbStatusMetadata = service.findByMtlbStatusId(id);

		if (mtlbStatusMetadata == null) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(mtlbStatusMetadata);
	}

	@PostMapping("")
	public ResponseEntity<MtlbStatusMetadata> create(@RequestBody MtlbStatusMetadata mtlbStatusMetadata) {
		service.insert(mtlbStatusMetadata);

		// The id is read from the entity only after insert returns, so the URI carries whatever id
		// the object holds at that point; a POST to /mtlb-status-metadata for an entity with id 7
		// gives a Location ending in /mtlb-status-metadata/7.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(mtlbStatusMetadata.getMtlbStatusId()).toUri();

		return ResponseEntity.created(uri).body(mtlbStatusMetadata);
	}

	@PutMapping("")
	public ResponseEntity<Long> update(@RequestBody MtlbStatusMetadata mtlbStatusMetadata) {
		long matched = service.update(mtlbStatusMetadata);

		// The repository's matched count decides the status: 0 gives 404 with no body, while 1
		// gives 200 with body 1.
		if (matched == 0) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(matched);
	}

	@PutMapping("/bulk/")
	public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<MtlbStatusMetadata> mtlbStatusMetadataList) {
		// The lists run in the fixed order create, update, delete, so an entity named in both the
		// create and delete lists is inserted and then removed. The long returned by each update
		// is dropped, and the reply is 204 even when nothing matched.
		for (MtlbStatusMetadata mtlbStatusMetadata : mtlbStatusMetadataList.getCreate()) {
			service.insert(mtlbStatusMetadata);
		}

		for (MtlbStatusMetadata mtlbStatusMetadata : mtlbStatusMetadataList.getUpdate()) {
			service.update(mtlbStatusMetadata);
		}

		for (MtlbStatusMetadata mtlbStatusMetadata : mtlbStatusMetadataList.getDelete()) {
			service.delete(mtlbStatusMetadata);
		}

		return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Integer id) {
		// This answers 204 without checking whether any row had this id; purge below does the same
		// through purgeById.
		service.deleteById(id);

		return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Integer id) {
		service.purgeById(id);

		return ResponseEntity.noContent().build();
	}

	@PostMapping("/search/")
	public ResponseEntity<List<MtlbStatusMetadata>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("mtlb-status-metadata") MtlbStatusMetadata filter
	) {
		// All five arguments go unchanged to buildQuery, and its list is returned with 200 even
		// when it is empty.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/list/")
	public ResponseEntity<HashMap<Integer, String>> search() {
		return ResponseEntity.ok(service.findAll());
	}

	@GetMapping("/civil-status-birthcountry-fkey-civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(@PathVariable Integer id) {
		// Like each list endpoint below, this forwards the path id to one repository method and
		// returns its pairs with 200, so no match gives an empty list rather than 404.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllMaritalStatusMetadata(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllMaritalStatusMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllMtlbTypeMetadata(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllMtlbTypeMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllOccupationMetadata(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllOccupationMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-father-id-fkey-civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mother-id-fkey-civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(id);

		return ResponseEntity.ok(pairs);
	}




	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The fixed string "true" is the only argument, so the count takes no filter from the
		// request.
		long count = service.count("true");

		return ResponseEntity.ok(count);
	}

}
