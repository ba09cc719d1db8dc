/*
 * Implements the same PathProvider contract as the other provider, but keeps recordings, config
 * and PTZ pictures inside app-specific external directories. Each of these falls back to the
 * internal files directory when external storage is unavailable. The MediaStore getters return
 * relative paths under the standard Movies or Pictures folders instead of absolute paths. Download
 * paths are routed through getCloudDownloadDir, so both resolve to the same directory.
 */
package com.v2.cldevicedata.filepathadapter;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.config.AppInfo;
import file.media.PathProvider;

public class FilePathQ implements PathProvider {

    private Context appContext;
    /**
     * Fallback base path, ending in a separator, for the getters below when getExternalFilesDir
     * returns null.
     */
    private String filesDirPath;  //应用内部文件目录路径

    public FilePathQ(Context context) {
        appContext = context.getApplicationContext();
        filesDirPath = appContext.getFilesDir().getAbsolutePath() + File.separator;
    }

    @Override
    public String getRecordDir() {
        // App-specific Movies directory. Without external storage this becomes files/Movies inside
        // internal storage.
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(filesDirPath, Environment.DIRECTORY_MOVIES);
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getConfigDir() {
        File dir = appContext.getExternalFilesDir("Config");
        if (dir == null) {
            dir = new File(filesDirPath, "Config");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getCacheDir() {
        File dir = appContext.getExternalCacheDir();
        if (dir == null) {
            dir = appContext.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getDownloadDir() {
        // Delegates, so plain downloads and cloud downloads share one directory.
        return getCloudDownloadDir();
    }

    @Override
    public String getDownloadVideoScanDir() {
        return Environment.DIRECTORY_DOWNLOADS;
    }

    @Override
    public String getRecordMediaStoreDir() {
        return Environment.DIRECTORY_MOVIES + File.separator + AppInfo.Package_Name + File.separator;
    }

    @Override
    public String getSnapShotScanDir() {
        // Only the package name is used as the snapshot scan value here, with no wildcards around
        // it.
        return AppInfo.Package_Name;
    }

    @Override
    public String getSnapshotMediaStoreDir() {
        // A relative path such as Pictures/<package>/, not an absolute one.
        return Environment.DIRECTORY_PICTURES + File.separator + AppInfo.Package_Name + File.separator;
    }

    @Override
    public String getPtzPicDir() {
        File dir = appContext.getExternalFilesDir("Ptz");
        if (dir == null) {
            dir = new File(filesDirPath, "Ptz");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getH5CacheDir() {
        // Uses a "cache" entry under the database directory. The added trailing separator makes it
        // usable as a folder path.
        return appContext.getDatabasePath("cache").getAbsolutePath() + File.separator;
    }

    @Override
    public String getRecordThumbnailDir() {
        File dir = appContext.getExternalFilesDir(".videoThumbnail");
        if (dir == null) {
            dir = new File(filesDirPath, ".videoThumbnail");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getCloudDownloadDir() {
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // Unlike the other fallbacks, this falls back to the internal cache directory, not the
            // files directory. Files there can be cleared by the system when space runs low.
            dir = appContext.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getCloudDownloadMediaStoreDir() {
        // Nests downloads under the recording MediaStore path, e.g. Movies/<package>/Download/.
        return getRecordMediaStoreDir() + Environment.DIRECTORY_DOWNLOADS + File.separator;
    }
}
