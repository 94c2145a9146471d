package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataRepository;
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
@RequestMapping("/marital-status-metadata")
public class MaritalStatusMetadataController {
	@Autowired
	private MaritalStatusMetadataRepository service;

	/**
	 * Get a single record from the database
	 * @param id the id of the entity
	 * @return ResponseEntity if the entity has been found, a ResponseEntity with status 200
	 */
	@GetMapping("/{id}")
	public ResponseEntity<MaritalStatusMetadata> read(@PathVariable Long id) {
		MaritalStatusMetadata maritalStatusMetadata = service.findByMaritalStatusId(id);

		if (maritalStatusMetadata == null)
			return ResponseEntity.notFound().build();
		
		return ResponseEntity.ok(maritalStatusMetadata);
	}

	/**
	 * Create a record in the database
	 * @param maritalStatusMetadata the entity that will be inserted
	 * @return ResponseEntity the entity that has been entered in the database
	 */
	@PostMapping("")
	public ResponseEntity<MaritalStatusMetadata> create(@RequestBody MaritalStatusMetadata maritalStatusMetadata) {
		service.insert(maritalStatusMetadata);

		URI uri = ServletUriComponentsBuilder
				.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(maritalStatusMetadata.getMaritalStatusId())
				.toUri();
		
		return ResponseEntity.created(uri).body(maritalStatusMetadata);
	}

	/**
	 * Updates a record in the database
	 * @param maritalStatusMetadata The new record 
	 * @return ResponseEntity the number of rows that have been updated
	 */
	@PutMapping("")
	public ResponseEntity<Long> update(@RequestBody MaritalStatusMetadata maritalStatusMetadata) {
		long n = service.update(maritalStatusMetadata);

		if (n == 0) {
			// if there is no row to update return 404
			return ResponseEntity.notFound().build();
		} 

		// We have updated something so we should return 200
		return ResponseEntity.ok(n);
	}

	/**
	 * Batch create update delete operations. The order of the operation is create, update and delete.
	 * @param maritalStatusMetadataList the collection of jobs to be run.
	 * @return ResponseEntity return 204 if the operations have been successful
	 */
	@PutMapping("/bulk/")
	public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<MaritalStatusMetadata> maritalStatusMetadataList) {
		for (MaritalStatusMetadata maritalStatusMetadata : maritalStatusMetadataList.getCreate()) {
			service.insert(maritalStatusMetadata);
		}

		for (MaritalStatusMetadata maritalStatusMetadata : maritalStatusMetadataList.getUpdate()) {
			service.update(maritalStatusMetadata);
		}

		for (MaritalStatusMetadata maritalStatusMetadata : maritalStatusMetadataList.getDelete()) {
			service.delete(maritalStatusMetadata);
		}

		return ResponseEntity.noContent().build();
	}
	
	/**
	 * Delete a single record from the database
	 * @param id the id of the record
	 * @return ResponseEntity with status 204
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Object> delete(@PathVariable Long id) {
		service.deleteById(id);
		
		return ResponseEntity.noContent().build();
	}

	/**
	 * Purge a single record from the database
	 * @param id the id of the record
	 * @return ResponseEntity with status 204
	 */
	@DeleteMapping("/purge/{id}")
	public ResponseEntity<Object> purge(@PathVariable Long id) {
		service.purgeById(id);
		return ResponseEntity.noContent().build();
	}
	
	/**
	 * Search for MaritalStatusMetadata that have the values provided
	 * @param orderBy order by clause
	 * @param limit limit the amount of rows returned
	 * @param offset The offset of the returned rows
	 * @param and Whether there will be an AND or an OR operator. TRUE if you want to have an AND operator, FALSE if OR
	 * @param filter the MaritalStatusMetadata filter that has to be implemented. 
	 * @return ResponseEntity a list of MaritalStatusMetadata after the filter has been applied
	 */
	@PostMapping("/search/")
	public ResponseEntity<List<MaritalStatusMetadata>> search(
		@JsonArgument("orderBy") String orderBy,
		@JsonArgument("limit") Long limit, 
		@JsonArgument("offset") Long offset,
		@JsonArgument("and") Boolean and,
		@JsonArgument("marital-status-metadata") MaritalStatusMetadata filter
	) {

		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}

	/**
	 * List available values from marital status metadata
	 * @return HashMap<Long,String>
	 */	
	@PostMapping("/list/")
	public ResponseEntity<HashMap<Long,String>> search() {
		return ResponseEntity.ok(service.findAll());
	}

	/**
	 * Get list of all the CountryMetadata that have the MaritalStatusMetadata id as CivilStatusBirthcountryFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-birthcountry-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the CountryMetadata that have the MaritalStatusMetadata id as CivilStatusMtlbPrimaryCitizenshipFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-mtlb-primary-citizenship-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the CountryMetadata that have the MaritalStatusMetadata id as CivilStatusMtlbResidenceCountryIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-mtlb-residence-country-id-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = service.listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the MtlbStatusMetadata that have the MaritalStatusMetadata id as CivilStatusStatusFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-status-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllMtlbStatusMetadata(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllMtlbStatusMetadata(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the MtlbTypeMetadata that have the MaritalStatusMetadata id as CivilStatusApplicationTypeFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-application-type-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllMtlbTypeMetadata(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllMtlbTypeMetadata(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the OccupationMetadata that have the MaritalStatusMetadata id as CivilStatusOccupationIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-occupation-id-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the VitalRecords that have the MaritalStatusMetadata id as CivilStatusFatherIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-father-id-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the VitalRecords that have the MaritalStatusMetadata id as CivilStatusMotherIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/civil-status-mother-id-fkey-civil-status-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the CountryMetadata that have the MaritalStatusMetadata id as VitalRecordsBirthcountryFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/vital-records-birthcountry-fkey-vital-records-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = service.listAllVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the CountryMetadata that have the MaritalStatusMetadata id as VitalRecordsCitizenshipIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/vital-records-citizenship-id-fkey-vital-records-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = service.listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Get list of all the OccupationMetadata that have the MaritalStatusMetadata id as VitalRecordsOccupationIdFkey.
	 * @param id the id of MaritalStatusMetadata entity.
	 * @return ResponseEntity
	 */
	@GetMapping("/vital-records-occupation-id-fkey-vital-records-marital-status-id-fkey/list/{id}")
	public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(@PathVariable Long id) {
		List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = service.listAllVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(id);
		return ResponseEntity.ok(pairs);
	}

	/**
	 * Count the number of rows in the marital-status-metadata
	 * @return ResponseEntity a long value will be returned with the number of rows in the table
	 */
	@GetMapping("/count/")
	public ResponseEntity<Long> count() {
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}
}
