/*
 * Converts between byte arrays and numbers or strings: big-endian packing of longs and ints into 8
 * or 4 bytes and back, charset encoding with a fallback, and decoding of zero-terminated byte
 * ranges. The numeric readers throw UtilException on short arrays, while byteArrayToString logs
 * any exception and returns null instead.
 */
package crypto2;

import com.v2.nhe.common.utils.UtilException;

import allarex.core.AllaRexLog;

import java.io.UnsupportedEncodingException;

public abstract class ByteUtils2 {
    public ByteUtils2() {
    }

    public static String byteArrayToString(byte[] bytes, int offset, int length) {
        return byteArrayToString(bytes, offset, length, "UTF-8");
    }

    /**
     * Reads the first 8 bytes with bytes[0] most significant, so {0,0,0,0,0,0,1,2} gives 258.
     * Masking with 255 stops negative bytes from sign-extending, and any bytes past the eighth are
     * ignored.
     */
    public static final long eightBytesToLong(byte[] bytes) throws UtilException {
        if (bytes.length < 8) {
            throw new UtilException("Byte array too short!");
        } else {
            long value = (long)(bytes[0] & 255) << 56;
            value += (long)(bytes[1] & 255) << 48;
            value += (long)(bytes[2] & 255) << 40;
            value += (long)(bytes[3] & 255) << 32;
            value += (long)(bytes[4] & 255) << 24;
            value += (long)((bytes[5] & 255) << 16);
            value += (long)((bytes[6] & 255) << 8);
            value += (long)(bytes[7] & 255);
            return value;
        }
    }

    /**
     * Reads the first 4 bytes in the same big-endian way; the result is unsigned, so four 0xFF
     * bytes give 4294967295, not -1.
     */
    public static final long fourBytesToLong(byte[] bytes) throws UtilException {
        if (bytes.length < 4) {
            throw new UtilException("Byte array too short!");
        } else {
            long value = (long)(bytes[0] & 255) << 24;
            value += (long)((bytes[1] & 255) << 16);
            value += (long)((bytes[2] & 255) << 8);
            value += (long)(bytes[3] & 255);
            return value;
        }
    }

    public static byte[] getBytes(String data, String charset) {
        if (data == null) {
            throw new IllegalArgumentException("data may not be null");
        } else if (charset != null && charset.length() != 0) {
            try {
                return data.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                // An unknown charset name falls back to the platform default charset instead of
                // failing.
                return data.getBytes();
            }
        } else {
            throw new IllegalArgumentException("charset may not be null or empty");
        }
    }

    public static final byte[] integerToEightBytes(long value) throws UtilException {
        if ((double)value <= Math.pow(2.0D, 127.0D) && (double)value >= -Math.pow(2.0D, 127.0D)) {
            // Writes the most significant byte first, the inverse of eightBytesToLong: 258 becomes
            // {0,0,0,0,0,0,1,2}.
            byte[] result = new byte[]{(byte)((int)(value >>> 56 & 255L)), (byte)((int)(value >>> 48 & 255L)), (byte)((int)(value >>> 40 & 255L)), (byte)((int)(value >>> 32 & 255L)), (byte)((int)(value >>> 24 & 255L)), (byte)((int)(value >>> 16 & 255L)), (byte)((int)(value >>> 8 & 255L)), (byte)((int)(value & 255L))};
            return result;
        } else {
            throw new UtilException("Integer value " + value + " is larger than 2^63");
        }
    }

    public static final byte[] integerToFourBytes(int value) throws UtilException {
        if ((double)value <= Math.pow(2.0D, 63.0D) && (double)value >= -Math.pow(2.0D, 63.0D)) {
            // The unsigned shifts keep the two's-complement bits, so -1 becomes four 0xFF bytes
            // and fourBytesToLong reads them back as 4294967295.
            byte[] result = new byte[]{(byte)(value >>> 24 & 255), (byte)(value >>> 16 & 255), (byte)(value >>> 8 & 255), (byte)(value & 255)};
            return result;
        } else {
            throw new UtilException("Integer value " + value + " is larger than 2^63");
        }
    }

    public static String byteArrayToString(byte[] bytes, int offset, int length, String charset) {
        String result = null;

        try {
            int start = offset < 0 ? 0 : offset;
            // A negative length reads to the end of the array; otherwise the end is clamped to the
            // array length.
            int end = length < 0 ? bytes.length : Math.min(length + offset, bytes.length);

            // stop at the first zero byte
            int index;
            for(index = start; index < end && bytes[index] != 0; ++index) {
            }

            // The result is null when the first byte in range is zero or the range is empty. For
            // example, {'a','b',0,'c'} with offset 0 and length 4 stops at index 2 and yields
            // "ab".
            if (index > start) {
                result = new String(bytes, offset, index - offset, charset);
            }
        } catch (Exception e) {
            AllaRexLog.info("ByteUtils", e, "ByteUtils byteArrayToString error");
        }

        return result;
    }
}
