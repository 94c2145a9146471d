/*
 * Creates a fully filled row for each main resource over REST and follows it through read, update,
 * search, count, list, delete, restore and purge. After each step it checks the database through
 * JdbcTemplate: audit_log entries, and history and trash copies compared column by column as row
 * text. A second test covers an empty filter, bulk create, update and delete, paging and unknown
 * ids, and a third sets and clears many-to-many links from either side. Each test signs in as a
 * fresh user with the ALL permission and marks its strings with a random UUID.
 */
package com.zentedor.id.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Main records through their REST endpoints: CRUD, history, trash, search, count, lists, bulk and relations. */
class MainRecordsTest extends IdcoreTestBase {

	static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * Asserts the status, showing the body on failure, then parses the body; an empty body, as a
	 * 204 gives, yields null.
	 */
	JsonNode ok(HttpResponse<String> response, int status) throws Exception {
		assertEquals(status, response.statusCode(), response.body());
		return response.body().isEmpty() ? null : JSON.readTree(response.body());
	}

	int rows(String table, String idColumn, Object id, String column, String value) {
		return jdbc.queryForObject("select count(*) from " + table + " where " + idColumn + "=? and " + column + "=?", Integer.class, id, value);
	}

	/** The row's columns that the copy table also has, as text; history copies leave the images out. */
	String copied(String from, String copy, String idColumn, long id) {
		// Columns come from the copy table in declared order, without hsno, batch_id and bytea
		// ones, so the same list reads the main table before a change and the copy after;
		// string_agg joins each row's text with ';', so one string compares whole rows and how
		// many there are.
		String cols = String.join(",", jdbc.queryForList("select column_name from information_schema.columns where table_name=?"
				+ " and column_name not in ('hsno','batch_id') and data_type<>'bytea' order by ordinal_position", String.class, copy));
		return jdbc.queryForObject("select string_agg(row(" + cols + ")::text, ';') from " + from + " where " + idColumn + "=?", String.class, id);
	}

	/** A row of the entity with every field but the id set, strings unique by u. */
	static ObjectNode full(String path, String idField, String u) throws Exception {
		ObjectNode row = JSON.createObjectNode();
		for (Field f : entityFields(path)) {
			Class<?> type = f.getType();
			// Synthetic fields are not entity properties and are skipped, as is the id, which the
			// create answer supplies.
			if (f.isSynthetic() || f.getName().equals(idField)) {
				continue;
			}
			// Binary fields get the Base64 text "AQI=", which noImages later recognises; any type
			// not named here, numbers included, gets 7.
			row.set(f.getName(), JSON.valueToTree(type == String.class ? "a" + f.getName() + u : type == Boolean.class ? true
					: type == byte[].class ? "AQI=" : type == LocalDate.class ? "2001-02-03" : type == LocalTime.class ? "04:05:06" : 7));
		}
		return row;
	}

	static JsonNode noImages(JsonNode row) {
		JsonNode copy = row.deepCopy();
		// Any field whose text is "AQI=" becomes null, so an expected row and an answer compare
		// equal whether the answer carries the image or leaves it null.
		copy.fields().forEachRemaining(e -> e.setValue(e.getValue().asText().equals("AQI=") ? NullNode.getInstance() : e.getValue()));
		return copy;
	}

	/** Equal but for the images, which reads leave out and searches give. */
	static void same(JsonNode expected, JsonNode actual) {
		assertEquals(noImages(expected), noImages(actual));
	}

	/** path | id field | a string field | has update | has a trash controller */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "civil-status-mtlb|civilStatusMtlbId|firstname|true|true",
			"vital-records|vitalRecordsId|firstname|true|true", "id-mtlb|idMtlbId|nationalId|true|true",
			"removal-mtlb|removalMtlbId|nationalId|true|true",
			"administrative-update-mtlb|administrativeUpdateMtlbId|nationalId|true|true",
			"country-metadata|countryId|countryName|true|true", "marital-status-metadata|maritalStatusId|civilInformationName|true|true",
			"mtlb-status-metadata|mtlbStatusId|mtlbStatusName|true|true", "mtlb-type-metadata|mtlbTypeId|mtlbTypeName|true|true",
			"occupation-metadata|occupationId|occupationName|true|true", "i18n|id|messageId|true|false",
			"audit-log|id|actionType|false|false", "permission|id|permissionName|true|true", "role|id|roleName|true|true",
			"user-login|id|username|true|true" })
	void roundTrip(String path, String idField, String field, boolean update, boolean trash) throws Exception {
		HttpClient client = signedIn("ALL");
		String table = path.replace('-', '_'), idColumn = column(idField), col = column(field), u = UUID.randomUUID().toString();
		String root = "/" + path, value = "a" + field + u;
		ObjectNode row = full(path, idField, u);
		long id = ok(send(client, "POST", root, row.toString()), 201).get(idField).asLong();
		// Reparsing gives the long id the same node type a parsed answer holds, so tree equality
		// matches numerically equal values.
		row = (ObjectNode) JSON.readTree(row.put(idField, id).toString());
		same(row, ok(send(client, "GET", root + "/" + id, null), 200));
		// Every resource but audit-log must log one create entry for the new row; audit-log itself
		// logs none.
		assertEquals(path.equals("audit-log") ? 0 : 1, jdbc.queryForObject("select count(*) from audit_log where table_name=? and row_pk=? and action_type='create'", Integer.class, table, id));
		if (update) {
			value = "b" + u;
			row.put(field, value);
			// Row text is taken before the update and must match the history table afterwards, so
			// the history keeps the values from before the change.
			String old = copied(table, table + "_history", idColumn, id);
			assertEquals(1, ok(send(client, "PUT", root, row.toString()), 200).asInt());
			same(row, ok(send(client, "GET", root + "/" + id, null), 200));
			assertEquals(old, copied(table + "_history", table + "_history", idColumn, id));
		}
		// Images are removed from the filter, so the search matches on every other field, and the
		// UUID in the strings leaves exactly one hit.
		JsonNode found = ok(send(client, "POST", root + "/search/", "{\"orderBy\":\"" + idColumn + "\",\"limit\":5,\"offset\":0,\"and\":true,\""
				+ path + "\":" + noImages(row) + "}"), 200);
		assertEquals(1, found.size());
		same(row, found.get(0));
		assertTrue(ok(send(client, "GET", root + "/count/", null), 200).asLong() > 0);
		if (path.endsWith("metadata")) {
			// A metadata list maps each id, as a string key, to the row's name; value is by now
			// the updated name.
			assertEquals(value, ok(send(client, "POST", root + "/list/", null), 200).get(String.valueOf(id)).asText());
		}
		// The trash-column text and the whole-row text are both taken before the delete, to
		// compare with the trash copy and with the restored row.
		String old = copied(table, table + "_trash", idColumn, id), whole = "select row(t.*)::text from " + table + " t where " + idColumn + "=?";
		String before = jdbc.queryForObject(whole, String.class, id);
		ok(send(client, "DELETE", root + "/" + id, null), 204);
		assertEquals(0, rows(table, idColumn, id, col, value));
		assertEquals(old, copied(table + "_trash", table + "_trash", idColumn, id));
		if (trash) {
			JsonNode trashed = ok(send(client, "GET", root + "-trash/" + id, null), 200);
			// Posting the trashed row back to the trash resource restores it and answers 204.
			ok(send(client, "POST", root + "-trash", trashed.toString()), 204);
			same(row, ok(send(client, "GET", root + "/" + id, null), 200));
			assertEquals(before, jdbc.queryForObject(whole, String.class, id), path + " restore gives back every column, images too");
			assertEquals(0, rows(table + "_trash", idColumn, id, col, value));
		} else {
			// Without a trash resource, a fresh row is made so that purge has something to remove.
			id = ok(send(client, "POST", root, full(path, idField, u).toString()), 201).get(idField).asLong();
		}
		ok(send(client, "DELETE", root + "/purge/" + id, null), 204);
		assertEquals(0, rows(table, idColumn, id, col, value));
	}

	@Test
	void emptyFilterBulkPagingAndMissingIds() throws Exception {
		HttpClient client = signedIn("ALL");
		String u = UUID.randomUUID().toString();
		// An empty role filter matches any role, and the signed-in user's own role ensures at
		// least one exists for limit 1 to keep.
		assertEquals(1, ok(send(client, "POST", "/role/search/", "{\"limit\":1,\"role\":{}}"), 200).size());
		ok(send(client, "GET", "/country-metadata/-1", null), 404);
		long a = ok(send(client, "POST", "/country-metadata", "{\"countryName\":\"a" + u + "\"}"), 201).get("countryId").asLong();
		long b = ok(send(client, "POST", "/country-metadata", "{\"countryName\":\"b" + u + "\"}"), 201).get("countryId").asLong();
		// One bulk PUT creates c, renames a to d and deletes b, answering 204.
		ok(send(client, "PUT", "/country-metadata/bulk/", "{\"create\":[{\"countryName\":\"c" + u + "\"}],\"update\":[{\"countryId\":" + a
				+ ",\"countryName\":\"d" + u + "\"}],\"delete\":[{\"countryId\":" + b + "}]}"), 204);
		assertEquals(1, jdbc.queryForObject("select count(*) from country_metadata where country_name=?", Integer.class, "c" + u));
		assertEquals(1, rows("country_metadata", "country_id", a, "country_name", "d" + u));
		assertEquals(1, rows("country_metadata_trash", "country_id", b, "country_name", "b" + u));
		assertEquals(1, jdbc.queryForObject("select count(*) from audit_log where table_name='country_metadata' and row_pk=? and action_type='delete'",
				Integer.class, b), "a bulk delete is audited");
		// The filter gives only the UUID, yet the test expects c, so the name filter matches part
		// of a value: the live names are d and c (b is in the trash), and desc order with offset 1
		// skips d.
		JsonNode found = ok(send(client, "POST", "/country-metadata/search/", "{\"orderBy\":\"country_name desc\",\"limit\":1,\"offset\":1,"
				+ "\"country-metadata\":{\"countryName\":\"" + u + "\"}}"), 200);
		assertEquals(1, found.size());
		assertEquals("c" + u, found.get(0).get("countryName").asText());
		ok(send(client, "PUT", "/country-metadata", "{\"countryId\":-1,\"countryName\":\"x\"}"), 404);
	}

	/** Sets and unsets a link through each side and reads it on both. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "role|user-login-fkey|user-login|role-fkey", "role|permission-id-fkey|permission|role-id-fkey" })
	void relations(String left, String leftLink, String right, String rightLink) throws Exception {
		HttpClient client = signedIn("ALL");
		String u = UUID.randomUUID().toString();
		long l = ok(send(client, "POST", "/" + left, "{\"roleName\":\"" + u + "\"}"), 201).get("id").asLong();
		long r = ok(send(client, "POST", "/" + right, "{\"username\":\"" + u + "\",\"permissionName\":\"" + u + "\"}"), 201).get("id").asLong();
		for (int i = 0; i < 4; i++) {
			// i from 0 to 3 gives viaLeft true, false, false, true and linked true, false, true,
			// false, so each side both sets and clears the link.
			boolean viaLeft = i % 3 == 0, linked = i % 2 == 0;
			ok(send(client, "POST", viaLeft ? "/" + left + "/" + leftLink + "/" + l : "/" + right + "/" + rightLink + "/" + r,
					"{\"" + (viaLeft ? r : l) + "\":" + linked + "}"), 204);
			assertEquals(String.valueOf(linked), link(client, "/" + left + "/" + leftLink + "/list/" + l, r));
			assertEquals(String.valueOf(linked), link(client, "/" + right + "/" + rightLink + "/list/" + r, l));
		}
	}

	/**
	 * Finds the pair whose key has the given id and answers its value as text, or "missing" when
	 * no such pair is listed, which then fails the caller's comparison.
	 */
	String link(HttpClient client, String path, long id) throws Exception {
		for (JsonNode pair : ok(send(client, "GET", path, null), 200)) {
			if (pair.get("key").get("id").asLong() == id) {
				return pair.get("value").asText();
			}
		}
		return "missing";
	}
}
