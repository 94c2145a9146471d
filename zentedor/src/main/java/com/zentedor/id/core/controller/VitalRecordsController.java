/*
 * REST endpoints under /vital-records that map each request onto a single VitalRecordsRepository
 * call and wrap the result in a ResponseEntity. Reads and updates turn a missing match (null, or
 * zero rows) into 404. Create answers 201 with a Location header built from the saved object's id.
 * The search and join endpoints share one parameter shape, a filter record plus orderBy, limit,
 * offset and an and flag, which they forward unchanged. The list endpoints take a path id and
 * return CivilStatusMtlb rows paired with one related metadata type.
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
import com.zentedor.id.core.orm.repository.VitalRecordsRepository;
import com.zentedor.orm.BulkOperation;

import java.net.URI;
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
@RequestMapping("/vital-records")
public class VitalRecordsController {

	@Autowired
	private VitalRecordsRepository service;

	@GetMapping("/{id}")
    public ResponseEntity<VitalRecords> read(
    		@PathVariable Long id) {

		// A null result means no row has that id and becomes a 404 with an empty body.
		VitalRecords vitalRecords = service.findByVitalRecordsId(id);
		if(vitalRecords == null) {
    		return ResponseEntity.notFound().build();
    	}
    	
    	return ResponseEntity.ok(vitalRecords);
    }

	@PostMapping("")
    public ResponseEntity<VitalRecords> create(
    		@RequestBody VitalRecords vitalRecords) {
		
		service.insert(vitalRecords);

		// The id is read only after insert runs, so the Location header carries whatever id the
		// object holds by then; a POST to /vital-records whose object ends with id 42 gets a
		// Location ending /vital-records/42.
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(vitalRecords.getVitalRecordsId())
				.toUri();

		return ResponseEntity
				.created(uri)
				.body(vitalRecords); 
	}

	@PutMapping("")
    public ResponseEntity<Long> update(
    		@RequestBody VitalRecords vitalRecords) {

		// The repository's match count decides the status: 0 gives 404, and any other value, e.g.
		// 1, is returned as the 200 body.
		long matched = service.update(vitalRecords);
		if(matched == 0L) {
    		return ResponseEntity.notFound().build();
    	}
    	
    	return ResponseEntity.ok(matched);
	}

	@PutMapping("/bulk/")
    public ResponseEntity<Object> bulkOperation(
    		@RequestBody BulkOperation<VitalRecords> vitalRecordsList) {

    	// Creates run first, then updates, then deletes, so an entry placed in more than one list
    	// is handled in that order.
    	for(VitalRecords vitalRecords : vitalRecordsList.getCreate()) {
    		service.insert(vitalRecords);
    	}

    	for(VitalRecords vitalRecords : vitalRecordsList.getUpdate()) {
    		// The match count is discarded here, so an update that hits no row still ends in 204.
    		service.update(vitalRecords);
    	}

    	for(VitalRecords vitalRecords : vitalRecordsList.getDelete()) {
    		service.delete(vitalRecords);
    	}

        return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(
    		@PathVariable Long id) {
		
		// The result is not checked, so deleting an unknown id still answers 204.
		service.deleteById(id);

        return ResponseEntity.noContent().build();
	}

	@DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(
    		@PathVariable Long id) {
		
		// Like delete, purge reports 204 whatever the repository did.
		service.purgeById(id);

        return ResponseEntity.noContent().build();
	}
	
	@PostMapping("/search/")
	public ResponseEntity<List<VitalRecords>> search(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		// All five values pass through as bound, with no defaults or checks applied here.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	@PostMapping("/country-metadata-birthcountry/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> joinCountryMetadataByBirthcountry(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Returns each matching record paired with a CountryMetadata; the pairing itself is
		// computed by the repository method of the same name.
		return ResponseEntity.ok(service.joinCountryMetadataByBirthcountry(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/country-metadata-citizenship-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> joinCountryMetadataByCitizenshipId(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Same inputs as the search endpoint, but the results come back as record and
		// CountryMetadata pairs from a different repository join.
		return ResponseEntity.ok(service.joinCountryMetadataByCitizenshipId(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/marital-status-metadata-marital-status-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>> joinMaritalStatusMetadataByMaritalStatusId(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Pairs records with MaritalStatusMetadata, with filtering, ordering and paging done by
		// the repository.
		return ResponseEntity.ok(service.joinMaritalStatusMetadataByMaritalStatusId(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/occupation-metadata-occupation-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>> joinOccupationMetadataByOccupationId(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Pairs records with OccupationMetadata, using the same filter and paging arguments as
		// search.
		return ResponseEntity.ok(service.joinOccupationMetadataByOccupationId(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/vital-records-father-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, VitalRecords>>> joinVitalRecordsByFatherId(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Both sides of each pair are VitalRecords, so the response holds two full records per
		// element.
		return ResponseEntity.ok(service.joinVitalRecordsByFatherId(filter, limit, offset, and, orderBy));
	}

	@PostMapping("/vital-records-mother-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, VitalRecords>>> joinVitalRecordsByMotherId(
			@JsonArgument("orderBy") String orderBy,
			@JsonArgument("limit") Long limit, 
			@JsonArgument("offset") Long offset,
			@JsonArgument("and") Boolean and,
			@JsonArgument("vital-records") VitalRecords filter) {
		
		// Mirrors the join above but calls the repository's mother-id variant.
		return ResponseEntity.ok(service.joinVitalRecordsByMotherId(filter, limit, offset, and, orderBy));
	}

	@GetMapping("/civil-status-birthcountry-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// The path id is the only input; the repository chooses which rows to pair and returns a
		// list that is sent as is with 200.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-birthcountry-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Same pattern as the father-id variant above, calling the mother-id repository method.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Returns CivilStatusMtlb and CountryMetadata pairs for the given id, with no 404 path; an
		// empty list still answers 200.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id counterpart of the previous endpoint, with the same pair types.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Another CountryMetadata pairing, through the residence-country repository method.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id form of the residence-country listing.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = 
				service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-marital-status-id-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Pairs CivilStatusMtlb with MaritalStatusMetadata for the given id.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = 
				service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-marital-status-id-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id form of the marital-status listing.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = 
				service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-status-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Pairs CivilStatusMtlb with MtlbStatusMetadata for the given id.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = 
				service.listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-status-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id form of the status listing.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = 
				service.listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-application-type-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Pairs CivilStatusMtlb with MtlbTypeMetadata for the given id.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = 
				service.listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-application-type-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id form of the application-type listing.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = 
				service.listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-occupation-id-fkey-civil-status-father-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(
			@PathVariable Long id) {

		// Pairs CivilStatusMtlb with OccupationMetadata for the given id.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = 
				service.listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	@GetMapping("/civil-status-occupation-id-fkey-civil-status-mother-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(
			@PathVariable Long id) {

		// Mother-id form of the occupation listing.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = 
				service.listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(id);
		return ResponseEntity.ok(pairs);
	}
	
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The literal "true" is passed, so the count does not depend on anything in the request.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}
}
