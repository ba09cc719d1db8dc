/*
 * Maps each kind of app file (recordings, config, cache, downloads, thumbnails, snapshots, PTZ
 * pictures, H5 cache) to a directory path for the PathProvider interface. Recordings, snapshots,
 * config and cloud downloads live under shared external storage. Cache, download and thumbnail
 * paths try app-specific external directories first and fall back to internal ones. Every full
 * path ends with a separator, so callers can append a file name directly.
 */
package com.v2.cldevicedata.filepathadapter;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.config.AppInfo;
import file.media.PathProvider;

public class FilePathNormal implements PathProvider {
    /**
     * Internal files directory with a trailing separator. It is the fallback base when an
     * app-specific external directory is unavailable.
     */
    private String filesDirPath;
    private final Context appContext;

    public FilePathNormal(Context context) {
        // Only the application context is kept, so a short-lived context passed in is not
        // retained.
        appContext = context.getApplicationContext();
        filesDirPath = appContext.getFilesDir().getAbsolutePath() + File.separator;
    }

    @Override
    public String getRecordDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppInfo.Package_Name + File.separator + "Video" + File.separator;
    }

    @Override
    public String getConfigDir() {
        // Built from getPath and a literal with forward slashes, not File.separator like the other
        // getters.
        return Environment.getExternalStorageDirectory().getPath() + "/LeCam/Config/";
    }

    @Override
    public String getCacheDir() {
        // getExternalCacheDir returns null when shared storage is unavailable. The internal cache
        // directory then takes its place.
        File dir = appContext.getExternalCacheDir();
        if (dir == null) {
            dir = appContext.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getDownloadDir() {
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // The fallback directory is only named here, never created.
            dir = new File(filesDirPath, Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getDownloadVideoScanDir() {
        // Only the standard folder name, not a full path.
        return Environment.DIRECTORY_DOWNLOADS;
    }

    @Override
    @Deprecated
    public String getRecordMediaStoreDir() {
        // A relative path under the Movies folder, with no storage root in front.
        return Environment.DIRECTORY_MOVIES + File.separator + AppInfo.Package_Name + File.separator;
    }

    @Override
    public String getSnapShotScanDir() {
        // Wraps the snapshot path in % wildcards, e.g. "/root/pkg/Snapshot/" becomes
        // "%/root/pkg/Snapshot/%", for a LIKE-style match.
        return "%" + getSnapshotMediaStoreDir() + "%";
    }

    @Override
    public String getSnapshotMediaStoreDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppInfo.Package_Name + File.separator + "Snapshot" + File.separator;
    }

    @Override
    public String getPtzPicDir() {
        // The only getter that creates its directory. The result of mkdirs is not checked.
        File dir = new File(appContext.getCacheDir().getAbsolutePath(), "ptz");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getH5CacheDir() {
        return appContext.getDatabasePath("cache").getAbsolutePath() + File.separator;
    }

    @Override
    public String getRecordThumbnailDir() {
        // The leading dot gives the directory a hidden name.
        File dir = appContext.getExternalFilesDir(".videoThumbnail");
        if (dir == null) {
            dir = new File(filesDirPath, ".videoThumbnail");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public String getCloudDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + AppInfo.Package_Name + File.separator;
    }

    @Override
    @Deprecated
    public String getCloudDownloadMediaStoreDir() {
        return getCloudDownloadDir();
    }
}
