/*
 * Downloads and saves small files. writeBytes is the step written out here: it removes any file at
 * the path, then writes, flushes and closes the given bytes in one pass. loadSmallFile and
 * saveFile forward to JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.io.FileOutputStream;

public final class SmallFileUtils {

    public SmallFileUtils() {
        JniLib1754640761.cV(this, 3294);
    }

    private static void loadSmallFile(String smallUrl, String savePath, SmallFileLoadListener listener) {
        JniLib1754640761.cV(smallUrl, savePath, listener, 3295);
    }

    private static void writeBytes(String savePath, byte[] fileData) throws Exception {
        File file = new File(savePath);
        // The result of delete is ignored; a FileOutputStream opened without append truncates an
        // existing file anyway.
        if (file.exists()) file.delete();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(fileData);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Clearing the reference after a successful close keeps finally from closing twice. If
            // write or flush throws, finally closes the stream and the exception reaches the
            // caller; a second exception from that close would replace the first.
            fileOutputStream = null;

        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    private static void saveFile(String savePath, byte[] fileData) throws Exception {
        JniLib1754640761.cV(savePath, fileData, 3296);
    }
}
