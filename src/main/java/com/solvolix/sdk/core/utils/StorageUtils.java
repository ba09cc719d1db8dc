/*
 * Describes device storage as text. getExternalStorageInfo and getRootStorageInfo compare the
 * external storage state with a decoded string and, on a match, return the block size and block
 * count joined by a decoded separator; otherwise they return an empty string, and any Throwable
 * also yields "". getDataStorageInfo does the same for the data directory, adds the available
 * block count, and has no catch. getDataSpaceBytes and getExternalSpaceBytes return longs from
 * JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import android.os.Environment;
import android.os.StatFs;

import com.fort.andJni.JniLib1754640761;

import java.io.File;

public final class StorageUtils {
    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    public StorageUtils() {
        JniLib1754640761.cV(this, 3297);
    }

    private static String getExternalStorageInfo() {
        try {
            StringBuffer buffer = new StringBuffer();
            String stage = Environment.getExternalStorageState();
            // Calling equals on the decoded constant keeps a null state from throwing; it simply
            // does not match.
            if (com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stage)) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                // The string holds the two factors, not their product: a block size of 4096 and a
                // count of 1,000,000 would mean 4,096,000,000 bytes.
                long blockSize = sf.getBlockSizeLong();
                long blockCount = sf.getBlockCountLong();
                buffer.append(blockSize);
                buffer.append(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(blockCount);
            }
            return buffer.toString();
        } catch (Throwable ex) {
            return "";
        }
    }

    private static String getRootStorageInfo() {
        try {
            StringBuffer buffer = new StringBuffer();
            String stage = Environment.getExternalStorageState();
            // This check reads the external storage state, not the root directory's, so a
            // non-matching external state returns "" for the root directory too.
            if (com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stage)) {
                File sdcardDir = Environment.getRootDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSizeLong();
                long blockCount = sf.getBlockCountLong();
                buffer.append(blockSize);
                buffer.append(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(blockCount);
            }
            return buffer.toString();
        } catch (Throwable ex) {
            return "";
        }
    }

    private static String getDataStorageInfo() {
        File path = Environment.getDataDirectory();
        // With no catch here, a StatFs failure such as IllegalArgumentException for an unusable
        // path goes straight to the caller.
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long totalBlocks = stat.getBlockCountLong();
        // The fields appear in the order block size, available blocks, total blocks, each pair
        // joined by a decoded separator.
        return blockSize + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + availableBlocks + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + totalBlocks;
    }

    public static long getDataSpaceBytes() {
        return JniLib1754640761.cJ(3298);
    }

    public static long getExternalSpaceBytes() {
        return JniLib1754640761.cJ(3299);
    }
}
