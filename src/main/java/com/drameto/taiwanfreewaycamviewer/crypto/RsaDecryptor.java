package com.drameto.taiwanfreewaycamviewer.crypto;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The RSA decryptor with the constant public key compiled in source code
 */
public final class RsaDecryptor {

    /**
     * The base64 expression of the public key
     */
    private static String publicKeyBase64 = "";

    /**
     * Decrypt the encrypted string with the RSA public key provided
     *
     * @param encryptedB64RsaString the base64 expression of the encrypted string
     * @return the decrypted string, or null on failure
     */
    public static String decryptRsa(String encryptedB64RsaString) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);

            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey pubKey = kf.generatePublic(spec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pubKey);

            int bufferSize = 128;

            InputStream inputStream = new ByteArrayInputStream(Base64.decode(encryptedB64RsaString, Base64.DEFAULT));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[bufferSize];

            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byte[] block;
                if (bufferSize == len) {
                    block = buffer;
                } else {
                    block = new byte[len];
                    for (int i = 0; i < len; i++) {
                        block[i] = buffer[i];
                    }
                }
                outputStream.write(cipher.doFinal(block));
            }

            byte[] decrypted = outputStream.toByteArray();

            return new String(decrypted, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
