/*
 * Checks that wrapping an array gives a ByteString backed by that same array, so later writes to
 * the array show through byteAt.
 */
package com.google.protobuf;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class EfficientByteStringTest {

	@Test
	void wrapSharesArrayWithoutCopy() {
		byte[] data = { 1, 2, 3 };
		ByteString bs = EfficientByteString.wrap(data);
		assertThat(bs.toByteArray()).containsExactly(1, 2, 3);
		data[0] = 9;
		assertThat(bs.byteAt(0)).isEqualTo((byte) 9);
	}
}
