/*
 * Serves HTTP endpoints over MtlbTypeMetadata rows keyed by an Integer type id, with each handler
 * passing its call to MtlbTypeMetadataRepository and mapping the result to a status code. It
 * matches the status-metadata controller endpoint for endpoint. The pair-list paths and methods
 * name the application-type key where that controller names the status key, and one list returns
 * MtlbStatusMetadata pairs instead of MtlbTypeMetadata pairs. Reads and updates give 404 on a null
 * row or zero matched rows, create gives 201 with a Location URI, and delete, purge and bulk give
 * 204 without checking results.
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
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataRepository;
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
@RequestMapping("/mtlb-type-metadata")
public class MtlbTypeMetadataController {
	/**
	 * This is the sole field and sole collaborator; the controller keeps no state between requests
	 * apart from it.
	 */
	@Autowired
	private MtlbTypeMetadataRepository service;

	@GetMapping("/{id}")
	public ResponseEntity<MtlbTypeMetadata> read(@PathVariable Integer id) {
		// Only a null result counts as absent; a path segment that is not an Integer fails binding
		// before this runs.
		MtlbTypeMetadata mtlbTypeMetadata = service.findByMtlbTypeId(id);

		if (mtlbTypeMetadata == null) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(mtlbTypeMetadata);
	}

	@PostMapping("")
	public ResponseEntity<MtlbTypeMetadata> create(@RequestBody MtlbTypeMetadata mtlbTypeMetadata) {
		service.insert(mtlbTypeMetadata);

		// The id is taken after insert returns; for type id 3 the Location becomes the request URL
		// plus /3, as in /mtlb-type-metadata/3.
		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(mtlbTypeMetadata.getMtlbTypeId()).toUri();

		return ResponseEntity.created(uri).body(mtlbTypeMetadata);
	}

	@PutMapping("")
	public ResponseEntity<Long> update(@RequestBody MtlbTypeMetadata mtlbTypeMetadata) {
		long matched = service.update(mtlbTypeMetadata);

		// A zero matched count gives 404 with no body; any other count, such as 1, is returned as
		// the 200 body.
		if (matched == 0) {
			return ResponseEntity.notFound().build();
		}

		return ResponseEntity.ok(matched);
	}

	@PutMapping("/bulk/")
	public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<MtlbTypeMetadata> mtlbTypeMetadataList) {
		// Creates run before updates, and updates before deletes, so a row listed in both update
		// and delete ends up deleted. The update counts are dropped, and the reply is 204
		// regardless.
		for (MtlbTypeMetadata mtlbTypeMetadata : mtlbTypeMetadataList.getCreate()) {
			service.insert(mtlbTypeMetadata);
		}

		for (MtlbTypeMetadata mtlbTypeMetadata : mtlbTypeMetadataList.getUpdate()) {
			service.update(mtlbTypeMetadata);
		}

		for (MtlbTypeMetadata mtlbTypeMetadata : mtlbTypeMetadataList.getDelete()) {
			service.delete(mtlbTypeMetadata);
		}

		return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Integer id) {
		// There is no existence check here: an unknown id still gives 204, and purge does the same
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
	public ResponseEntity<List<MtlbTypeMetadata>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("mtlb-type-metadata") MtlbTypeMetadata filter
	) {
		// The filter and the paging, ordering and and arguments go to buildQuery unchanged; an
		// empty result is still 200.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/list/")
	public ResponseEntity<HashMap<Integer, String>> search() {
		return ResponseEntity.ok(service.findAll());
	}

	@GetMapping("/civil-status-birthcountry-fkey-civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(@PathVariable Integer id) {
		// Each list endpoint from here on forwards the path id to its one repository method and
		// wraps the pairs in 200, so no match gives an empty list rather than 404.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllMaritalStatusMetadata(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllMaritalStatusMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllMtlbStatusMetadata(@PathVariable Integer id) {
		// This is the only list here pairing CivilStatusMtlb with MtlbStatusMetadata, the
		// counterpart of the type list in the status controller.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllMtlbStatusMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllOccupationMetadata(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllOccupationMetadata(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-father-id-fkey-civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(id);

		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mother-id-fkey-civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(@PathVariable Integer id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(id);

		return ResponseEntity.ok(pairs);
	}




	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The literal "true" is the sole argument, so the count never depends on the request.
		long count = service.count("true");

		return ResponseEntity.ok(count);
	}

}
