/*
 * Keeps pending report payloads as separate files in an app-key directory, each named
 * ma_report_data_<millis>_<random>.l. writeNewReport picks a fresh name and writes content through
 * change. listReportFiles returns the matching names newest first, and readReportFile and
 * deleteReportFile take those names back. Writing, listing, clearing and reading lock on
 * ReportDataStore.class, but deleteReportFile does not.
 */
package app.device3;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class ReportDataStore {

    /**
     * Returns false when the file is missing or cannot be removed.
     */
    public static boolean deleteReportFile(Context context, String fileName) {
        File cacheFile = reportFile(context, fileName);
        return cacheFile.delete();
    }

    public static synchronized void writeReportFile(Context context, String fileName, String content) {
        File cacheFile = reportFile(context, fileName);
        String cacheValue = storage.StringFileUtils.change(content == null ? "" : content);
        storage.StringFileUtils.save(cacheFile.getAbsolutePath(), cacheValue);
    }

    public static synchronized List<String> listReportFiles(Context context) {
        List<String> list = new ArrayList<>();
        File cacheDir = new File(reportDirPath(context));
        // A missing directory, or a listing that returns null, gives an empty list.
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                // newest files first
                Arrays.sort(files, new Comparator<File>() {

                    // Sorts by lastModified, newest first; for example, with times 200 and 100 the
                    // 200 file compares as -1 and comes first.
                    private int compareFiles(File f1, File f2) {
                        return f1.lastModified() > f2.lastModified() ? -1 : (f1.lastModified() < f2.lastModified() ? 1 : 0);
                    }

                    @Override
                    public int compare(File f1, File f2) {
                        return this.compareFiles(f1, f2);
                    }
                });
                for (int i = 0; i < files.length; i++) {
                    File report = files[i];
                    if (report.exists() && report.isFile()) {
                        String reportKey = report.getName();
                        // Only names with the report prefix and the .l suffix are returned, so
                        // other files in the directory are skipped.
                        if (reportKey.startsWith("ma_report_data") && reportKey.endsWith(".l")) {
                            list.add(reportKey);
                        }
                    }
                }
            }
        }
        return list;
    }

    public static synchronized void writeNewReport(Context context, String content) {
        ReportDataStore.writeReportFile(context, newReportFileName(), content);
    }

    public static synchronized void clearReportDir(Context context) {
        File cacheFile = new File(reportDirPath(context));
        // Hands the whole report directory, not single files, to deleteDirectory.
        storage.StringFileUtils.deleteDirectory(cacheFile);
    }

    /**
     * Deletes a plain file sitting where the directory belongs, or a directory sitting at the
     * report's own path, so the path can be used as a file.
     */
    public static File reportFile(Context context, String key) {
        File tempFile = new File(reportDirPath(context), key);
        if (tempFile.getParentFile().exists()) {
            if (tempFile.getParentFile().isFile()) {
                File tempDel = tempFile.getParentFile();
                tempDel.delete();
            } else if (tempFile.isDirectory()) {
                tempFile.delete();
            }
        }
        return tempFile;
    }

    public static String readReportFile(Context context, String fileName, String defaultValue) {
        String value;
        synchronized (ReportDataStore.class) {
            // Empty or null text after change falls back to defaultValue.
            value = storage.StringFileUtils.change(storage.StringFileUtils.read2Str(reportFile(context, fileName)));
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
        }
        return value;
    }

    public static String readReportFileOrNull(Context context, String fileName) {
        return readReportFile(context, fileName, null);
    }

    public static String newReportFileName() {
        // nextInt(99999) yields 0 to 99998, so two reports written in the same millisecond share a
        // name only if their random parts match; for example, ma_report_data_1000_42.l.
        return "ma_report_data_" + System.currentTimeMillis() + "_" + new SecureRandom().nextInt(99999) + ".l";
    }

    public static String reportDirPath(Context context) {
        File reportDir = storage.StringFileUtils.getAppKeyDir(context, "ma_report_data", "");
        return reportDir.getAbsolutePath();
    }

}
