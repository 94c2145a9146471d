/*
 * Serves CivilStatusMtlb records under /civil-status-mtlb with the widest set of routes in this
 * group: read, create, update, a combined bulk call, delete, purge, search, count and nine join
 * searches. Every handler forwards to the one injected CivilStatusMtlbRepository and maps its
 * result to a status code. Records are keyed by their CivilStatusMtlbId value. The join routes
 * take the same five arguments as search and differ only in which repository join method they
 * call, each pairing a CivilStatusMtlb with a record of a related type.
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
import com.zentedor.id.core.orm.repository.CivilStatusMtlbRepository;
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
@RequestMapping("/civil-status-mtlb")
public class CivilStatusMtlbController
{
	
	/**
	 * The only state the controller keeps; Spring injects it and every request shares it.
	 */
	@Autowired
	private CivilStatusMtlbRepository service;
	
	@GetMapping("/{id}")
	public ResponseEntity<CivilStatusMtlb> read(@PathVariable Long id)
	{
		// A null lookup result is what becomes 404; exceptions from the repository propagate.
		CivilStatusMtlb civilStatusMtlb = service.findByCivilStatusMtlbId(id);

		if(civilStatusMtlb == null)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(civilStatusMtlb);
		}
	}
	
	@PostMapping(value = "")
	public ResponseEntity<CivilStatusMtlb> create(@RequestBody CivilStatusMtlb civilStatusMtlb)
	{
		// The id for the Location header is read after insert returns. A record holding
		// CivilStatusMtlbId 7 posted to /civil-status-mtlb yields a Location ending in
		// /civil-status-mtlb/7.
		service.insert(civilStatusMtlb);
		
		URI uri = ServletUriComponentsBuilder.fromCurrentRequest()
				.path("/{id}")
				.buildAndExpand(civilStatusMtlb.getCivilStatusMtlbId())
				.toUri();
		
		return ResponseEntity.created(uri).body(civilStatusMtlb);
	}
	
	@PutMapping(value = "")
	public ResponseEntity<Long> update(@RequestBody CivilStatusMtlb civilStatusMtlb)
	{
		// update returns how many records matched. A count of 0 means nothing had that id and
		// gives 404, while a count such as 1 is sent back as the body with 200.
		long matched = service.update(civilStatusMtlb);
		
		if(matched == 0L)
		{
			return ResponseEntity.notFound().build();
		}
		else
		{
			return ResponseEntity.ok(matched);
		}
	}

	/**
	 * Applies all creates first, then all updates, then all deletes, with one repository call per
	 * item, and replies 204 once every call has returned. The update counts are discarded, so an
	 * update that matched nothing goes unreported. If a call throws, the loop stops there and the
	 * remaining items are not processed.
	 */
	@PutMapping(value = "/bulk/")
	public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<CivilStatusMtlb> civilStatusMtlbList)
	{
		for (CivilStatusMtlb civilStatusMtlb : civilStatusMtlbList.getCreate())
		{
			service.insert(civilStatusMtlb);
		}
		
		for (CivilStatusMtlb civilStatusMtlb : civilStatusMtlbList.getUpdate())
		{
			service.update(civilStatusMtlb);
		}
		
		// Passes the whole record to delete, not an id as the DELETE route does.
		for (CivilStatusMtlb civilStatusMtlb : civilStatusMtlbList.getDelete())
		{
			service.delete(civilStatusMtlb);
		}
		
		return ResponseEntity.noContent().build();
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
		// Same 204 reply as delete, with no check on the id.
		service.purgeById(id);
		
		return ResponseEntity.noContent().build();
	}

	@PostMapping(value = "/search/")
	public ResponseEntity<List<CivilStatusMtlb>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		// The filter record, limit, offset, and and orderBy pass through unchanged; buildQuery
		// decides how they combine.
		return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
	}
	
	/**
	 * Each join route below takes the same arguments as search and returns pairs typed with
	 * CivilStatusMtlb first and the joined type second. This one reaches CountryMetadata through
	 * the birth country field.
	 */
	@PostMapping(value = "/country-metadata-birthcountry/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> joinCountryMetadataByBirthcountry(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinCountryMetadataByBirthcountry(filter, limit, offset, and, orderBy));
	}

	/**
	 * Same CountryMetadata result type as the previous route, but reached through primary
	 * citizenship, so one record can pair with a different country here.
	 */
	@PostMapping(value = "/country-metadata-primary-citizenship/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> joinCountryMetadataByPrimaryCitizenship(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinCountryMetadataByPrimaryCitizenship(filter, limit, offset, and, orderBy));
	}

	/**
	 * A third path to CountryMetadata, through the residence country id.
	 */
	@PostMapping(value = "/country-metadata-residence-country-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>> joinCountryMetadataByResidenceCountryId(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinCountryMetadataByResidenceCountryId(filter, limit, offset, and, orderBy));
	}

	/**
	 * Pairs each record with MaritalStatusMetadata through the marital status id, using the same
	 * filter arguments as search.
	 */
	@PostMapping(value = "/marital-status-metadata-marital-status-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> joinMaritalStatusMetadataByMaritalStatusId(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinMaritalStatusMetadataByMaritalStatusId(filter, limit, offset, and, orderBy));
	}

	@PostMapping(value = "/mtlb-status-metadata-status/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> joinMtlbStatusMetadataByStatus(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinMtlbStatusMetadataByStatus(filter, limit, offset, and, orderBy));
	}

	@PostMapping(value = "/mtlb-type-metadata-application-type/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> joinMtlbTypeMetadataByApplicationType(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinMtlbTypeMetadataByApplicationType(filter, limit, offset, and, orderBy));
	}

	@PostMapping(value = "/occupation-metadata-occupation-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> joinOccupationMetadataByOccupationId(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinOccupationMetadataByOccupationId(filter, limit, offset, and, orderBy));
	}

	/**
	 * Both VitalRecords joins share a result type and differ only in the field they follow: father
	 * id here, and the Modher id field on the next route.
	 */
	@PostMapping(value = "/vital-records-father-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> joinVitalRecordsByFatherId(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinVitalRecordsByFatherId(filter, limit, offset, and, orderBy));
	}

	@PostMapping(value = "/vital-records-modher-id/join/")
	public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> joinVitalRecordsByModherId(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("civil-status-mtlb") CivilStatusMtlb filter)
	{
		return ResponseEntity.ok(service.joinVitalRecordsByModherId(filter, limit, offset, and, orderBy));
	}

	@GetMapping(value = "/count/")
	public ResponseEntity<Long> count()
	{
		// The fixed argument "true" is passed, so the count takes no input from the request.
		long count = service.count("true");
		
		return ResponseEntity.ok(count);
	}

}
