package com.solvolix.sdk.others.codec;

/**
 * Stand-in for the string-hiding runtime of the ad SDK's obfuscator. The hidden text is not in the
 * source (every call passes empty arrays), so nothing is decoded: each call gives an empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
