/*
 * Tests TypesConverter's packing of a LocalDate into a Long and back. It covers an ordinary date,
 * the largest month and day, a negative year and null.
 */
package com.zentedor.grpc;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class TypesConverterTest {

	@Test
	void packsAndUnpacksDate() {
		// The expected 1036399 equals 2024 × 512 + 3 × 32 + 15, and unpacking it must give the
		// same date back.
		assertThat(TypesConverter.localDate2Long(LocalDate.of(2024, 3, 15))).isEqualTo(1036399L);
		assertThat(TypesConverter.long2LocalDate(1036399L)).isEqualTo(LocalDate.of(2024, 3, 15));
		// widest month and day fill their bit fields without spilling into the next
		LocalDate last = LocalDate.of(1999, 12, 31);
		assertThat(TypesConverter.long2LocalDate(TypesConverter.localDate2Long(last))).isEqualTo(last);
	}

	@Test
	void negativeYearNegatesWholeValue() {
		// The packed value is the exact negation of the one for 2024-03-15, so only the sign
		// carries the negative year.
		assertThat(TypesConverter.localDate2Long(LocalDate.of(-2024, 3, 15))).isEqualTo(-1036399L);
		assertThat(TypesConverter.long2LocalDate(-1036399L)).isEqualTo(LocalDate.of(-2024, 3, 15));
	}

	@Test
	void nullStaysNull() {
		assertThat(TypesConverter.localDate2Long(null)).isNull();
		assertThat(TypesConverter.long2LocalDate(null)).isNull();
	}
}
