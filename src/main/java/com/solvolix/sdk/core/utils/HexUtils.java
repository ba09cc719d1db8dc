/*
 * Turns byte arrays into hexadecimal text and reads input streams into memory. bytesToHex(byte[],
 * boolean) maps each byte to two digits from an uppercase or lowercase table, and bytesToHexUpper
 * calls it with true. bytesToHex(byte[]) instead goes through encodeString with an empty second
 * argument. readToBuffer copies a stream in 8192-byte chunks and closes it when done.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HexUtils {
    /**
     * Both tables are indexed by a 4-bit value from 0 to 15, so each lookup picks the digit for
     * one nibble.
     */
    private static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // Methods calling JniLib1754640761 run in native code; the number selects the routine.
    public HexUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3383;
        JniLib1754640761.cV(args);
    }

    public static byte[] readBytes(InputStream sourceStream) {
        return (byte[]) JniLib1754640761.cL(sourceStream, 3386);
    }

    /**
     * Returns null for a null stream or when a read fails; otherwise the buffer holds every byte
     * up to end of stream. The finally block closes the stream in both the success and failure
     * cases, so callers must not reuse it.
     */
    private static ByteArrayOutputStream readToBuffer(InputStream sourceStream) {
        if (sourceStream == null) return null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[8192];
            int readCount;
            while ((readCount = sourceStream.read(chunk, 0, chunk.length)) != -1) {
                buffer.write(chunk, 0, readCount);
            }
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                sourceStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static String readStreamAsString(InputStream sourceStream, String encoding) {
        return (String) JniLib1754640761.cL(sourceStream, encoding, 3384);
    }

    private static String convertString(String value) {
        return (String) JniLib1754640761.cL(value, 3388);
    }

    public static String bytesToHex(byte[] data) {
        return encodeString(data, "");
    }

    public static String bytesToHexUpper(byte[] data) {
        return bytesToHex(data, true);
    }

    public static String bytesToHex(byte[] data, boolean upperCase) {
        // Null and empty arrays both give an empty string, never null.
        if (data == null) return "";
        final char[] digits = upperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        final int arrayLength = data.length;
        if (arrayLength <= 0) return "";

        // Each byte gives two characters, so the output is twice the input length: 3 bytes give 6
        // characters.
        final char[] result = new char[arrayLength << 1];
        int index = 0;
        for (int i = 0; i < arrayLength; i++) {
            // The byte is sign-extended to int, but the 0xF masks keep one nibble each, so
            // negative bytes still index the table: -1 gives (-1 >> 4) & 0xF = 15 and -1 & 0xF =
            // 15, printed as ff or FF.
            final int value = data[i];
            result[index++] = digits[0xF & (value >> 4)];
            result[index++] = digits[0xF & value];
        }
        return new String(result);
    }

    private static String encodeString(byte[] data, String str) {
        return (String) JniLib1754640761.cL(data, str, 3385);
    }

    private static byte[] decodeHex(String hexData) {
        return decodeHex(hexData, "");
    }

    private static byte[] decodeHex(String hexData, String encoding) {
        return (byte[]) JniLib1754640761.cL(hexData, encoding, 3387);
    }
}
