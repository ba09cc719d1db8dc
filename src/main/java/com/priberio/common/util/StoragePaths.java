/*
 * Resolves and caches the app's storage locations. init fills the static directory fields once
 * from the Context and creates the internal files and cache directories. It picks external or
 * internal download and cache folders depending on whether external storage is mounted. The plain
 * getters return these cached strings, which stay null until init has run. The get...Dir(Context)
 * helpers compute fixed relative paths on each call and do not need init.
 */
package com.priberio.common.util;

import android.content.Context;
import android.os.Environment;

import com.v2.nhe.dns.CLDNS;

import java.io.File;

import app.common.AppBuildConfig;

public class StoragePaths {
    private static String filesDir;

    private static String cacheDir;

    private static String nativeLibDir;

    public static final String MV3PLUGIN_INI = "MV3Plugin.ini";

    public static final String ARCPLUGIN_INI = "ArcPlugin.ini";
    public static final String CLOUD_INI = "cloud.ini";

    public static final String CA_CRT = "ca.crt";

    private static String externalDownloadDir;

    private static String externalCacheDir;

    private static String downloadImageDir;



    private static String appDownloadClipDir;

    /**
     * Returns a path relative to the standard Pictures folder name, in the form Pictures/<app
     * name>, not an absolute filesystem path.
     */
    public static String getImagePublicDir(Context context) {
        return Environment.DIRECTORY_PICTURES + File.separator + AppBuildConfig.APP_NAME;
    }


    /**
     * Absolute path of the shared Pictures folder at the external storage root, with no trailing
     * separator.
     */
    public static String getImageLower() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_PICTURES;
    }



    public static String getVideoLower() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM;
    }



    //快照图片，本地 文件自定义目录
    public static String getImageSnapshotDir(Context context) {
        // Starts and ends with a separator and is not anchored to any storage root, unlike
        // getImageLower.
        return File.separator + AppBuildConfig.APP_NAME + File.separator + "Snapshot" + File.separator;
    }

    public static String getEventVideoDir(Context context) {
        return  File.separator + AppBuildConfig.APP_NAME+ File.separator+"Event";
    }

    public static String getVideoPublicDir(Context context) {
        return Environment.DIRECTORY_DCIM + File.separator + AppBuildConfig.APP_NAME;
    }



    public static String getRecordVideoDir(Context context) {
          return  File.separator + AppBuildConfig.APP_NAME+ File.separator+"Video";
    }

    private static String appH5CacheDir;

    private static boolean initialized = false;



    /**
     * The flag is set before any directory is computed, so only the first call does the work.
     * Later calls with a different Context change nothing.
     */
    public static void init(final Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // nativeLibDir
        nativeLibDir = context.getApplicationInfo().nativeLibraryDir + File.separator;

        // files Dir
        filesDir = context.getFilesDir().getAbsolutePath() + File.separator;
        // Created here if missing. filesDir is also the base for the .ini and certificate paths
        // below.
        File f = new File(filesDir);
        if (!f.exists()) {
            f.mkdirs();
        }

        // cache Dir
        cacheDir = context.getCacheDir().getAbsolutePath() + File.separator;
        File cch = new File(cacheDir);
        if (!cch.exists()) {
            cch.mkdirs();
        }



        // Computed whether or not external storage is mounted, unlike the fields set in the branch
        // below.
        appDownloadClipDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + AppBuildConfig.APP_NAME + File.separator;

        // External locations are used only when storage is mounted and all three external
        // directories resolve to non-null. Otherwise downloads go to a Download folder inside
        // filesDir, and the external cache falls back to the internal cache directory.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) && context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null && context.getExternalCacheDir() != null && Environment.getExternalStorageDirectory() != null) {
            // externalDownloadDir
            externalDownloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
            // externalCacheDir
            externalCacheDir = context.getExternalCacheDir().getAbsolutePath() + File.separator;
            // downloadImageDir
            downloadImageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        } else {
            // externalDownloadDir
            File file = new File(filesDir, Environment.DIRECTORY_DOWNLOADS);
            if (!file.exists()) {
                file.mkdirs();
            }
            externalDownloadDir = file.getAbsolutePath() + File.separator;

            // externalCacheDir
            externalCacheDir = cacheDir;

            // downloadImageDir
            downloadImageDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        }
        // Built from the package name under /data/data rather than from a Context directory
        // method, and not created here.
        appH5CacheDir = "/data/data/" + context.getPackageName() + "/databases/cache/";


    }


    public static String getNativeLibDir() {
        return nativeLibDir;
    }

    public static String getPlayerPluginIniFilePath() {
        // Before init, filesDir is null, and new File(null, name) resolves to the bare file name
        // relative to the working directory.
        return new File(filesDir, StoragePaths.MV3PLUGIN_INI).getAbsolutePath();
    }




    public static String getArcPluginIniFilePath() {
        return new File(filesDir, StoragePaths.ARCPLUGIN_INI).getAbsolutePath();
    }

    public static String getCloudIniFilePath() {
        return new File(filesDir, StoragePaths.CLOUD_INI).getAbsolutePath();
    }

    /**
     * 返回 ca.crt 的路径，如果不启用 ssl，则返回null
     */
    public static String getCertFilePath() {
        // Whether a path or null comes back depends on CLDNS.verifySsl(). The path is built even
        // if the file does not exist.
        return getCertFilePath(CLDNS.verifySsl());
    }

    /**
     * 返回 ca.crt 的路径，如果不启用 ssl，则返回null
     */
    public static String getCertFilePath(boolean verifySsl) {
        if (verifySsl) {
            return new File(filesDir, StoragePaths.CA_CRT).getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String getFilesDir() {
        return filesDir;
    }

    public static String getCacheDir() {
        return cacheDir;
    }


    public static String getExternalDownloadDir() {
        return externalDownloadDir;
    }


    public static String getExternalCacheDir() {
        return externalCacheDir;
    }

    public static String getDownloadImageDir() {
        return downloadImageDir;
    }


    public static String getAppDownloadClipDir() {
        return appDownloadClipDir;
    }

    public static String getAppH5CacheDir() {
        return appH5CacheDir;
    }
}
