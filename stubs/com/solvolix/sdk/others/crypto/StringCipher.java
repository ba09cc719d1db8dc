package com.solvolix.sdk.others.crypto;

/**
 * Stand-in for the string-hiding runtime of the ad SDK's obfuscator. The hidden text is not in the
 * source (every call passes empty arrays), so nothing is decrypted: each call gives an empty string.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
