/*
 * Tests ValueInsensitiveKVPair: equality and hash code depend on the key alone, a null key is
 * refused by both constructors, and Jackson writes out both the key and the value.
 */
package com.zentedor.datastructures;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class ValueInsensitiveKVPairTest {

	@Test
	void equalOnKeyOnly() {
		ValueInsensitiveKVPair<String, Integer> k1 = new ValueInsensitiveKVPair<>("k", 1);
		ValueInsensitiveKVPair<String, Integer> k2 = new ValueInsensitiveKVPair<>("k", 2);
		assertThat(k1).isEqualTo(k2).hasSameHashCodeAs(k2)
				.isNotEqualTo(new ValueInsensitiveKVPair<>("j", 1)).isNotEqualTo(Map.entry("k", 1));
		// A set keeps only one of two pairs whose values differ, because equality ignores the
		// value.
		assertThat(new HashSet<>(List.of(k1, k2))).hasSize(1);
	}

	@Test
	void nullKeyRefused() {
		assertThatThrownBy(() -> new ValueInsensitiveKVPair<>(null, 1)).hasMessageContaining("null key");
		// The one-argument constructor enforces the same null-key check as the two-argument one.
		assertThatThrownBy(() -> new ValueInsensitiveKVPair<>(null)).hasMessageContaining("null key");
	}

	@Test
	void jsonHasKeyAndValue() throws Exception {
		assertThat(new ObjectMapper().writeValueAsString(new ValueInsensitiveKVPair<>("k", 1)))
				.isEqualTo("{\"key\":\"k\",\"value\":1}");
	}
}
