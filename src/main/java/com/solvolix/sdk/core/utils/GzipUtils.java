/*
 * Decompresses gzip data held in a byte array. inflateBytes does this with a GZIPInputStream over
 * a ByteArrayInputStream and copies 1024-byte chunks into a ByteArrayOutputStream. Read and close
 * failures are logged under TAG and passed to CoreUtils.handleExceptions rather than thrown.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class GzipUtils {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null input returns an empty array. On a read error, the bytes inflated so far are still
     * returned, so a truncated stream gives a partial result instead of an exception.
     */
    public static byte[] inflateBytes(byte[] inputData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (inputData != null) {
            ByteArrayInputStream in = new ByteArrayInputStream(inputData);

            GZIPInputStream gzIn = null;
            try {
                gzIn = new GZIPInputStream(in);
                byte[] buffer = new byte[1024];
                int offset;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // count actually read.
                while ((offset = gzIn.read(buffer)) >= 0) {
                    out.write(buffer, 0, offset);
                }
            } catch (IOException e) {
                LogUtils.w(TAG, e.toString());
                CoreUtils.handleExceptions(e);
            }

            try {
                out.close();
                in.close();
                gzIn.close();
            } catch (Exception ex) {
                LogUtils.w(TAG, ex.toString());
                CoreUtils.handleExceptions(ex);
            }
        }

        return out.toByteArray();
    }

    // Methods calling JniLib1754640761 run in native code; the number selects the routine.
    public GzipUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3381;
        JniLib1754640761.cV(args);
    }

    public static byte[] gunzip(byte[] inputData) {
        return (byte[]) JniLib1754640761.cL(inputData, 3382);
    }
}
