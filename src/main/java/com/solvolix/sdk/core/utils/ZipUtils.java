/*
 * Extracts zip archives into a directory and builds archives from files and folders with
 * java.util.zip. unzipAll walks the entries of a ZipFile and hands each one to extractEntry, which
 * checks with isInsideDirectory that the target stays under the destination before writing.
 * Archiving goes through addToZipStream, which recurses through folders and writes into a
 * ZipOutputStream owned by the caller. getZipComments and getZipEntryNames read back the per-entry
 * metadata.
 */
package com.solvolix.sdk.core.utils;

import android.util.Log;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {
    /**
     * One copy-buffer size, shared by extraction and archiving.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Throwing here limits the class to its static methods, even when the constructor is reached
     * through reflection.
     */
    private ZipUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Methods calling JniLib1754640761 run in native code; the number selects the routine.
    public static List<File> unzipFiles(final File sourceFile, final File destinationDirectory) throws IOException {
        return (List) JniLib1754640761.cL(sourceFile, destinationDirectory, 3349);
    }

    /**
     * Returns true to keep extracting and false to stop. An entry that resolves outside the
     * destination is skipped but still counts as success, so unzipAll moves on. Otherwise the
     * target is added to extractedFiles before anything is written, so a file whose creation then
     * fails is still listed. Directory entries return the result of FileUtils2.ensureDirectory;
     * file entries need FileUtils2.createFile to succeed before the bytes are copied.
     */
    private static boolean extractEntry(File destinationDirectory, List<File> extractedFiles, ZipFile zipFile, ZipEntry entry, String entryName) throws IOException {
        final File targetFile = new File(destinationDirectory, entryName);
        if (!isInsideDirectory(destinationDirectory, targetFile)) {
            return true;
        }
        extractedFiles.add(targetFile);
        if (entry.isDirectory()) {
            return FileUtils2.ensureDirectory(targetFile);
        }

        if (!FileUtils2.createFile(targetFile)) {
            return false;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
            outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));

            final byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            // Both streams are closed even if the copy throws, and any IOException then reaches
            // the caller.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return true;
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. For example, an
     * entry ../x under /data/out resolves to /data/x and fails the check. The separator is
     * appended to the base before the prefix test so that /data/outside is not taken to be inside
     * /data/out. The directory itself passes through the equals check.
     */
    private static boolean isInsideDirectory(final File directory, final File file) throws IOException {
        final String basePath = directory.getCanonicalPath();
        final String filePath = file.getCanonicalPath();
        final String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(basePrefix);
    }

    private static List<File> unzipFilesByPath(final String zipFilePath, final String destinationDirectoryPath) throws IOException {
        return (List) JniLib1754640761.cL(zipFilePath, destinationDirectoryPath, 3354);
    }

    private static List<File> listUnzipFilesByPath(final String zipFilePath, final String destinationDirectoryPath) throws IOException {
        return (List) JniLib1754640761.cL(zipFilePath, destinationDirectoryPath, 3355);
    }

    private static boolean zipFileByPath(final String sourceFilePath, final String destinationFilePath) throws IOException {
        return JniLib1754640761.cZ(sourceFilePath, destinationFilePath, 3350);
    }

    private static boolean zipFile(final File sourceFile, final File destinationFile) throws IOException {
        return JniLib1754640761.cZ(sourceFile, destinationFile, 3356);
    }

    private static boolean zipFileWithComment(final String sourceFilePath, final String destinationFilePath, final String comment) throws IOException {
        return JniLib1754640761.cZ(sourceFilePath, destinationFilePath, comment, 3351);
    }

    private static boolean zipFileWithComment(final File sourceFile, final File destinationFile, final String comment) throws IOException {
        // Returns false if either file is null. Otherwise sourceFile is placed at the archive root
        // (empty parent path) with the comment set on every entry. Closing in finally also
        // finishes the archive, even when adding throws.
        if (sourceFile != null && destinationFile != null) {
            ZipOutputStream zipOutputStream = null;
            boolean result;
            try {
                zipOutputStream = new ZipOutputStream(new FileOutputStream(destinationFile));
                result = addToZipStream(sourceFile, "", zipOutputStream, comment);
            } finally {
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
            }
            return result;
        }
        return false;
    }

    private static boolean zipFileListToFile(final Collection<File> sourceFiles, final File destinationFile) throws IOException {
        return JniLib1754640761.cZ(sourceFiles, destinationFile, 3352);
    }

    private static boolean zipPathListToFile(final Collection<String> sourceFilePaths, final String destinationFilePath) throws IOException {
        return JniLib1754640761.cZ(sourceFilePaths, destinationFilePath, 3353);
    }

    private static boolean zipFilesToFile(final Collection<File> sourceFiles, final File destinationFile) throws IOException {
        // Each source is added at the archive root with no comment. The first failure returns
        // false at once, but finally still finishes and closes the stream, leaving an archive that
        // holds the entries written so far.
        if (sourceFiles == null || destinationFile == null) {
            return false;
        }

        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(new FileOutputStream(destinationFile));
            for (File file : sourceFiles) {
                if (!addToZipStream(file, "", zipOutputStream, null)) {
                    return false;
                }
            }
        } finally {
            if (zipOutputStream != null) {
                zipOutputStream.finish();
                zipOutputStream.close();
            }
        }
        return true;
    }

    private static boolean zipPathsToFile(final Collection<String> sourceFilePaths, final String destinationFilePath) throws IOException {
        // Same flow as zipFilesToFile, but each path is turned into a File through
        // FileUtils2.toFile and the destination is opened by path.
        if (sourceFilePaths == null || destinationFilePath == null) {
            return false;
        }

        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(new FileOutputStream(destinationFilePath));
            for (String filePath : sourceFilePaths) {
                if (!addToZipStream(FileUtils2.toFile(filePath), "", zipOutputStream, null)) {
                    return false;
                }
            }
        } finally {
            if (zipOutputStream != null) {
                zipOutputStream.finish();
                zipOutputStream.close();
            }
        }
        return true;
    }

    private static boolean addToZipStream(final File sourceFile, final String parentPath, final ZipOutputStream zipOutputStream, final String comment) throws IOException {
        // Joins parentPath and the file name with File.separator: file b inside folder a becomes
        // a/b where the separator is a slash, and an empty parent gives just the name.
        final String entryPath = parentPath + (CoreUtils.isEmpty(parentPath) ? "" : File.separator) + sourceFile.getName();

        if (sourceFile.isDirectory()) {
            final File[] files = sourceFile.listFiles();
            // An empty or unlistable folder becomes one entry whose name ends in a slash, the zip
            // marker for a directory. A folder with children recurses with its own path as the
            // parent and stops at the first child that fails.
            if (files == null || files.length <= 0) {
                final ZipEntry zipEntry = new ZipEntry(entryPath + "/");
                zipEntry.setComment(comment);
                zipOutputStream.putNextEntry(zipEntry);
                zipOutputStream.closeEntry();
            } else {
                for (final File childFile : files) {
                    if (!addToZipStream(childFile, entryPath, zipOutputStream, comment)) {
                        return false;
                    }
                }
            }
        } else {
            InputStream inputStream = null;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
                final ZipEntry zipEntry = new ZipEntry(entryPath);
                zipEntry.setComment(comment);
                // Bytes written after putNextEntry go to this entry, and closeEntry must come
                // before the next entry starts.
                zipOutputStream.putNextEntry(zipEntry);

                final byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zipOutputStream.write(buffer, 0, bytesRead);
                }
                zipOutputStream.closeEntry();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        return true;
    }

    public static List<File> unzipAll(final File sourceFile, final File destinationDirectory) throws IOException {
        // Returns null if either argument is null; otherwise returns the files recorded by
        // extractEntry. Extraction stops early when extractEntry returns false. Any exception
        // inside the loop is swallowed and the partial list is returned. The ZipFile is closed in
        // finally, but an exception from opening it reaches the caller.
        if (sourceFile == null || destinationDirectory == null) {
            return null;
        }

        final List<File> extractedFiles = new ArrayList<File>();
        final ZipFile zipFile = new ZipFile(sourceFile);
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();

        try {
            if (!CoreUtils.isEmpty(null)) {
                while (entries.hasMoreElements()) {
                    final ZipEntry entry = entries.nextElement();
                    final String entryName = entry.getName()
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }

                    if (entryName.contains(null)) {
                        if (!extractEntry(destinationDirectory, extractedFiles, zipFile, entry, entryName)) {
                            return extractedFiles;
                        }
                    }
                }

                return extractedFiles;
            }

            // Entries are handled in the order ZipFile.entries yields them. Each name is rewritten
            // with replace before it is tested.
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                final String entryName = entry.getName()
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Names containing the decoded marker are logged and skipped with continue, so
                // they never reach extractEntry or the result list.
                if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                if (!extractEntry(destinationDirectory, extractedFiles, zipFile, entry, entryName)) {
                    return extractedFiles;
                }
            }
        } catch (Exception ignored) {
        } finally {
            zipFile.close();
        }
        return extractedFiles;
    }

    private static List<String> getZipCommentsByPath(final String zipFilePath) throws Exception {
        // Turns the path into a File through FileUtils2.toFile and delegates.
        return getZipComments(FileUtils2.toFile(zipFilePath));
    }

    private static List<String> getZipEntryNamesByPath(final String zipFilePath) throws Exception {
        // Turns the path into a File through FileUtils2.toFile and delegates.
        return getZipEntryNames(FileUtils2.toFile(zipFilePath));
    }

    private static List<String> getZipComments(final File zipFile) throws Exception {
        // Returns null for a null file; otherwise one comment per entry in archive order, with
        // null for entries that have no comment.
        if (zipFile == null) {
            return null;
        }

        final List<String> comments = new ArrayList<>();
        final ZipFile zip = new ZipFile(zipFile);
        final Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            comments.add(entries.nextElement().getComment());
        }
        zip.close();
        return comments;
    }

    private static List<String> getZipEntryNames(final File zipFile) throws Exception {
        // Lists entry names after the same replace step unzipAll uses. Unlike in unzipAll, names
        // containing the marker are logged but still added, so the list has one name per entry.
        if (zipFile == null) {
            return null;
        }

        final List<String> names = new ArrayList<>();
        final ZipFile zip = new ZipFile(zipFile);
        final Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            final String entryName = entries.nextElement().getName()
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                names.add(entryName);
                continue;
            }
            names.add(entryName);
        }
        zip.close();
        return names;
    }
}
