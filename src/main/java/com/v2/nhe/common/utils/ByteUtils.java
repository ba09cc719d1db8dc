package com.v2.nhe.common.utils;

import com.v2.nhe.common.CLLog;

/**
 * Byte-array helpers for the wire formats: big-endian unless the name says Little.
 */
public abstract class ByteUtils {

    /**
     * UTF-8 text from offset up to the first NUL byte or offset+length; a negative length reads
     * to the end of the array. Returns null when nothing could be read.
     */
    public static String byteArrayToString(byte[] bytes, int offset, int length) {
        int start = Math.max(offset, 0);
        try {
            int end = length < 0 ? bytes.length : Math.min(start + length, bytes.length);
            int cnt = start;
            while (cnt < end && bytes[cnt] != 0) {
                cnt++;
            }
            if (cnt > start) {
                return new String(bytes, start, cnt - start, "UTF-8");
            }
        } catch (Exception e) {
            CLLog.info("ByteUtils", e, "ByteUtils byteArrayToString error");
        }
        return null;
    }

    public static final byte[] integerToFourBytes(int x) throws UtilException {
        return new byte[]{(byte) (x >>> 24), (byte) (x >>> 16), (byte) (x >>> 8), (byte) x};
    }

    public static final long fourBytesToLong(byte[] b) throws UtilException {
        if (b.length < 4) {
            throw new UtilException("Byte array too short!");
        }
        return (((long) (b[0] & 0xff)) << 24) + (((long) (b[1] & 0xff)) << 16)
                + (((long) (b[2] & 0xff)) << 8) + ((long) (b[3] & 0xff));
    }

    public static final long eightBytesToLong(byte[] b) throws UtilException {
        if (b.length < 8) {
            throw new UtilException("Byte array too short!");
        }
        long ret = 0;
        for (int i = 0; i < 8; i++) {
            ret = (ret << 8) | (b[i] & 0xff);
        }
        return ret;
    }

    public static byte[] int2ByteArrayLittle(int x) {
        return new byte[]{(byte) x, (byte) (x >>> 8), (byte) (x >>> 16), (byte) (x >>> 24)};
    }

    public static int byteArray2IntLittle(byte[] b) {
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
    }
}
