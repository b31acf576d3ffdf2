/*
 * Holds a DES key built from a string and converts hex text to bytes; the constructors derive the
 * key before getting the cipher instance.
 */
package com.drameto.crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DesCipher {
    private static String DEFAULT_KEY = "CHANGEME";
    private StringBuffer buffer = null;
    private Cipher cipher = null;
    private Key key = null;
    private int length = 0;
    private int offset = 0;
    
    /**
     * DES加密(預設密碼)
     * 
     * @throws Exception
     * */
    public DesCipher() throws Exception {
        this(DEFAULT_KEY);
    }
    
    /**
     * DES加密
     * @throws Exception
     * */
    public DesCipher(String key) throws Exception {
        setKey(key.getBytes());
        cipher = Cipher.getInstance("DES");
    }
    /**
     * 產生密碼
     * @throws Exception
     * */
    private void setKey( byte[] keyValue ) throws Exception {
        // The key is always eight bytes: a shorter string is padded with zero bytes and a longer
        // one truncated, e.g. "abc" gives three bytes then five zeros.
        byte[] key = new byte[8];
        int length = keyValue.length;
        for (int i=0; i<length && i<8; i++) key[i] = keyValue[i];
        this.key = new SecretKeySpec(key, "DES");
    }
    
    /**
     * HEX字串轉Byte陣列
     * */
    public final byte[] hexToBytes( String message ) throws Exception {
        byte[] buffer = message.getBytes();
        length = buffer.length;
        byte[] result = new byte[length/2];
        for (int i=0; i<length; i=i+2) {
            // Each pair of hex digits becomes one byte, e.g. "0aff" gives {10, -1}; an odd length
            // fails on the last pair.
            result[i/2] = (byte) Integer.parseInt(new String(buffer,i,2), 16);
        }
        return result;
    }
}
