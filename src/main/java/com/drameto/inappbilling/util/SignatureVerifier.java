/*
 * Checks that a data string carries a valid SHA1withRSA signature under an RSA public key given as
 * Base64-encoded X.509 bytes. verifyPurchase first rejects empty input, then decodes the key and
 * verifies the signature against it. A malformed key throws IllegalArgumentException, while a
 * failure during verification itself only yields false.
 */
package com.drameto.inappbilling.util;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {

	/**
	 * Null or empty arguments (TextUtils.isEmpty covers both) return false before any decoding. A
	 * key that cannot be decoded is not caught here, so its exception reaches the caller.
	 */
	public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
			return false;
		}
		PublicKey key = decodePublicKey(base64PublicKey);
		return verifySignature(key, signedData, signature);
	}

	private static PublicKey decodePublicKey(String encodedPublicKey) {
		try {
			byte[] decodedKey = Base64.decode(encodedPublicKey);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (InvalidKeySpecException e) {
			throw new IllegalArgumentException(e);
		} catch (Base64DecoderException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Any algorithm, key, signature or Base64 failure falls through the empty catch blocks to the
	 * final false, so only a successful verify returns true.
	 */
	private static boolean verifySignature(PublicKey key, String signedData, String signature) {
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes());
			if (sig.verify(Base64.decode(signature))) {
				return true;
			}
			return false;
		} catch (NoSuchAlgorithmException e) {
		} catch (InvalidKeyException e) {
		} catch (SignatureException e) {
		} catch (Base64DecoderException e) {
		}
		return false;
	}

}
