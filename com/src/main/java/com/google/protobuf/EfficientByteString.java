/*
 * Gives callers a public static route to ByteString.wrap for byte arrays.
 */
package com.google.protobuf;

public class EfficientByteString {
	public static ByteString wrap(byte[] data) {
		return ByteString.wrap(data);
	}
}
