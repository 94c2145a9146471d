/*
 * Tests each history and trash REST resource against the database through JdbcTemplate: create or
 * insert, read, search with paging, count, delete and purge, and for trash also restore. Test rows
 * come from reflection over the entity class named by the path. History rows are created through
 * the API, once with a server key and once with a given hsno. Trash rows are inserted by SQL with
 * keys from the main table's sequence, then one is restored along with any attachment it has.
 */
package com.zentedor.id.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.http.HttpClient;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Round trips through every *History and *Trash controller, with a row that holds a distinct value in each field of
 * its class, so that a value landing in the wrong column or read from the wrong one shows.
 */
class HistoryTrashTest extends IdcoreTestBase {

	/**
	 * Dates are written as ISO text rather than numbers, and one mapper writes both request bodies
	 * and expected reads, so both use the same form.
	 */
	static final ObjectMapper JSON = new ObjectMapper().registerModule(new JavaTimeModule())
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

	/** Field values of the entity served at path, all but the key. */
	static Map<String, Object> row(String path, String key, String token) throws Exception {
		Map<String, Object> row = new LinkedHashMap<>();
		// n rises before every field, the key included, so each field gets its own number from
		// 101; e.g. a third field gets 103: String token+"103", Long 103, Integer 103, Boolean
		// false (odd), LocalDate 2001-02-20 (103 % 28 + 1) or the byte array {103}.
		int n = 100;
		for (Field field : entityFields(path)) {
			Class<?> type = field.getType();
			n++;
			if (!field.getName().equals(key)) {
				// Any type not named here gets a one-byte array, which read turns into null.
				row.put(field.getName(), type == String.class ? token + n : type == Long.class ? (Object) (long) n : type == Integer.class ? (Object) n
						: type == Boolean.class ? (Object) (n % 2 == 0) : type == LocalDate.class ? LocalDate.of(2001, 2, n % 28 + 1) : new byte[] { (byte) n });
			}
		}
		return row;
	}

	JsonNode json(HttpClient client, String method, String path, Object body) throws Exception {
		return JSON.readTree(send(client, method, path, body == null ? null : JSON.writeValueAsString(body)).body());
	}

	/** The controller's count lies between the table's counts just before and after (others may write meanwhile). */
	void assertCount(HttpClient client, String path, String table) throws Exception {
		long before = jdbc.queryForObject("select count(*) from " + table, Long.class);
		long count = json(client, "GET", "/" + path + "/count/", null).asLong();
		long after = jdbc.queryForObject("select count(*) from " + table, Long.class);
		assertTrue(count >= Math.min(before, after) && count <= Math.max(before, after), path + " count " + count);
	}

	/** Rows of table with the key that hold the given values in those of their columns the table has. */
	long rows(String table, String key, long id, Map<String, Object> values) {
		// Fields with no column of the same snake_case name in this table are left out of the
		// match rather than making the query fail.
		List<String> columns = jdbc.queryForList("select column_name from information_schema.columns where table_name=?", String.class, table);
		// The key's value is the first argument, for the first ?; each kept field then adds one ?
		// and one argument in the same order.
		StringBuilder sql = new StringBuilder("select count(*) from " + table + " where " + column(key) + "=?");
		List<Object> args = new ArrayList<>(List.of(id));
		values.forEach((field, value) -> {
			if (columns.contains(column(field))) {
				sql.append(" and ").append(column(field)).append("=?");
				args.add(value);
			}
		});
		return jdbc.queryForObject(sql.toString(), Long.class, args.toArray());
	}

	/** The row as a read answers it: reads leave the binary fields out (findBlob... gives them). */
	static JsonNode read(Map<String, Object> row) throws Exception {
		// Writing and re-reading the map gives the JSON tree a GET answers, with dates as text and
		// byte arrays as Base64, before the binary fields are nulled.
		ObjectNode read = (ObjectNode) JSON.readTree(JSON.writeValueAsString(row));
		row.forEach((field, value) -> {
			if (value instanceof byte[]) {
				read.putNull(field);
			}
		});
		return read;
	}

	/** Keys of the rows that a search for all the row's values answers, in the order given. */
	List<Long> search(HttpClient client, String path, String key, Map<String, Object> row, String orderBy, Integer limit, Integer offset)
			throws Exception {
		// The filter nests the row under the path, e.g. {"and":true,"role-history":{...}}; Map.of
		// rejects null values, so the paging keys, which may be null, go in afterwards through the
		// HashMap.
		Map<String, Object> body = new HashMap<>(Map.of("and", true, path, row));
		body.put("orderBy", orderBy);
		body.put("limit", limit);
		body.put("offset", offset);
		List<Long> keys = new ArrayList<>();
		json(client, "POST", "/" + path + "/search/", body).forEach(found -> keys.add(found.get(key).asLong()));
		return keys;
	}

	@ParameterizedTest
	@ValueSource(strings = { "administrative-update-mtlb-history", "administrative-update-mtlb-attachment-history", "civil-status-mtlb-history",
			"civil-status-mtlb-attachment-history", "country-metadata-history", "id-mtlb-history",
			"id-mtlb-attachment-history", "marital-status-metadata-history", "mtlb-status-metadata-history",
			"mtlb-type-metadata-history", "occupation-metadata-history", "permission-history",
			"permission-attachment-history", "removal-mtlb-history", "removal-mtlb-attachment-history",
			"role-history", "role-attachment-history", "user-login-history",
			"user-login-attachment-history", "vital-records-history", "vital-records-attachment-history" })
	void historyRoundTrip(String path) throws Exception {
		HttpClient client = signedIn("ALL");
		String table = path.replace('-', '_');
		// given is a copy, so adding hsno to it leaves row holding only field values, the form
		// that rows and read compare with.
		Map<String, Object> row = row(path, "hsno", "h" + UUID.randomUUID()), given = new LinkedHashMap<>(row);
		// other is a negative number taken from the clock, used to check that a client-given hsno
		// is stored as sent.
		long hsno = json(client, "POST", "/" + path, row).get("hsno").asLong(), other = -System.nanoTime();
		given.put("hsno", other);
		assertEquals(other, json(client, "POST", "/" + path, given).get("hsno").asLong());
		assertEquals(1, rows(table, "hsno", hsno, row), path + " create");
		assertEquals(1, rows(table, "hsno", other, row), path + " create with a given hsno");
		assertEquals(read(row), ((ObjectNode) json(client, "GET", "/" + path + "/" + hsno, null)).without("hsno"));
		// Both rows hold the same values, so the search finds just these two; in hsno desc order
		// the created row comes before the negative other, and offset 1 below leaves only other.
		assertEquals(List.of(hsno, other), search(client, path, "hsno", row, "hsno desc", null, null), path + " search");
		assertEquals(List.of(other), search(client, path, "hsno", row, "hsno desc", 1, 1));
		assertCount(client, path, table);
		assertEquals(204, send(client, "DELETE", "/" + path + "/" + hsno, null).statusCode());
		assertEquals(404, send(client, "GET", "/" + path + "/" + hsno, null).statusCode());
		// A delete answers 204, hides the row from reads and leaves it, values intact, in the
		// _trash table.
		assertEquals(1, rows(table + "_trash", "hsno", hsno, row), path + " delete moves the row into the trash");
		assertEquals(204, send(client, "DELETE", "/" + path + "/purge/" + other, null).statusCode());
		assertEquals(0, rows(table, "hsno", other, Map.of()), path + " purge");
	}

	@ParameterizedTest
	@CsvSource({ "administrative-update-mtlb-trash, administrativeUpdateMtlbId", "administrative-update-mtlb-attachment-trash, id", "civil-status-mtlb-trash, civilStatusMtlbId",
			"civil-status-mtlb-attachment-trash, id", "country-metadata-trash, countryId", "id-mtlb-trash, idMtlbId",
			"id-mtlb-attachment-trash, id", "marital-status-metadata-trash, maritalStatusId", "mtlb-status-metadata-trash, mtlbStatusId",
			"mtlb-type-metadata-trash, mtlbTypeId", "occupation-metadata-trash, occupationId", "permission-trash, id",
			"permission-attachment-trash, id", "removal-mtlb-trash, removalMtlbId", "removal-mtlb-attachment-trash, id",
			"role-trash, id", "role-attachment-trash, id", "user-login-trash, id",
			"user-login-attachment-trash, id", "vital-records-trash, vitalRecordsId", "vital-records-attachment-trash, id" })
	void trashRoundTrip(String path, String key) throws Exception {
		HttpClient client = signedIn("ALL");
		// main drops the six-character suffix, e.g. role_trash becomes role.
		String table = path.replace('-', '_'), main = table.substring(0, table.length() - 6);
		Map<String, Object> row = row(path, key, "t" + UUID.randomUUID());
		// Three rows with the same values: ids[0] is read and restored, ids[1] is the second
		// search hit and is deleted, and ids[2] is purged.
		long[] ids = new long[3];
		for (int i = 0; i < ids.length; i++) {
			// the key comes from the main table's sequence, as a row deleted from there would keep it
			String columns = row.keySet().stream().map(f -> ", " + column(f)).collect(Collectors.joining());
			// The first two arguments name the sequence's table and column; the row's values
			// follow in keySet order, which is also the order of the column list.
			List<Object> args = new ArrayList<>(List.of(main, column(key)));
			args.addAll(row.values());
			// Each ", column" becomes ", ?", one placeholder per field; e.g. ", country_name,
			// active" gives ", ?, ?".
			ids[i] = jdbc.queryForObject("insert into " + table + " (" + column(key) + columns + ") values (nextval(pg_get_serial_sequence(?, ?))"
					+ columns.replaceAll(", \\w+", ", ?") + ") returning " + column(key), Long.class, args.toArray());
		}
		assertEquals(read(row), ((ObjectNode) json(client, "GET", "/" + path + "/" + ids[0], null)).without(key));
		String attachments = main + "_attachment";
		// Attachments are checked only for a resource that is not itself an attachment trash and
		// whose main table has an _attachment table.
		boolean attached = !path.contains("attachment")
				&& jdbc.queryForObject("select count(*) from information_schema.tables where table_name=?", Long.class, attachments) == 1;
		// One attachment of ids[0] goes straight into the attachment trash; 0 is left when there
		// is none and is then never read.
		long attachment = attached ? jdbc.queryForObject("insert into " + attachments + "_trash (id, " + main + "_id) values (nextval(pg_get_serial_sequence(?, 'id')), ?) returning id",
				Long.class, attachments, ids[0]) : 0;
		// Keys from one sequence make descending key order the reverse of insert order, so limit 1
		// with offset 1 below gives ids[1].
		assertEquals(List.of(ids[2], ids[1], ids[0]), search(client, path, key, row, column(key) + " desc", null, null), path + " search");
		assertEquals(List.of(ids[1]), search(client, path, key, row, column(key) + " desc", 1, 1));
		assertCount(client, path, table);
		// Restore is a POST of the key alone; the row must then be in the main table with its
		// values and gone from the trash.
		assertEquals(204, send(client, "POST", "/" + path, JSON.writeValueAsString(Map.of(key, ids[0]))).statusCode());
		assertEquals(1, rows(main, key, ids[0], row), path + " restore");
		assertEquals(0, rows(table, key, ids[0], Map.of()));
		jdbc.update("delete from " + main + " where " + column(key) + "=?", ids[0]);
		if (attached) {
			// Restoring the row must also bring its attachment back from the attachment trash,
			// still linked to ids[0].
			assertEquals(1, rows(attachments, "id", attachment, Map.of(main + "_id", ids[0])), path + " restores the row's attachments");
			assertEquals(0, rows(attachments + "_trash", "id", attachment, Map.of()));
			jdbc.update("delete from " + attachments + " where id=?", attachment);
		}
		assertEquals(204, send(client, "DELETE", "/" + path + "/" + ids[1], null).statusCode());
		assertEquals(404, send(client, "GET", "/" + path + "/" + ids[1], null).statusCode());
		assertEquals(204, send(client, "DELETE", "/" + path + "/purge/" + ids[2], null).statusCode());
		assertEquals(0, rows(table, key, ids[2], Map.of()), path + " purge");
	}
}
