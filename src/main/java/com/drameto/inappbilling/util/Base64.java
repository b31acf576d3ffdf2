package com.drameto.inappbilling.util;

/**
 * Base64 decoding with a checked exception, as SignatureVerifier expects.
 */
public final class Base64 {
	public static byte[] decode(String s) throws Base64DecoderException {
		try {
			return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new Base64DecoderException("bad Base64", e);
		}
	}
}
