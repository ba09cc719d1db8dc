/*
 * Reads a whole file into a String, decoded as UTF-8, in 4096-byte chunks.
 */
package com.solvolix.sdk.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text (UTF-8), or null if it cannot be read. */
    public static String readFileToString(File file) {
        // A file that is missing or unreadable raises an IOException and yields null. A null file
        // instead makes the FileInputStream constructor throw NullPointerException, which is not
        // caught here.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
