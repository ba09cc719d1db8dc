/*
 * Static file helpers for the update flow: unzipping a downloaded archive, copying and deleting
 * directory trees, locating the download root in app-private storage, and hashing a file to
 * uppercase MD5 hex. copyDirectory deletes its destination through deleteDirectory and then
 * rebuilds it with copyFile, so a copy replaces the destination rather than merging into it.
 * downloadRootDir reads the context held by ReactNativeHotUpdate, so that context must be set
 * first.
 */
package app.hotupdate;

import android.util.Log;

import dalrenor.AnalyticsTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public class FileUtils {
    /**
     * Extracts every entry of the archive at zipFileString under outPathString through one
     * ZipInputStream. For each file entry, read returns -1 at the end of that entry, not at the
     * end of the archive, so the inner loop copies exactly one entry.
     */
    public static void UnZipFolder(String zipFileString, String outPathString) throws Exception {
        java.util.zip.ZipInputStream inZip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(
                zipFileString));
        java.util.zip.ZipEntry zipEntry;
        String szName = "";

        try {
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                File dir = new File(outPathString + File.separator + szName.substring(0, szName.length() - 1));
                // Directory entry names end with a slash, which the substring above drops. An
                // entry whose canonical path is not strictly below the output directory, such as
                // "../x/", is skipped rather than created.
                if (!dir.getCanonicalPath().startsWith(new File(outPathString).getCanonicalPath() + File.separator)) {
                    continue;
                }
                dir.mkdirs();
            } else {
                Log.i(AnalyticsTracker.LOG_TAG, outPathString + File.separator + szName);
                java.io.File file = new java.io.File(outPathString + File.separator
                        + szName);
                // 跳过指向目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(new File(outPathString).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Parent folders are created here because a file entry can come without a matching
                // directory entry. An existing file is truncated by the FileOutputStream below.
                if (!file.exists()) {
                    Log.i(AnalyticsTracker.LOG_TAG, "Create the file:" + outPathString + File.separator
                            + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                java.io.FileOutputStream out = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                // Each entry's stream is closed in its own finally, even when a write fails; the
                // outer finally closes the archive stream.
                out.close();
                }
            }
        }
        } finally {
        inZip.close();
        }
    }

    /**
     * Adds 0x100 to each byte and drops the leading digit to get two hex digits, then uppercases
     * the whole string. For example, 0x0A gives 10+256=266, then "10a", then "0a"; byte -1 gives
     * 255+256=511, then "1ff", then "ff".
     */
    private static String bytesToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; ++i)
            result += Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1);
        return result.toUpperCase();
    }


    /**
     * Returns true only when this call created the directory; an existing directory and a failed
     * mkdirs both return false.
     */
    static boolean mkdirsIfAbsent(File dir){
        boolean mkdirsSuccess = false;
        if(!dir.exists()){
            mkdirsSuccess = dir.mkdirs();
             }
        return mkdirsSuccess;
    }


    /**
     * 递归复制文件夹
     * @param srcFile 源文件夹
     * @param destFile 目标文件夹
     * @throws IOException IOException
     */
    public static void copyDirectory(File srcFile, File destFile) throws IOException {
        // A missing source does nothing and leaves the destination untouched. So on a module's
        // first download, where no _new folder exists yet, _old is left as it is.
        if (!srcFile.exists()) {
            return;
        }

        // 目标文件夹存在
        if (destFile.exists()) {
            // 不是文件夹则删除
            if (!destFile.isDirectory()) {
                destFile.delete();
            } else {
                // The old tree is removed before copying, so the destination ends up holding only
                // what the source holds.
                deleteDirectory(destFile);
            }
        }

        // 源文件夹为文件夹
        if (srcFile.isDirectory()) {
            // 判断文件夹是否存在，如果不存在则创建文件夹
            if (!destFile.exists()) {
                destFile.mkdirs();
            }
            // 递归复制文件
            String[] fileList = srcFile.list();
            for (int i = 0; i < fileList.length; i++) {
                File src = new File(srcFile, fileList[i]);
                File dest = new File(destFile, fileList[i]);
                copyDirectory(src, dest);
            }
        } else {
            // 源文件为文件，则复制文件
            copyFile(srcFile, destFile);
        }
    }

    /**
     * 复制文件
     * @param src 源文件
     * @param dest 目标文件
     * @throws FileNotFoundException 文件未找到
     * @throws IOException IO异常
     */
    public static void copyFile(File src, File dest) throws FileNotFoundException, IOException {
        // The destination is opened inside the source's try, so both streams close even when
        // opening the destination or writing fails. An existing destination file is overwritten.
        InputStream srcStream = new FileInputStream(src);
        try {
            OutputStream destStream = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = srcStream.read(buffer)) > 0) {
                    destStream.write(buffer, 0, length);
                }
            } finally {
                destStream.close();
            }
        } finally {
            srcStream.close();
        }
    }

    /**
     * 删除文件夹
     * @param dir 文件夹
     * @return 是否删除成功
     */
    public static boolean deleteDirectory(File dir) {
        // 目录存在
        if (dir.exists()) {
            // Children are removed first, recursing into subfolders, because File.delete only
            // removes an empty directory.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // 是否是文件夹，递归删除
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    // 文件则直接删除
                    files[i].delete();
                }
            }
        }
        // Returns the result of deleting dir itself. This is false when dir never existed or when
        // a child could not be removed.
        return dir.delete();
    }

    /**
     * Returns the folder that holds every module's zip, temp and version folders, creating it
     * under the app's private files directory on first use.
     */
    public static File downloadRootDir(){
        File baseDir = ReactNativeHotUpdate.context.getFilesDir();
        File rnSubdir = new File(baseDir, "reactnativecnhotupdate");
        if (!rnSubdir.exists()) {
            rnSubdir.mkdirs();
        }
        return rnSubdir;
    }


    /**
     * Hashes the file in 1 KB chunks. Any exception, such as a missing file, returns null, which
     * never equals the expected hash in downloadModule's comparison.
     */
    public static String fileToMD5(String absoluteFileName) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(absoluteFileName);
            byte[] buffer = new byte[1024];
            int numRead = 0;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            while (numRead != -1) {
                numRead = inputStream.read(buffer);
                if (numRead > 0)
                    md5.update(buffer, 0, numRead);
            }
            String md5String = bytesToHex(md5.digest()).toUpperCase();
            return md5String;
        } catch (Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
