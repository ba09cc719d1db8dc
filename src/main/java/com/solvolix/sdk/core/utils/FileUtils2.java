/*
 * File-system helpers built on a single path rule: a null or blank path maps to no File. They make
 * directories and files, list a directory or delete from it recursively, turn a file into its
 * cache key, and take a file's MD5. Failures come back as false, an empty list or an empty string,
 * never as exceptions.
 */
package com.solvolix.sdk.core.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils2 {
    private FileUtils2() {
    }

    public static File toFile(String path) {
        // Blank means empty after trimming, so "   " gives null, just as null does.
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static File getFile(String path) {
        return toFile(path);
    }

    /** True if the directory exists or was made; a file of that name is no directory. */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing path is accepted only if it is already a directory; otherwise mkdirs creates
        // any missing parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** True if the file exists or was made, with its parent directories. */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory of the same name makes this false.
            return file.isFile();
        }
        // A bare name such as new File("a.txt") has a null parent, so ensureDirectory(null)
        // returns false and the file is not created.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static List<File> listFiles(String dirPath) {
        List<File> result = new ArrayList<>();
        File dir = toFile(dirPath);
        // listFiles gives null for a path that is not a directory or cannot be read; both cases
        // end as an empty list.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                result.add(file);
            }
        }
        return result;
    }

    public static void deleteMatching(String dirPath, FileFilter filter) {
        File dir = toFile(dirPath);
        // The filter is applied only to the directory's direct entries. A matched directory is
        // then deleted along with everything inside it.
        File[] files = dir == null ? null : dir.listFiles(filter);
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    /**
     * Deletes the children before the parent, because File.delete fails on a non-empty directory.
     * Individual delete results are ignored, so some files may remain.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The name a cached file is known by. */
    public static String fileKey(File file) {
        // Only the name is used, so files with the same name in different directories share a key.
        return file == null ? null : file.getName();
    }

    /** The name a cache entry's path is known by: the same key as {@link #fileKey}. */
    public static String pathKey(File file) {
        return fileKey(file);
    }

    /**
     * Returns "" for a blank path, a missing file, a directory, or any read or digest error.
     * Otherwise it returns the 16-byte MD5 of the contents, turned into text by
     * HexUtils.bytesToHex.
     */
    public static String getMd5(String path) {
        File file = toFile(path);
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return HexUtils.bytesToHex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
