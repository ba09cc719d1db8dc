package com.v2.nhe.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders the SDK writes to, under the app's own files and cache folders. init must run first;
 * each getter makes its folder when it is missing. getAppFilesDir ends with a separator, since
 * callers append file names to it; the other getters do not.
 */
public class NHEDirectoryUtils {

    private static String filesDir;
    private static String cacheDir;
    private static String externalCacheDir;

    private NHEDirectoryUtils() {
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir().getAbsolutePath();
        cacheDir = context.getCacheDir().getAbsolutePath();
        File external = context.getExternalCacheDir();
        externalCacheDir = external != null ? external.getAbsolutePath() : cacheDir;
    }

    private static String dir(String parent, String name) {
        File f = name == null ? new File(parent) : new File(parent, name);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }

    public static String getAppFilesDir() {
        return dir(filesDir, null) + File.separator;
    }

    public static String getAppCacheDir() {
        return dir(cacheDir, null);
    }

    public static String getCacheDir() {
        return dir(externalCacheDir, null);
    }

    public static String getEventDir() {
        return dir(filesDir, "event");
    }

    public static String getVideoRecorderDir() {
        return dir(filesDir, "video");
    }

    public static String getAudioRecorderDir() {
        return dir(filesDir, "audio");
    }

    public static String getPlaybackDir() {
        return dir(filesDir, "playback");
    }

    public static String getWholeLinkDir() {
        return dir(filesDir, "wholelink");
    }
}
