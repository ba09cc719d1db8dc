/*
 * Static helpers for joining byte arrays and for converting between byte and bit counts at eight
 * bits per byte; the checked variants shift in long and throw setIndeterminateDrawable when the
 * result no longer fits an int.
 */
package app.codec2;

import com.solretix.ec.setIndeterminateDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteUtils2 {
    public static byte[] concatenate(byte[]... inputs) {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            for (byte[] arr : inputs) {
                // Null arrays are skipped, so concatenate(a, null, b) gives a followed by b, and
                // no arguments give an empty array.
                if (arr != null) {
                    bout.write(arr);
                }
            }
            return bout.toByteArray();
        } catch (IOException ioe) {
            // write(byte[]) is declared to throw IOException, so it is rethrown unchecked.
            throw new IllegalStateException(ioe.getMessage(), ioe);
        }
    }

    public static int toByteLength(int i) {
        // Integer division truncates: 12 bits gives 1 byte.
        return i / 8;
    }

    public static int toBitLength(int i) throws setIndeterminateDrawable {
        long bitLength = ((long) i) << 3;
        // The round trip through int changes the value only on overflow: 300000000 becomes
        // 2400000000, above Integer.MAX_VALUE, so this throws.
        if (((long) ((int) bitLength)) == bitLength) {
            return (int) bitLength;
        }
        throw new setIndeterminateDrawable();
    }

    public static int bitLength(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        return bytes.length << 3;
    }

    // Same as bitLength, but throws when the result overflows an int
    public static int safeBitLength(byte[] bytes) throws setIndeterminateDrawable {
        if (bytes == null) {
            return 0;
        }
        long bitLength = ((long) bytes.length) << 3;
        if (((long) ((int) bitLength)) == bitLength) {
            return (int) bitLength;
        }
        throw new setIndeterminateDrawable();
    }

    // Copies length bytes starting at offset
    public static byte[] copyOfRange(byte[] original, int offset, int length) {
        // A negative length fails at the allocation, and offset plus length past the end of
        // original makes arraycopy throw.
        byte[] copy = new byte[length];
        System.arraycopy(original, offset, copy, 0, length);
        return copy;
    }
}
