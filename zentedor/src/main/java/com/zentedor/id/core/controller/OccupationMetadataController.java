package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.orm.repository.OccupationMetadataRepository;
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

/**
 * A REST Controller used for interaction with a database table backed by the entity class
 * <em>OccupationMetadata</em>.
 */
@RestController
@RequestMapping("/occupation-metadata")
public class OccupationMetadataController {
	
	/**
	 * Spring injects the repository into this field, and every endpoint in this controller
	 * delegates to it.
	 */
	@Autowired
	private OccupationMetadataRepository service;

	/**
	 * Read. Analogous to a GET request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@GetMapping("/{id}")
	public ResponseEntity<OccupationMetadata> read(
			@PathVariable Long id) {
		OccupationMetadata occupationMetadata = service.findByOccupationId(id);
		// A null result from findByOccupationId is the only not-found signal, and it becomes a 404
		// with an empty body.
		if (occupationMetadata == null) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(occupationMetadata);
	}

	/**
	 * Create. Analogous to a POST request in HTTP.
	 * 
	 * @param  occupationMetadata  The object to persist
	 */
	@PostMapping("")
	public ResponseEntity<OccupationMetadata> create(
			@RequestBody OccupationMetadata occupationMetadata) {
		service.insert(occupationMetadata);
		// The key is read after insert, so the Location header uses the occupationId the object
		// holds once insert returns. For example, id 7 gives /occupation-metadata/7.
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(occupationMetadata.getOccupationId()).toUri();
		return ResponseEntity.created(uri).body(occupationMetadata);
	}

	/**
	 * Update. Analogous to a PUT request in HTTP.
	 * 
	 * @param  occupationMetadata  The object to persist
	 */
	@PutMapping("")
	public ResponseEntity<Long> update(
			@RequestBody OccupationMetadata occupationMetadata) {
		long matched = service.update(occupationMetadata);
		// update returns the number of matched rows. Zero becomes a 404, and otherwise the count
		// itself is the body, for example 1 when a single row matched.
		if (matched == 0) {
			return ResponseEntity.notFound().build();
		}
		return ResponseEntity.ok(matched);
	}

	/**
	 * Bulk Operation. Analogous to sending multiple requests of POST, UPDATE, and
	 * DELETE.
	 * 
	 * @param  occupationMetadataList  Enveloping DTO that carries all requests to the API
	 */
	@PutMapping("/bulk/")
	public ResponseEntity<Object> bulkOperation(
			@RequestBody BulkOperation<OccupationMetadata> occupationMetadataList) {

		// Creates run first, then updates, then deletes, so one request can insert a row, change
		// it and remove it in turn. Each getter must return a non-null list, because a for-each
		// over null throws NullPointerException.
		for (OccupationMetadata occupationMetadata : occupationMetadataList.getCreate()) {
			service.insert(occupationMetadata);
		}

		for (OccupationMetadata occupationMetadata : occupationMetadataList.getUpdate()) {
			// The matched count is discarded here, so an update that hits no row does not turn the
			// bulk response into a 404.
			service.update(occupationMetadata);
		}

		for (OccupationMetadata occupationMetadata : occupationMetadataList.getDelete()) {
			// If any call throws, items already handled by earlier loops are not undone by this
			// method.
			service.delete(occupationMetadata);
		}

		// A 204 is returned only after all three loops finish, with no per-item results.
		return ResponseEntity.noContent().build();
	}

	/**
	 * Delete. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(
			@PathVariable Long id) {
		// The response is 204 whether or not a row had this key, because the outcome of deleteById
		// is not inspected.
		service.deleteById(id);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Purge. Analogous to a DELETE request in HTTP.
	 * 
	 * @param  id  The Primary Key to lookup a row
	 */
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(
			@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}

	/**
	 * Search query. Analogous to a POST request in HTTP.
	 * 
	 * @param  orderBy  Column name to order the results by
	 * @param  limit   The max amount of records to display
	 * @param  offset  The offset to start displaying records from
	 * @param  and     Flag to indicate if the query conditions should be joined by an
	 *                 AND or OR
	 * @param  filter  An object containing the query conditions
	 */
	@PostMapping("/search/")
	public ResponseEntity<List<OccupationMetadata>> search(
			@JsonArgument("orderBy") String orderBy, 
			@JsonArgument("limit") Long limit,
			@JsonArgument("offset") Long offset, 
			@JsonArgument("and") Boolean and,
			@JsonArgument("occupation-metadata") OccupationMetadata filter) {
		// buildQuery receives filter, limit, offset, and, orderBy, not the declaration order.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	/**
	 * List. Analogous to a POST request in HTTP.
	 */
	@PostMapping("/list/")
	public ResponseEntity<HashMap<Long, String>> search() {
		// This search overload, mapped to /list/, takes no arguments and returns the whole findAll
		// map keyed by Long.
		return ResponseEntity.ok(service.findAll());
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-birthcountry-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		// Each relation endpoint passes the path id to the repository method of the same name and
		// returns its pairs unchanged. An empty result is still a 200, never a 404.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusBirthcountryFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-marital-status-id-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllMtlbStatusMetadata(
			@PathVariable Long id
	) {
		// The route civil-status-status-fkey does not mirror the method name, and clients address
		// it only by the route.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllMtlbStatusMetadata(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllMtlbTypeMetadata(
			@PathVariable Long id
	) {
		// The route civil-status-application-type-fkey likewise differs from the method name, so
		// renaming one leaves the other unchanged.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllMtlbTypeMetadata(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-father-id-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with civil-status-mtlb.
	 */
	@GetMapping("/civil-status-mother-id-fkey-civil-status-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with vital-records.
	 */
	@GetMapping("/vital-records-birthcountry-fkey-vital-records-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = service.listAllVitalRecordsBirthcountryFkeyAndVitalRecordsOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with vital-records.
	 */
	@GetMapping("/vital-records-citizenship-id-fkey-vital-records-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = service.listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Relation Inversal with vital-records.
	 */
	@GetMapping("/vital-records-marital-status-id-fkey-vital-records-occupation-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(
			@PathVariable Long id
	) {
		List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = service.listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsOccupationIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Row count. Analogous to a GET request in HTTP.
	 * 
	 * @return number of rows on the table
	 */
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		// The string "true" is the only argument to count, and the Javadoc treats the result as
		// the table's full row count.
		long count = service.count("true");
		return ResponseEntity.ok(count);
	}

}
