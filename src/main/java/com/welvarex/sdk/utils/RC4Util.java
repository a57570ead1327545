/*
 * Decrypts byte arrays with the RC4 stream cipher. The key is the string returned by
 * AffineJNI.getPbkey, read once when the class loads. Each decrypt call builds a fresh RC4
 * instance, so every call starts at the beginning of the keystream.
 */
package com.welvarex.sdk.utils;

import com.welvarex.sdk.transformation.AffineJNI;

public class RC4Util {

    private static final String key = AffineJNI.getPbkey();

    public static byte[] decrypt(byte[] encodeBytes) {

        return new RC4(key.getBytes()).decrypt(encodeBytes);
    }

    static class RC4 {
        private final byte[] S = new byte[256];
        private final byte[] T = new byte[256];
        private final int keylen;

        public RC4(final byte[] key) {
            if (key.length < 1 || key.length > 256) {
                throw new IllegalArgumentException("key must be between 1 and 256 bytes");
            }
            this.keylen = key.length;
            for (int i = 0; i < 256; i++) {
                S[i] = (byte) i;
                T[i] = key[i % keylen];
            }
            int j = 0;
            byte tmp;
            // Key scheduling permutes S using the repeated key; masking with 0xFF keeps j in
            // 0..255 even though Java bytes are signed.
            for (int i = 0; i < 256; i++) {
                j = (j + S[i] + T[i]) & 0xFF;
                tmp = S[j];
                S[j] = S[i];
                S[i] = tmp;
            }
        }

        public byte[] decrypt(final byte[] ciphertext) {
            // RC4 XORs the data with a keystream, so decryption is the same operation as
            // encryption.
            return encrypt(ciphertext);
        }

        public byte[] encrypt(final byte[] plaintext) {
            final byte[] ciphertext = new byte[plaintext.length];

            int i = 0, j = 0, k, t;
            byte tmp;

            // S keeps changing while bytes are processed, so a second call on the same instance
            // continues the keystream instead of restarting it.
            for (int counter = 0; counter < plaintext.length; counter++) {
                i = (i + 1) & 0xFF;
                j = (j + S[i]) & 0xFF;

                tmp = S[j];
                S[j] = S[i];
                S[i] = tmp;
                t = (S[i] + S[j]) & 0xFF;
                k = S[t];

                ciphertext[counter] = (byte) (plaintext[counter] ^ k);
            }
            return ciphertext;
        }
    }
}
