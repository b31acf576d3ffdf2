package com.drameto.taiwanfreewaycamviewer.crypto;

import android.util.Base64;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    private static final IvParameterSpec zeroIv = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    private Key key;
    private IvParameterSpec iv;
    private Cipher cipher;

    public AesCipher(String key, String salt) {
        this.key = new SecretKeySpec(hashString("", key), "AES");
        iv = new IvParameterSpec(hashString("", salt));

        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Hashes the UTF-8 bytes of the input string with the given digest algorithm
     *
     * @param algorithm the digest algorithm
     * @param input     the input string
     * @return the digest bytes
     */
    private static byte[] hashString(String algorithm, String input) {
        try {
            return digest(algorithm, input.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Digest a byte array to another byte array with algorithm specified
     *
     * @param algorithm the algorithm used by the method
     * @param input     the input byte array
     * @return another byte array
     */
    private static byte[] digest(String algorithm, byte[] input) {
        try {
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(input);
            return messageDigest.digest();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Decrypt a base64 string and gives the output string
     *
     * @param base64Input a base64 string
     * @return the decrypted string
     */
    public final String decrypt(String base64Input) {
        try {
            return decryptBytes(Base64.decode(base64Input, Base64.NO_PADDING));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Decrypt a byte array and gives the string output
     *
     * @param bytes encrypted bytes
     * @return the decrypted string
     */
    private String decryptBytes(byte[] bytes) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(bytes), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
