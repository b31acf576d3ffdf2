/*
 * Decodes standard Base64 text to bytes: characters outside the alphabet are counted and skipped,
 * the number of valid characters must be a multiple of four or null is returned, and trailing '='
 * shrink the output.
 */
package com.drameto.crypto;

import java.util.Arrays;

/**
 * BASE64解碼器
 * 
 * 必須是符合BASE64編碼規則所編碼的字串，長度不符時回傳 null
 * */
public final class Base64Decoder {
    private static final char[] ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        .toCharArray();
    
    private static final int[] DECODE_TABLE = new int[Character.MAX_VALUE + 1];
    
    static {
        Arrays.fill(DECODE_TABLE, -1);
        for (int i=0, n=ALPHABET.length; i<n; i++) DECODE_TABLE[ALPHABET[i]] = i;
        // '=' decodes to zero so a padded group still fills four slots, while every unlisted
        // character stays -1 and is skipped.
        DECODE_TABLE['='] = 0;
    }
    
    public static final byte[] decode(String input) {
        int n = input.length();
        if (n == 0) return new byte[0];
        // 不合法字元數
        int k = 0;
        for (int i=0; i<n; i++) {
            if (DECODE_TABLE[input.charAt(i)] < 0) k++;
        }
        if ((n - k) % 4 != 0) return null;
        // 結尾的 '=' 數
        int pad = 0;
        for (int p=n; p>1 && DECODE_TABLE[input.charAt(p - 1)] <= 0; p--) {
            if (input.charAt(p - 1) == '=') pad++;
        }
        // Four valid characters yield three bytes, less the padding: for "TWE=", (4*6>>3)-1 gives
        // 2 bytes.
        int m = ((n - k) * 6 >> 3) - pad;
        byte[] output = new byte[m];
        for (int i=0, j=0, code, cursor, bit; j<m; ) {
            for (code=0, bit=0; bit<4; ) {
                cursor = DECODE_TABLE[input.charAt(i++)];
                // Each valid character adds six bits, the first at bit 18, so four characters
                // build one 24-bit group that is split into up to three bytes.
                if (cursor >= 0) code |= cursor<<18-(bit++)*6;
            }
            output[j++] = (byte) (code>>16); if (j<m) {
                output[j++] = (byte) (code>>8); if (j<m) {
                    output[j++] = (byte) (code); 
                }
            }
        }
        return output;
    }
}
