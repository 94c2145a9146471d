/*
 * Each test first makes two countries, a status and one civil-status record naming them through
 * the REST API, signed in as a fresh user with ALL. The tests then read the answers as lists of
 * key and value pairs and compare their ids.
 */
package com.zentedor.id.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zentedor.id.core.IdcoreTestBase;

// A join (/.../join/) and a many-to-many list (/.../list/{id}) on rows made through the REST API.
class JoinAndManyToManyTest extends IdcoreTestBase {

	ObjectMapper json = new ObjectMapper();
	HttpClient client;
	/**
	 * Ids of the rows made before each test; each test gets new ones, kept apart by a random name.
	 */
	long birthCountry, residenceCountry, status, record;

	long create(String path, String body, String idField) throws Exception {
		HttpResponse<String> answer = send(client, "POST", path, body);
		assertEquals(201, answer.statusCode(), answer.body());
		// The id is read as a Number because Jackson maps small JSON integers to Integer and
		// larger ones to Long.
		return ((Number) json.readValue(answer.body(), Map.class).get(idField)).longValue();
	}

	/** Each pair of the answer as [key id, value id]. */
	List<List<Long>> pairs(HttpResponse<String> answer, String keyId, String valueId) throws Exception {
		assertEquals(200, answer.statusCode(), answer.body());
		// Jackson reads the untyped answer into lists and maps; each id goes through Number for
		// the same reason.
		List<Map<String, Map<String, Number>>> pairs = json.readValue(answer.body(), List.class);
		return pairs.stream().map(p -> List.of(p.get("key").get(keyId).longValue(), p.get("value").get(valueId).longValue()))
				.collect(Collectors.toList());
	}

	@BeforeEach
	void rows() throws Exception {
		client = signedIn("ALL");
		String name = UUID.randomUUID().toString();
		birthCountry = create("/country-metadata", "{\"countryName\":\"b" + name + "\"}", "countryId");
		residenceCountry = create("/country-metadata", "{\"countryName\":\"r" + name + "\"}", "countryId");
		status = create("/mtlb-status-metadata", "{\"mtlbStatusName\":\"" + name + "\"}", "mtlbStatusId");
		// birthcountry and residenceCountryId point at different countries, so the join and the
		// list can show which column they follow.
		record = create("/civil-status-mtlb", String.format("{\"firstname\":\"%s\",\"birthcountry\":%d,\"residenceCountryId\":%d,\"status\":%d}",
				name, birthCountry, residenceCountry, status), "civilStatusMtlbId");
	}

	@Test
	void joinPairsTheRecordWithTheRowItsColumnNames() throws Exception {
		HttpResponse<String> answer = send(client, "POST", "/civil-status-mtlb/country-metadata-residence-country-id/join/",
				"{\"civil-status-mtlb\":{\"civilStatusMtlbId\":" + record + "}}");
		// The filter picks the one record, and its pair must hold the residence country, not the
		// birth country.
		assertEquals(List.of(List.of(record, residenceCountry)), pairs(answer, "civilStatusMtlbId", "countryId"));
	}

	// Countries that no record of this status names are left out: a pair never has a null record.
	@Test
	void manyToManyListPairsEachLinkedRecordWithItsCountry() throws Exception {
		HttpResponse<String> answer = send(client, "GET",
				"/mtlb-status-metadata/civil-status-mtlb-residence-country-id-fkey-civil-status-status-fkey/list/" + status, null);
		assertEquals(List.of(List.of(record, residenceCountry)), pairs(answer, "civilStatusMtlbId", "countryId"));
	}
}
