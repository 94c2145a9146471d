/*
 * Exposes HTTP endpoints under /country-metadata that hand each request straight to the injected
 * CountryMetadataRepository and wrap its result in a ResponseEntity. Read and update turn a null
 * result or zero matched rows into 404. Create answers 201 with a Location header. Delete, purge
 * and bulk calls answer 204 without checking the outcome. The remaining GET endpoints each pass a
 * path id to one repository method and return its list of ValueInsensitiveKVPair pairs, keyed by
 * CivilStatusMtlb or VitalRecords records. The controller keeps no state besides the repository
 * reference, so its endpoints need no call order.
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
import com.zentedor.id.core.orm.repository.CountryMetadataRepository;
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
@RequestMapping("/country-metadata")
public class CountryMetadataController {
  
  /**
   * Spring fills this by field injection. Despite the name it is the repository itself, and every
   * endpoint below calls it directly, with nothing in between.
   */
  @Autowired
  private CountryMetadataRepository service;
  
  @GetMapping("/{id}")
  public ResponseEntity<CountryMetadata> read(@PathVariable Long id) {
    // The id in the path is a country id, not a surrogate key. GET /country-metadata/7 returns 200
    // with the record, or 404 with an empty body.
    CountryMetadata countryMetadata = service.findByCountryId(id);
    // A null from findByCountryId is the only case that becomes 404 here.
    if (countryMetadata == null) {
      return ResponseEntity.notFound().build();
    }
    return ResponseEntity.ok(countryMetadata);
  }
  
  @PostMapping("")
  public ResponseEntity<CountryMetadata> create(@RequestBody CountryMetadata countryMetadata) {
    // The same object is inserted, used for the Location header and echoed as the body, so
    // whatever insert leaves in it is what the client sees.
    service.insert(countryMetadata);
    // The URI is the current request URL with "/{id}" appended and expanded from getCountryId()
    // read after insert. A POST to /country-metadata for an object holding country id 42 yields
    // Location /country-metadata/42.
    URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(countryMetadata.getCountryId()).toUri();
    return ResponseEntity.created(uri).body(countryMetadata);
  }
  
  @PutMapping("")
  public ResponseEntity<Long> update(@RequestBody CountryMetadata countryMetadata) {
    // update returns how many rows matched. A result of 0 becomes 404, and any other value, such
    // as 1, is sent back as the 200 body.
    long matched = service.update(countryMetadata);
    if (matched == 0l) {
      return ResponseEntity.notFound().build();
    }
    return ResponseEntity.ok(matched);
  }
  
  @PutMapping("/bulk/")
  public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<CountryMetadata> countryMetadataList) {

    for (CountryMetadata countryMetadata : countryMetadataList.getCreate()) {
      service.insert(countryMetadata);
    }
    for (CountryMetadata countryMetadata : countryMetadataList.getUpdate()) {
      // The matched count from update is discarded here, so an update that matches nothing is not
      // reported. The reply is 204 whenever no exception escapes.
      service.update(countryMetadata);
    }
    for (CountryMetadata countryMetadata : countryMetadataList.getDelete()) {
      service.delete(countryMetadata);
    }
    // An empty 204 reply is sent however many items were processed, including none.
    return ResponseEntity.noContent().build();
  }
  
  @DeleteMapping("/{id}")
  public ResponseEntity<Object> delete(@PathVariable Long id) {
    // Answers 204 without checking whether a row with that id existed, unlike read, which can
    // return 404.
    service.deleteById(id);
    return ResponseEntity.noContent().build();
  }
  
  @DeleteMapping("/purge/{id}")
  public ResponseEntity<Object> purge(@PathVariable Long id) {
    // A separate repository call from deleteById, reached through the /purge/{id} route. Like
    // delete, it replies 204 without checking the outcome.
    service.purgeById(id);
    return ResponseEntity.noContent().build();
  }
  
  @PostMapping("/search/")
  public ResponseEntity<List<CountryMetadata>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and, @JsonArgument("country-metadata") CountryMetadata filter) {
    return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
  }
  
  @PostMapping("/list/")
  public ResponseEntity<HashMap<Long, String>> search() {
    return ResponseEntity.ok(service.findAll());
  }
  
  @GetMapping("/civil-status-marital-status-id-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-status-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-application-type-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-occupation-id-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-father-id-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-mother-id-fkey-civil-status-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-marital-status-id-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-status-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-application-type-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-occupation-id-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-father-id-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-mother-id-fkey-civil-status-mtlb-primary-citizenship-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-marital-status-id-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = service.listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-status-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = service.listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-application-type-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = service.listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-occupation-id-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = service.listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-father-id-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/civil-status-mother-id-fkey-civil-status-mtlb-residence-country-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = service.listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/vital-records-marital-status-id-fkey-vital-records-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = service.listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/vital-records-occupation-id-fkey-vital-records-birthcountry-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = service.listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/vital-records-marital-status-id-fkey-vital-records-citizenship-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = service.listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/vital-records-occupation-id-fkey-vital-records-citizenship-id-fkey/list/{id}")
  public ResponseEntity<List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(@PathVariable Long id) {
    final List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = service.listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(id);
    return ResponseEntity.ok(pairs);
  }
  
  @GetMapping("/count/")
  public ResponseEntity<Long> count() {
    // Passes the fixed string "true" to count, so the result never depends on request input. The
    // long is returned as the 200 body.
    final long count = service.count("true");
    return ResponseEntity.ok(count);
  }
}
