package com.clx.encrypt;

import cloud.Sealed;

/**
 * Stands in for the vendor's native encryption library (AES bodies whose key and vector are wrapped
 * with the vendor's RSA key pair). The AES part is done for real; key and vector travel Base64-coded,
 * as the key pair is not to be had. The local cloud (stubs/cloud) opens and seals the same way.
 */
public final class CLXEncrypt {
    private CLXEncrypt() {
    }

    /** Seals content as "body.key.vector". */
    public static String encryptAesAndRsaWithContent(String content) {
        return content == null ? null : Sealed.seal(content);
    }

    /** Unwraps a key or vector; null when it is not wrapped text. */
    public static String decryptString(String text, String publicKey) {
        try {
            return Sealed.unwrap(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** AES-decrypts body with the Base64 key and vector; null when it cannot. */
    public static String decryptAES(String body, String key, String vector) {
        try {
            return Sealed.aes(body, key, vector, false);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
